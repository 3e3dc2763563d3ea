package ads;

import util.IndexChecks;

public final class ImmutableObjectArray extends ImmutableListBase {

  public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);

  public final transient Object[] elements;

  public final transient int count;

  /**
   * count may be smaller than elements.length. Only the first count slots are live.
   */
  public ImmutableObjectArray(int i, Object[] objArr) {
    this.elements = objArr;
    this.count = i;
  }

  @Override
  public final Object get(int i) {
    // The check is against count, not the array length, so slots past count are never read.
    IndexChecks.checkIndex(i, this.count);
    Object obj = this.elements[i];
    if (obj == null) {
      throw null;
    }
    return obj;
  }

  @Override
  public final int copyInto(int i, Object[] objArr) {
    Object[] objArr2 = this.elements;
    int i2 = this.count;
    // Copies count elements into the target at offset i and returns the next free index. For
    // example, i=2 and count=3 give 5.
    System.arraycopy(objArr2, 0, objArr, i, i2);
    return i + i2;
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
