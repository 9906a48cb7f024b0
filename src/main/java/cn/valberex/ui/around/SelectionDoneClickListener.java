/*
 * Done button of the album picker. It hands the picker's selected list to the open
 * PublishFragment, then pops back to the back-stack entry named after AlbumFragment's class.
 */
package cn.valberex.ui.around;

import android.view.View;

class SelectionDoneClickListener implements View.OnClickListener {

    final AlbumPhotosFragment panel;

    SelectionDoneClickListener(AlbumPhotosFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Passes the selection to the publish screen found under the tag OpenPublishClickListener
        // uses when adding it; nothing is passed if that screen is absent.
        PublishFragment publishFragment = (PublishFragment) panel.getActivity().getSupportFragmentManager()
                .findFragmentByTag("PublishShowFragment");
        if (publishFragment != null) {
            publishFragment.setSelectedImages(panel.gridAdapter.getSelectedList());
        }
        // Runs whether or not the publish screen was found.
        panel.popBackStackToName(AlbumFragment.class.getName());
    }
}
