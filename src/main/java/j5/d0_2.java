package j5;

/** Media utilities. */
public final class d0_2 {
    private d0_2() {
    }

    /** The platform's API level. */
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
