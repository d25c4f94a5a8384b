package com.cyradex.autoparts.utils

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract

object JumpTo {

    /**
     * Opens the system contact picker on phone numbers; the picked row (display name + number)
     * comes back as data.data in onActivityResult with [requestCode].
     */
    fun contact(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        activity.startActivityForResult(intent, requestCode)
    }
}
