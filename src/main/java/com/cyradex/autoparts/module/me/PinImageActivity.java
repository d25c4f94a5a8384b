/*
 * Shows one image in a SimpleDraweeView, loaded from the address in the IMG_URL intent extra; a
 * missing or empty address shows a toast and closes the screen instead.
 */
package com.cyradex.autoparts.module.me;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivity;
import com.cyradex.autoparts.utils.ToastMan;

public class PinImageActivity extends BaseActivity {

    public static final String IMG_URL = "img url";

    @BindView(R.id.pinchimg) SimpleDraweeView sPinchimg;

    private String mUrl;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_image);
        ButterKnife.bind(this);
        mUrl = getIntent().getStringExtra(IMG_URL);
        // TextUtils.isEmpty catches both a missing extra (null) and an empty string; the return
        // keeps setImageURI from running after finish() has been called.
        if (TextUtils.isEmpty(mUrl)) {
            ToastMan.show("图片地址有误");
            finish();
            return;
        }
        sPinchimg.setImageURI(Uri.parse(mUrl));
    }

}
