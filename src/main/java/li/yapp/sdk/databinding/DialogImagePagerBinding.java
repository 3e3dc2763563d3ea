/*
 * Finds the three views once in the constructor and, when a view model is set, subscribes them to
 * its LiveData. setViewModel stores the model and runs the bindings at once. executeBindings
 * subscribes only when a lifecycle owner is set and the model differs from the one already bound,
 * so each model's observers are added a single time.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;

/** Binding of layout dialog_image_pager (written by hand): the pager, the close button and the "n/N" indicator. */
public class DialogImagePagerBinding extends ViewDataBinding {
    public final ViewPager photoPager;
    public final TextView indicator;
    public final TextView close;
    private YLPhotoPagerDialogViewModel viewModel;
    /**
     * The model whose observers are already attached; comparing against it keeps repeated
     * setViewModel calls with the same model from adding duplicate observers.
     */
    private YLPhotoPagerDialogViewModel bound;

    private DialogImagePagerBinding(View root) {
        // Passes no binding component and no observed fields, so the base class tracks nothing and
        // every update arrives through the LiveData observers.
        super(null, root, 0);
        photoPager = root.findViewById(R.id.photo_pager);
        indicator = root.findViewById(R.id.indicator);
        // findViewById returns null when the layout lacks the id, and the field then stays null.
        close = root.findViewById(R.id.close);
    }

    public static DialogImagePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogImagePagerBinding(inflater.inflate(R.layout.dialog_image_pager, parent, attachToParent));
    }

    public void setViewModel(YLPhotoPagerDialogViewModel viewModel) {
        this.viewModel = viewModel;
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        LifecycleOwner owner = getLifecycleOwner();
        YLPhotoPagerDialogViewModel vm = viewModel;
        // With no lifecycle owner nothing is observed, so setLifecycleOwner must come before
        // setViewModel, or executePendingBindings must be called again afterwards.
        if (owner == null || vm == null || vm == bound) {
            return;
        }
        bound = vm;
        // Each observer is tied to owner and stops once owner is destroyed.
        vm.getIndicatorText().observe(owner, indicator::setText);
        // The LiveData must hold one of View's visibility constants, which goes straight to
        // setVisibility.
        vm.getIndicatorVisibility().observe(owner, indicator::setVisibility);
        // getDesignConfig is read once here, so a design config that the model replaces later is
        // not followed; colors are ARGB ints.
        vm.getDesignConfig().getIndicatorBackGroundColor().observe(owner, indicator::setBackgroundColor);
        vm.getDesignConfig().getIconColor().observe(owner, close::setTextColor);
    }
}
