/*
 * Inflates view_shop_detail_card, finds its views once, and wires a YLShopDetailCardViewModel to
 * them through LiveData observers tied to the binding's lifecycle owner. setViewModel stores the
 * model and requests a rebind. executeBindings then registers the observers once per model, so
 * later emissions update texts, visibilities and colours without another bind. Nothing is wired
 * until both a lifecycle owner and a model are present.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

/** Binding of layout view_shop_detail_card (written by hand): the shop's texts, visibilities and design colours. */
public class ViewShopDetailCardBinding extends ViewDataBinding {
    public final View slideBar, progress, detail, buttonContainer;
    public final ViewPager imagePager;
    public final TextView shopName, shopDistance, favorite, shopSummary, shopAddress, shopDescription, routeButton;
    public final LinearLayout tags, entries;
    private YLShopDetailCardViewModel viewModel;
    /**
     * Holds the model whose observers are already registered; executeBindings compares it by
     * identity.
     */
    private YLShopDetailCardViewModel bound;

    private ViewShopDetailCardBinding(View root) {
        super(null, root, 0);
        slideBar = root.findViewById(R.id.slide_bar);
        progress = root.findViewById(R.id.progress);
        detail = root.findViewById(R.id.detail);
        buttonContainer = root.findViewById(R.id.button_container);
        imagePager = root.findViewById(R.id.image_pager);
        shopName = root.findViewById(R.id.shop_name);
        shopDistance = root.findViewById(R.id.shop_distance);
        favorite = root.findViewById(R.id.favorite);
        shopSummary = root.findViewById(R.id.shop_summary);
        shopAddress = root.findViewById(R.id.shop_address);
        shopDescription = root.findViewById(R.id.shop_description);
        routeButton = root.findViewById(R.id.route_button);
        tags = root.findViewById(R.id.tags);
        entries = root.findViewById(R.id.entries);
    }

    public static ViewShopDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ViewShopDetailCardBinding(inflater.inflate(R.layout.view_shop_detail_card, parent, attachToParent));
    }

    public void setViewModel(YLShopDetailCardViewModel viewModel) {
        this.viewModel = viewModel;
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        LifecycleOwner owner = getLifecycleOwner();
        YLShopDetailCardViewModel vm = viewModel;
        // With no owner or no model, nothing is wired and bound stays unchanged, so a later run
        // that has both still does the work. Returning when vm is already bound stops reruns from
        // adding a second set of observers. Each method reference below is a new Observer, so a
        // second set would make every change set the views twice.
        if (owner == null || vm == null || vm == bound) {
            return;
        }
        bound = vm;
        // Binding a new model replaces this listener, so taps go to the model bound most recently.
        routeButton.setOnClickListener(v -> vm.clickRouteButton());
        // LiveData delivers to these observers only while the owner is at least STARTED. It
        // replays the latest value when they become active and drops them when the owner is
        // destroyed. A null text clears the TextView.
        vm.getShopName().observe(owner, shopName::setText);
        vm.getShopSummary().observe(owner, shopSummary::setText);
        vm.getShopAddress().observe(owner, shopAddress::setText);
        vm.getShopDescription().observe(owner, shopDescription::setText);
        vm.getShopDistance().observe(owner, shopDistance::setText);
        // Each value is a View visibility constant unboxed into setVisibility. For example, 8
        // (GONE) hides the label and frees its space, while 4 (INVISIBLE) hides it but keeps the
        // space.
        vm.getShowFavorite().observe(owner, favorite::setVisibility);
        vm.getButtonContainerVisibility().observe(owner, buttonContainer::setVisibility);
        vm.getImageListVisibility().observe(owner, imagePager::setVisibility);
        vm.getDetailVisibility().observe(owner, detail::setVisibility);
        vm.getProgressVisibility().observe(owner, progress::setVisibility);
        // Colours are read with getValue once per designConfig emission, so a change inside the
        // design object shows only after designConfig emits again. A null design leaves the
        // current colours in place.
        vm.getDesignConfig().observe(owner, design -> {
            if (design == null) {
                return;
            }
            getRoot().setBackgroundColor(design.getBackgroundColor().getValue());
            shopName.setTextColor(design.getShopNameColor().getValue());
            shopAddress.setTextColor(design.getShopAddressColor().getValue());
            shopDescription.setTextColor(design.getShopDescriptionColor().getValue());
            shopDistance.setTextColor(design.getShopDistanceColor().getValue());
            routeButton.setBackgroundColor(design.getButtonColor().getValue());
            routeButton.setTextColor(design.getButtonTextColor().getValue());
            slideBar.setBackgroundColor(design.getSlideBarColor().getValue());
        });
    }
}
