/*
 * Declares one callback; headers is a raw Map, so its entry types go unchecked.
 */
package measurement;

import java.util.Map;

/** Gets the upload endpoint's answer: status code, transport error, body and headers. */
public interface UploadResponseListener {
    void onUploadResponse(String appId, int code, Throwable error, byte[] body, Map headers);
}
