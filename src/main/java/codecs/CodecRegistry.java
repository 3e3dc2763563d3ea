/*
 * Queries the platform codec list for the decoders of one mime type, keeping those whose secure
 * and tunneling features fit the request. Raw audio decoders are then ordered by rank. Runtime
 * errors from the platform query become a checked QueryException. NAME_PATTERN matches strings
 * such as "L5" or "12" and captures their digits.
 */
package codecs;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import app.codec.CodecFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** The platform's decoders for a mime type. */
public final class CodecRegistry {
    /** A codec profile name ending in its number. */
    public static final Pattern NAME_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecRegistry() {}

    /**
     * The decoders of the platform's codec list that handle mimeType with the secure and tunneling
     * features as asked, in list order; raw audio decoders are then ordered by CodecFactory's rank,
     * highest first.
     */
    public static List<CodecInfo> findDecoders(String mimeType, boolean secure, boolean tunneling) throws QueryException {
        List<CodecInfo> decoders = new ArrayList<>();
        try {
            // ALL_CODECS covers every codec the platform lists, not only those suited to regular
            // playback.
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                // Encoders are skipped, so only decoders are returned.
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    // Mime types compare case-insensitively, so "Video/AVC" matches "video/avc".
                    if (type.equalsIgnoreCase(mimeType)
                            && matches(info.getCapabilitiesForType(type), MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback, secure)
                            && matches(info.getCapabilitiesForType(type), MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback, tunneling)) {
                        decoders.add(new CodecInfo(info.getName()));
                        // Adds one entry per codec: the break stops a codec that lists a matching
                        // type twice from being added twice.
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            // Only RuntimeException is wrapped, and the rank sort below runs outside the try.
            throw new QueryException(e);
        }
        if ("audio/raw".equals(mimeType)) {
            // A ranker is built only for raw audio; every other type keeps the platform's list
            // order.
            Ranker ranker = new CodecFactory(0);
            // Subtracting a's rank from b's puts higher ranks first, and List.sort is stable, so
            // equal ranks keep list order. For example, ranks 1, 3, 2 become 3, 2, 1.
            decoders.sort((a, b) -> ranker.rank(b) - ranker.rank(a));
        }
        return decoders;
    }

    /** A wanted feature must be supported; an unwanted one must not be required. */
    private static boolean matches(MediaCodecInfo.CodecCapabilities capabilities, String feature, boolean wanted) {
        // With secure false, a decoder that requires secure playback is rejected; with secure
        // true, any decoder that supports it is accepted, whether it requires it or not.
        return wanted ? capabilities.isFeatureSupported(feature) : !capabilities.isFeatureRequired(feature);
    }

    /** The platform's codec list could not be read. */
    public static final class QueryException extends Exception {
        public QueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    /** Scores a decoder; higher scores are tried first. */
    public interface Ranker {
        int rank(Object codecInfo);
    }
}
