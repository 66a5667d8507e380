/*
 * Drives the buyer screens of MainActivity end to end under Robolectric. Each test creates a new
 * buyer account through API calls, signs in and opens the buyer menu from the floating button
 * through buyer(). Tests then go from OptionBuyerFragment into the product list, the order list
 * and the order detail tabs, and check both what the screens show and what the server holds
 * afterwards. Setup that the screens do not cover, such as registering products, placing an order
 * or recording a collection, goes straight to the API. order() must run after buyer(), because
 * buyer() sets the token field that order() uses.
 */
package org.fenvomex.farmkiosk.views.profile.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.BuyerPurchaseOrderItemsViewFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.MakePurchaseOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.forms.FormBuyerPurchaseOrderPaymentDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.forms.FormMakeBuyerPurchaseOrderFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.BuyerPurchaseOrderCollectionsFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.BuyerPurchaseOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.FormBuyerPurchaseOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.TabBuyerPurchaseOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.products.BuyerProductsViewFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.products.FormBuyerProductsFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BuyerJobsTest extends AppTestBase {

    /**
     * Static so the count carries over between test instances, since JUnit makes a new instance
     * for each test method; each buyer() call takes the next number, so no two accounts in a run
     * share a phone.
     */
    private static int accounts;
    /**
     * Set by buyer() and read by order() and the server checks, so it belongs to the buyer of the
     * current test.
     */
    private String token;

    /** A new buyer (made through the stand-in) signed in, with the buyer menu opened from the floating menu. */
    MainActivity buyer(String productsJson) throws Exception {
        // With accounts at 0, the first call yields 07720000 + "01" = 0772000001; from the
        // hundredth account on, %02d prints three digits and the number grows by one digit.
        String phone = "07720000" + String.format("%02d", ++accounts);
        token = account(phone, "Secret-1", "{\"is_buyer\":true}");
        // Registering products before login means the buyer's lists already hold them when the
        // screens first load; null skips this step for the test that adds a product through the
        // form.
        if (productsJson != null) call("POST", "buyer/product/register/", token, productsJson);
        MainActivity main = login(phone, "Secret-1");
        click(main, R.id.fab_nav_buyer);
        shown(main, OptionBuyerFragment.class);
        return main;
    }

    /** A pending order of maize placed through the stand-in; returns its slug. */
    String order() throws Exception {
        // Takes the slug of the first registered buyer product, so the buyer must have at least
        // one product; every caller arranges this by passing a products list to buyer().
        String item = call("GET", "buyer/products/", token, null).getAsJsonArray("records").get(0)
                .getAsJsonObject().get("slug").getAsString();
        return call("POST", "buyer/order/register/", token, "{\"buyer_product_id\":\"" + item
                + "\",\"quantity\":10,\"cost_per_unit\":900,\"date_needed\":\"2030-01-15\"}").get("slug").getAsString();
    }

    /** Opens the buyer's purchase orders and the first order's detail tabs. */
    static void openOrder(MainActivity main) {
        // Assumes the buyer menu is on screen; the predicate accepts only a list that has an
        // order-number row, so the control button clicked belongs to the first order and not to an
        // empty list.
        click(shown(main, OptionBuyerFragment.class).getView(), R.id.card_purchase_orders);
        click(shown(main, MakePurchaseOrdersViewFragment.class, v -> v.findViewById(R.id.order_number) != null).getView(),
                R.id.control_button);
        shown(main, TabBuyerPurchaseOrderDetailsFragment.class);
    }

    /**
     * String.valueOf turns the CharSequence into a String, so assertEquals compares text content;
     * a null text would give the string "null".
     */
    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /**
     * Reads the order back from the server, so tests check what a screen action stored and not
     * only what the screen shows.
     */
    static JsonObject details(String token, String slug) throws Exception {
        return call("GET", "buyer/user/order/" + slug + "/details/", token, null);
    }

    @Test
    public void addsProductIBuy() throws Exception {
        MainActivity main = buyer(null);
        click(shown(main, OptionBuyerFragment.class).getView(), R.id.card_farm_products);
        click(shown(main, BuyerProductsViewFragment.class).getView(), R.id.lower_submit_button);
        View form = shown(main, FormBuyerProductsFragment.class).getView();
        // Opens the multi-choice dialog, which ShadowDialog.getLatestDialog then returns because
        // it is the most recent dialog shown.
        click(form, R.id.select_many_spinner);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // Ticks the entry at position 1; the assertions below expect it to be Broilers, so a
        // change in the order of the choices breaks this test.
        choices.performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form is submitted only after the dialog closes, so the chosen item has been applied
        // to the spinner first.
        waitFor(() -> !dialog.isShowing());
        click(form, R.id.submit_btn);
        // The predicate picks the list state whose product reads Broilers, not the list shown
        // before the save.
        View list = shown(main, BuyerProductsViewFragment.class, v -> "Broilers".equals(text(v, R.id.farm_product))).getView();
        assertEquals("Operation successful", lastToast());
        assertEquals("Broilers", text(list, R.id.farm_product));
    }

    @Test
    public void removesProduct() throws Exception {
        MainActivity main = buyer("{\"buyer_products\":[3]}");
        click(shown(main, OptionBuyerFragment.class).getView(), R.id.card_farm_products);
        View list = shown(main, BuyerProductsViewFragment.class, v -> "Coffee".equals(text(v, R.id.farm_product))).getView();
        assertEquals("Coffee", text(list, R.id.farm_product));
        click(list, R.id.control_button);
        // The removal goes ahead only after the OK button of the warning dialog is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogWarningOk).performClick();
        // The check after != list rules out the view from before the delete, so only a reloaded
        // list showing the no-records layout matches.
        shown(main, BuyerProductsViewFragment.class,
                after -> after != list && after.findViewById(R.id.no_records_found_layout).getVisibility() == View.VISIBLE);
        // A count of 0 shows that the server dropped the product, not only the screen.
        assertEquals(0, call("GET", "buyer/products/", token, null).get("count").getAsInt());
    }

    @Test
    public void placesPurchaseOrder() throws Exception {
        MainActivity main = buyer("{\"buyer_products\":[1]}");
        click(shown(main, OptionBuyerFragment.class).getView(), R.id.card_purchase_orders);
        click(shown(main, MakePurchaseOrdersViewFragment.class).getView(), R.id.lower_submit_button);
        // The predicate accepts the items list once a row with a control button exists; the click
        // picks the first buyer product, which the assertions below expect to be Maize.
        click(shown(main, BuyerPurchaseOrderItemsViewFragment.class, v -> v.findViewById(R.id.control_button) != null).getView(),
                R.id.control_button);
        View form = shown(main, FormMakeBuyerPurchaseOrderFragment.class).getView();
        // Fills all three fields the order form requires; formsRejectMissingInput shows that
        // leaving the cost and the date empty blocks the submit.
        type(form, R.id.quantity, "20");
        type(form, R.id.cost_per_unit, "1500");
        type(form, R.id.date_needed, "2030-02-01");
        click(form, R.id.submit_btn);
        View list = shown(main, MakePurchaseOrdersViewFragment.class, v -> "Maize".equals(text(v, R.id.farm_product))).getView();
        assertEquals("Operation successful", lastToast());
        assertEquals("Maize", text(list, R.id.farm_product));
        // A newly placed order is expected to start as Pending.
        assertEquals("Pending", text(list, R.id.order_status));
    }

    @Test
    public void tracksOrderWithCollectionsAndPayments() throws Exception {
        MainActivity main = buyer("{\"buyer_products\":[1]}");
        String slug = order();
        // Records a collection of 4 on 2030-01-20 against the order with the admin account; the
        // collections tab is later expected to show that date.
        call("POST", "buyer/order/buyerproduce/register/", token(ADMIN, ADMIN_PASSWORD),
                "{\"purchase_order_id\":\"" + slug + "\",\"quantity\":4,\"collected_on\":\"2030-01-20\"}");
        openOrder(main);
        View details = page(main, FormBuyerPurchaseOrderDetailsFragment.class).getView();
        assertEquals("Pending", text(details, R.id.order_status));
        // The payments tab of the new order is expected to list a transaction whose status is
        // Pending.
        View payments = page(main, BuyerPurchaseOrderPaymentTransactionsFragment.class,
                v -> "Pending".equals(text(v, R.id.transaction_status))).getView();
        assertEquals("Pending", text(payments, R.id.transaction_status));
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        View collections = page(main, BuyerPurchaseOrderCollectionsFragment.class,
                v -> "2030-01-20".equals(text(v, R.id.transaction_date))).getView();
        assertEquals("2030-01-20", text(collections, R.id.transaction_date));
    }

    @Test
    public void amendsThenCancelsPendingOrder() throws Exception {
        MainActivity main = buyer("{\"buyer_products\":[1]}");
        String slug = order();
        openOrder(main);
        View form = page(main, FormBuyerPurchaseOrderDetailsFragment.class).getView();
        // Only the quantity changes, from 10 to 25; the product and the other fields stay as
        // order() set them.
        type(form, R.id.quantity, "25");
        click(form, R.id.submit_btn);
        View list = shown(main, MakePurchaseOrdersViewFragment.class,
                v -> "Operation successful".equals(lastToast()) && v.findViewById(R.id.order_number) != null).getView();
        // A delta of 0 demands exactly 25.0 back from the server.
        assertEquals(25.0, details(token, slug).get("quantity").getAsDouble(), 0);
        assertEquals("Maize", details(token, slug).get("product_name").getAsString());
        click(list, R.id.control_button);
        shown(main, TabBuyerPurchaseOrderDetailsFragment.class);
        // Reopens the same order and cancels it from the details tab.
        click(page(main, FormBuyerPurchaseOrderDetailsFragment.class).getView(), R.id.cancel_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogWarningOk).performClick();
        // Only a reloaded list showing Cancelled matches; clicking its row opens the cancelled
        // order again.
        click(shown(main, MakePurchaseOrdersViewFragment.class, after -> after != list && "Cancelled".equals(text(after, R.id.order_status)))
                .getView(), R.id.control_button);
        // A cancelled order can no longer be cancelled, so its cancel button is hidden.
        assertEquals(View.GONE, page(main, FormBuyerPurchaseOrderDetailsFragment.class).getView().findViewById(R.id.cancel_btn).getVisibility());
        click(page(main, BuyerPurchaseOrderPaymentTransactionsFragment.class, v -> v.findViewById(R.id.control_button) != null)
                .getView(), R.id.control_button);
        // A payment on a cancelled order can't be submitted, so the payment form hides its submit
        // button.
        assertEquals(View.GONE, shown(main, FormBuyerPurchaseOrderPaymentDetailsFragment.class).getView().findViewById(R.id.submit_btn).getVisibility());
    }

    @Test
    public void paysForOrder() throws Exception {
        MainActivity main = buyer("{\"buyer_products\":[1]}");
        String slug = order();
        openOrder(main);
        click(page(main, BuyerPurchaseOrderPaymentTransactionsFragment.class, v -> v.findViewById(R.id.control_button) != null)
                .getView(), R.id.control_button);
        View form = shown(main, FormBuyerPurchaseOrderPaymentDetailsFragment.class).getView();
        // Only the phone number is typed; the assertion below reads it back from the first payment
        // transaction of the order.
        type(form, R.id.phone_number, "0772999888");
        click(form, R.id.submit_btn);
        shown(main, TabBuyerPurchaseOrderDetailsFragment.class);
        assertEquals("Operation successful", lastToast());
        JsonObject payment = details(token, slug).getAsJsonArray("payment_transactions").get(0).getAsJsonObject();
        assertEquals("0772999888", payment.get("phone_number").getAsString());
    }

    @Test
    public void formsRejectMissingInput() throws Exception {
        MainActivity main = buyer("{\"buyer_products\":[1]}");
        click(shown(main, OptionBuyerFragment.class).getView(), R.id.card_farm_products);
        click(shown(main, BuyerProductsViewFragment.class).getView(), R.id.lower_submit_button);
        // Submitting with no product ticked shows an info dialog instead of saving.
        click(shown(main, FormBuyerProductsFragment.class).getView(), R.id.submit_btn);
        assertEquals("Select at least one farm product",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialogInfoText));
        // The floating button reopens the buyer menu, so the same test can go on to the order
        // form.
        click(main, R.id.fab_nav_buyer);
        click(shown(main, OptionBuyerFragment.class).getView(), R.id.card_purchase_orders);
        click(shown(main, MakePurchaseOrdersViewFragment.class).getView(), R.id.lower_submit_button);
        click(shown(main, BuyerPurchaseOrderItemsViewFragment.class, v -> v.findViewById(R.id.control_button) != null).getView(),
                R.id.control_button);
        View form = shown(main, FormMakeBuyerPurchaseOrderFragment.class).getView();
        type(form, R.id.quantity, "20");
        click(form, R.id.submit_btn);
        // The cost per unit and the date needed are left empty and get error marks, while the
        // filled quantity gets none.
        assertNotNull(((TextView) form.findViewById(R.id.cost_per_unit)).getError());
        assertNotNull(((TextView) form.findViewById(R.id.date_needed)).getError());
        assertNull(((TextView) form.findViewById(R.id.quantity)).getError());
        // A count of 0 shows that no order reached the server.
        assertEquals(0, call("GET", "buyer/user/orders/", token, null).get("count").getAsInt());
    }
}
