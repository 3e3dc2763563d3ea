package y;

/** Short name of {@link cameraapi.Logger}. */
public final class v0_2 {
    private v0_2() {
    }

    public static void a(int level, String tag) {
        cameraapi.Logger.log(level, tag);
    }
}
