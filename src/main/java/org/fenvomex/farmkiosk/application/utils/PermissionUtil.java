/*
 * Answers yes-or-no access questions for the session by looking up named boolean flags in the
 * permissions JSON that SessionDataManager supplies. getInstance builds a fresh object on every
 * call, and its constructor captures the JSONObject once. Each check method then passes that same
 * object and one fixed key to AppUtils.extractBooleanData and returns the result unchanged. No
 * method reads more than one key or combines answers, so menu, view, add, edit and workflow rights
 * are each separate, and callers must ask for each one they need.
 */
package org.fenvomex.farmkiosk.application.utils;

import org.json.JSONObject;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;

public class PermissionUtil
{
    static private PermissionUtil instance = null;
    /**
     * Taken from the session manager at construction and never reassigned; every later check reads
     * this reference, not whatever getPermissions would return afterwards.
     */
    private JSONObject jsonObject;
    private PermissionUtil(SessionDataManager sessionDataManager)
    {
        // A null sessionDataManager throws NullPointerException here, before any check can run.
        this.jsonObject = sessionDataManager.getPermissions();
    }

    public static PermissionUtil getInstance(SessionDataManager sessionDataManager)
    {
        // Builds a new object on each call, each holding whatever getPermissions returns at that
        // moment; nothing is cached between calls.
        return new PermissionUtil(sessionDataManager);
    }

    public  boolean viewBuyerMenu()
    {
        // The key string is the only link to the stored permission: renaming the method changes
        // nothing, but editing the text makes it read a different entry. The menu flag is read
        // apart from view_buyers, so one answer says nothing about the other.
        return AppUtils.extractBooleanData(jsonObject, "view_buyer_menu");
    }

    public  boolean addBuyer()
    {
        // add_buyer and edit_buyer are read independently, so neither answer follows from the
        // other.
        return AppUtils.extractBooleanData(jsonObject, "add_buyer");
    }

