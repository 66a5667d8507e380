/*
 * Pairs each entity type with the DAO that DatabaseManager hands out, and sends every call either
 * straight to that DAO or through a task class built around it. Every task-based call starts with
 * AsyncTask.execute, which puts it on AsyncTask's shared serial executor, so tasks started here
 * run one after another in the order the methods were called. Blocking reads go through result,
 * which turns an interrupted wait or a failed task into IllegalStateException, and counts also go
 * through count, which maps a null result to 0. AsyncTask.execute is meant to be called on the
 * main thread, so each blocking read holds that thread until its own task and every task queued
 * ahead of it have finished.
 */
package org.fenvomex.farmkiosk.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.fenvomex.farmkiosk.repository.core.count.NumberOfAggregatorFarmers;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfAggregatorUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfAgronomistUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfBuyerProducts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfBuyerUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfCollectedFarmerProduces;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfDiseasesWithExcludedList;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfDoctorDiseases;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfDoctorVetServices;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfEquipmentProviderUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfExtensionWorkerUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfFarmProductsWithExcludedList;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfFarmerGroupMembers;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfFarmerGroups;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfFarmerProducts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfFarmerUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfLand;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfLandOrders;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfPaymentTransactions;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfPurchaseOrders;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfRentalEquipmentOrders;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfRentalEquipments;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfSeasonItems;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfVetDoctorUserAccounts;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfVetServiceOrders;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfVetServices;
import org.fenvomex.farmkiosk.repository.core.count.NumberOfVetServicesWithExcludedList;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteAggregatorFarmer;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteAggregatorUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteAggregatorUserPermission;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteAgronomistUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteBuyerProduct;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteBuyerUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteCollectedFarmerProduce;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteCountry;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteCountryCode;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteDisease;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteDiseaseCategory;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteDistrict;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteDoctorDisease;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteDoctorVetService;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteEquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteExtensionWorkerUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmEquipment;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmEquipmentCategory;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmProduct;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmProductCategory;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmerGroup;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmerProduct;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteFarmerUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteGroupExitReason;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteGroupMemberPermission;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteGroupMemberResponsibility;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteLand;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteLandOrder;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteMediaCategory;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteMediaEntry;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteOverallFarmerProduce;
import org.fenvomex.farmkiosk.repository.core.delete.DeletePaymentTransaction;
import org.fenvomex.farmkiosk.repository.core.delete.DeletePurchaseOrder;
import org.fenvomex.farmkiosk.repository.core.delete.DeletePurchaseOrderCollection;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteRentalEquipment;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteRentalEquipmentOrder;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteSeasonItem;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteUnitOfMeasure;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteVetDoctorUserAccount;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteVetService;
import org.fenvomex.farmkiosk.repository.core.delete.DeleteVetServiceOrder;
import org.fenvomex.farmkiosk.repository.core.get.id.GetAggregatorFarmerById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetAggregatorUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetAggregatorUserPermissionById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetAgronomistUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetBuyerProductById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetBuyerUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetCollectedFarmerProduceById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetDiseaseById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetDiseaseCategoryById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetDoctorDiseaseById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetDoctorVetServiceById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetEquipmentProviderUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetExtensionWorkerUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmEquipmentById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmEquipmentCategoryById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmProductById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmProductCategoryById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmerGroupBySlug;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmerGroupMemberById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmerProductById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetFarmerUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetGroupExitReasonById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetGroupMemberPermissionById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetGroupMemberResponsibilityById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetLandById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetLandOrderById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetMediaCategoryById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetMediaEntryById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetOverallFarmerProduceById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetPaymentTransactionById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetPurchaseOrderById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetPurchaseOrderCollectionById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetRentalEquipmentById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetRentalEquipmentOrderById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetSeasonItemBySlug;
import org.fenvomex.farmkiosk.repository.core.get.id.GetUnitOfMeasureById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetVetDoctorUserAccountById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetVetServiceById;
import org.fenvomex.farmkiosk.repository.core.get.id.GetVetServiceBySlug;
import org.fenvomex.farmkiosk.repository.core.get.id.GetVetServiceOrderById;
import org.fenvomex.farmkiosk.repository.core.get.list.GetAggregatorFarmers;
import org.fenvomex.farmkiosk.repository.core.get.list.GetAggregatorUserPermissions;
import org.fenvomex.farmkiosk.repository.core.get.list.GetBuyerProducts;
import org.fenvomex.farmkiosk.repository.core.get.list.GetCountries;
import org.fenvomex.farmkiosk.repository.core.get.list.GetCountryCodes;
import org.fenvomex.farmkiosk.repository.core.get.list.GetDiseaseCategories;
import org.fenvomex.farmkiosk.repository.core.get.list.GetDiseases;
import org.fenvomex.farmkiosk.repository.core.get.list.GetDistricts;
import org.fenvomex.farmkiosk.repository.core.get.list.GetFarmEquipmentCategories;
import org.fenvomex.farmkiosk.repository.core.get.list.GetFarmEquipments;
import org.fenvomex.farmkiosk.repository.core.get.list.GetFarmProductCategories;
import org.fenvomex.farmkiosk.repository.core.get.list.GetFarmProducts;
import org.fenvomex.farmkiosk.repository.core.get.list.GetFarmProductsByCategory;
import org.fenvomex.farmkiosk.repository.core.get.list.GetFarmProductsExcludeList;
import org.fenvomex.farmkiosk.repository.core.get.list.GetFarmerProducts;
import org.fenvomex.farmkiosk.repository.core.get.list.GetGroupExitReasons;
import org.fenvomex.farmkiosk.repository.core.get.list.GetGroupMemberPermissions;
import org.fenvomex.farmkiosk.repository.core.get.list.GetGroupMemberResponsibilities;
import org.fenvomex.farmkiosk.repository.core.get.list.GetLandList;
import org.fenvomex.farmkiosk.repository.core.get.list.GetMediaCategories;
import org.fenvomex.farmkiosk.repository.core.get.list.GetMediaEntries;
import org.fenvomex.farmkiosk.repository.core.get.list.GetUnitOfMeasures;
import org.fenvomex.farmkiosk.repository.core.get.list.GetUnitOfMeasuresByType;
import org.fenvomex.farmkiosk.repository.core.get.list.GetVetServices;
import org.fenvomex.farmkiosk.repository.core.get.name.GetAggregatorFarmerByPhoneNumber;
import org.fenvomex.farmkiosk.repository.core.get.name.GetAggregatorUserPermissionByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetBuyerProductByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetCountryByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetCountryCodeByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetDiseaseByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetDiseaseCategoryByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetDistrictByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetFarmEquipmentByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetFarmEquipmentCategoryByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetFarmProductByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetFarmProductCategoryByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetFarmerProductByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetGroupExitReasonByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetGroupMemberPermissionByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetGroupMemberResponsibilityByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetLandByDisplayName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetMediaCategoryByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetMediaEntryByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetUnitOfMeasureByName;
import org.fenvomex.farmkiosk.repository.core.get.name.GetVetServiceByName;
import org.fenvomex.farmkiosk.repository.core.save.SaveAggregatorFarmer;
import org.fenvomex.farmkiosk.repository.core.save.SaveAggregatorUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveAggregatorUserPermission;
import org.fenvomex.farmkiosk.repository.core.save.SaveAgronomistUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveBuyerProduct;
import org.fenvomex.farmkiosk.repository.core.save.SaveBuyerUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveCollectedFarmerProduce;
import org.fenvomex.farmkiosk.repository.core.save.SaveCountry;
import org.fenvomex.farmkiosk.repository.core.save.SaveCountryCode;
import org.fenvomex.farmkiosk.repository.core.save.SaveDisease;
import org.fenvomex.farmkiosk.repository.core.save.SaveDiseaseCategory;
import org.fenvomex.farmkiosk.repository.core.save.SaveDistrict;
import org.fenvomex.farmkiosk.repository.core.save.SaveDoctorDisease;
import org.fenvomex.farmkiosk.repository.core.save.SaveDoctorVetService;
import org.fenvomex.farmkiosk.repository.core.save.SaveEquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveExtensionWorkerUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmEquipment;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmEquipmentCategory;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmProduct;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmProductCategory;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmerGroup;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmerProduct;
import org.fenvomex.farmkiosk.repository.core.save.SaveFarmerUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveGroupExitReason;
import org.fenvomex.farmkiosk.repository.core.save.SaveGroupMemberPermission;
import org.fenvomex.farmkiosk.repository.core.save.SaveGroupMemberResponsibility;
import org.fenvomex.farmkiosk.repository.core.save.SaveLand;
import org.fenvomex.farmkiosk.repository.core.save.SaveLandOrder;
import org.fenvomex.farmkiosk.repository.core.save.SaveMediaCategory;
import org.fenvomex.farmkiosk.repository.core.save.SaveMediaEntry;
import org.fenvomex.farmkiosk.repository.core.save.SaveOverallFarmerProduce;
import org.fenvomex.farmkiosk.repository.core.save.SavePaymentTransaction;
import org.fenvomex.farmkiosk.repository.core.save.SavePurchaseOrder;
import org.fenvomex.farmkiosk.repository.core.save.SavePurchaseOrderCollection;
import org.fenvomex.farmkiosk.repository.core.save.SaveRentalEquipment;
import org.fenvomex.farmkiosk.repository.core.save.SaveRentalEquipmentOrder;
import org.fenvomex.farmkiosk.repository.core.save.SaveSeasonItem;
import org.fenvomex.farmkiosk.repository.core.save.SaveUnitOfMeasure;
import org.fenvomex.farmkiosk.repository.core.save.SaveUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveVetDoctorUserAccount;
import org.fenvomex.farmkiosk.repository.core.save.SaveVetService;
import org.fenvomex.farmkiosk.repository.core.save.SaveVetServiceOrder;
import org.fenvomex.farmkiosk.room.DatabaseManager;
import org.fenvomex.farmkiosk.room.constants.UnitCategory;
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
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;

