/*
 * Click handler for the reader's back button that calls ReadFragment.popBackStackNow.
 */
package cn.valberex.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ReadFragment owner;

    BackClickListener(ReadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popBackStackNow();
    }
}