    public  boolean editBuyer()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_buyer");
    }

    public  boolean viewBuyers()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_buyers");
    }

    public  boolean viewFarmerMenu()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_farmer_menu");
    }

    public  boolean addFarmerGroup()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_farmer_group");
    }

    public  boolean editFarmerGroup()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_farmer_group");
    }

    public  boolean viewFarmerGroup()
    {
        // The key is singular, view_farmer_group, unlike the plural keys read by viewBuyers and
        // viewFarmers.
        return AppUtils.extractBooleanData(jsonObject, "view_farmer_group");
    }

    public  boolean addFarmerGroupMember()
    {
        // Membership rights have their own keys, apart from the group keys above, so editing a
        // group and editing its members are checked separately.
        return AppUtils.extractBooleanData(jsonObject, "add_farmer_group_member");
    }

    public  boolean editFarmerGroupMember()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_farmer_group_member");
    }

    public  boolean viewFarmerGroupMember()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_farmer_group_member");
    }

    public  boolean addFarmer()
    {
        // workerAddFarmer reads a different key, worker_add_farmer, so the two answers can differ
        // for the same session.
        return AppUtils.extractBooleanData(jsonObject, "add_farmer");
    }

    public  boolean editFarmer()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_farmer");
    }

    public  boolean viewFarmers()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_farmers");
    }

    public  boolean agroProcessorViewAgroProcessorMenu()
    {
        // The method name repeats its category, but the key is view_agroprocessor_menu, with
        // agroprocessor written as one word, as in the keys of the next three methods.
        return AppUtils.extractBooleanData(jsonObject, "view_agroprocessor_menu");
    }

    public  boolean addAgroProcessor()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_agroprocessor");
    }

    public  boolean editAgroProcessor()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_agroprocessor");
    }

    public  boolean viewAgroProcessors()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_agroprocessors");
    }

    public  boolean equipmentProviderViewEquipmentProviderMenu()
    {
        // Reads view_equipment_provider_menu; the doubled prefix in the method name has no
        // counterpart in the key.
        return AppUtils.extractBooleanData(jsonObject, "view_equipment_provider_menu");
    }

    public  boolean addEquipmentProvider()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_equipment_provider");
    }

    public  boolean editEquipmentProvider()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_equipment_provider");
    }

    public  boolean viewEquipmentProviders()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_equipment_providers");
    }

    public  boolean viewLandMenu()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_land_menu");
    }

    public  boolean addLand()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_land");
    }

    public  boolean editLand()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_land");
    }

    public  boolean viewLand()
    {
        // Key view_land is singular, like the key read by viewFarmerGroup.
        return AppUtils.extractBooleanData(jsonObject, "view_land");
    }

    public  boolean viewVetDoctorMenu()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_vet_doctor_menu");
    }

    public  boolean viewAgronomistMenu()
    {
        // The agronomist menu key is separate from the vet doctor menu key, though the add, edit
        // and view checks for both follow later.
        return AppUtils.extractBooleanData(jsonObject, "view_agronomist_menu");
    }

    public  boolean addVetDoctor()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_vet_doctor");
    }

    public  boolean editVetDoctor()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_vet_doctor");
    }

    public  boolean viewVetDoctors()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_vet_doctors");
    }

    public  boolean addAgronomist()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_agronomist");
    }

    public  boolean editAgronomist()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_agronomist");
    }

    public  boolean viewAgronomists()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_agronomists");
    }

    public  boolean addSmsAggregator()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_sms_aggregator");
    }

    public  boolean editSmsAggregator()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_sms_aggregator");
    }

    public  boolean viewSmsAggregators()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_sms_aggregators");
    }

    public  boolean addSmsMessage()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_sms_message");
    }

    public  boolean editSmsMessage()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_sms_message");
    }

    public  boolean viewSmsMessages()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_sms_messages");
    }

    public  boolean addOrder()
    {
        // add_order and edit_order name no order type, while the accept, reject, complete and view
        // checks below use one key per order type.
        return AppUtils.extractBooleanData(jsonObject, "add_order");
    }

    public  boolean editOrder()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_order");
    }

    public  boolean collectFarmerProduce()
    {
        // Collecting produce and viewing it read separate keys, collect_farmer_produce and
        // view_farmer_produce.
        return AppUtils.extractBooleanData(jsonObject, "collect_farmer_produce");
    }

    public  boolean viewFarmerProduce()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_farmer_produce");
    }

    public  boolean viewOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_orders");
    }

    public  boolean acceptLandOrders()
    {
        // Each order workflow, land here and then vet service, buyer purchase, farmer sale and
        // equipment, has its own accept, reject and complete keys plus a view key. None of these
        // methods consults the view key first, so a true accept does not imply a true view.
        return AppUtils.extractBooleanData(jsonObject, "accept_land_orders");
    }

    public  boolean rejectLandOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "reject_land_orders");
    }

    public  boolean completeLandOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "complete_land_orders");
    }

    public  boolean viewLandOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_land_orders");
    }

    public  boolean acceptVetServiceOrders()
    {
        // Vet service orders use the same four-step key set as land orders, under the
        // vet_service_orders stem.
        return AppUtils.extractBooleanData(jsonObject, "accept_vet_service_orders");
    }

    public  boolean rejectVetServiceOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "reject_vet_service_orders");
    }

    public  boolean completeVetServiceOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "complete_vet_service_orders");
    }

    public  boolean viewVetServiceOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_vet_service_orders");
    }

    public  boolean acceptBuyerPurchaseOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "accept_buyer_purchase_orders");
    }

    public  boolean rejectBuyerPurchaseOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "reject_buyer_purchase_orders");
    }

    public  boolean completeBuyerPurchaseOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "complete_buyer_purchase_orders");
    }

    public  boolean viewBuyerPurchaseOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_buyer_purchase_orders");
    }

    public  boolean addBuyerPurchaseOrderProduce()
    {
        // Produce lines of a buyer purchase order have their own add, edit and view keys, separate
        // from the order-level keys above; the extra parentheses around jsonObject change nothing.
        return AppUtils.extractBooleanData((jsonObject),"add_buyer_purchase_order_produce");
    }

    public  boolean editBuyerPurchaseOrderProduce()
    {
        return AppUtils.extractBooleanData((jsonObject),"edit_buyer_purchase_order_produce");
    }

    public  boolean viewBuyerPurchaseOrderProduces()
    {
        return AppUtils.extractBooleanData((jsonObject),"view_buyer_purchase_order_produces");
    }

    public  boolean acceptFarmerSaleOrders()
    {
        // Accept, reject and complete use farmer_sale_orders keys, but the matching view check,
        // viewFarmerProduceOrders, reads view_farmer_produce_orders, so the four keys do not share
        // one stem.
        return AppUtils.extractBooleanData(jsonObject, "accept_farmer_sale_orders");
    }

    public  boolean rejectFarmerSaleOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "reject_farmer_sale_orders");
    }

    public  boolean completeFarmerSaleOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "complete_farmer_sale_orders");
    }

    public  boolean viewFarmerProduceOrders()
    {
        return AppUtils.extractBooleanData((jsonObject),"view_farmer_produce_orders");
    }

    public  boolean acceptEquipmentOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "accept_equipment_orders");
    }

    public  boolean rejectEquipmentOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "reject_equipment_orders");
    }

    public  boolean completeEquipmentOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "complete_equipment_orders");
    }

    public  boolean viewEquipmentOrders()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_equipment_orders");
    }

    public  boolean addPaymentAggregator()
    {
        // Payment aggregators and per-country payment aggregators are checked with separate key
        // sets, so rights on one give no answer for the other.
        return AppUtils.extractBooleanData(jsonObject, "add_payment_aggregator");
    }

    public  boolean editPaymentAggregator()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_payment_aggregator");
    }

    public  boolean viewPaymentAggregators()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_payment_aggregators");
    }

    public  boolean addPaymentCountryAggregator()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_payment_country_aggregator");
    }

    public  boolean editPaymentCountryAggregator()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_payment_country_aggregator");
    }

    public  boolean viewPaymentCountryAggregators()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_payment_country_aggregators");
    }

    public  boolean addPayment()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_payment");
    }

    public  boolean editPayment()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_payment");
    }

    public  boolean viewPayments()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_payments");
    }

    public  boolean editIpnPushNotification()
    {
        // Push and pull notifications have only edit and view checks; the edit keys are singular
        // while the view keys are plural.
        return AppUtils.extractBooleanData(jsonObject, "edit_ipn_push_notification");
    }

    public  boolean viewIpnPushNotifications()
    {
        return AppUtils.extractBooleanData((jsonObject),"view_ipn_push_notifications");
    }

    public  boolean editIpnPullNotification()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_ipn_pull_notification");
    }

    public  boolean viewIpnPullNotifications()
    {
        return AppUtils.extractBooleanData((jsonObject),"view_ipn_pull_notifications");
    }

    public  boolean viewSecurityMenu()
    {
        // Security and farm kiosk menu checks each read a single key, with no link to the user or
        // role checks below.
        return AppUtils.extractBooleanData(jsonObject, "view_security_menu");
    }

    public  boolean viewFarmKioskMenu()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_farm_kiosk_menu");
    }

    public  boolean addUser()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_user");
    }

    public  boolean editUser()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_user");
    }

    public  boolean viewUsers()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_users");
    }

    public  boolean viewAdminDashboard()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_admin_dashboard");
    }

    public  boolean addExtensionWorker()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_extension_worker");
    }

    public  boolean editExtensionWorker()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_extension_worker");
    }

    public  boolean viewExtensionWorkers()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_extension_workers");
    }

    public  boolean workerViewMenu()
    {
        // worker_view_menu puts the worker prefix before the verb, like the worker_ keys that
        // follow, unlike the view_..._menu form of the other menu checks.
        return AppUtils.extractBooleanData(jsonObject, "worker_view_menu");
    }

    public  boolean workerAddFarmer()
    {
        // Each worker_ key is read apart from its plain counterpart, so workerAddFarmer and
        // addFarmer can disagree for one session.
        return AppUtils.extractBooleanData(jsonObject, "worker_add_farmer");
    }

    public  boolean workerEditFarmer()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_edit_farmer");
    }

    public  boolean workerViewFarmers()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_view_farmers");
    }

    public  boolean workerAddBuyer()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_add_buyer");
    }

    public  boolean workerEditBuyer()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_edit_buyer");
    }

    public  boolean workerViewBuyers()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_view_buyers");
    }

    public  boolean workerAddFarmerGroup()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_add_farmer_group");
    }

    public  boolean workerEditFarmerGroup()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_edit_farmer_group");
    }

    public  boolean workerViewFarmerGroups()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_view_farmer_groups");
    }

    public  boolean workerAddAggregator()
    {
        // worker_add_aggregator carries no sms or payment word, unlike the aggregator keys earlier
        // in the class.
        return AppUtils.extractBooleanData(jsonObject, "worker_add_aggregator");
    }

    public  boolean workerEditAggregator()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_edit_aggregator");
    }

    public  boolean workerViewAggregators()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_view_aggregators");
    }

    public  boolean workerAddEquipmentProvider()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_add_equipment_provider");
    }

    public  boolean workerEditEquipmentProvider()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_edit_equipment_provider");
    }

    public  boolean workerViewEquipmentProviders()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_view_equipment_providers");
    }

    public  boolean workerAddVetDoctor()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_add_vet_doctor");
    }

    public  boolean workerEditVetDoctor()
    {
        return AppUtils.extractBooleanData(jsonObject, "worker_edit_vet_doctor");
    }

    public  boolean workerViewVetDoctor()
    {
        // Unlike the other worker view checks, this key is singular: worker_view_vet_doctor.
        return AppUtils.extractBooleanData(jsonObject, "worker_view_vet_doctor");
    }

    public  boolean addRole()
    {
        return AppUtils.extractBooleanData(jsonObject, "add_role");
    }

    public  boolean editRole()
    {
        return AppUtils.extractBooleanData(jsonObject, "edit_role");
    }

    public  boolean viewRoles()
    {
        return AppUtils.extractBooleanData(jsonObject, "view_roles");
    }

    public  boolean viewSetupMenu()
    {
        // The setup menu key is read apart from add_setup, edit_setup and view_setup below.
        return AppUtils.extractBooleanData(jsonObject,  "view_setup_menu" );
    }

    public  boolean addSetup()
    {
        return AppUtils.extractBooleanData(jsonObject,  "add_setup" );
    }

    public  boolean editSetup()
    {
        return AppUtils.extractBooleanData(jsonObject,  "edit_setup" );
    }

    public  boolean viewSetup()
    {
        return AppUtils.extractBooleanData(jsonObject,  "view_setup" );
    }

    public  boolean viewErrorLogs()
    {
        return AppUtils.extractBooleanData(jsonObject,  "view_error_logs" );
    }

    public  boolean viewServerStartupTime()
    {
        // Like every check in the class, it reads one key and returns the helper's answer with no
        // fallback of its own.
        return AppUtils.extractBooleanData(jsonObject,  "view_server_startup_time" );
    }
}
