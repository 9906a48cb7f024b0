/*
 * Plain holder for one image folder: its name, the count shown for it, and its images.
 */
package cn.valberex.ui.around;

import java.util.List;

/**
 * 文件夹实体
 */
public class ImageBucket {
    public int count = 0;
    public String name;
    public List<ImageItem> images;
}
