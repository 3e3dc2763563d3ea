/*
 * Holds a category and a label. With getters but no setters, only the two-argument constructor
 * sets them from code; the no-argument constructor leaves both null.
 */
package li.yapp.sdk.model.gson;

/** The analytics event a model carries (a shop's category and label, for one). */
public class YLAnalyticsEvent {
    private String category;
    private String label;

    public YLAnalyticsEvent() {
    }

    public YLAnalyticsEvent(String category, String label) {
        this.category = category;
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }
}
