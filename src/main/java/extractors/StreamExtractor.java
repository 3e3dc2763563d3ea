package extractors;

import extract.Extractor;

/** The extractor that CodecFactory provides. */
public final class StreamExtractor implements Extractor {
}
