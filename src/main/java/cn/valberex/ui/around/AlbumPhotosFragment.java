/*
 * Shows one album's images in a grid where the user picks photos, then confirms the selection or
 * goes back. createContentView reads the already-selected list from the arguments before initViews
 * builds the grid adapter. The adapter receives that list, the grid images, and a handler that
 * shows a toast when the selection-limit message arrives.
 */
package cn.valberex.ui.around;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.valberex.ui.fragment.SlicedFragment;
import cn.valberex.zhaixi.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumPhotosFragment extends SlicedFragment {

    AlbumImageGridAdapter gridAdapter;
    Button doneButton;
    GridView gridView;
    Handler handler;
    AlbumManager albumManager;
    List<ImageItem> selectedImages;
    public AlbumPhotosFragment() {
        // The handler is created along with the fragment, so it exists before any view is built.
        handler = new MaxSelectHandler(this);
    }
    private void initViews(View v) {
        Bundle bundle = getArguments();
        // The grid's images are read from the "image" key, separate from the selected list stored
        // under "imagelist".
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) bundle.getSerializable("image");
        gridView = (GridView) v.findViewById(R.id.gridview_grid);
        gridAdapter = new AlbumImageGridAdapter(selectedImages,handler,images);
        gridAdapter.setListener(new CompletedCountListener(this));
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new RefreshOnItemClickListener(this));

        doneButton = (Button) v.findViewById(R.id.bt);
        // The label shows the image list size minus one in parentheses; for example, 7 images give
        // 完成(6).
        doneButton.setText("完成(" + (images.size() - 1) + ")");
        doneButton.setOnClickListener(new SelectionDoneClickListener(this));
        TextView backTextView = (TextView) v.findViewById(R.id.tv_close_album_photos);
        backTextView.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected String getPageName() {
        return getString(R.string.album);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_grid, null);
        albumManager = AlbumManager.getInstance();
        // The singleton keeps only the first context it receives, so the application context is
        // passed here.
        albumManager.init(getActivity().getApplicationContext());
        selectedImages = (List<ImageItem>) getArguments().getSerializable("imagelist");
        // selectedImages must be set before this call, because initViews hands it to the adapter
        // constructor.
        initViews(v);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
