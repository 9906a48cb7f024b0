package cn.valberex.views.tabs;

import android.view.View;

public interface TabItemListener {

    /**
     * @param position - Item position
     * @param view - Item source
     */
    void onTabChanged(int position, View view);
}
