/*
 * Exposes only the error-message TextView of the inflated item layout. It binds no view model, so
 * the text and visibility of that view have to be set directly through errorMessage.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout item_form2_list (written by hand): a form2 list item and its error message. */
public class ItemForm2ListBinding extends ViewDataBinding {
    public final TextView errorMessage;

    private ItemForm2ListBinding(View root) {
        super(null, root, 0);
        errorMessage = root.findViewById(R.id.error_message);
    }

    public static ItemForm2ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemForm2ListBinding(inflater.inflate(R.layout.item_form2_list, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }
}
