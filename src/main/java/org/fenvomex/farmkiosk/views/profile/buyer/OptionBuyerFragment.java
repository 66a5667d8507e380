/*
 * Builds the buyer home menu, a screen of cards whose titles are labels resolved through
 * ResolveLabelUtil from the current session. onCreateView inflates the layout, sets up the session
 * and label lookup, and writes this fragment, its container and a visible floating menu into the
 * shared ActivityHolder singleton before setting the activity title. Card taps reach onClick,
 * which opens the matching list fragment through AppUtils.navigateFragment. The purchase orders
 * screen opened from here navigates back to a new instance of this fragment.
 */
package org.fenvomex.farmkiosk.views.profile.buyer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.MakePurchaseOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.products.BuyerProductsViewFragment;

/**
 * Home screen of the buyer profile, offering the dashboard, farm products
 * and purchase orders cards.
 * Use the {@link OptionBuyerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OptionBuyerFragment extends AbstractFragment {

    /**
     * Private to this fragment; it holds the inflated layout that onCreateView returns.
     */
    private View rootView;
    /**
     * These cards act as buttons: this fragment is their shared click listener, and onClick tells
     * them apart by view id.
     */
    private CardView cardDashboard, cardFarmProducts, cardPurchaseOrders;
    private TextView FarmProductsTitle, dashboardTitle, purchaseOrdersTitle;



    public OptionBuyerFragment() { }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment OptionBuyerFragment.
     */
    public static OptionBuyerFragment newInstance() {
        return new OptionBuyerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_home_buyer, container, false);
        // The session manager must be built first, because ResolveLabelUtil.getInstance takes it.
        // loggedInUser and resolveLabelUtil are not declared here, so they are fields inherited
        // from AbstractFragment.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        cardDashboard = (CardView) rootView.findViewById(R.id.card_dashboard);
        cardFarmProducts = (CardView) rootView.findViewById(R.id.card_farm_products);
        cardPurchaseOrders = (CardView) rootView.findViewById(R.id.card_purchase_orders);
        dashboardTitle = (TextView) rootView.findViewById(R.id.dashboard_title);
        FarmProductsTitle = (TextView) rootView.findViewById(R.id.farm_products_title);
        purchaseOrdersTitle = (TextView) rootView.findViewById(R.id.purchase_orders_title);

        // ActivityHolder state is overwritten each time this view is created. The floating menu is
        // shown on this home screen, while both order list screens set it to GONE, and this
        // fragment and its container become the holder's current ones.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        // The activity title comes from the same label source as the card titles below.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuBuyer());

        dashboardTitle.setText(resolveLabelUtil.getMenuDashboard());
        purchaseOrdersTitle.setText(resolveLabelUtil.getSubMenuBuyerOrders());
        FarmProductsTitle.setText(resolveLabelUtil.getSubMenuBuyerProducts());
        cardFarmProducts.setOnClickListener(this);
        cardPurchaseOrders.setOnClickListener(this);
        cardDashboard.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each matched case replaces the current screen with
        // a fresh list fragment on the same fragment manager, and ids with no case do nothing.
        switch (v.getId()){
            case R.id.card_farm_products:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), BuyerProductsViewFragment.newInstance());
                break;
            case R.id.card_purchase_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), MakePurchaseOrdersViewFragment.newInstance());
                break;
        }
    }

    @Override
    public void onDismiss(ViewGroup pendingDismissedListView,
                          int[] dismissedListPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base class handles back, a new instance of this same home screen is navigated
        // to.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionBuyerFragment.newInstance());

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }


}
