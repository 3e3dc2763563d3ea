package functional;

/** Maps one value to another; {@link functions.Mapping} is its other name. */
public interface ValueMapper extends functions.Mapping {
}
