/*
 * Shows the list of message notifications with pull-to-refresh, driven by MessagePresenter.
 * onCreate sets the layout, binds the views, sets up the recycler and the refresh listener, then
 * asks the presenter to load. A pull on the list calls the same load. The presenter switches the
 * spinner through changeSwipeRefresh and delivers the result to requestSuccess, which either
 * replaces the adapter's rows or shows an empty layout.
 */
package com.cyradex.autoparts.module.home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.home.MessageBean;
import com.cyradex.autoparts.module.home.presenter.MessagePresenter;
import com.cyradex.autoparts.module.home.view.MessageView;
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener;
import com.cyradex.cloud.R;

import java.util.List;

/**
 * @Desc 消息通知界面
 */
@CreatePresenter(value = MessagePresenter.class)
public class MessageActivity extends BaseMvpActivityWithBack<MessageView, MessagePresenter>
        implements MessageView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.swipe)
    SwipeRefreshLayout sSwipe;

    private MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the app R, but the view ids come from com.cyradex.cloud.R.
        setContentView(com.cyradex.autoparts.R.layout.activity_message_delivery);
        initView();
        // Binding must come after setContentView and before setRecycler and setSwipeRefresh,
        // because those two methods use the bound fields straight away and would hit null
        // otherwise.
        ButterKnife.bind(this);
        setRecycler();
        setSwipeRefresh();
        getMvpPresenter().getData();
    }

    private void setRecycler() {
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        // The adapter starts with no data; rows arrive only through requestSuccess.
        mAdapter = new MessageAdapter(com.cyradex.autoparts.R.layout.activity_message_item_delivery, null);
        sRecycler.setAdapter(mAdapter);
    }

    private void setSwipeRefresh() {
        sSwipe.setOnRefreshListener(this);
        sSwipe.setColorSchemeColors(getResources().getColor(com.cyradex.autoparts.R.color.colorRed));
    }
    @Override
    public void requestSuccess(List<MessageBean> data) {
        // A null list and an empty list are handled the same way: old rows are cleared and
        // layout_empty is attached to the recycler's parent, so a refresh that returns nothing
        // doesn't leave stale rows on screen.
        if (data == null || data.size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(com.cyradex.autoparts.R.layout.layout_empty, (ViewGroup) sRecycler.getParent());
        } else {
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void requestFail() {

    }

    @Override
    public void changeSwipeRefresh(boolean refreshing) {
        // setRefreshing is called only when the state actually changes. For example, when the user
        // pulls, the layout is already refreshing, so the presenter's request to show the spinner
        // is skipped.
        if(sSwipe.isRefreshing() != refreshing) {
            sSwipe.setRefreshing(refreshing);
        }
    }

    @Override
    public void onRefresh() {
        // A pull reloads the whole list. The presenter turns the spinner on and turns it off when
        // the response or the error arrives.
        getMvpPresenter().getData();
    }
}
