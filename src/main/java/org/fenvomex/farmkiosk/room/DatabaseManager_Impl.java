package org.fenvomex.farmkiosk.room;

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

/**
 * Final subclass of DatabaseManager that holds one field per DAO type. The warning suppression
 * covers every member of the class, so new code added here will not report unchecked or
 * deprecation warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Every DAO field is volatile: once one thread stores a reference, other threads reading the
  // field see that reference rather than a stale null. Volatile does not make a check-then-assign
  // sequence atomic, so two threads may each see null and both assign. Fields start as null, and
  // nothing shown here assigns them, so readers must handle null.
  private volatile UserAccountDAO _userAccountDAO;

  // This field and the six after it hold DAOs from the profiles package, one per role-specific
  // user account type.
  private volatile FarmerUserAccountDAO _farmerUserAccountDAO;

  private volatile AggregatorUserAccountDAO _aggregatorUserAccountDAO;

  private volatile EquipmentProviderUserAccountDAO _equipmentProviderUserAccountDAO;

  private volatile VetDoctorUserAccountDAO _vetDoctorUserAccountDAO;

  private volatile AgronomistUserAccountDAO _agronomistUserAccountDAO;

  private volatile ExtensionWorkerUserAccountDAO _extensionWorkerUserAccountDAO;

  private volatile BuyerUserAccountDAO _buyerUserAccountDAO;

  // The remaining fields hold DAOs from the main dao package. Each type appears exactly once, so a
  // new DAO needs its own new field.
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

  private volatile GroupMemberResponsibilityDAO _groupMemberResponsibilityDAO;

  private volatile GroupExitReasonDAO _groupExitReasonDAO;

  private volatile FarmerGroupMemberDAO _farmerGroupMemberDAO;

  private volatile AggregatorUserPermissionDAO _aggregatorUserPermissionDAO;
}
