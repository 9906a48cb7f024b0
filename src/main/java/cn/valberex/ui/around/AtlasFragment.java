/*
 * Shows an entry's pictures full screen in a swipeable pager, starting at a given index, with a
 * dot indicator kept in step. onCreate reads the entry and the start index from the arguments.
 * onCreateView then builds one page view per picture URL and hands them to AtlasPagerAdapter,
 * which loads each image when its page is created. Tapping a photo closes the fragment.
 */
package cn.valberex.ui.around;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.zhaixi.R;

import java.util.ArrayList;
import java.util.List;

import org.aurora.library.views.banner.GalleryIndicator;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

public class AtlasFragment extends BaseFragment {

    private AroundInfo showBean;

    private int position;
    
    private OnPhotoTapListener createTapListener() {
        return new AtlasTapListener(this);
    }
    
    /**
     * Each page is tagged with its URL, and its PhotoView is tagged under R.id.tag with its
     * progress layout; the adapter and the load listener read these tags back. A null URL array
     * leaves the pager without an adapter.
     */
    private void setupPager(LayoutInflater inflater, View v) {
        final String[] picUrls = showBean.picUrls;
        if (picUrls != null) {
            ViewPager viewPager = (ViewPager) v.findViewById(R.id.image_detail_pager);
            List<View> views = new ArrayList<View>();
            for (String url : picUrls) {
                View pageableView = inflater.inflate(R.layout.atlas_pageadapter, null);   
                PhotoView imageView = (PhotoView) pageableView.findViewById(R.id.atlas_detail_image);  
                ViewGroup progressLayout = (ViewGroup) pageableView.findViewById(R.id.atlas_loading_rl);
                pageableView.setTag(url);
                imageView.setTag(R.id.tag, progressLayout);
                views.add(pageableView);
            }
            GalleryIndicator indicator = (GalleryIndicator) v.findViewById(R.id.indicator);
            indicator.setCount(picUrls.length);
            // The indicator and the pager both start at the same position; for example, position 2
            // of 5 URLs highlights the third dot and shows the third picture.
            indicator.setSeletion(position);
            
            viewPager.setOnPageChangeListener(new IndicatorPageListener(this, indicator));
            viewPager.setAdapter(
                new AtlasPagerAdapter(views, createTapListener()));
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_atlas, null);
        setupPager(inflater, v);
        return v;
    }

    /**
     * Keys must match those written by PictureClickListener. Without arguments showBean stays
     * null, and onCreateView dereferences it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showBean = (AroundInfo) bundle.getSerializable("bundle_show_bean");
            position = bundle.getInt("position");
        }
    }
    
}
