package org.fenvomex.farmkiosk.views.profile.farmer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.robolectric.shadows.ShadowDialog;

/** A farmer signed up and taken through the setup wizard on the stand-in, then signed in to the Farmer menu. */
public abstract class FarmerTestBase extends AppTestBase {

    private static int accounts;
    protected String farmerPhone, farmerToken;

    /** Signs up a farmer and completes the setup wizard (four pages) through the stand-in. */
    protected String newFarmer() throws Exception {
        String phone = "07710" + String.format("%05d", ++accounts);
        account(phone, "Farm-pass-1", "{\"is_farmer\":true,\"farmer_products\":[1]}");
        return phone;
    }

    /** A new farmer, signed in; MainActivity opens on the Farmer menu. */
    protected MainActivity farmerLogin() throws Exception {
        farmerPhone = newFarmer();
        farmerToken = token(farmerPhone, "Farm-pass-1");
        return farmerMenu(login(farmerPhone, "Farm-pass-1"));
    }

    /** Opens the Farmer menu from MainActivity's drawer. */
    public static MainActivity farmerMenu(MainActivity main) {
        OptionFarmerFragment start = shown(main, OptionFarmerFragment.class);
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertTrue(drawer.findItem(R.id.nav_farmer).isVisible());
        drawer.performIdentifierAction(R.id.nav_farmer, 0);
        shown(main, OptionFarmerFragment.class, view -> view != start.getView());
        return main;
    }

    /** Picks an item the dropdown offers, as a tap on it would; waits until the dropdown offers it. */
    public static void pick(View root, int id, String text) {
        AutoCompleteTextView box = root.findViewById(id);
        waitFor(() -> {
            for (int i = 0; i < box.getAdapter().getCount(); i++)
                if (text.equals(String.valueOf(box.getAdapter().getItem(i)))) return true;
            return false;
        });
        box.setText(text, false);
        box.getOnItemClickListener().onItemClick(null, box, 0, 0);
    }

    /** The texts of the given view in each row of the list, as its adapter draws them. */
    public static String rows(View root, int id) {
        ListView list = root.findViewById(R.id.animated_listview);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.append(i > 0 ? "|" : "").append(((TextView) row(list, i).findViewById(id)).getText());
        return out.toString();
    }

    public static View row(View root, int position) {
        ListView list = root.findViewById(R.id.animated_listview);
        return list.getAdapter().getView(position, null, list);
    }

    /** The message of the app's info dialog that is open. */
    public static String infoDialog() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogInfoText)).getText());
    }

    /** Clicks OK on the app's confirm dialog. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogWarningOk).performClick();
    }

    /** Ticks (or unticks) the named items of the multi-choice dialog that is open, then presses OK. */
    public static void tick(String... names) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int p = 0; p < list.getAdapter().getCount(); p++) list.getAdapter().getView(p, null, list); // draws the ticks
        for (String name : names)
            for (int p = 0; p < list.getAdapter().getCount(); p++)
                if (name.equals(String.valueOf(list.getAdapter().getItem(p)))) list.performItemClick(null, p, p);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
