/*
 * Opens the detail page for a tapped cartoon in the recommend page's lower grid.
 */
package cn.valberex.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.valberex.model.CartoonInfo;
import cn.valberex.ui.fragment.FragmentNavigator;

class RecommendDownItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment owner;

    RecommendDownItemClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Reads from downGridAdapter, so position 0 is the seventh cartoon of the response.
        FragmentNavigator.openDetail(owner, (CartoonInfo) owner.downGridAdapter.getItem(position));
    }
}
