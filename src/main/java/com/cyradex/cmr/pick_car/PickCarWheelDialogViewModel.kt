/*
 * Holds the latest confirmed selection as LiveData for the dialog's host activity.
 */
package com.cyradex.cmr.pick_car

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PickCarWheelDialogViewModel : ViewModel() {
    var data: MutableLiveData<PickCarWheelDialogSelectBean> = MutableLiveData()
}
