/*
 * Exposes an EntrySet's entries as an indexed list, building each Map.Entry on demand from the
 * interleaved array.
 */
package app.codec;

import java.util.AbstractMap;
import util.IndexChecks;

public final class EntryView extends IndexedList {
    public final EntrySet entrySet;

    public EntryView(EntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int i) {
        EntrySet entrySet = this.entrySet;
        IndexChecks.checkIndex(i, entrySet.size);
        // Keys and values are stored interleaved.
        int keyIndex = i + i;
        Object[] entries = entrySet.entries;
        // For i = 2 the key is read from entries[4] and the value from entries[5]. A null key or
        // value throws NullPointerException here.
        entries[keyIndex].getClass();
        entries[keyIndex + 1].getClass();
        return new AbstractMap.SimpleImmutableEntry(entries[keyIndex], entries[keyIndex + 1]);
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }
}
