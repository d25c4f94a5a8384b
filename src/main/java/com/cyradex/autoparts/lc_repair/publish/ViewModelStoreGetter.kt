/*
 * Returns the activity's ViewModelStore on each call, for use as a store-supplying function.
 */
package com.cyradex.autoparts.lc_repair.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke()= thisViewModels.viewModelStore
}
