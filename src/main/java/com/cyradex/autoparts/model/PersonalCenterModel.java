/*
 * Sends three personal-center requests: loading the user's info, renaming the user and changing
 * the password. They use the slots disposed by unsubscribe, unsubscribe2 and unsubscribe3 in that
 * order. Each call disposes its slot's pending subscription before subscribing again, so repeated
 * calls leave only the latest request alive. Work runs on the io scheduler, and both callbacks run
 * on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.UserInfoBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.JNI;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PersonalCenterModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;

    public void request(Consumer<BaseBean<UserInfoBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        mDisposable = NetWork.getPersonalCenterApi().request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * The new name goes out as a single field called name in the request body.
     */
    public void changeUserName(String name, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        mDisposable2 = NetWork.getPersonalCenterApi().changeUserName(RequestBodyFactory.create("name", name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Neither password is sent as typed. Both are hashed with EncryptUtils.encryptMD5ToString
     * using the salt from JNI.getSalt(), and the two resulting MD5 strings go into one JSON object
     * under oldPassword and newPassword.
     */
    public void modifyPwd(String oldPwd, String newPwd, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe3();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oldPassword", EncryptUtils.encryptMD5ToString(oldPwd, JNI.getSalt()));
        jsonObject.addProperty("newPassword", EncryptUtils.encryptMD5ToString(newPwd, JNI.getSalt()));
        mDisposable3 = NetWork.getPersonalCenterApi().modifyPwd(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Disposes only the password slot; the other two slots have their own methods.
     */
    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}
