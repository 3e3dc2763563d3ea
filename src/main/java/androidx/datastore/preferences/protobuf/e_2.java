package androidx.datastore.preferences.protobuf;

/** Shared (built once) provider of one binding id of the component. */
public final class e_2 {
    private e_2() {
    }

    public static <T> zk.a_2<T> h(di.component.AppComponent component, int id) {
        return xj.b_2.b(new di.component.AppComponent.SwitchingProvider<T>(component, id));
    }
}
