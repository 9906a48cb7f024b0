/*
 * Validates and starts a publish when the publish button is clicked. A count of 1 means only the
 * add-picture cell is in the grid, so it shows a toast asking for a picture; an empty text field
 * shows another toast. Otherwise it replaces any showing dialog with a fresh upload dialog. It
 * then starts one upload for each item that has a local path, after converting that path with
 * ImageUtil.toUploadPath.
 */
package cn.valberex.ui.around;

import android.text.TextUtils;
import android.view.View;

import org.aurora.library.image.ImageUtil;
import org.aurora.library.views.ToastUtils;

import java.io.File;

class PublishClickListener implements View.OnClickListener {
    final PublishFragment fragment;

    PublishClickListener( PublishFragment owner ) {
        this.fragment = owner;
    }

    @Override
    public void onClick( View v ) {

        if ( fragment.adapter.getCount() == 1 ) {
            ToastUtils.show( "\u81f3\u5c11\u6652\u5f20\u56fe\u7247\u5427\u4eb2" );
        } else if ( TextUtils.isEmpty( fragment.contentEdit.getText()
                .toString() ) ) {
            ToastUtils.show( "\u5199\u70b9\u8bc4\u8bba\u5427\uff0c\u4eb2\u3002" );

        } else {
            // A dialog left from an earlier attempt is dismissed before the field is overwritten
            // by the new one.
            if ( ( fragment.progressDialog != null )
                    && fragment.progressDialog.isShowing() ) {
                fragment.progressDialog.dismiss();
            }
            // Reset before the dialog text is built and the uploads are started. UploadCallback
            // increments the number and adds each URL on each success.
            fragment.currentIndex = 1;
            fragment.uploadedUrls.clear();
            fragment.progressDialog = DialogHelper
                    .createUploadDialog( fragment.getActivity(),
                            "\u6b63\u5728\u53d1\u8868\u7b2c" + fragment.currentIndex + "\u5f20\u56fe\u7247", 0 );
            fragment.progressDialog.show();

            // The placeholder cell's localPath is null, so only chosen pictures are uploaded,
            // started in list order.
            for ( ImageItem item : fragment.adapter.getItems() ) {
                if ( item.localPath != null ) {
                    String bufferImageName = ImageUtil
                            .toUploadPath( item.localPath );
                    File imageFile = new File( bufferImageName );
                    fragment.uploadImage( imageFile );
                }
            }
        }
    }
}
