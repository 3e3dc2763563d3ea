package com.salesforce.marketingcloud.sfmcsdk;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CallbackForwarder;
import app.callbacks.CommandRunnable;

/**
 * Stand-in for the Salesforce Marketing Cloud SDK (not served from a public repository): keeps the
 * events tracked and the modules registered, and tells waiting callers on the main thread.
 */
public final class SFMCSdk {
    public static final Companion Companion = new Companion();
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    /** The events tracked, in order. */
    public final List<Event> tracked = new ArrayList<>();
    private final List<ModuleInterface> modules;

    private SFMCSdk(List<ModuleInterface> modules) {
        this.modules = modules;
    }

    public void track(Event... events) {
        for (Event event : events) {
            tracked.add(event);
        }
    }

    /** Tells the handler each registered module, on the main thread. */
    public void mp(ModuleReadyHandler handler) {
        for (ModuleInterface module : modules) {
            new Handler(Looper.getMainLooper()).post(new CommandRunnable(7, handler, module));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Starts the SDK with its modules; callers waiting for it are told it. */
        public synchronized SFMCSdk configure(List<ModuleInterface> modules) {
            instance = new SFMCSdk(modules);
            for (SFMCSdkReadyListener listener : waiting) {
                listener.ready(instance);
            }
            waiting.clear();
            return instance;
        }

        /** Tells the listener the SDK once it is started. */
        public synchronized void requestSdk(SFMCSdkReadyListener listener) {
            if (instance != null) {
                listener.ready(instance);
            } else {
                waiting.add(listener);
            }
        }

        /** Tracks the events once the SDK is started. */
        public void track(Event... events) {
            requestSdk(new CallbackForwarder(events));
        }

        /** The body of {@link #track}'s ready callback. */
        public static void d(Event[] events, SFMCSdk sdk) {
            sdk.track(events);
        }
    }
}
