/*
 * Manages the inspection photos of one inquiry whose id arrives in the intent: it loads the saved
 * images, shows them in a grid, takes new ones from the camera or gallery, and uploads them before
 * saving. Every tile lives in mImageUploadBeans: server images carry an id, new picks only a local
 * path, and a single shared "add" tile sits last while free slots remain. picLimitTotal counts the
 * free slots out of 50, and every add or remove adjusts it. Submitting uploads the images that
 * have neither an id nor an upload URL, then posts one JSON list of ids and URLs to the save
 * endpoint.
 */
package com.cyradex.autoparts.module.enquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseSelectImgActivity;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.ImageBean;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.GlideEngine;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UploadCheckPicActivity extends BaseSelectImgActivity implements OnResultCallbackListener<LocalMedia> {

    private ArrayList<ImageUploadBean> mImageUploadBeans;
    private ImageAdapter mImageAdapter;
    /**
     * This single instance is removed and re-added, never recreated, so it is always the tile with
     * isAdd set.
     */
    private ImageUploadBean mImageAddBean;
    private RecyclerView sRecycler;
    private String mQiNiuToken;
    private String mInquiryID;
    /**
     * Upper bound for one gallery pick.
     */
    private static final int picLimit = 9;  //代表9张
    /**
     * Free slots left. Loading or picking lowers it and deleting raises it. At 0 the add tile is
     * dropped.
     */
    private int picLimitTotal = 50;  //总数为50张

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_check_pic);
        initView();

        mInquiryID = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mInquiryID)){
            ToastMan.show("有误");
            finish();
        }

        mImageUploadBeans = new ArrayList<>();

        mImageAddBean = new ImageUploadBean();
        mImageAddBean.isAdd =true;
        // The list starts with just the add tile. The load callback removes it as the last item
        // before appending the server images.
        mImageUploadBeans.add(mImageAddBean);

        sRecycler = (RecyclerView) findViewById(com.cyradex.cloud.R.id.recycler);
        initRecyclerView();

        findViewById(com.cyradex.cloud.R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEvent();
            }
        });

        requestGetImages();
    }

    private void initRecyclerView() {

        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener(new ImageAdapter.OnRecycleItemListener() {
            @Override
            public void OnRecycleItemClick(View view, int position) {

                switch (view.getId()){
                    case R.id.imageView:
                        // The add tile opens the source chooser. Any other tile opens the
                        // full-screen viewer at that position.
                        if (mImageUploadBeans.get(position).isAdd){
                            showSelectImageTypeFragment();
                        }else{
                            showImgByViewPager(view, position);
                        }
                        break;
                    case R.id.imageClose:
                        mImageUploadBeans.get(position).isCancelled = true;
                        mImageUploadBeans.remove(position);
                        picLimitTotal ++;
                        // The value becomes 1 only if it was 0, meaning the list was full and had
                        // no add tile. Example: with 50 images, deleting one gives 1 and the tile
                        // comes back.
                        if (picLimitTotal == 1){
                            mImageUploadBeans.add(mImageAddBean);
                        }
                        mImageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        sRecycler.setAdapter(mImageAdapter);
    }

    private void showImgByViewPager(View view, int position) {

        ArrayList<String> imgs = new ArrayList<>();
        // The add tile is skipped, and since it is always last, grid positions still match the
        // indexes in imgs.
        for (ImageUploadBean imageUploadBean : mImageUploadBeans) {
            if (imageUploadBean.isAdd){
                continue;
            }
            String url = imageUploadBean.filePath;
            // Local file paths and http(s) URLs are used as they are. Any other value is treated
            // as a key relative to the image host and prefixed with its base address.
            if (!(url.toLowerCase().startsWith("/data") || url.toLowerCase().startsWith("/storage") || url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("https"))){
                url = "http://image.cdn-host.example/" + url;
            }
            imgs.add(url);
        }

        ViewPagerShowPhotoActivity.start(this, imgs, position, view);
    }

    /**
     * 提交
     */
    private void submitEvent() {

        // A list of one holds only the add tile, because that tile is missing only when all 50
        // slots are filled.
        if(mImageUploadBeans == null || mImageUploadBeans.size() == 0 || mImageUploadBeans.size() == 1){
            ToastMan.show("没有选择任何图片");
            return;
        }

        // A tile counts as done if it has an upload URL or a server id. Only when every tile is
        // done does saving skip the upload step.
        if (checkImgUploadSuccess()){   //所有图片都上传成功，直接请求保存接口
            requestSaveImage(checkSaveJsonStr());
        }else{  //图片需要重新上传到七牛
            uploadPic2QiNiu();
        }

    }

    /**
     * 有未上传成功的图片，需要重新上传到七牛
     */
    private void uploadPic2QiNiu(){
        // The cancel flag is reset for the new batch and the uploader is set up only on first use.
        // A token kept from an earlier submit skips the token request.
        mIsCancelUpload = false;
        showDialogLoading(null);
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        if (!TextUtils.isEmpty(getQiNiuToken())) {
            uploadImgList();
        } else{
            requestQiNiuToken();
        }
    }

    /**
     * 获取七牛token
     */
    private void requestQiNiuToken(){

        NetWork.getCheckContentApi().getQiniuToken(1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseBean<QiniuTokenBean>>() {
                @Override
                public void accept(BaseBean<QiniuTokenBean> stringBaseBean) throws Exception {
                    if(stringBaseBean.isSuccess()){
                        // The token is stored before uploading so that later submits reuse it. On
                        // failure the loading dialog is hidden here, since no upload starts.
                        mQiNiuToken = stringBaseBean.getData().getToken();
                        uploadImgList();
                    }else{
                        Logger.e("get qiniu token:" + stringBaseBean.getMessage());
                        hideDialogLoading();
                        ToastMan.show("上传图片失败");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e("get QiNiu token error:" + throwable.getMessage());
                    hideDialogLoading();
                    ToastMan.show("上传图片失败");
                }
            });
    }

    private void uploadImgList(){

        for (int i = 0; i < mImageUploadBeans.size(); i++) {
            // Uses the same pending test as checkImgUploadSuccess, so images already uploaded or
            // already on the server are not sent again.
            if (!mImageUploadBeans.get(i).isAdd && TextUtils.isEmpty(mImageUploadBeans.get(i).filePathUpload) && TextUtils.isEmpty(mImageUploadBeans.get(i).id)){
                uploadFile(mImageUploadBeans.get(i));
            }
        }
    }

    /**
     * 检查图片是否都上传成功
     */
    private Boolean checkImgUploadSuccess(){
        for (ImageUploadBean imageUploadBean : mImageUploadBeans) {
            if (!imageUploadBean.isAdd && TextUtils.isEmpty(imageUploadBean.filePathUpload) && TextUtils.isEmpty(imageUploadBean.id)){
                return false;
            }
        }
        return true;
    }

    @Override
    protected void selectImageByCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(this);
    }

    @Override
    protected void selectImageByGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(picLimitTotal >= picLimit ? picLimit : picLimitTotal)
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .forResult(this);
    }

    @Override
    protected String getQiNiuToken() {
        return mQiNiuToken;
    }

    @Override
    protected void uploadOneImageFail(ImageUploader imageUploader) {
        // One failure cancels the rest of the batch. A later submit re-sends whichever images
        // still have no upload URL and no id.
        cancelUpload();
        hideDialogLoading();
        ToastMan.show("上传图片失败");
    }

    @Override
    protected void uploadOneImageSuccess(ImageUploader imageUploader) {

        // Each success rechecks the whole list, so the save request starts only when no pending
        // image remains.
        if (checkImgUploadSuccess()){ //所有图片都上传成功
            cancelUpload();
            hideDialogLoading();
            ToastMan.show("上传图片成功");

            requestSaveImage(checkSaveJsonStr());
        }
    }

    /**
     * 生成保存接口的JSON
     */
    private String checkSaveJsonStr(){
        JsonArray jsonArray = new JsonArray();
        for (ImageUploadBean imageUploadBean : mImageUploadBeans) {
            if(imageUploadBean.isAdd){
                continue;
            }
            // Server images are referenced by id and new ones by their upload URL, giving
            // {"imageParams":[{"id":…},{"imgUrl":…}],"inquiryId":…}.
            if (!TextUtils.isEmpty(imageUploadBean.id)){
                JsonObject imageParams = new JsonObject();
                imageParams.addProperty("id",imageUploadBean.id);
                jsonArray.add(imageParams);
            }else{
                JsonObject imageParams = new JsonObject();
                imageParams.addProperty("imgUrl",imageUploadBean.filePathUpload);
                jsonArray.add(imageParams);
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.add("imageParams",jsonArray);
        jsonObject.addProperty("inquiryId",mInquiryID);

        return jsonObject.toString();
    }

    /**
     * 请求保存图片集合
     */
    private void requestSaveImage(String saveJsonStr){

        NetWork.getSaveInquiryInspectionImageApi().save(RequestBodyFactory.create(saveJsonStr)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseBean<Boolean>>() {
                @Override
                public void accept(BaseBean<Boolean> booleanBaseBean) throws Exception {
                    if(booleanBaseBean.isSuccess()){
                        ToastMan.show("保存后台成功");
                        // The screen closes only on a confirmed save. On failure it stays open, so
                        // the user can submit again.
                        finish();
                    }else{
                        Logger.e("save inquiry img:" + booleanBaseBean.getMessage());
                        ToastMan.show("保存失败");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e("save inquiry img:" + throwable.getMessage());
                    ToastMan.show("保存失败");
                }
            });
    }

    /**
     * 请求图片集合
     */
    private void requestGetImages(){

        NetWork.getSaveInquiryInspectionImageApi().get(mInquiryID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseBean<List<ImageBean>>>() {
                @Override
                public void accept(BaseBean<List<ImageBean>> listBaseBean) throws Exception {
                    if(listBaseBean.isSuccess()){
                        // Removes the add tile placed in onCreate. Loaded images get both filePath
                        // and filePathUpload plus an id, so they count as done and are saved by
                        // id.
                        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);
                        picLimitTotal -= listBaseBean.getData().size();

                        for (ImageBean imageBean : listBaseBean.getData()) {
                            ImageUploadBean imageUploadBean = new ImageUploadBean();
                            imageUploadBean.filePath = imageBean.imgUrl;
                            imageUploadBean.filePathUpload = imageBean.imgUrl;
                            imageUploadBean.id = imageBean.id;
                            mImageUploadBeans.add(imageUploadBean);
                        }

                        // The tile returns only if slots remain. Example: 50 saved images leave 0
                        // free and no tile.
                        if (picLimitTotal != 0){
                            mImageUploadBeans.add(mImageAddBean);
                        }

                        mImageAdapter.notifyDataSetChanged();
                    }else{
                        Logger.e("get inquiry img:" + listBaseBean.getMessage());
                        ToastMan.show("获取图片失败");
                        // Without the saved list the slot count would be wrong, so a failed load
                        // closes the screen.
                        finish();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e("get inquiry img:" + throwable.getMessage());
                    ToastMan.show("获取图片失败");
                    finish();
                }
            });
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The picker is reachable only from the add tile, so the last item here is that tile. New
        // picks get only a local path, which marks them pending for upload.
        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);
        picLimitTotal -= result.size();
        for (LocalMedia localMedia : result) {
            ImageUploadBean imageUploadBean = new ImageUploadBean();
            imageUploadBean.filePath = localMedia.getRealPath();
            mImageUploadBeans.add(imageUploadBean);
        }

        // Example: with 3 free slots, picking 3 leaves 0 and the tile is not re-added.
        if (picLimitTotal != 0){
            mImageUploadBeans.add(mImageAddBean);
        }

        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void upLoadOneImageUpProgress(String path, double percent, ImageUploader imageUploader) {

    }
}
