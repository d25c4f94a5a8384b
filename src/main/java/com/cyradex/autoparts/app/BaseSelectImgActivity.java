/*
 * Picks images by camera or gallery through the SelectImageTypeFragment chooser and uploads each
 * file to Qiniu storage through one lazily built UploadManager. Each uploadFile call reports back
 * through the abstract callbacks, and on success writes the stored key into the ImageUploader
 * first. One boolean flag, read by every upload's cancellation signal, is raised by cancelUpload
 * and onDestroy and lowered by each new upload. A single loading dialog is reused across calls.
 */
package com.cyradex.autoparts.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Screen base that picks images by camera or gallery and uploads them to Qiniu. Subclasses open
 * the picker, hold the upload token and receive the result of each upload.
 */
public abstract class BaseSelectImgActivity extends BaseActivityWithBack
        implements SelectImageTypeFragment.OnFragmentInteractionListener {

    /**
     * An image to upload: its local file, and where its uploaded key is stored.
     */
    public interface ImageUploader {
        String getImageFilePath();

        /**
         * Receives the key read from the server's JSON answer, just before uploadOneImageSuccess
         * is called.
         */
        void setImageUploadPath(String path);
    }

    /**
     * Built by initQiniuSDK, or by uploadFile on first use when a subclass has not called it.
     */
    protected UploadManager mUploadManager;
    /**
     * Polled while uploading; once true the uploads in progress are cancelled.
     */
    protected boolean mIsCancelUpload = false;
    private SelectImageTypeFragment mSelectImageTypeFragment;
    private LoadingDialog mLoadingDialog;

    protected abstract void selectImageByCamera();

    protected abstract void selectImageByGallery();

    /**
     * Read anew for each uploadFile call, so a token can change between uploads.
     */
    protected abstract String getQiNiuToken();

    /**
     * Called when the server answers with an error, or when its answer has no "key" string.
     */
    protected abstract void uploadOneImageFail(ImageUploader imageUploader);

    protected abstract void uploadOneImageSuccess(ImageUploader imageUploader);

    /**
     * Gets the local file path and the percent value from the upload progress handler.
     */
    protected abstract void upLoadOneImageUpProgress(String path, double percent, ImageUploader imageUploader);

    /**
     * Opens the camera/gallery chooser; the choice comes back in onFragmentInteraction.
     */
    protected void showSelectImageTypeFragment() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "");
        }
        mSelectImageTypeFragment.setListener(this);
        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select img type");
    }

    @Override
    public void onFragmentInteraction(String actionStr) {
        // Any other action string is ignored; the picker methods are run from the PermissionGet
        // callbacks, not called directly.
        switch (actionStr) {
            case "take_photo":
                PermissionGet.camera(this, "添加图片", new PermissionGet.onCameraOnListener() {
                    @Override
                    public void onCameraOn() {
                        selectImageByCamera();
                    }
                });
                break;
            case "gallery_photo":
                PermissionGet.gallery(this, "选择图片", new PermissionGet.onGalleryOnListener() {
                    @Override
                    public void onGalleryOn() {
                        selectImageByGallery();
                    }
                });
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    protected void initQiniuSDK() {
        // With these sizes a 3 MB image is above the 1 MB threshold and goes up in six 512 KB
        // chunks, while a 700 KB image is sent whole.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每块的大小
                .putThreshold(1024 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .build();
        mUploadManager = new UploadManager(config);
    }

    /**
     * Uploads one image with the token of getQiNiuToken(). On success the key the server answers
     * is stored through setImageUploadPath.
     */
    protected void uploadFile(final ImageUploader imageUploader) {
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        // The flag is shared by every upload, so clearing it here also lets any earlier upload
        // still running go on.
        mIsCancelUpload = false;
        final String path = imageUploader.getImageFilePath();
        // No key is passed, so the stored name is known only from the "key" field of the server's
        // answer.
        mUploadManager.put(new File(path), null, getQiNiuToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                Logger.e("qiniu upload:\t\tinfo:" + info + "\nresponse:" + response);
                if (info.isOK()) {
                    try {
                        imageUploader.setImageUploadPath(response.getString("key"));
                        uploadOneImageSuccess(imageUploader);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        uploadOneImageFail(imageUploader);
                    }
                } else {
                    uploadOneImageFail(imageUploader);
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // The local path is passed instead of the key argument that the progress handler
                // receives.
                upLoadOneImageUpProgress(path, percent, imageUploader);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return mIsCancelUpload;
            }
        }));
    }

    /**
     * Cancels the uploads still running.
     */
    protected void cancelUpload() {
        mIsCancelUpload = true;
    }

    public void showDialogLoading(CharSequence msg) {
        // Back can cancel this dialog, unlike the one in BaseFragment, but a touch outside cannot.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.OCNLoadingDialogTheme);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(true);
        }
        mLoadingDialog.setMessage(msg);
        // A dialog shown for a finishing activity can fail because its window is going away.
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideDialogLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // The dialog is dismissed only while the activity behind its context is not finishing;
            // otherwise it is left as it is.
            Context context = ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext();
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Raised after super.onDestroy so that running uploads stop once the SDK next checks the
        // signal.
        mIsCancelUpload = true;
    }
}
