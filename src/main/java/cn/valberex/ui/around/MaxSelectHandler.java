/*
 * Shows a toast saying that at most six images may be selected.
 */
package cn.valberex.ui.around;

import android.os.Handler;
import android.os.Message;

import org.aurora.library.views.ToastUtils;

/**
 * Receives messages from AlbumImageGridAdapter, which was given this handler.
 */
class MaxSelectHandler extends Handler {

    final AlbumPhotosFragment parent;
    
    MaxSelectHandler(AlbumPhotosFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only message code 0 shows the toast; any other code is ignored.
            case 0:
              ToastUtils.show("最多选择6张图片");
              break;
        }
    }

}
