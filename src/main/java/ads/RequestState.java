package ads;

/**
 * Holds a request, an Integer count and a result; all start null.
 */
public final class RequestState {
   public RequestData request;
   public Integer count;
   public ResultData result;
}