/**
 * The app's single access point to the local database. Saves and deletes run as AsyncTasks and
 * return at once; reads that return a value run their task and wait for its result; LiveData reads
 * come straight from the DAO.
 */
public class RepositoryManager {

    /**
     * One DAO per entity type. All of them come from the same DatabaseManager instance in the
     * constructor, and no method here reassigns them, so every call on this object works against
     * that one database.
     */
    private AggregatorFarmerDAO aggregatorFarmerDAO;
    private AggregatorUserAccountDAO aggregatorUserAccountDAO;
    private AggregatorUserPermissionDAO aggregatorUserPermissionDAO;
    private AgronomistUserAccountDAO agronomistUserAccountDAO;
    private BuyerProductDAO buyerProductDAO;
    private BuyerUserAccountDAO buyerUserAccountDAO;
    private CollectedFarmerProduceDAO collectedFarmerProduceDAO;
    private CountryDAO countryDAO;
    private CountryCodeDAO countryCodeDAO;
    private DiseaseDAO diseaseDAO;
    private DiseaseCategoryDAO diseaseCategoryDAO;
    private DistrictDAO districtDAO;
    private DoctorDiseaseDAO doctorDiseaseDAO;
    private DoctorVetServiceDAO doctorVetServiceDAO;
    private EquipmentProviderUserAccountDAO equipmentProviderUserAccountDAO;
    private ExtensionWorkerUserAccountDAO extensionWorkerUserAccountDAO;
    private FarmEquipmentDAO farmEquipmentDAO;
    private FarmEquipmentCategoryDAO farmEquipmentCategoryDAO;
    private FarmProductDAO farmProductDAO;
    private FarmProductCategoryDAO farmProductCategoryDAO;
    private FarmerGroupDAO farmerGroupDAO;
    private FarmerGroupMemberDAO farmerGroupMemberDAO;
    private FarmerProductDAO farmerProductDAO;
    private FarmerUserAccountDAO farmerUserAccountDAO;
    private GroupExitReasonDAO groupExitReasonDAO;
    private GroupMemberPermissionDAO groupMemberPermissionDAO;
    private GroupMemberResponsibilityDAO groupMemberResponsibilityDAO;
    private LandDAO landDAO;
    private LandOrderDAO landOrderDAO;
    private MediaCategoryDAO mediaCategoryDAO;
    private MediaEntryDAO mediaEntryDAO;
    private OverallFarmerProduceDAO overallFarmerProduceDAO;
    private PaymentTransactionDAO paymentTransactionDAO;
    private PurchaseOrderDAO purchaseOrderDAO;
    private PurchaseOrderCollectionDAO purchaseOrderCollectionDAO;
    private RentalEquipmentDAO rentalEquipmentDAO;
    private RentalEquipmentOrderDAO rentalEquipmentOrderDAO;
    private SeasonItemDAO seasonItemDAO;
    private UnitOfMeasureDAO unitOfMeasureDAO;
    private UserAccountDAO userAccountDAO;
    private VetDoctorUserAccountDAO vetDoctorUserAccountDAO;
    private VetServiceDAO vetServiceDAO;
    private VetServiceOrderDAO vetServiceOrderDAO;

    /**
     * Construction only collects DAO references; no query or task runs until a method is called.
     * Each instance keeps its own references, but tasks from every instance share AsyncTask's one
     * serial queue.
     */
    public RepositoryManager(Application application) {
        // Every DAO below is taken from whatever instance getDatabase returns for this
        // application.
        DatabaseManager database = DatabaseManager.getDatabase(application);
        aggregatorFarmerDAO = database.aggregatorFarmerDAO();
        aggregatorUserAccountDAO = database.aggregatorUserAccountDAO();
        aggregatorUserPermissionDAO = database.aggregatorUserPermissionDAO();
        agronomistUserAccountDAO = database.agronomistUserAccountDAO();
        buyerProductDAO = database.buyerProductDAO();
        buyerUserAccountDAO = database.buyerUserAccountDAO();
        collectedFarmerProduceDAO = database.collectedFarmerProduceDAO();
        countryDAO = database.countryDAO();
        countryCodeDAO = database.countryCodeDAO();
        diseaseDAO = database.diseaseDAO();
        diseaseCategoryDAO = database.diseaseCategoryDAO();
        districtDAO = database.districtDAO();
        doctorDiseaseDAO = database.doctorDiseaseDAO();
        doctorVetServiceDAO = database.doctorVetServiceDAO();
        equipmentProviderUserAccountDAO = database.equipmentProviderUserAccountDAO();
        extensionWorkerUserAccountDAO = database.extensionWorkerUserAccountDAO();
        farmEquipmentDAO = database.farmEquipmentDAO();
        farmEquipmentCategoryDAO = database.farmEquipmentCategoryDAO();
        farmProductDAO = database.farmProductDAO();
        farmProductCategoryDAO = database.farmProductCategoryDAO();
        farmerGroupDAO = database.farmerGroupDAO();
        farmerGroupMemberDAO = database.farmerGroupMemberDAO();
        farmerProductDAO = database.farmerProductDAO();
        farmerUserAccountDAO = database.farmerUserAccountDAO();
        groupExitReasonDAO = database.groupExitReasonDAO();
        groupMemberPermissionDAO = database.groupMemberPermissionDAO();
        // The responsibility DAO comes from responsibilityDAO rather than a getter named after the
        // field; the GroupMemberResponsibility methods below use it under the shorter
        // Responsibility names.
        groupMemberResponsibilityDAO = database.responsibilityDAO();
        landDAO = database.landDAO();
        landOrderDAO = database.landOrderDAO();
        mediaCategoryDAO = database.mediaCategoryDAO();
        mediaEntryDAO = database.mediaEntryDAO();
        overallFarmerProduceDAO = database.overallFarmerProduceDAO();
        paymentTransactionDAO = database.paymentTransactionDAO();
        purchaseOrderDAO = database.purchaseOrderDAO();
        purchaseOrderCollectionDAO = database.purchaseOrderCollectionDAO();
        rentalEquipmentDAO = database.rentalEquipmentDAO();
        rentalEquipmentOrderDAO = database.rentalEquipmentOrderDAO();
        seasonItemDAO = database.seasonItemDAO();
        unitOfMeasureDAO = database.unitOfMeasureDAO();
        userAccountDAO = database.userAccountDAO();
        vetDoctorUserAccountDAO = database.vetDoctorUserAccountDAO();
        vetServiceDAO = database.vetServiceDAO();
        vetServiceOrderDAO = database.vetServiceOrderDAO();
    }

    /**
     * Waits for the task started by the caller and hands back its result; if the wait is
     * interrupted or the task throws, the failure is raised as an unchecked exception.
     */
    private <T> T result(AsyncTask<?, ?, T> task) {
        // Only the two checked exceptions of get are caught. A CancellationException is unchecked,
        // so if the task was cancelled it passes through unchanged.
        try {
            // get blocks the calling thread until the task's background step ends, then passes its
            // value back unchanged, null included. Calling this from code that is itself running
            // on AsyncTask's serial executor would wait on a task queued behind the current one
            // and never return.
            return task.get();
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here; code further up the stack can then still see that an interrupt was requested.
            Thread.currentThread().interrupt();
            // The task is not cancelled. It keeps running on the executor, and only its result is
            // dropped.
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            // Unwraps the exception the task's background step threw, so the IllegalStateException
            // carries the real failure as its direct cause. For example, a database error inside
            // the query arrives as the cause rather than nested inside the ExecutionException.
            throw new IllegalStateException(e.getCause());
        }
    }

