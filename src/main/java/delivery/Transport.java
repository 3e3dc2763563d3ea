/*
 * A single method hands one event to the transport to send.
 */
package delivery;

/** Sends events. */
public interface Transport {
    void send(Object event);
}
