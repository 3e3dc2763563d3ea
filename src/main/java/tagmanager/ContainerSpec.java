/*
 * Gathers what a container load needs: a context, the container id, the remote custom evaluator,
 * the executor that ContainerLoader hands downloaded bodies to, and the server address.
 */
package tagmanager;

import android.content.Context;

import java.util.concurrent.Executor;

/** What a container is loaded with. serverUrl is the tag manager server's address (a setting). */
public final class ContainerSpec {
    public final Context appContext;
    public final String containerId;
    public final CustomEvaluator customEvaluator;
    public final Executor executor;
    public final String serverUrl;

    public ContainerSpec(Context context, String containerId, CustomEvaluator customEvaluator, Executor executor, String serverUrl) {
        // Keeping the application context instead of the one passed in means the spec does not
        // hold an activity alive.
        this.appContext = context.getApplicationContext();
        this.containerId = containerId;
        this.customEvaluator = customEvaluator;
        this.executor = executor;
        this.serverUrl = serverUrl;
    }
}
