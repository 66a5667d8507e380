/*
 * Drives every DAO of the Room database through reflection instead of naming each one. The
 * abstract no-argument getters on DatabaseManager yield the DAOs, and each DAO's one-argument save
 * stores a BaseEntity whose id and slug are the same key. The DAO's list, by-id, by-slug and count
 * queries must then give that record back. A second test fills every table and checks that
 * clearAllTables leaves every list query empty. Database work runs on a worker thread, and the
 * static INSTANCE is reset after each test.
 */
package org.fenvomex.farmkiosk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.fenvomex.farmkiosk.room.models.BaseEntity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every table of DatabaseManager_Impl's schema takes a record through its DAO's save and gives it back
 * through the DAO's own list, id, slug and count queries.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private final DatabaseManager database = DatabaseManager.getDatabase(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() throws Exception {
        database.close();
        Field instance = DatabaseManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Runs the work on a new single-thread executor and blocks for its result, so Room is not
     * queried from the main thread. A failure inside the work is rethrown by get, wrapped in an
     * ExecutionException, and fails the test.
     */
    private static <T> T offMainThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private List<Object> daos() throws Exception {
        List<Object> daos = new ArrayList<>();
        for (Method getter : DatabaseManager.class.getDeclaredMethods()) {
            // Only abstract, parameterless methods count as DAO getters. Invoking them on the
            // database returns the DAO implementations.
            if (Modifier.isAbstract(getter.getModifiers()) && getter.getParameterCount() == 0) {
                daos.add(getter.invoke(database));
            }
        }
        return daos;
    }

    /**
     * Returns the first public method named save with exactly one parameter. That parameter's type
     * decides which entity class gets built.
     */
    private static Method save(Object dao) {
        for (Method method : dao.getClass().getMethods()) {
            if (method.getName().equals("save") && method.getParameterCount() == 1) {
                return method;
            }
        }
        throw new AssertionError("no save in " + dao.getClass());
    }

    private static void saveRecord(Object dao, String key) throws Exception {
        Method save = save(dao);
        // The entity is built through its public no-argument constructor. It must extend
        // BaseEntity, or the cast fails.
        BaseEntity record = (BaseEntity) save.getParameterTypes()[0].getConstructor().newInstance();
        record.setId(key);
        // Using the key as the slug lets holds recognise the record without knowing any other
        // field of the entity.
        record.setSlug(key);
        save.invoke(dao, record);
    }

    /**
     * Matches by slug and looks inside lists recursively, so a query returning one entity and a
     * query returning a list can both be checked.
     */
    private static boolean holds(Object result, String key) {
        if (result instanceof List) {
            for (Object item : (List<?>) result) {
                if (holds(item, key)) return true;
            }
            return false;
        }
        return result instanceof BaseEntity && key.equals(((BaseEntity) result).getSlug());
    }

    @Test
    public void everyTableGivesBackWhatItsDaoSaved() throws Exception {
        List<Object> daos = daos();
        // Pins the number of DAO getters, so adding or removing a DAO getter changes this expected
        // count.
        assertEquals(43, daos.size());
        for (Object dao : daos) {
            String name = dao.getClass().getSimpleName();
            int reads = offMainThread(() -> {
                saveRecord(dao, "rec-1");
                int found = 0;
                for (Method query : dao.getClass().getMethods()) {
                    // Inherited methods and every save variant are skipped, leaving only the DAO's
                    // own queries.
                    if (query.getDeclaringClass() != dao.getClass() || query.getName().startsWith("save")) continue;
                    // A parameterless list query adds to the count only when it contains the saved
                    // record. A list without it does not fail the test by itself.
                    if (query.getParameterCount() == 0 && List.class.isAssignableFrom(query.getReturnType())) {
                        if (holds(query.invoke(dao), "rec-1")) found++;
                    } else if (query.getParameterCount() == 1 && query.getParameterTypes()[0] == String.class
                            && query.getName().startsWith("get") && (query.getName().endsWith("ById") || query.getName().endsWith("BySlug"))) {
                        assertTrue(name + "." + query.getName(), holds(query.invoke(dao, "rec-1"), "rec-1"));
                        found++;
                    } else if (query.getName().equals("getRecordCount")) {
                        // Each test object gets a fresh database holding only the one record saved
                        // here, so the count must be exactly one.
                        assertEquals(name, 1, query.invoke(dao));
                    }
                }
                return found;
            });
            // Each DAO must have at least one query that returned the saved record.
            assertTrue(name + " reads nothing back", reads > 0);
        }
    }

    @Test
    public void clearAllTablesEmptiesEveryTable() throws Exception {
        List<Object> daos = daos();
        offMainThread(() -> {
            // Saving into every table before clearing means an empty result shows that
            // clearAllTables reached that table.
            for (Object dao : daos) saveRecord(dao, "rec-2");
            database.clearAllTables();
            return null;
        });
        for (Object dao : daos) {
            for (Method query : dao.getClass().getMethods()) {
                if (query.getDeclaringClass() == dao.getClass() && query.getParameterCount() == 0
                        && List.class.isAssignableFrom(query.getReturnType())) {
                    // Each list query runs off the main thread again, using a new executor per
                    // call.
                    assertTrue(dao.getClass().getSimpleName(), offMainThread(() -> ((List<?>) query.invoke(dao)).isEmpty()));
                }
            }
        }
    }
}
