/*
 * Pairs five int arrays of attribute identifiers with int index constants that name positions in
 * those arrays. This is the layout Android's obtainStyledAttributes and TypedArray use, where the
 * value for array element i is read at index i. Each index constant must equal the position of its
 * attribute in the array named by its prefix. Inserting, removing or reordering an element
 * therefore requires renumbering the later indices.
 */
package cn.zalvovo.usercenter;

public final class StyleableRes{ 
	/**
	 * final fixes only the array reference; any code can still write its elements, and every
	 * reader would see such a write, so callers must treat the contents as read-only. Unlike the
	 * index ints, arrays are not compile-time constants and are not copied into readers.
	 */
	public static final int CircleImageView[]= {
        0x7f010034,
        0x7f010035,
        0x7f010036 };
	
	public static final int CircleImageView_border_width = 0;

        public static final int CircleImageView_border_color = 1;

        public static final int CircleImageView_border_overlay = 2;
	
	/**
	 * The first element is the platform attribute android.R.attr.orientation, so
	 * RecyclerView_android_orientation is 0 and the other four indices run from 1 to 4.
	 */
	public static final int RecyclerView[]={
			android.R.attr.orientation,
			0x7f01006c,
			0x7f01006d,
			0x7f01006e,
			0x7f01006f };

	public static final int RecyclerView_android_orientation = 0;

        public static final int RecyclerView_layoutManager = 1;

        public static final int RecyclerView_spanCount = 2;

        public static final int RecyclerView_reverseLayout = 3;

        public static final int RecyclerView_stackFromEnd = 4;


	public static final int RippleView[]= {
		0x7f010070 ,
		0x7f010071 ,
		0x7f010072 ,
		0x7f010073 ,
		0x7f010074 ,
		0x7f010075 ,
		0x7f010076 ,
		0x7f010077 ,
		0x7f010078 ,
		0x7f010079 };

	/**
	 * Worked example: RippleView_rv_color is 4, selecting RippleView[4], the fifth entry,
	 * 0x7f010074.
	 */
	public static final int RippleView_rv_alpha = 0;
	public static final int RippleView_rv_framerate = 1;
	public static final int RippleView_rv_rippleDuration = 2;
	public static final int RippleView_rv_zoomDuration = 3;
	public static final int RippleView_rv_color = 4;
	public static final int RippleView_rv_centered = 5;
	public static final int RippleView_rv_type = 6;
	public static final int RippleView_rv_ripplePadding = 7;
	public static final int RippleView_rv_zoom = 8;
	public static final int RippleView_rv_zoomScale = 9;
	
	public static final int SwipeLayout[] = {
        0x7f010099,
        0x7f01009a,
        0x7f01009b,
        0x7f01009c};
	
	public static final int SwipeLayout_drag_edge = 0;
	public static final int SwipeLayout_horizontalSwipeOffset = 1;
	public static final int SwipeLayout_verticalSwipeOffset = 2;
	public static final int SwipeLayout_show_mode = 3;

	public static final int superrecyclerview [] = {
        0x7f01016d,
        0x7f01016e,
		0x7f01016f,
        0x7f010170,
		0x7f010171,
        0x7f010172,
        0x7f010173,
        0x7f010174,
		0x7f010175,
        0x7f010176};
	public static final int superrecyclerview_layout_empty = 0;
    public static final int superrecyclerview_layout_moreProgress = 1;
	public static final int superrecyclerview_layout_progress = 2;
	public static final int superrecyclerview_recyclerClipToPadding = 3;
	public static final int superrecyclerview_recyclerPadding = 4;
    public static final int superrecyclerview_recyclerPaddingTop = 5;
    public static final int superrecyclerview_recyclerPaddingBottom = 6;
    public static final int superrecyclerview_recyclerPaddingLeft = 7;
	public static final int superrecyclerview_recyclerPaddingRight = 8;
	public static final int superrecyclerview_mainLayoutId = 9;
   public StyleableRes(){           
    }                                
}
