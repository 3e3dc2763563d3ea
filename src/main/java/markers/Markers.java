/*
 * Holds the one shared DEFAULT marker, of kind 0.
 */
package markers;

public final class Markers {
    public static final Marker DEFAULT = new Marker(0, "DEFAULT");
}
