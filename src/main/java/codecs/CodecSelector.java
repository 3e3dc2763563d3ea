/*
 * A single method that returns the decoders to try for a mime type and feature flags, failing the
 * same way as CodecRegistry's query.
 */
package codecs;

import java.util.List;

/** Chooses the decoders to try for a mime type. */
public interface CodecSelector {
    List selectDecoders(String mimeType, boolean secure, boolean tunneling) throws CodecRegistry.QueryException;
}
