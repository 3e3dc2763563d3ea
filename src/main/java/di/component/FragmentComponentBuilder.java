/*
 * Keeps a reference to the application component it was created from, fixed at construction.
 */
package di.component;

/** Builder of the screen-scoped child component of the application component. */
public final class FragmentComponentBuilder {
    public final AppComponent component;

    public FragmentComponentBuilder(AppComponent component) {
        this.component = component;
    }
}