    /**
     * Shared by every getNumberOf method. The task yields an Integer, and unboxing a null Integer
     * would throw NullPointerException, so null is reported as 0: a task returning 7 gives 7, and
     * one returning null gives 0.
     */
    private int count(AsyncTask<?, ?, Integer> task) {
        // Failures still come out of result as IllegalStateException; this step changes only a
        // null value.
        Integer number = result(task);
        // A real count of zero and a null task result both give 0 here, so a caller cannot tell
        // them apart.
        return number == null ? 0 : number;
    }

    // AggregatorFarmer

    public void save(AggregatorFarmer... objects) {
        // The caller's varargs array goes to the task as its parameters without being copied here,
        // so the objects should not be changed until the save has run. Calling save() with no
        // arguments does not compile, because every save overload would match.
        new SaveAggregatorFarmer(aggregatorFarmerDAO).execute(objects);
    }

    public LiveData<List<AggregatorFarmer>> getAggregatorFarmers() {
        // Returns the DAO's LiveData directly. This read does not join the task queue, so it is
        // not ordered after saves queued before it.
        return aggregatorFarmerDAO.getAll();
    }

    public List<AggregatorFarmer> getAggregatorFarmersList() {
        // Blocks until the task returns its list. Saves and deletes started earlier from this
        // class run first because they are ahead of it on the serial queue.
        return result(new GetAggregatorFarmers(aggregatorFarmerDAO).execute());
    }

    public AggregatorFarmer getAggregatorFarmerById(String id) {
        // The id string becomes the task's single parameter. A null id still produces a
        // one-element array holding null.
        return result(new GetAggregatorFarmerById(aggregatorFarmerDAO).execute(id));
    }

    public AggregatorFarmer getAggregatorFarmerByPhoneNumber(String name) {
        // The argument named name is the phone number being looked up; it is passed to the task
        // unchanged.
        return result(new GetAggregatorFarmerByPhoneNumber(aggregatorFarmerDAO).execute(name));
    }

    public int getNumberOfAggregatorFarmers() {
        // Goes through count, so a null task result becomes 0 instead of a NullPointerException.
        return count(new NumberOfAggregatorFarmers(aggregatorFarmerDAO).execute());
    }

    public void deleteAggregatorFarmers() {
        // Starts the delete with an empty parameter array and returns at once. A blocking read
        // called right after it waits for this delete, because both share the serial queue.
        new DeleteAggregatorFarmer(aggregatorFarmerDAO).execute();
    }

    // AggregatorUserAccount

    public void save(AggregatorUserAccount... objects) {
        // Queued behind any task already started here. The method returns before the write
        // happens.
        new SaveAggregatorUserAccount(aggregatorUserAccountDAO).execute(objects);
    }

    public LiveData<List<AggregatorUserAccount>> getAggregatorUserAccounts() {
        // LiveData taken straight from getAll. Like any LiveData, it delivers values to observers
        // on the main thread.
        return aggregatorUserAccountDAO.getAll();
    }

    public AggregatorUserAccount getAggregatorUserAccountById(String id) {
        // AggregatorUserAccount has LiveData, an id lookup and a count here, but no blocking list
        // and no name lookup.
        return result(new GetAggregatorUserAccountById(aggregatorUserAccountDAO).execute(id));
    }

    public int getNumberOfAggregatorUserAccounts() {
        // Blocks the caller until the count task, and every task queued before it, has completed.
        return count(new NumberOfAggregatorUserAccounts(aggregatorUserAccountDAO).execute());
    }

    public void deleteAggregatorUserAccounts() {
        // No filter is passed, so the task alone decides which rows it removes. The caller gets no
        // signal when it is done.
        new DeleteAggregatorUserAccount(aggregatorUserAccountDAO).execute();
    }

    // AggregatorUserPermission

    public void save(AggregatorUserPermission... objects) {
        // Permissions saved here are seen by the blocking reads below once this task has run,
        // since those reads queue behind it.
        new SaveAggregatorUserPermission(aggregatorUserPermissionDAO).execute(objects);
    }

    public LiveData<List<AggregatorUserPermission>> getAggregatorUserPermissions() {
        // Unlike getAggregatorUserPermissionsList, this does not block and can be observed from a
        // lifecycle owner.
        return aggregatorUserPermissionDAO.getAll();
    }

    public List<AggregatorUserPermission> getAggregatorUserPermissionsList() {
        // Waits on the calling thread for the task's list, so a long query delays the main thread
        // for its whole length.
        return result(new GetAggregatorUserPermissions(aggregatorUserPermissionDAO).execute());
    }

    public AggregatorUserPermission getAggregatorUserPermissionById(String id) {
        // Id lookup through the same blocking path. A failure in the query surfaces as
        // IllegalStateException from result.
        return result(new GetAggregatorUserPermissionById(aggregatorUserPermissionDAO).execute(id));
    }

    public AggregatorUserPermission getAggregatorUserPermissionByName(String name) {
        // The name string is forwarded untouched; whether matching is exact or ignores case is up
        // to the task.
        return result(new GetAggregatorUserPermissionByName(aggregatorUserPermissionDAO).execute(name));
    }

    public void deleteAggregatorUserPermissions() {
        // Runs asynchronously like the saves, so LiveData observers may still show the old rows
        // until the task has run.
        new DeleteAggregatorUserPermission(aggregatorUserPermissionDAO).execute();
    }

    // AgronomistUserAccount

    public void save(AgronomistUserAccount... objects) {
        // Agronomist accounts use the same serial queue as every other entity, so a slow save here
        // delays unrelated reads queued after it.
        new SaveAgronomistUserAccount(agronomistUserAccountDAO).execute(objects);
    }

    public LiveData<List<AgronomistUserAccount>> getAgronomistUserAccounts() {
        // Observers of this LiveData are not held up by the task queue.
        return agronomistUserAccountDAO.getAll();
    }

    public AgronomistUserAccount getAgronomistUserAccountById(String id) {
        // Blocking id lookup. It must not be started from inside a task on the serial executor, or
        // it would wait on itself.
        return result(new GetAgronomistUserAccountById(agronomistUserAccountDAO).execute(id));
    }

    public int getNumberOfAgronomistUserAccounts() {
        // Goes through count; 0 stands for both an empty result and a null one.
        return count(new NumberOfAgronomistUserAccounts(agronomistUserAccountDAO).execute());
    }

    public void deleteAgronomistUserAccounts() {
        // Returns immediately. Call order alone makes it run before any task started later from
        // this class.
        new DeleteAgronomistUserAccount(agronomistUserAccountDAO).execute();
    }

    // BuyerProduct

    public void save(BuyerProduct... objects) {
        // The buyer products passed here are written later on the background thread, in the order
        // the save calls were made.
        new SaveBuyerProduct(buyerProductDAO).execute(objects);
    }

    public LiveData<List<BuyerProduct>> getBuyerProducts() {
        // Non-blocking counterpart of getBuyerProductsList.
        return buyerProductDAO.getAll();
    }

    public List<BuyerProduct> getBuyerProductsList() {
        // The same kind of data as the LiveData read, but delivered synchronously after every
        // earlier queued task has run.
        return result(new GetBuyerProducts(buyerProductDAO).execute());
    }

    public BuyerProduct getBuyerProductById(String id) {
        // The id string is forwarded as the task's only parameter; a null id arrives as a
        // one-element array holding null.
        return result(new GetBuyerProductById(buyerProductDAO).execute(id));
    }

    public BuyerProduct getBuyerProductByName(String name) {
        // Name lookup for buyer products; what counts as a match is left to the task.
        return result(new GetBuyerProductByName(buyerProductDAO).execute(name));
    }

    public int getNumberOfBuyerProducts() {
        // Blocks until the count is ready; if the task returns null, the caller sees 0.
        return count(new NumberOfBuyerProducts(buyerProductDAO).execute());
    }

    public void deleteBuyerProducts() {
        // Runs the buyer product delete asynchronously. This method gives no way to learn when it
        // has finished.
        new DeleteBuyerProduct(buyerProductDAO).execute();
    }

    // BuyerUserAccount

