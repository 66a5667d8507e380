/*
 * Tests recording a farm season item and editing it. The farmer registers a plot through the
 * backend first, and its id is read back because the land dropdown labels each plot with it. The
 * form must refuse an empty submit, and then accepts product, land, size, quantity, harvest and
 * start date. The list and edit form show an end date that the app works out from the start date.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmseason;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.FarmerTestBase;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.junit.Test;

public class FarmSeasonsTest extends FarmerTestBase {

    @Test
    public void recordsAndEditsSeasonItem() throws Exception {
        MainActivity main = farmerLogin();
        // The land must exist before the form opens, or the land dropdown would have nothing to
        // offer.
        call("POST", "land/register/", farmerToken, "{\"land_size\":3,\"district\":1,\"direction_to_land\":\"Behind the school\"}");
        String land = call("GET", "land/registeredland/", farmerToken, null).getAsJsonArray("records").get(0)
                .getAsJsonObject().get("id").getAsString();
        click(shown(main, OptionFarmerFragment.class).getView(), R.id.card_farm_seasons);
        click(shown(main, FarmSeasonsViewFragment.class).getView(), R.id.lower_submit_button);
        View form = shown(main, FormFarmerSeasonItemFragment.class).getView();
        click(form, R.id.submit_btn);
        assertEquals("Required", String.valueOf(((TextView) form.findViewById(R.id.land_spinner)).getError()));
        assertEquals("Required", String.valueOf(((TextView) form.findViewById(R.id.quantity_grown)).getError()));
        pick(form, R.id.farm_products_spinner, "Maize");
        // The land dropdown's label is the land id in brackets, followed by the district name.
        pick(form, R.id.land_spinner, "(" + land + ") Kampala");
        type(form, R.id.land_size, "2");
        type(form, R.id.quantity_grown, "40");
        type(form, R.id.expected_harvest, "900");
        type(form, R.id.season_start_date, "3/1/2025");
        click(form, R.id.submit_btn);
        View list = shown(main, FarmSeasonsViewFragment.class, v -> "Maize".equals(rows(v, R.id.farm_product))).getView();
        assertEquals("Operation successful", lastToast());
        // The test expects an end date four months after the start date; the form takes only a
        // start date.
        assertEquals("7/1/2025", rows(list, R.id.end_date));

        click(row(list, 0), R.id.control_button);
        View edit = shown(main, FormFarmerSeasonItemFragment.class).getView();
        // The quantity comes back as a decimal, so 40 shows as 40.0.
        assertEquals("40.0", String.valueOf(((TextView) edit.findViewById(R.id.quantity_grown)).getText()));
        assertEquals("7/1/2025", String.valueOf(((TextView) edit.findViewById(R.id.season_end_date)).getText()));
        type(edit, R.id.quantity_grown, "55");
        // A later start date moves the end across a year boundary, still four months on.
        type(edit, R.id.season_start_date, "11/15/2025");
        click(edit, R.id.submit_btn);
        // startsWith is used because the changed quantity is shown with a decimal part.
        View after = shown(main, FarmSeasonsViewFragment.class, v -> rows(v, R.id.quantity_grown).startsWith("55")).getView();
        assertEquals("3/15/2026", rows(after, R.id.end_date));
    }
}
