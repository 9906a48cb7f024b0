package cn.valberex.ui.around;

import java.io.Serializable;

/**
 * Serializable so the item list can go into a Bundle. An item with a null bucketId is the
 * add-picture cell.
 */
public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String localPath;
	public String bucketId;
	public boolean selected = false;
}
