/*
 * Forwards each event unchanged to a transport that is built once in the constructor from the
 * Android context and the options' level.
 */
package ads;

import android.content.Context;
import delivery.Transport;
import runtime.RuntimeTransportSource;

/** Uploads each event through the "FIREBASE_ML_SDK" transport of the options' event type. */
public final class EventUploader implements EventSink {
    public final Transport transport;

    public EventUploader(Context context, ConfigSpec configSpec) {
        // The level selects the event type the transport is made for.
        transport = (Transport) new TransportProvider(new RuntimeTransportSource(context), configSpec.getLevel()).get();
    }

    @Override
    public void accept(EventPayload event) {
        transport.send(event);
    }
}
