/*
 * String concatenation; a null argument appears in the result as the text "null".
 */
package util;

/** String helpers. */
public final class Texts {
    private Texts() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