    public void save(BuyerUserAccount... objects) {
        // Returns before the write. Passing at least one BuyerUserAccount lets the call resolve to
        // this overload.
        new SaveBuyerUserAccount(buyerUserAccountDAO).execute(objects);
    }

    public LiveData<List<BuyerUserAccount>> getBuyerUserAccounts() {
        // Returned as it is from the DAO, with no task involved.
        return buyerUserAccountDAO.getAll();
    }

    public BuyerUserAccount getBuyerUserAccountById(String id) {
        // Whatever the task yields for this id, including null for no match, is passed back
        // unchanged by result.
        return result(new GetBuyerUserAccountById(buyerUserAccountDAO).execute(id));
    }

    public int getNumberOfBuyerUserAccounts() {
        // Counted on the background thread while the caller waits; a null result becomes 0.
        return count(new NumberOfBuyerUserAccounts(buyerUserAccountDAO).execute());
    }

    public void deleteBuyerUserAccounts() {
        // Asynchronous delete. A blocking read of buyer accounts started afterwards is ordered
        // after it.
        new DeleteBuyerUserAccount(buyerUserAccountDAO).execute();
    }

    // CollectedFarmerProduce

    public void save(CollectedFarmerProduce... objects) {
        // Collected produce records wait in the serial queue behind any earlier task before they
        // are written.
        new SaveCollectedFarmerProduce(collectedFarmerProduceDAO).execute(objects);
    }

    public LiveData<List<CollectedFarmerProduce>> getCollectedFarmerProduces() {
        // LiveData from getAll, outside the task queue.
        return collectedFarmerProduceDAO.getAll();
    }

    public CollectedFarmerProduce getCollectedFarmerProduceById(String id) {
        // Blocking id lookup. An interrupted wait is turned into IllegalStateException with the
        // thread's interrupt flag set again.
        return result(new GetCollectedFarmerProduceById(collectedFarmerProduceDAO).execute(id));
    }

    public int getNumberOfCollectedFarmerProduces() {
        // Goes through count; for example, a null task result reports 0.
        return count(new NumberOfCollectedFarmerProduces(collectedFarmerProduceDAO).execute());
    }

    public void deleteCollectedFarmerProduces() {
        // Starts the delete and returns; nothing is handed back to the caller.
        new DeleteCollectedFarmerProduce(collectedFarmerProduceDAO).execute();
    }

    // Country

    public void save(Country... objects) {
        // Countries are saved asynchronously; the array given is what the task receives.
        new SaveCountry(countryDAO).execute(objects);
    }

    public LiveData<List<Country>> getCountries() {
        // Non-blocking country LiveData from getAll.
        return countryDAO.getAll();
    }

    public List<Country> getCountriesList() {
        // Country has no id lookup or count here; the blocking reads are this list and the name
        // lookup.
        return result(new GetCountries(countryDAO).execute());
    }

    public Country getCountryByName(String name) {
        // The name string is forwarded unchanged to the name lookup task.
        return result(new GetCountryByName(countryDAO).execute(name));
    }

    public void deleteCountries() {
        // Runs with an empty parameter array, so it names no particular country.
        new DeleteCountry(countryDAO).execute();
    }

    // CountryCode

    public void save(CountryCode... objects) {
        // Country codes are queued like every other save and written after earlier tasks.
        new SaveCountryCode(countryCodeDAO).execute(objects);
    }

    public LiveData<List<CountryCode>> getCountryCodes() {
        // LiveData straight from the country code DAO.
        return countryCodeDAO.getAll();
    }

    public List<CountryCode> getCountryCodesList() {
        // Blocking list read of country codes; it waits for earlier queued tasks first.
        return result(new GetCountryCodes(countryCodeDAO).execute());
    }

    public CountryCode getCountryCodeByName(String name) {
        // Looks a country code up by the given name; the string is not trimmed or changed here.
        return result(new GetCountryCodeByName(countryCodeDAO).execute(name));
    }

    public void deleteCountryCodes() {
        // Asynchronous delete of country codes with no arguments.
        new DeleteCountryCode(countryCodeDAO).execute();
    }

    // Disease

    public void save(Disease... objects) {
        // Disease records are handed to the save task without being copied.
        new SaveDisease(diseaseDAO).execute(objects);
    }

    public LiveData<List<Disease>> getDiseases() {
        // LiveData from getAll; this read is not ordered relative to pending saves.
        return diseaseDAO.getAll();
    }

    public List<Disease> getDiseasesList() {
        // Blocks for the disease list task's result.
        return result(new GetDiseases(diseaseDAO).execute());
    }

    public Disease getDiseaseById(String id) {
        // Blocking disease lookup by the id string.
        return result(new GetDiseaseById(diseaseDAO).execute(id));
    }

    public Disease getDiseaseByName(String name) {
        // Blocking disease lookup by name; the string is forwarded unchanged.
        return result(new GetDiseaseByName(diseaseDAO).execute(name));
    }

    public int getNumberOfDiseasesWithExcludedList(String excludedList) {
        // The excluded list is one String forwarded unchanged; this class does not split or check
        // it, so its format must be what the count task expects. A null result still comes out as
        // 0.
        return count(new NumberOfDiseasesWithExcludedList(diseaseDAO).execute(excludedList));
    }

    public void deleteDiseases() {
        // Starts the disease delete and returns at once.
        new DeleteDisease(diseaseDAO).execute();
    }

    // DiseaseCategory

    public void save(DiseaseCategory... objects) {
        // Disease categories are queued for writing in call order.
        new SaveDiseaseCategory(diseaseCategoryDAO).execute(objects);
    }

    public LiveData<List<DiseaseCategory>> getDiseaseCategories() {
        // Non-blocking category LiveData.
        return diseaseCategoryDAO.getAll();
    }

    public List<DiseaseCategory> getDiseaseCategoriesList() {
        // Blocking category list. A task failure arrives as IllegalStateException whose cause is
        // the original exception.
        return result(new GetDiseaseCategories(diseaseCategoryDAO).execute());
    }

    public DiseaseCategory getDiseaseCategoryById(String id) {
        // Category lookup by id through result.
        return result(new GetDiseaseCategoryById(diseaseCategoryDAO).execute(id));
    }

    public DiseaseCategory getDiseaseCategoryByName(String name) {
        // Category lookup by name through result.
        return result(new GetDiseaseCategoryByName(diseaseCategoryDAO).execute(name));
    }

    public void deleteDiseaseCategories() {
        // Asynchronous delete of disease categories.
        new DeleteDiseaseCategory(diseaseCategoryDAO).execute();
    }

    // District

    public void save(District... objects) {
        // Districts are saved on the background thread after any earlier queued task.
        new SaveDistrict(districtDAO).execute(objects);
    }

    public LiveData<List<District>> getDistricts() {
        // District LiveData, taken straight from getAll.
        return districtDAO.getAll();
    }

    public List<District> getDistrictsList() {
        // Blocking district list; it waits on the calling thread.
        return result(new GetDistricts(districtDAO).execute());
    }

    public District getDistrictByName(String name) {
        // District lookup by name. District has no id lookup or count in this class.
        return result(new GetDistrictByName(districtDAO).execute(name));
    }

    public void deleteDistricts() {
        // Asynchronous district delete with an empty parameter array.
        new DeleteDistrict(districtDAO).execute();
    }

    // DoctorDisease

    public void save(DoctorDisease... objects) {
        // Doctor disease links are queued for saving like the other entities.
        new SaveDoctorDisease(doctorDiseaseDAO).execute(objects);
    }

    public LiveData<List<DoctorDisease>> getDoctorDiseases() {
        // LiveData of doctor diseases from getAll.
        return doctorDiseaseDAO.getAll();
    }

    public DoctorDisease getDoctorDiseaseById(String id) {
        // Blocking id lookup for a doctor disease.
        return result(new GetDoctorDiseaseById(doctorDiseaseDAO).execute(id));
    }

    public int getNumberOfDoctorDiseases() {
        // Counted through count; a null result gives 0.
        return count(new NumberOfDoctorDiseases(doctorDiseaseDAO).execute());
    }

    public void deleteDoctorDiseases() {
        // Starts the doctor disease delete and returns.
        new DeleteDoctorDisease(doctorDiseaseDAO).execute();
    }

    // DoctorVetService

    public void save(DoctorVetService... objects) {
        // Doctor vet service records are written later, in call order.
        new SaveDoctorVetService(doctorVetServiceDAO).execute(objects);
    }

    public LiveData<List<DoctorVetService>> getDoctorVetServices() {
        // Non-blocking LiveData from getAll.
        return doctorVetServiceDAO.getAll();
    }

