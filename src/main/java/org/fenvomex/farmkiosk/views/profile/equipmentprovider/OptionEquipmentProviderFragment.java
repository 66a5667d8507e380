/*
 * Shows the equipment provider's home menu: a layout of cards whose titles come from the session's
 * label resolver. Each card click is routed through onClick by view id. The equipments and orders
 * cards replace this fragment with their list screens via AppUtils.navigateFragment, while the
 * dashboard card's case does nothing. Creating the view also records this fragment and its
 * container in the shared ActivityHolder singleton, shows the floating menu and sets the activity
 * title, so code reading ActivityHolder sees this screen as the current one.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider;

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
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.equipments.EquipmentProviderEquipmentsViewFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.EquipmentProviderOrdersViewFragment;

public class OptionEquipmentProviderFragment extends AbstractFragment {

    private CardView cardDashboard, cardFarmEquipments, cardEquipmentOrders;
    private TextView dashboardTitle, farmEquipmentsTitle, equipmentOrdersTitle;

    private View rootView;

    public static OptionEquipmentProviderFragment newInstance() {
        return new OptionEquipmentProviderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_home_equipment_provider, container, false);

        // The session manager must exist before ResolveLabelUtil.getInstance below, which takes it
        // as its argument; every label set later in this method comes from that resolver.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        cardFarmEquipments = rootView.findViewById(R.id.card_equipment_provider_equipments);
        cardEquipmentOrders = rootView.findViewById(R.id.card_equipment_provider_orders);
        cardDashboard = rootView.findViewById(R.id.card_dashboard);

        dashboardTitle = rootView.findViewById(R.id.dashboard_title);
        equipmentOrdersTitle = rootView.findViewById(R.id.equipment_provider_order_title);
        farmEquipmentsTitle = rootView.findViewById(R.id.equipment_provider_equipments_title);


        // Recording this fragment and its container in the process-wide ActivityHolder lets code
        // outside the fragment reach the active screen; each fragment in these files overwrites
        // both fields in its own onCreateView.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        // The list and form screens hide the floating menu, so this menu shows it again each time
        // its view is created.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.VISIBLE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuEquipmentProvider());


        farmEquipmentsTitle.setText(resolveLabelUtil.getEquipmentProviderFarmEquipments());
        equipmentOrdersTitle.setText(resolveLabelUtil.getEquipmentProviderOrders());
        dashboardTitle.setText(resolveLabelUtil.getMenuDashboard());

        // All three cards share one listener, this fragment, and onClick tells them apart by view
        // id.
        cardFarmEquipments.setOnClickListener(this);
        cardEquipmentOrders.setOnClickListener(this);
        cardDashboard.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_equipment_provider_equipments:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentProviderEquipmentsViewFragment.newInstance());
                break;

            case R.id.card_equipment_provider_orders:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentProviderOrdersViewFragment.newInstance());
                break;

            case R.id.card_dashboard:
                break;
        }

    }

    @Override
    public void runWebService(final int offset, boolean pulled) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the base back handling, a new instance of this menu is navigated to, so back from
        // here lands on a fresh copy of the same menu.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionEquipmentProviderFragment.newInstance());
    }

}
