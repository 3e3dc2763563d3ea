/*
 * Tests that CompactMap's entrySet is a live view. Its contains and remove match both key and
 * value, setValue writes through, and removeAll and retainAll change the map. The second test
 * checks two more cases. An entry whose key was removed puts the key back on setValue, and ten
 * keys sharing one hash code move the map to a delegate without losing lookups.
 */
package ads;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class EntrySetViewTest {
    @Test
    public void entrySetReadsAndWritesThroughTheMap() {
        CompactMap map = new CompactMap();
        // Keys k0 to k9 hold the values 0 to 9.
        for (int i = 0; i < 10; i++) {
            map.put("k" + i, i);
        }
        Set entries = map.entrySet();
        assertTrue(entries.contains(new SimpleEntry("k3", 3)));
        assertFalse(entries.contains(new SimpleEntry("k3", 4)));
        Map.Entry first = (Map.Entry) entries.iterator().next();
        assertTrue(first instanceof MapEntryView);
        // setValue returns the old value 0, and the map then holds 100 under k0.
        assertEquals(0, first.setValue(100));
        assertEquals(100, map.get("k0"));

        // An entry with the same key but a different value is not removed.
        assertFalse(entries.remove(new SimpleEntry("k1", 99)));
        assertTrue(entries.remove(new SimpleEntry("k1", 1)));
        assertNull(map.get("k1"));
        assertEquals(9, map.get("k9"));
        assertTrue(entries.removeAll(Arrays.asList(new SimpleEntry("k2", 2))));
        // k0 and k9 are kept and the six entries k3 to k8 go, so the call returns true and two
        // entries remain.
        assertTrue(entries.retainAll(Arrays.asList(new SimpleEntry("k0", 100), new SimpleEntry("k9", 9))));
        Map expected = new HashMap();
        expected.put("k0", 100);
        expected.put("k9", 9);
        assertEquals(expected, new HashMap(map));
    }

    static final class SameHash {
        @Override
        public int hashCode() {
            // Every instance hashes to 7 while equals stays identity, so all ten keys differ yet
            // collide.
            return 7;
        }
    }

    @Test
    public void removedEntryIsPutBackAndACrowdedBucketMovesToTheDelegate() {
        CompactMap map = new CompactMap();
        map.put("a", 1);
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        map.remove("a");
        assertNull(entry.setValue(2));
        assertEquals(2, map.get("a"));

        map.clear();
        Object[] keys = new Object[10];
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i] = new SameHash(), i);
        }
        // Ten colliding keys are expected to make the map hand its entries to a delegate, which
        // then serves size, removal and lookup.
        assertNotNull(map.delegate());
        assertEquals(10, map.size());
        assertTrue(map.entrySet().remove(new SimpleEntry(keys[4], 4)));
        assertEquals(9, map.entrySet().size());
        assertEquals(9, map.get(keys[9]));
    }
}
