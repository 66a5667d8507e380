/*
 * Checks the admin's customer screens for each of the seven types in TYPES, and the rental land
 * registry. Each type test loops over TYPES and reaches the type's list through list, which passes
 * from the FarmKiosk menu to the customers menu and then to the type's card. From that list, the
 * lower submit button opens the new-account form and the lower back button opens the
 * existing-account form. Accounts and records made through call, or through the forms, are then
 * looked for in list rows by their full name, which is the role followed by a last name.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.aggregator.*;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.agronomists.*;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.buyer.*;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.equipmentprovider.*;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.extensionworker.*;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.farmer.*;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.rentalland.*;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.vetdoctor.*;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The admin's customers of every type and the rental land registry. */
public class FarmKioskCustomersTest extends FarmKioskTestBase {

    /** A customer type: the stand-in's role word, its card, its list and its two forms. */
    static final class Type {
        /**
         * Serves as the first name typed or sent for the type's account, so rows read like "buyer
         * Enrolled". It is also the path prefix of the type's register request in
         * listsAndUnregistersEveryType.
         */
        final String role;
        final int card;
        /**
         * form is reached through the list's lower submit button, and existing through its lower
         * back button.
         */
        final Class<? extends Fragment> list, form, existing;

        Type(String role, int card, Class<? extends Fragment> list, Class<? extends Fragment> form,
             Class<? extends Fragment> existing) {
            this.role = role;
            this.card = card;
            this.list = list;
            this.form = form;
            this.existing = existing;
        }
    }

    /**
     * A type's position supplies the index i appended to phone numbers, so each type gets its own
     * number within a test.
     */
    static final Type[] TYPES = {
            new Type("farmer", R.id.card_farmers, FarmKioskFarmersViewFragment.class,
                    FormFarmKioskFarmerFragment.class, FormFarmKioskFarmerUseExistingAccountFragment.class),
            new Type("buyer", R.id.card_buyers, FarmKioskBuyersViewFragment.class,
                    FormFarmKioskBuyerFragment.class, FormFarmKioskBuyerUseExistingAccountFragment.class),
            new Type("vetdoctor", R.id.card_vet_doctors, FarmKioskVetDoctorsViewFragment.class,
                    FormFarmKioskVetDoctorFragment.class, FormFarmKioskVetDoctorUseExistingAccountFragment.class),
            new Type("agronomist", R.id.card_agronomists, FarmKioskAgronomistsViewFragment.class,
                    FormFarmKioskAgronomistFragment.class, FormFarmKioskAgronomistUseExistingAccountFragment.class),
            new Type("aggregator", R.id.card_aggregators, FarmKioskAggregatorsViewFragment.class,
                    FormFarmKioskAggregatorFragment.class, FormFarmKioskAggregatorUseExistingAccountFragment.class),
            new Type("equipmentprovider", R.id.card_equipment_providers, FarmKioskEquipmentProvidersViewFragment.class,
                    FormFarmKioskEquipmentProviderFragment.class,
                    FormFarmKioskEquipmentProviderUseExistingAccountFragment.class),
            new Type("extensionworker", R.id.card_extension_workers, FarmKioskExtensionWorkersViewFragment.class,
                    FormFarmKioskExtensionWorkerFragment.class,
                    FormFarmKioskExtensionWorkerUseExistingAccountFragment.class),
    };

    /** Opens the type's list from the drawer, through the FarmKiosk and Customers menus. */
    static View list(MainActivity main, Type type) {
        click(kioskMenu(main), R.id.card_customers);
        click(view(main, OptionFarmKioskCustomersFragment.class), type.card);
        return view(main, type.list);
    }

    /**
     * Hands shown a check that some row of the type's list holds the text. Rows are matched with
     * findViewsWithText, which matches text that contains the given text, ignoring case.
     */
    static void waitForRow(MainActivity main, Type type, String text) {
        shown(main, type.list, v -> row(v, text) != null);
    }

    @Test
    public void enrolsANewAccountOfEveryType() {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        for (int i = 0; i < TYPES.length; i++) {
            Type type = TYPES[i];
            click(list(main, type), R.id.lower_submit_button);
            View form = view(main, type.form);
            type(form, R.id.first_name, type.role);
            type(form, R.id.last_name, "Enrolled");
            // The index keeps numbers apart per type: the third type (i = 2) types 077100002.
            type(form, R.id.phone_number, "07710000" + i);
            pick(form, R.id.languages_spinner, "ENGLISH");
            pick(form, R.id.gender_spinner, "MALE");
            pick(form, R.id.district_spinner, "Gulu");
            click(form, R.id.submit_btn);
            waitForRow(main, type, type.role + " Enrolled");
            assertEquals("Operation successful", lastToast());
        }
    }

