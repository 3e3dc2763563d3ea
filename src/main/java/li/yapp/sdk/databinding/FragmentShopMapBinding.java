/*
 * Finds the map, detail card, shop pager and empty message once in the constructor. setViewModel
 * stores the model and binds at once. executeBindings attaches LiveData observers only when a
 * lifecycle owner is set and the model is not the one already bound, so repeated calls with the
 * same model add nothing. Pager visibility, empty-message visibility and two background colors
 * follow the model for as long as the owner lives.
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
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;
import stubs.maps.MapStandIn;

/** Binding of layout fragment_shop_map (written by hand): the map, the detail card, the pager of shop cards, the empty message. */
public class FragmentShopMapBinding extends ViewDataBinding {
    public final MapStandIn map;
    public final YLShopDetailCard shopDetailCard;
    public final ViewPager shopList;
    public final TextView emptyMessage;
    private YLShopMapViewModel viewModel;
    /**
     * Remembers the model already observed, which is how a second setViewModel with the same model
     * is recognised and skipped.
     */
    private YLShopMapViewModel bound;

    private FragmentShopMapBinding(View root) {
        super(null, root, 0);
        map = root.findViewById(R.id.map);
        shopDetailCard = root.findViewById(R.id.shop_detail_card);
        shopList = root.findViewById(R.id.shop_list);
        // A missing id leaves its field null, and the first use of that field then throws.
        emptyMessage = root.findViewById(R.id.empty_message);
    }

    public static FragmentShopMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentShopMapBinding(inflater.inflate(R.layout.fragment_shop_map, parent, attachToParent));
    }

    public void setViewModel(YLShopMapViewModel viewModel) {
        this.viewModel = viewModel;
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        LifecycleOwner owner = getLifecycleOwner();
        YLShopMapViewModel vm = viewModel;
        // Without a lifecycle owner nothing binds, so the owner must be set first, or
        // executePendingBindings called again once it is.
        if (owner == null || vm == null || vm == bound) {
            return;
        }
        bound = vm;
        // Both visibility values must be View constants such as VISIBLE or GONE.
        vm.getShopListVisibility().observe(owner, shopList::setVisibility);
        vm.getEmptyMessageVisibility().observe(owner, emptyMessage::setVisibility);
        // getRoot() is evaluated when the method reference is created, so this observer always
        // colors this binding's root view; the design config is read once, at bind time.
        vm.getDesignConfig().getContentBackgroundColor().observe(owner, getRoot()::setBackgroundColor);
        // The pager background follows the model's fake-view color rather than the design config.
        vm.getFakeViewBackgroundColor().observe(owner, shopList::setBackgroundColor);
    }
}
