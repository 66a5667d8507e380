package org.fenvomex.farmkiosk.application.utils;

import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Form checks used before a request is sent. A failed check marks its field, so a form that runs
 * every check shows all missing fields at once. A text check that passes clears its own mark.
 */
public class Validation {

    private static final String REQUIRED_MSG = "Required";

    /**
     * Fails when the field is empty or holds only spaces, and shows REQUIRED_MSG on the field.
     */
    public static boolean hasText(EditText editText) {
        String text = String.valueOf(editText.getText()).trim();
        editText.setError(null);
        if (text.length() == 0) {
            editText.setError(REQUIRED_MSG);
            return false;
        }
        return true;
    }

    /**
     * A dropdown counts as selected when its text is not blank. The error is shown on the field.
     */
    public static boolean isSelected(AutoCompleteTextView spinner) {
        return hasText(spinner);
    }

    /**
     * An empty field fails only when required is true. Non-empty text must match
     * android.util.Patterns.EMAIL_ADDRESS.
     */
    public static boolean isEmailAddress(EditText editText, boolean required) {
        String text = String.valueOf(editText.getText()).trim();
        editText.setError(null);
        if (text.length() == 0) {
            if (required) {
                editText.setError(REQUIRED_MSG);
                return false;
            }
            return true;
        }
        if (!AppUtils.isValidEmail(text)) {
            editText.setError(AppMessages.PROVIDE_EMAIL);
            return false;
        }
        return true;
    }

    /**
     * Fails when no encoded image was given. The image view then gets errorColor (a color value,
     * not a resource id) as its background; a passing check leaves the view unchanged.
     */
    public static boolean hasImage(AppCompatImageView imageView, String base64Image, int errorColor) {
        if (TextUtils.isEmpty(base64Image)) {
            imageView.setBackgroundColor(errorColor);
            return false;
        }
        return true;
    }
}