    public DoctorVetService getDoctorVetServiceById(String id) {
        // Blocking id lookup; the id string is forwarded unchanged.
        return result(new GetDoctorVetServiceById(doctorVetServiceDAO).execute(id));
    }

    public int getNumberOfDoctorVetServices() {
        // Count of doctor vet services; a null result is reported as 0.
        return count(new NumberOfDoctorVetServices(doctorVetServiceDAO).execute());
    }

    public void deleteDoctorVetServices() {
        // Asynchronous delete; later blocking reads are ordered after it.
        new DeleteDoctorVetService(doctorVetServiceDAO).execute();
    }

    // EquipmentProviderUserAccount

    public void save(EquipmentProviderUserAccount... objects) {
        // Equipment provider accounts are passed to the save task as the given array.
        new SaveEquipmentProviderUserAccount(equipmentProviderUserAccountDAO).execute(objects);
    }

    public LiveData<List<EquipmentProviderUserAccount>> getEquipmentProviderUserAccounts() {
        // LiveData from getAll, outside the task queue.
        return equipmentProviderUserAccountDAO.getAll();
    }

    public EquipmentProviderUserAccount getEquipmentProviderUserAccountById(String id) {
        // Blocking id lookup for an equipment provider account.
        return result(new GetEquipmentProviderUserAccountById(equipmentProviderUserAccountDAO).execute(id));
    }

    public int getNumberOfEquipmentProviderUserAccounts() {
        // Counted while the caller waits; a null result gives 0.
        return count(new NumberOfEquipmentProviderUserAccounts(equipmentProviderUserAccountDAO).execute());
    }

    public void deleteEquipmentProviderUserAccounts() {
        // Starts the delete and returns immediately.
        new DeleteEquipmentProviderUserAccount(equipmentProviderUserAccountDAO).execute();
    }

    // ExtensionWorkerUserAccount

    public void save(ExtensionWorkerUserAccount... objects) {
        // Extension worker accounts are saved asynchronously in call order.
        new SaveExtensionWorkerUserAccount(extensionWorkerUserAccountDAO).execute(objects);
    }

    public LiveData<List<ExtensionWorkerUserAccount>> getExtensionWorkerUserAccounts() {
        // LiveData straight from the extension worker DAO.
        return extensionWorkerUserAccountDAO.getAll();
    }

    public ExtensionWorkerUserAccount getExtensionWorkerUserAccountById(String id) {
        // Blocking id lookup through result.
        return result(new GetExtensionWorkerUserAccountById(extensionWorkerUserAccountDAO).execute(id));
    }

    public int getNumberOfExtensionWorkerUserAccounts() {
        // Count through count; for example, a task result of 3 gives 3 and null gives 0.
        return count(new NumberOfExtensionWorkerUserAccounts(extensionWorkerUserAccountDAO).execute());
    }

    public void deleteExtensionWorkerUserAccounts() {
        // Asynchronous delete of extension worker accounts.
        new DeleteExtensionWorkerUserAccount(extensionWorkerUserAccountDAO).execute();
    }

    // FarmEquipment

    public void save(FarmEquipment... objects) {
        // Farm equipment is queued for writing behind earlier tasks.
        new SaveFarmEquipment(farmEquipmentDAO).execute(objects);
    }

    public LiveData<List<FarmEquipment>> getFarmEquipments() {
        // Non-blocking farm equipment LiveData.
        return farmEquipmentDAO.getAll();
    }

    public List<FarmEquipment> getFarmEquipmentsList() {
        // Blocking list of farm equipment.
        return result(new GetFarmEquipments(farmEquipmentDAO).execute());
    }

    public FarmEquipment getFarmEquipmentById(String id) {
        // Blocking lookup by id.
        return result(new GetFarmEquipmentById(farmEquipmentDAO).execute(id));
    }

    public FarmEquipment getFarmEquipmentByName(String name) {
        // Blocking lookup by name; the string is passed through unchanged.
        return result(new GetFarmEquipmentByName(farmEquipmentDAO).execute(name));
    }

    public void deleteFarmEquipments() {
        // Starts the farm equipment delete and returns.
        new DeleteFarmEquipment(farmEquipmentDAO).execute();
    }

    // FarmEquipmentCategory

    public void save(FarmEquipmentCategory... objects) {
        // Equipment categories are saved asynchronously.
        new SaveFarmEquipmentCategory(farmEquipmentCategoryDAO).execute(objects);
    }

    public LiveData<List<FarmEquipmentCategory>> getFarmEquipmentCategories() {
        // Equipment category LiveData from getAll.
        return farmEquipmentCategoryDAO.getAll();
    }

    public List<FarmEquipmentCategory> getFarmEquipmentCategoriesList() {
        // Blocking category list; it waits for queued tasks ahead of it.
        return result(new GetFarmEquipmentCategories(farmEquipmentCategoryDAO).execute());
    }

    public FarmEquipmentCategory getFarmEquipmentCategoryById(String id) {
        // Category lookup by id.
        return result(new GetFarmEquipmentCategoryById(farmEquipmentCategoryDAO).execute(id));
    }

    public FarmEquipmentCategory getFarmEquipmentCategoryByName(String name) {
        // Category lookup by name.
        return result(new GetFarmEquipmentCategoryByName(farmEquipmentCategoryDAO).execute(name));
    }

    /**
     * Equipment category delete, run asynchronously.
     */
    public void deleteFarmEquipmentCategories() {
        new DeleteFarmEquipmentCategory(farmEquipmentCategoryDAO).execute();
    }

    // FarmProduct

    public void save(FarmProduct... objects) {
        // Farm products are handed to the save task without being copied, so they should stay
        // unchanged until it runs.
        new SaveFarmProduct(farmProductDAO).execute(objects);
    }

    public LiveData<List<FarmProduct>> getFarmProducts() {
        // Farm product LiveData, not ordered against pending tasks.
        return farmProductDAO.getAll();
    }

    public List<FarmProduct> getFarmProductsList() {
        // Blocking list of farm products.
        return result(new GetFarmProducts(farmProductDAO).execute());
    }

    public List<FarmProduct> getFarmProductsExcludeList(String value) {
        // The value string is passed unchanged as the task's single parameter; how it excludes
        // products is decided by the task.
        return result(new GetFarmProductsExcludeList(farmProductDAO).execute(value));
    }

    public List<FarmProduct> getFarmProductsByCategory(String category) {
        // The category string is forwarded as it is; a null category becomes a one-element array
        // holding null.
        return result(new GetFarmProductsByCategory(farmProductDAO).execute(category));
    }

    public FarmProduct getFarmProductById(String id) {
        // Blocking product lookup by id.
        return result(new GetFarmProductById(farmProductDAO).execute(id));
    }

    public FarmProduct getFarmProductByName(String name) {
        // Blocking product lookup by name.
        return result(new GetFarmProductByName(farmProductDAO).execute(name));
    }

    public int getNumberOfFarmProductsWithExcludedList(String excludedList) {
        // The excluded list goes to the count task as one unparsed String; a null count becomes 0.
        return count(new NumberOfFarmProductsWithExcludedList(farmProductDAO).execute(excludedList));
    }

    public void deleteFarmProducts() {
        // Asynchronous farm product delete.
        new DeleteFarmProduct(farmProductDAO).execute();
    }

    // FarmProductCategory

    public void save(FarmProductCategory... objects) {
        // Product categories are saved in call order on the serial queue.
        new SaveFarmProductCategory(farmProductCategoryDAO).execute(objects);
    }

    public LiveData<List<FarmProductCategory>> getFarmProductCategories() {
        // Non-blocking product category LiveData.
        return farmProductCategoryDAO.getAll();
    }

    public List<FarmProductCategory> getFarmProductCategoriesList() {
        // Blocking product category list.
        return result(new GetFarmProductCategories(farmProductCategoryDAO).execute());
    }

    public FarmProductCategory getFarmProductCategoryById(String id) {
        // Category lookup by id through result.
        return result(new GetFarmProductCategoryById(farmProductCategoryDAO).execute(id));
    }

    public FarmProductCategory getFarmProductCategoryByName(String name) {
        // Category lookup by name through result.
        return result(new GetFarmProductCategoryByName(farmProductCategoryDAO).execute(name));
    }

    public void deleteFarmProductCategories() {
        // Starts the product category delete and returns.
        new DeleteFarmProductCategory(farmProductCategoryDAO).execute();
    }

    // FarmerGroup

