/*
 * Round-trips farm products and vet services through RepositoryManager on the app's Room database.
 * Saved records are found by slug, name, id, list and count, and the delete calls empty them. The
 * exclude queries take a string of ids and leave those records out. After each test the database
 * is closed and DatabaseManager's static INSTANCE is nulled through reflection, so the next test
 * does not pick up the closed database.
 */
package org.fenvomex.farmkiosk.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.fenvomex.farmkiosk.room.DatabaseManager;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepositoryManagerTest {

    /**
     * JUnit creates a new test object for each test method, so each test gets its own repository.
     */
    private final RepositoryManager repository = new RepositoryManager(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() throws Exception {
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).close();
        // INSTANCE is not reachable from here, so reflection opens it up before it is nulled.
        Field instance = DatabaseManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static FarmProduct farmProduct(String id, String name) {
        FarmProduct product = new FarmProduct();
        product.setId(id);
        // Slugs carry a prefix per kind, so the two tables never share a slug. For example, id 1
        // gives fp-1 here and vs-1 for a vet service.
        product.setSlug("fp-" + id);
        product.setName(name);
        return product;
    }

    private static VetService vetService(String id, String name) {
        VetService service = new VetService();
        service.setId(id);
        service.setSlug("vs-" + id);
        service.setName(name);
        return service;
    }

    @Test
    public void savedRecordsComeBackBySlugNameListAndCountUntilDeleted() {
        // save accepts several records in one call.
        repository.save(vetService("1", "Deworming"), vetService("2", "Vaccination"));
        repository.save(farmProduct("1", "Maize"));

        assertEquals("Vaccination", repository.getVetServiceBySlug("vs-2").getName());
        assertEquals("vs-1", repository.getVetServiceByName("Deworming").getSlug());
        assertEquals(2, repository.getVetServicesList().size());
        assertEquals(2, repository.getNumberOfVetServices());
        assertEquals("fp-1", repository.getFarmProductByName("Maize").getSlug());

        // After both deletes, the count is zero, the id lookup returns null instead of throwing,
        // and the list is empty rather than null.
        repository.deleteVetServices();
        repository.deleteFarmProducts();
        assertEquals(0, repository.getNumberOfVetServices());
        assertNull(repository.getFarmProductById("1"));
        assertTrue(repository.getFarmProductsList().isEmpty());
    }

    @Test
    public void excludeListsLeaveOutTheIdsAUserAlreadyHas() {
        repository.save(farmProduct("1", "Maize"), farmProduct("2", "Beans"), farmProduct("3", "Coffee"));
        repository.save(vetService("4", "Deworming"), vetService("5", "Spraying"));

        // The exclude string is written like a list's toString, with brackets and commas.
        // Excluding 1 and 3 of the three products leaves only Beans.
        List<FarmProduct> left = repository.getFarmProductsExcludeList("[1, 3]");
        assertEquals(1, left.size());
        assertEquals("Beans", left.get(0).getName());
        assertEquals(1, repository.getNumberOfFarmProductsWithExcludedList("[1, 3]"));
        // The unbracketed comma form works too: excluding 1,2,3 leaves none of the three products.
        assertEquals(0, repository.getNumberOfFarmProductsWithExcludedList("1,2,3"));
        // An empty string excludes nothing, so both vet services are counted. [5] removes one of
        // the two.
        assertEquals(2, repository.getNumberOfVetServicesWithExcludedList(""));
        assertEquals(1, repository.getNumberOfVetServicesWithExcludedList("[5]"));
    }
}
