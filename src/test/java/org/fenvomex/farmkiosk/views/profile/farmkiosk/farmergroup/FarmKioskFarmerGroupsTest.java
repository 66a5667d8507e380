/*
 * Tests the admin's farmer group screens: creating a group, editing its details, adding, editing
 * and removing a member, and the blank-field errors on each form. Groups and accounts are set up
 * through call with the admin's token. The admin then logs in on the UI and reaches a group
 * through open, which passes from the FarmKiosk menu through the groups list to the group's tab
 * screen. After a member form is submitted, the tests expect the farmer-side group tab, so open is
 * called again before each next member step.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.FarmerGroupMembersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.TabFarmerGroupDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.FarmKioskTestBase;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.forms.FormFarmKioskGroupMemberFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.forms.FormFarmKioskRemoveGroupMemberFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab.FarmKioskFarmerGroupMembersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab.FormFarmKioskGroupDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab.TabFarmKioskFarmerGroupDetailsFragment;
import org.junit.Test;

/** The admin's farmer groups and their members. */
public class FarmKioskFarmerGroupsTest extends FarmKioskTestBase {

    /** Makes a group through the stand-in, with a member when a phone number is given. */
    static String group(String name, String memberPhone) throws Exception {
        String admin = token(ADMIN, ADMIN_PASSWORD);
        // The slug from the response keys the group in the member register path and in the details
        // request that later checks read.
        String slug = call("POST", "farmer/farmergroup/register/", admin, "{\"name\":\"" + name + "\","
                + "\"direction_to_location\":\"By the church\",\"district\":3}").get("slug").getAsString();
        // Without a phone number the group is left with no members.
        if (memberPhone == null) return slug;
        // The member's last name is the group name, so its row reads as the first name followed by
        // the group name, which the empty-fields test searches for.
        call("POST", "signup/", null, "{\"first_name\":\"Akello\",\"last_name\":\"" + name + "\",\"phone_number\":\""
                + memberPhone + "\",\"password\":\"Secret-123\"}");
        // Adds the signed-up account to the group using its phone number as the identifier, with
        // an empty permission list.
        call("PUT", "farmer/farmergroup/member/register/" + slug + "/", admin, "{\"group_member_identifier\":\""
                + memberPhone + "\",\"member_responsibility\":4,\"permissions\":[]}");
        return slug;
    }

    /** Opens the group's tabs from the drawer through the FarmKiosk menu and the groups list. */
    static void open(MainActivity main, String name) {
        click(kioskMenu(main), R.id.card_farmer_groups);
        // The groups list must show a row with the name before that row's control button is
        // pressed.
        click(row(shown(main, FarmKioskFarmerGroupsViewFragment.class, v -> row(v, name) != null).getView(), name), R.id.control_button);
        shown(main, TabFarmKioskFarmerGroupDetailsFragment.class);
    }

    /** The member's row in the admin's members tab, once the group's details have arrived. */
    static View member(MainActivity main, String name) {
        // Uses page rather than shown, since the admin's members list is a tab of the group
        // screen. The check requires the named row to be present.
        return row(page(main, FarmKioskFarmerGroupMembersViewFragment.class, v -> row(v, name) != null).getView(), name);
    }

    @Test
    public void listsAndCreatesAFarmerGroup() {
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        click(kioskMenu(main), R.id.card_farmer_groups);
        click(view(main, FarmKioskFarmerGroupsViewFragment.class), R.id.lower_submit_button);
        View form = view(main, FormFarmKioskFarmerGroupFragment.class);
        type(form, R.id.group_name, "Gulu Growers");
        type(form, R.id.location, "Near the market");
        pick(form, R.id.district_spinner, "Gulu");
        click(form, R.id.submit_btn);
        shown(main, FarmKioskFarmerGroupsViewFragment.class, v -> row(v, "Gulu Growers") != null);
        assertEquals("Operation successful", lastToast());
    }

    @Test
    public void viewsAndEditsAFarmerGroup() throws Exception {
        group("Mukono Savers", null);
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        open(main, "Mukono Savers");
        View details = page(main, FormFarmKioskGroupDetailsFragment.class).getView();
        assertEquals("Mukono Savers", String.valueOf(((TextView) details.findViewById(R.id.group_name)).getText()));
        // After renaming and submitting, the groups list must show the new name.
        type(details, R.id.group_name, "Mukono Savers Club");
        click(details, R.id.submit_btn);
        shown(main, FarmKioskFarmerGroupsViewFragment.class, v -> row(v, "Mukono Savers Club") != null);
    }