    public void save(FarmerGroup... objects) {
        // Farmer groups are queued for writing like the other saves.
        new SaveFarmerGroup(farmerGroupDAO).execute(objects);
    }

    public LiveData<List<FarmerGroup>> getFarmerGroups() {
        // Farmer group LiveData from getAll.
        return farmerGroupDAO.getAll();
    }

    public FarmerGroup getFarmerGroupBySlug(String id) {
        // Despite the parameter name id, the string is used as a slug: it goes to
        // GetFarmerGroupBySlug unchanged.
        return result(new GetFarmerGroupBySlug(farmerGroupDAO).execute(id));
    }

    public int getNumberOfFarmerGroups() {
        // Group count through count; a null result gives 0.
        return count(new NumberOfFarmerGroups(farmerGroupDAO).execute());
    }

    public void deleteFarmerGroups() {
        // Asynchronous delete of farmer groups.
        new DeleteFarmerGroup(farmerGroupDAO).execute();
    }

    // FarmerGroupMember

    public void save(FarmerGroupMember... objects) {
        // Group members are saved asynchronously in call order.
        new SaveFarmerGroupMember(farmerGroupMemberDAO).execute(objects);
    }

    public LiveData<List<FarmerGroupMember>> getFarmerGroupMembers() {
        // All members as LiveData from getAll.
        return farmerGroupMemberDAO.getAll();
    }

    public LiveData<List<FarmerGroupMember>> getFarmerGroupCommitteeMembers() {
        // This LiveData read comes from the DAO's getCommitteeMembers rather than getAll; which
        // members count as committee members is decided there.
        return farmerGroupMemberDAO.getCommitteeMembers();
    }

    public FarmerGroupMember getFarmerGroupMemberById(String id) {
        // Blocking member lookup by id.
        return result(new GetFarmerGroupMemberById(farmerGroupMemberDAO).execute(id));
    }

    public int getNumberOfFarmerGroupMembers() {
        // Member count through count.
        return count(new NumberOfFarmerGroupMembers(farmerGroupMemberDAO).execute());
    }

    public void deleteFarmerGroupMembers() {
        // Starts the member delete and returns.
        new DeleteFarmerGroupMember(farmerGroupMemberDAO).execute();
    }

    // FarmerProduct

    public void save(FarmerProduct... objects) {
        // Farmer products are written on the background thread after earlier tasks.
        new SaveFarmerProduct(farmerProductDAO).execute(objects);
    }

    public LiveData<List<FarmerProduct>> getFarmerProducts() {
        // Farmer product LiveData from getAll.
        return farmerProductDAO.getAll();
    }

    public List<FarmerProduct> getFarmerProductsList() {
        // Blocking list of farmer products.
        return result(new GetFarmerProducts(farmerProductDAO).execute());
    }

    public FarmerProduct getFarmerProductById(String id) {
        // Blocking lookup by id.
        return result(new GetFarmerProductById(farmerProductDAO).execute(id));
    }

    public FarmerProduct getFarmerProductByName(String name) {
        // Blocking lookup by name.
        return result(new GetFarmerProductByName(farmerProductDAO).execute(name));
    }

    public int getNumberOfFarmerProducts() {
        // Counted through count; null becomes 0.
        return count(new NumberOfFarmerProducts(farmerProductDAO).execute());
    }

    public void deleteFarmerProducts() {
        // Asynchronous farmer product delete.
        new DeleteFarmerProduct(farmerProductDAO).execute();
    }

    // FarmerUserAccount

    public void save(FarmerUserAccount... objects) {
        // Farmer accounts are queued for saving.
        new SaveFarmerUserAccount(farmerUserAccountDAO).execute(objects);
    }

    public LiveData<List<FarmerUserAccount>> getFarmerUserAccounts() {
        // Farmer account LiveData straight from the DAO.
        return farmerUserAccountDAO.getAll();
    }

    public FarmerUserAccount getFarmerUserAccountById(String id) {
        // Blocking farmer account lookup by id.
        return result(new GetFarmerUserAccountById(farmerUserAccountDAO).execute(id));
    }

    public int getNumberOfFarmerUserAccounts() {
        // Farmer account count; a null result is reported as 0.
        return count(new NumberOfFarmerUserAccounts(farmerUserAccountDAO).execute());
    }

    public void deleteFarmerUserAccounts() {
        // Starts the farmer account delete and returns.
        new DeleteFarmerUserAccount(farmerUserAccountDAO).execute();
    }

    // GroupExitReason

    public void save(GroupExitReason... objects) {
        // Exit reasons are saved asynchronously.
        new SaveGroupExitReason(groupExitReasonDAO).execute(objects);
    }

    public LiveData<List<GroupExitReason>> getGroupExitReasons() {
        // Exit reason LiveData from getAll.
        return groupExitReasonDAO.getAll();
    }

    public List<GroupExitReason> getGroupExitReasonsList() {
        // Blocking list of exit reasons.
        return result(new GetGroupExitReasons(groupExitReasonDAO).execute());
    }

    public GroupExitReason getGroupExitReasonById(String id) {
        // Exit reason lookup by id.
        return result(new GetGroupExitReasonById(groupExitReasonDAO).execute(id));
    }

    public GroupExitReason getGroupExitReasonByName(String name) {
        // Exit reason lookup by name.
        return result(new GetGroupExitReasonByName(groupExitReasonDAO).execute(name));
    }

    public void deleteGroupExitReasons() {
        // Asynchronous exit reason delete.
        new DeleteGroupExitReason(groupExitReasonDAO).execute();
    }

    // GroupMemberPermission

    public void save(GroupMemberPermission... objects) {
        // Group member permissions are queued for writing in call order.
        new SaveGroupMemberPermission(groupMemberPermissionDAO).execute(objects);
    }

    public LiveData<List<GroupMemberPermission>> getGroupMemberPermissions() {
        // Non-blocking permission LiveData.
        return groupMemberPermissionDAO.getAll();
    }

    public List<GroupMemberPermission> getGroupMemberPermissionsList() {
        // Blocking permission list.
        return result(new GetGroupMemberPermissions(groupMemberPermissionDAO).execute());
    }

    public GroupMemberPermission getGroupMemberPermissionById(String id) {
        // Permission lookup by id.
        return result(new GetGroupMemberPermissionById(groupMemberPermissionDAO).execute(id));
    }

    public GroupMemberPermission getGroupMemberPermissionByName(String name) {
        // Permission lookup by name; the string is forwarded unchanged.
        return result(new GetGroupMemberPermissionByName(groupMemberPermissionDAO).execute(name));
    }

    public void deleteGroupMemberPermissions() {
        // Starts the permission delete and returns.
        new DeleteGroupMemberPermission(groupMemberPermissionDAO).execute();
    }

    // GroupMemberResponsibility

    public void save(GroupMemberResponsibility... objects) {
        // GroupMemberResponsibility objects are saved through the DAO obtained from
        // responsibilityDAO.
        new SaveGroupMemberResponsibility(groupMemberResponsibilityDAO).execute(objects);
    }

    /**
     * Public names here say Responsibilities, but the data is the GroupMemberResponsibility
     * table's LiveData.
     */
    public LiveData<List<GroupMemberResponsibility>> getResponsibilities() {
        return groupMemberResponsibilityDAO.getAll();
    }

    /**
     * Blocking list of responsibilities.
     */
    public List<GroupMemberResponsibility> getResponsibilitiesList() {
        return result(new GetGroupMemberResponsibilities(groupMemberResponsibilityDAO).execute());
    }

    /**
     * Responsibility lookup by id.
     */
    public GroupMemberResponsibility getResponsibilityById(String id) {
        return result(new GetGroupMemberResponsibilityById(groupMemberResponsibilityDAO).execute(id));
    }

    /**
     * Responsibility lookup by name.
     */
    public GroupMemberResponsibility getResponsibilityByName(String name) {
        return result(new GetGroupMemberResponsibilityByName(groupMemberResponsibilityDAO).execute(name));
    }

    /**
     * Asynchronous delete of responsibilities.
     */
    public void deleteResponsibilities() {
        new DeleteGroupMemberResponsibility(groupMemberResponsibilityDAO).execute();
    }

    // Land

    public void save(Land... objects) {
        // Land records are queued for saving behind earlier tasks.
        new SaveLand(landDAO).execute(objects);
    }

    /**
     * Despite the singular name, this returns LiveData of a list from getAll.
     */
    public LiveData<List<Land>> getLand() {
        return landDAO.getAll();
    }

    /**
     * Blocking land list.
     */
    public List<Land> getLandList() {
        return result(new GetLandList(landDAO).execute());
    }

