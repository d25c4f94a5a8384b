package com.cyradex.autoparts.module.me

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyradex.autoparts.app.Const

/**
 * 权限规则: the permission rule page of one permission, shown like the other H5 notes.
 */
class PermissionsRuleActivity : ServiceNoteActivity() {

    companion object {
        /**
         * @param type rule code: camera 1, microphone 2, storage 3, contacts 4, location 5
         */
        fun launch(context: Context, type: String) {
            val intent = Intent(context, PermissionsRuleActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", Const.getPermissionUrl() + "?type=" + type)
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = "权限规则"
    }
}
