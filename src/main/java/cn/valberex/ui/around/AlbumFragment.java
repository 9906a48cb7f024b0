/*
 * Shows the device's image buckets in a grid so the user can pick an album. On content creation it
 * initialises the shared AlbumManager, loads buckets from it, and decodes a placeholder bitmap
 * into a static field. It then builds a BucketAdapter over those buckets and wires item taps and
 * the close button to listeners that hold this fragment.
 */
package cn.valberex.ui.around;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.valberex.ui.fragment.SlicedFragment;
import cn.valberex.zhaixi.R;

import java.util.List;

public class AlbumFragment extends SlicedFragment {
	List<ImageBucket> buckets;
	AlbumManager albumHelper;
	/**
	 * Static, so the value outlives this instance; each content creation decodes it again.
	 */
	public static Bitmap placeholderBitmap;
    GridView gridView;
	BucketAdapter adapter;

	/**
	 * This must run before initViews, because the adapter is built from buckets.
	 */
	private void loadAlbums() {
		buckets = albumHelper.getAlbums(false);
		placeholderBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.icon_addpic_unfocused);
	}

	private void initViews(View rootView) {
		gridView = (GridView) rootView.findViewById(R.id.gridview);
		// The adapter gets the list that loadAlbums filled; before that call, buckets is still
		// null.
		adapter = new BucketAdapter(buckets);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AlbumItemClickListener(this));
		
		TextView closeView = (TextView) rootView
				.findViewById(R.id.tv_close_album);
		closeView.setOnClickListener(new CloseClickListener(this));
	}

	@Override
	protected String getPageName() {
		return this.getString(R.string.album);
	}

	@Override
	protected View createContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's XML layout params are not resolved against a
		// container.
		View rootView = inflater.inflate(R.layout.fragment_image_bucket, null);
		// The manager is initialised here, before loadAlbums asks it for albums.
		albumHelper = AlbumManager.getInstance();
		albumHelper.init(getActivity().getApplicationContext());
		loadAlbums();
		initViews(rootView);
		return rootView;
	}
}
