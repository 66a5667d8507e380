/*
 * Declares the kiosk's HTTP API for Retrofit 1, which builds an asynchronous request from each
 * annotated method. The verb annotation sets the HTTP method and a path relative to the
 * RestAdapter's endpoint. @Header arguments become request headers, @Query arguments are appended
 * to the URL, @Path arguments fill the {slug} placeholder, and the @Body object is serialized by
 * the adapter's converter. Every method returns void and reports its outcome through the trailing
 * Callback: success gets a parsed RQ object, a ResponseList of them or a BaseResponse, and failure
 * gets a RetrofitError. The interface holds no state, so the caller passes language, User-Agent
 * and Authorization on every call.
 */
package org.fenvomex.farmkiosk.repository.service;

import org.fenvomex.farmkiosk.repository.api.BaseResponse;
import org.fenvomex.farmkiosk.repository.api.RQAggregatorFarmer;
import org.fenvomex.farmkiosk.repository.api.RQBuyerProduct;
import org.fenvomex.farmkiosk.repository.api.RQCollectedFarmerProduce;
import org.fenvomex.farmkiosk.repository.api.RQDoctorDisease;
import org.fenvomex.farmkiosk.repository.api.RQDoctorVetService;
import org.fenvomex.farmkiosk.repository.api.RQFarmerGroup;
import org.fenvomex.farmkiosk.repository.api.RQFarmerProduct;
import org.fenvomex.farmkiosk.repository.api.RQLand;
import org.fenvomex.farmkiosk.repository.api.RQLandOrder;
import org.fenvomex.farmkiosk.repository.api.RQPaymentTransaction;
import org.fenvomex.farmkiosk.repository.api.RQPurchaseOrder;
import org.fenvomex.farmkiosk.repository.api.RQRentalEquipment;
import org.fenvomex.farmkiosk.repository.api.RQRentalEquipmentOrder;
import org.fenvomex.farmkiosk.repository.api.RQSeasonItem;
import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.repository.api.RQVetService;
import org.fenvomex.farmkiosk.repository.api.RQVetServiceOrder;
import org.fenvomex.farmkiosk.repository.api.ResponseList;
import org.fenvomex.farmkiosk.repository.forms.FormAggregatorFarmerProduce;
import org.fenvomex.farmkiosk.repository.forms.FormBasicUserAccount;
import org.fenvomex.farmkiosk.repository.forms.FormBuyerProduct;
import org.fenvomex.farmkiosk.repository.forms.FormBuyerPurchaseOrder;
import org.fenvomex.farmkiosk.repository.forms.FormCollectBuyerProduce;
import org.fenvomex.farmkiosk.repository.forms.FormConfirmForgotPassword;
import org.fenvomex.farmkiosk.repository.forms.FormConfirmOrderPayment;
import org.fenvomex.farmkiosk.repository.forms.FormDoctorDisease;
import org.fenvomex.farmkiosk.repository.forms.FormDoctorVetService;
import org.fenvomex.farmkiosk.repository.forms.FormEquipmentOrder;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroup;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduceOrder;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduct;
import org.fenvomex.farmkiosk.repository.forms.FormForgotPassword;
import org.fenvomex.farmkiosk.repository.forms.FormLand;
import org.fenvomex.farmkiosk.repository.forms.FormLandOrder;
import org.fenvomex.farmkiosk.repository.forms.FormLogin;
import org.fenvomex.farmkiosk.repository.forms.FormMakeOrderPayment;
import org.fenvomex.farmkiosk.repository.forms.FormRemoveGroupMember;
import org.fenvomex.farmkiosk.repository.forms.FormRentalEquipment;
import org.fenvomex.farmkiosk.repository.forms.FormSeasonItem;
import org.fenvomex.farmkiosk.repository.forms.FormSetUpWizard;
import org.fenvomex.farmkiosk.repository.forms.FormSignUp;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.forms.FormUpdateUserPassword;
import org.fenvomex.farmkiosk.repository.forms.FormVetServiceOrder;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit builds this interface as a runtime proxy through RestAdapter.create, so nothing
 * implements it by hand. Changing a path string, an annotation or a header name changes the bytes
 * sent to the server, while renaming a Java method or parameter does not. For these asynchronous
 * methods the Callback must stay the last parameter.
 */
public interface WebService {

    /**
     * Sends only User-Agent, with no language or Authorization header, so the call needs no
     * sign-in. The reply is parsed by the converter into an RQUser, and the caller reads whatever
     * that type holds.
     */
    @GET("/api/v1/languages/")
    void getLanguages(
            @Header("User-Agent") String userAgent,
            Callback<RQUser> cb);

    /**
     * The credentials travel in the FormLogin body. The only header is language, and Retrofit 1
     * drops a header whose value is null rather than sending it empty. The RQUser from success is
     * the account data the caller gets back after signing in.
     */
    @POST("/api/v1/login/")
    void login(
            @Header("language") String language,
            @Body FormLogin body,
            Callback<RQUser> cb);

    /**
     * Takes the same FormLogin body type as login and declares no Authorization header. Anything
     * that identifies the session in this request is therefore carried in the body. The reply is a
     * plain BaseResponse with no user data.
     */
    @POST("/api/v1/logout/")
    void logout(
            @Header("language") String language,
            @Body FormLogin body,
            Callback<BaseResponse> cb);