    /**
     * Land lookup by id.
     */
    public Land getLandById(String id) {
        return result(new GetLandById(landDAO).execute(id));
    }

    /**
     * Looks land up by its display name; the string is passed on unchanged.
     */
    public Land getLandByDisplayName(String name) {
        return result(new GetLandByDisplayName(landDAO).execute(name));
    }

    /**
     * Land count through count; a null result gives 0.
     */
    public int getNumberOfLand() {
        return count(new NumberOfLand(landDAO).execute());
    }

    /**
     * Starts the land delete and returns.
     */
    public void deleteLands() {
        new DeleteLand(landDAO).execute();
    }

    // LandOrder

    public void save(LandOrder... objects) {
        // Land orders are saved asynchronously.
        new SaveLandOrder(landOrderDAO).execute(objects);
    }

    /**
     * Land order LiveData from getAll.
     */
    public LiveData<List<LandOrder>> getLandOrders() {
        return landOrderDAO.getAll();
    }

    /**
     * Blocking land order lookup by id.
     */
    public LandOrder getLandOrderById(String id) {
        return result(new GetLandOrderById(landOrderDAO).execute(id));
    }

    /**
     * Land order count; a null result gives 0.
     */
    public int getNumberOfLandOrders() {
        return count(new NumberOfLandOrders(landOrderDAO).execute());
    }

    /**
     * Asynchronous land order delete.
     */
    public void deleteLandOrders() {
        new DeleteLandOrder(landOrderDAO).execute();
    }

    // MediaCategory

    public void save(MediaCategory... objects) {
        // Media categories are written in call order.
        new SaveMediaCategory(mediaCategoryDAO).execute(objects);
    }

    /**
     * Media category LiveData.
     */
    public LiveData<List<MediaCategory>> getMediaCategories() {
        return mediaCategoryDAO.getAll();
    }

    /**
     * Blocking media category list.
     */
    public List<MediaCategory> getMediaCategoriesList() {
        return result(new GetMediaCategories(mediaCategoryDAO).execute());
    }

    /**
     * Category lookup by id.
     */
    public MediaCategory getMediaCategoryById(String id) {
        return result(new GetMediaCategoryById(mediaCategoryDAO).execute(id));
    }

    /**
     * Category lookup by name.
     */
    public MediaCategory getMediaCategoryByName(String name) {
        return result(new GetMediaCategoryByName(mediaCategoryDAO).execute(name));
    }

    /**
     * Starts the media category delete and returns.
     */
    public void deleteMediaCategories() {
        new DeleteMediaCategory(mediaCategoryDAO).execute();
    }

    // MediaEntry

    public void save(MediaEntry... objects) {
        // Media entries are handed to the save task as the given array.
        new SaveMediaEntry(mediaEntryDAO).execute(objects);
    }

    /**
     * Media entry LiveData from getAll.
     */
    public LiveData<List<MediaEntry>> getMediaEntries() {
        return mediaEntryDAO.getAll();
    }

    /**
     * Blocking media entry list.
     */
    public List<MediaEntry> getMediaEntriesList() {
        return result(new GetMediaEntries(mediaEntryDAO).execute());
    }

    /**
     * Media entry lookup by id.
     */
    public MediaEntry getMediaEntryById(String id) {
        return result(new GetMediaEntryById(mediaEntryDAO).execute(id));
    }

    /**
     * Media entry lookup by name.
     */
    public MediaEntry getMediaEntryByName(String name) {
        return result(new GetMediaEntryByName(mediaEntryDAO).execute(name));
    }

    /**
     * Asynchronous media entry delete.
     */
    public void deleteMediaEntries() {
        new DeleteMediaEntry(mediaEntryDAO).execute();
    }

    // OverallFarmerProduce

    public void save(OverallFarmerProduce... objects) {
        // Overall produce records are queued for saving.
        new SaveOverallFarmerProduce(overallFarmerProduceDAO).execute(objects);
    }

    /**
     * Overall produce LiveData from getAll.
     */
    public LiveData<List<OverallFarmerProduce>> getOverallFarmerProduces() {
        return overallFarmerProduceDAO.getAll();
    }

    /**
     * Blocking id lookup. OverallFarmerProduce has no count or list read here.
     */
    public OverallFarmerProduce getOverallFarmerProduceById(String id) {
        return result(new GetOverallFarmerProduceById(overallFarmerProduceDAO).execute(id));
    }

    /**
     * Starts the overall produce delete and returns.
     */
    public void deleteOverallFarmerProduces() {
        new DeleteOverallFarmerProduce(overallFarmerProduceDAO).execute();
    }

    // PaymentTransaction

    public void save(PaymentTransaction... objects) {
        // Payment transactions are saved asynchronously in call order.
        new SavePaymentTransaction(paymentTransactionDAO).execute(objects);
    }

    /**
     * Payment transaction LiveData.
     */
    public LiveData<List<PaymentTransaction>> getPaymentTransactions() {
        return paymentTransactionDAO.getAll();
    }

    /**
     * Blocking transaction lookup by id.
     */
    public PaymentTransaction getPaymentTransactionById(String id) {
        return result(new GetPaymentTransactionById(paymentTransactionDAO).execute(id));
    }

    /**
     * Transaction count through count; a null result gives 0.
     */
    public int getNumberOfPaymentTransactions() {
        return count(new NumberOfPaymentTransactions(paymentTransactionDAO).execute());
    }

    /**
     * Asynchronous transaction delete.
     */
    public void deletePaymentTransactions() {
        new DeletePaymentTransaction(paymentTransactionDAO).execute();
    }

    // PurchaseOrder

    public void save(PurchaseOrder... objects) {
        // Purchase orders are queued for writing.
        new SavePurchaseOrder(purchaseOrderDAO).execute(objects);
    }

    /**
     * Purchase order LiveData from getAll.
     */
    public LiveData<List<PurchaseOrder>> getPurchaseOrders() {
        return purchaseOrderDAO.getAll();
    }

    /**
     * Blocking purchase order lookup by id.
     */
    public PurchaseOrder getPurchaseOrderById(String id) {
        return result(new GetPurchaseOrderById(purchaseOrderDAO).execute(id));
    }

    /**
     * Purchase order count; a null result is reported as 0.
     */
    public int getNumberOfPurchaseOrders() {
        return count(new NumberOfPurchaseOrders(purchaseOrderDAO).execute());
    }

    /**
     * Starts the purchase order delete and returns.
     */
    public void deletePurchaseOrders() {
        new DeletePurchaseOrder(purchaseOrderDAO).execute();
    }

    // PurchaseOrderCollection

    public void save(PurchaseOrderCollection... objects) {
        // Order collections are saved asynchronously.
        new SavePurchaseOrderCollection(purchaseOrderCollectionDAO).execute(objects);
    }

    /**
     * Order collection LiveData.
     */
    public LiveData<List<PurchaseOrderCollection>> getPurchaseOrderCollections() {
        return purchaseOrderCollectionDAO.getAll();
    }

    /**
     * Blocking id lookup. PurchaseOrderCollection has no count here.
     */
    public PurchaseOrderCollection getPurchaseOrderCollectionById(String id) {
        return result(new GetPurchaseOrderCollectionById(purchaseOrderCollectionDAO).execute(id));
    }

    /**
     * Asynchronous order collection delete.
     */
    public void deletePurchaseOrderCollections() {
        new DeletePurchaseOrderCollection(purchaseOrderCollectionDAO).execute();
    }

    // RentalEquipment

    public void save(RentalEquipment... objects) {
        // Rental equipment is queued for saving behind earlier tasks.
        new SaveRentalEquipment(rentalEquipmentDAO).execute(objects);
    }

    /**
     * Rental equipment LiveData from getAll.
     */
    public LiveData<List<RentalEquipment>> getRentalEquipments() {
        return rentalEquipmentDAO.getAll();
    }

    /**
     * Blocking rental equipment lookup by id.
     */
    public RentalEquipment getRentalEquipmentById(String id) {
        return result(new GetRentalEquipmentById(rentalEquipmentDAO).execute(id));
    }

    /**
     * Rental equipment count through count.
     */
    public int getNumberOfRentalEquipments() {
        return count(new NumberOfRentalEquipments(rentalEquipmentDAO).execute());
    }

    /**
     * Starts the rental equipment delete and returns.
     */
    public void deleteRentalEquipments() {
        new DeleteRentalEquipment(rentalEquipmentDAO).execute();
    }

    // RentalEquipmentOrder

