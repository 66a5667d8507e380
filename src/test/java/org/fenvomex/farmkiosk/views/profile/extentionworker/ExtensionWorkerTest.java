/*
 * Drives MainActivity's extension worker screens end to end under Robolectric, from account setup
 * to the lists and forms. Each test first gets a signed-in activity from openMenu, which creates a
 * fresh account through backend calls, has the admin enrol it as an extension worker, logs in and
 * opens the worker menu. registerListAndEdit then runs one register, list and edit path, and six
 * tests reuse it, one per person kind. Farmer groups take other fields and open a details tab
 * rather than a form, so they have their own test, and a last test checks that the forms refuse to
 * submit. The static counter keeps every account's phone number distinct within one run.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.extentionworker.aggregator.ExtensionWorkerAggregatorsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.aggregator.FormExtensionWorkerAggregatorFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.agronomists.ExtensionWorkerAgronomistsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.agronomists.FormExtensionWorkerAgronomistFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.buyer.ExtensionWorkerBuyersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.buyer.FormExtensionWorkerBuyerFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.equipmentprovider.ExtensionWorkerEquipmentProvidersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.equipmentprovider.FormExtensionWorkerEquipmentProviderFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmer.ExtensionWorkerFarmersViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmer.FormExtensionWorkerFarmerFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmergroup.ExtensionWorkerFarmerGroupsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmergroup.FormExtensionWorkerFarmerGroupFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.vetdoctor.ExtensionWorkerVetDoctorsViewFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.vetdoctor.FormExtensionWorkerVetDoctorFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.TabFarmerGroupDetailsFragment;
import org.junit.Test;

public class ExtensionWorkerTest extends AppTestBase {

    /**
     * Static, so it keeps counting across the test instances JUnit creates. openMenu increments
     * it, and registerListAndEdit reads it without incrementing, so the form's phone follows the
     * worker's: a first test gets worker 0772000010 and form phone 0781000011.
     */
    private static int accounts;

    /** A new extension worker, set up through the stand-in, signed in, with its menu opened from the floating menu. */
    private MainActivity openMenu() throws Exception {
        // The suffix is 10 plus the count, so it is always two digits for the first ninety
        // accounts. For example, count 0 gives 0772000010 and count 1 gives 0772000011.
        String phone = "07720000" + (10 + accounts++), password = "Worker-pw-1";
        // The empty JSON profile creates a plain user with no role. The account must exist before
        // the admin call below can name it.
        account(phone, password, "{}");
        // The admin enrols the account as an extension worker, naming it by its phone as the slug.
        // This happens before login, so the session that login opens already belongs to an
        // enrolled worker.
        call("POST", "extensionworker/register/existing/", token(ADMIN, ADMIN_PASSWORD), "{\"slug\":\"" + phone + "\"}");
        MainActivity main = login(phone, password);
        click(main, R.id.fab_nav_extension_worker);
        // Waits for the worker menu, so callers can click its cards straight away.
        shown(main, OptionExtensionWorkerFragment.class);
        return main;
    }

    /** Picks the dropdown item at this position, as a tap on it does; returns its text. */
    private static String pick(View root, int id, int position) {
        AutoCompleteTextView spinner = root.findViewById(id);
        // Passing false to setText sets the text without running the dropdown's filter, so no
        // popup opens.
        spinner.setText(String.valueOf(spinner.getAdapter().getItem(position)), false);
        // The listener is called by hand with a null parent and a null view, and with the position
        // used as both position and id. It therefore only works for listeners that read the
        // position alone.
        spinner.getOnItemClickListener().onItemClick(null, null, position, position);
        // Reads the text back after the listener has run, so the caller gets whatever the form
        // shows for the choice.
        return String.valueOf(spinner.getText());
    }

    /** The list's row at this position, as its adapter draws it. */
    private static View row(View list, int position) {
        ListView view = list.findViewById(R.id.animated_listview);
        // A null convertView makes the adapter build a fresh row from its data, whether or not
        // that row is on screen.
        return view.getAdapter().getView(position, null, view);
    }

    /**
     * The id must belong to a TextView or a subclass of it, or the cast fails.
     */
    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Registers a person through the list's add button and the form, then edits the name through the row's button. */
    private <L extends Fragment, F extends Fragment> void registerListAndEdit(int card, Class<L> list, Class<F> form) throws Exception {
        MainActivity main = openMenu();
        click(main.findViewById(R.id.content_frame), card);
        // The list's lower button opens the form empty, for a new entry.
        click(shown(main, list).getView(), R.id.lower_submit_button);
        View f = shown(main, form).getView();
        type(f, R.id.first_name, "Ann");
        type(f, R.id.last_name, "Okello");
        // Uses the counter that openMenu has just raised. For example, after the first openMenu
        // this gives 0781000011.
        type(f, R.id.phone_number, "07810000" + (10 + accounts));
        // Positions 0, 1 and 1 only need to be valid entries, so the form has a language, a gender
        // and a district chosen.
        pick(f, R.id.languages_spinner, 0);
        pick(f, R.id.gender_spinner, 1);
        pick(f, R.id.district_spinner, 1);
        click(f, R.id.submit_btn);
        // Waits until the first row shows first and last name joined by a space. This means the
        // new person is expected at position 0 once the list reloads.
        View r = row(shown(main, list, v -> "Ann Okello".equals(text(row(v, 0), R.id.full_name))).getView(), 0);
        assertEquals("Ann Okello", text(r, R.id.full_name));

        // The row's control button opens the same form type, filled with the stored person.
        click(r, R.id.control_button);
        f = shown(main, form).getView();
        // Checks that the edit form is pre-filled before it is changed.
        assertEquals("Okello", text(f, R.id.last_name));
        type(f, R.id.last_name, "Akello");
        click(f, R.id.submit_btn);
        // Passes only once the reloaded list's first row shows the changed last name.
        shown(main, list, v -> "Ann Akello".equals(text(row(v, 0), R.id.full_name)));
    }

    @Test
    public void registersListsAndEditsAFarmer() throws Exception {
        registerListAndEdit(R.id.card_farmers, ExtensionWorkerFarmersViewFragment.class, FormExtensionWorkerFarmerFragment.class);
    }

    @Test
    public void registersListsAndEditsABuyer() throws Exception {
        registerListAndEdit(R.id.card_buyers, ExtensionWorkerBuyersViewFragment.class, FormExtensionWorkerBuyerFragment.class);
    }

    @Test
    public void registersListsAndEditsAVetDoctor() throws Exception {
        registerListAndEdit(R.id.card_vet_doctors, ExtensionWorkerVetDoctorsViewFragment.class, FormExtensionWorkerVetDoctorFragment.class);
    }

    @Test
    public void registersListsAndEditsAnAgronomist() throws Exception {
        registerListAndEdit(R.id.card_agronomists, ExtensionWorkerAgronomistsViewFragment.class, FormExtensionWorkerAgronomistFragment.class);
    }

    @Test
    public void registersListsAndEditsAnAggregator() throws Exception {
        registerListAndEdit(R.id.card_aggregators, ExtensionWorkerAggregatorsViewFragment.class, FormExtensionWorkerAggregatorFragment.class);
    }

    @Test
    public void registersListsAndEditsAnEquipmentProvider() throws Exception {
        registerListAndEdit(R.id.card_equipment_providers, ExtensionWorkerEquipmentProvidersViewFragment.class,
                FormExtensionWorkerEquipmentProviderFragment.class);
    }

    @Test
    public void registersAFarmerGroupAndOpensItFromTheList() throws Exception {
        MainActivity main = openMenu();
        click(main.findViewById(R.id.content_frame), R.id.card_farmer_groups);
        click(shown(main, ExtensionWorkerFarmerGroupsViewFragment.class).getView(), R.id.lower_submit_button);
        View f = shown(main, FormExtensionWorkerFarmerGroupFragment.class).getView();
        type(f, R.id.group_name, "Hill growers");
        type(f, R.id.location, "Near the market");
        // Keeps the chosen district's text so the list row can be compared with it.
        String district = pick(f, R.id.district_spinner, 1);
        click(f, R.id.submit_btn);
        View r = row(shown(main, ExtensionWorkerFarmerGroupsViewFragment.class, v -> "Hill growers".equals(text(row(v, 0), R.id.name)))
                .getView(), 0);
        assertEquals("Hill growers", text(r, R.id.name));
        // The row must show the same district name the dropdown offered.
        assertEquals(district, text(r, R.id.district));

        // For a group, the row's button opens the details tabs, not the form.
        click(r, R.id.control_button);
        shown(main, TabFarmerGroupDetailsFragment.class);
    }

    @Test
    public void formsRefuseAnEmptyNameOrNoDistrict() throws Exception {
        MainActivity main = openMenu();
        click(main.findViewById(R.id.content_frame), R.id.card_farmers);
        click(shown(main, ExtensionWorkerFarmersViewFragment.class).getView(), R.id.lower_submit_button);
        FormExtensionWorkerFarmerFragment form = shown(main, FormExtensionWorkerFarmerFragment.class);
        // Only the last name is filled, so the first name is the one left empty.
        type(form.getView(), R.id.last_name, "Okello");
        click(form.getView(), R.id.submit_btn);
        // An empty first name gets an error, while the filled last name gets none.
        assertNotNull(((TextView) form.getView().findViewById(R.id.first_name)).getError());
        assertNull(((TextView) form.getView().findViewById(R.id.last_name)).getError());

        // Two back presses return first to the farmers list and then to the worker menu.
        main.onBackPressed();
        shown(main, ExtensionWorkerFarmersViewFragment.class);
        main.onBackPressed();
        click(shown(main, OptionExtensionWorkerFragment.class).getView(), R.id.card_farmer_groups);
        click(shown(main, ExtensionWorkerFarmerGroupsViewFragment.class).getView(), R.id.lower_submit_button);
        FormExtensionWorkerFarmerGroupFragment group = shown(main, FormExtensionWorkerFarmerGroupFragment.class);
        type(group.getView(), R.id.group_name, "Hill growers");
        type(group.getView(), R.id.location, "Near the market");
        // A name and a location are filled but no district is picked.
        click(group.getView(), R.id.submit_btn);
        assertNotNull(((TextView) group.getView().findViewById(R.id.district_spinner)).getError());
        // Runs pending main-thread work, so any navigation the click had posted would be done
        // before the check.
        shadowOf(getMainLooper()).idle();
        // The form must still fill the content frame, so a refused submit leaves the user on it.
        assertEquals(group, main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }
}
