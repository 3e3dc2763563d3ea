/*
 * Runs one container. The constructor seeds a fresh data layer with the bundle's values and
 * installs two built-in functions. evaluateEvent then pushes each event into that layer before
 * calling the matching tag's custom function through CustomEvaluatorProxy.
 */
package tagmanager;

import android.content.Context;

import datalayer.DataLayerSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** A started container: its data layer, its built-in functions and the custom function hook. */
public final class TagRuntime {
    public final ContainerResource resource;
    public final DataLayerSource dataLayer = new DataLayerSource();
    public final Map<String, RuntimeFunction> functions = new HashMap<>();
    public final CustomEvaluator customEvaluator;
    public final CustomFunction customFunction = new CustomEvaluatorProxy(this);

    public TagRuntime(Context context, String containerId, ContainerResource resource, bundles.TagBundle bundle, CustomEvaluator customEvaluator, Executor executor) {
        this.resource = resource;
        this.customEvaluator = customEvaluator;
        dataLayer.push(bundle.values);
        functions.put("_sr", new ScreenSizeFunction(context));
        functions.put("_cl", new ConversionLinkerFunction(context, dataLayer));
    }

    /**
     * Pushes the event and its parameters to the data layer; if the container has a tag for the
     * event, calls its custom function with the data layer and returns the answer.
     */
    public Object evaluateEvent(PendingEvent event) {
        // The parameters are copied, so adding the event key leaves the caller's map unchanged.
        HashMap<String, Object> update = new HashMap<>(event.params);
        update.put("event", event.eventName);
        dataLayer.push(update);
        String function = resource.tags.get(event.eventName);
        // The function receives a copy of the whole data layer snapshot, not only this event; an
        // event with no tag returns null.
        return function == null ? null : customFunction.evaluate(function, new HashMap<>(dataLayer.getSnapshot().asMap()));
    }
}
