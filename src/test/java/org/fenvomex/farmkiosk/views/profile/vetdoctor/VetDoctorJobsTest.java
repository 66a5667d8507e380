/*
 * Covers a vet doctor's work in the app: adding and removing the services and diseases offered,
 * and tracking, amending and rejecting a vet order received from a farmer. Each test creates and
 * seeds its accounts through API calls with its own phone numbers. The vet then logs in and works
 * through the menu. The list, text and dialog helpers come from LandOwnerJobsTest, and results are
 * checked on screen and by reading counts or orders back from the server.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor;

import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.PASSWORD;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.confirm;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.row;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.rows;
import static org.fenvomex.farmkiosk.views.profile.landowner.LandOwnerJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.diseases.FormVetDoctorDiseasesFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.diseases.VetDoctorDiseasesViewFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.VetServiceOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.tab.FormOwnerVetServiceOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.vetservices.FormVetDoctorServicesFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.vetservices.VetDoctorServicesViewFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Vet doctor jobs. */
public class VetDoctorJobsTest extends AppTestBase {

    private MainActivity openMenu(String phone, int card) {
        // Logs in, opens the vet doctor menu and taps the given card. The caller waits for the
        // screen that card opens.
        MainActivity main = login(phone, PASSWORD);
        click(main, R.id.fab_nav_vet_doctor);
        click(shown(main, OptionVetDoctorFragment.class).getView(), card);
        return main;
    }

    /** Ticks these rows of the form's pick list and presses OK. */
    private static void tick(View form, int... items) {
        // The pick list appears as a dialog, found as the latest one Robolectric recorded.
        click(form, R.id.select_many_spinner);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each index is clicked as both position and id, which toggles the tick on that row.
        for (int item : items) dialog.getListView().performItemClick(null, item, item);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test waits until the dialog has closed before the caller goes on with the form.
        waitFor(() -> !dialog.isShowing());
    }

    /** A vet offering this service and a farmer's order for it, through the stand-in; returns the order's slug. */
    private String orderedService(String vet, String farmer, int service) throws Exception {
        // The vet is created already offering the given service, and the farmer's order names that
        // same id.
        account(vet, PASSWORD, "{\"is_vet_doctor\":true,\"vet_services\":[" + service + "]}");
        return call("POST", "vetservice/order/register/", account(farmer, PASSWORD, "{\"is_farmer\":true}"), "{\"vet_service_id\":\"" + service + "\","
                + "\"number_of_items\":2,\"date_needed\":\"1/2/2030\",\"description\":\"Two cows\"}").get("slug").getAsString();
    }

    private JsonObject ownerOrder(String vet, String slug) throws Exception {
        // Reads the order with the vet's token, as the owner of the service sees it.
        return call("GET", "vetservice/owner/order/" + slug + "/details/", token(vet, PASSWORD), null);
    }

    private View openOrder(MainActivity main) {
        // Waits for the single seeded order, opens it, and returns the details form page.
        click(row(shown(main, VetServiceOrdersViewFragment.class, list -> rows(list) == 1).getView(), 0), R.id.control_button);
        return page(main, FormOwnerVetServiceOrderDetailsFragment.class).getView();
    }

    @Test
    public void addsAVetServiceIOffer() throws Exception {
        account("0733000001", PASSWORD, "{\"is_vet_doctor\":true}");
        MainActivity main = openMenu("0733000001", R.id.card_vet_services_offered);
        click(shown(main, VetDoctorServicesViewFragment.class).getView(), R.id.lower_submit_button);
        View form = shown(main, FormVetDoctorServicesFragment.class).getView();
        // Ticks the second row, index 1, which the list must then show as Deworming.
        tick(form, 1);
        click(form, R.id.submit_btn);

        View list = shown(main, VetDoctorServicesViewFragment.class, v -> rows(v) == 1).getView();
        assertEquals("Operation successful", lastToast());
        assertEquals("Deworming", text(row(list, 0), R.id.name));
    }

    @Test
    public void removesAVetService() throws Exception {
        account("0733000011", PASSWORD, "{\"is_vet_doctor\":true,\"vet_services\":[1,2]}");
        MainActivity main = openMenu("0733000011", R.id.card_vet_services_offered);
        // Two services were seeded, so the list waits for two rows before the first one is
        // removed.
        View list = shown(main, VetDoctorServicesViewFragment.class, v -> rows(v) == 2).getView();
        click(row(list, 0), R.id.control_button);
        confirm();

        // The predicate also requires a view other than the old one, so the reloaded list is the
        // one that is read.
        shown(main, VetDoctorServicesViewFragment.class, after -> after != list && rows(after) == 1);
        // The server's count of the vet's services must drop from 2 to 1.
        assertEquals(1, call("GET", "vetdoctor/vetservices/", token("0733000011", PASSWORD), null).get("count").getAsInt());
    }

