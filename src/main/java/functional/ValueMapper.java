package functional;

/** Maps one value to another. */
public interface ValueMapper extends functions.Mapping {
}
