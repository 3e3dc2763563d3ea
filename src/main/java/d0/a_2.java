package d0;

/** Short name of {@link futures.AsyncStep}. */
public interface a_2<I, O> extends futures.AsyncStep<I, O> {
    @Override
    qf.a_2<O> apply(I input) throws Exception;
}
