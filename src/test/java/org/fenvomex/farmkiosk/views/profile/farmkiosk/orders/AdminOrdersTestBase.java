package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.FarmKioskTestBase;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskOrdersFragment;

/** What the admin order tests share: accounts that order through the stand-in, and the way to an order. */
public abstract class AdminOrdersTestBase extends FarmKioskTestBase {

    private static int accounts;
    private final int card;
    private final Class<? extends Fragment> list, form;
    protected MainActivity main;

    /** The orders card of the kind, the list it opens and the order's details form. */
    protected AdminOrdersTestBase(int card, Class<? extends Fragment> list, Class<? extends Fragment> form) {
        this.card = card;
        this.list = list;
        this.form = form;
    }

    /** Signs up an account through the stand-in and returns its token. */
    public static String account() throws Exception {
        String phone = "07730000" + String.format("%02d", ++accounts);
        return account(phone, "Secret-1", null);
    }

    /** The field of the first record the stand-in lists at the path. */
    public static String first(String path, String token, String field) throws Exception {
        return call("GET", path, token, null).getAsJsonArray("records").get(0).getAsJsonObject().get(field).getAsString();
    }

    /** Places an order of the kind ("farmer", "land", ...) through the stand-in; returns its details. */
    public static JsonObject order(String kind, String token, String json) throws Exception {
        String slug = call("POST", kind + "/order/register/", token, json).get("slug").getAsString();
        return call("GET", kind + "/user/order/" + slug + "/details/", token, null);
    }

    /** The order as the stand-in holds it now. */
    public static JsonObject stored(String kind, JsonObject order) throws Exception {
        return call("GET", kind + "/admin/order/" + order.get("slug").getAsString() + "/details/", token(ADMIN, ADMIN_PASSWORD), null);
    }

    /** Opens the kind's admin list from the farm kiosk menu (signing the admin in first). */
    public void orders() {
        if (main == null) main = login(ADMIN, ADMIN_PASSWORD);
        click(kioskMenu(main), R.id.card_orders);
        click(view(main, OptionFarmKioskOrdersFragment.class), card);
    }

    /** Opens the order from the admin list, once it shows the status; returns its details form. */
    public View open(JsonObject order, String status) {
        if (main == null) orders();
        click(row(order, status), R.id.control_button);
        return page(main, form).getView();
    }

    /** Accepts the pending order, then completes it with the Complete button the accepted order shows. */
    public void acceptAndComplete(JsonObject order) {
        click(open(order, "Pending"), R.id.accept_btn);
        confirm();
        View accepted = open(order, "Accepted");
        assertEquals(View.VISIBLE, accepted.findViewById(R.id.complete_btn_layout).getVisibility());
        click(accepted, R.id.complete_btn);
        confirm();
        assertEquals(View.GONE, open(order, "Completed").findViewById(R.id.complete_btn_layout).getVisibility());
    }

    /** The list's row of the order, once it shows the status. */
    public View row(JsonObject order, String status) {
        String number = order.get("order_number").getAsString();
        return row(shown(main, list, v -> status.equals(text(row(v, number), R.id.order_status))).getView(), number);
    }

    /** Opens the pending payment from the payments tab of the open order; returns the payment form. */
    public View payment(Class<? extends Fragment> tab, Class<? extends Fragment> paymentForm) {
        click(row(page(main, tab, v -> row(v, "PENDING") != null).getView(), "PENDING"), R.id.control_button);
        return view(main, paymentForm);
    }

    /** Pays on the open payment form from a phone; returns the number the stand-in then holds on the order's payment. */
    public String pay(View payment, String kind, JsonObject order, Class<? extends Fragment> opens) throws Exception {
        type(payment, R.id.phone_number, "0772123456");
        click(payment, R.id.submit_btn);
        shown(main, opens);
        return stored(kind, order).getAsJsonArray("payment_transactions").get(0).getAsJsonObject().get("phone_number").getAsString();
    }

    /** Pays on the open payment form without a phone number; the form shows the field's error. */
    public static void payWithoutPhone(View payment) {
        type(payment, R.id.phone_number, "");
        click(payment, R.id.submit_btn);
        assertNotNull(error(payment, R.id.phone_number));
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
