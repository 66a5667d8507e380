/*
 * Defines the concrete Room database behind DatabaseManager: it declares a 43-table SQLite schema,
 * opens it, and hands out one data access object per entity type. createOpenHelper wraps the
 * create, drop, open and validate steps in a RoomOpenHelper and returns a helper built from the
 * caller's DatabaseConfiguration. createInvalidationTracker registers the same 43 table names so
 * that writes to them can be observed. clearAllTables empties every table in one transaction and
 * then compacts the file. Each of the 43 getters reads a volatile field without a lock, then
 * checks and constructs inside synchronized(this), so each DAO implementation is built once with
 * this database instance and reused afterwards.
 */
package org.fenvomex.farmkiosk.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;
import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO;
import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;
import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.CollectedFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.dao.CollectedFarmerProduceDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.CountryCodeDAO;
import org.fenvomex.farmkiosk.room.dao.CountryCodeDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.CountryDAO;
import org.fenvomex.farmkiosk.room.dao.CountryDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;
import org.fenvomex.farmkiosk.room.dao.DiseaseDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.DistrictDAO;
import org.fenvomex.farmkiosk.room.dao.DistrictDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.DoctorDiseaseDAO;
import org.fenvomex.farmkiosk.room.dao.DoctorDiseaseDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;
import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO;
import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.dao.FarmProductDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO;
import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.FarmerGroupMemberDAO;
import org.fenvomex.farmkiosk.room.dao.FarmerGroupMemberDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;
import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO;
import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO;
import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO;
import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.LandDAO;
import org.fenvomex.farmkiosk.room.dao.LandDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.LandOrderDAO;
import org.fenvomex.farmkiosk.room.dao.LandOrderDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO;
import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO;
import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.OverallFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.dao.OverallFarmerProduceDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.PaymentTransactionDAO;
import org.fenvomex.farmkiosk.room.dao.PaymentTransactionDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.PurchaseOrderCollectionDAO;
import org.fenvomex.farmkiosk.room.dao.PurchaseOrderCollectionDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.PurchaseOrderDAO;
import org.fenvomex.farmkiosk.room.dao.PurchaseOrderDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;
import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.RentalEquipmentOrderDAO;
import org.fenvomex.farmkiosk.room.dao.RentalEquipmentOrderDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.SeasonItemDAO;
import org.fenvomex.farmkiosk.room.dao.SeasonItemDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.UserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.UserAccountDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.dao.VetServiceDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.VetServiceOrderDAO;
import org.fenvomex.farmkiosk.room.dao.VetServiceOrderDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.profiles.FarmerUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.FarmerUserAccountDAO_Impl;
import org.fenvomex.farmkiosk.room.dao.profiles.VetDoctorUserAccountDAO;
import org.fenvomex.farmkiosk.room.dao.profiles.VetDoctorUserAccountDAO_Impl;

