/*
 * Maps a String to a StringValue and any Number to a NumberValue through doubleValue, so a long
 * beyond 2^53 loses precision; null and every other type give UNDEFINED.
 */
package tagmanager;

/** Turns a data layer value into a script value; other kinds of values are undefined here. */
public final class ValueConverter {
    public static RuntimeValue fromObject(Object obj) {
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Number) {
            return new NumberValue(((Number) obj).doubleValue());
        }
        return SpecialValue.UNDEFINED;
    }
}
