/*
 * Inflates navigation_bar and finds its debug_icon view once, in the constructor; executeBindings
 * has nothing to do, because the binding holds no variables to push into views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout navigation_bar (written by hand): the bar of the main screen with its debug icon. */
public class NavigationBarBinding extends ViewDataBinding {
    public final ImageView debugIcon;

    private NavigationBarBinding(View root) {
        super(null, root, 0);
        // findViewById returns null when the inflated layout has no debug_icon id, which leaves
        // debugIcon null.
        debugIcon = root.findViewById(R.id.debug_icon);
    }

    public static NavigationBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NavigationBarBinding(inflater.inflate(R.layout.navigation_bar, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }
}
