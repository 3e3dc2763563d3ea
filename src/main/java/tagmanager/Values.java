/*
 * String.valueOf gives the text "null" for a null value and otherwise the value's toString.
 */
package tagmanager;

/** Script value conversions. */
public final class Values {
    public static String asString(RuntimeValue value) {
        return String.valueOf(value);
    }
}
