/*
 * Covers four kinds of farmer orders: produce sales, rental land, vet services and equipment hire.
 * For each kind there is a test that places an order through the screens and tests that track, pay
 * for, amend and cancel an order made through the backend. farmer sets the phone and token fields
 * that open and order read later, so it must run before either. land and equipment create the
 * rented item under a separate account. The static helpers run the shared walks between screens,
 * and each waits through shown or row until the target fragment has content and the loading dialog
 * has closed.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.EquipmentOrderItemsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.MakeEquipmentOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.forms.FormFarmerEquipmentOrderPaymentDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.forms.FormMakeFarmerEquipmentOrderFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab.TabFarmerEquipmentOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.FarmerProduceOrderItemsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.MakeProduceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.forms.FormMakeFarmerProduceOrderFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab.TabFarmerProduceOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.AvailableRentalLandViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.MakeLandOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.forms.FormFarmerLandOrderPaymentDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.forms.FormMakeFarmerLandOrderFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab.TabFarmerLandOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.VetServiceOrderItemsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.forms.FormFarmerVetServiceOrderPaymentDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.forms.FormMakeFarmerVetServiceOrderFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab.TabFarmerVetServiceOrderDetailsFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The farmer's orders, each from the farmer menu through the screens. */
public class FarmerOrdersTest extends AppTestBase {

    /**
     * One counter serves all three phone prefixes, so every account made in this class gets its
     * own suffix. For example, farmer then land gives 0771000001 and then 0772000002.
     */
    private static int accounts;
    /**
     * Phone and token of the farmer that the current test signs in as.
     */
    private String phone, token;

    /** A new farmer with maize among their products; returns their token. */
    String farmer() throws Exception {
        phone = String.format("07710000%02d", ++accounts);
        // account returns the new account's token, which is both stored and returned.
        return token = account(phone, "Secret-1", "{\"is_farmer\":true,\"farmer_products\":[1]}");
    }

    /** An order placed through the stand-in by the farmer; returns its slug. */
    String order(String kind, String json) throws Exception {
        // kind picks the order type's path: farmer, land, vetservice or equipment.
        JsonObject reply = call("POST", kind + "/order/register/", token, json);
        // Uses the whole reply as the failure message, so a refused order shows what the backend
        // answered.
        assertEquals(reply.toString(), "SUCCESS", reply.get("status").getAsString());
        return reply.get("slug").getAsString();
    }

    /**
     * The land belongs to a new owner account with no products, not to the test's farmer. It
     * leaves phone and token untouched, so it can run before or after farmer.
     */
    String land() throws Exception {
        return call("POST", "land/register/", account(String.format("07720000%02d", ++accounts), "Secret-1", "{\"is_farmer\":true}"),
                "{\"land_size\":10,\"rental_price_per_month\":50000,\"rental_price_per_year\":500000,"
                        + "\"direction_to_land\":\"Near the school\",\"is_rented_land\":true,\"district\":1}").get("slug").getAsString();
    }

    /**
     * An account with an empty profile lists one available item for hire and returns its slug.
     * Like land, it does not touch the current farmer.
     */
    String equipment() throws Exception {
        return call("POST", "equipmentprovider/equipment/register/", account(String.format("07730000%02d", ++accounts),
                "Secret-1", "{}"), "{\"serial_number\":\"TR-1\",\"rental_price\":80000,\"availability_status\":\"AVAILABLE\","
                + "\"equipment\":1,\"district\":1}").get("slug").getAsString();
    }

    /** Signs the farmer in, opens the farmer menu from the floating menu, then orders and the card's list. */
    MainActivity open(int card, Class<? extends Fragment> list) {
        // Needs farmer to have run, since it signs in with the phone field.
        MainActivity main = login(phone, "Secret-1");
        click(main, R.id.fab_nav_farmer);
        click(shown(main, OptionFarmerFragment.class).getView(), R.id.card_farmer_orders);
        click(shown(main, OptionFarmerOrdersFragment.class).getView(), card);
        shown(main, list);
        return main;
    }

