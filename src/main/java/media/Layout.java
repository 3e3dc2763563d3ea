/*
 * Holds a playlist as immutable lists of items and sections, plus an int array giving the play
 * order, and converts it to and from a Bundle. toBundle writes each item and section through its
 * own toBundle under KEY_ITEMS and KEY_SECTIONS, and writes the order array under KEY_ORDER.
 * listFromBundles reads such a list back with a Creator such as Item.CREATOR or Section.CREATOR.
 * Equality and hashing compare contents, including the order array element by element, so a layout
 * rebuilt from its Bundle equals the original when its items and sections do.
 */
package media;

import android.os.Bundle;

import app.codec.CodecFactory;
import collect.FrozenList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** The items of a playlist, their sections and the order to play the items in. */
public abstract class Layout implements BundleConvertible {
    public static final String KEY_ITEMS = "items";
    public static final String KEY_SECTIONS = "sections";
    public static final String KEY_ORDER = "order";
    /**
     * An empty layout, with no items, no sections and an empty order.
     */
    public static final Layout DEFAULT = new Restored(new FrozenList(new Object[0]), new FrozenList(new Object[0]), new int[0]);
    public static final BundleConvertible.Creator CREATOR = new CodecFactory(0);

    public final FrozenList items;
    public final FrozenList sections;
    public final int[] order;

    /**
     * Package-private, so only subclasses in this package, such as Restored, can be created; the
     * arguments are stored without copying.
     */
    Layout(FrozenList items, FrozenList sections, int[] order) {
        this.items = items;
        this.sections = sections;
        this.order = order;
    }

    /** Reads each bundle with creator. */
    public static FrozenList listFromBundles(BundleConvertible.Creator creator, List<Bundle> bundles) {
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = creator.fromBundle(bundles.get(i));
        }
        return new FrozenList(values);
    }

    /**
     * Every element must be a BundleConvertible; any other element throws ClassCastException at
     * the cast.
     */
    private static ArrayList<Bundle> toBundles(FrozenList values) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (Object value : values) {
            bundles.add(((BundleConvertible) value).toBundle());
        }
        return bundles;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_ITEMS, toBundles(items));
        bundle.putParcelableArrayList(KEY_SECTIONS, toBundles(sections));
        bundle.putIntArray(KEY_ORDER, order);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Any Layout subclass with equal items, sections and order contents compares equal,
        // whatever its class.
        return other instanceof Layout && items.equals(((Layout) other).items)
                && sections.equals(((Layout) other).sections) && Arrays.equals(order, ((Layout) other).order);
    }

    @Override
    public int hashCode() {
        // Hashes the contents of the order array rather than its identity, which keeps hashing
        // consistent with equals, where Arrays.equals is used.
        return Objects.hash(items, sections, Arrays.hashCode(order));
    }

    /** A layout read back from a Bundle. */
    public static final class Restored extends Layout {
        public Restored(FrozenList items, FrozenList sections, int[] order) {
            super(items, sections, order);
        }
    }

    /** One playable item. */
    public static final class Item implements BundleConvertible {
        /**
         * A Bundle that lacks a key yields a null id or a duration of 0, because those are the
         * Bundle getter defaults.
         */
        public static final BundleConvertible.Creator CREATOR =
                bundle -> new Item(bundle.getString("id"), bundle.getLong("durationMs"));

        public final String id;
        public final long durationMs;

        public Item(String id, long durationMs) {
            this.id = id;
            this.durationMs = durationMs;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putLong("durationMs", durationMs);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Objects.equals lets two items whose ids are both null compare equal.
            return other instanceof Item && Objects.equals(id, ((Item) other).id) && durationMs == ((Item) other).durationMs;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, durationMs);
        }
    }

    /** A part of the item at itemIndex. */
    public static final class Section implements BundleConvertible {
        /**
         * A missing key reads as an item index of 0 or a duration of 0.
         */
        public static final BundleConvertible.Creator CREATOR =
                bundle -> new Section(bundle.getInt("itemIndex"), bundle.getLong("durationMs"));

        public final int itemIndex;
        public final long durationMs;

        public Section(int itemIndex, long durationMs) {
            this.itemIndex = itemIndex;
            this.durationMs = durationMs;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("itemIndex", itemIndex);
            bundle.putLong("durationMs", durationMs);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Section && itemIndex == ((Section) other).itemIndex && durationMs == ((Section) other).durationMs;
        }

        @Override
        public int hashCode() {
            return Objects.hash(itemIndex, durationMs);
        }
    }
}
