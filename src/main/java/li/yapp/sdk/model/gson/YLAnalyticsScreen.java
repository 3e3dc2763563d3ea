/*
 * Holds one public, mutable name; the no-argument constructor leaves it null.
 */
package li.yapp.sdk.model.gson;

/** The analytics screen name a model carries. */
public class YLAnalyticsScreen {
    public String name;

    public YLAnalyticsScreen() {
    }

    public YLAnalyticsScreen(String name) {
        this.name = name;
    }
}
