/*
 * Checks the built-in variables a TagRuntime registers. _cl reads a query parameter from the link
 * data under "_ldl", but only when that data's conv value matches; _sr reports the screen size.
 * The bundle seeds _ldl, and a value pushed to the data layer replaces it.
 */
package tagmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 360×640 dp at xhdpi, which is 2 px per dp, gives the 720x1280 that _sr reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConversionLinkerFunctionTest {
    final TagRuntime runtime = new TagRuntime(RuntimeEnvironment.getApplication(), "GTM-1", new ContainerResource(Map.of()),
            new bundles.TagBundle(Map.of("_ldl", "https://example.com/?conv=ad1&gclid=a%20b")), null, Runnable::run);
    final Scope scope = new Scope();

    String call(String name, RuntimeValue... args) {
        // Every call made here expects a StringValue result.
        return ((StringValue) runtime.functions.get(name).invoke(scope, args)).value;
    }

    @Test
    public void builtInVariablesAnswerFromLinkDataAndDisplay() {
        // gclid=a%20b is percent-decoded to "a b".
        assertEquals("a b", call("_cl", new StringValue("ad1"), new StringValue("gclid")));
        assertEquals("720x1280", call("_sr"));
    }

    @Test
    public void conversionLinkerGivesItsDefaultWhenDataDoesNotMatch() {
        // ad2 does not match conv=ad1, so the default "" comes back; a missing key argument or an
        // undefined argument does the same.
        assertEquals("", call("_cl", new StringValue("ad2"), new StringValue("gclid")));
        assertEquals("", call("_cl", new StringValue("ad1")));
        assertEquals("", call("_cl", SpecialValue.UNDEFINED));
        // The pushed value replaces the bundle's and has no conv, so nothing matches.
        runtime.dataLayer.push(Map.of("_ldl", "?gclid=x"));
        assertEquals("", call("_cl", new StringValue("ad1"), new StringValue("gclid")));
        // A non-string _ldl also yields the default.
        runtime.dataLayer.push(Map.of("_ldl", 5));
        assertEquals("", call("_cl", new StringValue("5"), new StringValue("gclid")));
        // _sr takes no arguments.
        assertThrows(IllegalArgumentException.class, () -> call("_sr", new StringValue("x")));
    }
}
