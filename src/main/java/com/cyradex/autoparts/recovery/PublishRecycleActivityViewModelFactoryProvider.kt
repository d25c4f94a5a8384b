/*
 * Provider returning the given activity's default view model factory each time it is invoked, so
 * view model creation uses the activity's own factory.
 */
package com.cyradex.autoparts.recovery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class PublishRecycleActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
