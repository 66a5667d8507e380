/*
 * Checks the admin screens for farmers' land rental orders. Each test registers an owner's plot
 * and a farmer's order for 2 acres over 6 months through the API. It then opens the order from the
 * admin list to amend, accept, reject or pay for it. One test shows how a failed details fetch is
 * reported.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab.TabFarmerLandOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.AdminOrdersTestBase;
import org.junit.Test;

public class AdminLandOrdersTest extends AdminOrdersTestBase {

    public AdminLandOrdersTest() {
        super(R.id.card_land_orders, AdminLandOrderViewFragment.class, FormAdminLandOrderDetailsFragment.class);
    }

    /** A farmer's pending order for 2 acres for 6 months of an owner's land let at 1000 a month. */
    static JsonObject landOrder() throws Exception {
        // The owner and the farmer come from separate account() calls. The order refers to the
        // plot by the slug that the land registration returns.
        String land = call("POST", "land/register/", account(), "{\"land_size\":5,\"rental_price_per_month\":1000,"
                + "\"direction_to_land\":\"Past the school\",\"district\":1,\"is_rented_land\":true}").get("slug").getAsString();
        return order("land", account(), "{\"land_id\":\"" + land + "\",\"land_size\":2,\"rental_period\":6,"
                + "\"rental_period_units\":\"MONTHS\",\"rent_from_date\":\"1/6/2025\"}");
    }

    @Test
    public void reviewsOrderAndAmendsIt() throws Exception {
        JsonObject order = landOrder();
        View form = open(order, "Pending");
        // The MONTHS unit sent to the server shows in the spinner as Months.
        assertEquals("Months", text(form, R.id.land_rental_type_spinner));
        assertEquals("6", text(form, R.id.rental_period));
        assertEquals("Past the school", text(form, R.id.direction));
        type(form, R.id.land_size, "3");
        click(form, R.id.submit_btn);
        // The total is land size times months times the monthly price, so 3 acres for 6 months at
        // 1000 gives 18,000.00.
        waitFor(() -> text(row(order, "Pending"), R.id.total_cost).startsWith("18,000.00"));
        assertEquals("Operation successful", lastToast());
    }

    /** Details that can't be fetched (nothing answers at the address) say why, though the tab fetches without a loader. */
    @Test
    public void detailsThatFailToLoadSayWhy() throws Exception {
        JsonObject order = landOrder();
        // The list and its row are fetched while the domain still works. Only the details fetch
        // that follows then goes to the unreachable domain.
        orders();
        View row = row(order, "Pending");
        // The domain is pointed at a local port where nothing listens, so the connection is
        // refused.
        new DomainManager(app).editAppDomain("127.0.0.1:1");
        click(row, R.id.control_button);
        // The error reaches the user as Snackbar text, found by Material's snackbar_text id, and
        // it must name the refused connection.
        waitFor(() -> {
            TextView bar = main.findViewById(com.google.android.material.R.id.snackbar_text);
            return bar != null && String.valueOf(bar.getText()).contains("Connection refused");
        });
    }

    @Test
    public void acceptsOrderThenRejectsIt() throws Exception {
        JsonObject order = landOrder();
        click(open(order, "Pending"), R.id.accept_btn);
        confirm();
        click(open(order, "Accepted"), R.id.cancel_btn);
        confirm();
        // Once rejected, the order's cancel layout is hidden.
        assertEquals(View.GONE, open(order, "Rejected").findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void recordsPayment() throws Exception {
        JsonObject order = landOrder();
        open(order, "Pending");
        View form = payment(AdminLandOrderPaymentTransactionsFragment.class, FormAdminLandOrderPaymentDetailsFragment.class);
        // 2 acres for 6 months at 1000 a month make UGX 12,000.00.
        assertEquals("UGX 12,000.00", text(form, R.id.total_order_amount));
        assertEquals("0772123456", pay(form, "land", order, TabFarmerLandOrderDetailsFragment.class));
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        JsonObject order = landOrder();
        View form = open(order, "Pending");
        // A blank land size must be flagged on the field.
        type(form, R.id.land_size, "");
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.land_size));
        payWithoutPhone(payment(AdminLandOrderPaymentTransactionsFragment.class, FormAdminLandOrderPaymentDetailsFragment.class));
    }
}
