/*
 * User-facing texts for the app: two integer result codes, plus messages for connection problems,
 * login and registration, cart and land rental validation, confirmation prompts, missing profile
 * fields and profile switching. The fields are implicitly public static final, so any class can
 * read them as AppMessages.NAME or implement the interface to use them directly. Entries holding
 * %s are format templates that need exactly one argument through String.format; the rest are used
 * as they stand.
 */
package org.fenvomex.farmkiosk.application.utils;

public interface AppMessages {

    /**
     * 00 is an octal literal with value 0, so SUCCESS equals 0 and FAILED equals -1, and a caller
     * can tell the two apart by comparing against either constant.
     */
    public int SUCCESS = 00;
    public int FAILED = -1;

    /**
     * INVALID_PHONE_NUMBER and DO_YOU_NEED_TO_CREATE_ANOTHER_ACCOUNT each take the phone number as
     * their one argument; for example, String.format(INVALID_PHONE_NUMBER, "0700") gives "Invalid
     * telephone number : 0700". Formatting either one with no argument throws
     * MissingFormatArgumentException.
     */
    public String INVALID_PHONE_NUMBER = "Invalid telephone number : %s";
    public String FAILED_TO_CONNECT = "No internet connection";
    public String INTERNET_MESSAGE = "No internet access. Please turn it on to use this Application";
    public String DO_YOU_NEED_TO_CREATE_ANOTHER_ACCOUNT = "The provided phone number '%s' is not found, continue to sign up or retry";
    public String REGISTRATION_SUCCESSFUL = "Registration has completed successfully, please continue to login";
    public String WANT_TO_EXIT = "Are you sure you want to exit?";
    public String USERNAME_OR_PASSWORD_EMPTY = "username or Password is empty";
    public String NO_ORDERS_FOUND = "No orders found";
    public String NO_RECORD_FOUND = "No record found with the provided search parameters";
    public String HINT_SEARCH="Search ...";
    public String SELECT_WORK_PLACE="Please select a work place";

    public String SELECT_WORK_PLACE_CATEGORY="Please select a work place category";

    public String NO_RESPONSE_FROM_SERVER = "No response from the server, please try again or contact support";

    /**
     * Cart validation messages. The two "already added" templates take the item or disease name;
     * for example, "Maize" yields "Farm item 'Maize' is already added to the cart, Edit it from
     * the Cart".
     */
    public String MISSING_ITEM_CONVERSION_RATE = "Provide a valid conversion rate from stock to sales units";
    public String MISSING_CART_QTY_NEEDED = "Provide a valid quantity needed for this item";
    public String SELECT_UNIT_OF_MEASURE = "Please select the units of measure i.e Kg, Tonnes, etc";
    public String INVALID_UNIT_OF_MEASURE = "Invalid unit of measure, please try again or contact support";
    public String FARM_ITEM_ALREADY_ADDED_TO_CART = "Farm item '%s' is already added to the cart, Edit it from the Cart";
    public String DISEASE_ALREADY_ADDED_TO_CART = "Disease '%s' is already added to the cart";
    /**
     * Land and land rental messages, each a plain string with no format placeholder.
     */
    public String MISSING_RENTAL_LAND_UNIT_OF_MEASURE="Missing rental land unit of measure";
    public String MISSING_RENTAL_LAND_PRICE_PER_YEAR="Missing land rental price per year";
    public String MISSING_RENTAL_LAND_PRICE_PER_MONTH="Missing land rental price per month";
    public String MISSING_LAND_UNIT_OF_MEASURE="Missing land unit of measure";
    public String MISSING_LAND_RENTAL_NUMBER_OF_REVERVATIONS="Missing rental number of months or years reserved";
    public String MISSING_LAND_RENTAL_START_DATE="Missing rental start date";
    public String MISSING_LAND_RENTAL_TYPE="Missing rental type";
    public String MISSING_LAND_RENTAL_STATUS="Missing land rental status";
    public String MISSING_LAND_RENTAL_SIZE="Missing rental size needed";
    public String LAND_SIZE_CANNOT_BE_LESS="The provided actual land size can be less than the size of land already rented";
    public String RESERVED_LAND_SIZE_CANNOT_BE_GREATER="The provided land reserved for rent can not be greater than the actual land size";
    public String MISSING_LAND_RENTAL_PIECE="Please specify the land that you need to rent from";
    public String MISSING_LAND_SIZE_RESERVED_FOR_RENT="Missing the size of land reserved for rent";
    public String MISSING_LAND_DISTRICT="Missing the district in which this land is located";
    public String MISSING_LAND_LOCATION="Missing the location of this land";
    public String MISSING_LAND_SIZE="Missing the land size";
    public String MISSING_LAND_OWNER_CONTACT="Missing the land owner's phone number";
    public String MISSING_LAND_OWNER="Missing the land owner's name";
    public String MISSING_LAND_OWNER_SHIP="Please specify if this is your land or not";



