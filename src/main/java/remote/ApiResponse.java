/*
 * An immutable pair of response code and message.
 */
package remote;

/** A response of the app's backend: its HTTP code and message. */
public final class ApiResponse {
    public final int code;
    public final String message;

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccessful() {
        // Only 2xx codes count; for example, 204 is successful, while 199 and 304 are not.
        return code >= 200 && code < 300;
    }
}
