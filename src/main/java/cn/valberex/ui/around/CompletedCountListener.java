/*
 * Keeps the done button's label in step with the count, showing 完成(3) for a count of 3.
 */
package cn.valberex.ui.around;

class CompletedCountListener implements OnCountChangeListener {

    final AlbumPhotosFragment panel;

    CompletedCountListener(AlbumPhotosFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onCountChanged(int count) {
        panel.doneButton.setText("完成(" + count + ")");
    }
}
