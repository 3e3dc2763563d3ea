/*
 * Walks an XML pull parser over a configuration document and passes each typed setting to a
 * TaggedHolder, whose collected result is returned as the AnalyticsConfig. checkInitialized only
 * asserts that a monitor was supplied.
 */
package tagmanager;

import checks.Checks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Google Analytics' services; reads the XML configuration into an AnalyticsConfig. */
public final class AnalyticsServices {
    public AnalyticsMonitor monitor = new AnalyticsMonitor();

    public static void checkInitialized(AnalyticsMonitor monitor) {
        Checks.checkNotNullWithMessage(monitor, "Analytics service not created/initialized");
    }

    /** Reads <bool>, <integer> and <string> entries: name attribute, element text as the value. */
    public AnalyticsConfig readConfig(XmlPullParser parser) throws XmlPullParserException, IOException {
        TaggedHolder setters = new TaggedHolder(this);
        // The walk starts at the parser's current event and runs to END_DOCUMENT, visiting nested
        // elements as well.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            String name = parser.getAttributeValue(null, "name");
            // A matching tag without a name attribute is skipped, as is every other tag.
            if (name == null || !("bool".equals(tag) || "integer".equals(tag) || "string".equals(tag))) {
                continue;
            }
            // nextText consumes the text and the element's end tag, so the loop's next call moves
            // past this element.
            String text = parser.nextText().trim();
            if ("bool".equals(tag)) {
                // parseBoolean is true only for "true" in any letter case, so a value such as "1"
                // becomes false.
                setters.setBoolConfig(name, Boolean.parseBoolean(text));
            } else if ("integer".equals(tag)) {
                try {
                    setters.setIntConfig(Integer.parseInt(text), name);
                } catch (NumberFormatException e) {
                    monitor.logWarning(name, "Error parsing int configuration value");
                }
            } else {
                setters.setStringConfig(name, text);
            }
        }
        return (AnalyticsConfig) setters.secondary;
    }
}
