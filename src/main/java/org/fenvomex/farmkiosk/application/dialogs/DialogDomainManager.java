/*
 * An activity displayed as a dialog for viewing and changing the app's domain name, which is kept
 * by DomainManager. onCreate fills the text field with the stored name. OK saves a non-empty entry
 * and closes, Cancel closes without saving, and an empty entry shows an info dialog instead.
 */
package org.fenvomex.farmkiosk.application.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;

public class DialogDomainManager extends AppCompatActivity implements View.OnClickListener {

    public ViewGroup container;
    private SessionDataManager sessionDataManager;
    private ResolveLabelUtil resolveLabelUtil;
    private DialogInfoUtils dialogInfoUtils;
    private EditText domainName;
    private DomainManager domainManager;
    private TextView okBtn;
    private TextView cancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_domain_manager);
        // Touching outside does not close it, so only the buttons end the activity.
        setFinishOnTouchOutside(false);
        sessionDataManager = new SessionDataManager(getApplication());
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionDataManager);
        dialogInfoUtils = new DialogInfoUtils(this, resolveLabelUtil);
        container = (ViewGroup) findViewById(android.R.id.content);
        // The content view is registered with ActivityHolder only if none is registered yet, so an
        // earlier registration is never overwritten.
        if (ActivityHolder.getInstance().viewGroup == null) {
            ActivityHolder.getInstance().viewGroup = container;
        }
        domainManager = new DomainManager(getApplication());
        domainName = (EditText) findViewById(R.id.domain_name);
        cancelBtn = (TextView) findViewById(R.id.cancel_btn);
        okBtn = (TextView) findViewById(R.id.ok_btn);
        domainName.setText(domainManager.getDomainName());
        cancelBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
    }

    public void cancelOperation() {
        finish();
    }

    public void submit() {
        String domName = String.valueOf(domainName.getText());
        // Only an empty string is rejected: whitespace such as " " passes and is saved exactly as
        // typed.
        if (TextUtils.isEmpty(domName)) {
            dialogInfoUtils.showDialog(false, "Please provide a domain name");
        } else {
            domainManager.editAppDomain(domName);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                cancelOperation();
                break;
            case R.id.ok_btn:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
