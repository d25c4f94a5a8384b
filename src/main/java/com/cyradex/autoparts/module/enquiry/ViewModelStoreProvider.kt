/*
 * Wraps the activity's ViewModelStore as a no-argument function that returns it on every call.
 */
package com.cyradex.autoparts.module.enquiry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
