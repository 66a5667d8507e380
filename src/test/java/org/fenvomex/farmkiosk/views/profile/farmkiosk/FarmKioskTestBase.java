package org.fenvomex.farmkiosk.views.profile.farmkiosk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import org.fenvomex.farmkiosk.AppTestBase;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the farm kiosk admin's screen tests share: the way in and the reading of lists and dropdowns. */
public abstract class FarmKioskTestBase extends AppTestBase {

    /** Opens the FarmKiosk menu from the drawer and returns its view. */
    public static View kioskMenu(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_farm_kiosk));
        return view(main, OptionFarmKioskFragment.class);
    }

    /** The view of the shown fragment of the type, once it is shown. */
    public static View view(MainActivity main, Class<? extends Fragment> type) {
        return shown(main, type).getView();
    }

    /** Picks an item of a dropdown as a person would: its text, then the item click. */
    public static void pick(View root, int id, String text) {
        AutoCompleteTextView box = root.findViewById(id);
        box.setText(text, false);
        box.getOnItemClickListener().onItemClick(null, box, 0, 0);
    }

    /** The row of the list that shows the text, or null. */
    public static View row(View list, String text) {
        ListView listView = list.findViewById(R.id.animated_listview);
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return row;
        }
        return null;
    }

    /** Confirms the warning dialog the app shows. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogWarningOk).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static CharSequence error(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getError();
    }
}
