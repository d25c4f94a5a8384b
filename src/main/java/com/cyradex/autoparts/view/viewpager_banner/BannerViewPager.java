/*
 * Shows a swipeable row of BannerItemBean pages, with one dot per page and a title line for the
 * current page. setData copies the items, installs a fresh adapter and rebuilds the dots. Each
 * page selection then runs updatePage, which recolours the dots and sets the title, before the
 * selection is forwarded to any OnPageChangeListener. Auto-play is a Runnable on this view's
 * message queue that reposts itself, stepping one page every three seconds until auto-play is
 * switched off or the view leaves the window. Page images are drawn only through the
 * ImageLoaderInterface passed to setData.
 */
package com.cyradex.autoparts.view.viewpager_banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.databinding.BannerViewpagerItemBinding;
import com.cyradex.autoparts.databinding.LayoutBannerviewpagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of shop pages (layout layout_bannerviewpager, one banner_viewpager_item per page:
 * image, shop name, collect icon) with dot indicators and an optional title line. Configured
 * fluently: setData(...).setPageTransformer(...).setAutoPlay(...)...
 */
public class BannerViewPager extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    public interface OnBannerItemClickListener {
        void OnClickLister(View view, int position);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final LayoutBannerviewpagerBinding binding;
    private final List<BannerItemBean> items = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerItemClickListener itemClickListener;
    private OnPageChangeListener pageChangeListener;
    private boolean autoPlay;
    /**
     * Defaults to true, so the current page's title shows unless setHaveTitle(false) is called.
     */
    private boolean haveTitle = true;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With auto-play off, or with zero or one item, the task does not repost itself, so
            // the loop ends and only setAutoPlay(true) starts it again.
            if (autoPlay && items.size() > 1) {
                // Wraps from the last page to the first: with 4 items, page 3 goes to (3 + 1) % 4
                // = 0.
                binding.viewPager.setCurrentItem((binding.viewPager.getCurrentItem() + 1) % items.size());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutBannerviewpagerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Dots and title are updated first, so the outside listener already sees the new
                // page's state.
                updatePage(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager setData(List<BannerItemBean> data, ImageLoaderInterface loader) {
        // Only the element references are copied into this view's own list; a null list leaves the
        // banner with no pages, no dots and a hidden title.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        imageLoader = loader;
        binding.viewPager.setAdapter(new BannerAdapter());
        buildIndicators();
        // buildIndicators gives the new dots no colour, so without this call they would stay
        // uncoloured until the first page change.
        updatePage(binding.viewPager.getCurrentItem());
        return this;
    }

    public BannerViewPager setPageTransformer(ViewPager.PageTransformer transformer) {
        binding.viewPager.setPageTransformer(false, transformer);
        return this;
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Removing any pending run first stops repeated calls from starting two loops that would
        // each advance the page.
        removeCallbacks(autoPlayTask);
        if (autoPlay) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
        return this;
    }

    public BannerViewPager setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public BannerViewPager setHaveTitle(boolean haveTitle) {
        this.haveTitle = haveTitle;
        updatePage(binding.viewPager.getCurrentItem());
        return this;
    }

    public BannerViewPager setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    public int getCurrentItem() {
        return binding.viewPager.getCurrentItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending step; nothing here restarts it on reattach, so setAutoPlay(true)
        // must be called again.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicators() {
        binding.bannerIndicators.removeAllViews();
        // Dots are 6 dp square: at density 2.0 size is 12 px, and each side gets a 6 px margin.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            // Each dot gets its own GradientDrawable so updatePage can recolour it alone;
            // updatePage casts the background back to this type.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            binding.bannerIndicators.addView(dot, lp);
        }
    }

    private void updatePage(int position) {
        for (int i = 0; i < binding.bannerIndicators.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) binding.bannerIndicators.getChildAt(i).getBackground();
            shape.setColor(i == position ? 0xFFFF8A00 : 0xFFD8D8D8);
        }
        // Checking against the list size hides the title for an empty list instead of indexing out
        // of range.
        boolean showTitle = haveTitle && position < items.size();
        binding.bannerTitle.setVisibility(showTitle ? VISIBLE : GONE);
        if (showTitle) {
            binding.bannerTitle.setText(items.get(position).getTitle());
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            BannerViewpagerItemBinding page = BannerViewpagerItemBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            BannerItemBean item = items.get(position);
            page.tvName.setText(item.getTitle());
            page.sc.setImageResource(item.isCollect() ? R.drawable.ic_collect : R.drawable.ic_collect_un);
            // Without a loader the page still shows its name and collect icon, but no image is
            // loaded.
            if (imageLoader != null) {
                imageLoader.displayImage(container.getContext(), item.getImage(), page.drawIcon);
            }
            final View root = page.getRoot();
            // position is fixed when the page is built, so a click reports the index this page was
            // inflated for, together with its root view.
            root.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.OnClickLister(root, position);
                }
            });
            // The page is inflated unattached and added here, because PagerAdapter expects
            // instantiateItem to add the view to the container itself.
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
