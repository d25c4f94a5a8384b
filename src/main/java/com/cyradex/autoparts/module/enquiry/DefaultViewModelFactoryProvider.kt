/*
 * Exposes the given activity's default ViewModel factory as a no-argument function, fetching it on
 * every call.
 */
package com.cyradex.autoparts.module.enquiry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
