package org.fenvomex.farmkiosk.application.snackbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * A material Snackbar with a background colour given as a colour resource id.
 */
public class CustomSnackbar {

    private final Snackbar snackbar;

    private CustomSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * duration is in milliseconds; colorResId is a colour resource id such as
     * R.color.material_red_400, not a colour value.
     */
    public static CustomSnackbar make(ViewGroup container, String message, int duration, int colorResId) {
        Snackbar snackbar = Snackbar.make(container, message, duration);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(container.getContext(), colorResId));
        return new CustomSnackbar(snackbar);
    }

    public CustomSnackbar setAction(String text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
