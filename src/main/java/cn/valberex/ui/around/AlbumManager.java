/*
 * Scans the device's external image store into albums grouped by bucket and caches them in one
 * shared instance. init must run first to supply a ContentResolver. getAlbums loads on first use
 * or on refresh: it builds a thumbnail map from the thumbnail table before walking the image
 * table, so each ImageItem can pick up its thumbnail path. Callers share the cached ImageBucket
 * and ImageItem objects, and toggleSelect and clearSelection change their selected flags in place.
 */
package cn.valberex.ui.around;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlbumManager  {

    /**
     * getInstance creates this lazily, and every caller shares this one object and its caches.
     */
    private static AlbumManager instance;
    
    final String TAG = getClass().getSimpleName();

    Context context;
    ContentResolver resolver;
    /**
     * Maps an image's IMAGE_ID, as a decimal string, to its thumbnail file path; readThumbnails
     * fills it.
     */
    HashMap<String, String> thumbnails = new HashMap<String, String>();
    List<HashMap<String,String>> imageList = new ArrayList<HashMap<String,String>>();
    /**
     * Maps BUCKET_ID to its bucket; getAlbums clears and rebuilds it on each load.
     */
    HashMap<String,ImageBucket> albums = new HashMap<String,ImageBucket>();
    /**
     * Set only once loadAlbums finishes, so a load that throws leaves it false and the next
     * getAlbums tries again.
     */
    boolean loaded = false;

    private AlbumManager(){

    }

    public static AlbumManager getInstance(){
        if(instance == null){
            instance = new AlbumManager();
        }
        return instance;
    }

    /**
     * Walks every row from the first and keys each thumbnail path by its image id. An empty cursor
     * adds nothing, and a later row with the same image id replaces an earlier one.
     */
    private void readThumbnails(Cursor cursor) {
        if (cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndex(Thumbnails._ID);
            int imageIdColumn = cursor.getColumnIndex(Thumbnails.IMAGE_ID);
            int dataColumn = cursor.getColumnIndex(Thumbnails.DATA);
            do {
                int id = cursor.getInt(idColumn);
                int imageId = cursor.getInt(imageIdColumn);
                String path = cursor.getString(dataColumn);
                thumbnails.put("" + imageId, path);
            } while (cursor.moveToNext());
        }
    }

    private void loadThumbnails() {
        String[] cols = new String[] {
            Thumbnails._ID,
            Thumbnails.IMAGE_ID,
            Thumbnails.DATA
        };
        // Requests only the id, image id and file path columns from the external thumbnail table,
        // with no filter and no sort.
        Cursor c = resolver.query(Thumbnails.EXTERNAL_CONTENT_URI,  cols, null, null, null);
        readThumbnails(c);
        c.close();
    }


    /**
     * Loads when refresh is set or nothing has been loaded yet; a load replaces the cached buckets.
     * The list is new on each call, but its ImageBucket objects are the cached ones, so changes
     * made through them persist until the next load. Order follows HashMap iteration and is
     * unspecified.
     */
    public List<ImageBucket> getAlbums(boolean refresh) {
        // Example: the first call with refresh false finds loaded false and loads; later calls
        // with false reuse the cache; refresh true reloads every time.
        if (refresh || (!refresh && !loaded)) {
            albums.clear();
            loadAlbums();
        }
        List<ImageBucket> tmpList = new ArrayList<ImageBucket>();
        Iterator<Map.Entry<String, ImageBucket>> itr = albums.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String,ImageBucket> entry = itr.next();
            tmpList.add(entry.getValue());
        }
        return tmpList;
    }

    /**
     * Only the first context is kept, and later calls are ignored even if they pass another
     * context. Callers pass the application context, which outlives any single screen.
     */
    public void init(Context context){
        if(this.context == null){
            this.context = context;
            resolver = context.getContentResolver();
        }
    }


    /**
     * Flips the flag on every image in the bucket whose imageId matches. The bucketId must
     * already be in albums, or the lookup throws NullPointerException.
     */
    public void toggleSelect(String bucketId,String imageId){
        for(int i=0; i < albums.get(bucketId).images.size(); i++){
            if(albums.get(bucketId).images.get(i).imageId.equals(imageId)){
                albums.get(bucketId).images.get(i).selected = !albums.get(bucketId).images.get(i).selected;
            }
        }
    }
    /**
     * Reads the thumbnail map first, because each image's thumbnail path is looked up in it by _id.
     */
    void loadAlbums() {
        long begin = System.currentTimeMillis();
        loadThumbnails();
        String columns[] = new String[] {
                Media._ID,
                Media.BUCKET_ID,
                Media.PICASA_ID,
                Media.DATA,
                Media.DISPLAY_NAME,
                Media.TITLE,
                Media.SIZE,
                Media.BUCKET_DISPLAY_NAME 
        };
        // There is no selection or sort order, so every external image is read, in the provider's
        // default order.
        Cursor cur = resolver.query(Media.EXTERNAL_CONTENT_URI, columns, null,
                null, null);
        if (cur.moveToFirst()) {
            // getColumnIndexOrThrow fails at once if a requested column is absent from the cursor.
            int photoIDIndex = cur.getColumnIndexOrThrow(Media._ID);
            int photoPathIndex = cur.getColumnIndexOrThrow(Media.DATA);
            int photoNameIndex = cur.getColumnIndexOrThrow(Media.DISPLAY_NAME);
            int photoTitleIndex = cur.getColumnIndexOrThrow(Media.TITLE);
            int photoSizeIndex = cur.getColumnIndexOrThrow(Media.SIZE);
            int bucketDisplayNameIndex = cur.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
            int bucketIdIndex = cur.getColumnIndexOrThrow(Media.BUCKET_ID);
            int picasaIdIndex = cur.getColumnIndexOrThrow(Media.PICASA_ID);

            String _id;
            String name;
            String path;
            String title;
            String size;
            String bucketName;
            String bucketId;
            String picasaId;
            int count = cur.getCount();
            do {
                _id = cur.getString(photoIDIndex);
                name = cur.getString(photoNameIndex);
                path = cur.getString(photoPathIndex);
                title = cur.getString(photoTitleIndex);
                size = cur.getString(photoSizeIndex);
                bucketName = cur.getString(bucketDisplayNameIndex);
                bucketId = cur.getString(bucketIdIndex);
                picasaId = cur.getString(picasaIdIndex);

                // The first row seen for a bucket creates it and fixes its display name; later
                // rows only add to it. Example: three images with BUCKET_ID 7 give one bucket with
                // count 3 and three images.
                ImageBucket bucket = albums.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    albums.put(bucketId, bucket);
                    bucket.images = new ArrayList<ImageItem>();
                    bucket.name = bucketName;
                }
                bucket.count++;
                ImageItem image = new ImageItem();
                // imageId holds the MediaStore _id that toggleSelect matches on.
                image.imageId = _id;
                image.localPath = path;
                // Example: image _id "42" gets the path of the thumbnail row whose IMAGE_ID is 42.
                // With no such row the thumbnail path is null.
                image.thumbnailPath = thumbnails.get(_id);
                image.bucketId = bucketId;
                bucket.images.add(image);
            }
            while (cur.moveToNext());
        }
        cur.close();

        Iterator<Map.Entry<String, ImageBucket>> itr = albums.entrySet().iterator();
        while(itr.hasNext()){
            Map.Entry<String,ImageBucket> entry = itr.next();
            ImageBucket bucket = entry.getValue();
            for (int i = 0; i < bucket.images.size(); i++){
                ImageItem image = bucket.images.get(i);
            }
        }
        loaded = true;
        long end = System.currentTimeMillis();
    }

    /**
     * Clears the selected flag on every image of every cached bucket. Buckets not yet loaded are
     * untouched, and nothing is reloaded.
     */
    public void clearSelection(){
        List<ImageBucket> albumList = new ArrayList<ImageBucket>();
        for(ImageBucket bucket : albums.values()){
            albumList.add(bucket);
        }
        for(ImageBucket bucket : albumList){
            for(ImageItem image : bucket.images){
                image.selected = false;
            }
        }
    }

}
