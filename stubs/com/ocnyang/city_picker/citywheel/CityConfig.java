// Stand-in for the ocnyang city_picker module's com.ocnyang.city_picker.citywheel.CityConfig (a local module of
// the original, not served): the settings a city picker is built with.
package com.ocnyang.city_picker.citywheel;

public class CityConfig {
    /** "Not set" for the custom item layout and text view id. */
    public static final int NONE = -1111;

    private final String title;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final int customItemLayout;
    private final int customItemTextViewId;
    private final boolean drawShadows;
    private final String lineColor;
    private final int lineHeigh;
    private final int visibleItems;

    private CityConfig(Builder b) {
        title = b.title;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        defaultProvinceName = b.defaultProvinceName;
        defaultCityName = b.defaultCityName;
        defaultDistrict = b.defaultDistrict;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
        drawShadows = b.drawShadows;
        lineColor = b.lineColor;
        lineHeigh = b.lineHeigh;
        visibleItems = b.visibleItems;
    }

    public String getTitle() {
        return title;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public boolean isDrawShadows() {
        return drawShadows;
    }

    public String getLineColor() {
        return lineColor;
    }

    public int getLineHeigh() {
        return lineHeigh;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * This stub's Builder sets only the title, the three cyclic flags and the default province,
     * city and district. The item layout, text view id, shadows, line colour and height, and
     * visible item count always keep the defaults below. The city_picker library's Builder has
     * setters for these.
     */
    public static class Builder {
        private String title = "选择地区";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private String defaultProvinceName = "";
        private String defaultCityName = "";
        private String defaultDistrict = "";
        private int customItemLayout = NONE;
        private int customItemTextViewId = NONE;
        private boolean drawShadows = true;
        private String lineColor = "#C7C7C7";
        private int lineHeigh = 3;
        private int visibleItems = 5;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder province(String name) {
            defaultProvinceName = name;
            return this;
        }

        public Builder city(String name) {
            defaultCityName = name;
            return this;
        }

        public Builder district(String name) {
            defaultDistrict = name;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
