/*
 * Checks the admin screens for farmers' equipment hire orders. Each test registers a provider's
 * equipment and a farmer's order for two units through the API. It then opens the order from the
 * admin list to amend, accept, reject, complete or pay for it, and checks both the screen and the
 * stored order.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab.TabFarmerEquipmentOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.AdminOrdersTestBase;
import org.junit.Test;

public class AdminEquipmentOrdersTest extends AdminOrdersTestBase {

    public AdminEquipmentOrdersTest() {
        super(R.id.card_equipment_orders, AdminEquipmentOrderViewFragment.class, FormAdminEquipmentOrderDetailsFragment.class);
    }

    /** A farmer's pending order to hire two of a provider's equipment let at 20000. */
    static JsonObject equipmentOrder() throws Exception {
        // account() is called twice, so the provider and the farmer are separate accounts. The
        // order refers to the equipment by the slug that registration returns.
        String equipment = call("POST", "equipmentprovider/equipment/register/", account(), "{\"equipment\":1,"
                + "\"serial_number\":\"SN-1\",\"rental_price\":20000,\"district\":1}").get("slug").getAsString();
        return order("equipment", account(), "{\"rental_equipment_id\":\"" + equipment + "\",\"quantity\":2,"
                + "\"date_needed\":\"1/6/2025\"}");
    }

    @Test
    public void reviewsOrderAndAmendsIt() throws Exception {
        JsonObject order = equipmentOrder();
        View form = open(order, "Pending");
        // The details form shows the needed date exactly as it was sent.
        assertEquals("1/6/2025", text(form, R.id.date_needed));
        type(form, R.id.quantity, "3");
        click(form, R.id.submit_btn);
        // Three units at 20000 give 60,000.00 once the change is saved and the list row refreshes.
        waitFor(() -> text(row(order, "Pending"), R.id.total_cost).startsWith("60,000.00"));
        assertEquals("Operation successful", lastToast());
    }

    @Test
    public void acceptsOrderThenRejectsIt() throws Exception {
        JsonObject order = equipmentOrder();
        click(open(order, "Pending"), R.id.accept_btn);
        confirm();
        click(open(order, "Accepted"), R.id.cancel_btn);
        confirm();
        assertEquals(View.GONE, open(order, "Rejected").findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void acceptsOrderThenCompletesIt() throws Exception {
        acceptAndComplete(equipmentOrder());
    }

    @Test
    public void recordsPayment() throws Exception {
        JsonObject order = equipmentOrder();
        open(order, "Pending");
        View form = payment(AdminEquipmentOrderPaymentTransactionsFragment.class, FormAdminEquipmentOrderPaymentDetailsFragment.class);
        // Two units at 20000 make the payment total UGX 40,000.00.
        assertEquals("UGX 40,000.00", text(form, R.id.total_order_amount));
        assertEquals("0772123456", pay(form, "equipment", order, TabFarmerEquipmentOrderDetailsFragment.class));
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        JsonObject order = equipmentOrder();
        View form = open(order, "Pending");
        type(form, R.id.quantity, "");
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.quantity));
        // A lone dot is not a number. After this second submit the stored quantity must still be
        // the original 2, so neither the blank nor the dot reached the server.
        type(form, R.id.quantity, ".");
        click(form, R.id.submit_btn);
        assertEquals(2, stored("equipment", order).get("quantity").getAsInt());
        // The payments tab is then opened on the same order and passed to payWithoutPhone.
        payWithoutPhone(payment(AdminEquipmentOrderPaymentTransactionsFragment.class, FormAdminEquipmentOrderPaymentDetailsFragment.class));
    }
}
