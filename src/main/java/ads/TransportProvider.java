/*
 * Supplies a transport from the wrapped source under one fixed name, picking the payload format by
 * type. Type 0 gives a JSON encoding with its converter; any other value falls to the default
 * branch and gives proto.
 */
package ads;

public final class TransportProvider implements provider.InstanceProvider {
    public final int type;
    public final delivery.TransportSource transport;

    public TransportProvider(runtime.RuntimeTransportSource source, int type) {
        this.type = type;
        this.transport = source;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.transport.create("FIREBASE_ML_SDK", new delivery.PayloadEncoding("json"), json.JsonPayloads.TO_JSON);
            default:
                return this.transport.create("FIREBASE_ML_SDK", new delivery.PayloadEncoding("proto"), proto.ProtoPayloads.TO_PROTO);
        }
    }
}
