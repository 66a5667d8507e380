/*
 * Tests the equipment provider screens of MainActivity with Robolectric. Accounts are made and
 * registered as equipment providers through direct API calls. orderedEquipment also registers one
 * piece of equipment and has a separate farmer account order 2 of it, so each order test has
 * exactly one order to find. The tests then sign in as the provider, open the provider menu from
 * the floating button and work through the equipment list and form or the order detail tabs,
 * checking both the screens and, through ownerOrder, the stored order. The list, row and dialog
 * helpers come from LandOwnerJobsTest, and each test uses its own phone numbers so that its
 * accounts don't clash with those of other tests.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider;

import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.PASSWORD;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.confirm;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.pick;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.row;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.rows;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.equipments.EquipmentProviderEquipmentsViewFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.equipments.FormEquipmentFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.EquipmentProviderOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.OwnerEquipmentOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.forms.FormOwnerEquipmentOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.forms.FormOwnerEquipmentOrderPaymentDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.MakeEquipmentOrderViewFragment;
import org.junit.Test;

/** Equipment provider jobs. */
public class EquipmentProviderJobsTest extends AppTestBase {

    /**
     * Creates a plain account, then registers that existing user as an equipment provider with the
     * phone as its slug, and returns the account's token for further calls.
     */
    private static String provider(String phone) throws Exception {
        String token = account(phone, PASSWORD, "{}");
        call("POST", "equipmentprovider/register/existing/", token, "{\"slug\":\"" + phone + "\"}");
        return token;
    }

    /**
     * Assumes the account already exists; it only signs in and opens the provider menu.
     */
    private MainActivity openMenu(String phone) {
        MainActivity main = login(phone, PASSWORD);
        click(main, R.id.fab_nav_equipment_provider);
        shown(main, OptionEquipmentProviderFragment.class);
        return main;
    }

    /** Equipment of the provider and a farmer's order for it, through the stand-in; returns the order's slug. */
    private String orderedEquipment(String provider, String farmer) throws Exception {
        // The rental price of 200 is the base for the totals checked later: 2 units give 400 and 3
        // units give 600.
        String equipment = call("POST", "equipmentprovider/equipment/register/", provider(provider), "{\"serial_number\":\"SN-1\","
                + "\"rental_price\":200,\"availability_status\":\"AVAILABLE\",\"equipment_location\":\"Yard\",\"district\":1}")
                .get("slug").getAsString();
        // The farmer is a separate account with is_farmer set, ordering 2 units of the new
        // equipment; the returned slug identifies that order.
        return call("POST", "equipment/order/register/", account(farmer, PASSWORD, "{\"is_farmer\":true}"), "{\"rental_equipment_id\":\""
                + equipment + "\",\"quantity\":2,\"date_needed\":\"1/2/2030\"}").get("slug").getAsString();
    }

    private JsonObject ownerOrder(String provider, String slug) throws Exception {
        // Uses the provider's credentials to read the stored order, so tests can check the server
        // state after a screen action.
        return call("GET", "equipment/owner/order/" + slug + "/details/", token(provider, PASSWORD), null);
    }

    /** Opens the order tabs of the first order in the provider's list. */
    private MainActivity openOrder(String provider) {
        // Overload for a new session that signs in first and then opens the order tabs.
        return openOrder(openMenu(provider));
    }

    /**
     * Static overload that starts from a provider menu already on screen, so it can be reused
     * after navigating back, as the rejection test does.
     */
    private static MainActivity openOrder(MainActivity main) {
        click(shown(main, OptionEquipmentProviderFragment.class).getView(), R.id.card_equipment_provider_orders);
        // The predicate accepts only a list with exactly one row, the order made by
        // orderedEquipment, before its control button is clicked.
        click(row(shown(main, EquipmentProviderOrdersViewFragment.class, list -> rows(list) == 1).getView(), 0), R.id.control_button);
        return main;
    }

    @Test
    public void registersAndEditsEquipmentAndAddOpensAnEmptyForm() throws Exception {
        provider("0722000001");
        MainActivity main = openMenu("0722000001");
        click(shown(main, OptionEquipmentProviderFragment.class).getView(), R.id.card_equipment_provider_equipments);
        click(shown(main, EquipmentProviderEquipmentsViewFragment.class).getView(), R.id.lower_submit_button);
        View form = shown(main, FormEquipmentFragment.class).getView();
        type(form, R.id.serial_number, "TR-77");
        type(form, R.id.rental_price, "300");
        type(form, R.id.location, "Farm yard");
        pick(form, R.id.current_status_spinner, "Available");
        pick(form, R.id.district_spinner, "Kampala");
        click(form, R.id.submit_btn);

        // A single row means the new equipment was saved and the list was reloaded.
        View list = shown(main, EquipmentProviderEquipmentsViewFragment.class, v -> rows(v) == 1).getView();
        assertEquals("Operation successful", lastToast());
        assertEquals("TR-77", text(row(list, 0), R.id.serial_number));

        // Opening the row loads the saved record into the form, which the location text confirms.
        click(row(list, 0), R.id.control_button);
        form = shown(main, FormEquipmentFragment.class).getView();
        assertEquals("Farm yard", text(form, R.id.location));
        type(form, R.id.serial_number, "TR-78");
        click(form, R.id.submit_btn);
        // Matches only once the single row shows TR-78, which means the edit updated the record
        // and did not add a second one.
        View edited = shown(main, EquipmentProviderEquipmentsViewFragment.class,
                v -> rows(v) == 1 && text(row(v, 0), R.id.serial_number).equals("TR-78")).getView();

        click(edited, R.id.lower_submit_button);
        // The add button must open an empty form after an edit, so values from the edited record
        // don't carry over.
        assertEquals("", text(shown(main, FormEquipmentFragment.class).getView(), R.id.serial_number));
    }

