/*
 * Inflates pager_photo and passes clicks to a YLPhotoViewModel. setViewModel stores the model and
 * asks for bindings to run, and executeBindings then sets one listener on the root and one on the
 * photo.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel;

/** Binding of layout pager_photo (written by hand): a tap outside the photo and on it go to the view model. */
public class PagerPhotoBinding extends ViewDataBinding {
    public final ImageView photo;
    private YLPhotoViewModel viewModel;

    private PagerPhotoBinding(View root) {
        super(null, root, 0);
        photo = root.findViewById(R.id.photo);
    }

    public static PagerPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PagerPhotoBinding(inflater.inflate(R.layout.pager_photo, parent, attachToParent));
    }

    public void setViewModel(YLPhotoViewModel viewModel) {
        this.viewModel = viewModel;
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        final YLPhotoViewModel vm = viewModel;
        // Passing null still makes a View clickable, so with no model both views take taps and do
        // nothing. A tap on the photo is consumed by the photo and never reaches the root's
        // listener.
        getRoot().setOnClickListener(vm == null ? null : v -> vm.onOutsideClick());
        photo.setOnClickListener(vm == null ? null : v -> vm.onImageClick());
    }
}
