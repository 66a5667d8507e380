package org.fenvomex.farmkiosk.room;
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
 */
public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Every cached DAO field is volatile because the getters read it without holding a lock. Without
   * volatile, a thread could see a non-null reference to a DAO whose constructor writes are not
   * yet visible to it.
   */
  private volatile AggregatorUserAccountDAO _aggregatorUserAccountDAO;

  private volatile AgronomistUserAccountDAO _agronomistUserAccountDAO;

  private volatile BuyerUserAccountDAO _buyerUserAccountDAO;

  private volatile EquipmentProviderUserAccountDAO _equipmentProviderUserAccountDAO;

  private volatile ExtensionWorkerUserAccountDAO _extensionWorkerUserAccountDAO;

  private volatile FarmerUserAccountDAO _farmerUserAccountDAO;

  private volatile GroupExitReasonDAO _groupExitReasonDAO;

  private volatile GroupMemberPermissionDAO _groupMemberPermissionDAO;

  private volatile GroupMemberResponsibilityDAO _groupMemberResponsibilityDAO;

  private volatile LandDAO _landDAO;

  private volatile LandOrderDAO _landOrderDAO;

  private volatile MediaCategoryDAO _mediaCategoryDAO;

  private volatile MediaEntryDAO _mediaEntryDAO;

  private volatile OverallFarmerProduceDAO _overallFarmerProduceDAO;

  private volatile PaymentTransactionDAO _paymentTransactionDAO;

  private volatile PurchaseOrderCollectionDAO _purchaseOrderCollectionDAO;

  private volatile PurchaseOrderDAO _purchaseOrderDAO;

  private volatile RentalEquipmentDAO _rentalEquipmentDAO;

  private volatile RentalEquipmentOrderDAO _rentalEquipmentOrderDAO;

  private volatile SeasonItemDAO _seasonItemDAO;

  private volatile UnitOfMeasureDAO _unitOfMeasureDAO;

  private volatile UserAccountDAO _userAccountDAO;

  private volatile VetDoctorUserAccountDAO _vetDoctorUserAccountDAO;

  private volatile VetServiceDAO _vetServiceDAO;

  private volatile VetServiceOrderDAO _vetServiceOrderDAO;

  /**
   * Returns the single GroupExitReasonDAO for this database and creates it on the first call.
   * Every getter below uses the same double-checked pattern, so the notes in this method apply to
   * all of them.
   */
  @Override
  public GroupExitReasonDAO groupExitReasonDAO() {
    // Fast path: this class never clears the field once it is set, so later calls return it
    // without taking the monitor.
    if (_groupExitReasonDAO != null) {
      return _groupExitReasonDAO;
    } else {
      // All getters lock on this same object. First-time creation of any two different DAOs is
      // therefore serialized, and any other code that synchronizes on this database instance
      // contends with them.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the outer null check.
        // Only the first one constructs the DAO; the second sees it here and does not replace it.
        if(_groupExitReasonDAO == null) {
          // The DAO is given this database instance, so each database object owns its own DAO set
          // and two databases never share one.
          _groupExitReasonDAO = new GroupExitReasonDAO_Impl(this);
        }
        // The field is read again after the possible assignment, so every caller gets the one
        // stored instance and never null.
        return _groupExitReasonDAO;
      }
    }
  }

  /**
   * Backed by the _groupMemberResponsibilityDAO field despite the shorter method name. It creates
   * that DAO at most once per database instance.
   */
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

  /**
   * Purchase orders and purchase order collections have separate DAO types and cache fields, and
   * each getter only ever fills its own field.
   */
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

  /**
   * The account-profile DAOs follow the same lazy, once-per-database pattern as the DAOs above,
   * each with its own volatile field.
   */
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
