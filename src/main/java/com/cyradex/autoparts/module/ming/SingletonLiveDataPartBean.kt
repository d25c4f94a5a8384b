/*
 * Gives one shared MutableLiveData for the selected-parts list. get creates it on the first call
 * and returns the same instance after that. It holds no list until some code sets one.
 */
package com.cyradex.autoparts.module.ming

import androidx.lifecycle.MutableLiveData
import com.cyradex.autoparts.beans.ming.PartBean
import java.util.ArrayList

/**
 * 询价大厅中所选零件的列表的单例LiveData
 */
class SingletonLiveDataPartBean : MutableLiveData<ArrayList<PartBean>?>() {
    companion object {
        private var sInstance: SingletonLiveDataPartBean? = null
        fun get(): SingletonLiveDataPartBean {
            return sInstance ?: SingletonLiveDataPartBean().also { sInstance = it }
        }
    }
}
