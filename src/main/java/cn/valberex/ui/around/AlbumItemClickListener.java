/*
 * Opens the photo grid for a tapped album. The bucket at the clicked position supplies its image
 * list, which goes into the album fragment's own argument bundle. That same bundle is then passed
 * to a new AlbumPhotosFragment.
 */
package cn.valberex.ui.around;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    final AlbumFragment fragment;
    
    AlbumItemClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = fragment.getArguments();
        bundle.putSerializable("imagelist",(Serializable)fragment.buckets.get(position).images);
        fragment.addFragment(new AlbumPhotosFragment(), bundle,AlbumPhotosFragment.class.getName(),"AlbumPhotosFragment");
    }

}
