package bo;

/** Null check for what a providing method returns. */
public final class c_2 {
    private c_2() {
    }

    public static <T> T p(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
