/*
 * Provides the address picker's region tree by parsing an embedded JSON array with Gson into
 * province, city and district objects on first request and caching the result per instance. Each
 * level shares code and name fields and returns the name from toString, which the picker wheels
 * display and match defaults against.
 */
package com.cyradex.autoparts.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district data of the address picker ({@link CityPickerView}), parsed from a
 * small bundled list (administrative division codes and names; a few regions only).
 */
public class MyCityParseHelper {

    /**
     * JSON array of provinces; each entry has code, name and children holding cities, whose
     * children are districts, and district entries have no children field. The keys must match the
     * bean field names because Gson maps them by name.
     */
    private static final String CITY_DATA = "["
            + "{\"code\":\"110000\",\"name\":\"北京市\",\"children\":["
            + "{\"code\":\"110100\",\"name\":\"北京市\",\"children\":["
            + "{\"code\":\"110101\",\"name\":\"东城区\"},{\"code\":\"110102\",\"name\":\"西城区\"},"
            + "{\"code\":\"110105\",\"name\":\"朝阳区\"},{\"code\":\"110108\",\"name\":\"海淀区\"}]}]},"
            + "{\"code\":\"310000\",\"name\":\"上海市\",\"children\":["
            + "{\"code\":\"310100\",\"name\":\"上海市\",\"children\":["
            + "{\"code\":\"310101\",\"name\":\"黄浦区\"},{\"code\":\"310104\",\"name\":\"徐汇区\"},"
            + "{\"code\":\"310115\",\"name\":\"浦东新区\"}]}]},"
            + "{\"code\":\"320000\",\"name\":\"江苏省\",\"children\":["
            + "{\"code\":\"320100\",\"name\":\"南京市\",\"children\":["
            + "{\"code\":\"320102\",\"name\":\"玄武区\"},{\"code\":\"320106\",\"name\":\"鼓楼区\"}]},"
            + "{\"code\":\"320500\",\"name\":\"苏州市\",\"children\":["
            + "{\"code\":\"320505\",\"name\":\"虎丘区\"},{\"code\":\"320506\",\"name\":\"吴中区\"}]}]},"
            + "{\"code\":\"330000\",\"name\":\"浙江省\",\"children\":["
            + "{\"code\":\"330100\",\"name\":\"杭州市\",\"children\":["
            + "{\"code\":\"330102\",\"name\":\"上城区\"},{\"code\":\"330106\",\"name\":\"西湖区\"}]}]},"
            + "{\"code\":\"440000\",\"name\":\"广东省\",\"children\":["
            + "{\"code\":\"440100\",\"name\":\"广州市\",\"children\":["
            + "{\"code\":\"440104\",\"name\":\"越秀区\"},{\"code\":\"440106\",\"name\":\"天河区\"}]},"
            + "{\"code\":\"440300\",\"name\":\"深圳市\",\"children\":["
            + "{\"code\":\"440304\",\"name\":\"福田区\"},{\"code\":\"440305\",\"name\":\"南山区\"}]}]},"
            + "{\"code\":\"510000\",\"name\":\"四川省\",\"children\":["
            + "{\"code\":\"510100\",\"name\":\"成都市\",\"children\":["
            + "{\"code\":\"510104\",\"name\":\"锦江区\"},{\"code\":\"510107\",\"name\":\"武侯区\"}]}]}"
            + "]";

    /**
     * Null until the first call; access is not synchronized, so concurrent first calls may each
     * parse the data.
     */
    private ArrayList<ProvinceBean> provinceList;

    /** All provinces with their cities and districts (parsed once). */
    public ArrayList<ProvinceBean> getProvinceBeanArrayList() {
        if (provinceList == null) {
            // The TypeToken subclass carries the generic list type, which Gson needs to build
            // ProvinceBean elements instead of generic maps.
            provinceList = new Gson().fromJson(CITY_DATA, new TypeToken<ArrayList<ProvinceBean>>() {
            }.getType());
        }
        // The cached list itself is returned, so changes a caller makes are seen by later calls on
        // this instance.
        return provinceList;
    }

    /** Code, name and shown text that the three levels share. */
    public static class AreaBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // The wheel adapters show toString and CityPickerView.indexOfName compares against it,
            // so this must stay the plain name.
            return name;
        }
    }

    public static class ProvinceBean extends AreaBean {
        /**
         * The field is named children to match the JSON key; Gson fills it by reflection, and
         * there is no setter.
         */
        private List<CityBean> children;

        public List<CityBean> getCityList() {
            // A missing children key yields a fresh empty list, so callers never get null;
            // additions to that list are not kept.
            return children == null ? new ArrayList<>() : children;
        }
    }

    public static class CityBean extends AreaBean {
        private List<DistrictBean> children;

        public List<DistrictBean> getDistrictList() {
            return children == null ? new ArrayList<>() : children;
        }
    }

    public static class DistrictBean extends AreaBean {
    }
}