    @Test
    public void addsEveryDiseaseAndTheFormThenSaysSo() throws Exception {
        account("0733000021", PASSWORD, "{\"is_vet_doctor\":true}");
        MainActivity main = openMenu("0733000021", R.id.card_diseases_offered);
        click(shown(main, VetDoctorDiseasesViewFragment.class).getView(), R.id.lower_submit_button);
        View form = shown(main, FormVetDoctorDiseasesFragment.class).getView();
        // Ticks all six rows, indices 0 to 5.
        tick(form, 0, 1, 2, 3, 4, 5);
        click(form, R.id.submit_btn);

        View list = shown(main, VetDoctorDiseasesViewFragment.class, v -> rows(v) == 6).getView();
        assertEquals("Operation successful", lastToast());
        click(list, R.id.lower_submit_button);
        View full = shown(main, FormVetDoctorDiseasesFragment.class).getView();
        // With every disease already added, the form shows the all-selected notice and hides
        // submit.
        assertEquals(View.VISIBLE, full.findViewById(R.id.all_selected_items).getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.submit_btn).getVisibility());
    }

    @Test
    public void removesADisease() throws Exception {
        account("0733000031", PASSWORD, "{\"is_vet_doctor\":true,\"diseases\":[1,2]}");
        MainActivity main = openMenu("0733000031", R.id.card_diseases_offered);
        View list = shown(main, VetDoctorDiseasesViewFragment.class, v -> rows(v) == 2).getView();
        // This time the second row is removed.
        click(row(list, 1), R.id.control_button);
        confirm();

        shown(main, VetDoctorDiseasesViewFragment.class, after -> after != list && rows(after) == 1);
        assertEquals(1, call("GET", "vetdoctor/diseases/", token("0733000031", PASSWORD), null).get("count").getAsInt());
    }

    @Test
    public void tracksAndAmendsAVetOrderIReceived() throws Exception {
        String slug = orderedService("0733000041", "0733000042", 3);
        MainActivity main = openMenu("0733000041", R.id.card_vet_service_orders);
        View form = openOrder(main);
        assertEquals("Two cows", text(form, R.id.description));
        assertEquals(View.VISIBLE, form.findViewById(R.id.submit_btn_layout).getVisibility());
        type(form, R.id.number_of_items, "4");
        click(form, R.id.submit_btn);

        // After saving, the app lands on the farmer's vet order list. The owner view reports the
        // number of items under quantity, which reads 4.
        shown(main, MakeVetServiceOrderViewFragment.class);
        assertEquals(4, ownerOrder("0733000041", slug).get("quantity").getAsInt());
    }

    @Test
    public void rejectsAVetOrderIReceived() throws Exception {
        String slug = orderedService("0733000051", "0733000052", 4);
        MainActivity main = openMenu("0733000051", R.id.card_vet_service_orders);
        click(openOrder(main), R.id.cancel_btn);
        confirm();

        shown(main, MakeVetServiceOrderViewFragment.class);
        assertEquals("REJECTED", ownerOrder("0733000051", slug).get("order_status").getAsString());
        // The test goes back through the vet doctor button to the orders card and reopens the
        // order, whose cancel layout must now be hidden.
        click(main, R.id.fab_nav_vet_doctor);
        click(shown(main, OptionVetDoctorFragment.class).getView(), R.id.card_vet_service_orders);
        assertEquals(View.GONE, openOrder(main).findViewById(R.id.cancel_btn_layout).getVisibility());
    }

    @Test
    public void formsRefuseEmptyInput() throws Exception {
        String slug = orderedService("0733000061", "0733000062", 5);
        MainActivity main = openMenu("0733000061", R.id.card_vet_service_orders);
        View form = openOrder(main);
        type(form, R.id.description, "");
        click(form, R.id.submit_btn);
        assertNotNull(((TextView) form.findViewById(R.id.description)).getError());
        // The refused edit leaves the stored description unchanged.
        assertEquals("Two cows", ownerOrder("0733000061", slug).get("description").getAsString());

        // Two presses of back leave the order form and the order list and return to the vet option
        // menu.
        main.onBackPressed();
        shown(main, VetServiceOrdersViewFragment.class);
        main.onBackPressed();
        click(shown(main, OptionVetDoctorFragment.class).getView(), R.id.card_diseases_offered);
        click(shown(main, VetDoctorDiseasesViewFragment.class).getView(), R.id.lower_submit_button);
        // Submitting the disease form with nothing ticked must raise a dialog, and the server must
        // still list no diseases.
        click(shown(main, FormVetDoctorDiseasesFragment.class).getView(), R.id.submit_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, call("GET", "vetdoctor/diseases/", token("0733000061", PASSWORD), null).get("count").getAsInt());
    }
}
