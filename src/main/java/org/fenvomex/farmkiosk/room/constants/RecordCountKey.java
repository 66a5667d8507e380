/*
 * Attaches a string key to each constant, read through getKey, and offers no lookup from a key
 * back to a constant.
 */
package org.fenvomex.farmkiosk.room.constants;

public enum  RecordCountKey {
    KEY_ITEM_CATEGORY("ItemCategories"),
    KEY_UNITS_OF_MEASURE("UnitsOfMeasure"),
    KEY_VENDORS("Vendors"),
    KEY_BUYERS("Buyers"),
    KEY_FARMERS("Farmers"),
    KEY_TRANSACTIONS("Transactions"),
    KEY_LAND("Land"),
    KEY_MY_LAND("MyLand"),
    KEY_VET_DOCTORS("VetDoctors"),
    KEY_VENDOR_ITEMS("VendorItems"),
    KEY_MY_ORDERS("MyOrders"),
    KEY_ITEMS("Items"),
    /**
     * The keys differ in casing: "diseases", "fromDate" and "toDate" start lowercase while the
     * others are capitalised, so comparisons must use the exact spelling.
     */
    KEY_DISEASES("diseases"),
    KEY_PAYMENTS("Payments"),
    KEY_WORK_PLACES("WorkPlaces"),
    KEY_AVAILABLE_ORDERS("AvailableOrders"),
    KEY_FAVOURITES("Favourites"),
    KEY_RECEIVED_ORDERS("ReceivedOrders"),
    KEY_DATE_FROM("fromDate"),
    KEY_DATE_TO("toDate");

    private String key;

    RecordCountKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
