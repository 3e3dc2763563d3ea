/*
 * Holds an immutable kind and name. equals isn't overridden, so markers compare by identity.
 */
package markers;

/** A named sentinel object; kind tells sentinels of different uses apart. */
public final class Marker {
    public final int kind;
    public final String name;

    public Marker(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
