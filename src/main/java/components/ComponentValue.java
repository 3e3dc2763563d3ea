package components;

/** A value a component is built from. */
public interface ComponentValue {
}
