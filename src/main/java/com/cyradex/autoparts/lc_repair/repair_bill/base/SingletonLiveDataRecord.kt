/*
 * Provides one process-wide MutableLiveData of Record. It is created lazily by get() and shared by
 * every caller, so each observer sees the same value.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import androidx.lifecycle.MutableLiveData

class SingletonLiveDataRecord<Record>:MutableLiveData<Record>(){
    companion object{
        private var sInstance : SingletonLiveDataRecord<com.cyradex.autoparts.beans.lc_repair.Record>? = null
        fun get(): SingletonLiveDataRecord<com.cyradex.autoparts.beans.lc_repair.Record>{
            return sInstance ?: SingletonLiveDataRecord<com.cyradex.autoparts.beans.lc_repair.Record>().also {
                sInstance = it
            }
        }
    }
}
