/*
 * Returns the activity's ViewModelStore on each call, so view models fetched through it live as
 * long as the activity.
 */
package com.cyradex.autoparts.recovery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PublishRepairActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
