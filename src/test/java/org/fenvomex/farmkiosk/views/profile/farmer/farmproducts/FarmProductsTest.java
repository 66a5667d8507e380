/*
 * Tests the farmer's products list: adding products through the multi-choice dialog, and removing
 * one through the row button and its confirm dialog. farmerLogin creates a farmer who already owns
 * one product, so the list starts with exactly one row, which both tests wait for before acting.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmproducts;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.views.activities.MainActivity;
import org.fenvomex.farmkiosk.views.profile.farmer.FarmerTestBase;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.junit.Test;

public class FarmProductsTest extends FarmerTestBase {

    @Test
    public void registersFarmProduct() throws Exception {
        MainActivity main = farmerLogin();
        click(shown(main, OptionFarmerFragment.class).getView(), R.id.card_farmer_products);
        View list = shown(main, FarmProductsViewFragment.class, v -> "Maize".equals(rows(v, R.id.name))).getView();
        click(list, R.id.lower_submit_button);
        View form = shown(main, FormFarmerProductsFragment.class).getView();
        click(form, R.id.select_many_spinner);
        // The info message appears after tapping this item alone. The test therefore relies on it
        // starting ticked, so the tap leaves nothing selected.
        tick("Maize");
        assertEquals("Select at least one farm product", infoDialog());
        click(form, R.id.select_many_spinner);
        // The second tap re-ticks the first item and adds another. The reloaded list is expected
        // in the order shown, joined by bars.
        tick("Maize", "Beans");
        click(form, R.id.submit_btn);
        shown(main, FarmProductsViewFragment.class, after -> "Beans|Maize".equals(rows(after, R.id.name)));
        assertEquals("Operation successful", lastToast());
    }

    @Test
    public void removesFarmProduct() throws Exception {
        MainActivity main = farmerLogin();
        click(shown(main, OptionFarmerFragment.class).getView(), R.id.card_farmer_products);
        View list = shown(main, FarmProductsViewFragment.class, v -> "Maize".equals(rows(v, R.id.name))).getView();
        click(row(list, 0), R.id.control_button);
        confirm();
        // Waits for a new list view, not the old one, with the no-records layout visible. Only
        // then has the list reloaded empty.
        View after = shown(main, FarmProductsViewFragment.class,
                v -> v != list && v.findViewById(R.id.no_records_found_layout).getVisibility() == View.VISIBLE).getView();
        // With no rows, rows returns an empty string.
        assertEquals("", rows(after, R.id.name));
        assertEquals("Operation successful", lastToast());
    }
}
