/*
 * Checks the admin screens for farmers' vet service orders. Each test places an order for two
 * animals through the API and opens it from the admin list to amend, accept, reject or pay for it.
 * After accepting or rejecting, the app leaves the admin list, so the tests navigate back to it
 * before reopening the order.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab.TabFarmerVetServiceOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.AdminOrdersTestBase;
import org.junit.Test;

public class AdminVetServiceOrdersTest extends AdminOrdersTestBase {

    public AdminVetServiceOrdersTest() {
        super(R.id.card_vet_service_orders, AdminVetServiceOrderViewFragment.class, FormAdminVetServiceOrderDetailsFragment.class);
    }

    /** A farmer's pending order of vaccination (5000 each) for two animals. */
    static JsonObject vetOrder() throws Exception {
        // No provider is registered for this order. The service is named by its id string.
        return order("vetservice", account(), "{\"vet_service_id\":\"vaccination\",\"number_of_items\":2,"
                + "\"date_needed\":\"1/6/2025\",\"description\":\"Two cows\"}");
    }

    @Test
    public void reviewsOrderAndAmendsIt() throws Exception {
        JsonObject order = vetOrder();
        View form = open(order, "Pending");
        assertEquals("Vaccination", text(form, R.id.service));
        assertEquals("2", text(form, R.id.number_of_items));
        type(form, R.id.number_of_items, "3");
        click(form, R.id.submit_btn);
        // The row shows the number of items and no cost, so the cost is checked on the stored
        // order instead: 3 at 5000 is 15000.
        waitFor(() -> text(row(order, "Pending"), R.id.number_of_items).startsWith("3"));
        assertEquals(15000, stored("vetservice", order).get("total_order_amount").getAsInt());
    }

    /** Accept and reject open the farmer's vet order list; the admin list shows the result. */
    @Test
    public void acceptsOrderThenRejectsIt() throws Exception {
        JsonObject order = vetOrder();
        click(open(order, "Pending"), R.id.accept_btn);
        confirm();
        // The app lands on the farmer's vet order list, so orders() is called to get back to the
        // admin list before the order is reopened under its new status.
        shown(main, MakeVetServiceOrderViewFragment.class);
        orders();
        click(open(order, "Accepted"), R.id.cancel_btn);
        confirm();
        shown(main, MakeVetServiceOrderViewFragment.class);
        orders();
        assertEquals(View.GONE, open(order, "Rejected").findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void recordsPayment() throws Exception {
        JsonObject order = vetOrder();
        open(order, "Pending");
        View form = payment(AdminVetServiceOrderPaymentTransactionsFragment.class, FormAdminVetServiceOrderPaymentDetailsFragment.class);
        // Two animals at 5000 each make UGX 10,000.00.
        assertEquals("UGX 10,000.00", text(form, R.id.total_order_amount));
        assertEquals("0772123456", pay(form, "vetservice", order, TabFarmerVetServiceOrderDetailsFragment.class));
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        JsonObject order = vetOrder();
        View form = open(order, "Pending");
        // A blank description must be flagged.
        type(form, R.id.description, "");
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.description));
        payWithoutPhone(payment(AdminVetServiceOrderPaymentTransactionsFragment.class, FormAdminVetServiceOrderPaymentDetailsFragment.class));
    }
}
