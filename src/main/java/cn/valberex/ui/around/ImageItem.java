package cn.valberex.ui.around;

import java.io.Serializable;

/**
 * Serializable so the item list can go into a Bundle. An item with a null remoteUrl is the
 * add-picture cell.
 */
public class ImageItem implements Serializable {
	public String serverKey;
	public String label;
	public String localPath;
	public String remoteUrl;
	public boolean selected = false;
}
