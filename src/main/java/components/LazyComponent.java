/*
 * Pairs a component value with the provider of its dependency. Both fields are fixed at
 * construction, and nothing here calls the provider.
 */
package components;

/** A component built from a value and a dependency that is only made when first needed. */
public final class LazyComponent {
    public final ComponentValue value;
    public final inject.ValueProvider dependency;

    public LazyComponent(ComponentValue value, inject.ValueProvider dependency) {
        this.value = value;
        this.dependency = dependency;
    }
}
