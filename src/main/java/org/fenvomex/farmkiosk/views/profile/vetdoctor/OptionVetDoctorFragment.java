/*
 * Shows the vet doctor profile's home menu as cards that open the diseases, services and orders
 * lists. onCreateView sets up the session and labels and registers itself with ActivityHolder. It
 * then shows the floating menu, sets the activity title and card captions from resolveLabelUtil,
 * and routes taps on all four cards to this fragment's onClick. onClick picks the target screen by
 * the tapped view's id, and going back reloads this same menu.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor;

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
import org.fenvomex.farmkiosk.views.profile.vetdoctor.diseases.VetDoctorDiseasesViewFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.VetServiceOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.vetservices.VetDoctorServicesViewFragment;

public class OptionVetDoctorFragment extends AbstractFragment {

    private CardView cardDashboard;
    private CardView cardDiseasesOffered;
    private CardView cardVetServicesOffered;
    private CardView cardVetServiceOrders;

    private TextView dashboardTitle;
    private TextView diseasesOfferedTitle;
    private TextView vetServicesOfferedTitle;
    private TextView vetServiceOrdersTitle;
    private View rootView;

    public static OptionVetDoctorFragment newInstance() {
        return new OptionVetDoctorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_home_vet_doctor, container, false);

        // Registers this fragment and its container in the shared holder, so code outside this
        // class can reach the current screen.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        // The session must be read before ResolveLabelUtil.getInstance, which takes the session
        // manager to resolve every label used below.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        cardDashboard = rootView.findViewById(R.id.card_dashboard);
        cardDiseasesOffered = rootView.findViewById(R.id.card_diseases_offered);
        cardVetServicesOffered = rootView.findViewById(R.id.card_vet_services_offered);
        cardVetServiceOrders = rootView.findViewById(R.id.card_vet_service_orders);

        dashboardTitle = rootView.findViewById(R.id.dashboard_title);
        diseasesOfferedTitle = rootView.findViewById(R.id.diseases_offered_title);
        vetServicesOfferedTitle = rootView.findViewById(R.id.vet_services_offered_title);
        vetServiceOrdersTitle = rootView.findViewById(R.id.vet_service_orders_title);

        // The floating menu is made visible here, while the payment form hides it.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);

        // The activity title and each card caption come from resolveLabelUtil rather than fixed
        // strings.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuVetDoctor());

        // Update texts
        dashboardTitle.setText(resolveLabelUtil.getMenuDashboard());
        vetServicesOfferedTitle.setText(resolveLabelUtil.getSubMenuVetDoctorServices());
        diseasesOfferedTitle.setText(resolveLabelUtil.getSubMenuVetDoctorDiseases());
        vetServiceOrdersTitle.setText(resolveLabelUtil.getSubMenuVetDoctorOrders());

        // The fragment itself is the listener for all four cards, so onClick must tell them apart
        // by view id.
        cardDashboard.setOnClickListener(this);
        cardVetServiceOrders.setOnClickListener(this);
        cardDiseasesOffered.setOnClickListener(this);
        cardVetServicesOffered.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Each case replaces the current screen with a new list fragment. The dashboard card has
        // no case, so tapping it falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.card_diseases_offered: {
                AppUtils.getInstance().navigateFragment(getFragmentManager(),
                        VetDoctorDiseasesViewFragment.newInstance());
                break;
            }
            case R.id.card_vet_service_orders: {
                AppUtils.getInstance().navigateFragment(getFragmentManager(),
                        VetServiceOrdersViewFragment.newInstance());
                break;
            }
            case R.id.card_vet_services_offered: {
                AppUtils.getInstance().navigateFragment(getFragmentManager(),
                        VetDoctorServicesViewFragment.newInstance());
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Here newInstance() is this class's own factory, so back navigation replaces the screen
        // with a fresh copy of this menu.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), newInstance());
    }

    /**
     * There is no list to load on this screen, so the web service hook is left empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] indexes) {

    }


}
