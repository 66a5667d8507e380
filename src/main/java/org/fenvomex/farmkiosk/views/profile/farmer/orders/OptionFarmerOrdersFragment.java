/*
 * Shows the farmer's order menu: four cards, one each for produce, land, vet service and equipment
 * orders. Their captions and the screen title come from a ResolveLabelUtil built on the current
 * session. onCreateView inflates the layout, registers this fragment and its container in the
 * shared ActivityHolder, fills the labels and makes this fragment the click listener of each card.
 * onClick matches the clicked card's id and hands a fresh order-list fragment to
 * AppUtils.navigateFragment. onBackPressed, after the base handling, navigates to a new farmer
 * options fragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders;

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
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.MakeEquipmentOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.MakeProduceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.MakeLandOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;

/**
 * Menu of the farmer's order categories.
 */
public class OptionFarmerOrdersFragment extends AbstractFragment {


    /**
     * View inflated in onCreateView and returned to the framework; every card and title field
     * below is looked up from it.
     */
    private View rootView;
    /**
     * Each order category has a clickable card and a title text inside it. The cards get the click
     * listener, and the titles get the resolved labels.
     */
    private CardView cardFarmProduceOrders;
    private TextView farmProduceOrdersTitle;
    private CardView cardLandOrders;
    private TextView landOrdersTitle;
    private CardView cardVetServiceOrders;
    private TextView vetServiceOrdersTitle;
    private CardView cardEquipmentOrders;
    private TextView equipmentOrdersTitle;


    /**
     * Every call builds a new fragment with no arguments, so no state carries over between
     * navigations.
     */
    public static OptionFarmerOrdersFragment newInstance() {
        return new OptionFarmerOrdersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout_container for this fragment
        rootView = inflater.inflate(R.layout._core_home_farmer_orders, container, false);
        // Records this fragment and its container in the app-wide ActivityHolder singleton, so
        // code reading the holder sees this menu as the current screen.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        // The session manager must exist before the next two lines: loggedInUser is read from it,
        // and ResolveLabelUtil is obtained for it, which decides the text of every label set
        // below.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        cardFarmProduceOrders = (CardView) rootView.findViewById(R.id.card_farm_produce_orders);
        cardLandOrders = (CardView) rootView.findViewById(R.id.card_land_orders);
        cardVetServiceOrders = (CardView) rootView.findViewById(R.id.card_vet_service_orders);
        cardEquipmentOrders = (CardView) rootView.findViewById(R.id.card_equipment_orders);
        farmProduceOrdersTitle = (TextView) rootView.findViewById(R.id.farm_produce_orders_title);
        landOrdersTitle = (TextView) rootView.findViewById(R.id.land_orders_title);
        vetServiceOrdersTitle = (TextView) rootView.findViewById(R.id.vet_service_orders_title);
        equipmentOrdersTitle = (TextView) rootView.findViewById(R.id.equipment_orders_title);


        // The floating menu is shown on this menu screen; the equipment order list screens hide it
        // again.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerOrders());
        farmProduceOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerProduceOrders());
        landOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerLandOrders());
        vetServiceOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerVetServiceOrders());
        equipmentOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerEquipmentOrders());


        // This fragment handles clicks for all four cards in onClick, which tells them apart by
        // view id.
        cardFarmProduceOrders.setOnClickListener(this);
        cardLandOrders.setOnClickListener(this);
        cardVetServiceOrders.setOnClickListener(this);
        cardEquipmentOrders.setOnClickListener(this);


        return rootView;
    }

    /**
     * This menu loads nothing remotely, so the request hook is empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onClick(View view) {
        // Each case builds a new list fragment and swaps it in through AppUtils. Ids other than
        // the four cards fall to default and do nothing.
        switch (view.getId()) {
            case R.id.card_farm_produce_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeProduceOrderViewFragment.newInstance());
                break;
            case R.id.card_land_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeLandOrderViewFragment.newInstance());
                break;
            case R.id.card_vet_service_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeVetServiceOrderViewFragment.newInstance());
                break;
            case R.id.card_equipment_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeEquipmentOrderViewFragment.newInstance());
                break;
            default:
                break;
        }

    }


    @Override
    public void onDismiss(ViewGroup view, int[] viewId) {

    }

    /**
     * Runs the base class handling first and then explicitly navigates to a new farmer options
     * fragment, one level up from this menu.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerFragment.newInstance());
    }



}
