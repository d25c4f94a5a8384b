package com.cyradex.autoparts.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cyradex.autoparts.databinding.LoadingDialogBinding;

/**
 * Loading dialog: a spinner with a short message (layout loading_dialog), usually created with
 * the theme R.style.OCNLoadingDialogTheme. The message may be set before or while showing;
 * an empty message hides the text line. The static ProgressDialog.show(context, title, message)
 * stays available through this class.
 */
public class LoadingDialog extends ProgressDialog {

    private LoadingDialogBinding binding;
    private CharSequence message;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = LoadingDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        showMessage();
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        if (binding != null) {
            showMessage();
        }
    }

    private void showMessage() {
        binding.tvLoadDialog.setText(message);
        binding.tvLoadDialog.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
