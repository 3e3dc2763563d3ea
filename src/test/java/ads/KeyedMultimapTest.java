/*
 * Tests ArrayListBackedMultimap and its asMap view. Values under one key form a RandomAccess list
 * in insertion order. Equality and hashCode ignore the order of keys but not the values. Changes
 * made through the view, its entry set or a key's list write back to the multimap and its total
 * size.
 */
package ads;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import org.junit.Test;

public class KeyedMultimapTest {
    static ArrayListBackedMultimap of(Object... keysAndValues) {
        ArrayListBackedMultimap multimap = new ArrayListBackedMultimap();
        // Consecutive arguments pair up as key and value; an odd count throws
        // ArrayIndexOutOfBoundsException on reading the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            multimap.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return multimap;
    }

    @Test
    public void valuesPutUnderAKeyShowInTheMapView() {
        ArrayListBackedMultimap multimap = of("a", 1, "a", 2, "b", 3);
        Map map = multimap.asMap();
        assertEquals(2, map.size());
        assertEquals(Arrays.asList(1, 2), map.get("a"));
        assertTrue(map.get("a") instanceof RandomAccess);
        assertNull(map.get("z"));
        assertTrue(map.entrySet().contains(new SimpleEntry("b", Arrays.asList(3))));
        // Keys were put in another order, yet the multimaps must be equal with equal hash codes.
        assertEquals(of("b", 3, "a", 1, "a", 2), multimap);
        assertEquals(of("b", 3, "a", 1, "a", 2).hashCode(), multimap.hashCode());

        List values = (List) map.get("a");
        assertEquals(Arrays.asList(1, 2), map.remove("a"));
        // A list taken before map.remove is emptied by it, so holders of that list see the
        // removal.
        assertTrue(values.isEmpty());
        assertEquals(1, multimap.size());
        assertNotEquals(of("b", 3, "a", 1, "a", 2), multimap);
    }

    @Test
    public void keyListsEntryRemovalAndClearKeepTheTotal() {
        ArrayListBackedMultimap multimap = of("a", 1, "b", 2, "b", 3, "c", 4);
        List a = (List) multimap.asMap().get("a");
        a.remove(0);
        // Removing the only value through the list drops the key from the map view.
        assertFalse(multimap.asMap().containsKey("a"));
        a.add(5);
        assertEquals(Arrays.asList(5), multimap.asMap().get("a"));
        // Adding through that same list brings the key back, and the total is 4 again: a:5, b:2,
        // b:3, c:4.
        assertEquals(4, multimap.size());

        // Entry removal matches the whole value list: b with [2, 3] goes and takes two values,
        // while c with [9] doesn't match.
        assertTrue(multimap.asMap().entrySet().removeAll(Arrays.asList(new SimpleEntry("b", Arrays.asList(2, 3)))));
        assertFalse(multimap.asMap().entrySet().remove(new SimpleEntry("c", Arrays.asList(9))));
        assertEquals(2, multimap.size());
        // Only c with [4] is retained, so a:5 is removed.
        multimap.asMap().entrySet().retainAll(Arrays.asList(new SimpleEntry("c", Arrays.asList(4))));
        assertEquals(of("c", 4), multimap);
        assertEquals(1, multimap.size());
        multimap.asMap().clear();
        assertEquals(0, multimap.size());
        assertTrue(multimap.asMap().isEmpty());
    }
}
