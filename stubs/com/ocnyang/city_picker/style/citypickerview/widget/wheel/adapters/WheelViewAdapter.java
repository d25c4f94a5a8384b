// Stand-in for the ocnyang city_picker module's ...widget.wheel.adapters.WheelViewAdapter: supplies the rows of a WheelView.
package com.ocnyang.city_picker.style.citypickerview.widget.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
