/*
 * Builds the farmer home menu: six cards whose titles come from the session-based label resolver,
 * with taps routed to the matching farmer screens through AppUtils.navigateFragment. onCreateView
 * loads the session data and label resolver first, because every card title and the activity title
 * read from that resolver. It also records itself and its container in the ActivityHolder
 * singleton and shows the floating menu; FarmerGroupsViewFragment, for one, later overwrites that
 * holder state and hides the menu again. The fragment is the click listener for all cards, so
 * onClick dispatches on the tapped view's id.
 */
package org.fenvomex.farmkiosk.views.profile.farmer;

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
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.FarmerGroupsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmproducts.FarmProductsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmseason.FarmSeasonsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.OptionFarmerOrdersFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.rentalland.MyRentalLandViewFragment;

public class OptionFarmerFragment extends AbstractFragment  {
    private View rootView;
    /**
     * The cards and their titles are looked up in onCreateView and stay null until that has run.
     */
    private CardView cardFarmerProducts, cardDashboard, cardFarmSeasons, cardFarmerGroups, cardFarmerOrders, cardMyRentalLand;
    private TextView dashboardTitle,farmerProductsTitle,farmSeasonTitle,farmerGroupsTitle, myRentalLandTitle,farmerOrdersTitle;

    /**
     * No arguments bundle is set, so each new instance rebuilds its state from the session in
     * onCreateView.
     */
    public static OptionFarmerFragment newInstance() {

        return new OptionFarmerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment manager, not
        // by this call.
        rootView = inflater.inflate(R.layout._core_home_farmer, container, false);
        // These three must run before the label calls below, since setTitle and every setText read
        // resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        // Each id must exist in _core_home_farmer; a missing one gives null here and fails later
        // at setText or setOnClickListener.
        cardDashboard = (CardView) rootView.findViewById(R.id.card_dashboard);
        cardFarmerProducts = (CardView) rootView.findViewById(R.id.card_farmer_products);
        cardFarmSeasons = (CardView) rootView.findViewById(R.id.card_farm_seasons);
        cardFarmerGroups = (CardView) rootView.findViewById(R.id.card_farmer_groups);
        cardMyRentalLand = (CardView) rootView.findViewById(R.id.card_my_rental_land);
        cardFarmerOrders = (CardView) rootView.findViewById(R.id.card_farmer_orders);
        dashboardTitle = (TextView)rootView.findViewById(R.id.dashboard_title);
        farmerProductsTitle = (TextView)rootView.findViewById(R.id.farmer_products_title);
        farmSeasonTitle = (TextView)rootView.findViewById(R.id.farm_season_title);
        farmerGroupsTitle = (TextView)rootView.findViewById(R.id.farmer_groups_title);
        myRentalLandTitle = (TextView)rootView.findViewById(R.id.my_rental_land_title);
        farmerOrdersTitle = (TextView)rootView.findViewById(R.id.farmer_orders_title);

        // Publishes this fragment and its container in the shared ActivityHolder; the next
        // fragment whose onCreateView sets these fields replaces them.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuFarmer());

        //set labels
        dashboardTitle.setText(resolveLabelUtil.getMenuDashboard());
        farmerProductsTitle.setText(resolveLabelUtil.getSubMenuFarmerProducts());
        farmSeasonTitle.setText(resolveLabelUtil.getSubMenuFarmerSeasons());
        farmerGroupsTitle.setText(resolveLabelUtil.getSubMenuFarmerGroups());
        myRentalLandTitle.setText(resolveLabelUtil.getSubMenuLandMyRentalLand());
        farmerOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerOrders());

        //Set click listeners
        cardDashboard.setOnClickListener(this);
        cardFarmerProducts.setOnClickListener(this);
        cardFarmSeasons.setOnClickListener(this);
        cardFarmerGroups.setOnClickListener(this);
        cardMyRentalLand.setOnClickListener(this);
        cardFarmerOrders.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each branch builds a fresh target fragment through its newInstance factory and passes
        // true as the third argument of navigateFragment.
        switch (v.getId()) {
            case R.id.card_farmer_products:
                //create reference and navigate to fragment
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmProductsViewFragment.newInstance(),true);
                break;
            case R.id.card_farm_seasons:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmSeasonsViewFragment.newInstance(),true);
                break;
            case R.id.card_farmer_groups:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmerGroupsViewFragment.newInstance(),true);
                break;
            case R.id.card_my_rental_land:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), MyRentalLandViewFragment.newInstance(),true);
                break;
            case R.id.card_farmer_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerOrdersFragment.newInstance(),true);
                break;
            default:
                break;

        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {


    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    /**
     * After the base handling, a new instance of this same menu is shown through the two-argument
     * navigateFragment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerFragment.newInstance());
    }

}
