/*
 * Lets Java code reject a null argument through Kotlin's runtime parameter check, which names the
 * parameter in the exception.
 */
package runtimechecks;

/** Kotlin's parameter null checks. */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
