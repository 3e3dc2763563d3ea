/*
 * An immutable list over the first count slots of an object array: get checks the index against
 * count through IndexChecks and throws NullPointerException on a null slot, copyInto bulk-copies
 * the slots, and the start, end and backing-array accessors expose the range from 0 up to count.
 */
package ads;

import util.IndexChecks;

public final class ImmutableObjectArray extends ImmutableListBase {

  public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);

  public final transient Object[] elements;

  public final transient int count;

  /**
   * count must not exceed elements.length, or copyInto fails inside System.arraycopy; the array is
   * kept as given, not copied.
   */
  public ImmutableObjectArray(int count, Object[] elements) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index, this.count);
    Object obj = this.elements[index];
    if (obj == null) {
      throw null;
    }
    return obj;
  }

  @Override
  public final int copyInto(int offset, Object[] array) {
    // Copies count elements into the target at offset and returns the next free index. For
    // example, offset=2 and count=3 give 5.
    System.arraycopy(this.elements, 0, array, offset, this.count);
    return offset + this.count;
  }

  @Override
  public final int getEndIndex() {
    return this.count;
  }

  @Override
  public final int getStartIndex() {
    return 0;
  }

  @Override
  public final Object[] getBackingArray() {
    return this.elements;
  }

  @Override
  public final int size() {
    return this.count;
  }
}
