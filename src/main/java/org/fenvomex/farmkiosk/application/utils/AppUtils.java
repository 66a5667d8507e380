/*
 * Static and singleton helpers for the kiosk's Android screens: date strings, text formatting,
 * snackbar and toast messages, fragment swaps, spinner adapters, list animations, collapsible
 * sections, JSON reads, connectivity and Play Services checks, and logout. Stateless helpers are
 * static, and the rest are called through the single instance from getInstance. The only shared
 * state is the ActivityHolder singleton. showMessage reads its view group, the collapse warning
 * uses its application, and autoLogout resets it after clearing the four session stores and before
 * leaving the screen. None of the methods keep state of their own between calls.
 */
package org.fenvomex.farmkiosk.application.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.SwingLeftInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.SwingRightInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.projects.font.MaterialDesignIconsTextView;
import org.fenvomex.farmkiosk.application.sessions.AccountBalanceManager;
import org.fenvomex.farmkiosk.application.sessions.ApiTokenManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.sessions.SettingsManager;
import org.fenvomex.farmkiosk.application.snackbar.CustomSnackbar;
import org.fenvomex.farmkiosk.views.activities.BriefWizardActivity;

public class AppUtils {
    private static final Logger LOGGER = Logger.getLogger(AppUtils.class.getName());
    public static final int NUM_ITEMS_PAGE = 100;
    public static final int NUM_OF_DROP_DOWN_ITEMS  = 100;
    /**
     * Optional leading minus followed by one or more digits or dots, so "-12.50" and "300" match
     * while "12a" does not.
     */
    public static final String AMOUNT_REGEX_FORMAT = "-?[.0-9]+";
    public static final int RETRY_COUNT = 3;
    public static final int INITIAL_RETRIES = 2;
    /**
     * Thirty seconds expressed in milliseconds (30 * 1000 = 30000).
     */
    public static final long CONNECTION_TIME_OUT = 30*1000;
    /**
     * Eagerly created single instance; the private constructor stops callers from creating others,
     * so every instance method goes through getInstance.
     */
    private static final AppUtils instance = new AppUtils();

    private AppUtils() {
    }

    public static AppUtils getInstance() {
        return instance;
    }

    public static String getDateTime() {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state; it
        // uses the default locale, and HH is the 24-hour field even though an am/pm marker is
        // appended.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MMM/yyyy HH:mm:ss aa");
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String getCurrentTime() {
        // The pattern starts with a space, so the result also starts with one.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                " HH:mm:ss aa");
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String getDisplayLandDetails(double availableSize, String unitsName, String districtName){
        // Money.format decides how the size is rendered; with units "acres" and district "North"
        // the result reads "( <size> acres ) North".
        return String.format("( %s %s ) %s", Money.format(availableSize), unitsName , districtName);
    }

    public static String getApplicationAddress(String ipAddress){
        return "http://"+ipAddress;
    }

    public static String getDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }

    public void setBackgroundColor(Application context, View view, int drawable){
        if (view == null) {
            return;
        }
        // setBackground was added in API 16 (JELLY_BEAN), so older devices fall back to the
        // deprecated setBackgroundDrawable.
        int sdk = android.os.Build.VERSION.SDK_INT;
        if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable( ContextCompat.getDrawable(context, drawable));
        } else {
            view.setBackground( ContextCompat.getDrawable(context, drawable));
        }
    }

    public static List<String> getWhiteListedMessages(){
        // A new mutable list is returned on every call, so a caller that adds to it does not
        // change what later callers get.
        List<String> messages = new ArrayList<>();
        messages.add("failed to connect to");
        return messages;
    }

    public static void showSnackBar(ViewGroup container, String badConnectionWarn, View.OnClickListener snackActionListener){
        // Uses red as the default snackbar color; colorId here is a color resource id, not a color
        // value.
        showSnackBar(container, badConnectionWarn, R.color.material_red_400, snackActionListener);
    }