    @Test
    public void givesTheRoleToAnExistingAccountOfEveryType() throws Exception {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        for (int i = 0; i < TYPES.length; i++) {
            Type type = TYPES[i];
            // Signs the account up with a password before the admin links it, so the
            // existing-account form has a phone number to find. The 07720000 prefix keeps these
            // numbers apart from those of the enrol test.
            call("POST", "signup/", null, "{\"first_name\":\"" + type.role + "\",\"last_name\":\"Existing\","
                    + "\"phone_number\":\"07720000" + i + "\",\"password\":\"Secret-123\"}");
            // The lower back button opens the existing-account form, not a previous screen.
            click(list(main, type), R.id.lower_back_button);
            View form = view(main, type.existing);
            type(form, R.id.user_identifier, "07720000" + i);
            click(form, R.id.submit_btn);
            waitForRow(main, type, type.role + " Existing");
        }
    }

    @Test
    public void listsAndUnregistersEveryType() throws Exception {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        String admin = token(ADMIN, ADMIN_PASSWORD);
        for (int i = 0; i < TYPES.length; i++) {
            Type type = TYPES[i];
            call("POST", type.role + "/register/", admin, "{\"first_name\":\"" + type.role + "\","
                    + "\"last_name\":\"Listed\",\"phone_number\":\"07730000" + i + "\"}");
            list(main, type);
            waitForRow(main, type, type.role + " Listed");
            // Clearing toasts here means the success check below can only see a toast shown after
            // this type's removal started, not one left over from an earlier loop pass.
            ShadowToast.reset();
            click(row(view(main, type.list), type.role + " Listed"), R.id.control_button);
            // confirm clicks OK on the latest dialog and idles the main looper, so queued
            // main-thread work runs before the toast is read.
            confirm();
            waitFor(() -> "Operation successful".equals(lastToast()));
            // The row must be gone from the list for the type's pass to end.
            shown(main, type.list, v -> row(v, type.role + " Listed") == null);
        }
    }

    @Test
    public void formsRefuseEmptyFields() {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        for (Type type : TYPES) {
            click(list(main, type), R.id.lower_submit_button);
            View form = view(main, type.form);
            click(form, R.id.submit_btn);
            // A blank submit must put errors on both the name text field and the district
            // dropdown.
            assertNotNull(error(form, R.id.first_name));
            assertNotNull(error(form, R.id.district_spinner));
            click(list(main, type), R.id.lower_back_button);
            View existing = view(main, type.existing);
            click(existing, R.id.submit_btn);
            assertNotNull(error(existing, R.id.user_identifier));
            // The existing-account form asks only for an identifier. A blank submit leaves the
            // same fragment instance shown.
            assertNull(existing.findViewById(R.id.first_name));
            assertSame(existing, view(main, type.existing));
        }
    }

    @Test
    public void showsTheRentalLandRegistry() throws Exception {
        // The land is registered with the admin's token before the UI login, so it exists before
        // the registry is opened.
        call("POST", "land/register/", token(ADMIN, ADMIN_PASSWORD), "{\"land_size\":5,\"rental_price_per_month\":"
                + "100000,\"rental_price_per_year\":1000000,\"land_owner_name\":\"Nakato Sarah\",\"owner_phone_number\":"
                + "\"0774000001\",\"district\":3,\"direction_to_land\":\"Behind the school\",\"is_rented_land\":true}");
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        click(kioskMenu(main), R.id.card_customers);
        click(view(main, OptionFarmKioskCustomersFragment.class), R.id.card_lands);
        // The row is found by its directions text, because the check given to shown waits on that
        // text. Its control button then opens the land's form.
        click(row(shown(main, FarmKioskRentalLandViewFragment.class, v -> row(v, "Behind the school") != null).getView(),
                "Behind the school"), R.id.control_button);
        View form = view(main, FormFarmKioskRentalLandFragment.class);
        // The form shows the owner name and the district name that belong to the district id sent
        // at registration.
        assertEquals("Nakato Sarah", String.valueOf(((android.widget.TextView) form.findViewById(R.id.land_owner_land)).getText()));
        assertEquals("Mukono", String.valueOf(((android.widget.TextView) form.findViewById(R.id.district)).getText()));
    }
}
