/*
 * Shared constant values for the app's screens: animation timings, application names, HTML content
 * settings for visual data, background colours, status labels, key strings, text templates and tab
 * titles. Every field of an interface is implicitly public, static and final. Fields declared
 * without those modifiers are therefore constants just like those declared with them, and an
 * implementing class can use the names unqualified.
 */
package org.fenvomex.farmkiosk.application.utils;

public interface AppConstants {

    public static final long ANIM_DURATION = 500L;
    public static final long ANIM_DELAY = 1000L;

    public static final String APPLICATION_NAME = "FarmKiosk (U) LTD";
    public static final String MIN_APPLICATION_NAME = "FarmKiosk";

    /**
     * DEFAULT_DATA is an HTML fragment, matching the text/html type and utf-8 encoding declared
     * with it.
     */
    public String VISUAL_CONTENT_TYPE = "text/html";
    public String VISUAL_CONTENT_CHARACTER_ENCODING = "utf-8";
    public String DEFAULT_DATA = "<b style='color:red;'>There is no visual data to display...</b>";

    public String DROP_DOWN_DEFAULT_SELECT_TEXT = "[ Select ]";

    /**
     * Colours are hex strings in #RRGGBB form, the form Android's Color.parseColor accepts.
     */
    public String DE_ACTIVE_BACKGROUND = "#eeeeee";
    public String ACTIVE_BACKGROUND = "#FFFFFF";
    public String RENTAL_LAND_BACKGROUND = "#eeeeee";
    public String DISABLED_SPINNER_BACKGROUND = "#eeeeee";

    public String ACTIVE = "Active";
    public String DE_ACTIVE = "De-Active";

    public String PHONE_NUMBER = "views.activities.PHONE_NUMBER";
    public String USERNAME = "views.activities.PHONE_NUMBER";
    public String PASSWORD = "views.activities.PASSWORD";
    public String COUNTRY_CODE = "views.activities.COUNTRY_CODE";
    public String NUMBER_INDEX = "views.activities.NUMBER_INDEX";
    public String NAME = "views.activities.NAME";
    public String ZIP_CODE = "views.activities.ZIP_CODE";
    public String DEFAULT_COUNTRY_CODE = "ug";
    public String ERROR_MESSAGE_HOLDER = "ERROR_MESSAGE_HOLDER";
    public String COMMA_SEPRATOR = ",";

    public String COLON = "";

    public String ORGANIZATION = "Organization";

    public String UNKNOWN = "Unknown";
    public String N_A = "N.a";
    /**
     * Templates with %s take one argument through String.format; for example,
     * String.format(SHORT_CODE, "K12") gives "Short code - K12". CATEGORY has no placeholder and
     * begins with a comma, so it reads correctly only when appended after other text.
     */
    public String SHORT_CODE = "Short code - %s";
    public String CREATED_ON = "Registered on - %s";
    public String CATEGORY = ", Category - ";
    public String CANCEL = "Cancel";
    public String RETRY = "Retry";
    public String SIGN_UP = "Sign up";
    public String SEND_REQUEST = "Send Request";
    /**
     * Formatting with "Pending" gives "Order Is Currently Pending".
     */
    public String ORDER_STATUS = "Order Is Currently %s";

    public String TAB_AVAILABLE_ORDERS = "Available Orders";
    public String TAB_PURCHASE_ORDER = "Purchase Orders";
    public String TAB_MY_ORDERS = "My orders";
    public String TAB_RENTAL_LAND = "Rental land";
    public String TAB_RENTAL_LAND_ORDER = "Land Orders";
    public String TAB_RENTAL_ORDERS = "Rental Orders";
    public String TAB_MY_LAND = "My land";
    public String TAB_FARMER_PRODUCE = "Farm Produce";
    public String TAB_FARMER_PAYMENTS = "Produce Payments";
    public String TAB_FARMER_GROUP_DETAILS = "Group Details";
    public String TAB_FARMER_GROUP_COMMITTEE_MEMBERS = "Committee";
    public String TAB_FARMER_GROUP_MEMBERS = "Members";
    public String TAB_SALE_ORDER = "Sale Orders";
    public String TAB_VET_SERVICES = "Vet Orders";
    public String TAB_DISEASES_WORKED_ON = "Diseases Worked On";
    public String TAB_PROFILE_INFO = "Profile Info";
    public String TAB_PRODUCTS_DEALT_IN = "Products Dealt In";
    public String TAB_SEASON_ITEMS = "Season Items";
    public String TAB_ASSIGNED_ORDERS = "Assigned Orders";

    public String TAB_ASSIGNED_VET_ORDERS = "Assigned Vet Orders";
}
