/*
 * Static input checks used before saving form data. On failure each check calls showDialog(false,
 * errorMsg) on the given DialogInfoUtils and returns false. The telephone helper shows no dialog
 * and instead returns null for rejected input.
 */
package org.fenvomex.farmkiosk.application.utils;

import android.text.TextUtils;

import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;

public class Validate {
    /**
     * Fails for null and for any object whose toString() is empty.
     */
    public static boolean notNull(DialogInfoUtils dialogInfoUtils, Object object, String errorMsg) {
        if (object == null || TextUtils.isEmpty(object.toString())) {
            dialogInfoUtils.showDialog(false, errorMsg);
            return false;
        }

        return true;
    }

    public static boolean lessThanZero(DialogInfoUtils dialogInfoUtils, Object object, String errorMsg) {
        // Rejects null, any String not matching the pattern, and any value whose parsed double is
        // 0 or below. "7.", ".5" and "12" match the pattern. "-3.5" matches but then fails the <=
        // 0 test, and so does "0".
        if (object == null || (object instanceof String && !((String)object).matches("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)")) || new Double(String.valueOf(object)) <= 0) {
            dialogInfoUtils.showDialog(false, errorMsg);
            return false;
        }

        return true;
    }

    /**
     * Clean up the telephone number
     * @param tmpTelephoneNumber
     * @return  The clean telephone number on success
     *          null if invalid
     */
    public static String getValidTelephoneNumber(String tmpTelephoneNumber) {
        if (tmpTelephoneNumber != null && !tmpTelephoneNumber.isEmpty()) {
            // After trimming, removes spaces, plus signs, hyphens and commas, so "+256 700-123"
            // becomes "256700123". The result is returned only if Money.isNumeric accepts it.
            String telephone = tmpTelephoneNumber.trim().replaceAll(" ", "").replaceAll("\\+", "").replace("-", "").replace(",", "");
            if (Money.isNumeric(telephone)) {
                return telephone;
            }
        }
        return null;
    }
}
