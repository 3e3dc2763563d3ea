package d0;

/** An asynchronous step ({@link futures.AsyncStep}): turns an input into a future of the output. */
public interface a_2<I, O> extends futures.AsyncStep<I, O> {
    @Override
    qf.a_2<O> apply(I input) throws Exception;
}