/**
 * Room database implementation. Each data access object is created lazily and
 * thread-safely, then cached in a volatile field after its first creation.
 * Final subclass of DatabaseManager that holds one field per DAO type. The warning suppression
 * covers every member of the class, so new code added here will not report unchecked or
 * deprecation warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Every cached DAO field is volatile because the getters read it without holding a lock. Without
   * volatile, a thread could see a non-null reference to a DAO whose constructor writes are not
   * yet visible to it.
   */
  // The DAO fields are volatile so that a thread reading a non-null value without the lock also
  // sees a fully constructed DAO. Every getter below depends on this.
  // Every DAO field is volatile: once one thread stores a reference, other threads reading the
  // field see that reference rather than a stale null. Volatile does not make a check-then-assign
  // sequence atomic, so two threads may each see null and both assign. Fields start as null, and
  // each getter below assigns its own field on first use, under a lock.
  private volatile UserAccountDAO _userAccountDAO;

  // Each field from here down is assigned only inside its own getter's synchronized block and is
  // never set back to null in this class. The first DAO built for a type therefore stays in use
  // for as long as this database object lives.
  private volatile FarmerUserAccountDAO _farmerUserAccountDAO;

  private volatile AggregatorUserAccountDAO _aggregatorUserAccountDAO;

  private volatile EquipmentProviderUserAccountDAO _equipmentProviderUserAccountDAO;

  private volatile VetDoctorUserAccountDAO _vetDoctorUserAccountDAO;

  private volatile AgronomistUserAccountDAO _agronomistUserAccountDAO;

  private volatile ExtensionWorkerUserAccountDAO _extensionWorkerUserAccountDAO;

  private volatile BuyerUserAccountDAO _buyerUserAccountDAO;

  private volatile SeasonItemDAO _seasonItemDAO;

  private volatile DistrictDAO _districtDAO;

  private volatile CountryDAO _countryDAO;

  private volatile CountryCodeDAO _countryCodeDAO;

  private volatile FarmProductCategoryDAO _farmProductCategoryDAO;

  private volatile FarmProductDAO _farmProductDAO;

  private volatile FarmEquipmentCategoryDAO _farmEquipmentCategoryDAO;

  private volatile DiseaseCategoryDAO _diseaseCategoryDAO;

  private volatile DiseaseDAO _diseaseDAO;

  private volatile UnitOfMeasureDAO _unitOfMeasureDAO;

  private volatile MediaCategoryDAO _mediaCategoryDAO;

  private volatile LandDAO _landDAO;

  private volatile LandOrderDAO _landOrderDAO;

  private volatile FarmerProductDAO _farmerProductDAO;

  private volatile BuyerProductDAO _buyerProductDAO;

  private volatile RentalEquipmentDAO _rentalEquipmentDAO;

  private volatile VetServiceDAO _vetServiceDAO;

  private volatile PurchaseOrderDAO _purchaseOrderDAO;

  private volatile CollectedFarmerProduceDAO _collectedFarmerProduceDAO;

  private volatile PurchaseOrderCollectionDAO _purchaseOrderCollectionDAO;

  private volatile RentalEquipmentOrderDAO _rentalEquipmentOrderDAO;

  private volatile FarmEquipmentDAO _farmEquipmentDAO;

  private volatile VetServiceOrderDAO _vetServiceOrderDAO;

  private volatile MediaEntryDAO _mediaEntryDAO;

  private volatile OverallFarmerProduceDAO _overallFarmerProduceDAO;

  private volatile PaymentTransactionDAO _paymentTransactionDAO;

  private volatile AggregatorFarmerDAO _aggregatorFarmerDAO;

  private volatile FarmerGroupDAO _farmerGroupDAO;

  private volatile DoctorDiseaseDAO _doctorDiseaseDAO;

  private volatile DoctorVetServiceDAO _doctorVetServiceDAO;

  private volatile GroupMemberPermissionDAO _groupMemberPermissionDAO;

  // Backs responsibilityDAO(), the one getter whose method name is not built from its field's type
  // name, so a search for groupMemberResponsibilityDAO will not find the accessor.
  private volatile GroupMemberResponsibilityDAO _groupMemberResponsibilityDAO;

  private volatile GroupExitReasonDAO _groupExitReasonDAO;

  private volatile FarmerGroupMemberDAO _farmerGroupMemberDAO;

  private volatile AggregatorUserPermissionDAO _aggregatorUserPermissionDAO;

  /**
   * Builds the SQLite helper. createAllTables makes one table per name in the invalidation tracker
   * below, with the columns the DAO implementations insert and read; pk is the autoincrement key
   * that their inserts fill through nullif(?, 0). The identity hash is a fixed literal (written
   * twice below): it does not follow a change of these statements.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper passes the 1 to the SQLite helper as the database's user version, so a file
    // stored under another version goes through Room's migration or destructive-reset path before
    // use. The literal after the delegate is the identity hash that is compared with
    // room_master_table when the file opens; if they do not match, Room throws instead of opening
    // the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Called when the helper reports a brand-new file, or after dropAllTables during a
      // destructive reset. Because of IF NOT EXISTS, a table already present under one of these
      // names is left exactly as it is, so an older table with fewer columns would survive this
      // call unchanged.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table starts with the same five columns: pk, then id, date_created, slug and
        // record_status, all TEXT except pk. Here two ten-column person blocks follow, prefixed
        // agro_processor_ and farmer_, each holding first and last name, email, gender, phone
        // number, profile image, system identifier, account status, default language and preferred
        // timezone, and then one description column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aggregator_farmers` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `agro_processor_first_name` TEXT, `agro_processor_last_name` TEXT, `agro_processor_email` TEXT, `agro_processor_gender` TEXT, `agro_processor_phone_number` TEXT, `agro_processor_profile_image` TEXT, `agro_processor_system_identifier` TEXT, `agro_processor_account_status` TEXT, `agro_processor_default_language` TEXT, `agro_processor_preferred_timezone` TEXT, `farmer_first_name` TEXT, `farmer_last_name` TEXT, `farmer_email` TEXT, `farmer_gender` TEXT, `farmer_phone_number` TEXT, `farmer_profile_image` TEXT, `farmer_system_identifier` TEXT, `farmer_account_status` TEXT, `farmer_default_language` TEXT, `farmer_preferred_timezone` TEXT, `description` TEXT)");
        // permission_id is INTEGER NOT NULL, so an insert that binds null to it fails with a
        // constraint error instead of storing null, while permission_name may be null. No table in
        // this schema declares a FOREIGN KEY, so SQLite never checks that an id like this matches
        // a row elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aggregator_user_permissions` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `permission_id` INTEGER NOT NULL, `permission_name` TEXT)");
        // period is REAL NOT NULL and period_unit is separate TEXT, so a stored period such as 3.5
        // only has meaning together with its unit string. product_ref and category_ref are plain
        // integers kept beside the category_name text; SQLite does not keep the two in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `buyer_products` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `product_ref` INTEGER NOT NULL, `name` TEXT, `product_description` TEXT, `image_url` TEXT, `period` REAL NOT NULL, `period_unit` TEXT, `category_ref` INTEGER NOT NULL, `category_name` TEXT)");
        // Combines a full account profile (username through created_on), a product block and the
        // collection record itself. The six trailing INTEGER NOT NULL columns, cancel_order
        // through save_visible, hold flags. SQLite has no boolean type, and Room writes Java
        // booleans as 1 or 0. quantity, selling_price and total_amount are three independent REAL
        // values, and nothing in the schema derives one from the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collected_farmer_produces` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `category_ref` INTEGER NOT NULL, `category_name` TEXT, `farm_product_ref` INTEGER NOT NULL, `product_name` TEXT, `product_description` TEXT, `image_url` TEXT, `period_unit` TEXT, `period` REAL NOT NULL, `quantity` REAL NOT NULL, `selling_price` REAL NOT NULL, `total_amount` REAL NOT NULL, `lowest_units_ref` INTEGER NOT NULL, `lowest_units_name` TEXT, `currency_ref` INTEGER NOT NULL, `currency_name` TEXT, `date_collected` TEXT, `delivered_by_name` TEXT, `delivered_by_contact` TEXT, `is_agro_processor_registered` INTEGER NOT NULL, `order_status` TEXT, `order_number` TEXT, `cancel_order` INTEGER NOT NULL, `reject_order` INTEGER NOT NULL, `accept_order` INTEGER NOT NULL, `complete_order` INTEGER NOT NULL, `edit_order` INTEGER NOT NULL, `save_visible` INTEGER NOT NULL)");
        // countries has the six-column lookup shape: the common prefix plus name. name has no
        // UNIQUE constraint and no index exists besides the primary key, so two rows may carry the
        // same name and lookups by name scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // Same six columns as countries. The two tables are told apart only by their names, and no
        // column in either one refers to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_codes` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // category here is free TEXT rather than an integer key, so a disease row relates to
        // disease_categories only through matching text. clinical_name, description and image_url
        // may all be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diseases` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `clinical_name` TEXT, `category` TEXT, `description` TEXT, `image_url` TEXT)");
        // Lookup table of the six-column shape. Since no table references another, dropAllTables
        // and clearAllTables can process it in any position without breaking a constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `disease_categories` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // District values appear elsewhere with two declared types: district_id is INTEGER in
        // farmer_groups and fm_land but TEXT in the user-account tables. SQLite applies each
        // column's affinity, so the value 7 written to both comes back as the integer 7 from one
        // and the text "7" from the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fm_districts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // Holds a name, an image and disease_description. The table has no column naming a disease
        // id or a doctor account.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_diseases` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `image` TEXT, `disease_description` TEXT)");
        // Same layout as doctor_diseases, with service_description in place of
        // disease_description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_vet_services` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `image` TEXT, `service_description` TEXT)");
        // The equipment category is stored as category_name text instead of a key into
        // farm_equipment_categories, so renaming a category there leaves these rows unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farm_equipments` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `category_name` TEXT, `image_url` TEXT)");
        // Lookup table of the six-column shape, holding equipment category names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farm_equipment_categories` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // longitude, latitude, accuracy and altitude are REAL NOT NULL, so a group without a known
        // position must still store numbers in all four. group_member_ids is one TEXT column, so
        // any list of ids is packed into a single string, and number_of_members is stored
        // separately without being derived from it. has_loan is an INTEGER flag, number_of_loans a
        // count and total_loan_amount a REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_groups` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `image_url` TEXT, `district_id` INTEGER NOT NULL, `district_name` TEXT, `group_member_ids` TEXT, `direction_to_location` TEXT, `number_of_members` INTEGER NOT NULL, `has_loan` INTEGER NOT NULL, `number_of_loans` INTEGER NOT NULL, `total_loan_amount` REAL NOT NULL, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `group_number` TEXT, `group_slug` TEXT)");
        // Each member row carries its own copy of every farmer_groups column except group_slug,
        // under a farmer_group_ prefix, so later changes to a farmer_groups row do not reach these
        // copies. group_exit_reason_id is the only INTEGER column in the whole schema without NOT
        // NULL, so it alone can stay null, for instance while a member has no exit reason.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_group_members` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `farmer_group_name` TEXT, `farmer_group_image_url` TEXT, `farmer_group_district_id` INTEGER NOT NULL, `farmer_group_district_name` TEXT, `farmer_group_group_member_ids` TEXT, `farmer_group_direction_to_location` TEXT, `farmer_group_number_of_members` INTEGER NOT NULL, `farmer_group_has_loan` INTEGER NOT NULL, `farmer_group_number_of_loans` INTEGER NOT NULL, `farmer_group_total_loan_amount` REAL NOT NULL, `farmer_group_location` TEXT, `farmer_group_longitude` REAL NOT NULL, `farmer_group_latitude` REAL NOT NULL, `farmer_group_accuracy` REAL NOT NULL, `farmer_group_altitude` REAL NOT NULL, `farmer_group_group_number` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `responsibility_id` INTEGER NOT NULL, `responsibility_name` TEXT, `is_active` INTEGER NOT NULL, `group_exit_reason_id` INTEGER, `group_exit_reason_name` TEXT, `given_exit_reason` TEXT, `permissions` TEXT)");
        // farmer_products keeps both product_ref and category_ref as INTEGER NOT NULL, in addition
        // to the text name and category_name, so every row must supply numbers for both
        // references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_products` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `product_ref` INTEGER NOT NULL, `product_description` TEXT, `category_ref` INTEGER NOT NULL, `category_name` TEXT, `period` REAL NOT NULL, `period_unit` TEXT, `image_url` TEXT)");
        // Unlike farmer_products, farm_products has no integer reference columns: the category is
        // only category_name text, and the product text is in description rather than
        // product_description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farm_products` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `category_name` TEXT, `description` TEXT, `image_url` TEXT, `period` REAL NOT NULL, `period_unit` TEXT)");
        // Lookup table of the six-column shape, holding farm product category names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farm_product_categories` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // Stores its text in reason rather than name, and active is an INTEGER NOT NULL flag, so
        // every row must say whether the reason is active.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fm_setup_group_exit_reasons` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `reason` TEXT, `active` INTEGER NOT NULL)");
        // Lookup table of the six-column shape. Its table name carries the fm_ prefix that only a
        // few tables in this schema use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fm_responsibilities` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // Combines an owner's profile block with the land record. The size columns land_size,
        // available_size, size_for_rented and rented_size are independent REAL NOT NULL values
        // with no CHECK constraint, so a row with land_size 2.0 and available_size 5.0 is stored
        // as given. rent_from_date and rent_to_date are TEXT, and SQLite compares TEXT as strings,
        // so they order by date only if their format does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fm_land` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `land_size` REAL NOT NULL, `available_size` REAL NOT NULL, `size_for_rented` REAL NOT NULL, `land_units_of_measure_ref` INTEGER NOT NULL, `land_units_of_measure_name` TEXT, `rental_price_per_year` REAL NOT NULL, `rental_price_per_month` REAL NOT NULL, `rental_units_of_measure_ref` INTEGER NOT NULL, `rental_units_of_measure_name` TEXT, `rental_currency_ref` INTEGER NOT NULL, `rental_currency_name` TEXT, `is_rented_land` INTEGER NOT NULL, `land_owner_name` TEXT, `owner_phone_number` TEXT, `image_url` TEXT, `land_type` TEXT, `land_status` TEXT, `rent_from_date` TEXT, `rent_to_date` TEXT, `rental_type` TEXT, `rental_period` REAL NOT NULL, `district_id` INTEGER NOT NULL, `district_name` TEXT, `direction_to_land` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `rented_size` REAL NOT NULL, `display_value` TEXT)");
        // Five ten-column person blocks (user_account_, approved_by_, rejected_by_, completed_by_,
        // cancelled_by_) are followed by the four *_on timestamps, the order data and a link_
        // block that repeats the fm_land columns as they were copied in. The three totals are
        // separate REAL columns: remaining 60, paid 40 and total 100 is one consistent triple, but
        // the schema would equally accept remaining 10. The six INTEGER flags end the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `land_orders` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `user_account_first_name` TEXT, `user_account_last_name` TEXT, `user_account_email` TEXT, `user_account_gender` TEXT, `user_account_phone_number` TEXT, `user_account_profile_image` TEXT, `user_account_system_identifier` TEXT, `user_account_account_status` TEXT, `user_account_default_language` TEXT, `user_account_preferred_timezone` TEXT, `approved_by_first_name` TEXT, `approved_by_last_name` TEXT, `approved_by_email` TEXT, `approved_by_gender` TEXT, `approved_by_phone_number` TEXT, `approved_by_profile_image` TEXT, `approved_by_system_identifier` TEXT, `approved_by_account_status` TEXT, `approved_by_default_language` TEXT, `approved_by_preferred_timezone` TEXT, `rejected_by_first_name` TEXT, `rejected_by_last_name` TEXT, `rejected_by_email` TEXT, `rejected_by_gender` TEXT, `rejected_by_phone_number` TEXT, `rejected_by_profile_image` TEXT, `rejected_by_system_identifier` TEXT, `rejected_by_account_status` TEXT, `rejected_by_default_language` TEXT, `rejected_by_preferred_timezone` TEXT, `completed_by_first_name` TEXT, `completed_by_last_name` TEXT, `completed_by_email` TEXT, `completed_by_gender` TEXT, `completed_by_phone_number` TEXT, `completed_by_profile_image` TEXT, `completed_by_system_identifier` TEXT, `completed_by_account_status` TEXT, `completed_by_default_language` TEXT, `completed_by_preferred_timezone` TEXT, `cancelled_by_first_name` TEXT, `cancelled_by_last_name` TEXT, `cancelled_by_email` TEXT, `cancelled_by_gender` TEXT, `cancelled_by_phone_number` TEXT, `cancelled_by_profile_image` TEXT, `cancelled_by_system_identifier` TEXT, `cancelled_by_account_status` TEXT, `cancelled_by_default_language` TEXT, `cancelled_by_preferred_timezone` TEXT, `approved_on` TEXT, `rejected_on` TEXT, `completed_on` TEXT, `cancelled_on` TEXT, `order_status` TEXT, `order_number` TEXT, `description` TEXT, `land_units_ref` INTEGER NOT NULL, `land_units_name` TEXT, `rental_currency_ref` INTEGER NOT NULL, `rental_currency_name` TEXT, `land_size` REAL NOT NULL, `rent_from_date` TEXT, `rent_to_date` TEXT, `rental_type` TEXT, `rental_period` REAL NOT NULL, `image_url` TEXT, `completed_payment` INTEGER NOT NULL, `link_user_account_first_name` TEXT, `link_user_account_last_name` TEXT, `link_user_account_email` TEXT, `link_user_account_gender` TEXT, `link_user_account_phone_number` TEXT, `link_user_account_profile_image` TEXT, `link_user_account_system_identifier` TEXT, `link_user_account_account_status` TEXT, `link_user_account_default_language` TEXT, `link_user_account_preferred_timezone` TEXT, `link_land_size` REAL NOT NULL, `link_available_size` REAL NOT NULL, `link_size_for_rented` REAL NOT NULL, `link_land_units_of_measure_ref` INTEGER NOT NULL, `link_land_units_of_measure_name` TEXT, `link_rental_price_per_year` REAL NOT NULL, `link_rental_price_per_month` REAL NOT NULL, `link_rental_units_of_measure_ref` INTEGER NOT NULL, `link_rental_units_of_measure_name` TEXT, `link_rental_currency_ref` INTEGER NOT NULL, `link_rental_currency_name` TEXT, `link_is_rented_land` INTEGER NOT NULL, `link_land_owner_name` TEXT, `link_owner_phone_number` TEXT, `link_image_url` TEXT, `link_land_type` TEXT, `link_land_status` TEXT, `link_rent_from_date` TEXT, `link_rent_to_date` TEXT, `link_rental_type` TEXT, `link_rental_period` REAL NOT NULL, `link_district_id` TEXT, `link_district_name` TEXT, `link_direction_to_land` TEXT, `link_location` TEXT, `link_longitude` REAL NOT NULL, `link_latitude` REAL NOT NULL, `link_accuracy` REAL NOT NULL, `link_altitude` REAL NOT NULL, `link_rented_size` REAL NOT NULL, `link_slug` TEXT, `total_amount_remaining` REAL NOT NULL, `total_amount_paid` REAL NOT NULL, `total_order_amount` REAL NOT NULL, `cancel_order` INTEGER NOT NULL, `reject_order` INTEGER NOT NULL, `accept_order` INTEGER NOT NULL, `complete_order` INTEGER NOT NULL, `edit_order` INTEGER NOT NULL, `save_visible` INTEGER NOT NULL)");
        // Lookup table of the six-column shape, holding media category names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_categories` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // category_id is TEXT, so an entry refers to its category by a string, alongside a copied
        // category_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_entries` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `media_url` TEXT, `description` TEXT, `category_id` TEXT, `category_name` TEXT)");
        // Holds per-farmer, per-product running figures: total_produce, total_paid, total_amount,
        // out_standing_amount and last_paid_amount are each their own REAL NOT NULL column, and
        // last_paid_on is TEXT. lowest_units_ref and currency_ref are INTEGER NOT NULL references
        // stored next to their copied names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overall_farmer_produces` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `category_ref` INTEGER NOT NULL, `category_name` TEXT, `farm_product_ref` INTEGER NOT NULL, `product_name` TEXT, `product_description` TEXT, `image_url` TEXT, `period_unit` TEXT, `period` REAL NOT NULL, `total_produce` REAL NOT NULL, `total_paid` REAL NOT NULL, `total_amount` REAL NOT NULL, `out_standing_amount` REAL NOT NULL, `last_paid_amount` REAL NOT NULL, `lowest_units_ref` INTEGER NOT NULL, `lowest_units_name` TEXT, `currency_ref` INTEGER NOT NULL, `currency_name` TEXT, `last_paid_on` TEXT)");
        // Shares the five person blocks and four *_on timestamps with the other order tables, then
        // adds product and pricing fields. total_qty_remaining, total_qty_collected and
        // total_qty_delivered are stored independently, so keeping them consistent with quantity
        // is left to whatever writes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_orders` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `user_account_first_name` TEXT, `user_account_last_name` TEXT, `user_account_email` TEXT, `user_account_gender` TEXT, `user_account_phone_number` TEXT, `user_account_profile_image` TEXT, `user_account_system_identifier` TEXT, `user_account_account_status` TEXT, `user_account_default_language` TEXT, `user_account_preferred_timezone` TEXT, `approved_by_first_name` TEXT, `approved_by_last_name` TEXT, `approved_by_email` TEXT, `approved_by_gender` TEXT, `approved_by_phone_number` TEXT, `approved_by_profile_image` TEXT, `approved_by_system_identifier` TEXT, `approved_by_account_status` TEXT, `approved_by_default_language` TEXT, `approved_by_preferred_timezone` TEXT, `rejected_by_first_name` TEXT, `rejected_by_last_name` TEXT, `rejected_by_email` TEXT, `rejected_by_gender` TEXT, `rejected_by_phone_number` TEXT, `rejected_by_profile_image` TEXT, `rejected_by_system_identifier` TEXT, `rejected_by_account_status` TEXT, `rejected_by_default_language` TEXT, `rejected_by_preferred_timezone` TEXT, `completed_by_first_name` TEXT, `completed_by_last_name` TEXT, `completed_by_email` TEXT, `completed_by_gender` TEXT, `completed_by_phone_number` TEXT, `completed_by_profile_image` TEXT, `completed_by_system_identifier` TEXT, `completed_by_account_status` TEXT, `completed_by_default_language` TEXT, `completed_by_preferred_timezone` TEXT, `cancelled_by_first_name` TEXT, `cancelled_by_last_name` TEXT, `cancelled_by_email` TEXT, `cancelled_by_gender` TEXT, `cancelled_by_phone_number` TEXT, `cancelled_by_profile_image` TEXT, `cancelled_by_system_identifier` TEXT, `cancelled_by_account_status` TEXT, `cancelled_by_default_language` TEXT, `cancelled_by_preferred_timezone` TEXT, `approved_on` TEXT, `rejected_on` TEXT, `completed_on` TEXT, `cancelled_on` TEXT, `order_status` TEXT, `order_number` TEXT, `description` TEXT, `farm_product_ref` INTEGER NOT NULL, `product_name` TEXT, `product_description` TEXT, `image_url` TEXT, `period_unit` TEXT, `period` REAL NOT NULL, `date_needed` TEXT, `quantity` REAL NOT NULL, `units_ref` INTEGER NOT NULL, `units_name` TEXT, `cost_per_unit` REAL NOT NULL, `cost_price_currency_ref` INTEGER NOT NULL, `cost_price_currency_name` TEXT, `total_qty_remaining` REAL NOT NULL, `total_qty_collected` REAL NOT NULL, `total_qty_delivered` REAL NOT NULL, `total_order_amount` REAL NOT NULL, `total_amount_paid` REAL NOT NULL, `cancel_order` INTEGER NOT NULL, `reject_order` INTEGER NOT NULL, `accept_order` INTEGER NOT NULL, `complete_order` INTEGER NOT NULL, `edit_order` INTEGER NOT NULL, `save_visible` INTEGER NOT NULL)");
        // Repeats the purchase_orders columns, apart from the six action flags, and then appends
        // one collection's own quantity, lowest units, amount, currency and transaction fields.
        // Because of this, each collection row carries a snapshot of its order as it was when the
        // row was written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_order_collections` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `user_account_first_name` TEXT, `user_account_last_name` TEXT, `user_account_email` TEXT, `user_account_gender` TEXT, `user_account_phone_number` TEXT, `user_account_profile_image` TEXT, `user_account_system_identifier` TEXT, `user_account_account_status` TEXT, `user_account_default_language` TEXT, `user_account_preferred_timezone` TEXT, `approved_by_first_name` TEXT, `approved_by_last_name` TEXT, `approved_by_email` TEXT, `approved_by_gender` TEXT, `approved_by_phone_number` TEXT, `approved_by_profile_image` TEXT, `approved_by_system_identifier` TEXT, `approved_by_account_status` TEXT, `approved_by_default_language` TEXT, `approved_by_preferred_timezone` TEXT, `rejected_by_first_name` TEXT, `rejected_by_last_name` TEXT, `rejected_by_email` TEXT, `rejected_by_gender` TEXT, `rejected_by_phone_number` TEXT, `rejected_by_profile_image` TEXT, `rejected_by_system_identifier` TEXT, `rejected_by_account_status` TEXT, `rejected_by_default_language` TEXT, `rejected_by_preferred_timezone` TEXT, `completed_by_first_name` TEXT, `completed_by_last_name` TEXT, `completed_by_email` TEXT, `completed_by_gender` TEXT, `completed_by_phone_number` TEXT, `completed_by_profile_image` TEXT, `completed_by_system_identifier` TEXT, `completed_by_account_status` TEXT, `completed_by_default_language` TEXT, `completed_by_preferred_timezone` TEXT, `cancelled_by_first_name` TEXT, `cancelled_by_last_name` TEXT, `cancelled_by_email` TEXT, `cancelled_by_gender` TEXT, `cancelled_by_phone_number` TEXT, `cancelled_by_profile_image` TEXT, `cancelled_by_system_identifier` TEXT, `cancelled_by_account_status` TEXT, `cancelled_by_default_language` TEXT, `cancelled_by_preferred_timezone` TEXT, `approved_on` TEXT, `rejected_on` TEXT, `completed_on` TEXT, `cancelled_on` TEXT, `order_number` TEXT, `description` TEXT, `farm_product_ref` INTEGER NOT NULL, `product_name` TEXT, `product_description` TEXT, `image_url` TEXT, `period_unit` TEXT, `period` REAL NOT NULL, `date_needed` TEXT, `units_ref` INTEGER NOT NULL, `units_name` TEXT, `cost_per_unit` REAL NOT NULL, `cost_price_currency_ref` INTEGER NOT NULL, `cost_price_currency_name` TEXT, `total_qty_remaining` REAL NOT NULL, `total_qty_collected` REAL NOT NULL, `total_qty_delivered` REAL NOT NULL, `total_order_amount` REAL NOT NULL, `total_amount_paid` REAL NOT NULL, `quantity` REAL NOT NULL, `lowest_units_ref` INTEGER NOT NULL, `lowest_units_name` TEXT, `amount` REAL NOT NULL, `currency_ref` INTEGER NOT NULL, `currency_name` TEXT, `transaction_date` TEXT, `transaction_status` TEXT, `order_status` TEXT)");
        // Has both a name and an equipment_name column as well as equipment_ref and category_ref
        // integers. availability_status is free TEXT, so the schema places no limit on which
        // status strings can appear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rental_equipments` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `equipment_ref` INTEGER NOT NULL, `name` TEXT, `equipment_name` TEXT, `equipment_description` TEXT, `category_ref` INTEGER NOT NULL, `category_name` TEXT, `rental_currency_ref` INTEGER NOT NULL, `rental_currency_name` TEXT, `rental_price` REAL NOT NULL, `serial_number` TEXT, `availability_status` TEXT, `image_url` TEXT, `district_ref` INTEGER NOT NULL, `district_name` TEXT, `equipment_location` TEXT)");
        // Order table with the shared person blocks and timestamps. It stores both
        // cost_price_currency_* and rental_currency_* pairs, and the three totals and six flags
        // are laid out as in land_orders.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rental_equipment_orders` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `user_account_first_name` TEXT, `user_account_last_name` TEXT, `user_account_email` TEXT, `user_account_gender` TEXT, `user_account_phone_number` TEXT, `user_account_profile_image` TEXT, `user_account_system_identifier` TEXT, `user_account_account_status` TEXT, `user_account_default_language` TEXT, `user_account_preferred_timezone` TEXT, `approved_by_first_name` TEXT, `approved_by_last_name` TEXT, `approved_by_email` TEXT, `approved_by_gender` TEXT, `approved_by_phone_number` TEXT, `approved_by_profile_image` TEXT, `approved_by_system_identifier` TEXT, `approved_by_account_status` TEXT, `approved_by_default_language` TEXT, `approved_by_preferred_timezone` TEXT, `rejected_by_first_name` TEXT, `rejected_by_last_name` TEXT, `rejected_by_email` TEXT, `rejected_by_gender` TEXT, `rejected_by_phone_number` TEXT, `rejected_by_profile_image` TEXT, `rejected_by_system_identifier` TEXT, `rejected_by_account_status` TEXT, `rejected_by_default_language` TEXT, `rejected_by_preferred_timezone` TEXT, `completed_by_first_name` TEXT, `completed_by_last_name` TEXT, `completed_by_email` TEXT, `completed_by_gender` TEXT, `completed_by_phone_number` TEXT, `completed_by_profile_image` TEXT, `completed_by_system_identifier` TEXT, `completed_by_account_status` TEXT, `completed_by_default_language` TEXT, `completed_by_preferred_timezone` TEXT, `cancelled_by_first_name` TEXT, `cancelled_by_last_name` TEXT, `cancelled_by_email` TEXT, `cancelled_by_gender` TEXT, `cancelled_by_phone_number` TEXT, `cancelled_by_profile_image` TEXT, `cancelled_by_system_identifier` TEXT, `cancelled_by_account_status` TEXT, `cancelled_by_default_language` TEXT, `cancelled_by_preferred_timezone` TEXT, `approved_on` TEXT, `rejected_on` TEXT, `completed_on` TEXT, `cancelled_on` TEXT, `order_number` TEXT, `description` TEXT, `rental_equipment_ref` INTEGER NOT NULL, `equipment_name` TEXT, `equipment_description` TEXT, `image_url` TEXT, `date_needed` TEXT, `quantity` REAL NOT NULL, `cost_per_unit` REAL NOT NULL, `cost_price_currency_ref` INTEGER NOT NULL, `cost_price_currency_name` TEXT, `rental_currency_ref` INTEGER NOT NULL, `rental_currency_name` TEXT, `order_status` TEXT, `serial_number` TEXT, `availability_status` TEXT, `total_order_amount` REAL NOT NULL, `total_amount_paid` REAL NOT NULL, `total_amount_remaining` REAL NOT NULL, `cancel_order` INTEGER NOT NULL, `reject_order` INTEGER NOT NULL, `accept_order` INTEGER NOT NULL, `complete_order` INTEGER NOT NULL, `edit_order` INTEGER NOT NULL, `save_visible` INTEGER NOT NULL)");
        // period is declared INTEGER NOT NULL here, while every other table that has a period
        // column declares it REAL. The list-like profile columns (farmer_items through
        // diseases_attended_to) are single TEXT values. landRef and actual_harvest_units_ef keep
        // their names as written, and a DAO query must spell them exactly that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `season_items` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `product_ref` INTEGER NOT NULL, `product_name` TEXT, `product_description` TEXT, `image_url` TEXT, `period` INTEGER NOT NULL, `period_unit` TEXT, `category_ref` INTEGER NOT NULL, `category_name` TEXT, `season_start_date` TEXT, `season_end_date` TEXT, `quantity_grown_units_ref` INTEGER NOT NULL, `quantity_grown_units_name` TEXT, `quantity_grown` REAL NOT NULL, `expected_harvest_units_ref` INTEGER NOT NULL, `expected_harvest_units_name` TEXT, `expected_harvest_quantity` REAL NOT NULL, `actual_harvest_units_ef` INTEGER NOT NULL, `actual_harvest_units_name` TEXT, `actual_harvest_quantity` REAL NOT NULL, `actual_harvest_date` TEXT, `landRef` INTEGER NOT NULL, `land_size` REAL NOT NULL, `land_available_size` REAL NOT NULL, `land_district` TEXT, `land_units_ref` INTEGER NOT NULL, `land_units_name` TEXT, `total_harvested` REAL NOT NULL, `season_item_status` TEXT, `display_land_value` TEXT)");
        // Besides name, each unit row carries its category_name as text rather than as a
        // reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unit_of_measures` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `category_name` TEXT)");
        // The base account table. Its eleven role and state flags, from is_sub_account to
        // next_page, are INTEGER NOT NULL, so every insert supplies all of them. The five list
        // columns are single TEXT values, and district_id is TEXT here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT)");
        // vet_service_charge is a REAL NOT NULL amount, read together with currency_ref and
        // currency_name. SQLite stores REAL as 8-byte floating point.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vet_services` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT, `image_url` TEXT, `description` TEXT, `currency_ref` INTEGER NOT NULL, `currency_name` TEXT, `vet_service_charge` REAL NOT NULL)");
        // Adds a sixth ten-column person block, vet_doctor_. vet_service_ref is TEXT, and quantity
        // is INTEGER NOT NULL, whereas the other order tables store quantity as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vet_service_orders` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `user_account_first_name` TEXT, `user_account_last_name` TEXT, `user_account_email` TEXT, `user_account_gender` TEXT, `user_account_phone_number` TEXT, `user_account_profile_image` TEXT, `user_account_system_identifier` TEXT, `user_account_account_status` TEXT, `user_account_default_language` TEXT, `user_account_preferred_timezone` TEXT, `approved_by_first_name` TEXT, `approved_by_last_name` TEXT, `approved_by_email` TEXT, `approved_by_gender` TEXT, `approved_by_phone_number` TEXT, `approved_by_profile_image` TEXT, `approved_by_system_identifier` TEXT, `approved_by_account_status` TEXT, `approved_by_default_language` TEXT, `approved_by_preferred_timezone` TEXT, `rejected_by_first_name` TEXT, `rejected_by_last_name` TEXT, `rejected_by_email` TEXT, `rejected_by_gender` TEXT, `rejected_by_phone_number` TEXT, `rejected_by_profile_image` TEXT, `rejected_by_system_identifier` TEXT, `rejected_by_account_status` TEXT, `rejected_by_default_language` TEXT, `rejected_by_preferred_timezone` TEXT, `completed_by_first_name` TEXT, `completed_by_last_name` TEXT, `completed_by_email` TEXT, `completed_by_gender` TEXT, `completed_by_phone_number` TEXT, `completed_by_profile_image` TEXT, `completed_by_system_identifier` TEXT, `completed_by_account_status` TEXT, `completed_by_default_language` TEXT, `completed_by_preferred_timezone` TEXT, `cancelled_by_first_name` TEXT, `cancelled_by_last_name` TEXT, `cancelled_by_email` TEXT, `cancelled_by_gender` TEXT, `cancelled_by_phone_number` TEXT, `cancelled_by_profile_image` TEXT, `cancelled_by_system_identifier` TEXT, `cancelled_by_account_status` TEXT, `cancelled_by_default_language` TEXT, `cancelled_by_preferred_timezone` TEXT, `approved_on` TEXT, `rejected_on` TEXT, `completed_on` TEXT, `cancelled_on` TEXT, `order_status` TEXT, `order_number` TEXT, `description` TEXT, `vet_doctor_first_name` TEXT, `vet_doctor_last_name` TEXT, `vet_doctor_email` TEXT, `vet_doctor_gender` TEXT, `vet_doctor_phone_number` TEXT, `vet_doctor_profile_image` TEXT, `vet_doctor_system_identifier` TEXT, `vet_doctor_account_status` TEXT, `vet_doctor_default_language` TEXT, `vet_doctor_preferred_timezone` TEXT, `vet_service_ref` TEXT, `vet_service_name` TEXT, `vet_service_description` TEXT, `image_url` TEXT, `date_needed` TEXT, `quantity` INTEGER NOT NULL, `total_qty_remaining` REAL NOT NULL, `total_order_amount` REAL NOT NULL, `total_amount_paid` REAL NOT NULL, `cancel_order` INTEGER NOT NULL, `reject_order` INTEGER NOT NULL, `accept_order` INTEGER NOT NULL, `complete_order` INTEGER NOT NULL, `edit_order` INTEGER NOT NULL, `save_visible` INTEGER NOT NULL)");
        // A payment names its order only through order_slug, order_number and order_status text,
        // together with copies of the order's total_order_amount and total_amount_paid. It does
        // not say which order table the order lives in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_transactions` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `user_account_first_name` TEXT, `user_account_last_name` TEXT, `user_account_email` TEXT, `user_account_gender` TEXT, `user_account_phone_number` TEXT, `user_account_profile_image` TEXT, `user_account_system_identifier` TEXT, `user_account_account_status` TEXT, `user_account_default_language` TEXT, `user_account_preferred_timezone` TEXT, `transaction_status` TEXT, `transaction_type` TEXT, `amount` REAL NOT NULL, `transaction_date` TEXT, `narrative` TEXT, `transaction_id` TEXT, `phone_number` TEXT, `network_reference` TEXT, `status_code` TEXT, `error_message` TEXT, `total_order_amount` REAL NOT NULL, `total_amount_paid` REAL NOT NULL, `order_slug` TEXT, `order_status` TEXT, `order_number` TEXT)");
        // Same columns as user_accounts, plus a trailing aggregator_user_permissions TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aggregator_user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT, `aggregator_user_permissions` TEXT)");
        // Column for column identical to user_accounts; only the table name differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agronomist_user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT)");
        // Column for column identical to user_accounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `buyer_user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT)");
        // Column for column identical to user_accounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `equipment_provider_user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT)");
        // Column for column identical to user_accounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer_user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT)");
        // Column for column identical to user_accounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vet_doctor_user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT)");
        // Lookup table of the six-column shape, holding permission names for group members.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_member_permissions` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `name` TEXT)");
        // Same columns as aggregator_user_accounts, including the trailing
        // aggregator_user_permissions TEXT column that the other profile tables lack.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `extension_worker_user_accounts` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `date_created` TEXT, `slug` TEXT, `record_status` TEXT, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `gender` TEXT, `phone_number` TEXT, `country_code` TEXT, `zip_code` TEXT, `number_index` TEXT, `profile_image` TEXT, `system_identifier` TEXT, `account_status` TEXT, `default_language` TEXT, `preferred_timezone` TEXT, `created_on` TEXT, `is_sub_account` INTEGER NOT NULL, `farmer_registered` INTEGER NOT NULL, `vet_doctor_registered` INTEGER NOT NULL, `buyer_registered` INTEGER NOT NULL, `agronomy_registered` INTEGER NOT NULL, `agro_processor_registered` INTEGER NOT NULL, `equipment_provider_registered` INTEGER NOT NULL, `extension_work` INTEGER NOT NULL, `mobile_registered` INTEGER NOT NULL, `organization` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `next_page` INTEGER NOT NULL, `farmer_items` TEXT, `registered_equipments` TEXT, `items_bought` TEXT, `vet_services_offered` TEXT, `diseases_attended_to` TEXT, `location` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `district_id` TEXT, `district_name` TEXT, `aggregator_user_permissions` TEXT)");
        // Creates Room's own bookkeeping table, room_master_table, which holds the identity-hash
        // row read back on later opens. Its CREATE statement also uses IF NOT EXISTS.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash in room_master_table. createInsertQuery builds an INSERT OR
        // REPLACE, so running it over an existing row replaces that row instead of adding a second
        // one.
        _db.execSQL(RoomMasterTable.createInsertQuery("d760a939ad19bf812a6dc2ffe3a4e6c9"));
      }

      // Runs when Room falls back to destructive migration: it drops all 43 tables, then Room
      // calls createAllTables again, so every stored row is lost. IF EXISTS lets it run on a file
      // that is missing some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `aggregator_farmers`");
        _db.execSQL("DROP TABLE IF EXISTS `aggregator_user_permissions`");
        _db.execSQL("DROP TABLE IF EXISTS `buyer_products`");
        _db.execSQL("DROP TABLE IF EXISTS `collected_farmer_produces`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `country_codes`");
        _db.execSQL("DROP TABLE IF EXISTS `diseases`");
        _db.execSQL("DROP TABLE IF EXISTS `disease_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `fm_districts`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_diseases`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_vet_services`");
        _db.execSQL("DROP TABLE IF EXISTS `farm_equipments`");
        _db.execSQL("DROP TABLE IF EXISTS `farm_equipment_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `farmer_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `farmer_group_members`");
        _db.execSQL("DROP TABLE IF EXISTS `farmer_products`");
        _db.execSQL("DROP TABLE IF EXISTS `farm_products`");
        _db.execSQL("DROP TABLE IF EXISTS `farm_product_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `fm_setup_group_exit_reasons`");
        _db.execSQL("DROP TABLE IF EXISTS `fm_responsibilities`");
        _db.execSQL("DROP TABLE IF EXISTS `fm_land`");
        _db.execSQL("DROP TABLE IF EXISTS `land_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `media_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `media_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `overall_farmer_produces`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_order_collections`");
        _db.execSQL("DROP TABLE IF EXISTS `rental_equipments`");
        _db.execSQL("DROP TABLE IF EXISTS `rental_equipment_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `season_items`");
        _db.execSQL("DROP TABLE IF EXISTS `unit_of_measures`");
        _db.execSQL("DROP TABLE IF EXISTS `user_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `vet_services`");
        _db.execSQL("DROP TABLE IF EXISTS `vet_service_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `aggregator_user_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `agronomist_user_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `buyer_user_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `equipment_provider_user_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `farmer_user_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `vet_doctor_user_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `group_member_permissions`");
        _db.execSQL("DROP TABLE IF EXISTS `extension_worker_user_accounts`");
        // mCallbacks comes from the base class and may be null when no callbacks were registered,
        // so the loop is guarded. Each registered callback is then told about the destructive
        // migration, in registration order, with the same database handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built the schema on a new file. It adds no SQL of its own
      // and only forwards the event to any registered callbacks, in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity check. mDatabase is assigned first so that the
      // invalidation tracker and the callbacks that follow all see the opened database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection; without this step, writes to the
        // tracked tables would not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // The tables are not compared column by column against the expected schema; the identity
      // hash check in RoomOpenHelper is the only guard.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d760a939ad19bf812a6dc2ffe3a4e6c9");
    // The configuration carries the context, the file name and the callback built above. In
    // SupportSQLiteOpenHelper a null name means an in-memory database, so configuration.name
    // decides whether any file exists on disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the caller's configuration, so which SQLite implementation backs the
    // helper is decided outside this class. Creating the helper does not open the database; that
    // happens on the first getReadableDatabase or getWritableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The two maps are empty because the schema declares no full-text shadow tables and no views.
  // The name list must match the created tables exactly: writes to a table left out of it would
  // not notify observers, and a name with no table behind it would fail when the tracker sets up
  // its triggers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "aggregator_farmers","aggregator_user_permissions","buyer_products","collected_farmer_produces","countries","country_codes","diseases","disease_categories","fm_districts","doctor_diseases","doctor_vet_services","farm_equipments","farm_equipment_categories","farmer_groups","farmer_group_members","farmer_products","farm_products","farm_product_categories","fm_setup_group_exit_reasons","fm_responsibilities","fm_land","land_orders","media_categories","media_entries","overall_farmer_produces","purchase_orders","purchase_order_collections","rental_equipments","rental_equipment_orders","season_items","unit_of_measures","user_accounts","vet_services","vet_service_orders","payment_transactions","aggregator_user_accounts","agronomist_user_accounts","buyer_user_accounts","equipment_provider_user_accounts","farmer_user_accounts","vet_doctor_user_accounts","group_member_permissions","extension_worker_user_accounts");
  }

  // Removes all rows but keeps every table and the schema. Through super, beginTransaction and
  // endTransaction also let the base class refresh the invalidation tracker, so observers of any
  // cleared table are notified.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction before any delete makes the clear all-or-nothing. If the
      // statement for, say, the twentieth table throws, the finally block ends the transaction
      // without success and all 43 tables keep their rows.
      super.beginTransaction();
      // The deletes need no particular order because no table references another. DELETE does not
      // reset AUTOINCREMENT counters, so if the last pk in a table was 57, the next row inserted
      // after clearing gets 58.
      _db.execSQL("DELETE FROM `aggregator_farmers`");
      _db.execSQL("DELETE FROM `aggregator_user_permissions`");
      _db.execSQL("DELETE FROM `buyer_products`");
      _db.execSQL("DELETE FROM `collected_farmer_produces`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `country_codes`");
      _db.execSQL("DELETE FROM `diseases`");
      _db.execSQL("DELETE FROM `disease_categories`");
      _db.execSQL("DELETE FROM `fm_districts`");
      _db.execSQL("DELETE FROM `doctor_diseases`");
      _db.execSQL("DELETE FROM `doctor_vet_services`");
      _db.execSQL("DELETE FROM `farm_equipments`");
      _db.execSQL("DELETE FROM `farm_equipment_categories`");
      _db.execSQL("DELETE FROM `farmer_groups`");
      _db.execSQL("DELETE FROM `farmer_group_members`");
      _db.execSQL("DELETE FROM `farmer_products`");
      _db.execSQL("DELETE FROM `farm_products`");
      _db.execSQL("DELETE FROM `farm_product_categories`");
      _db.execSQL("DELETE FROM `fm_setup_group_exit_reasons`");
      _db.execSQL("DELETE FROM `fm_responsibilities`");
      _db.execSQL("DELETE FROM `fm_land`");
      _db.execSQL("DELETE FROM `land_orders`");
      _db.execSQL("DELETE FROM `media_categories`");
      _db.execSQL("DELETE FROM `media_entries`");
      _db.execSQL("DELETE FROM `overall_farmer_produces`");
      _db.execSQL("DELETE FROM `purchase_orders`");
      _db.execSQL("DELETE FROM `purchase_order_collections`");
      _db.execSQL("DELETE FROM `rental_equipments`");
      _db.execSQL("DELETE FROM `rental_equipment_orders`");
      _db.execSQL("DELETE FROM `season_items`");
      _db.execSQL("DELETE FROM `unit_of_measures`");
      _db.execSQL("DELETE FROM `user_accounts`");
      _db.execSQL("DELETE FROM `vet_services`");
      _db.execSQL("DELETE FROM `vet_service_orders`");
      _db.execSQL("DELETE FROM `payment_transactions`");
      _db.execSQL("DELETE FROM `aggregator_user_accounts`");
      _db.execSQL("DELETE FROM `agronomist_user_accounts`");
      _db.execSQL("DELETE FROM `buyer_user_accounts`");
      _db.execSQL("DELETE FROM `equipment_provider_user_accounts`");
      _db.execSQL("DELETE FROM `farmer_user_accounts`");
      _db.execSQL("DELETE FROM `vet_doctor_user_accounts`");
      _db.execSQL("DELETE FROM `group_member_permissions`");
      _db.execSQL("DELETE FROM `extension_worker_user_accounts`");
      // Only reached when all 43 deletes succeeded; endTransaction commits only if this flag was
      // set.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. If the caller already held an outer transaction, this
      // ends only the inner level, and the rows stay uncommitted until the outer transaction ends.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file so that VACUUM works on the
      // cleared data. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open. It also runs after a failed clear, compacting whatever rows remain.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Worked case of the pattern every getter uses: if threads A and B call this at once while the
  // field is null, both skip the fast return and A takes the lock first, builds the DAO and stores
  // it. B then enters, finds the field set and returns A's instance, so both get the same object.
  @Override
  public AggregatorFarmerDAO aggregatorFarmerDAO() {
    // Fast path: once the field is set, callers read it without locking. This is why the field
    // must be volatile.
    if (_aggregatorFarmerDAO != null) {
      return _aggregatorFarmerDAO;
    } else {
      // Every getter locks the same monitor, this, so first-time construction of any two DAOs is
      // serialized, even for unrelated types.
      synchronized(this) {
        // The second null check is needed because another thread may have built the DAO while this
        // one waited for the lock; without it, the first instance could be overwritten.
        if(_aggregatorFarmerDAO == null) {
          // The implementation receives this database, so its statements run through the helper
          // and transactions managed here.
          _aggregatorFarmerDAO = new AggregatorFarmerDAO_Impl(this);
        }
        // Returning from inside the lock reads the field after the write, so this thread gets the
        // instance it just created or the one another thread stored before it.
        return _aggregatorFarmerDAO;
      }
    }
  }

  // If the DAO_Impl constructor throws, the field keeps its null, the exception reaches the
  // caller, and the next call tries construction again.
  @Override
  public AggregatorUserPermissionDAO aggregatorUserPermissionDAO() {
    if (_aggregatorUserPermissionDAO != null) {
      return _aggregatorUserPermissionDAO;
    } else {
      synchronized(this) {
        if(_aggregatorUserPermissionDAO == null) {
          _aggregatorUserPermissionDAO = new AggregatorUserPermissionDAO_Impl(this);
        }
        return _aggregatorUserPermissionDAO;
      }
    }
  }

  // clearAllTables removes rows but never touches these cached fields, so a DAO obtained before a
  // clear keeps working afterwards against the now-empty table set.
  @Override
  public BuyerProductDAO buyerProductDAO() {
    if (_buyerProductDAO != null) {
      return _buyerProductDAO;
    } else {
      synchronized(this) {
        if(_buyerProductDAO == null) {
          _buyerProductDAO = new BuyerProductDAO_Impl(this);
        }
        return _buyerProductDAO;
      }
    }
  }

  // Repeated calls return the identical object, so callers may keep the reference or compare it
  // with == and see the same instance.
  @Override
  public CollectedFarmerProduceDAO collectedFarmerProduceDAO() {
    if (_collectedFarmerProduceDAO != null) {
      return _collectedFarmerProduceDAO;
    } else {
      synchronized(this) {
        if(_collectedFarmerProduceDAO == null) {
          _collectedFarmerProduceDAO = new CollectedFarmerProduceDAO_Impl(this);
        }
        return _collectedFarmerProduceDAO;
      }
    }
  }

  // The lock is held while the constructor runs, so a slow constructor here delays first calls to
  // every other getter made at the same moment.
  @Override
  public CountryDAO countryDAO() {
    if (_countryDAO != null) {
      return _countryDAO;
    } else {
      synchronized(this) {
        if(_countryDAO == null) {
          _countryDAO = new CountryDAO_Impl(this);
        }
        return _countryDAO;
      }
    }
  }

  // Nothing in this class calls any getter itself; a DAO exists only after outside code asks for
  // it.
  @Override
  public CountryCodeDAO countryCodeDAO() {
    if (_countryCodeDAO != null) {
      return _countryCodeDAO;
    } else {
      synchronized(this) {
        if(_countryCodeDAO == null) {
          _countryCodeDAO = new CountryCodeDAO_Impl(this);
        }
        return _countryCodeDAO;
      }
    }
  }

  // Same double-checked steps as aggregatorFarmerDAO: a lock-free read, then a locked re-check and
  // construction on the first call.
  @Override
  public DiseaseDAO diseaseDAO() {
    if (_diseaseDAO != null) {
      return _diseaseDAO;
    } else {
      synchronized(this) {
        if(_diseaseDAO == null) {
          _diseaseDAO = new DiseaseDAO_Impl(this);
        }
        return _diseaseDAO;
      }
    }
  }

  // Java monitors are reentrant, so a thread already holding this lock, for example inside another
  // getter, can call this getter without blocking itself.
  @Override
  public DiseaseCategoryDAO diseaseCategoryDAO() {
    if (_diseaseCategoryDAO != null) {
      return _diseaseCategoryDAO;
    } else {
      synchronized(this) {
        if(_diseaseCategoryDAO == null) {
          _diseaseCategoryDAO = new DiseaseCategoryDAO_Impl(this);
        }
        return _diseaseCategoryDAO;
      }
    }
  }

  // Once the first call has finished, later calls read one volatile field and never block.
  @Override
  public DistrictDAO districtDAO() {
    if (_districtDAO != null) {
      return _districtDAO;
    } else {
      synchronized(this) {
        if(_districtDAO == null) {
          _districtDAO = new DistrictDAO_Impl(this);
        }
        return _districtDAO;
      }
    }
  }

  // The DAO is bound to this database instance only. A second DatabaseManager_Impl would build and
  // cache its own separate instance.
  @Override
  public DoctorDiseaseDAO doctorDiseaseDAO() {
    if (_doctorDiseaseDAO != null) {
      return _doctorDiseaseDAO;
    } else {
      synchronized(this) {
        if(_doctorDiseaseDAO == null) {
          _doctorDiseaseDAO = new DoctorDiseaseDAO_Impl(this);
        }
        return _doctorDiseaseDAO;
      }
    }
  }

  // The null check only ever moves from null to set: no code here writes null back, so the fast
  // path never returns a stale null once another thread's write is visible.
  @Override
  public DoctorVetServiceDAO doctorVetServiceDAO() {
    if (_doctorVetServiceDAO != null) {
      return _doctorVetServiceDAO;
    } else {
      synchronized(this) {
        if(_doctorVetServiceDAO == null) {
          _doctorVetServiceDAO = new DoctorVetServiceDAO_Impl(this);
        }
        return _doctorVetServiceDAO;
      }
    }
  }

  // Follows the shared lazy pattern. Its field is declared among the other cached fields above,
  // not next to this method.
  @Override
  public FarmEquipmentDAO farmEquipmentDAO() {
    if (_farmEquipmentDAO != null) {
      return _farmEquipmentDAO;
    } else {
      synchronized(this) {
        if(_farmEquipmentDAO == null) {
          _farmEquipmentDAO = new FarmEquipmentDAO_Impl(this);
        }
        return _farmEquipmentDAO;
      }
    }
  }

  // First call per instance pays for the constructor while holding this lock, and every later call
  // returns the stored reference.
  @Override
  public FarmEquipmentCategoryDAO farmEquipmentCategoryDAO() {
    if (_farmEquipmentCategoryDAO != null) {
      return _farmEquipmentCategoryDAO;
    } else {
      synchronized(this) {
        if(_farmEquipmentCategoryDAO == null) {
          _farmEquipmentCategoryDAO = new FarmEquipmentCategoryDAO_Impl(this);
        }
        return _farmEquipmentCategoryDAO;
      }
    }
  }

  // Returns the single cached FarmerGroupDAO for this database, created with this instance on
  // first use.
  @Override
  public FarmerGroupDAO farmerGroupDAO() {
    if (_farmerGroupDAO != null) {
      return _farmerGroupDAO;
    } else {
      synchronized(this) {
        if(_farmerGroupDAO == null) {
          _farmerGroupDAO = new FarmerGroupDAO_Impl(this);
        }
        return _farmerGroupDAO;
      }
    }
  }

  // Same pattern; the member DAO and the group DAO are separate objects with separate fields, so
  // building one does not build the other.
  @Override
  public FarmerGroupMemberDAO farmerGroupMemberDAO() {
    if (_farmerGroupMemberDAO != null) {
      return _farmerGroupMemberDAO;
    } else {
      synchronized(this) {
        if(_farmerGroupMemberDAO == null) {
          _farmerGroupMemberDAO = new FarmerGroupMemberDAO_Impl(this);
        }
        return _farmerGroupMemberDAO;
      }
    }
  }

  // Lazily built on first request. A thread that reaches the lock after another has finished
  // construction only re-reads the field.
  @Override
  public FarmProductCategoryDAO farmProductCategoryDAO() {
    if (_farmProductCategoryDAO != null) {
      return _farmProductCategoryDAO;
    } else {
      synchronized(this) {
        if(_farmProductCategoryDAO == null) {
          _farmProductCategoryDAO = new FarmProductCategoryDAO_Impl(this);
        }
        return _farmProductCategoryDAO;
      }
    }
  }

  // Same double-checked creation as the other getters, keyed to its own volatile field.
  @Override
  public FarmProductDAO farmProductDAO() {
    if (_farmProductDAO != null) {
      return _farmProductDAO;
    } else {
      synchronized(this) {
        if(_farmProductDAO == null) {
          _farmProductDAO = new FarmProductDAO_Impl(this);
        }
        return _farmProductDAO;
      }
    }
  }

  // The field type is the FarmerProductDAO interface and the stored object is
  // FarmerProductDAO_Impl, so callers see only the interface.
  @Override
  public FarmerProductDAO farmerProductDAO() {
    if (_farmerProductDAO != null) {
      return _farmerProductDAO;
    } else {
      synchronized(this) {
        if(_farmerProductDAO == null) {
          _farmerProductDAO = new FarmerProductDAO_Impl(this);
        }
        return _farmerProductDAO;
      }
    }
  }

  // On first use, construction happens under this lock; later calls read the cached field
  // directly.
  @Override
  public GroupExitReasonDAO groupExitReasonDAO() {
    if (_groupExitReasonDAO != null) {
      return _groupExitReasonDAO;
    } else {
      synchronized(this) {
        if(_groupExitReasonDAO == null) {
          _groupExitReasonDAO = new GroupExitReasonDAO_Impl(this);
        }
        return _groupExitReasonDAO;
      }
    }
  }

  // The method name does not match its field, _groupMemberResponsibilityDAO. Renaming either one
  // must keep the four references inside this method consistent.
  @Override
  public GroupMemberResponsibilityDAO responsibilityDAO() {
    if (_groupMemberResponsibilityDAO != null) {
      return _groupMemberResponsibilityDAO;
    } else {
      synchronized(this) {
        if(_groupMemberResponsibilityDAO == null) {
          _groupMemberResponsibilityDAO = new GroupMemberResponsibilityDAO_Impl(this);
        }
        return _groupMemberResponsibilityDAO;
      }
    }
  }

  // Shares the common pattern. Like every getter, it reads its field at most twice, once outside
  // the lock and once inside.
  @Override
  public LandDAO landDAO() {
    if (_landDAO != null) {
      return _landDAO;
    } else {
      synchronized(this) {
        if(_landDAO == null) {
          _landDAO = new LandDAO_Impl(this);
        }
        return _landDAO;
      }
    }
  }

  // Builds LandOrderDAO_Impl once per database instance and returns the same reference to every
  // later caller.
  @Override
  public LandOrderDAO landOrderDAO() {
    if (_landOrderDAO != null) {
      return _landOrderDAO;
    } else {
      synchronized(this) {
        if(_landOrderDAO == null) {
          _landOrderDAO = new LandOrderDAO_Impl(this);
        }
        return _landOrderDAO;
      }
    }
  }

  // Lazily created; if two threads race, only the one that finds the field still null inside the
  // lock constructs the DAO.
  @Override
  public MediaCategoryDAO mediaCategoryDAO() {
    if (_mediaCategoryDAO != null) {
      return _mediaCategoryDAO;
    } else {
      synchronized(this) {
        if(_mediaCategoryDAO == null) {
          _mediaCategoryDAO = new MediaCategoryDAO_Impl(this);
        }
        return _mediaCategoryDAO;
      }
    }
  }

  // Same pattern; the constructor receives this database rather than a connection, so the DAO is
  // tied to whatever helper this instance holds.
  @Override
  public MediaEntryDAO mediaEntryDAO() {
    if (_mediaEntryDAO != null) {
      return _mediaEntryDAO;
    } else {
      synchronized(this) {
        if(_mediaEntryDAO == null) {
          _mediaEntryDAO = new MediaEntryDAO_Impl(this);
        }
        return _mediaEntryDAO;
      }
    }
  }

  // First call builds and caches; the volatile write makes the reference visible to lock-free
  // readers on other threads.
  @Override
  public OverallFarmerProduceDAO overallFarmerProduceDAO() {
    if (_overallFarmerProduceDAO != null) {
      return _overallFarmerProduceDAO;
    } else {
      synchronized(this) {
        if(_overallFarmerProduceDAO == null) {
          _overallFarmerProduceDAO = new OverallFarmerProduceDAO_Impl(this);
        }
        return _overallFarmerProduceDAO;
      }
    }
  }

  // Returns the cached payment DAO. A failed first construction leaves the field null, so the
  // getter keeps retrying on later calls until one succeeds.
  @Override
  public PaymentTransactionDAO paymentTransactionDAO() {
    if (_paymentTransactionDAO != null) {
      return _paymentTransactionDAO;
    } else {
      synchronized(this) {
        if(_paymentTransactionDAO == null) {
          _paymentTransactionDAO = new PaymentTransactionDAO_Impl(this);
        }
        return _paymentTransactionDAO;
      }
    }
  }

  // Same double-checked creation; the lock is released as soon as the return statement inside the
  // block completes.
  @Override
  public PurchaseOrderDAO purchaseOrderDAO() {
    if (_purchaseOrderDAO != null) {
      return _purchaseOrderDAO;
    } else {
      synchronized(this) {
        if(_purchaseOrderDAO == null) {
          _purchaseOrderDAO = new PurchaseOrderDAO_Impl(this);
        }
        return _purchaseOrderDAO;
      }
    }
  }

  // The collection DAO has its own field, separate from the purchase order DAO's, so the two are
  // built independently.
  @Override
  public PurchaseOrderCollectionDAO purchaseOrderCollectionDAO() {
    if (_purchaseOrderCollectionDAO != null) {
      return _purchaseOrderCollectionDAO;
    } else {
      synchronized(this) {
        if(_purchaseOrderCollectionDAO == null) {
          _purchaseOrderCollectionDAO = new PurchaseOrderCollectionDAO_Impl(this);
        }
        return _purchaseOrderCollectionDAO;
      }
    }
  }

  // Built on first request under this lock and reused afterwards.
  @Override
  public RentalEquipmentDAO rentalEquipmentDAO() {
    if (_rentalEquipmentDAO != null) {
      return _rentalEquipmentDAO;
    } else {
      synchronized(this) {
        if(_rentalEquipmentDAO == null) {
          _rentalEquipmentDAO = new RentalEquipmentDAO_Impl(this);
        }
        return _rentalEquipmentDAO;
      }
    }
  }

  // Same lazy pattern. Once construction is complete, concurrent first callers all receive the one
  // stored instance.
  @Override
  public RentalEquipmentOrderDAO rentalEquipmentOrderDAO() {
    if (_rentalEquipmentOrderDAO != null) {
      return _rentalEquipmentOrderDAO;
    } else {
      synchronized(this) {
        if(_rentalEquipmentOrderDAO == null) {
          _rentalEquipmentOrderDAO = new RentalEquipmentOrderDAO_Impl(this);
        }
        return _rentalEquipmentOrderDAO;
      }
    }
  }

  // Shares the lock with every other getter, so creating this DAO waits while any other DAO is
  // being constructed.
  @Override
  public SeasonItemDAO seasonItemDAO() {
    if (_seasonItemDAO != null) {
      return _seasonItemDAO;
    } else {
      synchronized(this) {
        if(_seasonItemDAO == null) {
          _seasonItemDAO = new SeasonItemDAO_Impl(this);
        }
        return _seasonItemDAO;
      }
    }
  }

  // First call constructs UnitOfMeasureDAO_Impl with this database; later calls skip the lock
  // entirely.
  @Override
  public UnitOfMeasureDAO unitOfMeasureDAO() {
    if (_unitOfMeasureDAO != null) {
      return _unitOfMeasureDAO;
    } else {
      synchronized(this) {
        if(_unitOfMeasureDAO == null) {
          _unitOfMeasureDAO = new UnitOfMeasureDAO_Impl(this);
        }
        return _unitOfMeasureDAO;
      }
    }
  }

  // Same double-checked steps; the cached reference is held for the lifetime of this database
  // object.
  @Override
  public VetServiceDAO vetServiceDAO() {
    if (_vetServiceDAO != null) {
      return _vetServiceDAO;
    } else {
      synchronized(this) {
        if(_vetServiceDAO == null) {
          _vetServiceDAO = new VetServiceDAO_Impl(this);
        }
        return _vetServiceDAO;
      }
    }
  }

  // The base account DAO is cached in its own field, separate from the seven role-specific account
  // DAOs that follow.
  @Override
  public UserAccountDAO userAccountDAO() {
    if (_userAccountDAO != null) {
      return _userAccountDAO;
    } else {
      synchronized(this) {
        if(_userAccountDAO == null) {
          _userAccountDAO = new UserAccountDAO_Impl(this);
        }
        return _userAccountDAO;
      }
    }
  }

  // Builds AggregatorUserAccountDAO_Impl once; the outer read handles every call after that
  // without locking.
  @Override
  public AggregatorUserAccountDAO aggregatorUserAccountDAO() {
    if (_aggregatorUserAccountDAO != null) {
      return _aggregatorUserAccountDAO;
    } else {
      synchronized(this) {
        if(_aggregatorUserAccountDAO == null) {
          _aggregatorUserAccountDAO = new AggregatorUserAccountDAO_Impl(this);
        }
        return _aggregatorUserAccountDAO;
      }
    }
  }

  // Same pattern, cached in its own volatile field and created with this database on first use.
  @Override
  public AgronomistUserAccountDAO agronomistUserAccountDAO() {
    if (_agronomistUserAccountDAO != null) {
      return _agronomistUserAccountDAO;
    } else {
      synchronized(this) {
        if(_agronomistUserAccountDAO == null) {
          _agronomistUserAccountDAO = new AgronomistUserAccountDAO_Impl(this);
        }
        return _agronomistUserAccountDAO;
      }
    }
  }

  // Lazily built under this lock. A thread that lost the race returns the winner's instance
  // instead of building a second one.
  @Override
  public BuyerUserAccountDAO buyerUserAccountDAO() {
    if (_buyerUserAccountDAO != null) {
      return _buyerUserAccountDAO;
    } else {
      synchronized(this) {
        if(_buyerUserAccountDAO == null) {
          _buyerUserAccountDAO = new BuyerUserAccountDAO_Impl(this);
        }
        return _buyerUserAccountDAO;
      }
    }
  }

  // Follows the shared creation steps; the field stays null until the first call.
  @Override
  public EquipmentProviderUserAccountDAO equipmentProviderUserAccountDAO() {
    if (_equipmentProviderUserAccountDAO != null) {
      return _equipmentProviderUserAccountDAO;
    } else {
      synchronized(this) {
        if(_equipmentProviderUserAccountDAO == null) {
          _equipmentProviderUserAccountDAO = new EquipmentProviderUserAccountDAO_Impl(this);
        }
        return _equipmentProviderUserAccountDAO;
      }
    }
  }

  // Same double-checked getter; the constructor runs at most once per database instance unless it
  // throws.
  @Override
  public FarmerUserAccountDAO farmerUserAccountDAO() {
    if (_farmerUserAccountDAO != null) {
      return _farmerUserAccountDAO;
    } else {
      synchronized(this) {
        if(_farmerUserAccountDAO == null) {
          _farmerUserAccountDAO = new FarmerUserAccountDAO_Impl(this);
        }
        return _farmerUserAccountDAO;
      }
    }
  }

  // Builds and caches VetDoctorUserAccountDAO_Impl on first call and returns the stored reference
  // afterwards.
  @Override
  public VetDoctorUserAccountDAO vetDoctorUserAccountDAO() {
    if (_vetDoctorUserAccountDAO != null) {
      return _vetDoctorUserAccountDAO;
    } else {
      synchronized(this) {
        if(_vetDoctorUserAccountDAO == null) {
          _vetDoctorUserAccountDAO = new VetDoctorUserAccountDAO_Impl(this);
        }
        return _vetDoctorUserAccountDAO;
      }
    }
  }

  // Same lazy pattern for the vet service order DAO, independent of the vet service DAO's field
  // and instance.
  @Override
  public VetServiceOrderDAO vetServiceOrderDAO() {
    if (_vetServiceOrderDAO != null) {
      return _vetServiceOrderDAO;
    } else {
      synchronized(this) {
        if(_vetServiceOrderDAO == null) {
          _vetServiceOrderDAO = new VetServiceOrderDAO_Impl(this);
        }
        return _vetServiceOrderDAO;
      }
    }
  }

  // First call constructs under the shared monitor; later calls return the cached field without
  // synchronization.
  @Override
  public GroupMemberPermissionDAO groupMemberPermissionDAO() {
    if (_groupMemberPermissionDAO != null) {
      return _groupMemberPermissionDAO;
    } else {
      synchronized(this) {
        if(_groupMemberPermissionDAO == null) {
          _groupMemberPermissionDAO = new GroupMemberPermissionDAO_Impl(this);
        }
        return _groupMemberPermissionDAO;
      }
    }
  }

  // Last of the 43 getters, one for each cached field, all following the same double-checked steps
  // on their own field.
  @Override
  public ExtensionWorkerUserAccountDAO extensionWorkerUserAccountDAO() {
    if (_extensionWorkerUserAccountDAO != null) {
      return _extensionWorkerUserAccountDAO;
    } else {
      synchronized(this) {
        if(_extensionWorkerUserAccountDAO == null) {
          _extensionWorkerUserAccountDAO = new ExtensionWorkerUserAccountDAO_Impl(this);
        }
        return _extensionWorkerUserAccountDAO;
      }
    }
  }
}
