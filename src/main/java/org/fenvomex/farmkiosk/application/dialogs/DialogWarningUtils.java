/*
 * Shows a two-button confirmation dialog with a title from resolveLabelUtil, reusing one Dialog
 * per instance and re-inflating its layout on each show. The two-argument showDialog lets the
 * caller handle OK, makes Cancel dismiss, and keeps the layout's button labels. The three-argument
 * form relabels the buttons Yes and No and hands both clicks to the caller.
 */
package org.fenvomex.farmkiosk.application.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;

public class DialogWarningUtils {

    private Dialog mDialog;
    private TextView okButton;
    private TextView cancelButton;
    private TextView mDialogText;
    private Activity activity;
    private ResolveLabelUtil resolveLabelUtil;
    private TextView dialogWarningTitle;

    public DialogWarningUtils(Activity activity, ResolveLabelUtil resolveLabelUtil) {
        this.activity = activity;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * The button texts stay as the layout defines them. Only Cancel closes the dialog by itself.
     */
    public void showDialog(String dialogMessage, View.OnClickListener onClickListener) {
        initDialog();
        mDialogText.setText(dialogMessage);
        okButton.setOnClickListener(onClickListener);
        cancelButtonListener();
    }

    /**
     * This must run before any view field is touched, because each call re-inflates the layout and
     * replaces those references.
     */
    private void initDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(activity, R.style.CustomDialogTheme);
        }
        mDialog.setContentView(R.layout.dialog_universal_warning);
        mDialog.setCancelable(true);
        mDialog.show();
        dialogWarningTitle = (TextView) mDialog.findViewById(R.id.dialogWarningTitle);
        dialogWarningTitle.setText(resolveLabelUtil.getConfirmTitle());
        mDialogText = (TextView) mDialog.findViewById(R.id.dialogWarningText);
        okButton = (TextView) mDialog.findViewById(R.id.dialogWarningOk);
        cancelButton = (TextView) mDialog.findViewById(R.id.dialogWarningCancel);
    }

    /**
     * Neither button dismisses on its own here, so the caller's listeners must call dismissDialog.
     * Back still cancels because the dialog is cancelable.
     */
    public void showDialog(String dialogMessage, View.OnClickListener yesClick, View.OnClickListener
            cancelClick) {
        initDialog();
        mDialogText.setText(dialogMessage);
        okButton.setText(resolveLabelUtil.getButtonYes());
        cancelButton.setText(resolveLabelUtil.getButtonNo());
        okButton.setOnClickListener(yesClick);
        cancelButton.setOnClickListener(cancelClick);
    }

    private void okButtonListener() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    private void cancelButtonListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * mDialog stays null until a showDialog call has run initDialog.
     */
    public void dismissDialog() {
        mDialog.dismiss();
    }
}
