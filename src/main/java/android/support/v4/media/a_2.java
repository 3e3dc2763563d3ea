package android.support.v4.media;

/** Joins a text and a number. */
public final class a_2 {
    private a_2() {
    }

    public static String b(String text, int number) {
        return text + number;
    }
}
