/*
 * Screen for writing a post with photos. onCreateView wires the text box, the photo grid (backed
 * by a single ImageGridAdapter) and the publish and back buttons to listener classes that call
 * back into this fragment. Photos arrive through setSelectedImages from the album, or through
 * onActivityResult from the camera. uploadImage sends one file with an UploadCallback, publishPost
 * sends the text with the URLs, and closeFragment clears the album selection and leaves.
 */
package cn.valberex.ui.around;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import cn.valberex.api.RequestApi;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.upload.Uploader;
import cn.valberex.zhaixi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Publishes a post: a text and up to six photos from the album or the camera. Each photo is
 * uploaded first, then the post goes out with the returned picture URLs.
 */
public class PublishFragment extends BaseFragment {

    /**
     * Upload endpoint passed to Uploader.upload, right after UPLOAD_PARAM.
     */
    static final String UPLOAD_URL = "http://server.example/upload";

    /**
     * Passed to Uploader.upload ahead of the URL.
     */
    static final String UPLOAD_PARAM = "around";

    /**
     * onActivityResult checks for this code to recognise the camera's reply; results with any
     * other code are ignored there.
     */
    private static final int REQUEST_CAMERA = 1;

    /**
     * Made with the fragment rather than in onCreateView, so a rebuilt view gets the same adapter
     * and keeps its photos.
     */
    ImageGridAdapter adapter = new ImageGridAdapter(this);

    EditText contentEdit;

    Dialog progressDialog;

    /**
     * The number of the photo being uploaded, shown in the upload dialog.
     */
    int currentIndex = 1;

    List<String> uploadedUrls = new ArrayList<String>();

    /**
     * The tag of the screen that opened this one; "TopicFragment" reloads the feed after
     * publishing.
     */
    String sourceFragment;

    /**
     * Set by openCamera and read in onActivityResult, because the photo's path is taken from this
     * file, not from the result intent.
     */
    private File cameraFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_publish, null);
        // getArguments() must be non-null, or this line throws. The key is the same string that
        // SelectionDoneClickListener uses as this fragment's tag.
        sourceFragment = getArguments().getString("PublishShowFragment");
        contentEdit = (EditText) v.findViewById(R.id.et_publish_content);
        GridView grid = (GridView) v.findViewById(R.id.gv_publish_images);
        grid.setAdapter(adapter);
        // The item listener gets the grid itself as well as this fragment.
        grid.setOnItemClickListener(new GridItemClickListener(this, grid));
        v.findViewById(R.id.btn_publish).setOnClickListener(new PublishClickListener(this));
        // The back button goes through KeyboardHideListener.
        v.findViewById(R.id.btn_publish_back).setOnClickListener(new KeyboardHideListener(this));
        return v;
    }

    /**
     * Takes a picture into a new file of the app's external pictures folder.
     */
    void openCamera() {
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The current time in milliseconds names the file, so each shot gets a new one.
        cameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared in the manifest, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo to that content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot, or any result other than RESULT_OK, adds nothing.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // imageId equal to bucketId marks a photo that no album bucket holds.
            ImageItem item = new ImageItem();
            // Only localPath, bucketId and imageId are set here.
            item.localPath = cameraFile.getAbsolutePath();
            item.bucketId = item.localPath;
            item.imageId = item.localPath;
            adapter.addItem(item);
        }
    }

    /**
     * The album's pick: the grid's own list, changed in place, with the add cell last.
     */
    public void setSelectedImages(ArrayList<ImageItem> images) {
        // Called by SelectionDoneClickListener with the album grid's selected list.
        adapter.setItems(images);
    }

    /**
     * Redraws the grid without changing its data, for callers that changed the items in place.
     */
    void refreshPreview() {
        adapter.notifyDataSetChanged();
    }

    /**
     * One file per call, wrapped in a single-element list; the UploadCallback gets this fragment.
     */
    void uploadImage(File file) {
        Uploader.upload(getActivity(), UPLOAD_PARAM, UPLOAD_URL, Collections.singletonList(file),
                new UploadCallback(this));
    }

    /**
     * Sends the box's text as it stands at call time, with the URLs as an array, e.g. two URLs
     * become a String[2].
     */
    void publishPost(List<String> urls) {
        RequestApi.publishAround(getActivity(), contentEdit.getText().toString(),
                urls.toArray(new String[urls.size()]), new PublishCallback(this));
    }

    void closeFragment() {
        // AlbumManager is a process-wide singleton, so its selection would outlive this screen
        // unless cleared here.
        AlbumManager.getInstance().clearSelection();
        popBackStackNow();
    }
}
