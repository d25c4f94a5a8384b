/*
 * Builds and shows a bottom popup with three linked wheels for province, city and district, then
 * reports the entries under the wheels to the listener on confirm. The popup is built lazily on
 * first show and rebuilt after init or setConfig clears it, so config changes appear only on the
 * next show. Moving the province wheel repopulates the city wheel, which in turn repopulates the
 * district wheel. The provinces, cities and districts fields hold the lists the wheels currently
 * display, and confirm reads the selections from them by index.
 */
package com.cyradex.autoparts.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.databinding.PopCitypickerBinding;
import com.ocnyang.city_picker.citywheel.CityConfig;
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView;
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.List;

/**
 * Province / city / district picker: a bottom popup (layout pop_citypicker) with three wheels fed
 * by {@link MyCityParseHelper}. Call init(context) first, then setConfig, the listener and
 * showCityPicker. The config gives the title, the initially selected names, the wheel item layout
 * and the wheel look.
 */
public class CityPickerView {

    private Context context;
    /**
     * A default config is present so showCityPicker works even if setConfig is never called.
     */
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final MyCityParseHelper parseHelper = new MyCityParseHelper();
    private PopupWindow popwindow;
    private PopCitypickerBinding binding;
    private List<MyCityParseHelper.ProvinceBean> provinces;
    private List<MyCityParseHelper.CityBean> cities;
    private List<MyCityParseHelper.DistrictBean> districts;

    public void init(Context context) {
        this.context = context;
        // Clearing the popup forces showCityPicker to inflate a new one against the new context.
        popwindow = null;
    }

    public CityConfig getConfig() {
        return config;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
        popwindow = null;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            return;
        }
        // The popup is created before the activity check; if the context has no activity or it is
        // finishing, the built popup is kept for a later call.
        if (popwindow == null) {
            createPopup();
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        popwindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void createPopup() {
        binding = PopCitypickerBinding.inflate(LayoutInflater.from(context));
        popwindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popwindow.setAnimationStyle(R.style.AnimBottom);
        popwindow.setBackgroundDrawable(new ColorDrawable());
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(false);
        popwindow.setFocusable(true);

        if (!TextUtils.isEmpty(config.getTitle())) {
            binding.tvTitle.setText(config.getTitle());
        }
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            popwindow.dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // Each selection is looked up in the list backing its wheel; an empty or
                // out-of-range wheel yields null for that level, so onSelected can receive nulls.
                listener.onSelected(
                        itemAt(provinces, binding.idProvince.getCurrentItem()),
                        itemAt(cities, binding.idCity.getCurrentItem()),
                        itemAt(districts, binding.idDistrict.getCurrentItem()));
            }
            popwindow.dismiss();
        });

        setUpWheel(binding.idProvince);
        setUpWheel(binding.idCity);
        setUpWheel(binding.idDistrict);

        provinces = parseHelper.getProvinceBeanArrayList();
        binding.idProvince.setViewAdapter(adapter(provinces.toArray(new MyCityParseHelper.ProvinceBean[0])));
        binding.idProvince.setCurrentItem(indexOfName(provinces, config.getDefaultProvinceName()));
        // Defaults from the config apply only on this first fill; later wheel changes reset the
        // dependent wheels to index 0.
        updateCities(true);

        // The listeners are added after the initial fill, so setting the default selections above
        // does not start a cascade that would reset them to 0.
        binding.idProvince.addChangingListener((wheel, oldValue, newValue) -> updateCities(false));
        binding.idCity.addChangingListener((wheel, oldValue, newValue) -> updateDistricts(false));
    }

    private void updateCities(boolean useDefaults) {
        MyCityParseHelper.ProvinceBean province = itemAt(provinces, binding.idProvince.getCurrentItem());
        // A null province (empty province list) leaves cities null, and the city wheel gets an
        // empty adapter.
        cities = province == null ? null : province.getCityList();
        MyCityParseHelper.CityBean[] items = cities == null
                ? new MyCityParseHelper.CityBean[0] : cities.toArray(new MyCityParseHelper.CityBean[0]);
        binding.idCity.setViewAdapter(adapter(items));
        // If the default city name is not in the list, indexOfName returns 0 and the first city is
        // selected.
        binding.idCity.setCurrentItem(useDefaults ? indexOfName(cities, config.getDefaultCityName()) : 0);
        // Districts follow the city just selected, using the same choice of defaults.
        updateDistricts(useDefaults);
    }

    private void updateDistricts(boolean useDefaults) {
        MyCityParseHelper.CityBean city = itemAt(cities, binding.idCity.getCurrentItem());
        districts = city == null ? null : city.getDistrictList();
        MyCityParseHelper.DistrictBean[] items = districts == null
                ? new MyCityParseHelper.DistrictBean[0] : districts.toArray(new MyCityParseHelper.DistrictBean[0]);
        binding.idDistrict.setViewAdapter(adapter(items));
        binding.idDistrict.setCurrentItem(useDefaults ? indexOfName(districts, config.getDefaultDistrict()) : 0);
    }

    private void setUpWheel(WheelView wheel) {
        wheel.setVisibleItems(config.getVisibleItems());
        wheel.setDrawShadows(config.isDrawShadows());
        wheel.setLineColorStr(config.getLineColor());
        wheel.setLineWidth(config.getLineHeigh());
    }

    private <T> ArrayWheelAdapter<T> adapter(T[] items) {
        ArrayWheelAdapter<T> adapter = new ArrayWheelAdapter<>(context, items);
        // The custom item layout is used only when both the layout and its text view id are set;
        // otherwise the bundled default_item_city layout applies.
        if (config.getCustomItemLayout() != CityConfig.NONE && config.getCustomItemTextViewId() != CityConfig.NONE) {
            adapter.setItemResource(config.getCustomItemLayout());
            adapter.setItemTextResource(config.getCustomItemTextViewId());
        } else {
            adapter.setItemResource(R.layout.default_item_city);
            adapter.setItemTextResource(R.id.default_item_city_name_tv);
        }
        return adapter;
    }

    private static <T> T itemAt(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /** Index of the item whose toString (its name) equals name; 0 when not found. */
    private static int indexOfName(List<?> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            // String.valueOf on an AreaBean calls its toString, which returns the name, so
            // matching is by display name; for duplicate names the first match wins.
            if (name.equals(String.valueOf(list.get(i)))) {
                return i;
            }
        }
        return 0;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity appears; a
        // plain application context ends the loop and yields null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Result of the picker: confirm gives the selected entries, cancel gives nothing. */
    public abstract static class OnCityItemClickListener {
        /**
         * Both callbacks have empty defaults, so callers override only what they need.
         */
        public void onSelected(MyCityParseHelper.ProvinceBean province, MyCityParseHelper.CityBean city,
                               MyCityParseHelper.DistrictBean district) {
        }

        public void onCancel() {
        }
    }
}
