package ads;

/** Type of a holder's field; nothing reads a member of it. */
public final class RequestData {
}