    /**
     * Unlike login, this call sends User-Agent instead of language. It answers with RQUser, the
     * same type login returns, so both success paths can share handling of the returned account.
     */
    @POST("/api/v1/signup/")
       void signUp(
       @Header("User-Agent") String userAgent,
       @Body FormSignUp body,
       Callback<RQUser> cb);

    /**
     * Reuses FormSignUp as the body, so a profile edit sends the same field set as registration.
     * The Authorization string is passed through unchanged and nothing here adds a scheme prefix,
     * so the caller must supply the full header value.
     */
    @POST("/api/v1/account/update/profile/")
    void updateProfile(
            @Header("language") String language,
            @Header("Authorization") String authorization,
            @Body FormSignUp body,
            Callback<RQUser> cb);

    /**
     * Like updateProfile and userSetUpWizard, this call answers with RQUser rather than
     * BaseResponse, so a successful password change also hands back a user object.
     */
    @POST("/api/v1/account/update/password/")
    void updatePassword(
            @Header("language") String language,
            @Header("Authorization") String authorization,
            @Body FormUpdateUserPassword body,
            Callback<RQUser> cb);

    /**
     * Posts FormSetUpWizard with the same language and Authorization headers as the other account
     * updates, and parses the reply into RQUser.
     */
    @POST("/api/v1/account/setupwizard/")
    void userSetUpWizard(
            @Header("language") String language,
            @Header("Authorization") String authorization,
            @Body FormSetUpWizard body,
            Callback<RQUser> cb);

