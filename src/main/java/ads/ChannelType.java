package ads;

/** Type values together with their numeric codes. */
public enum ChannelType implements CodedEnum {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);

  /**
   * Codes are explicit, so reordering the constants does not change them.
   */
  public final int code;

  ChannelType(int code) {
    this.code = code;
  }

  @Override
  public int getCode() {
    return code;
  }
}
