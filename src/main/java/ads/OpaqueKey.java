package ads;

/**
 * Holds no state; both equals and hashCode throw a NullPointerException.
 */
public final class OpaqueKey {

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
