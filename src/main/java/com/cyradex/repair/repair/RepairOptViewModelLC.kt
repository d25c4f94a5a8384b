/*
 * Posts strings into the one shared SingletonLiveDataString.
 */
package com.cyradex.repair.repair

import androidx.lifecycle.ViewModel

class RepairOptViewModelLC : ViewModel() {

    var data: SingletonLiveDataString<String> = SingletonLiveDataString.get()

    fun post(str: String) {
        data.postValue(str)
    }
}