    @Test
    public void tracksAndAmendsAnOrderForMyEquipment() throws Exception {
        String slug = orderedEquipment("0722000011", "0722000012");
        MainActivity main = openOrder("0722000011");
        View form = page(main, FormOwnerEquipmentOrderDetailsFragment.class).getView();
        assertEquals("Pending", text(form, R.id.order_status));
        // The submit button is visible for a pending order, which the provider may still amend.
        assertEquals(View.VISIBLE, form.findViewById(R.id.submit_btn).getVisibility());
        type(form, R.id.quantity, "3");
        click(form, R.id.submit_btn);

        shown(main, MakeEquipmentOrderViewFragment.class);
        assertEquals("Operation successful", lastToast());
        // 3 units at a rental price of 200 give 600, so the server recomputed the total from the
        // new quantity.
        assertEquals(600, ownerOrder("0722000011", slug).get("total_order_amount").getAsInt());
    }

    @Test
    public void rejectsAnOrderForMyEquipment() throws Exception {
        String slug = orderedEquipment("0722000021", "0722000022");
        MainActivity main = openOrder("0722000021");
        View form = page(main, FormOwnerEquipmentOrderDetailsFragment.class).getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cancel_btn).getVisibility());
        click(form, R.id.cancel_btn);
        // confirm() accepts the warning dialog opened by the cancel button.
        confirm();

        shown(main, MakeEquipmentOrderViewFragment.class);
        // A cancel by the provider is stored as REJECTED.
        assertEquals("REJECTED", ownerOrder("0722000021", slug).get("order_status").getAsString());
        // Reopens the menu with the floating button, then opens the same order through the static
        // openOrder.
        click(main, R.id.fab_nav_equipment_provider);
        View rejected = page(openOrder(main), FormOwnerEquipmentOrderDetailsFragment.class).getView();
        // A rejected order hides the whole cancel-button layout.
        assertEquals(View.GONE, rejected.findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void recordsAPaymentOnAnOrderForMyEquipment() throws Exception {
        String slug = orderedEquipment("0722000031", "0722000032");
        MainActivity main = openOrder("0722000031");
        // The order has one payment transaction row, and its control button opens the payment
        // form.
        click(row(page(main, OwnerEquipmentOrderPaymentTransactionsFragment.class, payments -> rows(payments) == 1).getView(), 0),
                R.id.control_button);
        View form = shown(main, FormOwnerEquipmentOrderPaymentDetailsFragment.class).getView();
        type(form, R.id.phone_number, "0772000031");
        click(form, R.id.submit_btn);

        // Waits for the success toast before reading the server, since no screen change is awaited
        // here.
        waitFor(() -> "Operation successful".equals(lastToast()));
        assertEquals("0772000031", ownerOrder("0722000031", slug).getAsJsonArray("payment_transactions").get(0)
                .getAsJsonObject().get("phone_number").getAsString());
    }

    @Test
    public void formsRefuseEmptyFields() throws Exception {
        String slug = orderedEquipment("0722000041", "0722000042");
        MainActivity main = openMenu("0722000041");
        click(shown(main, OptionEquipmentProviderFragment.class).getView(), R.id.card_equipment_provider_equipments);
        click(shown(main, EquipmentProviderEquipmentsViewFragment.class).getView(), R.id.lower_submit_button);
        View equipment = shown(main, FormEquipmentFragment.class).getView();
        type(equipment, R.id.serial_number, "TR-1");
        click(equipment, R.id.submit_btn);
        // The rental price and the status were left empty, so both get error marks.
        assertNotNull(((TextView) equipment.findViewById(R.id.rental_price)).getError());
        assertNotNull(((TextView) equipment.findViewById(R.id.current_status_spinner)).getError());

        // Two back presses go from the form to the list and then to the provider menu.
        main.onBackPressed();
        shown(main, EquipmentProviderEquipmentsViewFragment.class);
        main.onBackPressed();
        click(shown(main, OptionEquipmentProviderFragment.class).getView(), R.id.card_equipment_provider_orders);
        click(row(shown(main, EquipmentProviderOrdersViewFragment.class, list -> rows(list) == 1).getView(), 0), R.id.control_button);
        View form = page(main, FormOwnerEquipmentOrderDetailsFragment.class).getView();
        // Clearing the quantity has to block the save.
        type(form, R.id.quantity, "");
        click(form, R.id.submit_btn);
        assertNotNull(((TextView) form.findViewById(R.id.quantity)).getError());
        // The total stays at 2 × 200 = 400, so the empty quantity did not reach the server.
        assertEquals(400, ownerOrder("0722000041", slug).get("total_order_amount").getAsInt());
    }
}
