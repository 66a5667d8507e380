/*
 * Takes a land owner through the app: registering and editing a plot, and tracking, amending,
 * rejecting and taking payment on an order a farmer placed for that plot. Each test uses its own
 * phone numbers, seeds data through API calls and logs in through the UI. It then checks both the
 * screen and the order as the server returns it to the owner. The static helpers for list rows,
 * text, drop-down picks and dialog confirmation are public, and VetDoctorJobsTest imports them.
 */
package org.fenvomex.farmkiosk.views.profile.landowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;


import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.MakeLandOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.land.FormLandOwnerLandFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.land.LandOwnerLandInfoViewFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.orders.LandOwnerOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.orders.OwnerLandOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.orders.forms.FormOwnerLandOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.orders.forms.FormOwnerLandOrderPaymentDetailsFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Land owner jobs (a farmer account is also a land owner). */
public class LandOwnerJobsTest extends AppTestBase {

    /**
     * This one password is used for every account these tests create and log in with, and
     * VetDoctorJobsTest imports it too.
     */
    public static final String PASSWORD = "Pass-1234";

    /** The row the list shows at this position (built by its adapter). */
    public static View row(View list, int position) {
        // The row view is built by asking the adapter for it, so the ListView does not have to lay
        // the row out first.
        ListView view = list.findViewById(R.id.animated_listview);
        return view.getAdapter().getView(position, null, view);
    }

    public static int rows(View list) {
        // The shown predicates poll this count until the list has loaded.
        return ((ListView) list.findViewById(R.id.animated_listview)).getAdapter().getCount();
    }

