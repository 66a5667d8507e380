/*
 * Shows the extension worker home menu as seven cards, each opening the list screen for one kind
 * of contact: farmers, farmer groups, buyers, vet doctors, agronomists, aggregators or equipment
 * providers. onCreateView inflates the layout, sets up session and label helpers, binds each card
 * with its title, and fills titles and the screen title from resolveLabelUtil. It registers this
 * fragment as the click listener of every card, and onClick maps the clicked view's id to the
 * target fragment and navigates with AppUtils. The fragment also records itself and its container
 * in ActivityHolder and shows the floating menu.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker;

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
import org.fenvomex.farmkiosk.views.profile.extentionworker.aggregator.ExtensionWorkerAggregatorsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.agronomists.ExtensionWorkerAgronomistsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.buyer.ExtensionWorkerBuyersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.equipmentprovider.ExtensionWorkerEquipmentProvidersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmer.ExtensionWorkerFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmergroup.ExtensionWorkerFarmerGroupsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.vetdoctor.ExtensionWorkerVetDoctorsViewFragment;

public class OptionExtensionWorkerFragment extends AbstractFragment {
    private View rootView;
    /**
     * One title per card, in the same order as the cards below; each text is filled from
     * resolveLabelUtil rather than the layout.
     */
    private TextView farmersTitle, farmerGroupsTitle, buyersTitle, vetDoctorsTitle, agronomistsTitle, aggregatorsTitle, equipmentProvidersTitle;
    /**
     * The seven tappable cards; each card's view id is what onClick switches on to pick the
     * destination.
     */
    private CardView cardFarmers, cardFarmerGroups, cardBuyers, cardVetDoctors, cardAgronomists, cardAggregators, cardEquipmentProviders;
    public OptionExtensionWorkerFragment() {}

    /**
     * Takes no arguments; the screen depends only on the session and label helpers set up in
     * onCreateView.
     */
    public static OptionExtensionWorkerFragment newInstance() {
        OptionExtensionWorkerFragment fragment = new OptionExtensionWorkerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_home_extension_worker, container, false);

        // Labels resolve through the session, so the helpers are built before any title or the
        // toolbar text is set.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        cardFarmers = (CardView) rootView.findViewById(R.id.card_farmers);
        cardFarmerGroups = (CardView) rootView.findViewById(R.id.card_farmer_groups);
        cardBuyers = (CardView) rootView.findViewById(R.id.card_buyers);
        cardVetDoctors = (CardView) rootView.findViewById(R.id.card_vet_doctors);
        cardAgronomists = (CardView) rootView.findViewById(R.id.card_agronomists);
        cardAggregators = (CardView) rootView.findViewById(R.id.card_aggregators);
        cardEquipmentProviders = (CardView) rootView.findViewById(R.id.card_equipment_providers);
        farmersTitle = (TextView) rootView.findViewById(R.id.farmers_title);
        farmerGroupsTitle = (TextView) rootView.findViewById(R.id.farmer_groups_title);
        buyersTitle = (TextView) rootView.findViewById(R.id.buyers_title);
        vetDoctorsTitle = (TextView) rootView.findViewById(R.id.vet_doctors_title);
        agronomistsTitle = (TextView) rootView.findViewById(R.id.agronomists_title);
        aggregatorsTitle = (TextView) rootView.findViewById(R.id.aggregators_title);
        equipmentProvidersTitle = (TextView) rootView.findViewById(R.id.equipment_providers_title);

        // Records this fragment and its container as the current ones in the shared holder, for
        // code elsewhere that reads ActivityHolder.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        // The floating menu is shown on this screen, while the payment details form hides it.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);
        // The toolbar title is set through the activity held in ActivityHolder, not through this
        // fragment's own view.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuExtensionWorker());

        farmersTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuFarmers());
        farmerGroupsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuFarmerGroups());
        buyersTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuBuyers());
        vetDoctorsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuVetDoctors());
        agronomistsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuAgronomists());
        aggregatorsTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuAggregators());
        equipmentProvidersTitle.setText(resolveLabelUtil.getExtensionWorkerSubMenuEquipmentProviders());

        /*On click*/
        cardFarmers.setOnClickListener(this);
        // Every card shares this fragment as its listener, so adding a card means registering it
        // here and adding a matching case in onClick.
        cardFarmerGroups.setOnClickListener(this);
        cardBuyers.setOnClickListener(this);
        cardVetDoctors.setOnClickListener(this);
        cardAgronomists.setOnClickListener(this);
        cardAggregators.setOnClickListener(this);
        cardEquipmentProviders.setOnClickListener(this);
        return rootView;
    }

    /**
     * This menu loads no list, so there is nothing to fetch or page and this override is empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onClick(View view) {
        // Dispatch depends only on the view id; an id that matches no case falls through and
        // nothing happens.
        switch (view.getId()){
            case R.id.card_farmers:
                // Each case builds a fresh instance of the target list fragment and hands it to
                // AppUtils to navigate with this fragment's manager.
                AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerFarmersViewFragment.newInstance());
                break;
            case R.id.card_farmer_groups:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerFarmerGroupsViewFragment.newInstance());
                break;
            case R.id.card_buyers:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerBuyersViewFragment.newInstance());
                break;
            case R.id.card_vet_doctors:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerVetDoctorsViewFragment.newInstance());
                break;
            case R.id.card_agronomists:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerAgronomistsViewFragment.newInstance());
                break;
            case R.id.card_aggregators:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerAggregatorsViewFragment.newInstance());
                break;
            case R.id.card_equipment_providers:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), ExtensionWorkerEquipmentProvidersViewFragment.newInstance());
                break;
        }
    }

    /**
     * The menu has no swipe-to-dismiss list, so this callback does nothing.
     */
    @Override
    public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

    }

    /**
     * After the base handling, navigation goes to a new OptionExtensionWorkerFragment, so back
     * from this menu lands on another copy of the same menu.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionExtensionWorkerFragment.newInstance());
    }
}
