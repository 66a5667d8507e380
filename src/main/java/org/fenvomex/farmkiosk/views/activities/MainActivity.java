/*
 * Hosts the signed-in user's main screen: a navigation drawer, a toolbar overflow menu and a
 * floating action menu, which all swap role fragments into the content frame. onCreate publishes
 * this activity and shared objects through the ActivityHolder singleton, builds the session
 * helpers, and hides every role entry. It then shows only the entries that match the logged-in
 * user's registrations and picks the first matching role as the start fragment. After that, drawer
 * item selections, overflow item selections and floating button clicks each map an id to a
 * fragment, hand it to AppUtils.navigateFragment, and close the floating menu.
 */
package org.fenvomex.farmkiosk.views.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.BaseActivity;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.constants.AccountStatus;
import org.fenvomex.farmkiosk.views.profile.SetUpWizardViewFragment;
import org.fenvomex.farmkiosk.views.profile.UpdatePasswordViewFragment;
import org.fenvomex.farmkiosk.views.profile.UserProfileViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.OptionAggregatorFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.OptionBuyerFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.OptionEquipmentProviderFragment;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.OptionLandOwnerFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.OptionVetDoctorFragment;

/**
 * Implements the drawer's item listener directly; onClick and onDismiss are overrides of contracts
 * that come from BaseActivity, which also supplies the session fields assigned in onCreate.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private Toolbar toolbar;
    private DrawerLayout drawer;
    /**
     * Last title passed to setTitle, kept alongside the action bar's own copy.
     */
    private CharSequence mTitle;

    /**
     * Drawer items, filled in onCreate from the NavigationView menu. The role items start hidden,
     * and their visibility follows the user's registrations.
     */
    private MenuItem navFarmer;
    private MenuItem navLandOwner;
    private MenuItem navBuyer;
    private MenuItem navAggregator;
    private MenuItem navEquipmentProvider;
    private MenuItem navVetDoctor;
    private MenuItem navExtensionWorker;
    private MenuItem navFarmKiosk;
    private MenuItem navLogout;

    private ViewGroup container;

    /**
     * Floating menu and its buttons. Each button mirrors one drawer role item and is shown or
     * hidden by the same checks.
     */
    private FloatingActionMenu fabMenu;
    private FloatingActionButton fabNavFarmer;
    private FloatingActionButton fabNavLandOwner;
    private FloatingActionButton fabNavBuyer;
    private FloatingActionButton fabNavEquipmentProvider;
    private FloatingActionButton fabNavVetDoctor;
    private FloatingActionButton fabNavExtensionWorker;
    private FloatingActionButton fabNavAggregator;
    private FloatingActionButton fabNavFarmKiosk;

    /**
     * Decides whether the farm kiosk entry is offered, since that entry is not tied to a
     * registration flag on the user.
     */
    private PermissionUtil permissionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._activity_main_default);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarColor(R.color.colorPrimary, R.color.colorPrimaryDark);

        ActivityHolder.getInstance().compatActivity = this;
        ActivityHolder.getInstance().domainManager = new DomainManager(this.getApplication());
        ActivityHolder.getInstance().application = this.getApplication();

        sessionManager = new SessionDataManager(ActivityHolder.getInstance().application);
        // Inherited field; every later step that reads roles, names or account status works from
        // this snapshot taken at creation.
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(this, resolveLabelUtil);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // ImageLoader is a process-wide singleton, so the isInited guard makes the default
        // configuration apply only the first time any MainActivity is created.
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Initialize ImageLoader with configuration.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        // Syncs the hamburger icon with the drawer's current open or closed state, which matters
        // when the activity is recreated with the drawer open.
        toggle.syncState();

        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Populating user details onto navigation header
        View headerView = navigationView.getHeaderView(0);
        TextView navFullName = headerView.findViewById(R.id.user_full_name);
        TextView navEmail = headerView.findViewById(R.id.user_email);
        populateNavigationHeaders(navFullName, navEmail);

        Menu nav_Menu = navigationView.getMenu();
        navFarmer = nav_Menu.findItem(R.id.nav_farmer);
        navLandOwner = nav_Menu.findItem(R.id.nav_land_owner);
        navBuyer = nav_Menu.findItem(R.id.nav_buyer);
        navVetDoctor = nav_Menu.findItem(R.id.nav_vet_doctor);
        navEquipmentProvider = nav_Menu.findItem(R.id.nav_equipment_provider);
        navAggregator = nav_Menu.findItem(R.id.nav_aggregator);
        navExtensionWorker = nav_Menu.findItem(R.id.nav_extension_worker);
        navFarmKiosk = nav_Menu.findItem(R.id.nav_farm_kiosk);
        navLogout = nav_Menu.findItem(R.id.nav_logout);

        fabMenu = findViewById(R.id.fab_menu);
        fabNavFarmer = findViewById(R.id.fab_nav_farmer);
        fabNavLandOwner = findViewById(R.id.fab_nav_land_owner);
        fabNavBuyer = findViewById(R.id.fab_nav_buyer);
        fabNavVetDoctor = findViewById(R.id.fab_nav_vet_doctor);
        fabNavEquipmentProvider = findViewById(R.id.fab_nav_equipment_provider);
        fabNavAggregator = findViewById(R.id.fab_nav_aggregator);
        fabNavExtensionWorker = findViewById(R.id.fab_nav_extension_worker);
        fabNavFarmKiosk = findViewById(R.id.fab_nav_farm_kiosk);

        // Publishes the floating menu so code outside this activity can reach it through the
        // holder.
        ActivityHolder.getInstance().fabMenu = fabMenu;

        // Initially disable navigation menu items and floating menu
        disableNavMenuItemsAndFloatingMenu();
        // set labels for navigation menu items and floating menu tags
        setNavMenuItemsAndFloatingMenuLabel();

        // One-shot flag: it is cleared straight after use, so the drawer opens on this creation
        // only and not on later ones unless something sets it again.
        if (ActivityHolder.getInstance().openDrawer) {
            drawer.openDrawer(Gravity.START);
        }
        ActivityHolder.getInstance().openDrawer = false;

        // Activating menu items based on the value of the users roles
        Fragment startFragment = null;
        if (StringUtils.isNotBlank(loggedInUser.getAccountStatus())) {
            if (loggedInUser.getAccountStatus().equals(AccountStatus.ACTIVE.name())) {
                // Farmer registration unlocks two entries, farmer and land owner, but only the
                // farmer fragment can become the start page.
                if (loggedInUser.isFarmerRegistered()) {
                    navFarmer.setVisible(true);
                    navLandOwner.setVisible(true);
                    fabNavFarmer.setVisibility(View.VISIBLE);
                    fabNavLandOwner.setVisibility(View.VISIBLE);
                    startFragment = OptionFarmerFragment.newInstance();
                }
                if (loggedInUser.isBuyerRegistered()) {
                    navBuyer.setVisible(true);
                    fabNavBuyer.setVisibility(View.VISIBLE);
                    if (startFragment == null) {
                        startFragment = OptionBuyerFragment.newInstance();
                    }
                }
                if (loggedInUser.isAgroProcessoRegistered()) {
                    navAggregator.setVisible(true);
                    fabNavAggregator.setVisibility(View.VISIBLE);
                    if (startFragment == null) {
                        startFragment = OptionAggregatorFragment.newInstance();
                    }
                }
                if (loggedInUser.isEquipmentProviderRegistered()) {
                    navEquipmentProvider.setVisible(true);
                    fabNavEquipmentProvider.setVisibility(View.VISIBLE);
                    if (startFragment == null) {
                        startFragment = OptionEquipmentProviderFragment.newInstance();
                    }
                }
                if (loggedInUser.isVetDoctorRegistered()) {
                    navVetDoctor.setVisible(true);
                    fabNavVetDoctor.setVisibility(View.VISIBLE);
                    if (startFragment == null) {
                        startFragment = OptionVetDoctorFragment.newInstance();
                    }
                }
                if (loggedInUser.isExtensionWorkerRegistered()) {
                    navExtensionWorker.setVisible(true);
                    fabNavExtensionWorker.setVisibility(View.VISIBLE);
                    if (startFragment == null) {
                        startFragment = OptionExtensionWorkerFragment.newInstance();
                    }
                }
                // Unlike the other branches, this one asks PermissionUtil instead of a
                // registration flag on the user.
                if (permissionUtil.viewFarmKioskMenu()) {
                    navFarmKiosk.setVisible(true);
                    fabNavFarmKiosk.setVisibility(View.VISIBLE);
                    if (startFragment == null) {
                        startFragment = OptionFarmKioskFragment.newInstance();
                    }
                }
            } else {
                startFragment = SetUpWizardViewFragment.newInstance();
            }
        }
        if (startFragment != null && savedInstanceState == null) {
            // This runs only on a fresh start. A recreated activity keeps whatever fragment was
            // showing, as restored by the fragment manager.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, startFragment).commit();
        }
        // Listeners are attached even to hidden buttons; a GONE button cannot be clicked, so
        // visibility alone gates them.
        addFloatingTabListener();
    }

    /**
     * Resets every role entry in both menus to hidden. The logout item is left untouched, so it
     * stays as the layout defines it.
     */
    private void disableNavMenuItemsAndFloatingMenu() {
        navFarmer.setVisible(false);
        navLandOwner.setVisible(false);
        navBuyer.setVisible(false);
        navAggregator.setVisible(false);
        navEquipmentProvider.setVisible(false);
        navVetDoctor.setVisible(false);
        navExtensionWorker.setVisible(false);
        navFarmKiosk.setVisible(false);
        fabNavFarmer.setVisibility(View.GONE);
        fabNavLandOwner.setVisibility(View.GONE);
        fabNavBuyer.setVisibility(View.GONE);
        fabNavVetDoctor.setVisibility(View.GONE);
        fabNavEquipmentProvider.setVisibility(View.GONE);
        fabNavAggregator.setVisibility(View.GONE);
        fabNavExtensionWorker.setVisibility(View.GONE);
        fabNavFarmKiosk.setVisibility(View.GONE);
    }

    /**
     * Overrides the menu resource titles with labels resolved through ResolveLabelUtil, so drawer
     * items and floating button captions match for each role.
     */
    private void setNavMenuItemsAndFloatingMenuLabel() {
        navFarmer.setTitle(resolveLabelUtil.getMenuFarmer());
        navLandOwner.setTitle(resolveLabelUtil.getMenuLand());
        navBuyer.setTitle(resolveLabelUtil.getMenuBuyer());
        navAggregator.setTitle(resolveLabelUtil.getMenuAgroProcessor());
        navEquipmentProvider.setTitle(resolveLabelUtil.getMenuEquipmentProvider());
        navVetDoctor.setTitle(resolveLabelUtil.getMenuVetDoctor());
        navExtensionWorker.setTitle(resolveLabelUtil.getMenuExtensionWorker());
        navLogout.setTitle(resolveLabelUtil.getSubMenuProfileLogout());
        fabNavFarmer.setLabelText(resolveLabelUtil.getMenuFarmer());
        fabNavLandOwner.setLabelText(resolveLabelUtil.getMenuLand());
        fabNavBuyer.setLabelText(resolveLabelUtil.getMenuBuyer());
        fabNavVetDoctor.setLabelText(resolveLabelUtil.getMenuVetDoctor());
        fabNavEquipmentProvider.setLabelText(resolveLabelUtil.getMenuEquipmentProvider());
        fabNavAggregator.setLabelText(resolveLabelUtil.getMenuAgroProcessor());
        fabNavExtensionWorker.setLabelText(resolveLabelUtil.getMenuExtensionWorker());
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Fragment displayFragment = null;

        if (id == R.id.nav_main_home) {

        } else if (id == R.id.nav_farmer) {
            displayFragment = OptionFarmerFragment.newInstance();
        } else if (id == R.id.nav_land_owner) {
            displayFragment = OptionLandOwnerFragment.newInstance();
        } else if (id == R.id.nav_buyer) {
            displayFragment = OptionBuyerFragment.newInstance();
        } else if (id == R.id.nav_aggregator) {
            displayFragment = OptionAggregatorFragment.newInstance();
        } else if (id == R.id.nav_equipment_provider) {
            displayFragment = OptionEquipmentProviderFragment.newInstance();
        } else if (id == R.id.nav_vet_doctor) {
            displayFragment = OptionVetDoctorFragment.newInstance();
        } else if (id == R.id.nav_extension_worker) {
            displayFragment = OptionExtensionWorkerFragment.newInstance();
        } else if (id == R.id.nav_farm_kiosk) {
            displayFragment = OptionFarmKioskFragment.newInstance();
        } else if (id == R.id.nav_logout) {
            // Logout is handed to AppUtils with the warning dialog helper; this method still
            // closes the drawer and floating menu right after the call.
            AppUtils.getInstance().logoutOperation(dialogWarningUtils, this, resolveLabelUtil);
        }

        if (displayFragment != null) {
            AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), displayFragment);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Close the floating action menu
        closeFloatingMenu();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem navPrivacyPolicy = menu.findItem(R.id.nav_side_privacy_policy);
        MenuItem navUserProfile = menu.findItem(R.id.nav_side_user_profile);
        MenuItem navUpdatePassword = menu.findItem(R.id.nav_side_update_password);
        MenuItem navLogout = menu.findItem(R.id.nav_side_logout);

        navPrivacyPolicy.setTitle(resolveLabelUtil.getMenuPrivacyPolicy());
        navUserProfile.setTitle(resolveLabelUtil.getSubMenuProfile());
        navUpdatePassword.setTitle(resolveLabelUtil.getSubMenuProfileUpdatePassword());
        navLogout.setTitle(resolveLabelUtil.getSubMenuProfileLogout());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Close the floating action menu
        closeFloatingMenu();

        if (id == R.id.nav_side_user_profile) {
            AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), UserProfileViewFragment.newInstance());
            return true;
        } else if (id == R.id.nav_side_update_password) {
            AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), UpdatePasswordViewFragment.newInstance());
            return true;
        } else if (id == R.id.nav_side_privacy_policy) {
            // Privacy policy opens a separate activity instead of replacing the content fragment
            // like the other entries.
            NavigationController.navigateToActivity(this, FormPrivacyPolicyHandlerActivity.class);
            return true;
        } else if (id == R.id.nav_side_logout) {
            AppUtils.getInstance().logoutOperation(dialogWarningUtils, this, resolveLabelUtil);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        // Relies on the support action bar that setSupportActionBar installed in onCreate.
        getSupportActionBar().setTitle(mTitle);
    }

    /**
     * The name view is hidden only when both first and last name are blank; if either is present,
     * composeText joins them. The email view is hidden when the email is blank. With no logged-in
     * user, both views keep their layout defaults.
     */
    private void populateNavigationHeaders(TextView navFullName, TextView navEmail) {
        if (loggedInUser != null) {
            if (AppUtils.isBlank(loggedInUser.getFirstName()) && AppUtils.isBlank(loggedInUser.getLastName())) {
                navFullName.setVisibility(View.GONE);
            } else {
                navFullName.setText(AppUtils.composeText(loggedInUser.getFirstName(), loggedInUser.getLastName()));
            }
            if (!AppUtils.isBlank(loggedInUser.getEmail())) {
                navEmail.setText(loggedInUser.getEmail());
            } else {
                navEmail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (ActivityHolder.getInstance()._abstractFragment != null) {
            ActivityHolder.getInstance()._abstractFragment.onBackPressed();
        }
    }

    @Override
    public void onDismiss(ViewGroup container, int[] reverseSortedPositions) {

    }

    /**
     * Routes every floating button to this activity's onClick, which tells them apart by view id.
     */
    private void addFloatingTabListener() {
        fabNavEquipmentProvider.setOnClickListener(this);
        fabNavFarmer.setOnClickListener(this);
        fabNavLandOwner.setOnClickListener(this);
        fabNavBuyer.setOnClickListener(this);
        fabNavVetDoctor.setOnClickListener(this);
        fabNavAggregator.setOnClickListener(this);
        fabNavExtensionWorker.setOnClickListener(this);
        fabNavFarmKiosk.setOnClickListener(this);
    }

    public void closeFloatingMenu() {
        // Animated close of the floating action menu; called after every navigation so the
        // expanded buttons do not stay over the new fragment.
        fabMenu.close(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_nav_equipment_provider:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionEquipmentProviderFragment.newInstance(), true);
                closeFloatingMenu();
                break;
            case R.id.fab_nav_farmer:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionFarmerFragment.newInstance(), true);
                closeFloatingMenu();
                break;
            // Land owner is reachable here and from the drawer, but never chosen as the start
            // fragment in onCreate.
            case R.id.fab_nav_land_owner:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionLandOwnerFragment.newInstance(), true);
                closeFloatingMenu();
                break;
            case R.id.fab_nav_buyer:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionBuyerFragment.newInstance(), true);
                closeFloatingMenu();
                break;
            case R.id.fab_nav_vet_doctor:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionVetDoctorFragment.newInstance(), true);
                closeFloatingMenu();
                break;
            case R.id.fab_nav_aggregator:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionAggregatorFragment.newInstance(), true);
                closeFloatingMenu();
                break;
            case R.id.fab_nav_extension_worker:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionExtensionWorkerFragment.newInstance(), true);
                closeFloatingMenu();
                break;
            case R.id.fab_nav_farm_kiosk:
                AppUtils.getInstance().navigateFragment(getSupportFragmentManager(), OptionFarmKioskFragment.newInstance(), true);
                closeFloatingMenu();
                break;
        }
    }
}
