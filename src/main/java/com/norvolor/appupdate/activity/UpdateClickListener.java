/*
 * Update button handler that starts a version check and then registers a new no-op status
 * listener, which never equals an earlier one and so is always added.
 */
package com.norvolor.appupdate.activity;

import android.view.View;

class UpdateClickListener implements View.OnClickListener{
    final MainActivity activity;

    UpdateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public void onClick(View v){
    	activity.updateManager.checkUpdate();
    	
		activity.updateManager.addListener(new EmptyStatusListener(this));
    	}
    }
