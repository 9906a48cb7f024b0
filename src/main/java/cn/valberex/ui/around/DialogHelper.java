/*
 * Builds modal progress dialogs: a plain loading dialog and an image-upload dialog with a progress
 * view. Only one dialog is kept, in a static field. Each create call first dismisses and drops the
 * previous dialog. updateUploadProgress then changes the progress and text of the last upload
 * dialog built. Both dialogs can be cancelled with back but not by touching outside.
 */
package cn.valberex.ui.around;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valberex.zhaixi.R;

public class DialogHelper {
    /**
     * Shared by both create methods, so only the most recently built dialog is tracked and
     * dismissed.
     */
    private static Dialog dialog = null;
    /**
     * Set only by createUploadDialog, and these fields keep pointing at the last upload dialog's
     * views.
     */
    private static TasksCompletedView uploadProgressBar;
    private static TextView uploadText;
    public static Dialog createProgressDialog(Context context,
                                              String message) {
        dismissDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progressbar,
                null);
        TextView tv = ((TextView) view
                .findViewById(R.id.tv_dialog_progress_content));
        RelativeLayout rl = (RelativeLayout) view
                .findViewById(R.id.rl_progressbar);
        // A null or empty message falls back to 正在加载; either way "..." is appended, so 上传 becomes
        // 上传....
        if (!TextUtils.isEmpty(message)) {
            tv.setText(message + "...");
        } else {
            tv.setText("正在加载" + "...");
        }

        dialog = new Dialog(context, R.style.progress_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createUploadDialog(Context context,
                                              String message,int num) {
        dismissDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image_upload,
                null);
        uploadProgressBar = (TasksCompletedView) view.findViewById(R.id.progressBar);
        uploadProgressBar.setProgress(num);
        uploadText = ((TextView) view
                .findViewById(R.id.tv_dialog_progress_content));
        RelativeLayout rl = (RelativeLayout) view
                .findViewById(R.id.rl_progressbar);
        // Same fallback and suffix as the plain dialog, applied to the upload text.
        if (!TextUtils.isEmpty(message)) {
            uploadText.setText(message + "...");
        } else {
            uploadText.setText("正在加载" + "...");
        }

        dialog = new Dialog(context, R.style.progress_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * progress goes straight to the progress view, and count becomes the image number, so count 2
     * reads 正在加载第2张图片.... Call this only after createUploadDialog, because uploadText is used
     * without a null check.
     */
    public static void updateUploadProgress(int progress, int count){
        if(uploadProgressBar != null) {
            uploadProgressBar.setProgress(progress);
        }
        uploadText.setText("正在加载第"+count+"张图片...");
    }

    private static void dismissDialog(){
        // Clearing the field after dismissing makes a repeat call do nothing.
        if(dialog!=null){
            dialog.dismiss();
            dialog=null;
        }
    }

}
