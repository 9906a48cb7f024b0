package cn.valberex.views.tabs;

import android.view.View;

public interface TabItemClickListener {

    /**
     * @param position - Item position
     * @param view - Item source
     */
    void onTabClicked(int position, View view);
}
