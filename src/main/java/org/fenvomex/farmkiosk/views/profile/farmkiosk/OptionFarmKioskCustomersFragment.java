/*
 * Menu of eight cards for the farm kiosk role, each opening a list of one kind of customer, or the
 * kiosk's rental land. onCreateView inflates the layout, builds the session and label resolver,
 * finds each card and its title, and fills the titles and toolbar title from ResolveLabelUtil. It
 * then makes the fragment the click listener for every card. onClick matches the clicked card's id
 * to a new instance of the target list fragment and passes it to AppUtils.navigateFragment. The
 * menu loads no data, so runWebService and onDismiss are empty, and back returns to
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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.aggregator.FarmKioskAggregatorsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.agronomists.FarmKioskAgronomistsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.buyer.FarmKioskBuyersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.equipmentprovider.FarmKioskEquipmentProvidersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.extensionworker.FarmKioskExtensionWorkersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.farmer.FarmKioskFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.rentalland.FarmKioskRentalLandViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.vetdoctor.FarmKioskVetDoctorsViewFragment;

public class OptionFarmKioskCustomersFragment extends AbstractFragment {

	/**
	 * One card per destination; onClick matches each card's view id.
	 */
	private CardView cardFarmers;
	private CardView cardBuyers;
	private CardView cardVetDoctors;
	private CardView cardAgronomists;
	private CardView cardAggregators;
	private CardView cardEquipmentProviders;
	private CardView cardExtensionWorkers;
	private CardView cardLand;
	
	/**
	 * Title views whose text is set from ResolveLabelUtil in onCreateView.
	 */
	private TextView farmersTitle;
	private TextView buyersTitle;
	private TextView vetDoctorsTitle;
	private TextView agronomistsTitle;
	private TextView aggregatorsTitle;
	private TextView equipmentProvidersTitle;
	private TextView extensionWorkersTitle;
	private TextView landTitle;

	
	/**
	 * Declared in this class, whereas MyRentalLandViewFragment assigns a rootView it inherits.
	 */
	private View rootView;
	
	public static OptionFarmKioskCustomersFragment newInstance() {
        return new OptionFarmKioskCustomersFragment();
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._core_home_farm_kiosk_customers, container, false);
		// resolveLabelUtil is built from the session manager, so the session has to be created
		// first; every label set below depends on it.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		
		// All cards and titles are looked up before any text or listener is set. findViewById
		// returns null for an id missing from the layout, and the setText or setOnClickListener
		// call on it would then throw.
		cardFarmers = (CardView) rootView.findViewById(R.id.card_farmers);
		cardBuyers = (CardView) rootView.findViewById(R.id.card_buyers);
		cardVetDoctors = (CardView) rootView.findViewById(R.id.card_vet_doctors);
		cardAgronomists = (CardView) rootView.findViewById(R.id.card_agronomists);
		cardAggregators = (CardView) rootView.findViewById(R.id.card_aggregators);
		cardEquipmentProviders = (CardView) rootView.findViewById(R.id.card_equipment_providers);
		cardExtensionWorkers = (CardView) rootView.findViewById(R.id.card_extension_workers);
		cardLand = (CardView) rootView.findViewById(R.id.card_lands);
		
		farmersTitle = (TextView) rootView.findViewById(R.id.farmers_title);
		buyersTitle = (TextView) rootView.findViewById(R.id.buyers_title);
		vetDoctorsTitle = (TextView) rootView.findViewById(R.id.vet_doctors_title);
		agronomistsTitle = (TextView) rootView.findViewById(R.id.agronomists_title);
		aggregatorsTitle = (TextView) rootView.findViewById(R.id.aggregators_title);
		equipmentProvidersTitle = (TextView) rootView.findViewById(R.id.equipment_providers_title);
		extensionWorkersTitle = (TextView) rootView.findViewById(R.id.extension_workers_title);
		landTitle = (TextView) rootView.findViewById(R.id.land_title);
		
		// Registers this menu on ActivityHolder like every screen here, replacing the previous
		// fragment and container.
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().viewGroup = container;
		
		// Makes the fab menu visible again, since the rental land list hides it.
		ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);

		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuCustomers());
		
		// Six cards take extension-worker sub-menu labels; the extension workers card uses the
		// plain sub-menu label, and the land card uses the register-rental-land label.
		farmersTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuFarmers());
		buyersTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuBuyers());
		vetDoctorsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuVetDoctors());
		agronomistsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuAgronomists());
		aggregatorsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuAggregators());
		equipmentProvidersTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuEquipmentProviders());
		extensionWorkersTitle.setText(resolveLabelUtil.getSubMenuExtensionWorkers());
		landTitle.setText(resolveLabelUtil.getSubMenuLandRegisterRentalLand());
		
		// The fragment itself listens on all eight cards, so every tap ends up in onClick.
		cardFarmers.setOnClickListener(this);
		cardBuyers.setOnClickListener(this);
		cardVetDoctors.setOnClickListener(this);
		cardAgronomists.setOnClickListener(this);
		cardAggregators.setOnClickListener(this);
		cardEquipmentProviders.setOnClickListener(this);
		cardExtensionWorkers.setOnClickListener(this);
		cardLand.setOnClickListener(this);
		
		return rootView;
	}

	@Override
	public void onClick(View view) {
		// Any id other than the eight card ids reaches default and does nothing.
		switch (view.getId()) {
		case R.id.card_aggregators:
			// Each case creates a fresh fragment with newInstance and hands it, with the fragment
			// manager, to navigateFragment; no state from this menu is passed on.
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskAggregatorsViewFragment.newInstance());
			break;
		case R.id.card_agronomists:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskAgronomistsViewFragment.newInstance());
			break;
		case R.id.card_buyers:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskBuyersViewFragment.newInstance());
			break;
		case R.id.card_equipment_providers:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskEquipmentProvidersViewFragment.newInstance());
			break;
		case R.id.card_extension_workers:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskExtensionWorkersViewFragment.newInstance());
			break;
		case R.id.card_farmers:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmersViewFragment.newInstance());
			break;
		case R.id.card_lands:
			// The lands card opens the kiosk's rental land list, FarmKioskRentalLandViewFragment,
			// not the farmer's own MyRentalLandViewFragment.
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskRentalLandViewFragment.newInstance());
			break;
		case R.id.card_vet_doctors:
			AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskVetDoctorsViewFragment.newInstance());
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
