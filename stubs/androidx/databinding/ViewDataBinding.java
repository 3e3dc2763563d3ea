// Stands in for androidx.databinding:databinding-runtime's ViewDataBinding, which Maven Central doesn't
// serve. Only what the app's hand-written binding classes use: the root view, the lifecycle owner that
// LiveData is observed with, and executeBindings run when the owner or a variable is set.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        executePendingBindings();
    }

    /**
     * This always runs executeBindings, while the library skips the run when no binding is
     * pending.
     */
    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();
}
