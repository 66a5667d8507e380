/*
 * Covers the admin screens for orders of a farmer's own produce. Each test registers a farmer
 * product and places an order of 10 at 500 through the API. It then opens the order from the admin
 * list to check its details, its payment row, an amendment, acceptance, rejection and a refused
 * blank quantity.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.AdminOrdersTestBase;
import org.junit.Test;

public class AdminProduceOrdersTest extends AdminOrdersTestBase {

    public AdminProduceOrdersTest() {
        super(R.id.card_farm_produce_orders, AdminProduceOrderViewFragment.class, FormAdminProduceOrderDetailsFragment.class);
    }

    /** A farmer's pending order of 10 maize at 500, placed through the stand-in. */
    static JsonObject produceOrder() throws Exception {
        String farmer = account();
        // Product 1 must be registered first, so that first can read back the farmer product slug
        // the order needs.
        call("POST", "farmer/product/register/", farmer, "{\"farmer_products\":[1]}");
        return order("farmer", farmer, "{\"farmer_produce_id\":\"" + first("farmer/products/", farmer, "slug")
                + "\",\"quantity\":10,\"selling_price\":500}");
    }

    @Test
    public void reviewsOrderWithPaymentsAndAmendsIt() throws Exception {
        JsonObject order = produceOrder();
        View form = open(order, "Pending");
        // Quantity 10 reads back as 10.0.
        assertEquals("10.0", text(form, R.id.quantity));
        // Only the start of created_by is checked, which leaves room for any text after the name.
        assertTrue(text(form, R.id.created_by).startsWith("Okello Sam"));
        View payment = payment(AdminProduceOrderPaymentTransactionsFragment.class, FormAdminProducePaymentDetailsFragment.class);
        // Here the payment form is checked for its transaction amount: 10 at 500 is UGX 5,000.00.
        assertEquals("UGX 5,000.00", text(payment, R.id.transaction_amount));
        main.onBackPressed();
        // After going back, the details form is fetched again as a page and the earlier view is
        // not reused.
        form = page(main, FormAdminProduceOrderDetailsFragment.class).getView();
        type(form, R.id.quantity, "20");
        click(form, R.id.submit_btn);
        // 20 units at 500 give 10,000.00.
        waitFor(() -> text(row(order, "Pending"), R.id.total_cost).startsWith("10,000.00"));
        assertEquals("Operation successful", lastToast());
    }

    @Test
    public void acceptsOrderThenRejectsIt() throws Exception {
        JsonObject order = produceOrder();
        click(open(order, "Pending"), R.id.accept_btn);
        confirm();
        View form = open(order, "Accepted");
        // An accepted order hides the accept control and leaves only cancel.
        assertEquals(View.GONE, form.findViewById(R.id.accept_btn_layout).getVisibility());
        click(form, R.id.cancel_btn);
        confirm();
        assertEquals(View.GONE, open(order, "Rejected").findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void amendWithoutQuantityIsRefused() throws Exception {
        JsonObject order = produceOrder();
        View form = open(order, "Pending");
        type(form, R.id.quantity, "");
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.quantity));
        // The refused amendment leaves the stored quantity at 10.
        assertEquals(10, stored("farmer", order).get("quantity").getAsInt());
    }
}
