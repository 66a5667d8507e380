/*
 * Top-level farm kiosk menu with four cards: dashboard, farmer groups, orders and customers.
 * onCreateView registers the fragment on ActivityHolder, builds the session and label resolver,
 * looks up each card and title, fills the titles and the toolbar title, and makes itself the click
 * listener. onClick opens the customers menu, the farmer groups list or the orders menu through
 * AppUtils.navigateFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk;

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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.FarmKioskFarmerGroupsViewFragment;

public class OptionFarmKioskFragment extends AbstractFragment {

	private CardView cardDashboard;
	private CardView cardFarmerGroups;
	private CardView cardOrders;
	private CardView cardCustomers;
	private TextView dashboardTitle;
	private TextView farmerGroupsTitle;
	private TextView ordersTitle;
	private TextView customersTitle;
	
	private View rootView;
	
	public static OptionFarmKioskFragment newInstance() {
        return new OptionFarmKioskFragment();
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._core_home_farm_kiosk, container, false);
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().viewGroup = container;
		// The session manager is created before ResolveLabelUtil.getInstance, because the label
		// utility is built from it.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		
		cardCustomers = (CardView) rootView.findViewById(R.id.card_customers);
		cardFarmerGroups = (CardView) rootView.findViewById(R.id.card_farmer_groups);
		cardOrders = (CardView) rootView.findViewById(R.id.card_orders);
		cardDashboard = (CardView) rootView.findViewById(R.id.card_dashboard);
		dashboardTitle = (TextView) rootView.findViewById(R.id.dashboard_title);
		farmerGroupsTitle = (TextView) rootView.findViewById(R.id.farmer_groups_title);
		ordersTitle = (TextView) rootView.findViewById(R.id.orders_title);
		customersTitle = (TextView) rootView.findViewById(R.id.customers_title);

		// Shows the fab menu, which the rental land list hides.
		ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);

		dashboardTitle.setText(resolveLabelUtil.getMenuDashboard());
		farmerGroupsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuFarmerGroups());
		// The orders card uses the farmer orders label, which the orders menu also uses as its
		// toolbar title.
		ordersTitle.setText(resolveLabelUtil.getSubMenuFarmerOrders());
		customersTitle.setText(resolveLabelUtil.getSubMenuCustomers());
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmKiosk());
		
		cardCustomers.setOnClickListener(this);
		cardFarmerGroups.setOnClickListener(this);
		cardOrders.setOnClickListener(this);
		// The dashboard card gets a listener, but onClick has no case for its id, so a tap on it
		// reaches default and does nothing.
		cardDashboard.setOnClickListener(this);
		
		return rootView;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.card_customers:
			// Opens the customers menu, whose back action returns here.
			AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
			break;
		case R.id.card_farmer_groups:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmerGroupsViewFragment.newInstance());
			break;
		case R.id.card_orders:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskOrdersFragment.newInstance());
			break;

		default:
			break;
		}
	}

	/**
	 * Nothing to fetch for a static menu.
	 */
	@Override
	public void runWebService(int offset, boolean scrolling) {
	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigates to a new instance of this same menu, so the screen is built again from
        // scratch.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), newInstance());
    }
}
