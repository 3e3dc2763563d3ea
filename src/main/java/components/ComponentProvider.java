package components;

/** Provides a component dependency. */
public interface ComponentProvider extends inject.ValueProvider {
}
