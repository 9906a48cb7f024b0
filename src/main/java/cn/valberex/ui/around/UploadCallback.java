/*
 * Receives per-image upload results for the publish fragment. Each success advances the image
 * index, stores the response body as a URL string, and publishes the post once the number of
 * stored URLs equals the grid count minus the add cell. Progress updates the dialog with the
 * current image index, and an error dismisses the dialog and shows a toast.
 */
package cn.valberex.ui.around;

import cn.valberex.upload.ProgressListener;
import cn.zalvovo.usercenter.request.util.DebugLogger;

import org.aurora.library.views.ToastUtils;

class UploadCallback implements ProgressListener {
    final PublishFragment fragment;

    UploadCallback( PublishFragment owner ) {
        this.fragment = owner;
    }

    @Override
    public void onSuccess( byte[] responseBody ) {
        fragment.currentIndex++;
        // The response bytes are decoded with the platform default charset.
        String json = new String( responseBody );
        DebugLogger.debug( "uploadjson:" + json );
        fragment.uploadedUrls.add( json );
        // publish once every picture except the "add" cell is uploaded
        if ( fragment.uploadedUrls.size() == ( fragment.adapter.getCount() - 1 ) ) {
            // With 3 pictures the grid count is 4, so the third success triggers publishing.
            fragment.publishPost( fragment.uploadedUrls );
        }
    }

    @Override
    public void onProgress( long progress ) {
        // The progress value is narrowed to int and passed on directly as the percent.
        int percent = ( int ) ( progress );
        DialogHelper.updateUploadProgress( percent, fragment.currentIndex );
    }

    @Override
    public void onError() {
        fragment.progressDialog.dismiss();
        ToastUtils.show( "图片上传失败" );
    }
}
