/*
 * Supplies a ViewModelProvider.Factory lazily: each call returns the activity's
 * defaultViewModelProviderFactory, which Android only allows once the activity is attached to its
 * application.
 */
package com.cyradex.autoparts.recovery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PublishRepairActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
