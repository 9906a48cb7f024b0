/*
 * Holds named int identifiers as public static final compile-time constants in a final, stateless
 * class; readers keep each number fixed at their own compile time. Names starting with
 * fragment_user_center, layout_ and md_dialog_ all share this one namespace.
 */
package cn.zalvovo.usercenter;

public final class LayoutRes{ 
		
		/**
		 * File order is not numeric order: fragment_user_center_setting, declared first, is
		 * 0x7f04004b, while fragment_user_center further down is 0x7f040036; each value stands on
		 * its own literal.
		 */
		public static final int fragment_user_center_setting = 0x7f04004b;
		public static final int fragment_user_center_foreground = 0x7f04003d;
		public static final int fragment_user_center_ad=0x7f040038;
		public static final int fragment_user_center_about_us=0x7f040037;
		public static final int fragment_user_center_api=0x7f04003a;
		public static final int fragment_user_center_ad_item = 0x7f040039;
		public static final int fragment_user_center_msg = 0x7f040046;
		public static final int layout_progress_recyclerview = 0x7f040063;
		public static final int fragment_user_center = 0x7f040036;
		public static final int layout_ad_super_recycle_empty = 0x7f04005b;
		public static final int layout_super_recycle_divider = 0x7f04006b;

		public static final int fragment_user_center_collection_item_news = 0x7f04003c;
		public static final int fragment_user_center_home = 0x7f04003e;
		public static final int fragment_user_center_login = 0x7f040041;
		public static final int layout_msg_item = 0x7f04005f;
		public static final int fragment_user_center_outside_collection= 0x7f040047;

		public static final int fragment_user_center_collection= 0x7f04003b;


		public static final int layout_top_tab_view = 0x7f04006d;


		public static final int layout_collection_item= 0x7f04005c;
		public static final int layout_msg_super_recycle_empty = 0x7f040060;
		

	public static final int activity_user_center = 0x7f04001b;
	public static final int fragment_user_center_login_register_by_phone = 0x7f040045;
	public static final int fragment_user_center_login_register = 0x7f040044;
	public static final int layout_outside_hottag_item = 0x7f040061;
	public static final int fragment_user_center_home_function=0x7f04003f;
	public static final int fragment_user_center_search = 0x7f04004a;
	public static final int layout_search_item = 0x7f040068;
	/**
	 * The md_dialog_ constants hold 0x7f040070 through 0x7f040073 but are declared out of numeric
	 * order (base, title, bottom, content), so finding one by its value means scanning the whole
	 * class.
	 */
	public static final int md_dialog_base = 0x7f040070;
	public static final int fragment_user_center_title = 0x7f04004c;
	public static final int layout_search_super_recycle_empty = 0x7f040069;
	public static final int md_dialog_title_layout=0x7f040073;

	public static final int md_dialog_bottom_layout=0x7f040071;



	
	/**
	 * A changed value reaches other classes only after they are recompiled, since constant ints
	 * are copied into the code that reads them.
	 */
	public static final int layout_super_recycle_progress = 0x7f04006c;
	public static final int layout_collection_super_recycle_empty = 0x7f04005d;

	public static final int fragment_user_center_login_by_phone = 0x7f040043;
	public static final int fragment_user_center_login_by_account = 0x7f040042;
	public static final int layout_more_progress = 0x7f04005e;
	public static final int user_center_loading_layout = 0x7f040086;
	public static final int layout_recommend_list_item=0x7f040064;
	
	public static final int fragment_user_center_outside_search = 0x7f040048;

	public static final int layout_recyclerview_horizontalscroll = 0x7f040065;
	public static final int layout_recyclerview_verticalscroll = 0x7f040066;

	public static final int fragment_user_center_outside_search_content= 0x7f040049;

	public static final int fragment_user_center_home_info = 0x7f040040;
	public static final int layout_outside_search_recommend_item = 0x7f040062;
	public static final int layout_search_edit = 0x7f040067;
	public static final int md_dialog_content = 0x7f040072;

    /**
     * The constructor does nothing; every member is static, so instances carry no data and callers
     * use the class name directly.
     */
    public LayoutRes(){             
    }                               
}
