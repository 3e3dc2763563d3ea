/*
 * Keeps a reference to the application component it was created from.
 */
package di.component;

/** Builder of the service-scoped child component of the application component. */
public final class ServiceComponentBuilder {
    public final AppComponent component;

    public ServiceComponentBuilder(AppComponent component) {
        this.component = component;
    }
}
