/*
 * Sends each event to every sink in listeners, in the order they were added. The constructor adds
 * an EventUploader only when configSpec.isEnabled() is true, so a disabled spec leaves the list
 * empty and accept does nothing.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeDispatcher implements EventSink {

    public final ArrayList<EventSink> listeners = new ArrayList<>();

    public CompositeDispatcher(Context context, ConfigSpec configSpec) {
        if(configSpec.isEnabled()) {
            listeners.add(new EventUploader(context, configSpec));
        }

    }

    @Override
    public final void accept(EventPayload event) {
        for (EventSink l : listeners) {
            l.accept(event);
        }
    }
}