    /** From the list: the catalogue, then the first item's order form; submitting it empty keeps the form. */
    static View orderForm(MainActivity main, Class<? extends Fragment> list, Class<? extends Fragment> items,
                          Class<? extends Fragment> form, int required) {
        // The list's lower button leads to the catalogue of things that can be ordered.
        click(shown(main, list).getView(), R.id.lower_submit_button);
        View catalogue = row(main, items);
        // findViewById returns the first control button in the catalogue, which is the first
        // item's.
        click(catalogue, R.id.control_button);
        Fragment shown = shown(main, form);
        // Submitting the empty form must leave the same fragment instance in the content frame,
        // with an error on the field the caller names as required.
        click(shown.getView(), R.id.submit_btn);
        assertSame(shown, main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertNotNull(((TextView) shown.getView().findViewById(required)).getError());
        return shown.getView();
    }

    /** The screen once its list shows a row and its loading dialog has closed. */
    static View row(MainActivity main, Class<? extends Fragment> screen) {
        // A control button is only present once at least one row is drawn. Without the dialog
        // check, the screen could be used while it is still loading.
        return shown(main, screen, v -> v.findViewById(R.id.control_button) != null && !ShadowDialog.getLatestDialog().isShowing())
                .getView();
    }

    /** Submits a form and returns the screen it leads to once that shows a row. */
    static View submit(MainActivity main, View form, Class<? extends Fragment> next) {
        click(form, R.id.submit_btn);
        View view = row(main, next);
        // The success toast is read after the next screen has loaded.
        assertEquals("Operation successful", lastToast());
        return view;
    }

    /** The order's detail tabs from my list's first row: both pages sit in the tab's pager. */
    static View details(MainActivity main, Class<? extends Fragment> list, Class<? extends Fragment> tab) {
        // Opens the first order in the list.
        click(row(main, list), R.id.control_button);
        // The tabs count as ready only when both the details page and the payments page are
        // attached.
        return shown(main, tab, v -> v.findViewById(R.id.order_number) != null && v.findViewById(R.id.control_button) != null).getView();
    }

    /** Amends the order shown in the tabs, then opens it again and cancels it; my list shows it cancelled. */
    static void amendAndCancel(MainActivity main, View tab, int field, String value, Class<? extends Fragment> list,
                               Class<? extends Fragment> tabType) {
        // Clearing the field and submitting must be refused with an error before a real value is
        // sent.
        type(tab, field, "");
        click(tab, R.id.submit_btn);
        assertNotNull(((TextView) tab.findViewById(field)).getError());
        type(tab, field, value);
        // A successful amend returns to the orders list.
        submit(main, tab, list);
        View again = details(main, list, tabType);
        // The reopened order must show the value exactly as typed, which is why callers pass
        // decimals such as 70.0 for fields shown that way.
        assertEquals(value, text(again, field));
        click(again, R.id.cancel_btn);
        // Cancelling asks for confirmation, so the warning dialog's OK is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogWarningOk).performClick();
        // Waits until the list shows the order as Cancelled.
        shown(main, list, v -> "Cancelled".equals(text(v, R.id.order_status)));
    }

    /** Pays the order shown in the tabs from its payments row; the payments row then shows the phone number. */
    static void pay(MainActivity main, View tab, Class<? extends Fragment> form, Class<? extends Fragment> tabType) {
        assertEquals("Pending", text(tab, R.id.transaction_status));
        // The first control button in the tabs belongs to the payments row, and it opens the
        // payment form.
        click(tab, R.id.control_button);
        View payForm = shown(main, form).getView();
        // An empty phone number must be refused before a real number is typed.
        type(payForm, R.id.phone_number, "");
        click(payForm, R.id.submit_btn);
        assertNotNull(((TextView) payForm.findViewById(R.id.phone_number)).getError());
        type(payForm, R.id.phone_number, "0772123456");
        click(payForm, R.id.submit_btn);
        // Payment returns to the tabs, and the payments row then shows the paying phone.
        shown(main, tabType, again -> "0772123456".equals(text(again, R.id.phone_number)));
        assertEquals("Operation successful", lastToast());
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static void pick(View root, int id, int position) {
        AutoCompleteTextView box = root.findViewById(id);
        box.setText(String.valueOf(box.getAdapter().getItem(position)), false);
        // Passes the box as the clicked view and 0 as the id, so the listener receives the
        // position and a view.
        box.getOnItemClickListener().onItemClick(null, box, position, 0);
    }

    String produceOrder() throws Exception {
        // Orders the first product in the farmer's own list, which farmer seeded with one product.
        String product = call("GET", "farmer/products/", token, null).getAsJsonArray("records").get(0)
                .getAsJsonObject().get("slug").getAsString();
        return order("farmer", "{\"farmer_produce_id\":\"" + product + "\",\"quantity\":50,\"selling_price\":1200}");
    }

    String landOrder() throws Exception {
        // The period is given in months, so this order ends six months after its start.
        return order("land", "{\"land_id\":\"" + land() + "\",\"land_size\":2,\"rental_period\":6,"
                + "\"rental_period_units\":\"MONTHS\",\"rent_from_date\":\"5/1/2025\"}");
    }

    String vetOrder() throws Exception {
        return order("vetservice", "{\"vet_service_id\":\"vaccination\",\"number_of_items\":3,"
                + "\"description\":\"Three goats\",\"date_needed\":\"2025-01-01\"}");
    }

    String equipmentOrder() throws Exception {
        return order("equipment", "{\"rental_equipment_id\":\"" + equipment() + "\",\"quantity\":2,\"date_needed\":\"2025-01-01\"}");
    }

    @Test
    public void placesProduceOrder() throws Exception {
        farmer();
        MainActivity main = open(R.id.card_farm_produce_orders, MakeProduceOrderViewFragment.class);
        View form = orderForm(main, MakeProduceOrderViewFragment.class, FarmerProduceOrderItemsViewFragment.class,
                FormMakeFarmerProduceOrderFragment.class, R.id.cost_per_unit);
        type(form, R.id.cost_per_unit, "1200");
        type(form, R.id.quantity, "50");
        View list = submit(main, form, MakeProduceOrderViewFragment.class);
        assertEquals("Pending", text(list, R.id.order_status));
        assertEquals("Maize", text(list, R.id.farm_product));
    }

    // The produce payments tab is read-only
    @Test
    public void tracksProduceOrder() throws Exception {
        farmer();
        // Only state is checked here: the quantity posted as 50 shows as 50.0, and the payment is
        // still pending.
        produceOrder();
        MainActivity main = open(R.id.card_farm_produce_orders, MakeProduceOrderViewFragment.class);
        View tab = details(main, MakeProduceOrderViewFragment.class, TabFarmerProduceOrderDetailsFragment.class);
        assertEquals("Pending", text(tab, R.id.order_status));
        assertEquals("50.0", text(tab, R.id.quantity));
        assertEquals("Pending", text(tab, R.id.transaction_status));
    }

    @Test
    public void amendsAndCancelsProduceOrder() throws Exception {
        farmer();
        produceOrder();
        MainActivity main = open(R.id.card_farm_produce_orders, MakeProduceOrderViewFragment.class);
        View tab = details(main, MakeProduceOrderViewFragment.class, TabFarmerProduceOrderDetailsFragment.class);
        amendAndCancel(main, tab, R.id.quantity, "70.0", MakeProduceOrderViewFragment.class,
                TabFarmerProduceOrderDetailsFragment.class);
    }

    /**
     * land runs first so that the catalogue has rented land to offer.
     */
    @Test
    public void ordersRentalLand() throws Exception {
        land();
        farmer();
        MainActivity main = open(R.id.card_land_orders, MakeLandOrderViewFragment.class);
        View form = orderForm(main, MakeLandOrderViewFragment.class, AvailableRentalLandViewFragment.class,
                FormMakeFarmerLandOrderFragment.class, R.id.land_rental_type_spinner);
        type(form, R.id.land_size, "2");
        type(form, R.id.rental_period, "6");
        type(form, R.id.start_date, "5/1/2025");
        // The test expects the first rental type to count the period in years, putting the end six
        // years after the start.
        pick(form, R.id.land_rental_type_spinner, 0);
        View list = submit(main, form, MakeLandOrderViewFragment.class);
        assertEquals("Pending", text(list, R.id.order_status));
        assertEquals("5/1/2031", text(list, R.id.end_date));
    }

    @Test
    public void tracksLandOrderAndPaysIt() throws Exception {
        farmer();
        landOrder();
        MainActivity main = open(R.id.card_land_orders, MakeLandOrderViewFragment.class);
        View tab = details(main, MakeLandOrderViewFragment.class, TabFarmerLandOrderDetailsFragment.class);
        assertEquals("2.0", text(tab, R.id.land_size));
        // The order placed through the backend uses months, so it ends six months after the start.
        assertEquals("11/1/2025", text(tab, R.id.end_date));
        // The accept controls stay hidden on this tab.
        assertEquals(View.GONE, tab.findViewById(R.id.accept_btn_layout).getVisibility());
        pay(main, tab, FormFarmerLandOrderPaymentDetailsFragment.class, TabFarmerLandOrderDetailsFragment.class);
    }

    @Test
    public void amendsAndCancelsLandOrder() throws Exception {
        farmer();
        landOrder();
        MainActivity main = open(R.id.card_land_orders, MakeLandOrderViewFragment.class);
        View tab = details(main, MakeLandOrderViewFragment.class, TabFarmerLandOrderDetailsFragment.class);
        // 3.0 is written with a decimal because the reopened tab shows land size that way, and the
        // values are compared as exact text.
        amendAndCancel(main, tab, R.id.land_size, "3.0", MakeLandOrderViewFragment.class,
                TabFarmerLandOrderDetailsFragment.class);
    }

    @Test
    public void ordersVetService() throws Exception {
        farmer();
        MainActivity main = open(R.id.card_vet_service_orders, MakeVetServiceOrderViewFragment.class);
        View form = orderForm(main, MakeVetServiceOrderViewFragment.class, VetServiceOrderItemsViewFragment.class,
                FormMakeFarmerVetServiceOrderFragment.class, R.id.description);
        type(form, R.id.number_of_items, "3");
        type(form, R.id.description, "Three goats");
        type(form, R.id.date_needed, "2025-01-01");
        View list = submit(main, form, MakeVetServiceOrderViewFragment.class);
        assertEquals("Pending", text(list, R.id.order_status));
    }

    @Test
    public void tracksVetServiceOrderAndPaysIt() throws Exception {
        farmer();
        vetOrder();
        MainActivity main = open(R.id.card_vet_service_orders, MakeVetServiceOrderViewFragment.class);
        View tab = details(main, MakeVetServiceOrderViewFragment.class, TabFarmerVetServiceOrderDetailsFragment.class);
        assertEquals("Three goats", text(tab, R.id.description));
        pay(main, tab, FormFarmerVetServiceOrderPaymentDetailsFragment.class, TabFarmerVetServiceOrderDetailsFragment.class);
    }

    @Test
    public void amendsAndCancelsVetServiceOrder() throws Exception {
        farmer();
        vetOrder();
        MainActivity main = open(R.id.card_vet_service_orders, MakeVetServiceOrderViewFragment.class);
        View tab = details(main, MakeVetServiceOrderViewFragment.class, TabFarmerVetServiceOrderDetailsFragment.class);
        // Item counts show as whole numbers, so 5 is passed without a decimal part.
        amendAndCancel(main, tab, R.id.number_of_items, "5", MakeVetServiceOrderViewFragment.class,
                TabFarmerVetServiceOrderDetailsFragment.class);
    }

    /**
     * The equipment has to exist before the farmer opens the catalogue.
     */
    @Test
    public void hiresEquipment() throws Exception {
        equipment();
        farmer();
        MainActivity main = open(R.id.card_equipment_orders, MakeEquipmentOrderViewFragment.class);
        View form = orderForm(main, MakeEquipmentOrderViewFragment.class, EquipmentOrderItemsViewFragment.class,
                FormMakeFarmerEquipmentOrderFragment.class, R.id.quantity);
        type(form, R.id.quantity, "2");
        type(form, R.id.date_needed, "2025-01-01");
        View list = submit(main, form, MakeEquipmentOrderViewFragment.class);
        assertEquals("Pending", text(list, R.id.order_status));
    }

    @Test
    public void tracksEquipmentOrderAndPaysIt() throws Exception {
        farmer();
        equipmentOrder();
        MainActivity main = open(R.id.card_equipment_orders, MakeEquipmentOrderViewFragment.class);
        View tab = details(main, MakeEquipmentOrderViewFragment.class, TabFarmerEquipmentOrderDetailsFragment.class);
        assertEquals("2.0", text(tab, R.id.quantity));
        pay(main, tab, FormFarmerEquipmentOrderPaymentDetailsFragment.class, TabFarmerEquipmentOrderDetailsFragment.class);
    }

    @Test
    public void amendsAndCancelsEquipmentOrder() throws Exception {
        farmer();
        equipmentOrder();
        MainActivity main = open(R.id.card_equipment_orders, MakeEquipmentOrderViewFragment.class);
        View tab = details(main, MakeEquipmentOrderViewFragment.class, TabFarmerEquipmentOrderDetailsFragment.class);
        amendAndCancel(main, tab, R.id.quantity, "4.0", MakeEquipmentOrderViewFragment.class,
                TabFarmerEquipmentOrderDetailsFragment.class);
    }
}
