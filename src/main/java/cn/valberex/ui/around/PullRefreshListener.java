package cn.valberex.ui.around;

import org.aurora.library.views.waterfall.PLA.view.PlaWaterfallListView;
import org.aurora.library.views.waterfall.PLA.view.c;

/**
 * a reloads from offset 0 and b loads the next page. Both do nothing while getActivity() is null.
 */
class PullRefreshListener implements c {

    final AroundFragment panel;

    PullRefreshListener(AroundFragment panel) {
        this.panel = panel;
    }

    @Override
    public void a(PlaWaterfallListView view) {
        if (panel.getActivity() != null) {
            panel.loadPageData(panel.getActivity(), true);
        }
    }

    @Override
    public void b(PlaWaterfallListView view) {
        if (panel.getActivity() != null) {
            panel.loadPageData(panel.getActivity(), false);
        }
    }
}
