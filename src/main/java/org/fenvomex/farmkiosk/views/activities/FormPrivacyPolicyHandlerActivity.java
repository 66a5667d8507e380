package org.fenvomex.farmkiosk.views.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.application.webclients.CustomWebViewClient;

/**
 * Shows the privacy policy page (DomainManager.PRIVACY_POLICY) in a WebView built in code, so no
 * layout is needed. Opened from the MainActivity options menu, which finishes MainActivity.
 */
public class FormPrivacyPolicyHandlerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new CustomWebViewClient());
        setContentView(webView);
        webView.loadUrl(DomainManager.PRIVACY_POLICY);
    }

    @Override
    public void onBackPressed() {
        // MainActivity was finished when this screen opened, so Back starts it again.
        NavigationController.navigateToActivity(this, MainActivity.class);
    }
}
