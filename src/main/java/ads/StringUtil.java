package ads;

public final class StringUtil {
    public static final int FLAG = 0;
}
