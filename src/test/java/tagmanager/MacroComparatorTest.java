/*
 * Checks Sorter, which orders values by the sign of a script's comparison result, and the iterator
 * of StringValue.
 */
package tagmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class MacroComparatorTest {
    static NumberValue n(double d) {
        return new NumberValue(d);
    }

    @Test
    public void sortsBySignOfScriptResultWithNullsLast() {
        // The script answers (a - b) / 10, so neighbours differ by less than 1.
        Sorter sorter = new Sorter((scope, args) -> n((((NumberValue) args[0]).value - ((NumberValue) args[1]).value) / 10));
        // Comparing 1 with 2 gives -0.1, which an integer cast would turn into 0; because only the
        // sign counts, 1 still sorts before 2. The null ends up last.
        List sorted = sorter.sort(new Scope(), new ArrayList<>(Arrays.asList(n(3), null, n(1), n(2))));
        assertEquals("[1, 2, 3, null]", sorted.toString());
    }

    @Test
    public void nonNumberResultIsRefused() {
        // A script answering with a StringValue makes sort throw.
        Sorter sorter = new Sorter((scope, args) -> new StringValue("x"));
        assertThrows(IllegalStateException.class, () -> sorter.sort(new Scope(), new ArrayList<>(Arrays.asList(n(1), n(2)))));
    }

    @Test
    public void stringIteratorWalksIndexes() {
        // Iterating a string yields its indexes as strings, "0" then "1", and then throws.
        Iterator it = new StringValue("ab").iterator();
        assertEquals("0", it.next().toString());
        assertEquals("1", it.next().toString());
        assertThrows(NoSuchElementException.class, it::next);
    }
}
