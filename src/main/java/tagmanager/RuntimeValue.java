package tagmanager;

/** A value of the tag manager's script runtime: a string, a number or a special value. */
public interface RuntimeValue {
}
