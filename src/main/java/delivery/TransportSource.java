/*
 * A factory method returns a transport for a name, an encoding and a payload transformer.
 */
package delivery;

/** Makes transports: a named event stream sent with an encoding, its payloads made by a transformer. */
public interface TransportSource {
    Transport create(String name, PayloadEncoding encoding, PayloadTransformer transformer);
}
