/*
 * Orders menu for the farm kiosk role, with five cards. Each card opens an admin list of one kind
 * of order: farm produce, land, vet service, equipment, or buyer purchase orders. onCreateView
 * builds the session and label resolver, finds the cards and titles, labels them, sets the toolbar
 * title and makes the fragment the click listener. onClick maps each card id to a new list
 * fragment through AppUtils.navigateFragment. No data is fetched here, and back returns to
 * OptionFarmKioskFragment.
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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.AdminPurchaseOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment.AdminEquipmentOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce.AdminProduceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land.AdminLandOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices.AdminVetServiceOrderViewFragment;

public class OptionFarmKioskOrdersFragment extends AbstractFragment {

	/**
	 * Declared in this class, like the other menus, not inherited.
	 */
	private View rootView;
	
	private CardView cardFarmProduceOrders;
	private CardView cardLandOrders;
	private CardView cardVetServiceOrders;
	private CardView cardEquipmentOrders;
	private CardView cardPurchaseOrders;
	private TextView farmProduceOrdersTitle;
	private TextView landOrdersTitle;
	private TextView vetServiceOrdersTitle;
	private TextView equipmentOrdersTitle;
	private TextView purchaseOrdersTitle;
	
	public static OptionFarmKioskOrdersFragment newInstance() {
        return new OptionFarmKioskOrdersFragment();
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._core_home_farm_kiok_orders, container, false);
		// Stores this menu and its container on the ActivityHolder singleton, replacing the
		// previous screen's entries.
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().viewGroup = container;
		// The session manager must exist before ResolveLabelUtil.getInstance, since the labels
		// below are resolved through it.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		
		cardFarmProduceOrders = (CardView) rootView.findViewById(R.id.card_farm_produce_orders);
		cardLandOrders = (CardView) rootView.findViewById(R.id.card_land_orders);
		cardVetServiceOrders = (CardView) rootView.findViewById(R.id.card_vet_service_orders);
		cardEquipmentOrders = (CardView) rootView.findViewById(R.id.card_equipment_orders);
		cardPurchaseOrders = (CardView) rootView.findViewById(R.id.card_purchase_orders);
		farmProduceOrdersTitle = (TextView) rootView.findViewById(R.id.farm_produce_orders_title);
		landOrdersTitle = (TextView) rootView.findViewById(R.id.land_orders_title);
		vetServiceOrdersTitle = (TextView) rootView.findViewById(R.id.vet_service_orders_title);
		equipmentOrdersTitle = (TextView) rootView.findViewById(R.id.equipment_orders_title);
		purchaseOrdersTitle = (TextView) rootView.findViewById(R.id.purchase_orders_title);

		// Shows the fab menu again, since the rental land list hides it.
		ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);

		// The toolbar title is the same farmer orders label the parent menu shows on its orders
		// card.
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerOrders());
		
		// Four cards take farmer sub-menu labels; the purchase orders card takes the buyer orders
		// label, matching its AdminPurchaseOrdersViewFragment target.
		farmProduceOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerProduceOrders());
		landOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerLandOrders());
		vetServiceOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerVetServiceOrders());
		equipmentOrdersTitle.setText(resolveLabelUtil.getSubMenuFarmerEquipmentOrders());
		purchaseOrdersTitle.setText(resolveLabelUtil.getSubMenuBuyerOrders());
		
		// The fragment itself listens on all five cards, so each tap arrives in onClick.
		cardFarmProduceOrders.setOnClickListener(this);
		cardLandOrders.setOnClickListener(this);
		cardVetServiceOrders.setOnClickListener(this);
		cardEquipmentOrders.setOnClickListener(this);
		cardPurchaseOrders.setOnClickListener(this);
		
		return rootView;
	}

	@Override
	public void onClick(View view) {
		// Each matched id creates a new admin list fragment for navigateFragment; any other id
		// reaches default and does nothing.
		switch (view.getId()) {
		case R.id.card_equipment_orders:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminEquipmentOrderViewFragment.newInstance());
			break;
		case R.id.card_farm_produce_orders:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminProduceOrderViewFragment.newInstance());
			break;
		case R.id.card_land_orders:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminLandOrderViewFragment.newInstance());
			break;
		case R.id.card_purchase_orders:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminPurchaseOrdersViewFragment.newInstance());
			break;
		case R.id.card_vet_service_orders:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminVetServiceOrderViewFragment.newInstance());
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
        // Back goes up one level to the farm kiosk menu.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskFragment.newInstance());
    }
}
