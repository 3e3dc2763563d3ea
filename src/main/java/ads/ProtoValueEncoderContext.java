package ads;

/** The context a value encoder (ng.f) gets: the field it writes and whether defaults are left out. */
public final class ProtoValueEncoderContext {
    public final ProtoDataEncoder owner;
    public boolean nested;
    public ng.c_2 descriptor;
    public boolean skipDefault;

    public ProtoValueEncoderContext(ProtoDataEncoder owner) {
        this.owner = owner;
    }
}
