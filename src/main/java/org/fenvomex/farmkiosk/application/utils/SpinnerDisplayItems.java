/*
 * Turns enum constants and lists of database records into plain string lists for spinners. The
 * enum getters walk values() and take each constant's getName(). The record getters map each
 * record of a given list to one string, usually its name. Every call builds a new ArrayList, and
 * no method reads another's output or the stored activity. Instances come either from the public
 * constructor, which keeps an activity, or from getInstance, which lazily creates one shared
 * instance with none.
 */
package org.fenvomex.farmkiosk.application.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.fenvomex.farmkiosk.room.constants.DefaultLanguage;
import org.fenvomex.farmkiosk.room.constants.EquipmentAvailabilityStatus;
import org.fenvomex.farmkiosk.room.constants.GestationPeriodUnit;
import org.fenvomex.farmkiosk.room.constants.RentalType;
import org.fenvomex.farmkiosk.room.constants.UnitCategory;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;
import org.fenvomex.farmkiosk.room.models.Disease;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;
import org.fenvomex.farmkiosk.room.models.VetService;

//Provides values to be loaded into an Android spinner.
//It primarily displays lookup/enum types in the application.
public class SpinnerDisplayItems {
    /**
     * Kept for the lifetime of this object. The shared instance from getInstance keeps no activity,
     * so it stays null there.
     */
    private Activity activity;
    /**
     * Set only on the first getInstance call while still null, then returned by every later call.
     */
    private static SpinnerDisplayItems instance = null;

    /**
     * Each call here makes a separate object holding the given activity, independent of the shared
     * instance.
     */
    public SpinnerDisplayItems(Activity activity) {
        this.activity = activity;
    }

    /**
     * Leaves activity null. getInstance uses it for the shared instance.
     */
    private SpinnerDisplayItems(){}

    /**
     * No activity is stored in the shared instance. The argument is ignored, and once created the
     * existing instance is returned as is.
     */
    public static SpinnerDisplayItems getInstance(Activity activity) {
        // Lazy creation happens once, so later calls never build a second shared instance.
        if (instance == null) {
            instance = new SpinnerDisplayItems();
        }
        return instance;
    }

    /**
     * Fixed order, so spinner position 0 is "Female" and position 1 is "Male".
     */
    public List<String> getGender() {
        final List<String> gender = new ArrayList<>();
        gender.add("Female");
        gender.add("Male");
        return gender;
    }

    /**
     * Java returns values() in declaration order, so spinner position equals the constant's
     * ordinal: position 2 is the third declared constant. Reordering constants shifts which item a
     * saved index points to.
     */
    public List<String> getEquipmentAvailabilityStatus() {
        final List<String> equipmentStatus = new ArrayList<>();
        for (EquipmentAvailabilityStatus category : EquipmentAvailabilityStatus.values()) {
            equipmentStatus.add(category.getName());
        }
        return equipmentStatus;
    }

    /**
     * Same pattern as the other enum getters: one name per UnitCategory constant, in declaration
     * order.
     */
    public List<String> getUnitCategories() {
        final List<String> mainCategories = new ArrayList<>();
        for (UnitCategory category : UnitCategory.values()) {
            mainCategories.add(category.getName());
        }
        return mainCategories;
    }

    /**
     * One name per RentalType constant, in declaration order.
     */
    public List<String> getRentalTypes() {
        final List<String> mainCategories = new ArrayList<>();
        for (RentalType category : RentalType.values()) {
            mainCategories.add(category.getName());
        }
        return mainCategories;
    }

    /**
     * One name per GestationPeriodUnit constant, in declaration order.
     */
    public List<String> getGestationPeriodUnits() {
        final List<String> mainCategories = new ArrayList<>();
        for (GestationPeriodUnit category : GestationPeriodUnit.values()) {
            mainCategories.add(category.getName());
        }
        return mainCategories;
    }

    /**
     * One name per DefaultLanguage constant, in declaration order.
     */
    public List<String> getDefaultLanguages() {
        final List<String> mainCategories = new ArrayList<>();
        for (DefaultLanguage category : DefaultLanguage.values()) {
            mainCategories.add(category.getName());
        }
        return mainCategories;
    }

    /**
     * A null list gives an empty list rather than null. Otherwise one string is added per record
     * in iteration order, duplicates included, so spinner position i matches dbList.get(i). A list
     * of 3 categories yields 3 names in the same order.
     */
    public List<String> getDiseaseCategorySpinnerItems(List<DiseaseCategory> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (DiseaseCategory record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    /**
     * Takes getReason() instead of getName(). Null input still yields an empty list.
     */
    public List<String> getGroupExitReasonSpinnerItems(List<GroupExitReason> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (GroupExitReason record : dbList) {
                list.add(record.getReason());
            }
        }
        return list;
    }

    public List<String> getResponsibilitySpinnerItems(List<GroupMemberResponsibility> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (GroupMemberResponsibility record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    public List<String> getFarmItemCategorySpinnerItems(List<FarmProductCategory> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (FarmProductCategory record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    /**
     * Produces the same output as getDistricts for the same input.
     */
    public List<String> getDistrictSpinnerItems(List<District> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (District record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    /**
     * Reads getPermissionName() from each record, keeping the list's order.
     */
    public List<String> getAggregatorUserPermissionsSpinnerItems(List<AggregatorUserPermission> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (AggregatorUserPermission record : dbList) {
                list.add(record.getPermissionName());
            }
        }
        return list;
    }
    /**
     * Unit names follow dbList order. A null list gives an empty result.
     */
    public List<String> getUnitsOfMeasure(List<UnitOfMeasure> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (UnitOfMeasure record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }
    /**
     * Same mapping as getDistrictSpinnerItems: one district name per record, and empty on null.
     */
    public List<String> getDistricts(List<District> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (District record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    public List<String> getFarmProductSpinnerItems(List<FarmProduct> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (FarmProduct record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    public List<String> getFarmEquipmentSpinnerItems(List<FarmEquipment> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (FarmEquipment record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    public List<String> getVetServiceSpinnerItems(List<VetService> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (VetService record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    public List<String> getDiseaseSpinnerItems(List<Disease> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (Disease record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }

    /**
     * Uses getDisplayValue() for each land record, so the spinner shows whatever that value
     * builds.
     */
    public List<String> getLandSpinnerItems(List<Land> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (Land record : dbList) {
                list.add(record.getDisplayValue());
            }
        }
        return list;
    }

    /**
     * Follows the same null and order rules as the other record getters.
     */
    public List<String> getFarmerProductSpinnerItems(List<FarmerProduct> dbList) {
        List<String> productSpinnerItems = new ArrayList<>();

        if (dbList != null) {
            for (FarmerProduct product : dbList) {
                productSpinnerItems.add(product.getName());
            }
        }
        return productSpinnerItems;
    }

    /**
     * One name per permission, with position i matching dbList.get(i).
     */
    public List<String> getGroupMemberPermissionSpinnerItems(List<GroupMemberPermission> dbList) {
        List<String> list = new ArrayList<>();

        if (dbList != null) {
            for (GroupMemberPermission record : dbList) {
                list.add(record.getName());
            }
        }
        return list;
    }
}
