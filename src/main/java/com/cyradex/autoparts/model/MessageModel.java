/*
 * Fetches the message list from the message API on the io scheduler and delivers it to the
 * caller's Consumers on the main thread, disposing any earlier pending fetch first.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.home.MessageBean;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageModel {
    private Disposable mDisposable;


    public void request(Consumer<BaseBean<List<MessageBean>>> success,
                        Consumer<Throwable> error) {
        unsubscribe();
        mDisposable = NetWork.getMessageApi().getMessage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Call this when the owner is torn down. It does nothing if no fetch was started or the last
     * one is already disposed.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }
}
