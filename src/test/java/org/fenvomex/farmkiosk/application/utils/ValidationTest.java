/*
 * Exercises the Validation helpers on real Android widgets created under Robolectric. hasText is
 * checked against empty, blank and filled fields, along with the error it sets and clears.
 * isEmailAddress is checked with and without its required flag, and isSelected on an
 * AutoCompleteTextView with and without text.
 */
package org.fenvomex.farmkiosk.application.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a detached EditText holding the given text, so each check starts from a fresh widget
     * with no error set.
     */
    private EditText field(String text) {
        EditText editText = new EditText(context);
        editText.setText(text);
        return editText;
    }

    @Test
    public void hasTextRejectsEmptyAndBlankAndClearsItsMarkOnceFilled() {
        EditText blank = field("   ");
        assertFalse(Validation.hasText(field("")));
        assertFalse(Validation.hasText(blank));
        // Whitespace alone counts as missing, and the error mark stays on the field. Filling the
        // field and checking again clears the error to null.
        assertEquals("Required", String.valueOf(blank.getError()));
        blank.setText("Maize");
        assertTrue(Validation.hasText(blank));
        assertNull(blank.getError());
    }

    @Test
    public void isEmailAddressChecksFormatAndOnlyRequiresTextWhenAsked() {
        assertFalse(Validation.isEmailAddress(field("farmer.example"), false));
        assertTrue(Validation.isEmailAddress(field("farmer@example.org"), true));
        // An empty field passes when the flag is false. The flag alone decides whether emptiness
        // fails the check, while badly formed text fails either way.
        assertTrue(Validation.isEmailAddress(field(""), false));
        assertFalse(Validation.isEmailAddress(field(""), true));
    }

    @Test
    public void isSelectedFailsForAnUnselectedSpinner() {
        AutoCompleteTextView spinner = new AutoCompleteTextView(context);
        assertFalse(Validation.isSelected(spinner));
        spinner.setText("Female");
        assertTrue(Validation.isSelected(spinner));
    }
}
