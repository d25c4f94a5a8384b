// Stand-in for the ocnyang city_picker module's ...widget.wheel.OnWheelChangedListener.
package com.ocnyang.city_picker.style.citypickerview.widget.wheel;

public interface OnWheelChangedListener {
    /** Called when the wheel's current item changes. */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
