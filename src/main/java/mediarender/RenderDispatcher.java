/*
 * The base for message targets; send queues an event on a handler so that deliver runs later, on
 * that handler's thread.
 */
package mediarender;

import android.os.Handler;

import app.callbacks.CommandRunnable;

/** Delivers player messages (type, payload) to a renderer on the renderer's handler. */
public abstract class RenderDispatcher {

    /** Handles one message. */
    public abstract void deliver(int type, Object payload);

    /** A message waiting for its target. */
    public static final class PendingEvent {
        public final int type;
        public final Object payload;

        public PendingEvent(int type, Object payload) {
            this.type = type;
            this.payload = payload;
        }
    }

    /** Posts the message to the target on the handler's thread. */
    public static void send(Handler handler, RenderDispatcher target, PendingEvent event) {
        // Returns at once; the runnable holds the event and the target until the handler runs it.
        handler.post(new CommandRunnable(4, event, target));
    }
}
