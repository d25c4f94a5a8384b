package com.cyradex.autoparts.view.viewpager_banner;

/**
 * One banner page: an image (any source the ImageLoaderInterface understands), a title
 * (shop name) and whether the shop is collected.
 */
public class BannerItemBean {

    private Object image;
    private String title;
    private boolean collect;

    public BannerItemBean(Object image, String title, boolean collect) {
        this.image = image;
        this.title = title;
        this.collect = collect;
    }

    public Object getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
