/*
 * Returns the given activity's default ViewModel factory each time it is invoked, as a
 * factory-producing function object.
 */
package com.cyradex.autoparts.lc_repair.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
