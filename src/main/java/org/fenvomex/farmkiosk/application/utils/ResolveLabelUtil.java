/*
 * Turns requests for UI text into lookups in one JSON content object: nearly every accessor hands
 * that object and a fixed key string to AppUtils.extractData and returns what it gets. The content
 * comes either from a caller's JSONObject or from SessionDataManager.getContent(), which is read
 * once at construction. After that the accessors share only that one reference and keep no other
 * state, so they can be called in any order and any number of times. A handful build on the
 * lookup: they fill a caller's text into a format template, append unit or currency text read from
 * other keys, upper-case, strip brackets, or fall back to a built-in value when the text is blank.
 * The last three submenu accessors skip the lookup and return fixed English strings.
 */
package org.fenvomex.farmkiosk.application.utils;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;

/**
 * Resolves translated UI labels from the loaded label content by key.
 */

public class ResolveLabelUtil {
    /**
     * Set only by the session-based constructor and left null on the JSONObject path. Every
     * accessor reads jsonObject instead, so the session is consulted just once, when getContent()
     * is called in that constructor.
     */
    private SessionDataManager sessionDataManager;
    /**
     * The content every lookup reads. It is assigned only in the constructors and never
     * reassigned, so showing text from different content needs a new instance from one of the
     * getInstance factories.
     */
    private JSONObject jsonObject;
    /**
     * Assigned only by getInstance(JSONObject), which replaces it on every call.
     * getInstance(SessionDataManager) builds its object without storing it here, so this field can
     * hold an instance built from different content than the one a caller is using.
     */
    private static ResolveLabelUtil instance = null;

    /**
     * Captures the reference getContent() returns at this moment and keeps it for the life of the
     * object. If the session later returns a different content object, this instance keeps reading
     * the old one. A null argument throws NullPointerException on the getContent() call.
     */
    private ResolveLabelUtil(SessionDataManager sessionDataManager) {
        this.sessionDataManager = sessionDataManager;
        this.jsonObject = sessionDataManager.getContent();
    }

    /**
     * Keeps the caller's object by reference with no copy, so edits the caller makes to it
     * afterwards show up in later lookups; sessionDataManager stays null on this path.
     */
    private ResolveLabelUtil(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Despite the name, builds a new instance on every call instead of returning a shared one, so
     * each call picks up whatever content the session holds right then.
     */
    public static ResolveLabelUtil getInstance(SessionDataManager sessionDataManager) {
        return new ResolveLabelUtil(sessionDataManager);
    }

    /**
     * Also builds a new instance per call. The assignment both stores it in the static field and
     * yields it as the return value, so after this overload runs the field points at the object it
     * just returned.
     */
    public static ResolveLabelUtil getInstance(JSONObject jsonObject) {
        return instance = new ResolveLabelUtil(jsonObject);
    }

    /**
     * Menu captions start here. Each getter passes the shared content and a key written exactly as
     * the content must spell it, then returns the result untouched. Whatever AppUtils.extractData
     * yields for a missing key therefore reaches the caller with no default applied.
     */
    public String getMenuDashboard() {
        String value = AppUtils.extractData(jsonObject, "MENU_DASHBOARD");
        return value;
    }

    public String getMenuFarmer() {
        String value = AppUtils.extractData(jsonObject, "MENU_FARMER");
        return value;
    }

    /**
     * The farmer submenu keys repeat the parent wording with a SUB_ prefix and a suffix. Nothing
     * checks these literals against the content, so renaming a key there means changing the string
     * here too.
     */
    public String getSubMenuFarmerOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_ORDERS");
        return value;
    }

    public String getSubMenuFarmerProduceOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_PRODUCE_ORDERS");
        return value;
    }

    public String getSubMenuFarmerEquipmentOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_EQUIPMENT_ORDERS");
        return value;
    }

    public String getSubMenuFarmerVetServiceOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_VET_SERVICE_ORDERS");
        return value;
    }

    public String getSubMenuFarmerLandOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_LAND_ORDERS");
        return value;
    }

    public String getSubMenuFarmerProducts() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_PRODUCTS");
        return value;
    }

    public String getSubMenuFarmerSeasons() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_SEASONS");
        return value;
    }

    public String getSubMenuFarmerGroups() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_FARMER_GROUPS");
        return value;
    }


    public String getMenuBuyer() {
        String value = AppUtils.extractData(jsonObject, "MENU_BUYER");
        return value;
    }

    public String getSubMenuBuyerOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_BUYER_ORDERS");
        return value;
    }

    public String getSubMenuBuyerProducts() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_BUYER_PRODUCTS");
        return value;
    }

    /**
     * Vet doctor menu and its three submenu captions, each a direct lookup with no fallback text.
     */
    public String getMenuVetDoctor() {
        String value = AppUtils.extractData(jsonObject, "MENU_VET_DOCTOR");
        return value;
    }

    public String getSubMenuVetDoctorOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_VET_DOCTOR_ORDERS");
        return value;
    }

    public String getSubMenuVetDoctorServices() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_VET_DOCTOR_SERVICES");
        return value;
    }

    public String getSubMenuVetDoctorDiseases() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_VET_DOCTOR_DISEASES");
        return value;
    }

    /**
     * Land menu captions; the register and my-rental-land keys keep the full wording of their
     * method names.
     */
    public String getMenuLand() {
        String value = AppUtils.extractData(jsonObject, "MENU_LAND");
        return value;
    }

    public String getSubMenuLandOrders() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_LAND_ORDERS");
        return value;
    }

    public String getSubMenuLandRegisterRentalLand() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_LAND_REGISTER_RENTAL_LAND");
        return value;
    }

    public String getSubMenuLandMyRentalLand() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_LAND_MY_RENTAL_LAND");
        return value;
    }

    /**
     * The profile keys, including SUB_MENU_PROFILE_LOGOUT further down, all share the
     * SUB_MENU_PROFILE_ prefix, whatever position the getters sit at in the class.
     */
    public String getSubMenuProfile() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_PROFILE");
        return value;
    }

    public String getSubMenuProfileUpdatePassword() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_PROFILE_UPDATE_PASSWORD");
        return value;
    }

    public String getMenuAgroProcessor() {
        String value = AppUtils.extractData(jsonObject, "MENU_AGRO_PROCESSOR");
        return value;
    }

    /**
     * These keys put the role name before SUB_MENU, unlike the farmer and buyer keys above. The
     * literal must match the content's key exactly, in whichever order it uses.
     */
    public String getAgroProcessorSubMenuCollectedFarmerProduce() {
        String value = AppUtils.extractData(jsonObject, "AGRO_PROCESSOR_SUB_MENU_COLLECTED_FARMER_PRODUCE");
        return value;
    }

    public String getAgroProcessorSubMenuRegisteredFarmers() {
        String value = AppUtils.extractData(jsonObject, "AGRO_PROCESSOR_SUB_MENU_REGISTERED_FARMERS");
        return value;
    }

    public String getAgroProcessorSubMenuRegisteredUsers() {
        String value = AppUtils.extractData(jsonObject, "AGRO_PROCESSOR_SUB_MENU_REGISTERED_USERS");
        return value;
    }

    public String getAgroProcessorSubMenuFarmerProducePayments() {
        String value = AppUtils.extractData(jsonObject, "AGRO_PROCESSOR_SUB_MENU_FARMER_PRODUCE_PAYMENTS");
        return value;
    }

    public String getMenuEquipmentProvider() {
        String value = AppUtils.extractData(jsonObject, "MENU_EQUIPMENT_PROVIDER");
        return value;
    }

    /**
     * These two keys have no SUB_MENU part at all, unlike the other submenu keys. The getter names
     * don't show that, so check the literal rather than the name when matching against the
     * content.
     */
    public String getEquipmentProviderFarmEquipments() {
        String value = AppUtils.extractData(jsonObject, "EQUIPMENT_PROVIDER_FARM_EQUIPMENTS");
        return value;
    }

    public String getEquipmentProviderOrders() {
        String value = AppUtils.extractData(jsonObject, "EQUIPMENT_PROVIDER_ORDERS");
        return value;
    }

    /**
     * The logout caption's key belongs to the profile family even though the getter is placed
     * among the equipment-provider ones.
     */
    public String getSubMenuProfileLogout() {
        String value = AppUtils.extractData(jsonObject, "SUB_MENU_PROFILE_LOGOUT");
        return value;
    }

    public String getMenuExtensionWorker() {
        String value = AppUtils.extractData(jsonObject, "MENU_EXTENSION_WORKER");
        return value;
    }

    /**
     * Returns only the menu caption for the privacy policy entry. The address itself comes from
     * getPrivacyPolicyUrl, which reads a different key and has a built-in fallback, while this
     * caption has none.
     */
    public String getMenuPrivacyPolicy() {
        String value = AppUtils.extractData(jsonObject, "MENU_PRIVACY_POLICY");
        return value;
    }

    /**
     * Extension-worker submenu keys, like the agro-processor ones, lead with the role name before
     * SUB_MENU; the eight getters here differ only in the trailing role word.
     */
    public String getExtensionWorkerSubMenuFarmers() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_FARMERS");
        return value;
    }

    public String getExtensionWorkerSubMenuBuyers() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_BUYERS");
        return value;
    }

    public String getExtensionWorkerSubMenuVetDoctors() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_VET_DOCTORS");
        return value;
    }

    public String getExtensionWorkerSubMenuFarmerGroups() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_FARMER_GROUPS");
        return value;
    }

    public String getExtensionWorkerSubMenuAgronomists() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_AGRONOMISTS");
        return value;
    }

    public String getExtensionWorkerSubMenuEquipmentProviders() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_EQUIPMENT_PROVIDERS");
        return value;
    }

    public String getExtensionWorkerSubMenuAggregators() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_AGGREGATORS");
        return value;
    }

    public String getExtensionWorkerSubMenuLandOwners() {
        String value = AppUtils.extractData(jsonObject, "EXTENSION_WORKER_SUB_MENU_LAND_OWNERS");
        return value;
    }

    /**
     * The looked-up text is used as a java.util.Formatter pattern, and text fills its specifier: a
     * template "Order %s" with text "Maize" gives "Order Maize". A template with no specifier
     * comes back unchanged, because extra arguments are ignored. One with two specifiers throws
     * MissingFormatArgumentException, a lone % that isn't a valid specifier throws an
     * IllegalFormatException, and a null template throws NullPointerException.
     */
    public String getHeaderBuyerMakeOrderForm(String text) {
        String value = AppUtils.extractData(jsonObject, "HEADER_BUYER_MAKE_ORDER_FORM");
        return String.format(value, text);
    }

    /**
     * This header and the others that take no argument are plain lookups, so a % in their text is
     * shown as is. In the templated headers a literal percent must be written %% instead.
     */
    public String getHeaderBuyerOrderItems() {
        String value = AppUtils.extractData(jsonObject, "HEADER_BUYER_ORDER_ITEMS");
        return value;
    }

    public String getHeaderAddFarmerProducts() {
        String value = AppUtils.extractData(jsonObject, "HEADER_ADD_FARMER_PRODUCTS");
        return value;
    }

    public String getHeaderAddDiseases() {
        String value = AppUtils.extractData(jsonObject, "HEADER_ADD_DISEASES");
        return value;
    }

    public String getHeaderAddVetServices() {
        String value = AppUtils.extractData(jsonObject, "HEADER_ADD_VET_SERVICES");
        return value;
    }

    public String getHeaderAddSeasonItem() {
        String value = AppUtils.extractData(jsonObject, "HEADER_ADD_SEASON_ITEM");
        return value;
    }

    public String getHeaderAddRentalLand() {
        String value = AppUtils.extractData(jsonObject, "HEADER_ADD_RENTAL_LAND");
        return value;
    }

    public String getHeaderLandDetails() {
        String value = AppUtils.extractData(jsonObject, "HEADER_LAND_DETAILS");
        return value;
    }

    public String getHeaderEditRentalLand() {
        String value = AppUtils.extractData(jsonObject, "HEADER_EDIT_RENTAL_LAND");
        return value;
    }

    public String getHeaderAddFarmerGroup() {
        String value = AppUtils.extractData(jsonObject, "HEADER_ADD_FARMER_GROUP");
        return value;
    }

    public String getHeaderManageFarmerGroup() {
        String value = AppUtils.extractData(jsonObject, "HEADER_MANAGE_FARMER_GROUP");
        return value;
    }

    public String getHeaderFarmerGroupMemberForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_FARMER_GROUP_MEMBER_FORM");
        return value;
    }

    public String getHeaderEditFarmerGroup() {
        String value = AppUtils.extractData(jsonObject, "HEADER_EDIT_FARMER_GROUP");
        return value;
    }

    public String getHeaderAgroProcessorForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AGRO_PROCESSOR_FORM");
        return value;
    }

    public String getHeaderBuyerForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_BUYER_FORM");
        return value;
    }

    public String getHeaderFarmerForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_FARMER_FORM");
        return value;
    }

    public String getHeaderVetDoctorForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_VET_DOCTOR_FORM");
        return value;
    }

    public String getHeaderAgronomistForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AGRONOMIST_FORM");
        return value;
    }

    public String getHeaderRentalEquipment() {
        String value = AppUtils.extractData(jsonObject, "HEADER_RENTAL_EQUIPMENT");
        return value;
    }


    public String getHeaderAvailableVetServices() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AVAILABLE_VET_SERVICES");
        return value;
    }

    /**
     * Same template handling as getHeaderBuyerMakeOrderForm: the caller's text lands where the
     * specifier sits, and a malformed pattern throws instead of returning text.
     */
    public String getHeaderFarmerMakeEquipmentOrderForm(String text) {
        String value = AppUtils.extractData(jsonObject, "HEADER_FARMER_MAKE_EQUIPMENT_ORDER_FORM");
        return String.format(value, text);
    }

    public String getHeaderLandAvailableRentalEquipments() {
        String value = AppUtils.extractData(jsonObject, "HEADER_LAND_AVAILABLE_RENTAL_EQUIPMENTS");
        return value;
    }

    public String getHeaderAgroProcessorSubUserAccountForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AGRO_PROCESSOR_SUB_USER_ACCOUNT_FORM");
        return value;
    }

    public String getHeaderAgroProcessorFarmers() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AGRO_PROCESSOR_FARMERS");
        return value;
    }

    public String getHeaderAgroProcessorSubUserAccounts() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AGRO_PROCESSOR_SUB_USER_ACCOUNTS");
        return value;
    }

    public String getHeaderAgroProcessorFarmProduces() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AGRO_PROCESSOR_FARM_PRODUCES");
        return value;
    }

    public String getHeaderAgroProcessorFarmProduceForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_AGRO_PROCESSOR_FARM_PRODUCE_FORM");
        return value;
    }

    public String getHeaderManageAgroProcessorFarmer() {
        String value = AppUtils.extractData(jsonObject, "HEADER_MANAGE_AGRO_PROCESSOR_FARMER");
        return value;
    }

    public String getHeaderEquipmentProviderForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_EQUIPMENT_PROVIDER_FORM");
        return value;
    }

    /**
     * Templated like the other make-order headers, with the same specifier count rules. A null
     * text is passed through %s conversion and appears as the word null rather than throwing.
     */
    public String getHeaderFarmerMakeOrderForm(String text) {
        String value = AppUtils.extractData(jsonObject, "HEADER_FARMER_MAKE_ORDER_FORM");
        return String.format(value, text);
    }

    /**
     * Also templated. If the content's pattern uses %d or another non-string conversion, passing a
     * String throws IllegalFormatConversionException, so the pattern for this key needs a
     * string-compatible specifier such as %s.
     */
    public String getHeaderFarmerMakeVetServiceOrderForm(String text) {
        String value = AppUtils.extractData(jsonObject, "HEADER_FARMER_MAKE_VET_SERVICE_ORDER_FORM");
        return String.format(value, text);
    }

    /**
     * Also templated. An indexed specifier such as %1$s picks up text too, while %2$s would throw
     * MissingFormatArgumentException because only one argument is supplied.
     */
    public String getHeaderAddPurchaseOrderProduceForm(String text) {
        String value = AppUtils.extractData(jsonObject, "HEADER_ADD_PURCHASE_ORDER_PRODUCE_FORM");
        return String.format(value, text);
    }

    public String getHeaderLandAvailableRentalLand() {
        String value = AppUtils.extractData(jsonObject, "HEADER_LAND_AVAILABLE_RENTAL_LAND");
        return value;
    }

    public String getHeaderFarmerOrderItems() {
        String value = AppUtils.extractData(jsonObject, "HEADER_FARMER_ORDER_ITEMS");
        return value;
    }

    /**
     * Unlike the other make-order headers, this one takes no argument and does no formatting, so a
     * specifier left in its text would be shown literally.
     */
    public String getHeaderFarmerMakeLandOrderForm() {
        String value = AppUtils.extractData(jsonObject, "HEADER_FARMER_MAKE_LAND_ORDER_FORM");
        return value;
    }

    public String getHeaderExtensionWorker() {
        String value = AppUtils.extractData(jsonObject, "HEADER_EXTENSION_WORKER");
        return value;
    }

    /**
     * Onboarding prompts start here. Each returns the stored text unchanged, so question wording
     * and punctuation come entirely from the content.
     */
    public String getOnboardingIsRegisteredCompany() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_IS_REGISTERED_COMPANY");
        return value;
    }

    public String getOnboardingAreYouAFarmer() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_ARE_YOU_A_FARMER");
        return value;
    }

    public String getOnboardingAreYouABuyer() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_ARE_YOU_A_BUYER");
        return value;
    }

    public String getOnboardingAreYouAVetDoctor() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_ARE_YOU_A_VET_DOCTOR");
        return value;
    }

    public String getOnboardingAreYouAnAgronomist() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_ARE_YOU_AN_AGRONOMIST");
        return value;
    }

    public String getOnboardingFarmerCategoryQuestion() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_FARMER_CATEGORY_QUESTION");
        return value;
    }

    public String getOnboardingFarmerProductsQuestion() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_FARMER_PRODUCTS_QUESTION");
        return value;
    }

    public String getOnboardingBuyerProductCategoryQuestion() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_BUYER_PRODUCT_CATEGORY_QUESTION");
        return value;
    }

    public String getOnboardingBuyerProductsQuestion() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_BUYER_PRODUCTS_QUESTION");
        return value;
    }

    public String getOnboardingVetDoctorCategoryQuestion() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_VET_DOCTOR_CATEGORY_QUESTION");
        return value;
    }

    public String getOnboardingVetDoctorDiseaseQuestion() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_VET_DOCTOR_DISEASE_QUESTION");
        return value;
    }

    public String getOnboardingVetDoctorVetServicesQuestion() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_VET_DOCTOR_VET_SERVICES_QUESTION");
        return value;
    }

    public String getOnboardingDistrictBasedIn() {
        String value = AppUtils.extractData(jsonObject, "ONBOARDING_DISTRICT_BASED_IN");
        return value;
    }

    /**
     * Form field labels start here. Most return the text as stored. The quantity, land size,
     * rental price and cost labels instead join the text with unit or currency text read from
     * other keys.
     */
    public String getLabelAddedAllFarmProducts() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ADDED_ALL_FARM_PRODUCTS");
        return value;
    }

    public String getLabelAddedAllDiseases() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ADDED_ALL_DISEASES");
        return value;
    }

    public String getLabelAddedAllVetServices() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ADDED_ALL_VET_SERVICES");
        return value;
    }

    public String getLabelSelectFarmProduct() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_FARM_PRODUCT");
        return value;
    }

    /**
     * Joins the label and the produce units with one space, in that order: "Quantity grown" and
     * "(kg)" give "Quantity grown (kg)". If either part is null it is formatted as the word null
     * rather than throwing, since %s accepts null.
     */
    public String getLabelQuantityGrown() {
        String value = AppUtils.extractData(jsonObject, "LABEL_QUANTITY_GROWN");
        return String.format("%s %s", value, getDefaultFarmProduceUnits());
    }

    /**
     * Plain lookup; no units are appended, unlike getLabelQuantityGrown just above.
     */
    public String getLabelSelectQuantityGrownUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_QUANTITY_GROWN_UNITS");
        return value;
    }

    /**
     * Built the same way as getLabelQuantityGrown and from the same FARM_PRODUCE_UNITS key, so
     * changing that one key changes the units on both labels.
     */
    public String getLabelQuantityExpected() {
        String value = AppUtils.extractData(jsonObject, "LABEL_QUANTITY_EXPECTED");
        return String.format("%s %s", value, getDefaultFarmProduceUnits());
    }

    public String getLabelSelectQuantityExpectedUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_QUANTITY_EXPECTED_UNITS");
        return value;
    }

    public String getLabelSelectLand() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_LAND");
        return value;
    }

    /**
     * Joins the label with the land units from getDefaultLandUnits, separated by one space: "Land
     * size" and "(acres)" give "Land size (acres)".
     */
    public String getLabelLandSize() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_SIZE");
        return String.format("%s %s", value, getDefaultLandUnits());
    }

    public String getLabelSelectLandSizeUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_LAND_SIZE_UNITS");
        return value;
    }

    public String getLabelSeasonStartDate() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SEASON_START_DATE");
        return value;
    }

    public String getLabelSeasonEndDate() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SEASON_END_DATE");
        return value;
    }

    /**
     * Returned without unit text, unlike the grown and expected quantity labels above.
     */
    public String getLabelActualQuantityHarvested() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ACTUAL_QUANTITY_HARVESTED");
        return value;
    }

    public String getLabelActualQuantityHarvestedUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ACTUAL_QUANTITY_HARVESTED_UNITS");
        return value;
    }

    public String getLabelActualHarvestDate() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ACTUAL_HARVEST_DATE");
        return value;
    }

    /**
     * The method name is spelled Seasonstatus while the key is LABEL_SEASON_STATUS; callers must
     * use the method name as written.
     */
    public String getLabelSeasonstatus() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SEASON_STATUS");
        return value;
    }

    public String getLabelIsRentalLand() {
        String value = AppUtils.extractData(jsonObject, "LABEL_IS_RENTAL_LAND");
        return value;
    }

    /**
     * Joins three parts: the label, a space, then land units and currency units with no space
     * between them. "Price per month", "(acre)" and "(abc)" give "Price per month (acre)(abc)".
     * Currency text comes from the private getDefaultCurrencyUnits, so any brackets stay as
     * stored.
     */
    public String getLabelRentalPricePerMonth() {
        String value = AppUtils.extractData(jsonObject, "LABEL_RENTAL_PRICE_PER_MONTH");
        return String.format("%s %s%s", value, getDefaultLandUnits(), getDefaultCurrencyUnits());
    }

    /**
     * Same three-part join as the monthly price, with the yearly key. Both labels depend on
     * LAND_UNITS and CURRENCY_UNITS, so editing either key changes both.
     */
    public String getLabelRentalPricePerYear() {
        String value = AppUtils.extractData(jsonObject, "LABEL_RENTAL_PRICE_PER_YEAR");
        return String.format("%s %s%s", value, getDefaultLandUnits(), getDefaultCurrencyUnits());
    }

    public String getLabelSelectRentalUnitsOFMeasure() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_RENTAL_UNITS_OF_MEASURE");
        return value;
    }

    public String getLabelLandOwnerName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_OWNER_NAME");
        return value;
    }

    public String getLabelLandRentalStatus() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_RENTAL_STATUS");
        return value;
    }

    public String getLabelLandRegistrationDate() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_REGISTRATION_DATE");
        return value;
    }

    public String getLabelContactPersonPhone() {
        String value = AppUtils.extractData(jsonObject, "LABEL_CONTACT_PERSON_PHONE");
        return value;
    }

    /**
     * Appends land units after one space, exactly as getLabelLandSize does.
     */
    public String getLabelLandAvailableSize() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_AVAILABLE_SIZE");
        return String.format("%s %s", value, getDefaultLandUnits());
    }

    public String getLabelLandRentalUnitsOfMeasure() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_RENTAL_UNITS_OF_MEASURE");
        return value;
    }

    /**
     * Returned without units, unlike the available size label above.
     */
    public String getLabelLandRentalSize() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_RENTAL_SIZE");
        return value;
    }

    public String getLabelSelectDistrict() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_DISTRICT");
        return value;
    }

    public String getLabelDirectionToLand() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DIRECTION_TO_LAND");
        return value;
    }

    public String getLabelSelectRentalCurrency() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_RENTAL_CURRENCY");
        return value;
    }

    /**
     * Group member and group detail labels follow, each a direct lookup whose key mirrors the
     * method name.
     */
    public String getLabelGroupMemberIdentifier() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_MEMBER_IDENTIFIER");
        return value;
    }

    public String getLabelGroupMemberRoles() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_MEMBER_ROLES");
        return value;
    }

    public String getLabelGroupExitReason() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_EXIT_REASON");
        return value;
    }

    public String getLabelGroupMemberGivenReason() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_MEMBER_GIVEN_REASON");
        return value;
    }

    public String getLabelGroupMemberResponsibility() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_MEMBER_RESPONSIBILITY");
        return value;
    }

    public String getLabelGroupImage() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_IMAGE");
        return value;
    }

    public String getLabelGroupName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_NAME");
        return value;
    }

    public String getLabelGroupDirectionToLocation() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_DIRECTION_TO_LOCATION");
        return value;
    }

    public String getLabelGroupDistrict() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_DISTRICT");
        return value;
    }

    public String getLabelGroupNumberOfMembers() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_NUMBER_OF_MEMBERS");
        return value;
    }

    public String getLabelGroupNumberOfLoans() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_NUMBER_OF_LOANS");
        return value;
    }

    public String getLabelGroupTotalLoanAmount() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_TOTAL_LOAN_AMOUNT");
        return value;
    }

    /**
     * Person and account field labels follow. Each is a direct lookup, and its key mirrors the
     * method name except where noted.
     */
    public String getLabelFirstName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_FIRST_NAME");
        return value;
    }

    public String getLabelLastName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAST_NAME");
        return value;
    }

    public String getLabelPhoneNumber() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PHONE_NUMBER");
        return value;
    }

    public String getLabelGender() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GENDER");
        return value;
    }

    /**
     * The key is LABEL_USERNAME as one word, while the method name splits it as UserName.
     */
    public String getLabelUserName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_USERNAME");
        return value;
    }

    public String getLabelRoles() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ROLES");
        return value;
    }

    public String getLabelDefaultLanguage() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DEFAULT_LANGUAGE");
        return value;
    }

    public String getLabelLocation() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LOCATION");
        return value;
    }

    public String getLabelDistrict() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DISTRICT");
        return value;
    }

    public String getLabelEmailAddress() {
        String value = AppUtils.extractData(jsonObject, "LABEL_EMAIL_ADDRESS");
        return value;
    }

    public String getLabelUserAccountIdentifier() {
        String value = AppUtils.extractData(jsonObject, "LABEL_USER_ACCOUNT_IDENTIFIER");
        return value;
    }


    public String getLabelName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_NAME");
        return value;
    }

    public String getLabelDescription() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DESCRIPTION");
        return value;
    }

    public String getLabelPermissions() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PERMISSIONS");
        return value;
    }

    public String getLabelEquipment() {
        String value = AppUtils.extractData(jsonObject, "LABEL_EQUIPMENT");
        return value;
    }

    public String getLabelSerialNumber() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SERIAL_NUMBER");
        return value;
    }

    public String getLabelRentalPrice() {
        String value = AppUtils.extractData(jsonObject, "LABEL_RENTAL_PRICE");
        return value;
    }

    public String getLabelAvailabilityStatus() {
        String value = AppUtils.extractData(jsonObject, "LABEL_AVAILABILITY_STATUS");
        return value;
    }

    /**
     * Plain caption for the currency field; it doesn't include the CURRENCY_UNITS text that the
     * price labels append.
     */
    public String getLabelRentalCurrency() {
        String value = AppUtils.extractData(jsonObject, "LABEL_RENTAL_CURRENCY");
        return value;
    }

    public String getLabelAgroProcessorGivenReason() {
        String value = AppUtils.extractData(jsonObject, "LABEL_AGRO_PROCESSOR_GIVEN_REASON");
        return value;
    }

    public String getLabelDateCollected() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DATE_COLLECTED");
        return value;
    }

    public String getLabelFarmProduct() {
        String value = AppUtils.extractData(jsonObject, "LABEL_FARM_PRODUCT");
        return value;
    }

    public String getLabelSellingPrice() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELLING_PRICE");
        return value;
    }

    public String getLabelSellingCurrency() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELLING_CURRENCY");
        return value;
    }


    public String getLabelDeliveredBy() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DELIVERED_BY");
        return value;
    }

    /**
     * Reads LABEL_DELIVERY_BY_CONTACT, not a key spelled with DELIVERED like the getter just
     * above, so the content must carry that exact spelling for this label.
     */
    public String getLabelDeliveredByContact() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DELIVERY_BY_CONTACT");
        return value;
    }

    public String getLabelQuantityCollected() {
        String value = AppUtils.extractData(jsonObject, "LABEL_QUANTITY_COLLECTED");
        return value;
    }

    public String getLabelQuantityCollectedUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_QUANTITY_COLLECTED_UNITS");
        return value;
    }

    public String getLabelFullName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_FULL_NAME");
        return value;
    }

    public String getLabelUserImage() {
        String value = AppUtils.extractData(jsonObject, "LABEL_USER_IMAGE");
        return value;
    }

    /**
     * The key is LABEL_OVERALL_PRODUCE_SUMMARY; the method capitalizes it as OverAll.
     */
    public String getLabelOverAllProduceSummary() {
        String value = AppUtils.extractData(jsonObject, "LABEL_OVERALL_PRODUCE_SUMMARY");
        return value;
    }

    public String getLabelRegisteredBy() {
        String value = AppUtils.extractData(jsonObject, "LABEL_REGISTERED_BY");
        return value;
    }

    /**
     * The three title getters read keys in the LABEL_ family rather than a TITLE_ one, and only
     * the first of them ends in _TITLE.
     */
    public String getTitleGroupMembers() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_MEMBERS_TITLE");
        return value;
    }

    public String getTitleGroupDetails() {
        String value = AppUtils.extractData(jsonObject, "LABEL_GROUP_DETAILS");
        return value;
    }

    public String getTitleOrderSummary() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ORDER_SUMMARY");
        return value;
    }

    /**
     * Shares the LABEL_QUANTITY key with getLabelQuantityNoUnits below. This one appends produce
     * units after a space, giving for example "Quantity (kg)", where the other returns just
     * "Quantity".
     */
    public String getLabelQuantity() {
        String value = AppUtils.extractData(jsonObject, "LABEL_QUANTITY");
        return String.format("%s %s", value, getDefaultFarmProduceUnits());
    }

    /**
     * Same key as getLabelQuantity, returned without units; changing LABEL_QUANTITY changes both.
     */
    public String getLabelQuantityNoUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_QUANTITY");
        return value;
    }

    public String getLabelQuantityUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_QUANTITY_UNITS");
        return value;
    }

    /**
     * Appends currency units after a space and keeps any brackets as stored: "Cost per unit" and
     * "(abc)" give "Cost per unit (abc)". getDefaultCurrencyUnitsNoBrackets gives the bare text
     * instead.
     */
    public String getLabelCostPerUnit() {
        String value = AppUtils.extractData(jsonObject, "LABEL_COST_PER_UNIT");
        return String.format("%s %s", value, getDefaultCurrencyUnits());
    }

    /**
     * The total, paid and remaining labels carry no unit or currency text, unlike
     * getLabelCostPerUnit.
     */
    public String getLabelTotalOrderAmount() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TOTAL_ORDER_AMOUNT");
        return value;
    }

    public String getLabelTotalAmountPaid() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TOTAL_AMOUNT_PAID");
        return value;
    }

    public String getLabelTotalQtyRemaining() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TOTAL_QTY_REMAINING");
        return value;
    }

    public String getLabelTotalQtyCollected() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TOTAL_QTY_COLLECTED");
        return value;
    }

    public String getLabelTotalQtyDelivered() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TOTAL_QTY_DELIVERED");
        return value;
    }

    public String getLabelTotalQuantity() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TOTAL_QUANTITY");
        return value;
    }

    public String getLabelOrderStatus() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ORDER_STATUS");
        return value;
    }

    public String getLabelOrderNumber() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ORDER_NUMBER");
        return value;
    }

    public String getLabelCreatedBy() {
        String value = AppUtils.extractData(jsonObject, "LABEL_CREATED_BY");
        return value;
    }

    public String getLabelCreatedOn() {
        String value = AppUtils.extractData(jsonObject, "LABEL_CREATED_ON");
        return value;
    }

    public String getLabelTotalAmountRemaining() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TOTAL_AMOUNT_REMAINING");
        return value;
    }

    /**
     * Rental period labels follow; the dates and the period units are separate keys, each returned
     * as stored.
     */
    public String getLabelLandRentFromDate() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_RENT_FROM_DATE");
        return value;
    }

    public String getLabelLandRentToDate() {
        String value = AppUtils.extractData(jsonObject, "LABEL_LAND_RENT_TO_DATE");
        return value;
    }

    public String getLabelRentalPeriod() {
        String value = AppUtils.extractData(jsonObject, "LABEL_RENTAL_PERIOD");
        return value;
    }

    public String getLabelRentalPeriodUnits() {
        String value = AppUtils.extractData(jsonObject, "LABEL_RENTAL_PERIOD_UNITS");
        return value;
    }

    public String getLabelSelectRentalAgreement() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SELECT_RENTAL_AGREEMENT");
        return value;
    }

    public String getLabelChangeRentalAgreement() {
        String value = AppUtils.extractData(jsonObject, "LABEL_CHANGE_RENTAL_AGREEMENT");
        return value;
    }

    public String getLabelRemoveRentalAgreement() {
        String value = AppUtils.extractData(jsonObject, "LABEL_REMOVE_RENTAL_AGREEMENT");
        return value;
    }

    public String getLabelVetServiceName() {
        String value = AppUtils.extractData(jsonObject, "LABEL_VET_SERVICE_NAME");
        return value;
    }

    public String getLabelVetServiceDescription() {
        String value = AppUtils.extractData(jsonObject, "LABEL_VET_SERVICE_DESCRIPTION");
        return value;
    }

    public String getLabelProduceOrderItems() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PRODUCE_ORDER_ITEMS");
        return value;
    }

    public String getLabelAddProduceOrderItem() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ADD_PRODUCE_ORDER_ITEM");
        return value;
    }

    public String getLabelDateNeeded() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DATE_NEEDED");
        return value;
    }

    public String getLabelNumberOfItems() {
        String value = AppUtils.extractData(jsonObject, "LABEL_NUMBER_OF_ITEMS");
        return value;
    }

    /**
     * Per-language day labels start here, with one key per language, all read from the same
     * content object. Nothing here chooses among them, so picking which one to show is left to the
     * caller.
     */
    public String getLabelDayEnglish() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_ENGLISH");
        return value;
    }

    public String getLabelDayLuganda() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_LUGANDA");
        return value;
    }

    public String getLabelDayLusoga() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_LUSOGA");
        return value;
    }

    public String getLabelDayRunyankole() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_RUNYANKOLE");
        return value;
    }

    public String getLabelDayAteso() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_ATESO");
        return value;
    }

    public String getLabelDaySwahili() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_SWAHILI");
        return value;
    }

    public String getLabelDayRutoolo() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_RUTOOLO");
        return value;
    }

    public String getLabelDayAcholi() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_ACHOLI");
        return value;
    }

    public String getLabelDayAlur() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_ALUR");
        return value;
    }

    /**
     * The key spells the name KARAMANJONG, with one more N than the method name.
     */
    public String getLabelDayKaramajong() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_KARAMANJONG");
        return value;
    }

    public String getLabelDayLango() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_LANGO");
        return value;
    }

    public String getLabelDayLugbar() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_LUGBAR");
        return value;
    }

    public String getLabelDayLuo() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_LUO");
        return value;
    }

    public String getLabelDayRukiga() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_RUKIGA");
        return value;
    }

    public String getLabelDayRunyooro() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_RUNYOORO");
        return value;
    }

    public String getLabelDayLugisu() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_LUGISU");
        return value;
    }

    public String getLabelDayLugwere() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DAY_LUGWERE");
        return value;
    }

    public String getLabelAddRentalAgreement() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ADD_RENTAL_AGREEMENT");
        return value;
    }

    /**
     * Payment transaction labels follow, each a direct lookup with no formatting or currency text
     * added.
     */
    public String getLabelPaymentTransactions() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PAYMENT_TRANSACTIONS");
        return value;
    }

    public String getLabelTransactionId() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TRANSACTION_ID");
        return value;
    }

    public String getLabelTransactionType() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TRANSACTION_TYPE");
        return value;
    }

    public String getLabelTransactionStatus() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TRANSACTION_STATUS");
        return value;
    }

    public String getLabelTransactionAmount() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TRANSACTION_AMOUNT");
        return value;
    }

    public String getLabelNetworkReference() {
        String value = AppUtils.extractData(jsonObject, "LABEL_NETWORK_REFERENCE");
        return value;
    }

    public String getLabelTransactionDate() {
        String value = AppUtils.extractData(jsonObject, "LABEL_TRANSACTION_DATE");
        return value;
    }

    public String getLabelStatusCode() {
        String value = AppUtils.extractData(jsonObject, "LABEL_STATUS_CODE");
        return value;
    }

    public String getLabelNarrative() {
        String value = AppUtils.extractData(jsonObject, "LABEL_NARRATIVE");
        return value;
    }

    public String getLabelErrorMessage() {
        String value = AppUtils.extractData(jsonObject, "LABEL_ERROR_MESSAGE");
        return value;
    }

    /**
     * Returns only the field caption; no password value passes through this class.
     */
    public String getLabelPassword() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PASSWORD");
        return value;
    }

    /**
     * Captions for aggregator settings fields. These return label text only, and the code and URL
     * values themselves are not read here.
     */
    public String getLabelAggregatorCode() {
        String value = AppUtils.extractData(jsonObject, "LABEL_AGGREGATOR_CODE");
        return value;
    }

    public String getLabelDomainUrl() {
        String value = AppUtils.extractData(jsonObject, "LABEL_DOMAIN_URL");
        return value;
    }

    public String getLabelSecondaryDomainUrl() {
        String value = AppUtils.extractData(jsonObject, "LABEL_SECONDARY_DOMAIN_URL");
        return value;
    }

    public String getLabelPullCallBackUrl() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PULL_CALL_BACK_URL");
        return value;
    }

    public String getLabelPushCallBackUrl() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PUSH_CALL_BACK_URL");
        return value;
    }

    public String getLabelAggregator() {
        String value = AppUtils.extractData(jsonObject, "LABEL_AGGREGATOR");
        return value;
    }

    public String getLabelCountry() {
        String value = AppUtils.extractData(jsonObject, "LABEL_COUNTRY");
        return value;
    }

    public String getLabelPaymentOperation() {
        String value = AppUtils.extractData(jsonObject, "LABEL_PAYMENT_OPERATION");
        return value;
    }

    /**
     * The key is LABEL_RECORD_ACTIVE, without IS. getLinkLabelRecordIsActive further down reads a
     * separate LINK_LABEL_RECORD_ACTIVE key, so the two can hold different text.
     */
    public String getLabelRecordIsActive() {
        String value = AppUtils.extractData(jsonObject, "LABEL_RECORD_ACTIVE");
        return value;
    }

    /**
     * Link captions start here and are returned as stored, whereas getButtonPay reuses
     * LINK_MAKE_PAYMENT and upper-cases it.
     */
    public String getLinkViewEdit() {
        String value = AppUtils.extractData(jsonObject, "LINK_VIEW_EDIT");
        return value;
    }

    public String getLinkViewDetails() {
        String value = AppUtils.extractData(jsonObject, "LINK_VIEW_DETAILS");
        return value;
    }

    public String getLinkRemove() {
        String value = AppUtils.extractData(jsonObject, "LINK_REMOVE");
        return value;
    }

    public String getLinkManage() {
        String value = AppUtils.extractData(jsonObject, "LINK_MANAGE");
        return value;
    }

    /**
     * Same key getButtonPay reads; this link form returns the text in its stored case.
     */
    public String getLinkMakePayment() {
        String value = AppUtils.extractData(jsonObject, "LINK_MAKE_PAYMENT");
        return value;
    }

    public String getLinkLabelRecordIsActive() {
        String value = AppUtils.extractData(jsonObject, "LINK_LABEL_RECORD_ACTIVE");
        return value;
    }

    /**
     * Button captions start here. All are direct lookups except getButtonPay, which transforms its
     * text.
     */
    public String getButtonSave() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_SAVE");
        return value;
    }

    public String getButtonBack() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_BACK");
        return value;
    }

    public String getButtonUpdate() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_UPDATE");
        return value;
    }

    /**
     * The four order-action captions are separate keys, so each action's wording can be changed
     * independently in the content.
     */
    public String getButtonRejectOrder() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_REJECT_ORDER");
        return value;
    }

    public String getButtonCancelOrder() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_CANCEL_ORDER");
        return value;
    }

    public String getButtonAcceptOrder() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ACCEPT_ORDER");
        return value;
    }

    public String getButtonCompleteOrder() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_COMPLETE_ORDER");
        return value;
    }

    public String getButtonAddSeason() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_SEASON");
        return value;
    }

    public String getButtonMakeOrder() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_MAKE_ORDER");
        return value;
    }

    public String getButtonAddRentalLand() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_RENTAL_LAND");
        return value;
    }


    public String getButtonAddDisease() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_DISEASE");
        return value;
    }

    public String getButtonAddVetService() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_VET_SERVICE");
        return value;
    }

    public String getButtonAddFarmerGroup() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_FARMER_GROUP");
        return value;
    }

    public String getButtonExport() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_EXPORT");
        return value;
    }

    public String getButtonSearch() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_SEARCH");
        return value;
    }

    public String getButtonNext() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_NEXT");
        return value;
    }

    public String getButtonRemoveMember() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_REMOVE_MEMBER");
        return value;
    }

    public String getButtonFinish() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_FINISH");
        return value;
    }

    public String getButtonPrevious() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_PREVIOUS");
        return value;
    }

    public String getButtonUpload() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_UPLOAD");
        return value;
    }

    /**
     * The key is BUTTON_REGISTER_NEW_ACCOUNT, longer than the method name suggests.
     */
    public String getButtonRegisterAccount() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_REGISTER_NEW_ACCOUNT");
        return value;
    }

    public String getButtonAddGroupMember() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_GROUP_MEMBER");
        return value;
    }

    /**
     * Reads BUTTON_REGISTER_FARMER_PRODUCE, while getButtonAddFarmerProduct further down reads
     * BUTTON_ADD_PRODUCT; the near-identical names point at different keys.
     */
    public String getButtonAddFarmerProduce() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_REGISTER_FARMER_PRODUCE");
        return value;
    }


    /**
     * Has no key of its own: it takes the payment link caption, so the pay button and the payment
     * link share one translation.
     */
    public String getButtonPay() {
        String value = AppUtils.extractData(jsonObject, "LINK_MAKE_PAYMENT");
        // isNotBlank is false for null, empty and whitespace-only text, so only real text is
        // upper-cased. toUpperCase() uses the default locale: "Make payment" becomes "MAKE
        // PAYMENT", but under a Turkish locale a lowercase i becomes a dotted capital.
        if (StringUtils.isNotBlank(value)) {
            return value.toUpperCase();
        }

        // For blank or null text the key is looked up a second time, and that result is returned
        // as is, without upper-casing.
        return AppUtils.extractData(jsonObject, "LINK_MAKE_PAYMENT");
    }

    public String getButtonAdd() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD");
        return value;
    }

    public String getButtonUseExistingAccount() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_USE_EXISTING_ACCOUNT");
        return value;
    }

    public String getButtonBackToOrders() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_BACK_TO_ORDERS");
        return value;
    }

    public String getButtonAddFarmerAccount() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_FARMER_ACCOUNT");
        return value;
    }

    public String getButtonAddFarmerProduct() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_PRODUCT");
        return value;
    }

    public String getButtonRegisterSubUserAccount() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_REGISTER_SUB_USER_ACCOUNT");
        return value;
    }

    /**
     * The Yes, No, Ok and Cancel captions are plain lookups, returned in their stored case unlike
     * the pay button.
     */
    public String getButtonYes() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_YES");
        return value;
    }

    public String getButtonNo() {

        String value = AppUtils.extractData(jsonObject, "BUTTON_NO");
        return value;
    }

    public String getButtonOk() {

        String value = AppUtils.extractData(jsonObject, "BUTTON_OK");
        return value;
    }

    public String getButtonCancel() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_CANCEL");
        return value;
    }

    public String getButtonClearAll() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_CLEAR_ALL");
        return value;
    }

    public String getButtonAddRentalEquipment() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_ADD_RENTAL_EQUIPMENT");
        return value;
    }

    /**
     * Empty-table text, returned as stored with no fallback of its own.
     */
    public String getNoRecordsFound() {
        String value = AppUtils.extractData(jsonObject, "NO_RECORDS_FOUND");
        return value;
    }

    /**
     * The only lookup with a built-in default. A null, empty or whitespace-only value is replaced
     * by a fixed address written in the code, so callers still get a link when the content lacks
     * this key. Text that isn't blank is returned as stored, with no check that it is a
     * well-formed URL.
     */
    public String getPrivacyPolicyUrl() {
        String privacyPolicy = AppUtils.extractData(jsonObject, "PRIVACY_POLICY_URL");

        if (StringUtils.isBlank(privacyPolicy)) {
            privacyPolicy = "https://agri-market.example/privacypolicy";
        }
        return privacyPolicy;
    }

    /**
     * Land units as stored, brackets included if the content has them. getLabelLandSize,
     * getLabelLandAvailableSize and both rental price labels append this value.
     */
    public String getDefaultLandUnits() {
        String value = AppUtils.extractData(jsonObject, "LAND_UNITS");
        return value;
    }

    /**
     * Produce units as stored; getLabelQuantityGrown, getLabelQuantityExpected and
     * getLabelQuantity append this value after a space.
     */
    public String getDefaultFarmProduceUnits() {
        String value = AppUtils.extractData(jsonObject, "FARM_PRODUCE_UNITS");
        return value;
    }

    /**
     * Private, so outside code gets the currency text only through the labels that append it or
     * through getDefaultCurrencyUnitsNoBrackets. getLabelCostPerUnit and the two rental price
     * labels use it.
     */
    private String getDefaultCurrencyUnits() {
        String value = AppUtils.extractData(jsonObject, "CURRENCY_UNITS");
        return value;
    }

    public String getDefaultCurrencyUnitsNoBrackets() {
        String value = AppUtils.extractData(jsonObject, "CURRENCY_UNITS");

        // replace removes every ( and ) wherever it appears, not just at the ends, and trim then
        // drops outer spaces: " (abc) " becomes "abc", and "a(b)c" becomes "abc".
        if (StringUtils.isNotBlank(value)) {
            return value.replace("(", "")
                    .replace(")", "").trim();
        }

        // Blank or null text skips the stripping and comes from a second lookup of the same key,
        // returned unchanged.
        return AppUtils.extractData(jsonObject, "CURRENCY_UNITS");
    }

    /**
     * Progress and result messages follow. The data-loading one reads LOADING_MESSAGE, not a key
     * ending in DATA_MESSAGE like its method name.
     */
    public String getLoadingSubmitMessage() {
        String value = AppUtils.extractData(jsonObject, "LOADING_SUBMIT_MESSAGE");
        return value;
    }

    public String getOperationSuccessful() {
        String value = AppUtils.extractData(jsonObject, "OPERATION_SUCCESSFUL");
        return value;
    }

    public String getLoadingDataMessage() {
        String value = AppUtils.extractData(jsonObject, "LOADING_MESSAGE");
        return value;
    }

    /**
     * Table column headings start here. All are direct lookups with COLUMN_TITLE_ keys that mostly
     * mirror the method names.
     */
    public String getColumnTitleDate() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_DATE");
        return value;
    }

    public String getColumnTitleRegistrationDate() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_REGISTRATION_DATE");
        return value;
    }

    public String getColumnTitleName() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_NAME");
        return value;
    }

    public String getColumnTitleFullName() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_FULL_NAME");
        return value;
    }

    public String getColumnTitleCategory() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_CATEGORY");
        return value;
    }

    public String getColumnTitlePeriod() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_PERIOD");
        return value;
    }

    public String getColumnTitleDescription() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_DESCRIPTION");
        return value;
    }

    public String getColumnTitleStatus() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_STATUS");
        return value;
    }

    public String getColumnTitleFarmProduct() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_FARM_PRODUCT");
        return value;
    }

    /**
     * Unlike the quantity and cost form labels, column headings get no unit or currency text
     * appended.
     */
    public String getColumnTitleQuantity() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_QUANTITY");
        return value;
    }

    public String getColumnTitleCostPerUnit() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_COST_PER_UNIT");
        return value;
    }

    public String getColumnTitleTotalCost() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_TOTAL_COST");
        return value;
    }

    public String getColumnTitleDateNeeded() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_DATE_NEEDED");
        return value;
    }

    public String getColumnTitleOrderNumber() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_ORDER_NUMBER");
        return value;
    }

    public String getColumnTitlePhoneNumber() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_PHONE_NUMBER");
        return value;
    }

    public String getColumnTitleTransactionID() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_TRANSACTION_ID");
        return value;
    }

    public String getColumnTitleTransactionType() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_TRANSACTION_TYPE");
        return value;
    }

    public String getColumnTitleTransactionStatus() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_TRANSACTION_STATUS");
        return value;
    }

    public String getColumnTitleAmount() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_AMOUNT");
        return value;
    }

    public String getColumnTitleGender() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_GENDER");
        return value;
    }

    public String getColumnTitleAccountStatus() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_ACCOUNT_STATUS");
        return value;
    }

    public String getColumnTitleDistrict() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_DISTRICT");
        return value;
    }

    public String getColumnTitleLocation() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_LOCATION");
        return value;
    }

    public String getColumnTitleDefaultLanguage() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_DEFAULT_LANGUAGE");
        return value;
    }

    public String getColumnTitleCollectionDate() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_COLLECTION_DATE");
        return value;
    }

    public String getColumnTitleTotalProduce() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_TOTAL_PRODUCE");
        return value;
    }

    public String getColumnTitleTotalAmount() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_TOTAL_AMOUNT");
        return value;
    }

    public String getColumnTitleTotalAmountPaid() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_TOTAL_AMOUNT_PAID");
        return value;
    }

    public String getColumnTitleOutstandingAmount() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_OUTSTANDING_AMOUNT");
        return value;
    }

    public String getColumnTitleEquipment() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_EQUIPMENT");
        return value;
    }

    public String getColumnTitleSerialNumber() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_SERIAL_NUMBER");
        return value;
    }

    public String getColumnTitleGroupNumber() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_GROUP_NUMBER");
        return value;
    }

    public String getColumnTitleRentalPrice() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_RENTAL_PRICE");
        return value;
    }

    public String getColumnTitleFarmKioskID() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_FARMKIOSK_ID");
        return value;
    }

    public String getColumnTitleGroupName() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_GROUP_NAME");
        return value;
    }

    public String getColumnTitleNoOfMembers() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_NO_OF_MEMBERS");
        return value;
    }

    public String getColumnTitleResponsibility() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_RESPONSIBILITY");
        return value;
    }

    public String getColumnTitleDateJoined() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_DATE_JOINED");
        return value;
    }

    public String getColumnTitleRentalSize() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_RENTAL_SIZE");
        return value;
    }

    public String getColumnTitleRentalPeriod() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_RENTAL_PERIOD");
        return value;
    }

    public String getColumnTitleStartDate() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_START_DATE");
        return value;
    }

    public String getColumnTitleEndDate() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_END_DATE");
        return value;
    }

    /**
     * Reads COLUMN_TITLE_SERVICE, a key with no VET part.
     */
    public String getColumnTitleVetService() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_SERVICE");
        return value;
    }

    public String getColumnTitleStartAndEndDate() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_START_AND_END_DATE");
        return value;
    }

    public String getColumnTitleQuantityGrown() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_QUANTITY_GROWN");
        return value;
    }

    public String getColumnTitleExpectedHarvest() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_EXPECTED_HARVEST");
        return value;
    }

    public String getColumnTitleLand() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_LAND");
        return value;
    }

    public String getColumnTitleLandSize() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_LAND_SIZE");
        return value;
    }

    /**
     * Reads COLUMN_TITLE_AVAILABLE_RENTAL_LAND, so the heading is whatever the content stores
     * under that longer key, not one named for size.
     */
    public String getColumnTitleAvailableSize() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_AVAILABLE_RENTAL_LAND");
        return value;
    }

    public String getColumnTitlePricePerMonth() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_PRICE_PER_MONTH");
        return value;
    }

    public String getColumnTitlePricePerYear() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_PRICE_PER_YEAR");
        return value;
    }

    public String getColumnTitleDisease() {
        String value = AppUtils.extractData(jsonObject, "COLUMN_TITLE_DISEASE");
        return value;
    }

    /**
     * Confirmation texts start here. The title and each message are separate keys, returned as
     * stored with no placeholders filled, so any % in them shows literally.
     */
    public String getConfirmTitle() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_TITLE");
        return value;
    }

    public String getConfirmLogout() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_LOGOUT");
        return value;
    }

    public String getConfirmProductRemoval() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_PRODUCT_REMOVAL");
        return value;
    }

    public String getConfirmDiseaseRemoval() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_DISEASE_REMOVAL");
        return value;
    }

    public String getConfirmServiceRemoval() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_SERVICE_REMOVAL");
        return value;
    }

    public String getConfirmOrderAcceptance() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_ORDER_ACCEPTANCE");
        return value;
    }

    public String getConfirmOrderRejection() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_ORDER_REJECTION");
        return value;
    }

    public String getConfirmOrderCompletion() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_ORDER_COMPLETION");
        return value;
    }

    public String getConfirmOrderCancellation() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_ORDER_CANCELLATION");
        return value;
    }

    /**
     * The key ends in FARMER_PRODUCT, while the method says FarmProduct.
     */
    public String getErrorSelectAtleastOneFarmProduct() {
        String value = AppUtils.extractData(jsonObject, "ERROR_SELECT_ATLEAST_ONE_FARMER_PRODUCT");
        return value;
    }

    public String getErrorSelectAtleastOneDisease() {
        String value = AppUtils.extractData(jsonObject, "ERROR_SELECT_ATLEAST_ONE_DISEASE");
        return value;
    }

    /**
     * Reads CONFIRM_GENERAL_CONFIRMATION, a confirm-family key, even though the getter is placed
     * after the error messages.
     */
    public String getGeneralConfirmation() {
        String value = AppUtils.extractData(jsonObject, "CONFIRM_GENERAL_CONFIRMATION");
        return value;
    }


    /**
     * The onboarding wizard getters below read keys without the ONBOARDING_ prefix their names
     * carry, so look up the literal rather than the method name when editing content.
     */
    public String getOnboardingHeaderProfileWizard() {
        String value = AppUtils.extractData(jsonObject, "HEADER_PROFILE_WIZARD");
        return value;
    }

    public String getOnboardingWizardProfileIntroduction() {
        String value = AppUtils.extractData(jsonObject, "HEADER_PROFILE_INTRODUCTION");
        return value;
    }

    public String getOnboardingSelectProfileImage() {
        String value = AppUtils.extractData(jsonObject, "SELECT_PROFILE_IMAGE");
        return value;
    }

    /**
     * The Change and Remove captions sit among the wizard getters but read ordinary BUTTON_ keys.
     */
    public String getButtonChange() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_CHANGE");
        return value;
    }

    public String getButtonRemove() {
        String value = AppUtils.extractData(jsonObject, "BUTTON_REMOVE");
        return value;
    }

    public String getOnboardingAccountSetUpWizard() {
        String value = AppUtils.extractData(jsonObject, "ACCOUNT_SETUP_WIZARD");
        return value;
    }

    /**
     * This getter and the next two return fixed English text with no lookup, so they stay the same
     * whatever content or language is loaded.
     */
    public String getSubMenuCustomers() {
        return "Customers";
    }

    public String getSubMenuFarmKiosk() {
        return "FarmKiosk";
    }

    public String getSubMenuExtensionWorkers() {
        return "Extension Workers";
    }
}
