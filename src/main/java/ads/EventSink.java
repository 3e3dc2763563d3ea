/*
 * One-method receiver for finished events; EventUploader is one implementation.
 */
package ads;

/** Takes logged events. */
public interface EventSink {
    void accept(EventPayload event);
}
