/*
 * Builds the land-owner menu: three cards, laid out from _core_home_land_owner, whose titles come
 * from ResolveLabelUtil. onCreateView first records this fragment and its container in the shared
 * ActivityHolder and sets up the session and label helpers. It then fills in the titles and makes
 * this fragment the click listener for every card. onClick opens the land list or the rental-land
 * orders list through AppUtils.navigateFragment.
 */
package org.fenvomex.farmkiosk.views.profile.landowner;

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
import org.fenvomex.farmkiosk.views.profile.landowner.land.LandOwnerLandInfoViewFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.orders.LandOwnerOrdersViewFragment;

/**
 * Stores only view references; the session, user and label fields it assigns are inherited from
 * AbstractFragment.
 */
public class OptionLandOwnerFragment extends AbstractFragment {

    private CardView cardRegisterRentalLand;
    private CardView cardRentalLandOrders;
    private CardView cardDashboard;
    private View rootView;
    private TextView dashboardTitle,registerLandTitle,rentalLandOrdersTitle;

    /**
     * @return A new instance of fragment OptionLandOwnerFragment.
     */
    public static OptionLandOwnerFragment newInstance() {
        return new OptionLandOwnerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_home_land_owner, container, false);

        // Publishes this fragment and its container through the ActivityHolder singleton; each
        // land-owner screen overwrites these same two fields when its view is created.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        // The label helper is built from this session manager, so it must be ready before the
        // title and card texts below are resolved.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        cardRegisterRentalLand = (CardView) rootView.findViewById(R.id.card_register_land);
        cardRentalLandOrders = (CardView) rootView.findViewById(R.id.card_rental_land_orders);
        cardDashboard = (CardView) rootView.findViewById(R.id.card_dashboard);
        dashboardTitle = (TextView) rootView.findViewById(R.id.dashboard_title);
        registerLandTitle = (TextView) rootView.findViewById(R.id.register_land_title);
        rentalLandOrdersTitle = (TextView) rootView.findViewById(R.id.rental_land_orders_title);

        // The floating menu is shown on this screen; the land list and the form set it to
        // View.GONE again.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuLand());

        rentalLandOrdersTitle.setText(resolveLabelUtil.getSubMenuLandOrders());
        registerLandTitle.setText(resolveLabelUtil.getSubMenuLandRegisterRentalLand());
        dashboardTitle.setText(resolveLabelUtil.getMenuDashboard());

        // All three cards report to onClick in this fragment, which tells them apart by view id.
        cardRegisterRentalLand.setOnClickListener(this);
        cardRentalLandOrders.setOnClickListener(this);
        cardDashboard.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Each case builds a new target fragment with its newInstance and passes it, with this
        // fragment's manager, to AppUtils.navigateFragment.
        switch (view.getId()){
            case R.id.card_register_land:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), LandOwnerLandInfoViewFragment.newInstance());
                break;
            case R.id.card_rental_land_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), LandOwnerOrdersViewFragment.newInstance());
                break;
        }
    }

    /**
     * This menu loads no pages and has no dismissible list, so these AbstractFragment callbacks
     * are empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) { }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) { }

    @Override
    public void onBackPressed() {
        // After the base-class handling, a new instance of this same menu is opened.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), newInstance());
    }
}
