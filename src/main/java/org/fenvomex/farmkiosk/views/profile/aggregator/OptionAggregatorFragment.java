/*
 * Shows the aggregator's home menu: cards whose titles come from session-based labels, where
 * tapping a card opens that section's list screen. onCreateView inflates the layout and builds the
 * session and label helpers. It then registers this fragment and its container on the shared
 * ActivityHolder, shows the floating menu, fills the card titles and makes this fragment the click
 * listener for every card. onClick maps the tapped card's view id to a new instance of the
 * matching fragment and hands it to AppUtils.navigateFragment with this fragment's manager. The
 * label helper is built from sessionManager, so it must exist before any title is set.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.AggregatorFarmerProducesViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.AggregatorFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.producepayments.AggregatorProducePaymentsViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.users.AggregatorUsersViewFragment;

public class OptionAggregatorFragment extends AbstractFragment {

    /**
     * Cards looked up from the layout in onCreateView; their view ids are what onClick switches
     * on.
     */
    private CardView cardDashboard;
    private CardView cardFarmers;
    private CardView cardFarmerProduce;
    private CardView cardProducePayments;
    private CardView cardMyUsers;
    private View rootView;
    /**
     * Text views inside the cards, each filled in onCreateView from a resolveLabelUtil getter.
     */
    private TextView dashboardTitle, farmersTitle, farmerProduceTitle, producePaymentsTitle, myUsersTitle;

    /**
     * Takes no arguments, so the fragment carries no Bundle state; the produce list's back handler
     * uses this to return to the menu.
     */
    public static OptionAggregatorFragment newInstance() {
        return new OptionAggregatorFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false, so the fragment manager, not the inflater, adds the view to
        // container.
        rootView = inflater.inflate(R.layout._core_home_aggregator, container, false);
        // sessionManager, loggedInUser and resolveLabelUtil are inherited fields; getActivity() is
        // called while the view is being created, when the fragment is attached to its activity.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        // Every setTitle and setText below reads from this helper, so it has to be built before
        // them.
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        //region Initialize objects
        this.cardDashboard  = rootView.findViewById(R.id.card_dashboard);
        this.cardFarmers  = rootView.findViewById(R.id.card_farmers);
        this.cardFarmerProduce = rootView.findViewById(R.id.card_farmer_produce);
        this.cardProducePayments  = rootView.findViewById(R.id.card_produce_payments);
        this.cardMyUsers = rootView.findViewById(R.id.card_my_users);

        this.dashboardTitle =  rootView.findViewById(R.id.dashboard_title);
        this.farmersTitle =  rootView.findViewById(R.id.farmers_title);
        this.farmerProduceTitle =  rootView.findViewById(R.id.farmer_produce_title);
        this.producePaymentsTitle =  rootView.findViewById(R.id.produce_payments_title);
        this.myUsersTitle =  rootView.findViewById(R.id.my_users_title);
        //endregion
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);
        // Publishes the current screen on the shared holder; each fragment in this document
        // overwrites _abstractFragment and viewGroup in its own onCreateView, so the holder tracks
        // whichever screen built its view last.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        // The activity's title bar shows the aggregator menu label instead of the previous
        // screen's title.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuAgroProcessor());
        dashboardTitle.setText(resolveLabelUtil.getMenuDashboard());
        farmersTitle.setText(resolveLabelUtil.getAgroProcessorSubMenuRegisteredFarmers());
        farmerProduceTitle.setText(resolveLabelUtil.getAgroProcessorSubMenuCollectedFarmerProduce());
        producePaymentsTitle.setText(resolveLabelUtil.getAgroProcessorSubMenuFarmerProducePayments());
        myUsersTitle.setText(resolveLabelUtil.getAgroProcessorSubMenuRegisteredUsers());
        //region Add onclick listeners
        this.cardDashboard.setOnClickListener(this);
        this.cardFarmers.setOnClickListener(this);
        this.cardFarmerProduce.setOnClickListener(this);
        this.cardProducePayments.setOnClickListener(this);
        this.cardMyUsers.setOnClickListener(this);
        //endregion

        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup recyclerView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        // One listener serves every card, so the view id picks the target: for example, tapping
        // card_farmers builds a fresh AggregatorFarmersViewFragment and passes it to
        // navigateFragment.
        switch (view.getId()) {
            case R.id.card_farmer_produce:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorFarmerProducesViewFragment.newInstance());
                break;
            case R.id.card_farmers:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorFarmersViewFragment.newInstance());
                break;
            case R.id.card_my_users:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorUsersViewFragment.newInstance());
                break;
            case R.id.card_produce_payments:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorProducePaymentsViewFragment.newInstance());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then navigates to a new OptionAggregatorFragment, so
        // the menu is rebuilt with its layout, labels and listeners.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionAggregatorFragment.newInstance());
    }
}
