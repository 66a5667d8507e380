/*
 * Defines the app's single Room SQLite database, stored under the name db_farmkiosk, and hands out
 * DAOs through abstract getters that Room implements in generated code. getDatabase builds the
 * instance lazily with double-checked locking and returns the same object on every later call. The
 * schema is at version 1 and destructive fallback is enabled, so a version bump without a matching
 * Migration drops every table and rebuilds them empty, losing all locally stored rows.
 */
package org.fenvomex.farmkiosk.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;
import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO;
import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;
import org.fenvomex.farmkiosk.room.dao.CollectedFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.dao.CountryCodeDAO;
import org.fenvomex.farmkiosk.room.dao.CountryDAO;
import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;
import org.fenvomex.farmkiosk.room.dao.DistrictDAO;
import org.fenvomex.farmkiosk.room.dao.DoctorDiseaseDAO;
import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;
import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO;
import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO;
import org.fenvomex.farmkiosk.room.dao.FarmerGroupMemberDAO;
import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;
import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO;
import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO;
import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO;
import org.fenvomex.farmkiosk.room.dao.LandDAO;
import org.fenvomex.farmkiosk.room.dao.LandOrderDAO;
import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO;
import org.fenvomex.farmkiosk.room.dao.OverallFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.dao.PaymentTransactionDAO;
import org.fenvomex.farmkiosk.room.dao.PurchaseOrderCollectionDAO;
import org.fenvomex.farmkiosk.room.dao.PurchaseOrderDAO;
import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;
import org.fenvomex.farmkiosk.room.dao.RentalEquipmentOrderDAO;
import org.fenvomex.farmkiosk.room.dao.SeasonItemDAO;
import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.dao.UserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.dao.VetServiceOrderDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.FarmerUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.VetDoctorUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.room.models.Country;
import org.fenvomex.farmkiosk.room.models.CountryCode;
import org.fenvomex.farmkiosk.room.models.Disease;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.DoctorDisease;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;
import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.room.models.LandOrder;
import org.fenvomex.farmkiosk.room.models.MediaCategory;
import org.fenvomex.farmkiosk.room.models.MediaEntry;
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.room.models.SeasonItem;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;
import org.fenvomex.farmkiosk.room.models.UserAccount;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;

/**
 * The entities array is the full table list, and Room checks every DAO query against these tables
 * at compile time. Changing an entity's fields without raising version makes Room throw when it
 * opens an existing database, because the stored schema hash no longer matches. Raising version
 * instead triggers the destructive fallback set in getDatabase. exportSchema = false means no
 * schema JSON is written, so there is no recorded schema history to write Migrations against.
 */
