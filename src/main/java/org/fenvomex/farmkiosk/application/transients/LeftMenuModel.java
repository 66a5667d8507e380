/*
 * Builds the entries of a side navigation drawer, one fixed list per user role: buyer, farmer and
 * vet doctor. Each static factory makes a fresh ArrayList on every call and fills it through the
 * private constructor with a numeric id, a display label and a string resource id for the icon, so
 * a caller can change its copy without affecting any other. The public no-argument constructor and
 * the setters let an entry be built or edited field by field instead.
 */
package org.fenvomex.farmkiosk.application.transients;

import java.util.ArrayList;

import org.fenvomex.farmkiosk.R;

public class LeftMenuModel {

    /**
     * Position of the entry within its own list, counting from 1. Ids restart in every list, so id
     * 2 means "Orders" for a buyer but "Vet doctors" for a farmer, and a caller has to know which
     * list it holds before acting on an id.
     */
    private long id;
    private String text;
    /**
     * A string resource id from R, not a drawable. Several entries share one; for example,
     * material_icon_clock marks "Buyer profile", "Land for rent", "Farmer profile" and "Vet doctor
     * profile".
     */
    private int iconRes;

    public LeftMenuModel() {

    }

    public static ArrayList<LeftMenuModel> getBuyerDrawerList() {
        ArrayList<LeftMenuModel> buyerDrawerList = new ArrayList<>();
        buyerDrawerList.add(new LeftMenuModel(1, "Farmers", R.string.material_icon_city));
        buyerDrawerList.add(new LeftMenuModel(2, "Orders", R.string.material_icon_headline));
        buyerDrawerList.add(new LeftMenuModel(3, "My cart", R.string.material_icon_cart));
        buyerDrawerList.add(new LeftMenuModel(4, "My account", R.string.material_icon_account));
        buyerDrawerList.add(new LeftMenuModel(5, "Buyer profile", R.string.material_icon_clock));
        buyerDrawerList.add(new LeftMenuModel(6, "Switch account", R.string.material_icon_account_multiple));
        buyerDrawerList.add(new LeftMenuModel(7, "Logout", R.string.material_icon_cloud_univ_third));
        return buyerDrawerList;
    }

    /**
     * The farmer list holds nine entries, the longest of the three, and "Logout" comes last at id
     * 9, just as it comes last in the other two lists.
     */
    public static ArrayList<LeftMenuModel> getFarmerDrawerList() {
        ArrayList<LeftMenuModel> farmerDrawerList = new ArrayList<>();
        farmerDrawerList.add(new LeftMenuModel(1, "Buyers", R.string.material_icon_city));
        farmerDrawerList.add(new LeftMenuModel(2, "Vet doctors", R.string.material_icon_box_full));
        farmerDrawerList.add(new LeftMenuModel(3, "Land for rent", R.string.material_icon_clock));
        farmerDrawerList.add(new LeftMenuModel(4, "Orders", R.string.material_icon_headline));
        farmerDrawerList.add(new LeftMenuModel(5, "My cart", R.string.material_icon_cart));
        farmerDrawerList.add(new LeftMenuModel(6, "My account", R.string.material_icon_account));
        farmerDrawerList.add(new LeftMenuModel(7, "Farmer profile", R.string.material_icon_clock));
        farmerDrawerList.add(new LeftMenuModel(8, "Switch account", R.string.material_icon_account_multiple));
        farmerDrawerList.add(new LeftMenuModel(9, "Logout", R.string.material_icon_cloud_univ_third));
        return farmerDrawerList;
    }

    public static ArrayList<LeftMenuModel> getVetDoctorDrawerList() {
        ArrayList<LeftMenuModel> vetDoctorDrawerList = new ArrayList<>();
        vetDoctorDrawerList.add(new LeftMenuModel(1, "Farmers", R.string.material_icon_city));
        vetDoctorDrawerList.add(new LeftMenuModel(2, "Orders", R.string.material_icon_headline));
        vetDoctorDrawerList.add(new LeftMenuModel(3, "My account", R.string.material_icon_account));
        vetDoctorDrawerList.add(new LeftMenuModel(4, "Vet doctor profile", R.string.material_icon_clock));
        vetDoctorDrawerList.add(new LeftMenuModel(5, "Switch account", R.string.material_icon_account_multiple));
        vetDoctorDrawerList.add(new LeftMenuModel(6, "Logout", R.string.material_icon_cloud_univ_third));
        return vetDoctorDrawerList;
    }

    /**
     * Only the factories above call this, which keeps each id paired with the label it was listed
     * with.
     */
    private LeftMenuModel(long id, String text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
