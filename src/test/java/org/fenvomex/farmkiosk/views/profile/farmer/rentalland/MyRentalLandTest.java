package org.fenvomex.farmkiosk.views.profile.farmer.rentalland;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.FarmerTestBase;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.junit.Test;

public class MyRentalLandTest extends FarmerTestBase {

    @Test
    public void listsMyRentalLand() throws Exception {
        MainActivity main = farmerLogin();
        call("POST", "land/register/", farmerToken, "{\"land_size\":5,\"rental_price_per_month\":20000,\"district\":2,"
                + "\"direction_to_land\":\"Near the well\",\"is_rented_land\":true}");
        click(shown(main, OptionFarmerFragment.class).getView(), R.id.card_my_rental_land);
        shown(main, MyRentalLandViewFragment.class,
                list -> "Wakiso".equals(rows(list, R.id.district)) && "Near the well".equals(rows(list, R.id.location)));
    }
}
