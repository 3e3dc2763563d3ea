/*
 * Finds a named query parameter by splitting on & and then on the first =, ignoring any fragment.
 */
package tagmanager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Reads one parameter of a URL or of a bare query string. */
public final class UrlParams {
    /** The decoded value of the first parameter called name, or null if there is none. */
    public static String getParameter(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        // With no '?', indexOf returns -1, so the whole string is treated as the query and
        // "a=1&b=2" works as a bare query.
        String query = url.substring(url.indexOf('?') + 1);
        int hash = query.indexOf('#');
        for (String pair : (hash < 0 ? query : query.substring(0, hash)).split("&")) {
            int eq = pair.indexOf('=');
            if (name.equals(eq < 0 ? pair : pair.substring(0, eq))) {
                try {
                    // A bare name with no = yields an empty string; a malformed escape such as %zz
                    // makes decode throw, and null is returned.
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
