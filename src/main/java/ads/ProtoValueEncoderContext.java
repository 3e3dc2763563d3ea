/*
 * Mutable per-field state handed to a value encoder. The owner is fixed at construction, while
 * nested, descriptor and skipDefault are public and can change afterwards.
 */
package ads;

/** The context a value encoder (encoding.SingleValueEncoder) gets: the field it writes and whether defaults are left out. */
public final class ProtoValueEncoderContext {
    public final ProtoDataEncoder owner;
    public boolean nested;
    public encoding.FieldDescriptor descriptor;
    public boolean skipDefault;

    public ProtoValueEncoderContext(ProtoDataEncoder owner) {
        this.owner = owner;
    }
}
