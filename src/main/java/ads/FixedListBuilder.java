/*
 * Appends strings in call order; build copies them into an ImmutableObjectArray along with their
 * count.
 */
package ads;

import java.util.ArrayList;

/** Collects elements into an immutable list. */
public final class FixedListBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public FixedListBuilder add(String element) {
        elements.add(element);
        return this;
    }

    public ImmutableObjectArray build() {
        // toArray copies the elements, so later adds do not touch an array that is already built.
        return new ImmutableObjectArray(elements.size(), elements.toArray());
    }
}
