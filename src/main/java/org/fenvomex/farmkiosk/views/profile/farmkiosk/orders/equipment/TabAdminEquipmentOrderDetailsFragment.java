/*
 * Hosts a two-tab pager for one equipment order, with an order-summary page and a
 * payment-transactions page. Like the payment form, it reads its inputs from ActivityHolder: the
 * order id and the equipment name. It also publishes itself and its container there. When the view
 * is created it builds the tabs and then requests the order details from the server through
 * EquipmentOrderService. Back navigation returns to AdminEquipmentOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.slidingtabs.SlidingTabLayout;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AdminEquipmentOrderPagerAdapter;

public class TabAdminEquipmentOrderDetailsFragment extends AbstractFragment {

    // view pager adapter declaration
    private AdminEquipmentOrderPagerAdapter pagerAdapter;


    public static TabAdminEquipmentOrderDetailsFragment newInstance() {
        return new TabAdminEquipmentOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);

        // init globally pass fragment and view group
        ActivityHolder.getInstance()._abstractFragment = this;
        // Set before anything else so code reached from the service call sees this fragment and
        // container.
        ActivityHolder.getInstance().viewGroup = container;

        // init sessionManager and fetch session data
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // The title is changed only when an equipment name is present; otherwise the activity
        // keeps whatever title it already had.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentName))
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeEquipmentOrderForm(ActivityHolder.getInstance().rentalEquipmentName));

        // Get the view pager from the tabs layout
        pager = rootView.findViewById(R.id.pager);

        // Create an adapter that knows which fragment should be shown on each page
        CharSequence titles[] = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
        // The tab count is derived from titles, so titles[0] is page 0 (summary) and titles[1] is
        // page 1 (payments). Adding a title raises the count passed to the adapter, which must
        // then serve that page.
        int tabs = titles.length;

        // Pages are managed by the activity's support fragment manager rather than a child
        // fragment manager of this fragment.
        pagerAdapter = new AdminEquipmentOrderPagerAdapter(getActivity().getSupportFragmentManager(), titles, tabs);
        pager.setAdapter(pagerAdapter);

        // Assiging the Sliding Tab Layout View
        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        tabLayout.setDistributeEvenly(false);
        // The colorizer returns yellow for every tab position, whatever the position argument is.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }
        });
        // Setting the ViewPager For the SlidingTabsLayout
        tabLayout.setViewPager(pager);

        // The initial load uses offset 0 and no scrolling, so it is a fresh fetch rather than a
        // paged one.
        runWebService(0, false);

        return rootView;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                AdminEquipmentOrderViewFragment.newInstance(), true);
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // The request is sent only when the user has the viewEquipmentOrders permission and an
        // order id is present; otherwise the tabs are built but no details are fetched.
        if (permissionUtil.viewEquipmentOrders()
                && StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentOrderId)) {
            new EquipmentOrderService(false, ActivityHolder.getInstance().application,
                    getFragmentManager(), scrolling)
                    .getAdminEquipmentOrderDetails(getActivity(),
                            ActivityHolder.getInstance().rentalEquipmentOrderId);
        }
    }
}
