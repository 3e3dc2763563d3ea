package rl;

/** Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics); {@code runtimechecks.ParamChecks} is another name. */
public final class l_2 {
    private l_2() {
    }

    /** A parameter must not be null. */
    public static void f(Object value, String paramName) {
        runtimechecks.ParamChecks.checkNotNull(value, paramName);
    }

    /** Kotlin's == on two objects. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** An expression must not be null. */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** A lateinit property was read before it was set. */
    public static void n(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
