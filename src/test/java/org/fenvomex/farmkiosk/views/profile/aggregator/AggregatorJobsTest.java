/*
 * Drives the aggregator's menu tiles against the test server. Each test signs up a fresh account,
 * has the admin register it as an aggregator, signs in and opens the aggregator menu. It then
 * seeds farmers and produce with direct server calls before using the UI. The tests cover a
 * farmer's details and produce summary, adding and removing a farmer, editing and adding collected
 * produce, listing and paying produce payments, adding and editing a sub-user with a permission,
 * and the forms' missing-input errors. Results are checked in the UI and again through the server
 * API with the aggregator's token.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.AggregatorFarmerProducesViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.TabAggregatorFarmerProduceOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.form.FormAggregatorFarmerProduceFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.form.FormAggregatorFarmerProducePaymentDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.AggregatorFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.OverallFarmerProducesViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.TabAggregatorFarmerDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.forms.FormAggregatorFarmerDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.forms.FormAggregatorFarmerFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.producepayments.AggregatorProducePaymentsViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.users.AggregatorUsersViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.users.FormAggregatorUserFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AggregatorJobsTest extends AppTestBase {

    /**
     * Counts accounts made across the whole class, so every phone number is new. It is static so
     * it is not reset for each test instance.
     */
    private static int accounts;
    /**
     * The aggregator's API token. aggregator sets it, and farmerWithProduce and the server checks
     * use it.
     */
    private String token;

    /** Signs up an account through the stand-in and returns its phone number (its identifier). */
    static String account(String roles) throws Exception {
        // The counter is padded to two digits, so the third account gets a number ending in 03.
        // Past 99, the number simply grows longer.
        String phone = "07730000" + String.format("%02d", ++accounts);
        account(phone, "Secret-1", roles);
        return phone;
    }

    /** A new aggregator (made a farmer's aggregator by the admin through the stand-in), signed in, its menu opened. */
    MainActivity aggregator() throws Exception {
        String phone = account("{}");
        // The new account's phone is sent as the slug the admin registers as an aggregator.
        call("POST", "aggregator/register/existing/", token(ADMIN, ADMIN_PASSWORD), "{\"slug\":\"" + phone + "\"}");
        // The token is fetched directly, so server-side seeding and checks can act as this
        // aggregator alongside the UI session.
        token = token(phone, "Secret-1");
        MainActivity main = login(phone, "Secret-1");
        click(main, R.id.fab_nav_aggregator);
        shown(main, OptionAggregatorFragment.class);
        return main;
    }

    /** A farmer of this aggregator with 40 kg of maize collected, through the stand-in; returns the farmer's phone. */
    String farmerWithProduce() throws Exception {
        // Has to run after aggregator, which sets the token used for both calls below.
        String farmer = account("{\"is_farmer\":true}");
        // Adds the farmer to this aggregator, then registers 40 units of farm product 1 at a price
        // of 800 for that farmer.
        call("POST", "aggregator/farmer/add/", token, "{\"slug\":\"" + farmer + "\"}");
        call("POST", "aggregator/farmer/produce/register/", token, "{\"account_identifier\":\"" + farmer
                + "\",\"farm_product\":1,\"quantity\":40,\"selling_price\":800,\"date_collected\":\"2030-01-10\"}");
        return farmer;
    }

    /**
     * Taps a tile in the aggregator menu and waits for the list fragment. A non-zero rowField also
     * waits until a row's field exists, while 0 accepts the fragment as soon as it shows, even
     * with an empty list.
     */
    static View open(MainActivity main, int tile, Class<? extends Fragment> list, int rowField) {
        click(shown(main, OptionAggregatorFragment.class).getView(), tile);
        return shown(main, list, v -> rowField == 0 || v.findViewById(rowField) != null).getView();
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /**
     * Opens the dialog behind the field, ticks its first item and confirms. It then waits for the
     * dialog to close before the form is used again.
     */
    static void chooseFirst(View spinner) {
        spinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        choices.performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void viewsFarmerDetailsAndProduceSummary() throws Exception {
        MainActivity main = aggregator();
        String farmer = farmerWithProduce();
        View list = open(main, R.id.card_farmers, AggregatorFarmersViewFragment.class, R.id.full_name);
        assertEquals("Okello Sam", text(list, R.id.full_name));
        // The control button on the first row opens that farmer's detail tabs.
        click(list, R.id.control_button);
        shown(main, TabAggregatorFarmerDetailsFragment.class);
        assertEquals(farmer, text(page(main, FormAggregatorFarmerDetailsFragment.class).getView(), R.id.account_identifier));
        // The summary page is awaited until it lists the seeded Maize produce.
        View summary = page(main, OverallFarmerProducesViewFragment.class, v -> "Maize".equals(text(v, R.id.farm_product))).getView();
        assertEquals("Maize", text(summary, R.id.farm_product));
    }

    @Test
    public void addsFarmerByIdentifier() throws Exception {
        MainActivity main = aggregator();
        String farmer = account("{\"is_farmer\":true}");
        // rowField 0 is used because this aggregator has no farmers yet, so the list has no rows
        // to wait for.
        View list = open(main, R.id.card_farmers, AggregatorFarmersViewFragment.class, 0);
        click(list, R.id.lower_submit_button);
        View form = shown(main, FormAggregatorFarmerFragment.class).getView();
        type(form, R.id.account_identifier, farmer);
        click(form, R.id.submit_btn);
        // Waits until the refreshed list shows the added farmer's phone number.
        View after = shown(main, AggregatorFarmersViewFragment.class, v -> farmer.equals(text(v, R.id.phone_number))).getView();
        assertEquals("Operation successful", lastToast());
        assertEquals(farmer, text(after, R.id.phone_number));
    }

    @Test
    public void removesFarmer() throws Exception {
        MainActivity main = aggregator();
        farmerWithProduce();
        View list = open(main, R.id.card_farmers, AggregatorFarmersViewFragment.class, R.id.full_name);
        click(list, R.id.control_button);
        shown(main, TabAggregatorFarmerDetailsFragment.class);
        // The detail page's submit removes the farmer once the warning dialog is confirmed.
        click(page(main, FormAggregatorFarmerDetailsFragment.class).getView(), R.id.submit_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogWarningOk).performClick();
        // Requires a new list view, not the one opened earlier, with its no-records layout
        // visible.
        shown(main, AggregatorFarmersViewFragment.class,
                after -> after != list && after.findViewById(R.id.no_records_found_layout).getVisibility() == View.VISIBLE);
        assertEquals("Operation successful", lastToast());
        // The server confirms the aggregator has no farmers left.
        assertEquals(0, call("GET", "aggregator/farmers/", token, null).get("count").getAsInt());
    }

    @Test
    public void recordsAndEditsCollectedProduce() throws Exception {
        MainActivity main = aggregator();
        String farmer = farmerWithProduce();
        View list = open(main, R.id.card_farmer_produce, AggregatorFarmerProducesViewFragment.class, R.id.quantity);
        click(list, R.id.control_button);
        shown(main, TabAggregatorFarmerProduceOrderDetailsFragment.class);
        View edit = page(main, FormAggregatorFarmerProduceFragment.class).getView();
        // The edit form opens with the stored product already selected.
        assertEquals("Maize", text(edit, R.id.farm_product_spinner));
        type(edit, R.id.quantity, "55");
        click(edit, R.id.submit_btn);
        // A new list view showing 55 confirms that the edit was saved and the list was reloaded.
        View edited = shown(main, AggregatorFarmerProducesViewFragment.class,
                v -> v != list && text(v, R.id.quantity).contains("55")).getView();
        click(edited, R.id.lower_submit_button);
        View form = shown(main, FormAggregatorFarmerProduceFragment.class).getView();
        // The add form starts with an empty quantity, not the value from the record just edited.
        assertEquals("", text(form, R.id.quantity));
        type(form, R.id.account_identifier, farmer);
        ((android.widget.AutoCompleteTextView) form.findViewById(R.id.farm_product_spinner)).setText("Beans", false);
        type(form, R.id.quantity, "12");
        type(form, R.id.cost_per_unit, "2000");
        type(form, R.id.collected_on_date, "2030-01-12");
        click(form, R.id.submit_btn);
        // Waits for two rows, the edited record and the new one, and the server count below must
        // agree.
        shown(main, AggregatorFarmerProducesViewFragment.class,
                after -> ((ListView) after.findViewById(R.id.animated_listview)).getAdapter().getCount() == 2);
        assertEquals("Operation successful", lastToast());
        assertEquals(2, call("GET", "aggregator/farmer/produces/", token, null).get("count").getAsInt());
    }

    @Test
    public void viewsProducePayments() throws Exception {
        MainActivity main = aggregator();
        farmerWithProduce();
        View list = open(main, R.id.card_produce_payments, AggregatorProducePaymentsViewFragment.class, R.id.amount);
        // The seeded produce appears as a payment that is still Pending.
        assertEquals("Pending", text(list, R.id.transaction_status));
        assertEquals("Okello", call("GET", "aggregator/farmer/produces/payments/", token, null)
                .getAsJsonArray("records").get(0).getAsJsonObject().get("first_name").getAsString());
    }

    @Test
    public void paysFarmerForProduce() throws Exception {
        MainActivity main = aggregator();
        farmerWithProduce();
        View list = open(main, R.id.card_produce_payments, AggregatorProducePaymentsViewFragment.class, R.id.amount);
        click(list, R.id.control_button);
        View form = shown(main, FormAggregatorFarmerProducePaymentDetailsFragment.class).getView();
        type(form, R.id.phone_number, "0773111222");
        click(form, R.id.submit_btn);
        // Waits for the success toast before reading the payment back from the server.
        waitFor(() -> "Operation successful".equals(lastToast()));
        JsonObject payment = call("GET", "aggregator/farmer/produces/payments/", token, null)
                .getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("0773111222", payment.get("phone_number").getAsString());
    }

    @Test
    public void addsAndEditsSubUserWithPermissions() throws Exception {
        MainActivity main = aggregator();
        View list = open(main, R.id.card_my_users, AggregatorUsersViewFragment.class, 0);
        click(list, R.id.lower_submit_button);
        View form = shown(main, FormAggregatorUserFragment.class).getView();
        type(form, R.id.first_name, "Opio");
        type(form, R.id.last_name, "Peter");
        type(form, R.id.phone_number, "0773555666");
        ((android.widget.AutoCompleteTextView) form.findViewById(R.id.gender_spinner)).setText("Male", false);
        // One permission is chosen through the dialog and is checked on the server at the end of
        // the test.
        chooseFirst(form.findViewById(R.id.permission_spinner));
        click(form, R.id.submit_btn);
        // Waits until the list shows the new user's full name.
        View users = shown(main, AggregatorUsersViewFragment.class, v -> "Opio Peter".equals(text(v, R.id.full_name))).getView();
        assertEquals("Opio Peter", text(users, R.id.full_name));
        click(users, R.id.control_button);
        View edit = shown(main, FormAggregatorUserFragment.class).getView();
        // The edit form lists the chosen permission by its label.
        assertEquals("Collect farmer produce", ((ListView) edit.findViewById(R.id.animated_listview)).getAdapter().getItem(0));
        type(edit, R.id.last_name, "Paul");
        click(edit, R.id.submit_btn);
        // A new list view showing the changed last name confirms that the edit was saved.
        shown(main, AggregatorUsersViewFragment.class, after -> after != users && "Opio Paul".equals(text(after, R.id.full_name)));
        JsonObject user = call("GET", "aggregator/subaccounts/", token, null).getAsJsonArray("records").get(0).getAsJsonObject();
        // The permissions come back as a bracketed string holding a single id.
        assertEquals("[2]", user.get("aggregator_user_permissions").getAsString());
    }

    @Test
    public void formsRejectMissingInput() throws Exception {
        MainActivity main = aggregator();
        click(open(main, R.id.card_farmers, AggregatorFarmersViewFragment.class, 0), R.id.lower_submit_button);
        View farmerForm = shown(main, FormAggregatorFarmerFragment.class).getView();
        // Submitting the empty farmer form puts an error on the identifier field.
        click(farmerForm, R.id.submit_btn);
        assertNotNull(((TextView) farmerForm.findViewById(R.id.account_identifier)).getError());
        // The floating aggregator button returns to the menu between forms.
        click(main, R.id.fab_nav_aggregator);
        click(open(main, R.id.card_farmer_produce, AggregatorFarmerProducesViewFragment.class, 0), R.id.lower_submit_button);
        View produceForm = shown(main, FormAggregatorFarmerProduceFragment.class).getView();
        type(produceForm, R.id.account_identifier, "0773000001");
        click(produceForm, R.id.submit_btn);
        // Only the identifier is filled in, so both the product and the quantity fields get
        // errors.
        assertNotNull(((TextView) produceForm.findViewById(R.id.farm_product_spinner)).getError());
        assertNotNull(((TextView) produceForm.findViewById(R.id.quantity)).getError());
        click(main, R.id.fab_nav_aggregator);
        click(open(main, R.id.card_my_users, AggregatorUsersViewFragment.class, 0), R.id.lower_submit_button);
        View userForm = shown(main, FormAggregatorUserFragment.class).getView();
        type(userForm, R.id.first_name, "Opio");
        click(userForm, R.id.submit_btn);
        // With only a first name entered, both gender and phone are flagged.
        assertNotNull(((TextView) userForm.findViewById(R.id.gender_spinner)).getError());
        assertNotNull(((TextView) userForm.findViewById(R.id.phone_number)).getError());
        // Confirming the permission dialog with nothing chosen raises an info dialog carrying the
        // message checked below.
        userForm.findViewById(R.id.permission_spinner).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a dialog other than the permission one is the latest shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals("Select at least one farm product",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialogInfoText));
        // None of the rejected submits added a farmer on the server.
        assertEquals(0, call("GET", "aggregator/farmers/", token, null).get("count").getAsInt());
    }
}
