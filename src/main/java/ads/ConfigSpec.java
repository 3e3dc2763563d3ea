/*
 * Declares three abstract getters that every subclass must supply: a level, an enabled flag and a
 * label.
 */
package ads;

public abstract class ConfigSpec {
  public abstract int getLevel();

  public abstract boolean isEnabled();

  public abstract String getLabel();
}
