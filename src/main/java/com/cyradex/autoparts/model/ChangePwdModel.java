/*
 * Handles the two steps of a password reset: requesting a verification code for a phone number,
 * and then submitting that code with a new password. Both calls send a ChangePwdRequestBean whose
 * constructor order is code, password, phone. Each step has its own Disposable, so asking for a
 * new code does not cancel a password change that is still pending.
 */
package com.cyradex.autoparts.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.requestbean.ChangePwdRequestBean;
import com.cyradex.autoparts.utils.other.JNI;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ChangePwdModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;

    public void changePwd(String phone, String code, String newPwd, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        // The new password never goes out as typed: EncryptUtils.encryptMD5ToString hashes it
        // together with the value from JNI.getSalt(), and only that hex string is placed in the
        // bean.
        mDisposable = NetWork.getChangePwdApi().changePwd(RequestBodyFactory.create(new ChangePwdRequestBean(code, EncryptUtils.encryptMD5ToString(newPwd, JNI.getSalt()), phone)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void getCode(String phone, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        // Only the phone is filled here; code and password are passed as null because no code
        // exists yet at this step.
        mDisposable2 = NetWork.getChangePwdApi().getcode(RequestBodyFactory.create(new ChangePwdRequestBean(null, null, phone)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}
