/*
 * Pairs a SearchViewHolder with one Cartoon; the listener is read through owner.owner at click
 * time, not at construction, so a listener set after construction still gets the click.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;

import cn.zalvovo.usercenter.controller.cartoon.Cartoon;

/**
 * Forwards the clicked item to the adapter's cartoonCallback. If no callback is set, the click
 * does nothing.
 */
class ResultClickListener implements View.OnClickListener {
    final SearchViewHolder owner;
    final Cartoon cartoon;

    ResultClickListener(SearchViewHolder owner, Cartoon cartoon) {
        this.owner = owner;
        this.cartoon = cartoon;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.owner.listener) owner.owner.listener.onLoaded(cartoon);
    }
}
