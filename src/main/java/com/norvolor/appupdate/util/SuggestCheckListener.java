/*
 * Saves the checked radio button id, which is the suggestion id, as suggest_id through
 * DialogHelper's shared editor.
 */
package com.norvolor.appupdate.util;

import android.widget.RadioGroup;

class SuggestCheckListener implements RadioGroup.OnCheckedChangeListener {

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		DialogHelper.prefsEditor.putString("suggest_id", String.valueOf(checkedId));
		DialogHelper.prefsEditor.commit();
	}
	
}
