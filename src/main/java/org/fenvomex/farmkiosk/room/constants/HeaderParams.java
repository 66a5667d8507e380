/*
 * Collects string keys, among them the standard HTTP header names Authorization and User-Agent
 * alongside camelCase names such as districtId and orderStatus.
 */
package org.fenvomex.farmkiosk.room.constants;

public interface HeaderParams {
    /**
     * Interface fields are implicitly public static final compile-time constants that are inlined
     * where referenced, so changing one means rebuilding the code that uses it.
     */
    String API_TOKEN = "Authorization";

    String LANGUAGE = "language";

    String SLUG = "slug";

    String DISTRICT_ID = "districtId";

    String RECORD_ID = "recordId";

    String ORDER_STATUS = "orderStatus";

    String FROM_DATE = "fromDate";

    String TO_DATE = "toDate";

    String ADMIN_RECORDS = "adminRecords";

    String ORDER_ID = "orderId";

    String INCLUDE_DEACTIVE = "includeDeactive";

    String EXCLUDED_PRODUCT_IDS = "excludedProductIds";

    String ORDER_TYPE = "orderType";

    String PURCHASE_ORDER_ITEM_ID = "purchaseOrderItemId";

    String USER_ID = "userId";

    String ENABLE = "enable";

    String SEARCH_TERM = "searchTerm";

    String GROUP_ID = "groupId";

    String GROUP_ORDER_TYPE = "groupOrderType";

    String USER_AGENT = "User-Agent";
}
