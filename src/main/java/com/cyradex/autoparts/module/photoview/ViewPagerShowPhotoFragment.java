package com.cyradex.autoparts.module.photoview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.FragmentParams;
import com.cyradex.autoparts.view.photoview.PhotoView;

/**
 * One page of ViewPagerShowPhotoActivity: a zoomable photo loaded from its url. The photo view is
 * the shared element of the enter/return transition, named by the url.
 */
public class ViewPagerShowPhotoFragment extends Fragment {
    private String mUrl;
    private String mParam2;
    private PhotoView mPhotoView;

    public ViewPagerShowPhotoFragment() {
    }

    /**
     * @param url    address or local path of the photo
     * @param param2 Parameter 2.
     */
    public static ViewPagerShowPhotoFragment newInstance(String url, String param2) {
        return FragmentParams.withParams(new ViewPagerShowPhotoFragment(), url, param2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrl = FragmentParams.param1(this);
        mParam2 = FragmentParams.param2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mPhotoView = (PhotoView) inflater.inflate(R.layout.fragment_view_pager_show_photo, container, false);
        ViewCompat.setTransitionName(mPhotoView, mUrl);
        // The activity postponed its enter transition; it starts once this photo has loaded or
        // failed, so the transition never waits forever.
        Glide.with(this)
                .load(mUrl)
                .error(R.drawable.error_img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        startPostponedTransition();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        startPostponedTransition();
                        return false;
                    }
                })
                .into(mPhotoView);
        return mPhotoView;
    }

    private void startPostponedTransition() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.supportStartPostponedEnterTransition();
        }
    }

    /**
     * The view shared with the screen that opened the viewer.
     */
    public View getSharedElement() {
        return mPhotoView;
    }
}
