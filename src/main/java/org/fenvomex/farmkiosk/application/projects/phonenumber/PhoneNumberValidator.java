/*
 * Parses, checks and formats phone numbers with libphonenumber, given a region code and the number
 * text. Every public method except hideKeyboard goes through parsePhoneNumber. Each one swallows a
 * NumberParseException with its own fallback: false, the raw input, or no change to the field. A
 * lazily built shared instance is offered, but the public constructor still allows others.
 */
package org.fenvomex.farmkiosk.application.projects.phonenumber;

import java.util.Locale;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberValidator {

    private static PhoneNumberValidator instance = null;

    public static synchronized PhoneNumberValidator getInstance() {
        if (instance == null) {
            instance = new PhoneNumberValidator();
        }
        return instance;
    }

    private PhoneNumberUtil mPhoneUtil;

    public PhoneNumberValidator() {
        mPhoneUtil = PhoneNumberUtil.getInstance();
    }

    /**
     * A number can parse and still not be valid for its region, so both steps must pass for true.
     */
    public boolean isValid(String countryCode, String number) {
        try {
            return mPhoneUtil.isValidNumber(parsePhoneNumber(countryCode, number));
        } catch (NumberParseException e) {
            return false;
        }
    }

    private Phonenumber.PhoneNumber parsePhoneNumber(String countryCode, String number) throws NumberParseException {
        // Region codes are upper-cased with the root locale so the result does not depend on the
        // device language, turning "gb" into "GB". Null becomes an empty region, which only parses
        // numbers written with a leading plus.
        countryCode = (countryCode != null) ? countryCode.toUpperCase(Locale.ROOT) : "";
        return mPhoneUtil.parseAndKeepRawInput(number, countryCode);
    }

    public String getPhoneNumber(String countryCode, String phoneNumber) {
        try {
            Phonenumber.PhoneNumber pn = parsePhoneNumber(countryCode, phoneNumber);
            // E.164 gives a plus, the country code and the national digits with no spaces; input
            // that fails to parse is returned unchanged.
            return mPhoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return phoneNumber;
        }
    }

    public void setPhoneNumber(String countryCode, String phoneNumber, EditText mEditText) {
        try {
            Phonenumber.PhoneNumber pn = parsePhoneNumber(countryCode, phoneNumber);
            // If parsing fails, the field keeps its current text.
            mEditText.setText(mPhoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        } catch (NumberParseException e) {
        }
    }

    public void hideKeyboard(Context context, EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
