/*
 * Pages through a fixed list of prebuilt views, attaching each to the pager when its page is
 * created and detaching it when the page is destroyed. The views stay in the list after removal,
 * so a returning page reuses the same view and starts its image load again.
 */
package cn.valberex.ui.around;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

import java.util.List;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

class AtlasPagerAdapter extends PagerAdapter  {  

    public List<View> pageViews;
    private OnPhotoTapListener tapListener;
    
    public AtlasPagerAdapter(List<View> pageViews, OnPhotoTapListener tapListener) {  
        this.pageViews = pageViews;  
        this.tapListener = tapListener;
    }  
  
    private ImageLoadingListener createLoadListener() {
        return new AtlasImageLoadListener(this);
    }
    
    @Override  
    public void destroyItem(View container, int position, Object object) {      
        ((ViewPager) container).removeView(pageViews.get(position));         
    }    
  
    @Override  
    public Object instantiateItem(View container, int position) {  
        ViewGroup view = (ViewGroup) pageViews.get(position);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.atlas_detail_image);  
        ((ViewPager) container).addView(view);
        // AtlasFragment stored the URL as the page tag; an empty or null tag skips loading.
        String imageUrl = (String) view.getTag();
        if (TextUtils.isEmpty(imageUrl) == false) {
            ImageLoader.display(imageView, imageUrl, createLoadListener());
        }
        
        imageView.setOnPhotoTapListener(tapListener);
        // The page view itself serves as the key object, so isViewFromObject compares by identity.
        return pageViews.get(position);  
    }    
  
    @Override  
    public boolean isViewFromObject(View view, Object object) {  
        return view == (object);  
    }  
    
    @Override  
    public int getCount() {    
        // Fixed at construction, with one page per picture URL.
        return pageViews.size();    
    } 
}
