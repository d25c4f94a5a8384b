/*
 * Hosts a PhotoFragment in the fl_pic_container slot, creating and adding it on first launch and
 * reusing the instance the fragment manager restores otherwise.
 */
package com.cyradex.autoparts.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyradex.autoparts.R
import unnamed.PhotoFragment

class TestActivity : AppCompatActivity() {

    private lateinit var photoFragment: PhotoFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        // On recreation the fragment manager has already restored the fragment, so adding another
        // would stack a duplicate.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? PhotoFragment
        if (restored != null) {
            photoFragment = restored
            return
        }
        photoFragment = PhotoFragment.newInstance(1, 10, arrayListOf())
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_pic_container, photoFragment)
            .commitAllowingStateLoss()
    }
}
