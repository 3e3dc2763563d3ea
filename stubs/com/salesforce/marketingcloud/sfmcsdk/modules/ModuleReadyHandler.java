package com.salesforce.marketingcloud.sfmcsdk.modules;

/** Stand-in for the Marketing Cloud SDK's module-ready callback. */
public interface ModuleReadyHandler {
    void ready(ModuleInterface module);

    /** The body of the SDK's posted ready call. */
    static void notifyReady(ModuleReadyHandler handler, ModuleInterface module) {
        handler.ready(module);
    }
}