    public void save(RentalEquipmentOrder... objects) {
        // Rental orders are saved in call order.
        new SaveRentalEquipmentOrder(rentalEquipmentOrderDAO).execute(objects);
    }

    /**
     * Rental order LiveData.
     */
    public LiveData<List<RentalEquipmentOrder>> getRentalEquipmentOrders() {
        return rentalEquipmentOrderDAO.getAll();
    }

    /**
     * Blocking rental order lookup by id.
     */
    public RentalEquipmentOrder getRentalEquipmentOrderById(String id) {
        return result(new GetRentalEquipmentOrderById(rentalEquipmentOrderDAO).execute(id));
    }

    /**
     * Rental order count; a null result gives 0.
     */
    public int getNumberOfRentalEquipmentOrders() {
        return count(new NumberOfRentalEquipmentOrders(rentalEquipmentOrderDAO).execute());
    }

    /**
     * Asynchronous rental order delete.
     */
    public void deleteRentalEquipmentOrders() {
        new DeleteRentalEquipmentOrder(rentalEquipmentOrderDAO).execute();
    }

    // SeasonItem

    public void save(SeasonItem... objects) {
        // Season items are queued for writing.
        new SaveSeasonItem(seasonItemDAO).execute(objects);
    }

    /**
     * Season item LiveData from getAll.
     */
    public LiveData<List<SeasonItem>> getSeasonItems() {
        return seasonItemDAO.getAll();
    }

    /**
     * The parameter named id is used as a slug and passed to GetSeasonItemBySlug unchanged.
     */
    public SeasonItem getSeasonItemBySlug(String id) {
        return result(new GetSeasonItemBySlug(seasonItemDAO).execute(id));
    }

    /**
     * Season item count through count.
     */
    public int getNumberOfSeasonItems() {
        return count(new NumberOfSeasonItems(seasonItemDAO).execute());
    }

    /**
     * Starts the season item delete and returns.
     */
    public void deleteSeasonItems() {
        new DeleteSeasonItem(seasonItemDAO).execute();
    }

    // UnitOfMeasure

    public void save(UnitOfMeasure... objects) {
        // Units of measure are saved asynchronously.
        new SaveUnitOfMeasure(unitOfMeasureDAO).execute(objects);
    }

    /**
     * Unit of measure LiveData from getAll.
     */
    public LiveData<List<UnitOfMeasure>> getUnitOfMeasures() {
        return unitOfMeasureDAO.getAll();
    }

    /**
     * Overload with no argument; it uses GetUnitOfMeasures, while the UnitCategory overload below
     * uses a different task.
     */
    public List<UnitOfMeasure> getUnitsOfMeasureList() {
        return result(new GetUnitOfMeasures(unitOfMeasureDAO).execute());
    }

    /**
     * getName() runs on the caller's thread before any task starts, so a null unitCategory throws
     * NullPointerException here and nothing is queued. Only the category's name string reaches the
     * task.
     */
    public List<UnitOfMeasure> getUnitsOfMeasureList(UnitCategory unitCategory) {
        return result(new GetUnitOfMeasuresByType(unitOfMeasureDAO).execute(unitCategory.getName()));
    }

    /**
     * Unit lookup by id.
     */
    public UnitOfMeasure getUnitOfMeasureById(String id) {
        return result(new GetUnitOfMeasureById(unitOfMeasureDAO).execute(id));
    }

    /**
     * Unit lookup by name.
     */
    public UnitOfMeasure getUnitOfMeasureByName(String name) {
        return result(new GetUnitOfMeasureByName(unitOfMeasureDAO).execute(name));
    }

    /**
     * Asynchronous delete of units of measure.
     */
    public void deleteUnitOfMeasures() {
        new DeleteUnitOfMeasure(unitOfMeasureDAO).execute();
    }

    // UserAccount

    public void save(UserAccount... objects) {
        // User accounts are queued for saving in call order.
        new SaveUserAccount(userAccountDAO).execute(objects);
    }

    /**
     * User account LiveData from getAll.
     */
    public LiveData<List<UserAccount>> getUserAccounts() {
        return userAccountDAO.getAll();
    }

    /**
     * Blocking user account lookup by id.
     */
    public UserAccount getUserAccountById(String id) {
        return result(new GetUserAccountById(userAccountDAO).execute(id));
    }

    /**
     * User account count; a null result is reported as 0.
     */
    public int getNumberOfUserAccounts() {
        return count(new NumberOfUserAccounts(userAccountDAO).execute());
    }

    /**
     * Starts the user account delete and returns.
     */
    public void deleteUserAccounts() {
        new DeleteUserAccount(userAccountDAO).execute();
    }

    // VetDoctorUserAccount

    public void save(VetDoctorUserAccount... objects) {
        // Vet doctor accounts are saved asynchronously.
        new SaveVetDoctorUserAccount(vetDoctorUserAccountDAO).execute(objects);
    }

    /**
     * Vet doctor account LiveData.
     */
    public LiveData<List<VetDoctorUserAccount>> getVetDoctorUserAccounts() {
        return vetDoctorUserAccountDAO.getAll();
    }

    /**
     * Blocking vet doctor lookup by id.
     */
    public VetDoctorUserAccount getVetDoctorUserAccountById(String id) {
        return result(new GetVetDoctorUserAccountById(vetDoctorUserAccountDAO).execute(id));
    }

    /**
     * Vet doctor count through count.
     */
    public int getNumberOfVetDoctorUserAccounts() {
        return count(new NumberOfVetDoctorUserAccounts(vetDoctorUserAccountDAO).execute());
    }

    /**
     * Asynchronous vet doctor account delete.
     */
    public void deleteVetDoctorUserAccounts() {
        new DeleteVetDoctorUserAccount(vetDoctorUserAccountDAO).execute();
    }

    // VetService

    public void save(VetService... objects) {
        // Vet services are queued for writing behind earlier tasks.
        new SaveVetService(vetServiceDAO).execute(objects);
    }

    /**
     * Vet service LiveData from getAll.
     */
    public LiveData<List<VetService>> getVetServices() {
        return vetServiceDAO.getAll();
    }

    /**
     * Blocking list of vet services.
     */
    public List<VetService> getVetServicesList() {
        return result(new GetVetServices(vetServiceDAO).execute());
    }

    /**
     * Vet service lookup by id; VetService is the only entity here with both an id lookup and a
     * slug lookup.
     */
    public VetService getVetServiceById(String id) {
        return result(new GetVetServiceById(vetServiceDAO).execute(id));
    }

    /**
     * The parameter named id is used as a slug and goes to GetVetServiceBySlug.
     */
    public VetService getVetServiceBySlug(String id) {
        return result(new GetVetServiceBySlug(vetServiceDAO).execute(id));
    }

    /**
     * Vet service lookup by name.
     */
    public VetService getVetServiceByName(String name) {
        return result(new GetVetServiceByName(vetServiceDAO).execute(name));
    }

    /**
     * Count of all vet services through count.
     */
    public int getNumberOfVetServices() {
        return count(new NumberOfVetServices(vetServiceDAO).execute());
    }

    /**
     * The excluded list is one String forwarded unchanged to its own count task; a null count
     * becomes 0, just as in getNumberOfVetServices.
     */
    public int getNumberOfVetServicesWithExcludedList(String excludedList) {
        return count(new NumberOfVetServicesWithExcludedList(vetServiceDAO).execute(excludedList));
    }

    /**
     * Starts the vet service delete and returns.
     */
    public void deleteVetServices() {
        new DeleteVetService(vetServiceDAO).execute();
    }

    // VetServiceOrder

    public void save(VetServiceOrder... objects) {
        // Vet service orders are saved asynchronously in call order.
        new SaveVetServiceOrder(vetServiceOrderDAO).execute(objects);
    }

    /**
     * Vet service order LiveData from getAll.
     */
    public LiveData<List<VetServiceOrder>> getVetServiceOrders() {
        return vetServiceOrderDAO.getAll();
    }

    /**
     * Blocking vet service order lookup by id.
     */
    public VetServiceOrder getVetServiceOrderById(String id) {
        return result(new GetVetServiceOrderById(vetServiceOrderDAO).execute(id));
    }

    /**
     * Vet service order count; a null result gives 0.
     */
    public int getNumberOfVetServiceOrders() {
        return count(new NumberOfVetServiceOrders(vetServiceOrderDAO).execute());
    }

    /**
     * Asynchronous vet service order delete; blocking reads started after it are ordered behind
     * it.
     */
    public void deleteVetServiceOrders() {
        new DeleteVetServiceOrder(vetServiceOrderDAO).execute();
    }
}
