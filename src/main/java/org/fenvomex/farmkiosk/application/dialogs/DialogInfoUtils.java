/*
 * Shows a one-button message dialog, reusing a single Dialog per instance. Each showDialog call
 * first runs initDialog, which re-inflates the layout, shows it, fills in the message and OK
 * label, and picks a check icon for success or an info icon with a red image background for
 * failure. It then sets the OK click. The two-argument form makes OK dismiss the dialog, while the
 * other forms hand OK to the caller's listener.
 */
package org.fenvomex.farmkiosk.application.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.projects.font.MaterialDesignIconsTextView;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;

public class DialogInfoUtils {
    private Dialog mDialog;
    private TextView okButton;
    private TextView mDialogText;
    private Activity activity;
    private ResolveLabelUtil resolveLabelUtil;
    private ImageView dialogImage;
    private MaterialDesignIconsTextView mDialogHeader;

    /**
     * Holds the outcome of the last initDialog call: true after a failure dialog and false after a
     * success dialog.
     */
    private boolean isError = false;

    public DialogInfoUtils(Activity activity, ResolveLabelUtil resolveLabelUtil) {
        this.activity = activity;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    public void showDialog(boolean isSuccess, String dialogMessage) {
        initDialog(isSuccess, null, dialogMessage);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * The caller's listener replaces dismissal, so OK closes the dialog only if that listener
     * calls dismissDialog. Back still cancels because the dialog is cancelable.
     */
    public void showDialog(boolean isSuccessful, String message, View.OnClickListener onClickListener) {
        initDialog(isSuccessful, null, message);
        okButton.setOnClickListener(onClickListener);
    }

    public void showDialog(boolean isSuccessful, String individual, String message, View.OnClickListener
            onClickListener) {
        // The individual argument is passed along, but initDialog does not read it.
        initDialog(isSuccessful, individual, message);
        okButton.setOnClickListener(onClickListener);
    }

    private void initDialog(boolean isSuccessful, String individual, String message) {
        // The Dialog is created once and reused, so a second call replaces the content of the
        // showing dialog instead of stacking a new one.
        if (mDialog == null) {
            mDialog = new Dialog(activity, R.style.CustomDialogTheme);
        }
        // setContentView inflates fresh views on every call, which is why the view fields are
        // looked up again and a red tint from an earlier failure does not carry into a later
        // success.
        mDialog.setContentView(R.layout.dialog_universal_info);
        mDialog.setCancelable(true);
        mDialog.show();
        mDialogHeader = (MaterialDesignIconsTextView) mDialog.findViewById(R.id.dialogInfoTitle);
        mDialogText = (TextView) mDialog.findViewById(R.id.dialogInfoText);
        okButton = (TextView) mDialog.findViewById(R.id.dialogInfoOk);
        dialogImage = (ImageView) mDialog.findViewById(R.id.dialogInfoImage);
        mDialogText.setText(message);
        okButton.setText(resolveLabelUtil.getButtonOk());
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (isSuccessful) {
            mDialogHeader.setText(activity.getString(R.string.material_icon_check));
            isError = false;
        } else {
            mDialogHeader.setText(activity.getString(R.string.material_icon_info));
            if (activity != null) {
                AppUtils.getInstance().setBackgroundColor(activity.getApplication(), dialogImage, R
                        .color.material_red_500);
            }
            isError = true;
        }
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    /**
     * mDialog stays null until the first showDialog call.
     */
    public void dismissDialog() {
        mDialog.dismiss();
    }
}
