/*
 * Holds one mutable static URL that other code concatenates paths onto without a separator, so the
 * value must end with a slash.
 */
package li.yapp.sdk.config;

/**
 * Where the app's backend API is. The shipped address is a placeholder that never resolves; runs and
 * tests point it at their local stand-in (stubs/backend/BackendStandIn) before the app starts.
 */
public final class YLApiConfig {
    public static String baseUrl = "https://api.example.invalid/";

    private YLApiConfig() {
    }
}
