package cn.valberex.ui.around;

import android.os.Bundle;
import android.view.View;

class OpenPublishClickListener implements View.OnClickListener {
    final AroundFragment panel;

    OpenPublishClickListener(AroundFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The tag "PublishShowFragment" is how SelectionDoneClickListener finds this screen again, so
        // both places must use the same string.
        bundle.putString("PublishShowFragment", "TopicFragment");
        panel.addFragment(new PublishFragment(), bundle, PublishFragment.class.getName(), "PublishShowFragment");
    }
}