    /**
     * This is the first of the paged-list calls. searchTerm is sent as a request header, not in
     * the query string, while offset and limit become query parameters. Both are boxed Integers,
     * so a null leaves that parameter out: offset 20 and limit 10 give
     * /api/v1/account/users/?offset=20&limit=10, and offset null with limit 10 gives ?limit=10.
     * Unlike most lists, this one sends no language header.
     */
    @GET(value = "/api/v1/account/users/")
    void getUserAccounts(
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * Needs no Authorization header, so it works without a session, and everything the server
     * checks travels in FormConfirmForgotPassword. Its password/confirm path sits beside
     * forgotPassword's password/reset path.
     */
    @POST(value = "/api/v1/account/password/confirm/")
    void confirmForgotPassword(
            @Header("language") String language,
            @Body FormConfirmForgotPassword body,
            Callback<BaseResponse> cb);

    /**
     * Posts FormForgotPassword with only the language header. Success yields a BaseResponse, so
     * the caller gets a status but no account data.
     */
    @POST(value = "/api/v1/account/password/reset/")
    void forgotPassword(
            @Header("language") String language,
            @Body FormForgotPassword body,
            Callback<BaseResponse> cb);

    /**
     * From this method to the end of the interface, every declaration sends language, User-Agent
     * and Authorization, in that parameter order. Lists like this one add the searchTerm header
     * and the offset and limit query parameters and deliver a ResponseList, here of RQSeasonItem.
     */
    @GET("/api/v1/farmer/seasons/")
    void getSeasonItems(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQSeasonItem>> cb);

    /**
     * This is the slugged-update shape. The slug replaces {slug} in the path and is URL-encoded by
     * Retrofit, so a slug holding '/' becomes %2F and cannot add path segments. A null slug or
     * null body is rejected while Retrofit builds the request, so nothing is sent.
     */
    @PUT("/api/v1/farmer/season/{slug}/update/")
    void updateSeasonItem(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSeasonItem body,
            Callback<BaseResponse> cb);

    /**
     * Creation is a POST to a fixed path with no slug; the slug appears only in later update
     * calls. The same FormSeasonItem type serves both this call and updateSeasonItem.
     */
    @POST("/api/v1/farmer/season/register/")
    void registerSeasonItem(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSeasonItem body,
            Callback<BaseResponse> cb);

    /**
     * Role registration comes in pairs. This form sends a full FormBasicUserAccount for a new
     * account, and the matching ...FromExistingAccount call sends only a FormSlug naming an
     * account that already exists. The same pairing is declared for farmer, buyer, agronomist, vet
     * doctor, equipment provider and extension worker.
     */
    @POST("/api/v1/aggregator/register/")
    void registerAggregator(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    /**
     * The existing account is named only in the FormSlug body, and the path carries no {slug}.
     * That differs from the slugged PUT endpoints, where the identifier also appears in the URL.
     */
    @POST("/api/v1/aggregator/register/existing/")
    void registerAggregatorFromExistingAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * This is the new-account half of the farmer pair. It differs from registerAggregator only in
     * its path, so the server tells the roles apart by URL alone.
     */
    @POST("/api/v1/farmer/register/")
    void registerFarmer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    /**
     * Uses the same FormBasicUserAccount body as the stand-alone roles, so within the request a
     * sub-account differs only by its path and the Authorization header. getAggregatorSubAccounts,
     * getAggregatorSubAccountDetails, updateAggregatorSubAccount and removeAggregatorSubAccount
     * use the same aggregator/subaccount path family.
     */
    @POST("/api/v1/aggregator/subaccount/register/")
    void registerAggregatorSubAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    /**
     * Upgrades an existing account to the farmer role by slug. It is the body-only counterpart of
     * registerFarmer, and unRegisterFarmer reverses it through the slugged unregister path.
     */
    @POST("/api/v1/farmer/register/existing/")
    void registerFarmerFromExistingAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * This is the new-account half of the buyer pair. Success returns only a BaseResponse, so a
     * caller that needs the new buyer in a list has to fetch it again, for example through
     * getBuyers.
     */
    @POST("/api/v1/buyer/register/")
    void registerBuyer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/buyer/register/existing/")
    void registerBuyerFromExistingAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/agronomist/register/")
    void registerAgronomist(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/agronomist/register/existing/")
    void registerAgronomistFromExistingAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * This is the vet doctor pair's new-account call. The vetdoctor path segment is shared with
     * the vet service and disease endpoints further down.
     */
    @POST("/api/v1/vetdoctor/register/")
    void registerVetDoctor(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/vetdoctor/register/existing/")
    void registerVetDoctorFromExistingAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/equipmentprovider/register/")
    void registerEquipmentProvider(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/equipmentprovider/register/existing/")
    void registerEquipmentProviderFromExistingAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Registers the extension worker role itself. The extensionworker/.../register/ calls that
     * follow create accounts of other roles under that path.
     */
    @POST("/api/v1/extensionworker/register/")
    void registerExtensionWorker(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/extensionworker/register/existing/")
    void registerExtensionWorkerFromExistingAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * These extensionworker register calls each take a FormBasicUserAccount, except for the
     * farmer-group pair, which take FormFarmerGroup and FormFarmerGroupMember. Apart from the path
     * and body type, their requests are identical to the direct role registrations.
     */
    @POST("/api/v1/extensionworker/farmer/register/")
    void registerExtensionWorkerFarmer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    /**
     * Creates a farmer group through the extension worker path with FormFarmerGroup. It is the
     * same body type as the farmer-side registerFarmerGroup, but it is posted to a different URL.
     */
    @POST("/api/v1/extensionworker/farmergroup/register/")
    void registerExtensionWorkerFarmerGroup(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormFarmerGroup body,
            Callback<BaseResponse> cb);

    /**
     * Adds a group member through a POST with no slug in the path, so the group and member can
     * only be named inside FormFarmerGroupMember. Contrast registerFarmerGroupMember, which is a
     * PUT carrying the slug in the URL.
     */
    @POST("/api/v1/extensionworker/farmergroup/member/register/")
    void registerExtensionWorkerFarmerGroupMember(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormFarmerGroupMember body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/extensionworker/buyer/register/")
    void registerExtensionWorkerBuyer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/extensionworker/aggregator/register/")
    void registerExtensionWorkerAggregator(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/extensionworker/agronomist/register/")
    void registerExtensionWorkerAgronomist(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/extensionworker/vetdoctor/register/")
    void registerExtensionWorkerVetDoctor(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @POST("/api/v1/extensionworker/equipmentprovider/register/")
    void registerExtensionWorkerEquipmentProvider(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);


    /**
     * The buyer product list delivers RQBuyerProduct, the same element type as
     * getBuyerPurchaseOrderItems, so both lists can be handled by the same code.
     */
    @GET("/api/v1/buyer/products/")
    void getBuyerProducts(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQBuyerProduct>> cb);

    /**
     * Posts FormBuyerProduct to create a product. It has no update counterpart, only
     * removeBuyerProduct.
     */
    @POST("/api/v1/buyer/product/register/")
    void registerBuyerProduct(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBuyerProduct body,
            Callback<BaseResponse> cb);

    /**
     * Removal is a PUT to a .../remove/ path rather than an HTTP DELETE. The caller passes the
     * slug twice, once for {slug} in the URL and again inside the FormSlug body. The same shape is
     * used for farmer products, vet services, diseases and sub-accounts.
     */
    @PUT("/api/v1/buyer/product/{slug}/remove/")
    void removeBuyerProduct(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Lists farmer products with the standard paging. Its element type, RQFarmerProduct, is also
     * what getUserFarmerProduceOrderItems returns.
     */
    @GET("/api/v1/farmer/products/")
    void getFarmerProducts(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQFarmerProduct>> cb);

    /**
     * Registers a farmer product from FormFarmerProduct. As with buyer products, there is only a
     * register call and a remove call, with no update.
     */
    @POST("/api/v1/farmer/product/register/")
    void registerFarmerProduct(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormFarmerProduct body,
            Callback<BaseResponse> cb);

    /**
     * Same remove-by-PUT shape as removeBuyerProduct, with the slug in both the path and the
     * FormSlug body.
     */
    @PUT("/api/v1/farmer/product/{slug}/remove/")
    void removeFarmerProduct(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Lists the products a buyer can put into an order, under buyer/user/order. Items come back as
     * RQBuyerProduct rather than as orders.
     */
    @GET("/api/v1/buyer/user/order/buyerproducts/")
    void getBuyerPurchaseOrderItems(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQBuyerProduct>> cb);

    /**
     * This is the farmer-side twin of getBuyerPurchaseOrderItems, returning RQFarmerProduct items
     * from under farmer/user/order.
     */
    @GET("/api/v1/farmer/user/order/farmerproducts/")
    void getUserFarmerProduceOrderItems(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQFarmerProduct>> cb);

    /**
     * Lists purchase orders from the user's viewpoint. getAdminPurchaseOrders lists the same
     * element type from an admin path, and because the requests differ only in path, any narrowing
     * of results happens on the server.
     */
    @GET("/api/v1/buyer/user/orders/")
    void getBuyerPurchaseOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQPurchaseOrder>> cb);

    /**
     * This is the single-record shape: it has no searchTerm, offset or limit, and the callback
     * receives one RQPurchaseOrder instead of a ResponseList.
     */
    @GET("/api/v1/buyer/user/order/{slug}/details/")
    void getPurchaseOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQPurchaseOrder> cb);

    /**
     * Creates a purchase order from FormBuyerPurchaseOrder. updateBuyerPurchaseOrder reuses the
     * same form type, adding the slug in the path.
     */
    @POST("/api/v1/buyer/order/register/")
    void registerBuyerPurchaseOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormBuyerPurchaseOrder body,
            Callback<BaseResponse> cb);

    /**
     * Sends the same form type as registration, with the order's slug in the URL. The four PUTs
     * after it change the order's state rather than its fields.
     */
    @PUT("/api/v1/buyer/order/{slug}/update/")
    void updateBuyerPurchaseOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBuyerPurchaseOrder body,
            Callback<BaseResponse> cb);

    /**
     * The cancel, reject, accept and complete calls share one shape and differ only in the last
     * path segment: each sends the order's FormSlug body and gets a BaseResponse. The same set of
     * four is declared for equipment, land, vet service and farmer produce orders.
     */
    @PUT("/api/v1/buyer/order/{slug}/cancel/")
    void cancelBuyerPurchaseOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/buyer/order/{slug}/reject/")
    void rejectBuyerPurchaseOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/buyer/order/{slug}/accept/")
    void acceptBuyerPurchaseOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/buyer/order/{slug}/complete/")
    void completeBuyerPurchaseOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Lists users with the buyer role as RQUser in a ResponseList, using the standard headers and
     * paging.
     */
    @GET("/api/v1/buyers/")
    void getBuyers(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * The path segment is agroprocessors while the method name says aggregators. The string in the
     * annotation is what the server receives, so it is the one that must match the route.
     */
    @GET("/api/v1/agroprocessors/")
    void getAggregators(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);


    /**
     * Lists farmers as RQUser. getAggregatorFarmers returns a different element type,
     * RQAggregatorFarmer, for the aggregator's own farmers.
     */
    @GET("/api/v1/farmers/")
    void getFarmers(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * Lists farmer groups as RQFarmerGroup. getExtensionWorkerFarmerGroups and
     * getAdminFarmerGroups return the same type from their own paths.
     */
    @GET("/api/v1/farmer/farmergroups/")
    void getFarmerGroups(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQFarmerGroup>> cb);

    /**
     * Fetches one group by slug. The RQFarmerGroup it returns is the same type as the list
     * elements, so the details call returns a full record rather than a separate summary type.
     */
    @GET("/api/v1/farmer/farmergroup/{slug}/details/")
    void getFarmerGroupDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQFarmerGroup> cb);

    /**
     * Unlike the other slugged paths, this one places {slug} after register/ instead of before an
     * action segment, and it registers through a PUT. The body is the FormFarmerGroupMember type
     * that the extension worker variant posts without any slug.
     */
    @PUT("/api/v1/farmer/farmergroup/member/register/{slug}/")
    void registerFarmerGroupMember(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormFarmerGroupMember body,
            Callback<BaseResponse> cb);

    /**
     * Creates a group from FormFarmerGroup. updateFarmerGroup then takes the same type along with
     * the group's slug.
     */
    @POST("/api/v1/farmer/farmergroup/register/")
    void registerFarmerGroup(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormFarmerGroup body,
            Callback<BaseResponse> cb);

    /**
     * Replaces the group's editable fields from FormFarmerGroup, with the slug in the path. The
     * extension worker path has its own updateExtensionWorkerFarmerGroup.
     */
    @PUT("/api/v1/farmer/farmergroup/{slug}/update/")
    void updateFarmerGroup(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormFarmerGroup body,
            Callback<BaseResponse> cb);

    /**
     * Updates one member, addressed by the slug in the path. The body is the same
     * FormFarmerGroupMember used to register members.
     */
    @PUT("/api/v1/farmer/farmergroup/member/{slug}/update/")
    void updateFarmerGroupMember(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormFarmerGroupMember body,
            Callback<BaseResponse> cb);

    /**
     * Member removal takes its own FormRemoveGroupMember body instead of the FormSlug used by most
     * other removals, so it can carry more than an identifier.
     */
    @PUT("/api/v1/farmer/farmergroup/member/{slug}/remove/")
    void removeFarmerGroupMember(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormRemoveGroupMember body,
            Callback<BaseResponse> cb);

    /**
     * Mirrors updateFarmerGroupMember under the extensionworker path, with the same parameter and
     * body types.
     */
    @PUT("/api/v1/extensionworker/farmergroup/member/{slug}/update/")
    void updateExtensionWorkerFarmerGroupMember(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormFarmerGroupMember body,
            Callback<BaseResponse> cb);

    /**
     * Mirrors removeFarmerGroupMember under the extensionworker path. It also sends
     * FormRemoveGroupMember rather than FormSlug.
     */
    @PUT("/api/v1/extensionworker/farmergroup/member/{slug}/remove/")
    void removeExtensionWorkerFarmerGroupMember(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormRemoveGroupMember body,
            Callback<BaseResponse> cb);

    /**
     * Lists the equipment under the equipmentprovider path as RQRentalEquipment.
     * getUserRentalEquipments returns the same type from the order side.
     */
    @GET("/api/v1/equipmentprovider/equipments/")
    void getRentalEquipments(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQRentalEquipment>> cb);

    /**
     * Fetches one piece of equipment by slug and parses it into a single RQRentalEquipment.
     */
    @GET("/api/v1/equipmentprovider/equipment/{slug}/details/")
    void getRentalEquipmentDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQRentalEquipment> cb);

    /**
     * Registers equipment from FormRentalEquipment. updateRentalEquipment sends the same form type
     * along with the slug.
     */
    @POST("/api/v1/equipmentprovider/equipment/register/")
    void registerRentalEquipment(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormRentalEquipment body,
            Callback<BaseResponse> cb);

    /**
     * Sends the full FormRentalEquipment with the slug in the path, which is the same
     * slugged-update shape as updateSeasonItem.
     */
    @PUT("/api/v1/equipmentprovider/equipment/{slug}/update/")
    void updateRentalEquipment(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormRentalEquipment body,
            Callback<BaseResponse> cb);

    /**
     * Lists equipment providers as RQUser with the standard headers and paging.
     */
    @GET("/api/v1/equipmentproviders/")
    void getEquipmentProviders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * Equipment orders are read from three viewpoints, user, owner and admin, each with a paged
     * list and a details call that returns RQRentalEquipmentOrder. The requests differ only in one
     * path segment, so the server decides which orders each viewpoint sees.
     */
    @GET("/api/v1/equipment/user/orders/")
    void getUserEquipmentOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQRentalEquipmentOrder>> cb);

    /**
     * This is the user-side details call. The owner and admin details calls below take identical
     * arguments and return the same type.
     */
    @GET("/api/v1/equipment/user/order/{slug}/details/")
    void getUserEquipmentOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQRentalEquipmentOrder> cb);

    /**
     * Sits under the user order path but lists equipment rather than orders, returning
     * RQRentalEquipment items.
     */
    @GET("/api/v1/equipment/user/order/equipments/")
    void getUserRentalEquipments(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQRentalEquipment>> cb);

    /**
     * This is the owner-side order list. Its parameters match getUserEquipmentOrders exactly; only
     * the owner path segment differs.
     */
    @GET("/api/v1/equipment/owner/orders/")
    void getOwnerEquipmentOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQRentalEquipmentOrder>> cb);

    @GET("/api/v1/equipment/owner/order/{slug}/details/")
    void getOwnerEquipmentOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQRentalEquipmentOrder> cb);

    /**
     * This is the admin-side order list, with the same shape and element type as the user and
     * owner lists.
     */
    @GET("/api/v1/equipment/admin/orders/")
    void getAdminEquipmentOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQRentalEquipmentOrder>> cb);

    @GET("/api/v1/equipment/admin/order/{slug}/details/")
    void getAdminEquipmentOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQRentalEquipmentOrder> cb);

    /**
     * Posts FormEquipmentOrder to create an order. The cancel, reject, accept and complete PUTs
     * that follow move it between states by slug.
     */
    @POST("/api/v1/equipment/order/register/")
    void registerEquipmentOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormEquipmentOrder body,
            Callback<BaseResponse> cb);

    /**
     * Resends a FormEquipmentOrder for the order named by the slug, using the same type as
     * registration.
     */
    @PUT("/api/v1/equipment/order/{slug}/update/")
    void updateEquipmentOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormEquipmentOrder body,
            Callback<BaseResponse> cb);

