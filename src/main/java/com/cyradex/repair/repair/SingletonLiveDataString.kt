/*
 * Creates one String LiveData on the first get() and returns that same instance on every later
 * call.
 */
package com.cyradex.repair.repair

import androidx.lifecycle.MutableLiveData

class SingletonLiveDataString<T> : MutableLiveData<T>() {
    companion object {
        private var sInstance: SingletonLiveDataString<String>? = null
        fun get(): SingletonLiveDataString<String> {
            if (sInstance == null) {
                sInstance = SingletonLiveDataString()
            }
            return sInstance!!
        }
    }
}