    public static void applyThemeToDrawable(Drawable leftImage, int color) {
        if(leftImage != null){
            // SRC_ATOP paints the color only over the drawable's non-transparent pixels, tinting
            // the icon without filling its background; the color is a color int, not a resource
            // id.
            final PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color,PorterDuff.Mode.SRC_ATOP);
            leftImage.setColorFilter(porterDuffColorFilter);
        }
    }

    public void navigateFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackStack){
        // Delegates to the two-argument overload, which builds the same replace transaction
        // whatever flag is passed.
        navigateFragment(fragmentManager, fragment);
    }

    public void navigateFragment(FragmentManager fragmentManager, Fragment fragment){
        if(fragmentManager == null || fragment == null){
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whatever fragment currently sits in content_frame before adding the new
        // one.
        ft.replace(R.id.content_frame, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
    }

    public static void setSpinnerSelection(SearchableSpinner spinner, String search, int position) {
        // The library's search callback is fired first, and setSelection then moves the spinner to
        // the same index.
        spinner.onSearchableItemClicked(search, position);
        spinner.setSelection(position);
    }

    public static void showSnackBar(ViewGroup container, String message, int colorId, View.OnClickListener snackActionListener){
        if (container != null) {
            // The snackbar stays up for 5000 ms; with a null container nothing is shown and no
            // fallback toast is used.
            CustomSnackbar snackbar = CustomSnackbar.make(container, message, 5000, colorId);
            if(snackActionListener != null){
                snackbar.setAction("Retry", snackActionListener);
            }
            snackbar.show();
        }
    }

    public static void showToastMessage(Application context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public boolean isOnline(Application context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True while the active network is connected or still connecting; with no active network
        // the info is null and the result is false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public static String join(String delimiter, Object... objects) {
        StringBuilder builder = new StringBuilder();
        // A null or empty argument array gives null rather than an empty string.
        if (objects == null || objects.length == 0)
            return null;
        String delim = "";
        for (Object obj : objects) {
            // The delimiter goes in only before the second and later items, so join(",", "a", 1,
            // null) gives "a,1,null".
            builder.append(delim).append(obj);
            delim = delimiter;
        }
        return builder.toString();
    }

    public static String displayValueWithDefault(String stringValueItem){
        // Null, empty and whitespace-only input all become "", unlike isBlank, which treats "  "
        // as not blank.
        if(StringUtils.isNotBlank(stringValueItem)){
            return stringValueItem;
        }else{
            return "";
        }
    }

    public static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        int strLen = str.length();
        // The whole string is lowercased first, so "hELLO wORLD" becomes "Hello world", not just a
        // string with its first letter changed.
        str = str.toLowerCase();
        int firstCodepoint = str.codePointAt(0);
        int newCodePoint = Character.toTitleCase(firstCodepoint);
        // When the first code point has no title-case form (for example "1ABC"), the lowercased
        // "1abc" is returned.
        if (firstCodepoint == newCodePoint) {
            return str;
        } else {
            // Sized by char length, which is enough because a string never has more code points
            // than chars.
            int newCodePoints[] = new int[strLen];
            int outOffset = 0;
            newCodePoints[outOffset++] = newCodePoint;
            // Walking by code points keeps surrogate pairs whole instead of splitting them.
            for (int inOffset = Character.charCount(firstCodepoint); inOffset < strLen;) {
                int codepoint = str.codePointAt(inOffset);
                newCodePoints[outOffset++] = codepoint;
                inOffset += Character.charCount(codepoint);
            }
            return new String(newCodePoints, 0, outOffset);
        }
    }

    public static String getCurrentYear() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static void systemDelay(long milliSeconds){
        try {
            // Blocks the calling thread; if interrupted, the exception is printed and the method
            // returns early without rethrowing.
            Thread.sleep(milliSeconds);
        }catch (InterruptedException interruptException) {
            interruptException.printStackTrace();
        }
    }

    public static void resetLayoutBottomMargin(LinearLayout adView, ScrollView container) {
        // The casts require adView to sit in a FrameLayout and container in a RelativeLayout, or a
        // ClassCastException is thrown; setMargins takes pixels, so the bottom margin is 5 px on
        // every density.
        FrameLayout.LayoutParams adParams = (FrameLayout.LayoutParams) adView
                .getLayoutParams();
        adParams.setMargins(0, 0, 0, 5);
        adView.setLayoutParams(adParams);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container
                .getLayoutParams();
        params.setMargins(0, 0, 0, 5);
        container.setLayoutParams(params);
    }

    public static boolean isGooglePlayServicesAvailable(final Activity activity) {
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // Any non-success status returns false; the dialog is only an extra step for errors the
        // user can resolve.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // Posted to the UI thread so the dialog can be shown even when this check runs on
                // a background thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        googleApiAvailability.getErrorDialog(activity, status, 2404).show();
                    }
                });
            }
            return false;
        }
        return true;
    }

    public static String extractData(JSONObject jsonObject, String key){
        try {
            // "{}" placeholders are turned into "%s" so the result can be used as a String.format
            // template: "Paid {} to {}" becomes "Paid %s to %s"; a missing key gives null.
            return jsonObject.getString(key).replace("{}", "%s");
        }catch (JSONException jsonException){
        }
        return null;
    }

    public static boolean extractBooleanData(JSONObject jsonObject, String key){
        try {
            // A missing key or a value that cannot be read as a boolean gives false, so absence
            // and false look the same to the caller.
            return jsonObject.getBoolean(key);
        }catch (JSONException jsonException){
        }
        return false;
    }

    public static boolean isValidEmail(String email){
        Pattern EMAIL_ADDRESS_PATTERN = android.util.Patterns.EMAIL_ADDRESS;
        // The whole string must match the platform email pattern; a null email throws from
        // matcher.
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    public static String composeText(String firstValue, String secondValue){
        // With both values present there are two spaces between them ("john", "doe" gives "John
        // Doe"); with both empty the result is a single space.
        return  (!TextUtils.isEmpty(firstValue)?capitalize(firstValue):"")
                +" "+(!TextUtils.isEmpty(secondValue)?" "+capitalize(secondValue):"");
    }

    /**
     * Parameters come longitude first, while Geocoder.getFromLocation takes latitude first, as the
     * call below does.
     */
    public static String getLocationName(Activity activity, double longitude, double latitude){
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        String locationFixValue = null;
        try {
            // Only the best match is requested; a lookup failure is printed and null is returned,
            // as when no address is found.
            List<Address> addresses = geocoder.getFromLocation(latitude,longitude,1);
            if(addresses != null && !addresses.isEmpty()){
                String country = addresses.get(0).getCountryCode();
                String city = addresses.get(0).getLocality();
                String fixValue = addresses.get(0).getAddressLine(0);
                locationFixValue = String.format("%s", fixValue);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return locationFixValue;
    }

    public void showMessage(String message, Application application){
        // Uses a snackbar when a view group is registered on ActivityHolder and a long toast
        // otherwise.
        if(ActivityHolder.getInstance().viewGroup != null){
            showSnackBar(ActivityHolder.getInstance().viewGroup, message, null);
        }else{
            showToastMessage(application, message);
        }
    }

    public void logoutOperation(final DialogWarningUtils dialogWarningUtils, final Activity fromActivity, ResolveLabelUtil resolveLabelUtil) {
        // Logout happens only on confirmation; the dialog is dismissed before autoLogout leaves
        // this activity.
        dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmLogout(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWarningUtils.dismissDialog();
                autoLogout(fromActivity);
            }
        });
    }

    public static void autoLogout(final Activity fromActivity) {
        if (fromActivity != null) {
            // Every session store is cleared and ActivityHolder reset before navigating, so the
            // next screen sees no leftover session; a null activity skips all of it.
            new SessionDataManager(fromActivity.getApplication()).logout();
            new AccountBalanceManager(fromActivity.getApplication()).clearSession();
            new ApiTokenManager(fromActivity.getApplication()).clearSession();
            new SettingsManager(fromActivity.getApplication()).clearSession();
            ActivityHolder.getInstance().reset();
            NavigationController.navigateToActivity(fromActivity, BriefWizardActivity.class);
        }
    }

    public ArrayAdapter<String> getStringArrayAdapter(final Activity activity, final List<?> spinnerValues) {
        ArrayAdapter<String> categorySpinnerDataAdapter = new ArrayAdapter<>(activity,
                R.layout.custom_spinner_content, getSpinnerItems(spinnerValues));
        categorySpinnerDataAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        return categorySpinnerDataAdapter;
    }

    public List<String> getSpinnerItems(List<?> listOfModels){
        List<String> list = new ArrayList<String>();
        if (listOfModels != null) {
            try {
                if (listOfModels.size() > 0) {
                    // The array is filled completely before anything is added, so if any toString
                    // throws (for example on a null element) the exception is printed and an empty
                    // list is returned.
                    String[] spinnerItemNames = new String[listOfModels.size()];
                    for (int i = 0; i < listOfModels.size(); i++) {
                        spinnerItemNames[i] = listOfModels.get(i).toString();
                    }
                    for (int x = 0; x < spinnerItemNames.length; x++) {
                        list.add(spinnerItemNames[x]);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return list;
    }


    public  List<String> extractNumbersFromString(String query){
        List<String> registeredProducts = new ArrayList<String>();
        if(query != null){
            // The class keeps digits, '-' and '?' and turns every other run into one space:
            // "abc12de-3" gives " 12 -3", then ["12", "-3"]; null gives an empty list, but ""
            // gives a list with one empty string.
            String values = query.replaceAll("[^-?0-9]+", " ");
            for (String x : Arrays.asList(values.trim().split(" "))){
                registeredProducts.add(x);
            }
        }
        return registeredProducts;
    }

    public void resetEditTextSelection(EditText editText){
        if (!TextUtils.isEmpty(editText.getText())) {
            // Puts the cursor after the last character so typing continues at the end.
            editText.setSelection(editText.getText().length());
        } else {
            editText.setSelection(0);
        }
    }

    /**
     * 1 = ScaleInAnimationAdapter
     * 2 = SwingBottomInAnimationAdapter
     * 3 = SwingLeftInAnimationAdapter
     * 4 = SwingRightInAnimationAdapter
     */
    public void appearanceAnimate(DynamicListView list, int animationId, BaseAdapter baseAdapter) {
        // Any id outside 1 to 4, including 0, falls back to AlphaInAnimationAdapter; with a null
        // list the adapter is built but attached to nothing.
        AnimationAdapter animAdapter;
        switch (animationId) {
            case 1:
                animAdapter = new ScaleInAnimationAdapter(baseAdapter);
                break;
            case 2:
                animAdapter = new SwingBottomInAnimationAdapter(baseAdapter);
                break;
            case 3:
                animAdapter = new SwingLeftInAnimationAdapter(baseAdapter);
                break;
            case 4:
                animAdapter = new SwingRightInAnimationAdapter(
                        baseAdapter);
                break;
            default:
                animAdapter = new AlphaInAnimationAdapter(baseAdapter);
        }
        if (list != null) {
            animAdapter.setAbsListView(list);
            list.setAdapter(animAdapter);
            // Dividers are removed so rows animate in without separator lines between them.
            list.setDivider(null);
            list.setDividerHeight(0);
        }
    }

    /**
     * Set modern TLS protocol for SSL protocol on Android
     */
    public static void providerInstaller(Context context) {
        // The install runs asynchronously, so this returns before the provider is updated; failure
        // only logs the error code.
        ProviderInstaller.installIfNeededAsync(context, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {
            }

            @Override
            public void onProviderInstallFailed(int i, Intent intent) {
                Log.i("TAG", "Provider install failed (" + i + ") : SSL Problems may occurs");
            }
        });
    }

    public void addComponentListener(final Activity activity, LinearLayout titleLayout, final LinearLayout container, final MaterialDesignIconsTextView iconsTextView,
                                     final LinearLayout[] containers, final MaterialDesignIconsTextView[] iconsTextViews) {
        // The icon text is the section's state: chevron_down means expanded, chevron_up means
        // collapsed, and any other text leaves the click with no effect.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CharSequence value = String.valueOf(iconsTextView.getText());
                if(TextUtils.equals(value, activity.getString(R.string.material_icon_chevron_down))){
                    container.setVisibility(View.GONE);
                    iconsTextView.setText(activity.getString(R.string.material_icon_chevron_up));
                }else if(TextUtils.equals(value, activity.getString(R.string.material_icon_chevron_up))){
                    container.setVisibility(View.VISIBLE);
                    iconsTextView.setText(activity.getString(R.string.material_icon_chevron_down));
                    // After expanding this section, each paired section still showing chevron_down
                    // is collapsed; the two arrays must have the same length, or a toast is shown
                    // and nothing else collapses.
                    if(iconsTextViews != null && containers != null && containers.length == iconsTextViews.length){
                        for(int x = 0; x < iconsTextViews.length; x++){
                            addInverseComponentListener(activity, containers[x], iconsTextViews[x]);
                        }
                    }else{
                        AppUtils.showToastMessage(ActivityHolder.getInstance().application, "The number of containers is not equal to that of icons ");
                    }
                }
            }
        });
    }

    private void addInverseComponentListener(final Activity activity, final LinearLayout container, final MaterialDesignIconsTextView iconsTextView){
        final CharSequence value = String.valueOf(iconsTextView.getText());
        // Only collapses the section when its icon shows chevron_down; collapsed sections are left
        // as they are and no listener is attached.
        if(TextUtils.equals(value, activity.getString(R.string.material_icon_chevron_down))){
            container.setVisibility(View.GONE);
            iconsTextView.setText(activity.getString(R.string.material_icon_chevron_up));
        }
    }

    public static boolean isBlank(String str){
        // True only for null or zero-length strings; whitespace counts as content.
        return TextUtils.isEmpty(str);
    }

    public void loadPhoneCallDisplay(Activity activity, String value){
        if(activity == null){
            return;
        }
        if(isBlank(value)){
            showToastMessage(activity.getApplication(), "Phone number is empty");
        }else{
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:"+value));
            activity.startActivity(callIntent);
        }
    }
}
