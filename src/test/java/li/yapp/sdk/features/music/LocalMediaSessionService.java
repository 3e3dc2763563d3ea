/*
 * Answers every ISession and ISessionController call in-process through one reflective handler per
 * created session. The manager shadow makes one instance per createSession and returns its session
 * proxy, and the app's own MediaController code reaches the controller proxy through the binder
 * attached below. Metadata and playback state set on the session are stored here and pushed to
 * every registered controller callback. Controller commands are renamed and forwarded to the
 * session's callback with this process's pid and uid, and anything else gets its return type's
 * default.
 */
package li.yapp.sdk.features.music;

import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

/**
 * Stands in for the system's media session service, which Robolectric lacks (its sessions drop
 * every controller call): a controller's commands reach the session's callback, and the session's
 * metadata and playback state reach its controllers, as on a device. Use both shadows.
 */
public final class LocalMediaSessionService implements InvocationHandler {

    /** Sessions are created here instead of in the system service. */
    @Implements(MediaSessionManager.class)
    public static class Manager extends ShadowMediaSessionManager {
        @Implementation
        protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle info) {
            // A fresh instance per session keeps stored metadata, state and listeners apart
            // between sessions.
            return new LocalMediaSessionService(callback, tag).session;
        }
    }

    /** MediaController runs its own code against the session (Robolectric's shadow answers canned values). */
    @Implements(MediaController.class)
    public static class Controller {}

    private final ISessionCallback callback;
    private final String tag;
    /**
     * Both proxies share this handler, so asBinder tells them apart by proxy identity and hands
     * each its own binder.
     */
    private final Binder sessionBinder = new Binder();
    private final Binder controllerBinder = new Binder();
    final ISession session = (ISession) proxy(ISession.class);
    final ISessionController controller = (ISessionController) proxy(ISessionController.class);
    /**
     * A callback registered twice is notified twice; ArrayList.remove drops one entry per
     * unregister.
     */
    private final List<ISessionControllerCallback> listeners = new ArrayList<>();
    private MediaMetadata metadata;
    private PlaybackState state;

    private LocalMediaSessionService(ISessionCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
        // With the interface attached, queryLocalInterface on this binder returns the controller
        // proxy itself, so callers go straight into invoke without a transaction. Field
        // initializers have already built the proxy when this runs.
        controllerBinder.attachInterface(controller, "android.media.session.ISessionController");
    }

    private Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        switch (name) {
            case "asBinder": return proxy == session ? sessionBinder : controllerBinder;
            case "getController": return controller;
            case "getPackageName": return RuntimeEnvironment.getApplication().getPackageName();
            case "getTag": return tag;
            case "getBinderForSetQueue": return new Binder();
            case "getMetadata": return metadata;
            case "getPlaybackState": return state;
            // The listener is the second argument of registerCallback but the first of
            // unregisterCallback.
            case "registerCallback": listeners.add((ISessionControllerCallback) args[1]); return null;
            case "unregisterCallback": listeners.remove(args[0]); return null;
            case "setMetadata":
                metadata = (MediaMetadata) args[0];
                // Iterating a copy lets a listener register or unregister while being notified
                // without breaking the loop.
                for (ISessionControllerCallback l : new ArrayList<>(listeners)) l.onMetadataChanged(metadata);
                return null;
            case "setPlaybackState":
                state = (PlaybackState) args[0];
                for (ISessionControllerCallback l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(state);
                return null;
            default:
        }
        // A controller command (package first) goes to the session as on<Command>(package, pid, uid, …).
        String target = name.equals("sendCustomAction") ? "onCustomAction"
                : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        // The count includes the package: seekTo(pkg, 1000) has count 2, so only an onSeekTo
        // taking four parameters matches and receives (pkg, pid, uid, 1000).
        int count = args == null ? 0 : args.length;
        for (Method m : ISessionCallback.class.getMethods()) {
            // Calls made on the session proxy are never forwarded and fall through to a default.
            if (proxy == controller && m.getName().equals(target) && m.getParameterCount() == count + 2) {
                Object[] forwarded = new Object[count + 2];
                forwarded[0] = args[0];
                forwarded[1] = Process.myPid();
                forwarded[2] = Process.myUid();
                System.arraycopy(args, 1, forwarded, 3, count - 1);
                return m.invoke(callback, forwarded);
            }
        }
        // A proxy method with a primitive return type can't return null without a
        // NullPointerException, so unmatched calls answer false, 0 or 0L, and null for objects.
        Class<?> r = method.getReturnType();
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        return r == long.class ? (Object) 0L : null;
    }
}
