/*
 * One method maps an event object to the payload object that transports send.
 */
package delivery;

/** Turns an event into the payload a transport sends. */
public interface PayloadTransformer {
    Object apply(Object value);
}
