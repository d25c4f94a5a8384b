/*
 * Logs a user in and then loads their profile in one chain. The password is salted and MD5-hashed,
 * then posted with the phone and fixed grant fields. On success, the returned tokens are stored in
 * SPUtils before getUserInfo is called. A failed login is turned into a BaseBean carrying the
 * server's message and code, so the success consumer sees both outcomes and the error consumer
 * receives only errors raised in the stream.
 */
package com.cyradex.autoparts.model;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.LoginBean;
import com.cyradex.autoparts.beans.login.UserInfoBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.JNI;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LoginModel {
    private Disposable mDisposable;

    public void login(String phone, String pass, Consumer<BaseBean<UserInfoBean>> success,
                      Consumer<Throwable> error) {
        // A new login disposes the previous chain, including a pending getUserInfo step.
        unsubscribe();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        // The raw password is not put in the body; only its MD5 digest, salted with the value from
        // JNI.getSalt(), is sent.
        jsonObject.addProperty("password", EncryptUtils.encryptMD5ToString(pass, JNI.getSalt()));
        // type comes from JNI.getClientId(), while grant_type and scope are fixed strings.
        jsonObject.addProperty("type", JNI.getClientId());
        jsonObject.addProperty("grant_type", "password");
        jsonObject.addProperty("scope", "all");
        // The observeOn(io) before flatMap keeps the SPUtils writes and the second request off the
        // main thread. Results switch to the main thread only at the end of the chain.
        mDisposable = NetWork.getLoginApi().login(RequestBodyFactory.create(jsonObject)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap((Function<BaseBean<LoginBean>, ObservableSource<BaseBean<UserInfoBean>>>) loginBaseBean -> {
                    // Store the tokens, then load the user info with them
                    if (loginBaseBean.isSuccess()) {
                        // Other code must read the session back under these four key names exactly
                        // as spelled here. The expiry is stored as a long.
                        SPUtils.getInstance().put("dsb_refresh_token", loginBaseBean.getData().getRefreshToken().getValue());
                        SPUtils.getInstance().put("dsb_user_token_type", loginBaseBean.getData().getTokenType());
                        SPUtils.getInstance().put("dsb_user_token", loginBaseBean.getData().getValue());
                        SPUtils.getInstance().put("dsb_user_token_expriation", loginBaseBean.getData().getExpiresIn().longValue());
                        // The user-info result replaces the login result, so on success the
                        // consumer receives UserInfoBean data, not LoginBean data.
                        return NetWork.getLoginApi().getUserInfo();
                    } else
                        return Observable.just(new BaseBean<>(loginBaseBean.getMessage(), loginBaseBean.getCode()));
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }
}