@Database(entities = {MediaCategory.class, MediaEntry.class, UnitOfMeasure.class, UserAccount.class,
        AggregatorUserPermission.class, Country.class, District.class, BuyerProduct.class,
        CollectedFarmerProduce.class, FarmerGroupMember.class, FarmerGroup.class, GroupMemberPermission.class,
        GroupExitReason.class, GroupMemberResponsibility.class, FarmProductCategory.class, FarmProduct.class,
        FarmerProduct.class, OverallFarmerProduce.class, PurchaseOrder.class, PurchaseOrderCollection.class,
        AggregatorFarmer.class, DiseaseCategory.class, Disease.class, SeasonItem.class, RentalEquipment.class,
        RentalEquipmentOrder.class, FarmEquipmentCategory.class, FarmEquipment.class, PaymentTransaction.class,
        Land.class, LandOrder.class, CountryCode.class, DoctorVetService.class,
        DoctorDisease.class, VetService.class, VetServiceOrder.class},
        version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    // Each abstract getter is implemented by the Room-generated subclass and returns a DAO bound
    // to this database instance. Callers therefore reach DAOs through getDatabase rather than
    // constructing them.
    public abstract MediaCategoryDAO mediaCategoryDAO();
    public abstract MediaEntryDAO mediaEntryDAO();

    public abstract UnitOfMeasureDAO unitOfMeasureDAO();

    // None of these seven profile DAOs has an entity class of its own in the list above. Whatever
    // they query must therefore be among the listed tables, since Room rejects queries on unknown
    // tables at compile time.
    public abstract VetDoctorUserAccountDAO vetDoctorUserAccountDAO();
    public abstract FarmerUserAccountDAO farmerUserAccountDAO();
    public abstract AggregatorUserAccountDAO aggregatorUserAccountDAO();
    public abstract ExtensionWorkerUserAccountDAO extensionWorkerUserAccountDAO();
    public abstract AgronomistUserAccountDAO agronomistUserAccountDAO();
    public abstract BuyerUserAccountDAO buyerUserAccountDAO();
    public abstract EquipmentProviderUserAccountDAO equipmentProviderUserAccountDAO();

    public abstract UserAccountDAO userAccountDAO();

    public abstract AggregatorUserPermissionDAO aggregatorUserPermissionDAO();

    public abstract CountryDAO countryDAO();

    public abstract DistrictDAO districtDAO();

    public abstract BuyerProductDAO buyerProductDAO();
    public abstract CollectedFarmerProduceDAO collectedFarmerProduceDAO();

    public abstract FarmerGroupMemberDAO farmerGroupMemberDAO();
    public abstract FarmerGroupDAO farmerGroupDAO();
    public abstract GroupMemberPermissionDAO groupMemberPermissionDAO();
    public abstract GroupExitReasonDAO groupExitReasonDAO();
    public abstract GroupMemberResponsibilityDAO responsibilityDAO();

    public abstract FarmProductCategoryDAO farmProductCategoryDAO();
    public abstract FarmProductDAO farmProductDAO();
    public abstract FarmerProductDAO farmerProductDAO();
    public abstract OverallFarmerProduceDAO overallFarmerProduceDAO();

    public abstract PurchaseOrderDAO purchaseOrderDAO();
    public abstract PurchaseOrderCollectionDAO purchaseOrderCollectionDAO();

    public abstract AggregatorFarmerDAO aggregatorFarmerDAO();

    public abstract DiseaseCategoryDAO diseaseCategoryDAO();
    public abstract DiseaseDAO diseaseDAO();

    public abstract SeasonItemDAO seasonItemDAO();

    public abstract FarmEquipmentDAO farmEquipmentDAO();
    public abstract FarmEquipmentCategoryDAO farmEquipmentCategoryDAO();

    public abstract RentalEquipmentDAO rentalEquipmentDAO();
    public abstract RentalEquipmentOrderDAO rentalEquipmentOrderDAO();

    public abstract PaymentTransactionDAO paymentTransactionDAO();

    public abstract LandDAO landDAO();
    public abstract LandOrderDAO landOrderDAO();

    public abstract CountryCodeDAO countryCodeDAO();

    public abstract DoctorVetServiceDAO doctorVetServiceDAO();
    public abstract DoctorDiseaseDAO doctorDiseaseDAO();
    public abstract VetServiceDAO vetServiceDAO();
    public abstract VetServiceOrderDAO vetServiceOrderDAO();

    // volatile is what makes the double-checked locking in getDatabase correct. Without it,
    // another thread could see a non-null reference to a database whose construction is not yet
    // visible to that thread.
    private static volatile DatabaseManager INSTANCE;

    // Room calls this each time it opens the database connection. It adds nothing beyond
    // super.onOpen, so registering it leaves open-time behaviour unchanged.
    private static RoomDatabase.Callback callback = new RoomDatabase.Callback() {
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            super.onOpen(db);

        }
    };

    // The first call builds the database, and every later call returns that same instance and
    // ignores its context argument. The application context is used so the singleton does not keep
    // an Activity alive. Building does not open the file; Room opens it on first DAO access.
    // Because allowMainThreadQueries is not set, synchronous DAO calls on the main thread throw.
    public static DatabaseManager getDatabase(final Context context) {
        // The outer check skips the lock once the instance exists, which is the common path. The
        // inner check, made while holding the lock, stops two threads that both saw null from each
        // building a database.
        if (INSTANCE == null) {
            synchronized (DatabaseManager.class) {
                if (INSTANCE == null) {
                    // Suppose version is raised to 2 with no Migration added. Opening on a device
                    // that holds version 1 then drops all tables and recreates them empty, rather
                    // than failing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            DatabaseManager.class, "db_farmkiosk")
                            // Wipes and rebuilds instead of migrating if no Migration object.
                            .addCallback(callback)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
