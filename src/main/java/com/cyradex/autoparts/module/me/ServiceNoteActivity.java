package com.cyradex.autoparts.module.me;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;

/**
 * Shows an H5 page (agreement, privacy, permissions) in a web view under a toolbar with a back
 * button. The page address comes as "url" inside the "bundle" extra.
 */
public class ServiceNoteActivity extends BaseActivityWithBack {

    private BridgeWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicenote_delivery);
        // Sets the toolbar as action bar, so subclasses can set its title after this call.
        initView();
        mWebView = findViewById(R.id.web_layout);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            mWebView.loadUrl(bundle.getString("url"));
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
