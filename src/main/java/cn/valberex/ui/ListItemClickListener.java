/*
 * Opens the detail page for a tapped ranking-list item through FragmentNavigator.openDetail.
 */
package cn.valberex.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.valberex.model.CartoonInfo;
import cn.valberex.ui.fragment.FragmentNavigator;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final RankFragment owner;

    ListItemClickListener(RankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the adapter view by position. A null item, such as a header or
        // footer row with no data, is ignored.
        CartoonInfo cartoonInfo = (CartoonInfo) parent.getItemAtPosition(position);
        if (cartoonInfo != null) {
            FragmentNavigator.openDetail(owner, cartoonInfo);
        }
    }
}
