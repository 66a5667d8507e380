/*
 * Holds one process-wide object that screens use to pass state to each other: the current
 * application, context and activity, the role flags, and the identifiers and names of whatever
 * record or order is being viewed. getInstance creates the object on its first call and returns
 * that same object afterwards. A value written by one screen therefore stays readable by any later
 * one until it is overwritten or cleared. reset clears part of that state, and getColor and
 * getColorDark return fixed colour resources.
 */
package org.fenvomex.farmkiosk.application.utils;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.room.constants.OrderType;

public class ActivityHolder {

    public Application application;
    public DomainManager domainManager;
    public Context context;
    public AppCompatActivity compatActivity;
    public AbstractFragment _abstractFragment;

    public boolean fromAdmin;
    public boolean reload;
    public boolean isFromMainAggregatorPayments;

    public String aggregatorFarmerId;
    public String aggregatorFarmerProduceId;
    public String collectedFarmerProduceId;
    public String mainFarmerGroupId;
    public String paymentTransactionId;
    public String purchaseOrderCollectionId;
    public String overallFarmerProduceId;
    public String vetServiceName;
    public String vetServiceId;
    public String vetServiceOrderId;
    public String rentalEquipmentId;
    public String rentalEquipmentOrderId;
    public String rentalEquipmentName;
    public String landOrderId;
    public String myLandId;
    public String farmerGroupId;
    public String farmerGroupMemberId;
    public String farmerGroupName;
    public String farmEquipmentId;
    public String buyerProductId;
    public String farmerProductId;
    public String seasonId;
    public String diseaseId;
    public String buyerProductName;
    public String farmProductName;
    public String purchaseOrderId;
    public String landId;
    public String sellerId;
    public String userAccountId;
    public String orderNumber;
    public OrderType orderType;
    public String orderId;
    public String orderStatus;
    public String totalOrderPrice;
    public boolean editableView;
    public boolean isVetDoctorProfileAvailable;
    public boolean isFarmerProfileAvailable;
    public boolean isBuyerProfileAvailable;
    public boolean isVetDoctor;
    public boolean isBuyer;
    public boolean isFarmer;
    public boolean openDrawer;
    public String doctorRecordId;
    public String doctorName;
    public String farmerName;
    public String farmerRecordId;
    public String buyerId;
    public String buyerName;
    public ViewGroup viewGroup;
    public FloatingActionMenu fabMenu;
    public String accountIdentifier;

    /**
     * Starts empty. reset replaces it with a new empty list instead of clearing it, so a reference
     * taken earlier keeps its old contents.
     */
    public List<String> selectedItems = new ArrayList<>();

    /**
     * Null until the first getInstance call. The private constructor below leaves getInstance as
     * the only way to obtain an object.
     */
    private static ActivityHolder instance = null;

    public static ActivityHolder getInstance() {
        //Check whether instance was already null or instantiated
        if (instance == null) {
            //Create instance
            instance = new ActivityHolder();
        }
        //return instance
        return instance;
    }

    private ActivityHolder() {

    }

    /**
     * Returns the same R.color resource id whatever argument is passed; neither colour method
     * reads its argument.
     */
    public int getColor(Application context) {
        return R.color.colorGreen;
    }

    public int getColorDark(Application context) {
        return R.color.colorGreenDark;
    }

    /**
     * Sets only the role and profile flags, editableView, the order fields and the farmer, doctor,
     * buyer, seller and land fields listed here back to false or null. Other fields, such as
     * application, context, farmerGroupId, purchaseOrderId or accountIdentifier, keep their values
     * after the call.
     */
    public void reset() {
        openDrawer = false;
        isBuyer = false;
        isFarmer = false;
        isVetDoctor = false;
        isVetDoctorProfileAvailable = false;
        isFarmerProfileAvailable = false;
        isBuyerProfileAvailable = false;
        editableView = false;

        orderType = null;
        totalOrderPrice = null;

        farmerRecordId = null;
        farmerName = null;
        orderNumber = null;
        sellerId = null;
        landId = null;
        orderId = null;
        doctorRecordId = null;
        doctorName = null;
        myLandId = null;

        buyerId = null;
        buyerName = null;

        selectedItems = new ArrayList<>();
    }
}
