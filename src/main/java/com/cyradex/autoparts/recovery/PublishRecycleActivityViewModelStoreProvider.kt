/*
 * Provider returning the given activity's view model store, so view models resolved through it are
 * kept per activity.
 */
package com.cyradex.autoparts.recovery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class PublishRecycleActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
