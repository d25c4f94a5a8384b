/*
 * Connects CartModel network calls to a CartView. Each public method starts one model request and
 * hands the result to view callbacks along one of three paths: success, a failure reported by the
 * server, or a thrown error. Every callback checks getMvpView() for null first, because the view
 * can detach before an asynchronous result arrives. Progress UI is switched on before a request
 * and switched off in both result paths. onDestroyPersenter calls the model's four unsubscribe
 * methods so no callback reaches a destroyed screen.
 */
package com.cyradex.autoparts.module.cart.presenter;

import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.cart.CartTreeBean;
import com.cyradex.autoparts.beans.cart.ProductInfo;
import com.cyradex.autoparts.model.CartModel;
import com.cyradex.autoparts.module.cart.view.CartView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CartPresenter extends BaseMvpPresenter<CartView> {
    /**
     * The presenter owns this model. Its subscriptions are released only in onDestroyPersenter.
     */
    private final CartModel mCartModel = new CartModel();

    public void getCartData(int userId){
        // The pull-to-refresh indicator is turned on before the request. Both the success and
        // error consumers turn it off again.
        if(getMvpView() != null)
            getMvpView().changeRefresh(true);

        mCartModel.request(new Consumer<BaseBean<CartTreeBean>>() {
            @Override
            public void accept(BaseBean<CartTreeBean> cartTreeBeanBaseBean) throws Exception {
                if(getMvpView()!=null){
                    getMvpView().changeRefresh(false);
                    if(cartTreeBeanBaseBean.isSuccess()){
                        // The expired list (getNoGood) is delivered before the valid list
                        // (getGood), so the view always receives expired goods first. This path
                        // assumes getData() is non-null whenever isSuccess() is true.
                        getMvpView().requestOutTimeDataSuccess(cartTreeBeanBaseBean.getData().getNoGood());
                        getMvpView().requestDataSuccess(cartTreeBeanBaseBean.getData().getGood());
                    }else{
                        // The server's code and message go to the shared onRequestFail handler
                        // before the screen-specific requestDataFail.
                        getMvpView().onRequestFail(cartTreeBeanBaseBean.getCode(), cartTreeBeanBaseBean.getMessage());
                        getMvpView().requestDataFail();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(getMvpView()!=null){
                    getMvpView().changeRefresh(false);
                    getMvpView().requestDataFail();
                }
                // A thrown error resets the refresh indicator, reports requestDataFail and logs.
                // onRequestFail is called only for non-success responses.
                Logger.e("get cart error: "+throwable.getMessage());
            }
        });
    }

    /**
     * The count, product and TextView are captured as finals so the success callback can hand them
     * back unchanged. The view updates the shown count only after the server accepts the change.
     * On failure, none of the three objects is touched.
     */
    public void changeCount(int cartId, final int count, final ProductInfo product, final TextView showCountView){
        mCartModel.changeCount(cartId, count, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if(getMvpView()!=null){
                    if(baseBean.isSuccess()){
                        getMvpView().changCountSuccess(product, showCountView, count);
                    }else{
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().changCountFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // A thrown error is logged and reported through changCountFail.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(getMvpView()!=null){
                    getMvpView().changCountFail();
                }
                Logger.e("change cart error: "+throwable.getMessage());
            }
        });
    }

    /**
     * A loading dialog is shown before the request. The success consumer hides it before branching
     * on isSuccess().
     */
    public void delete(List<Long> ids){
        if(getMvpView()!=null){
            getMvpView().showDialogLoading(null);
        }
        mCartModel.delete(ids, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if(getMvpView()!=null){
                    getMvpView().hideDialogLoading();
                    if(baseBean.isSuccess()){
                        getMvpView().deleteSuccess();
                    }else{
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().deleteFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(getMvpView()!=null){
                    // A thrown error only hides the dialog and logs; deleteFail is not called on
                    // this path.
                    getMvpView().hideDialogLoading();
                }
                Logger.e("change cart error: "+throwable.getMessage());
            }
        });
    }

    /**
     * Follows the same pattern as delete: show the dialog, hide it in both consumers, and report
     * failure through onRequestFail plus clearOuttimesFail for non-success responses.
     */
    public void clearOutTimes(){
        if(getMvpView()!=null){
            getMvpView().showDialogLoading(null);
        }

        mCartModel.clearOutTimeGoods(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if(getMvpView()!=null){
                    getMvpView().hideDialogLoading();
                    if(baseBean.isSuccess()){
                        getMvpView().clearOuttimesSuccess();
                    }else{
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().clearOuttimesFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(getMvpView()!=null){
                    // On a thrown error, clearOuttimesFail is not called; the dialog is hidden and
                    // the message is logged.
                    getMvpView().hideDialogLoading();
                }
                Logger.e("clear outtime error: "+throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        super.onDestroyPersenter();
        // Releases all four subscriptions held by the model after the base cleanup, so callbacks
        // still in flight are dropped.
        mCartModel.unsubscribe();
        mCartModel.unsubscribe2();
        mCartModel.unsubscribe3();
        mCartModel.unsubscribe4();
    }
}
