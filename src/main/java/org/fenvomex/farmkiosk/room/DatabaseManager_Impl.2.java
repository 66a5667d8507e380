package org.fenvomex.farmkiosk.room;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // The DAO fields are volatile so that a thread reading a non-null value without the lock also
  // sees a fully constructed DAO. Every getter below depends on this.
  private volatile AggregatorFarmerDAO _aggregatorFarmerDAO;

  private volatile AggregatorUserPermissionDAO _aggregatorUserPermissionDAO;

  private volatile BuyerProductDAO _buyerProductDAO;

  private volatile CollectedFarmerProduceDAO _collectedFarmerProduceDAO;

  private volatile CountryDAO _countryDAO;

  private volatile CountryCodeDAO _countryCodeDAO;

  private volatile DiseaseDAO _diseaseDAO;

  private volatile DiseaseCategoryDAO _diseaseCategoryDAO;

  private volatile DistrictDAO _districtDAO;

  private volatile DoctorDiseaseDAO _doctorDiseaseDAO;

  private volatile DoctorVetServiceDAO _doctorVetServiceDAO;

  private volatile FarmEquipmentDAO _farmEquipmentDAO;

  private volatile FarmEquipmentCategoryDAO _farmEquipmentCategoryDAO;

  private volatile FarmerGroupDAO _farmerGroupDAO;

  private volatile FarmerGroupMemberDAO _farmerGroupMemberDAO;

  private volatile FarmProductCategoryDAO _farmProductCategoryDAO;

  private volatile FarmProductDAO _farmProductDAO;

  private volatile FarmerProductDAO _farmerProductDAO;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty. No table is tracked through a shadow table, and no view is mapped to
    // its base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only watch tables named here. A table added to the schema belongs both in this
    // list and in clearAllTables. Otherwise changes to it are not reported, or its rows survive a
    // clear.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "aggregator_farmers","aggregator_user_permissions","buyer_products","collected_farmer_produces","countries","country_codes","diseases","disease_categories","fm_districts","doctor_diseases","doctor_vet_services","farm_equipments","farm_equipment_categories","farmer_groups","farmer_group_members","farmer_products","farm_products","farm_product_categories","fm_setup_group_exit_reasons","fm_responsibilities","fm_land","land_orders","media_categories","media_entries","overall_farmer_produces","purchase_orders","purchase_order_collections","rental_equipments","rental_equipment_orders","season_items","unit_of_measures","user_accounts","vet_services","vet_service_orders","payment_transactions","aggregator_user_accounts","agronomist_user_accounts","buyer_user_accounts","equipment_provider_user_accounts","farmer_user_accounts","vet_doctor_user_accounts","group_member_permissions","extension_worker_user_accounts");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the method runs many writes and a
    // VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // never reached and every table keeps its rows.
      super.beginTransaction();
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
      super.setTransactionSuccessful();
    } finally {
      // This commits only if the transaction was marked successful, and rolls back otherwise. It
      // sits in finally so the transaction is always closed, including on failure.
      super.endTransaction();
      // This runs after the transaction has ended, even when a delete threw. A FULL checkpoint
      // copies write-ahead log pages back into the main file so the VACUUM below can shrink it.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the file shrink is skipped and only the deletes apply.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AggregatorFarmerDAO aggregatorFarmerDAO() {
    // This is the fast path: once the DAO exists, it is returned without taking the lock.
    if (_aggregatorFarmerDAO != null) {
      return _aggregatorFarmerDAO;
    } else {
      synchronized(this) {
        // The field is rechecked under the lock because another thread may have created the DAO
        // between the first check and entering the block. Without this, two instances could be
        // built and one handed out and then overwritten.
        if(_aggregatorFarmerDAO == null) {
          _aggregatorFarmerDAO = new AggregatorFarmerDAO_Impl(this);
        }
        return _aggregatorFarmerDAO;
      }
    }
  }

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

  // This uses the same lazy single-instance pattern as aggregatorFarmerDAO, which relies on the
  // field being volatile.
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
}
