// Stand-in for the VIN OCR SDK's com.ocrgroup.activity.VinScanActivity (proprietary SDK, not available here). No
// recognition engine exists, so the screen finishes at once with RESULT_CANCELED and no "vinResult".
// It must be declared in the app manifest like the SDK's own activity.
package com.ocrgroup.activity;

import android.app.Activity;
import android.os.Bundle;

public class VinScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