    /**
     * These are the equipment order's state transitions, with the same FormSlug body and
     * BaseResponse reply as the purchase order set.
     */
    @PUT("/api/v1/equipment/order/{slug}/cancel/")
    void cancelEquipmentOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/equipment/order/{slug}/reject/")
    void rejectEquipmentOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/equipment/order/{slug}/accept/")
    void acceptEquipmentOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/equipment/order/{slug}/complete/")
    void completeEquipmentOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Returns one sub-account as RQUser, the same type as the list from getAggregatorSubAccounts.
     */
    @GET("/api/v1/aggregator/subaccount/{slug}/details/")
    void getAggregatorSubAccountDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQUser> cb);

    /**
     * Edits a sub-account with the same FormBasicUserAccount used to create it in
     * registerAggregatorSubAccount.
     */
    @PUT("/api/v1/aggregator/subaccount/{slug}/update/")
    void updateAggregatorSubAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    /**
     * Removes a sub-account through the PUT-with-FormSlug shape, with the slug in both the path
     * and the body.
     */
    @PUT("/api/v1/aggregator/subaccount/{slug}/remove/")
    void removeAggregatorSubAccount(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Lists agronomists as RQUser, using the same shape as the other role lists.
     */
    @GET("/api/v1/agronomists/")
    void getAgronomists(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    @GET("/api/v1/vetdoctors/")
    void getVetDoctors(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * Lists vet services under the vetdoctor path as RQDoctorVetService. getUserVetServices
     * returns a different type, RQVetService, from the order side.
     */
    @GET("/api/v1/vetdoctor/vetservices/")
    void getVetDoctorServices(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQDoctorVetService>> cb);

    /**
     * Registers a vet doctor service from FormDoctorVetService. Removal is the only other change
     * declared for it.
     */
    @POST("/api/v1/vetdoctor/vetservice/register/")
    void registerVetDoctorService(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormDoctorVetService body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/vetdoctor/vetservice/{slug}/remove/")
    void removeVetDoctorService(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Lists diseases as RQDoctorDisease, with the standard paging.
     */
    @GET("/api/v1/vetdoctor/diseases/")
    void getVetDoctorDiseases(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQDoctorDisease>> cb);

    /**
     * The method name says registerDoctorDisease while the path is vetdoctor/disease/register; the
     * path is what the server sees.
     */
    @POST("/api/v1/vetdoctor/disease/register/")
    void registerDoctorDisease(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormDoctorDisease body,
            Callback<BaseResponse> cb);

    /**
     * Removes a disease by slug through the shared remove-by-PUT shape.
     */
    @PUT("/api/v1/vetdoctor/disease/{slug}/remove/")
    void removeVetDoctorDisease(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Lists extension workers as RQUser.
     */
    @GET("/api/v1/extensionworkers/")
    void getExtensionWorkers(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * These extensionworker list calls mirror the top-level role lists: farmers, buyers,
     * agroprocessors, farmer groups, agronomists, equipment providers and vet doctors. The client
     * sends the same headers and paging to both kinds, so any difference in their results comes
     * from the server.
     */
    @GET("/api/v1/extensionworker/farmers/")
    void getExtensionWorkerFarmers(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    @GET("/api/v1/extensionworker/buyers/")
    void getExtensionWorkerBuyers(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * Uses agroprocessors in the path, matching getAggregators rather than the method name.
     */
    @GET("/api/v1/extensionworker/agroprocessors/")
    void getExtensionWorkerAggregators(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    @GET("/api/v1/extensionworker/farmergroups/")
    void getExtensionWorkerFarmerGroups(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQFarmerGroup>> cb);

    /**
     * Fetches one farmer group through the extension worker path and returns the same
     * RQFarmerGroup as getFarmerGroupDetails.
     */
    @GET("/api/v1/extensionworker/farmergroup/{slug}/details/")
    void getExtensionWorkerFarmerGroupDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQFarmerGroup> cb);

    @GET("/api/v1/extensionworker/agronomists/")
    void getExtensionWorkerAgronomists(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    @GET("/api/v1/extensionworker/equipmentproviders/")
    void getExtensionWorkerEquipmentProviders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    @GET("/api/v1/extensionworker/vetdoctors/")
    void getExtensionWorkerVetDoctors(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);

    /**
     * These extension worker updates edit other accounts by slug. They send FormBasicUserAccount
     * for people and FormFarmerGroup for groups, so one account form serves every person role.
     */
    @PUT("/api/v1/extensionworker/aggregator/{slug}/update/")
    void updateExtensionWorkerAggregator(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/extensionworker/agronomist/{slug}/update/")
    void updateExtensionWorkerAgronomist(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/extensionworker/buyer/{slug}/update/")
    void updateExtensionWorkerBuyer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/extensionworker/equipmentprovider/{slug}/update/")
    void updateExtensionWorkerEquipmentProvider(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/extensionworker/farmer/{slug}/update/")
    void updateExtensionWorkerFarmer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    /**
     * The only update in this extensionworker run whose body is FormFarmerGroup, because it edits
     * a group rather than a person.
     */
    @PUT("/api/v1/extensionworker/farmergroup/{slug}/update/")
    void updateExtensionWorkerFarmerGroup(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormFarmerGroup body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/extensionworker/vetdoctor/{slug}/update/")
    void updateExtensionWorkerVetDoctor(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormBasicUserAccount body,
            Callback<BaseResponse> cb);

    /**
     * Posts FormMakeOrderPayment to start a push payment. Its reply is only a BaseResponse, so no
     * typed payment record comes back from this call.
     */
    @POST("/api/v1/payment/push/initiate/")
    void initiatePushPayment(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormMakeOrderPayment body,
            Callback<BaseResponse> cb);

    /**
     * The confirm path is nested under the initiate path, and this call takes its own body type,
     * FormConfirmOrderPayment. It still answers with a BaseResponse.
     */
    @POST("/api/v1/payment/push/initiate/confirm/")
    void confirmPushPayment(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormConfirmOrderPayment body,
            Callback<BaseResponse> cb);

    /**
     * Sends the same FormMakeOrderPayment as initiatePushPayment but to payment/collect. Of the
     * calls declared here, only getAggregatorFarmerProducePayments returns RQPaymentTransaction
     * records.
     */
    @POST("/api/v1/payment/collect/")
    void collectMoney(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormMakeOrderPayment body,
            Callback<BaseResponse> cb);

    /**
     * Vet service orders are created under vetservice/order/register. They are listed under
     * vetservice/user, /owner and /admin, and updated under vetservice/order/{slug}.
     */
    @POST("/api/v1/vetservice/order/register/")
    void registerVetServiceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormVetServiceOrder body,
            Callback<BaseResponse> cb);

    /**
     * Lists the aggregator's farmers as RQAggregatorFarmer rather than RQUser, so these elements
     * are a different type from the getFarmers list.
     */
    @GET("/api/v1/aggregator/farmers/")
    void getAggregatorFarmers(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQAggregatorFarmer>> cb);

    /**
     * Links a farmer by posting a FormSlug with no slug in the path, so the farmer is named only
     * in the body.
     */
    @POST("/api/v1/aggregator/farmer/add/")
    void addAggregatorFarmer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Unlike most removals, this PUT has no {slug} in its path, and the FormSlug body alone says
     * which farmer to unlink.
     */
    @PUT("/api/v1/aggregator/farmer/remove/")
    void removeAggregatorFarmer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Fetches one aggregator-farmer record by slug as RQAggregatorFarmer.
     */
    @GET("/api/v1/aggregator/farmer/{slug}/details/")
    void getAggregatorFarmerDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQAggregatorFarmer> cb);

    /**
     * Land is listed three ways, each returning RQLand: registeredland, myrentalland and
     * user/order/availableland. getAdminRentalLand adds an admin list of the same type.
     */
    @GET("/api/v1/land/registeredland/")
    void getRegisteredLand(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQLand>> cb);

    @GET("/api/v1/land/myrentalland/")
    void getMyRentalLand(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQLand>> cb);

    /**
     * Lists land under the user order path, returning RQLand rather than orders, the same way
     * getUserRentalEquipments does.
     */
    @GET("/api/v1/land/user/order/availableland/")
    void getUserAvailableRentalLand(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQLand>> cb);

    /**
     * Registers land from FormLand. updateLand sends the same type with the slug.
     */
    @POST("/api/v1/land/register/")
    void registerLand(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormLand body,
            Callback<BaseResponse> cb);

    /**
     * Resends a full FormLand with the slug in the path, following the slugged-update shape.
     */
    @PUT("/api/v1/land/{slug}/update/")
    void updateLand(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormLand body,
            Callback<BaseResponse> cb);

    /**
     * Land orders follow the same user, owner and admin pattern as equipment orders, each with a
     * paged list and a details call returning RQLandOrder.
     */
    @GET("/api/v1/land/user/orders/")
    void getUserLandOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQLandOrder>> cb);

    @GET("/api/v1/land/user/order/{slug}/details/")
    void getUserLandOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQLandOrder> cb);

    @GET("/api/v1/land/owner/orders/")
    void getOwnerLandOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQLandOrder>> cb);

    @GET("/api/v1/land/owner/order/{slug}/details/")
    void getOwnerLandOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQLandOrder> cb);

    /**
     * Posts FormLandOrder to create an order. updateLandOrder reuses the same form type, adding
     * the slug.
     */
    @POST("/api/v1/land/order/register/")
    void registerLandOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormLandOrder body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/land/order/{slug}/update/")
    void updateLandOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormLandOrder body,
            Callback<BaseResponse> cb);

    /**
     * These are the land order's cancel, reject, accept and complete PUTs, each sending a FormSlug
     * and receiving a BaseResponse.
     */
    @PUT("/api/v1/land/order/{slug}/cancel/")
    void cancelLandOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/land/order/{slug}/reject/")
    void rejectLandOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/land/order/{slug}/accept/")
    void acceptLandOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/land/order/{slug}/complete/")
    void completeLandOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Vet service orders repeat the user, owner and admin viewpoints, with lists and details
     * returning RQVetServiceOrder.
     */
    @GET("/api/v1/vetservice/user/orders/")
    void getUserVetServiceOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQVetServiceOrder>> cb);

    @GET("/api/v1/vetservice/user/order/{slug}/details/")
    void getUserVetServiceOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQVetServiceOrder> cb);

    /**
     * Lists services under the user order path as RQVetService, a different element type from
     * getVetDoctorServices.
     */
    @GET("/api/v1/vetservice/user/order/vetservices/")
    void getUserVetServices(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQVetService>> cb);

    @GET("/api/v1/vetservice/owner/orders/")
    void getOwnerVetServiceOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQVetServiceOrder>> cb);

    @GET("/api/v1/vetservice/owner/order/{slug}/details/")
    void getOwnerVetServiceOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQVetServiceOrder> cb);

    /**
     * The vet service order's cancel, reject, accept and complete calls are interleaved with
     * updateVetServiceOrder, but each uses the same shape as in the other order sets.
     */
    @PUT("/api/v1/vetservice/order/{slug}/cancel/")
    void cancelVetServiceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/vetservice/order/{slug}/reject/")
    void rejectVetServiceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * This is the one vet service order PUT that sends FormVetServiceOrder rather than FormSlug,
     * the same type registerVetServiceOrder posts.
     */
    @PUT("/api/v1/vetservice/order/{slug}/update/")
    void updateVetServiceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormVetServiceOrder body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/vetservice/order/{slug}/accept/")
    void acceptVetServiceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/vetservice/order/{slug}/complete/")
    void completeVetServiceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Reverses a role registration with a PUT to /{role}/{slug}/unregister/, with the slug also
     * carried in the FormSlug body. The same call is declared for buyer, farmer, agronomist, vet
     * doctor, aggregator, extension worker and equipment provider.
     */
    @PUT("/api/v1/buyer/{slug}/unregister/")
    void unRegisterBuyer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/farmer/{slug}/unregister/")
    void unRegisterFarmer(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/agronomist/{slug}/unregister/")
    void unRegisterAgronomist(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/vetdoctor/{slug}/unregister/")
    void unRegisterVetDoctor(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * The aggregator unregister path uses aggregator, while the aggregator lists use
     * agroprocessors, so the two families have different path roots.
     */
    @PUT("/api/v1/aggregator/{slug}/unregister/")
    void unRegisterAggregator(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/extensionworker/{slug}/unregister/")
    void unRegisterExtensionWorker(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/equipmentprovider/{slug}/unregister/")
    void unRegisterEquipmentProvider(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Fetches one collected produce record by slug as RQCollectedFarmerProduce, the same type the
     * farmer produce order calls return.
     */
    @GET("/api/v1/aggregator/farmer/produce/{slug}/details/")
    void getAggregatorFarmerProduceDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQCollectedFarmerProduce> cb);

    /**
     * Updates collected produce by slug with FormAggregatorFarmerProduce, the same form that
     * registerAggregatorFarmerProduce posts.
     */
    @PUT("/api/v1/aggregator/farmer/produce/{slug}/update/")
    void updateAggregatorFarmerProduce(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormAggregatorFarmerProduce body,
            Callback<BaseResponse> cb);

    /**
     * Creates a collected produce record. The list is read back through
     * getAggregatorFarmerProduces.
     */
    @POST("/api/v1/aggregator/farmer/produce/register/")
    void registerAggregatorFarmerProduce(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormAggregatorFarmerProduce body,
            Callback<BaseResponse> cb);

    /**
     * Lists collected produce with the standard paging as RQCollectedFarmerProduce.
     */
    @GET("/api/v1/aggregator/farmer/produces/")
    void getAggregatorFarmerProduces(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQCollectedFarmerProduce>> cb);

    /**
     * Lists the user's farmer produce orders, but the elements are parsed as
     * RQCollectedFarmerProduce rather than a dedicated order type.
     * getUserFarmerProduceOrderDetails and the admin calls return the same type.
     */
    @GET("/api/v1/farmer/user/orders/")
    void getUserFarmerProduceOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQCollectedFarmerProduce>> cb);

    /**
     * Returns RQPaymentTransaction records, the only call in the interface with that element type.
     */
    @GET("/api/v1/aggregator/farmer/produces/payments/")
    void getAggregatorFarmerProducePayments(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQPaymentTransaction>> cb);

    /**
     * Posts FormFarmerProduceOrder to create a produce order. updateFarmerProduceOrder sends the
     * same type along with the slug.
     */
    @POST("/api/v1/farmer/order/register/")
    void registerFarmerProduceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormFarmerProduceOrder body,
            Callback<BaseResponse> cb);

    @GET("/api/v1/farmer/user/order/{slug}/details/")
    void getUserFarmerProduceOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQCollectedFarmerProduce> cb);

    /**
     * Resends the order form by slug. The cancel, reject, accept and complete PUTs that follow
     * change the order's state.
     */
    @PUT("/api/v1/farmer/order/{slug}/update/")
    void updateFarmerProduceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormFarmerProduceOrder body,
            Callback<BaseResponse> cb);

    /**
     * These are the farmer produce order's state transitions, each with a FormSlug body and a
     * BaseResponse reply.
     */
    @PUT("/api/v1/farmer/order/{slug}/cancel/")
    void cancelFarmerProduceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/farmer/order/{slug}/reject/")
    void rejectFarmerProduceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/farmer/order/{slug}/accept/")
    void acceptFarmerProduceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    @PUT("/api/v1/farmer/order/{slug}/complete/")
    void completeFarmerProduceOrder(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormSlug body,
            Callback<BaseResponse> cb);

    /**
     * Registers produce against a buyer order from FormCollectBuyerProduce. The matching update at
     * buyerproduce/{slug} takes the same form.
     */
    @POST("/api/v1/buyer/order/buyerproduce/register/")
    void registerBuyerOrderProduce(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Body FormCollectBuyerProduce body,
            Callback<BaseResponse> cb);

    /**
     * Updates one buyer-order produce entry by slug with FormCollectBuyerProduce.
     */
    @PUT("/api/v1/buyer/order/buyerproduce/{slug}/update/")
    void updateBuyerOrderProduce(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body FormCollectBuyerProduce body,
            Callback<BaseResponse> cb);

    /**
     * Lists the aggregator's sub-accounts as RQUser. Single records come from
     * getAggregatorSubAccountDetails.
     */
    @GET("/api/v1/aggregator/subaccounts/")
    void getAggregatorSubAccounts(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQUser>> cb);


    /**
     * This is the admin view of purchase orders, with the same element type as
     * getBuyerPurchaseOrders and only the path differing.
     */
    @GET("/api/v1/buyer/admin/orders/")
    void getAdminPurchaseOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQPurchaseOrder>> cb);

    @GET("/api/v1/buyer/admin/order/{slug}/details/")
    void getAdminPurchaseOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQPurchaseOrder> cb);

    /**
     * The admin land order list and details calls complete the user, owner and admin set for land
     * orders.
     */
    @GET("/api/v1/land/admin/orders/")
    void getAdminLandOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQLandOrder>> cb);

    @GET("/api/v1/land/admin/order/{slug}/details/")
    void getAdminLandOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQLandOrder> cb);

    /**
     * The admin vet service order list and details calls complete that set for vet service orders.
     */
    @GET("/api/v1/vetservice/admin/orders/")
    void getAdminVetServiceOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQVetServiceOrder>> cb);

    @GET("/api/v1/vetservice/admin/order/{slug}/details/")
    void getAdminVetServiceOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQVetServiceOrder> cb);

    /**
     * Lists every farmer group visible to the admin path, returning the same RQFarmerGroup as the
     * farmer and extension worker lists.
     */
    @GET("/api/v1/farmer/admin/farmergroups/")
    void getAdminFarmerGroups(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQFarmerGroup>> cb);

    /**
     * The admin farmer produce order list returns RQCollectedFarmerProduce, matching the user-side
     * list.
     */
    @GET("/api/v1/farmer/admin/orders/")
    void getAdminFarmerProduceOrders(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQCollectedFarmerProduce>> cb);

    @GET("/api/v1/farmer/admin/order/{slug}/details/")
    void getAdminFarmerProduceOrderDetails(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            Callback<RQCollectedFarmerProduce> cb);

    /**
     * This is the admin land list, returning RQLand with the standard headers and paging.
     */
    @GET("/api/v1/land/admin/rentalland/")
    void getAdminRentalLand(
            @Header("language") String language,
            @Header("User-Agent") String userAgent,
            @Header("Authorization") String authorization,
            @Header("searchTerm") String searchTerm,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            Callback<ResponseList<RQLand>> cb);

}
