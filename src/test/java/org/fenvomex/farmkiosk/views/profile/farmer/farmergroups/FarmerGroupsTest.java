/*
 * Tests a farmer group's members screens as seen by a farmer who is a member. membersTab sets up
 * each test through admin backend calls: it registers a group, reads back its slug, creates a
 * farmer and enrols them as a member. It then signs that farmer in and walks to the group's
 * members page, returning the page and, through a one-element array, the activity. One test adds a
 * second member through the form and checks its validation; the other edits the first member's
 * responsibility and then removes them. The removal is checked through the admin's group details.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmergroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.FarmerTestBase;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.forms.FormGroupMemberFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.forms.FormRemoveGroupMemberFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.FarmerGroupMembersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.FormGroupDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.TabFarmerGroupDetailsFragment;
import org.junit.Test;

public class FarmerGroupsTest extends FarmerTestBase {

    /**
     * Slug of the group that membersTab registered. editsAndRemovesMember reads it afterwards, so
     * membersTab must have run in the same test first.
     */
    private String group;

    /** The admin registers a group and enrols the farmer in it; the farmer opens its members tab. */
    private View membersTab(MainActivity[] main) throws Exception {
        // One admin token serves every setup call below.
        String admin = token(ADMIN, ADMIN_PASSWORD);
        call("POST", "farmer/farmergroup/register/", admin,
                "{\"name\":\"Gulu Growers\",\"district\":1,\"direction_to_location\":\"Market square\"}");
        com.google.gson.JsonArray groups = call("GET", "farmer/admin/farmergroups/", admin, null).getAsJsonArray("records");
        // Takes the last record, so it relies on the newest group appearing last in the admin
        // list.
        group = groups.get(groups.size() - 1).getAsJsonObject().get("slug").getAsString();
        String phone = newFarmer();
        // The member is named by phone, with responsibility and permission ids given as numbers.
        call("PUT", "farmer/farmergroup/member/register/" + group + "/", admin,
                "{\"group_member_identifier\":\"" + phone + "\",\"member_responsibility\":1,\"permissions\":[1]}");
        // Writes the activity into the caller's array, since the method already returns the
        // members page.
        main[0] = login(phone, "Farm-pass-1");
        click(shown(main[0], OptionFarmerFragment.class).getView(), R.id.card_farmer_groups);
        // rows joins the names with a bar, so this passes only when the list holds exactly this
        // one group.
        View list = shown(main[0], FarmerGroupsViewFragment.class, v -> "Gulu Growers".equals(rows(v, R.id.name))).getView();
        click(row(list, 0), R.id.control_button);
        shown(main[0], TabFarmerGroupDetailsFragment.class);
        // page finds the fragment inside the details tabs, whose details page should show the
        // group's stored name and district.
        View details = page(main[0], FormGroupDetailsFragment.class).getView();
        assertEquals("Gulu Growers", text(details, R.id.group_name));
        assertEquals("Kampala", text(details, R.id.district_spinner));
        // Exact equality again requires a single member row, the enrolled farmer.
        return page(main[0], FarmerGroupMembersViewFragment.class, v -> "Chairperson".equals(rows(v, R.id.responsibility))).getView();
    }

    @Test
    public void viewsGroupAndAddsMember() throws Exception {
        MainActivity[] main = new MainActivity[1];
        // The second farmer is created before membersTab, so their phone exists to be entered in
        // the form.
        String other = newFarmer();
        click(membersTab(main), R.id.lower_submit_button);
        View form = shown(main[0], FormGroupMemberFragment.class).getView();
        click(form, R.id.submit_btn);
        // An empty submit puts Required as the error on the identifier field.
        assertEquals("Required", text(form, R.id.user_identifier, true));
        click(form, R.id.select_roles_layout);
        // Pressing OK with nothing ticked has to raise the info dialog. The test expects this
        // exact message text.
        tick();
        assertEquals("Select at least one farm product", infoDialog());
        type(form, R.id.user_identifier, other);
        pick(form, R.id.responsibility_spinner, "Secretary");
        click(form, R.id.select_roles_layout);
        tick("Record savings");
        click(form, R.id.submit_btn);
        shown(main[0], TabFarmerGroupDetailsFragment.class);
        assertEquals("Operation successful", lastToast());
        // contains is used because the list now holds two rows, the first member and the new one.
        page(main[0], FarmerGroupMembersViewFragment.class,
                v -> rows(v, R.id.phone_number).contains(other) && rows(v, R.id.responsibility).contains("Secretary"));
    }

    @Test
    public void editsAndRemovesMember() throws Exception {
        MainActivity[] main = new MainActivity[1];
        // Row 0 is the member that membersTab enrolled. Its control button opens the member form
        // for editing.
        click(row(membersTab(main), 0), R.id.control_button);
        View form = shown(main[0], FormGroupMemberFragment.class).getView();
        pick(form, R.id.responsibility_spinner, "Treasurer");
        click(form, R.id.submit_btn);
        shown(main[0], TabFarmerGroupDetailsFragment.class);
        // The single row's responsibility must now read the new value.
        View members = page(main[0], FarmerGroupMembersViewFragment.class, v -> "Treasurer".equals(rows(v, R.id.responsibility))).getView();

        click(row(members, 0), R.id.remove_button);
        View remove = shown(main[0], FormRemoveGroupMemberFragment.class).getView();
        click(remove, R.id.submit_btn);
        // An empty submit of the removal form marks the reason as required.
        assertEquals("Required", text(remove, R.id.given_reason, true));
        type(remove, R.id.given_reason, "Moved to Kampala");
        pick(remove, R.id.global_reason_spinner, "Moved away");
        click(remove, R.id.submit_btn);
        shown(main[0], TabFarmerGroupDetailsFragment.class);
        assertEquals("Operation successful", lastToast());
        // Reads the admin's view of the group, whose first member is the one just removed.
        JsonObject member = call("GET", "farmer/farmergroup/" + group + "/details/", token(ADMIN, ADMIN_PASSWORD), null)
                .getAsJsonArray("group_members").get(0).getAsJsonObject();
        // Removal leaves the member on the group but inactive, with the chosen reason name stored.
        assertFalse(member.get("active").getAsBoolean());
        assertEquals("Moved away", member.get("group_exit_reason_name").getAsString());
    }

    static String text(View root, int id) {
        return text(root, id, false);
    }

    /**
     * With error true this reads the field's error, and a field with no error gives the string
     * "null".
     */
    static String text(View root, int id, boolean error) {
        TextView view = root.findViewById(id);
        return String.valueOf(error ? view.getError() : view.getText());
    }
}
