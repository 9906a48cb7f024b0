/*
 * Saves each rating bar change into the feedback preferences, through the editor set up by
 * DialogHelper's feedback dialog.
 */
package com.norvolor.appupdate.util;

import android.widget.RatingBar;

class RatingListener implements RatingBar.OnRatingBarChangeListener {

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		DialogHelper.prefsEditor.putFloat("rating", rating);
		DialogHelper.prefsEditor.commit();
	}

}
