/*
 * Drives the farmer's rental land screen end to end. An owner account registers a plot, and the
 * logged-in farmer orders part of it through call. The test then opens the list twice from the
 * farmer options menu. The first visit expects the empty-records layout; the second, made after
 * the owner accepts the order, expects a row with the plot's district, directions and size.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.rentalland;

import android.view.View;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.FarmerTestBase;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.junit.Test;

public class MyRentalLandTest extends FarmerTestBase {

    /** An owner's plot that the farmer ordered shows among the farmer's rental land once the order is accepted. */
    @Test
    public void listsMyRentalLandOnceItsOrderIsAccepted() throws Exception {
        MainActivity main = farmerLogin();
        String owner = account("0771099999", "Farm-pass-1", null);
        // The slug from the registration response names the plot in the order body. The list later
        // shows the plot's registered size of 5 as 5.00 Acres, not the 2 acres ordered.
        String land = call("POST", "land/register/", owner, "{\"land_size\":5,\"rental_price_per_month\":20000,\"district\":2,"
                + "\"direction_to_land\":\"Near the well\",\"is_rented_land\":true}").get("slug").getAsString();
        String order = call("POST", "land/order/register/", farmerToken, "{\"land_id\":\"" + land + "\",\"land_size\":2,"
                + "\"rental_period\":6,\"rental_period_units\":\"MONTHS\",\"rent_from_date\":\"2025-01-01\"}").get("slug").getAsString();
        click(shown(main, OptionFarmerFragment.class).getView(), R.id.card_my_rental_land);
        shown(main, MyRentalLandViewFragment.class, list -> list.findViewById(R.id.no_records_found_layout).getVisibility() == View.VISIBLE);

        call("PUT", "land/order/" + order + "/accept/", owner, null);
        // Going back to the options menu lets the card click open the list again after the order
        // was accepted.
        main.onBackPressed();
        click(shown(main, OptionFarmerFragment.class).getView(), R.id.card_my_rental_land);
        shown(main, MyRentalLandViewFragment.class, list -> "Wakiso".equals(rows(list, R.id.district))
                && "Near the well".equals(rows(list, R.id.location)) && "5.00 Acres".equals(rows(list, R.id.available_size)));
    }
}
