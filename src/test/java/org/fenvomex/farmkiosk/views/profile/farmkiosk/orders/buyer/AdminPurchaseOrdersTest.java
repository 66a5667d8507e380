/*
 * Drives the admin screens for buyers' purchase orders from start to end. Each test builds a new
 * pending order through API calls and opens it from the admin order list by its status label. It
 * then works the details form, the payments tab or the collections tab, and checks both what the
 * screen shows and what the server stores. The constructor hands AdminOrdersTestBase the card, the
 * list fragment and the details form that the inherited helpers such as open and row use. The
 * collect and payment helpers here add the steps that only purchase orders need.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.TabBuyerPurchaseOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.AdminOrdersTestBase;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.forms.FormAddPurchaseOrderProduceFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.forms.FormAdminPurchaseOrderPaymentDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.AdminPurchaseOrderCollectionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.AdminPurchaseOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.FormAdminPurchaseOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.TabAdminPurchaseOrderDetailsFragment;
import org.junit.Test;

public class AdminPurchaseOrdersTest extends AdminOrdersTestBase {

    public AdminPurchaseOrdersTest() {
        super(R.id.card_purchase_orders, AdminPurchaseOrdersViewFragment.class, FormAdminPurchaseOrderDetailsFragment.class);
    }

    /** A buyer's pending order for 100 maize at 800. */
    static JsonObject purchaseOrder() throws Exception {
        // The buyer product must be registered before the order can be placed, because the order
        // body names it by the slug that first reads back from the buyer's product list.
        String buyer = account();
        call("POST", "buyer/product/register/", buyer, "{\"buyer_products\":[1]}");
        return order("buyer", buyer, "{\"buyer_product_id\":\"" + first("buyer/products/", buyer, "slug")
                + "\",\"quantity\":100,\"cost_per_unit\":800,\"date_needed\":\"1/6/2025\"}");
    }

    /** Opens the payments tab, the third, as a swipe would. */
    View payment() {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        // Setting the pager to index 2 directly attaches the payments tab before payment looks for
        // its fragment. The other order types call the two-argument payment without this step.
        return payment(AdminPurchaseOrderPaymentTransactionsFragment.class, FormAdminPurchaseOrderPaymentDetailsFragment.class);
    }

    @Test
    public void reviewsOrderAndAmendsIt() throws Exception {
        JsonObject order = purchaseOrder();
        View form = open(order, "Pending");
        // The form shows the price as a decimal, so 800 reads back as 800.0.
        assertEquals("800.0", text(form, R.id.cost_per_unit));
        type(form, R.id.cost_per_unit, "900");
        click(form, R.id.submit_btn);
        // The save reaches the list asynchronously, so the test polls the row. 100 units at the
        // new price of 900 make 90,000.00, and startsWith allows for any text after the amount.
        waitFor(() -> text(row(order, "Pending"), R.id.total_cost).startsWith("90,000.00"));
        assertEquals("Operation successful", lastToast());
    }

    @Test
    public void acceptsOrderThenRejectsIt() throws Exception {
        JsonObject order = purchaseOrder();
        // Each status change needs the warning dialog confirmed. The order is then reopened under
        // its new status label, so the test fails if the list does not show it there.
        click(open(order, "Pending"), R.id.accept_btn);
        confirm();
        click(open(order, "Accepted"), R.id.cancel_btn);
        confirm();
        // Once the order is rejected its cancel layout is hidden, so it cannot be rejected a
        // second time.
        assertEquals(View.GONE, open(order, "Rejected").findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void acceptsOrderThenCompletesIt() throws Exception {
        acceptAndComplete(purchaseOrder());
    }

    @Test
    public void recordsPayment() throws Exception {
        JsonObject order = purchaseOrder();
        open(order, "Pending");
        View form = payment();
        // The total is 100 units at 800, shown with currency and grouping as UGX 80,000.00.
        assertEquals("UGX 80,000.00", text(form, R.id.total_order_amount));
        // The order kind and the buyer-side details tab class go to pay along with the order, and
        // the value it returns must equal the phone number.
        assertEquals("0772123456", pay(form, "buyer", order, TabBuyerPurchaseOrderDetailsFragment.class));
    }

    /** Adds a collection from the collections tab of the open order; returns the tab once it lists it. */
    View collect(String quantity, String date) {
        // The lower button of the collections page opens the produce form for a new collection.
        click(page(main, AdminPurchaseOrderCollectionsFragment.class).getView(), R.id.lower_submit_button);
        View form = view(main, FormAddPurchaseOrderProduceFragment.class);
        type(form, R.id.quantity, quantity);
        type(form, R.id.date_needed, date);
        click(form, R.id.submit_btn);
        // The test waits for the tab screen to come back after the submit, so the collections page
        // is not read from the view that existed before saving.
        shown(main, TabAdminPurchaseOrderDetailsFragment.class);
        // The predicate retries until a row for this date appears, because the list refreshes only
        // after the server answers.
        return page(main, AdminPurchaseOrderCollectionsFragment.class, v -> row(v, date) != null).getView();
    }

    @Test
    public void addsAndEditsCollectedProduce() throws Exception {
        open(purchaseOrder(), "Pending");
        // Tapping the control of the row just added opens the same produce form, this time filled
        // in for editing.
        click(row(collect("40", "2/6/2025"), "2/6/2025"), R.id.control_button);
        View form = view(main, FormAddPurchaseOrderProduceFragment.class);
        assertEquals("40.0", text(form, R.id.quantity));
        assertEquals("2/6/2025", text(form, R.id.date_needed));
        type(form, R.id.quantity, "60");
        click(form, R.id.submit_btn);
        shown(main, TabAdminPurchaseOrderDetailsFragment.class);
        // A second collection of 25 is added. The list is then searched by the edited quantity,
        // shown as 60.00. That row keeps the first collection's date, which shows the edit changed
        // the existing row and did not add a new one.
        collect("25", "3/6/2025");
        View collections = page(main, AdminPurchaseOrderCollectionsFragment.class, v -> row(v, "60.00") != null).getView();
        assertEquals("2/6/2025", text(row(collections, "60.00"), R.id.transaction_date));
        assertEquals("Operation successful", lastToast());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        JsonObject order = purchaseOrder();
        View form = open(order, "Pending");
        // A blank quantity must leave an error on the field.
        type(form, R.id.quantity, "");
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.quantity));
        payWithoutPhone(payment());
        // Back leaves the payment form so that the tab pages can be reached again.
        main.onBackPressed();
        click(page(main, AdminPurchaseOrderCollectionsFragment.class).getView(), R.id.lower_submit_button);
        View collection = view(main, FormAddPurchaseOrderProduceFragment.class);
        // Submitting the new collection form untouched must flag the quantity field.
        click(collection, R.id.submit_btn);
        assertNotNull(error(collection, R.id.quantity));
    }
}
