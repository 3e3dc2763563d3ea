package ads;

/**
 * Stub whose equals and hashCode always throw.
 */
public final class UnsupportedStub {

  /**
   * Both methods throw NullPointerException, so instances cannot be compared or hashed.
   */
  @Override
  public boolean equals(Object obj) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