    public String SUCCESSFULLY_SAVED_BIZ="Successfully saved business details";
    public String ACTION_SUCCESSFUL="Successful";
    public String ACTION_FAILED="Failed";
    /**
     * Confirmation prompts phrased as yes-or-no questions. Only CONFIRM_PROFILE_SWITCH takes an
     * argument; for example, "farmer" gives "Are you sure you want to switch to farmer profile".
     */
    public String CONFIRM_CLEAR_CART = "Are you sure you want to clear your cart ?";
    public String CONFIRM_ORDER_SUBMISSION="Are you sure you want to submit this order ?";
    public String CONFIRM_ACCEPT_ORDER="Are you sure you want to process this order ?";
    public String CONFIRM_COMPLETE_ORDER="Are you sure you want to complete this order ?";
    public String CONFIRM_CANCEL_ORDER="Are you sure you want to cancel this order ?";
    public String CONFIRM_REJECT_ORDER="Are you sure you want to reject this order ?";
    public String CONFIRM_LEAVING_SCREEN="Are you sure to want to leave this screen?";
    public String CONFIRM_PROFILE_SWITCH="Are you sure you want to switch to %s profile";
    public String CONFIRM_EDIT_ORDER = "Are you sure you want to accept the changes made ?";
    public String REMOVING_ITEM = "Removing item from account";
    public String ACTIVATE_ACCOUNT = "Activate account";
    public String DE_ACTIVATE_ACCOUNT = "Deactivate account";
    public String SELECT_ITEMS="Please select at least one item";
    public String NO_RECORDS_FOUND="No records found";
    /**
     * Each PROVIDE_ message names a single profile or login field, and none of them takes a format
     * argument.
     */
    public String PROVIDE_PROFILE_PICTURE="Please provide a profile picture";
    public String PROVIDE_GENDER="Please provide your gender";
    public String PROVIDE_PASSWORD_CONFIRM="Please confirm your password";
    public String PROVIDE_PASSWORD="Please enter your password";
    public String PROVIDE_EMAIL="Please enter a valid email address";
    public String PROVIDE_PHONE_NUMBER="Please enter a valid phone number";
    public String PROVIDE_USERNAME="Please enter your username";
    public String PROVIDE_COMMENT="Please provide a comment";

    /**
     * One progress text for each of the three roles that LeftMenuModel builds drawer lists for.
     */
    public String SWITCHING_TO_BUYER="Switching to buyer profile";
    public String SWITCHING_TO_FARMER="Switching to farmer profile";
    public String SWITCHING_TO_VET_DOCTOR="Switching to vet doctor profile";
    /**
     * UNKNOWN_PRICE has the same text as AppConstants.UNKNOWN, but the two are separate constants,
     * so changing one leaves the other as it is.
     */
    public String UNKNOWN_PRICE="Unknown";
    public String PROVIDE_DOMAIN_NAME="Please provide a domain name";
    public String PROVIDE_FIRST_NAME="Please enter your first name";
    public String PROVIDE_LAST_NAME="Please enter your last last";
    public String PASSWORD_MISMATCH="Provided passwords don't match";

}