    public static String text(View root, int id) {
        // String.valueOf turns a null text into the string null and does not throw.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Taps an entry the drop-down offers (fails when it offers none such); its item-click listener runs. */
    public static void pick(View root, int id, String item) {
        AutoCompleteTextView box = root.findViewById(id);
        int position = 0;
        while (!item.equals(box.getAdapter().getItem(position))) position++;
        // Passing false for filtering fills the box without opening the suggestions. The listener
        // is then called by hand with the found index as both position and id, as a real tap
        // would.
        box.setText(item, false);
        box.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    public static void confirm() {
        // This presses OK on the latest dialog Robolectric recorded, so it must be called straight
        // after the action that raised the warning.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogWarningOk).performClick();
    }

    private MainActivity openLandMenu(String phone) {
        // Logs in, opens the land owner menu from its floating button and waits for the option
        // screen.
        MainActivity main = login(phone, PASSWORD);
        click(main, R.id.fab_nav_land_owner);
        shown(main, OptionLandOwnerFragment.class);
        return main;
    }

    /** A plot of the owner and an order a farmer placed for it, through the stand-in; returns the order's slug. */
    private String orderedLand(String owner, String farmer) throws Exception {
        // Both accounts are made farmers. Registering the plot returns its slug. The farmer's
        // order for 2 of its 5 acres over 3 months then returns the order slug.
        String land = call("POST", "land/register/", account(owner, PASSWORD, "{\"is_farmer\":true}"), "{\"land_size\":5,\"rental_price_per_month\":100,"
                + "\"rental_price_per_year\":1000,\"district\":1,\"direction_to_land\":\"By the river\",\"is_rented_land\":true}")
                .get("slug").getAsString();
        return call("POST", "land/order/register/", account(farmer, PASSWORD, "{\"is_farmer\":true}"), "{\"land_id\":\"" + land
                + "\",\"land_size\":2,\"rental_period\":3,\"rental_period_units\":\"MONTHS\",\"rent_from_date\":\"1/2/2030\"}")
                .get("slug").getAsString();
    }

    private JsonObject ownerOrder(String owner, String slug) throws Exception {
        // Reads the order with the owner's token, as the owner sees it, so the tests can check
        // what the server stored.
        return call("GET", "land/owner/order/" + slug + "/details/", token(owner, PASSWORD), null);
    }

    /** Opens the tab screen of the first order in the owner's list. */
    private MainActivity openOrder(String owner) {
        return openOrder(openLandMenu(owner));
    }

    private static MainActivity openOrder(MainActivity main) {
        click(shown(main, OptionLandOwnerFragment.class).getView(), R.id.card_rental_land_orders);
        // The predicate waits for exactly one order, the one the test seeded, before the control
        // of the first row opens it.
        click(row(shown(main, LandOwnerOrdersViewFragment.class, list -> rows(list) == 1).getView(), 0), R.id.control_button);
        return main;
    }

    @Test
    public void registersAndEditsAPlotAndAddOpensAnEmptyForm() throws Exception {
        // The account must exist before login, and is_farmer makes it a farmer as well.
        account("0711000001", PASSWORD, "{\"is_farmer\":true}");
        MainActivity main = openLandMenu("0711000001");
        click(shown(main, OptionLandOwnerFragment.class).getView(), R.id.card_register_land);
        click(shown(main, LandOwnerLandInfoViewFragment.class).getView(), R.id.lower_submit_button);
        View form = shown(main, FormLandOwnerLandFragment.class).getView();
        type(form, R.id.land_size, "4");
        type(form, R.id.direction, "Near the school");
        type(form, R.id.price_per_month, "50");
        type(form, R.id.price_per_year, "500");
        type(form, R.id.land_owner_land, "Jane");
        type(form, R.id.phone_number, "0711000009");
        // The district is chosen from the drop-down's own entries, so its item-click listener
        // runs.
        pick(form, R.id.district_spinner, "Kampala");
        click(form, R.id.submit_btn);

        // Waits for the list to reload with the single new plot.
        View list = shown(main, LandOwnerLandInfoViewFragment.class, v -> rows(v) == 1).getView();
        assertEquals("Operation successful", lastToast());
        assertEquals("Near the school", text(row(list, 0), R.id.location));
        assertEquals("Kampala", text(row(list, 0), R.id.district));

        click(row(list, 0), R.id.control_button);
        form = shown(main, FormLandOwnerLandFragment.class).getView();
        // Editing opens the same form, filled in from the stored plot.
        assertEquals("Jane", text(form, R.id.land_owner_land));
        type(form, R.id.direction, "Behind the school");
        click(form, R.id.submit_btn);
        // The predicate waits until the refreshed list shows the new direction, so the list from
        // before the edit is not read.
        View edited = shown(main, LandOwnerLandInfoViewFragment.class,
                v -> rows(v) == 1 && text(row(v, 0), R.id.location).equals("Behind the school")).getView();

        click(edited, R.id.lower_submit_button);
        // The add button must open the form without the owner name left over from the edit.
        assertEquals("", text(shown(main, FormLandOwnerLandFragment.class).getView(), R.id.land_owner_land));
    }

    @Test
    public void tracksAndAmendsAnOrderForMyLand() throws Exception {
        String slug = orderedLand("0711000011", "0711000012");
        MainActivity main = openOrder("0711000011");
        View form = page(main, FormOwnerLandOrderDetailsFragment.class).getView();
        assertEquals("Pending", text(form, R.id.order_status));
        // A pending order shows the submit layout, so the owner can amend it.
        assertEquals(View.VISIBLE, form.findViewById(R.id.submit_btn_layout).getVisibility());
        type(form, R.id.land_size, "3");
        click(form, R.id.submit_btn);

        // After saving, the app moves to the farmer's land order list. The stored land size then
        // reads 3.
        shown(main, MakeLandOrderViewFragment.class);
        assertEquals("Operation successful", lastToast());
        assertEquals(3, ownerOrder("0711000011", slug).get("land_size").getAsInt());
    }

    @Test
    public void rejectsAnOrderForMyLand() throws Exception {
        String slug = orderedLand("0711000021", "0711000022");
        MainActivity main = openOrder("0711000021");
        click(page(main, FormOwnerLandOrderDetailsFragment.class).getView(), R.id.cancel_btn);
        confirm();

        shown(main, MakeLandOrderViewFragment.class);
        // The server holds the status in capital letters.
        assertEquals("REJECTED", ownerOrder("0711000021", slug).get("order_status").getAsString());
        click(main, R.id.fab_nav_land_owner);
        // The test goes back through the land owner button and reopens the same order, whose
        // cancel layout must now be hidden.
        View rejected = page(openOrder(main), FormOwnerLandOrderDetailsFragment.class).getView();
        assertEquals(View.GONE, rejected.findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void recordsAPaymentOnAnOrderForMyLand() throws Exception {
        String slug = orderedLand("0711000031", "0711000032");
        MainActivity main = openOrder("0711000031");
        // The payments page waits for its single payment row, and that row's control opens the
        // payment form.
        click(row(page(main, OwnerLandOrderPaymentTransactionsFragment.class, payments -> rows(payments) == 1).getView(), 0),
                R.id.control_button);
        View form = shown(main, FormOwnerLandOrderPaymentDetailsFragment.class).getView();
        // The submit button is visible, so the owner can record this payment.
        assertEquals(View.VISIBLE, form.findViewById(R.id.submit_btn).getVisibility());
        type(form, R.id.phone_number, "0772000031");
        click(form, R.id.submit_btn);

        // Saving is asynchronous, so the test waits for the success toast before it reads the
        // phone number of the first payment back from the server.
        waitFor(() -> "Operation successful".equals(lastToast()));
        assertEquals("0772000031", ownerOrder("0711000031", slug).getAsJsonArray("payment_transactions").get(0)
                .getAsJsonObject().get("phone_number").getAsString());
    }

    @Test
    public void formsRefuseEmptyFields() throws Exception {
        account("0711000041", PASSWORD, "{\"is_farmer\":true}");
        MainActivity main = openLandMenu("0711000041");
        click(shown(main, OptionLandOwnerFragment.class).getView(), R.id.card_register_land);
        click(shown(main, LandOwnerLandInfoViewFragment.class).getView(), R.id.lower_submit_button);
        View form = shown(main, FormLandOwnerLandFragment.class).getView();
        type(form, R.id.land_size, "4");
        // Only the land size is filled in. The direction and district fields must get errors, the
        // land size field must not, and the content frame must still hold the form.
        click(form, R.id.submit_btn);
        assertNotNull(((TextView) form.findViewById(R.id.direction)).getError());
        assertNotNull(((TextView) form.findViewById(R.id.district_spinner)).getError());
        assertNull(((TextView) form.findViewById(R.id.land_size)).getError());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FormLandOwnerLandFragment);
    }
}
