/*
 * Reuses the service-note screen for the user agreement and changes only the action bar title once
 * the parent's setup has run.
 */
package com.cyradex.autoparts.module.login;

import android.os.Bundle;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.me.ServiceNoteActivity;

public class AgreementActivity extends ServiceNoteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.agressment);
    }
}
