/*
 * Fixed script values such as undefined; the private constructor limits them to the shared
 * instances, so == identifies them.
 */
package tagmanager;

/** Script values that are neither strings nor numbers; compared by reference. */
public final class SpecialValue implements RuntimeValue {
    public static final SpecialValue UNDEFINED = new SpecialValue("undefined");

    public final String name;

    private SpecialValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
