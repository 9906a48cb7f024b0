/*
 * Opens the detail page for a tapped cartoon in the recommend page's upper grid.
 */
package cn.valberex.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.valberex.model.CartoonInfo;
import cn.valberex.ui.fragment.FragmentNavigator;

class RecommendUpItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment owner;

    RecommendUpItemClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Reads from upGridAdapter, where positions 0 to 5 match the first six cartoons of the
        // response.
        FragmentNavigator.openDetail(owner, (CartoonInfo) owner.upGridAdapter.getItem(position));
    }
}
