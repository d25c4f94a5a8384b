/*
 * Lists members page by page with a phone-or-name filter and changes one member's status. Each
 * call uses its own Disposable slot, runs on the io scheduler and delivers to the caller's
 * Consumers on the main thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.me.MemberManagementBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MemberManagementModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;

    /**
     * pageNum and pageSize go to the API as separate arguments, while phoneOrName travels in the
     * request body. Each new call cancels a pending one, so rapid repeated calls deliver only the
     * last query's page.
     */
    public void request(int pageNum, int pageSize, String phoneOrName,
                        Consumer<BaseBean<BasePageBean<MemberManagementBean>>> success,
                        Consumer<Throwable> error) {
        unsubscribe();
        mDisposable = NetWork.getMemberManagementApi().getMemberList(pageNum, pageSize, RequestBodyFactory.create("phoneOrName", phoneOrName)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void changeMember(String userId, int status,
                             Consumer<BaseBean<Boolean>> success,
                             Consumer<Throwable> error) {
        // Uses slot 2, so changing a member does not cancel a page load in progress.
        unsubscribe2();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        // status is added as a JSON number and userId as a JSON string.
        jsonObject.addProperty("status", status);

        mDisposable2 = NetWork.getMemberManagementApi().changeMemberStatus(RequestBodyFactory.create(jsonObject)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed())
            mDisposable2.dispose();
    }
}
