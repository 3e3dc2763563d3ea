/*
 * Checks read-only collection views. Two immutable list classes expose only the first size
 * elements of a larger backing array. A map is backed by alternating keys and values, and a
 * single-entry map has its own key set. Both list classes go through the same assertions, so they
 * must agree on reads, bounds, copying and refused mutation.
 */
package app.codec;

import static org.junit.Assert.*;

import ads.ImmutableObjectArray;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ImmutableArrayTest {
    @Test
    public void arrayListsAnswerOverTheirSliceAndRefuseMutation() {
        Object[] elements = {"a", "b", "c"};
        // Size 2 over three elements: only a and b are visible, and index 2 is out of bounds even
        // though the array holds c there.
        ImmutableArray codec = new ImmutableArray(2, elements);
        ImmutableObjectArray ads = new ImmutableObjectArray(2, elements);
        for (List list : Arrays.<List>asList(codec, ads)) {
            assertEquals("b", list.get(1));
            assertEquals(2, list.size());
            assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
            assertEquals(Arrays.asList("a", "b"), list);
            assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
            assertThrows(UnsupportedOperationException.class, () -> list.add("x"));
        }
        // A typed target keeps its component type, so a String[] argument yields a String[].
        assertEquals(String[].class, ads.toArray(new String[0]).getClass());
        Object[] target = new Object[4];
        // copyInto writes the two elements starting at offset 1 and returns the next free index, 1
        // + 2 = 3; from offset 0 it returns 2.
        assertEquals(3, ads.copyInto(1, target));
        assertArrayEquals(new Object[] {null, "a", "b", null}, target);
        assertEquals(2, codec.copyInto(target));
    }

    @Test
    public void lookupMapViewsAnswerAsTheMapHolds() {
        // Keys and values alternate in the array and 2 is the entry count, so k1 maps to v1 and k2
        // to v2.
        LookupMap map = new LookupMap(new Object[] {"k1", "v1", "k2", "v2"}, 2);
        Set entries = map.entrySet();
        assertTrue(entries.contains(new SimpleEntry("k2", "v2")));
        // Containment checks the value as well, so k2 paired with v1 is absent.
        assertFalse(entries.contains(new SimpleEntry("k2", "v1")));
        assertEquals(Arrays.asList(new SimpleEntry("k1", "v1"), new SimpleEntry("k2", "v2")), new ArrayList(entries));
        assertArrayEquals(new ArrayList(entries).toArray(), entries.toArray());
        assertThrows(UnsupportedOperationException.class, () -> map.put("k3", "v3"));

        Set keys = new SingleEntryMap("k", "v").keySet();
        assertEquals(1, keys.size());
        assertTrue(keys.contains("k"));
        assertFalse(keys.contains("v"));
        assertArrayEquals(new Object[] {"k"}, keys.toArray());
        assertEquals(Arrays.asList("k"), new ArrayList(keys));
    }
}