    @Test
    public void addsEditsAndRemovesAGroupMember() throws Exception {
        String slug = group("Wakiso Youth", null);
        call("POST", "signup/", null, "{\"first_name\":\"Opio\",\"last_name\":\"Member\",\"phone_number\":"
                + "\"0775000001\",\"password\":\"Secret-123\"}");
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        open(main, "Wakiso Youth");
        // The member is added from the admin's members tab. After submitting, the farmer-side
        // group tab and its members list must show the chosen responsibility.
        click(page(main, FarmKioskFarmerGroupMembersViewFragment.class).getView(), R.id.lower_submit_button);
        View form = view(main, FormFarmKioskGroupMemberFragment.class);
        type(form, R.id.user_identifier, "0775000001");
        pick(form, R.id.responsibility_spinner, "Treasurer");
        click(form, R.id.submit_btn);
        shown(main, TabFarmerGroupDetailsFragment.class);
        page(main, FarmerGroupMembersViewFragment.class, v -> row(v, "Treasurer") != null);

        // Reopening through the menu gets back to the admin's tabs, because the last submit left
        // the farmer-side tab shown.
        open(main, "Wakiso Youth");
        click(member(main, "Opio Member"), R.id.control_button);
        form = view(main, FormFarmKioskGroupMemberFragment.class);
        // The edit form comes prefilled with the member's phone number.
        assertEquals("0775000001", String.valueOf(((TextView) form.findViewById(R.id.user_identifier)).getText()));
        pick(form, R.id.responsibility_spinner, "Secretary");
        click(form, R.id.submit_btn);
        shown(main, TabFarmerGroupDetailsFragment.class);
        page(main, FarmerGroupMembersViewFragment.class, v -> row(v, "Secretary") != null);

        open(main, "Wakiso Youth");
        click(member(main, "Opio Member"), R.id.remove_button);
        form = view(main, FormFarmKioskRemoveGroupMemberFragment.class);
        type(form, R.id.given_reason, "Moved to Jinja");
        pick(form, R.id.global_reason_spinner, "Moved away");
        click(form, R.id.submit_btn);
        shown(main, TabFarmerGroupDetailsFragment.class);
        // The removal is checked through the details request, not the UI. Element 0 is the only
        // member this test added, and it must be inactive with both the typed reason and the
        // picked reason's name.
        JsonObject removed = call("GET", "farmer/farmergroup/" + slug + "/details/", token(ADMIN, ADMIN_PASSWORD), null)
                .getAsJsonArray("group_members").get(0).getAsJsonObject();
        assertFalse(removed.get("active").getAsBoolean());
        assertEquals("Moved to Jinja", removed.get("given_exit_reason").getAsString());
        assertEquals("Moved away", removed.get("group_exit_reason_name").getAsString());
    }

    @Test
    public void formsRefuseEmptyFields() throws Exception {
        // This group is given a member so that the remove form can be reached later.
        group("Lira Women", "0775000002");
        MainActivity main = login(ADMIN, ADMIN_PASSWORD);
        click(kioskMenu(main), R.id.card_farmer_groups);
        click(view(main, FarmKioskFarmerGroupsViewFragment.class), R.id.lower_submit_button);
        View form = view(main, FormFarmKioskFarmerGroupFragment.class);
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.group_name));
        assertNotNull(error(form, R.id.district_spinner));

        open(main, "Lira Women");
        View details = page(main, FormFarmKioskGroupDetailsFragment.class).getView();
        // Clearing the location text is enough for a submit to put an error on it.
        type(details, R.id.location, "");
        click(details, R.id.submit_btn);
        assertNotNull(error(details, R.id.location));

        click(page(main, FarmKioskFarmerGroupMembersViewFragment.class).getView(), R.id.lower_submit_button);
        form = view(main, FormFarmKioskGroupMemberFragment.class);
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.user_identifier));
        assertNotNull(error(form, R.id.responsibility_spinner));

        open(main, "Lira Women");
        click(member(main, "Akello Lira Women"), R.id.remove_button);
        form = view(main, FormFarmKioskRemoveGroupMemberFragment.class);
        click(form, R.id.submit_btn);
        assertNotNull(error(form, R.id.given_reason));
        assertNotNull(error(form, R.id.global_reason_spinner));
        // The remove form stays shown after the blank submit.
        shown(main, FormFarmKioskRemoveGroupMemberFragment.class);
    }
}
