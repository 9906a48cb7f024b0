/*
 * Gathers named int identifiers as public static final fields of one final class, so other code
 * can name a value instead of repeating its hexadecimal literal. Each initializer is a constant
 * expression, so every field is a compile-time constant. Code elsewhere that reads one therefore
 * keeps the number fixed when that code was compiled. The class has no state and no behaviour
 * beyond an empty constructor.
 */
package cn.zalvovo.usercenter;

/**
 * Being final, the class cannot be subclassed; its public constructor still allows instances, but
 * an instance adds nothing since every member is static.
 */
public final class IdRes{ 
    /**
     * Because Java copies constant values into the code that reads them, changing a number here
     * reaches other classes only after they are recompiled; classes left uncompiled keep the old
     * value.
     */
    public static final int recyclerview_swipe = 0x7f0e000a;
	public static final int doubleRipple = 0x7f0e0033;
	public static final int simpleRipple = 0x7f0e0035;
	public static final int rectangle = 0x7f0e0034;
	public static final int left = 0x7f0e0036;
	public static final int right = 0x7f0e0037;
	public static final int top = 0x7f0e003d;
	public static final int bottom = 0x7f0e003c;
	public static final int lay_down = 0x7f0e003e;
	public static final int pull_out = 0x7f0e003f;

	/**
	 * Declaration order carries no meaning: each value is written out as its own literal rather
	 * than derived from position, so inserting, moving or deleting a line leaves every other value
	 * unchanged.
	 */
	public static final int fun_collection = 0x7f0e010d;
	public static final int fun_msg = 0x7f0e010e;
	public static final int fun_app_recommended = 0x7f0e010f;
	public static final int fun_setting = 0x7f0e0110;

	/**
	 * Neighbouring names often carry consecutive values, as img_user_avatar through
	 * login_unlogged_icon run 0x7f0e0111 to 0x7f0e0115, but nothing in Java enforces that pattern.
	 */
	public static final int img_user_avatar = 0x7f0e0111;
	public static final int txt_login = 0x7f0e0112;
	public static final int txt_user_name = 0x7f0e0113;
	public static final int login_unlogin_logo = 0x7f0e0114;
	public static final int login_unlogged_icon = 0x7f0e0115;
	public static final int empty = 0x7f0e0162;
	public static final int img_progress = 0x7f0e0180;

	public static final int main_tabgroup = 0x7f0e00e8;
	public static final int container_user_center = 0x7f0e0099;

	public static final int user_center_collection_list = 0x7f0e012c;

	public static final int collection_item_name=0x7f0e0156;
	public static final int collection_item_desc=0x7f0e0157;
	public static final int img_msg_icon=0x7f0e0158;
	public static final int txt_msg_content=0x7f0e0159;
	public static final int btn_item_download=0x7f0e0168;
	public static final int item_touch_helper_previous_elevation=0x7f0e0007;
	public static final int txt_msg_time = 0x7f0e015a;
	public static final int collection_item_content_view = 0x7f0e0155;
	public static final int txt_title=0x7f0e0181;

	public static final int layout_top = 0x7f0e0178;
	public static final int layout_bottom = 0x7f0e0179;
	public static final int btn_nertual = 0x7f0e017a;

	public static final int txt_nertual = 0x7f0e017b;
	public static final int btn_postive = 0x7f0e017c;

	public static final int txt_postive = 0x7f0e017d;
	public static final int btn_negative = 0x7f0e017e;

	public static final int txt_negative = 0x7f0e017f;
	/**
	 * Source order and numeric order differ here: container_title (0x7f0e0107) is declared before
	 * container_content (0x7f0e0106), and neither value depends on the other.
	 */
	public static final int container_title = 0x7f0e0107;
	public static final int container_foreground = 0x7f0e0108;
	public static final int container_content = 0x7f0e0106;
	public static final int ic_launcher = 0x7f0e0109;

		public static final int fun_container_main = 0x7f0e010c;


	/**
	 * As compile-time constants these can serve as case labels in a switch over an int; a switch
	 * listing two constants with the same value would not compile, so a value added here must not
	 * repeat an existing one if both end up in one switch.
	 */
	public static final int register_new_account = 0x7f0e0118;
	public static final int btn_login = 0x7f0e0120;
	public static final int edt_pwd = 0x7f0e011f;
	public static final int edt_account = 0x7f0e011e;
	public static final int btn_reg = 0x7f0e0117;

	public static final int login_login_info = 0x7f0e0116;
	public static final int register_next = 0x7f0e0128;
	public static final int forget_pwd = 0x7f0e0125;
	public static final int set_pwd_code = 0x7f0e0124;
	public static final int set_pwd_phone = 0x7f0e0121;
	public static final int send_msg_to_phone_text = 0x7f0e0122;



	public static final int set_pwd_get_code = 0x7f0e0126;
	public static final int loading_layout = 0x7f0e016d;
	public static final int checkBox = 0x7f0e0129;


	public static final int home_container_user_function= 0x7f0e010b;
	public static final int list_ad= 0x7f0e010a;

	/**
	 * Other code refers to these fields by name, so renaming a field breaks each reference to it,
	 * while changing only the number needs no edit to the readers' source.
	 */
	public static final int btn_back= 0x7f0e013a;
	public static final int title_container_back= 0x7f0e0139;
	public static final int outside_search_container=0x7f0e012d;
	public static final int outside_search_hottag=0x7f0e012e;
	public static final int outside_search_recommend_app=0x7f0e012f;
	public static final int outside_search_loading_layout=0x7f0e0130;
	public static final int search_list=0x7f0e0131;
	public static final int setting_feed_back=0x7f0e0134;
	public static final int setting_check_update=0x7f0e0133;
	public static final int setting_about_us=0x7f0e0135;
	public static final int title_container_shadow=0x7f0e0136;
	public static final int title_container_main=0x7f0e0137;
	public static final int title_container_left=0x7f0e0138;
	public static final int title_container_right=0x7f0e013c;
	public static final int title_container_center=0x7f0e013b;

	public static final int msg_layout=0x7f0e0123;
	public static final int login_right_now=0x7f0e012a;
	public static final int list_msg=0x7f0e012b;
	public static final int user_center_fragment=0x7f0e0105;


	public static final int edt_nick_name=0x7f0e0127;
	public static final int txt_content=0x7f0e016b;
	public static final int search_item_content_view=0x7f0e016a;
	public static final int edt_search = 0x7f0e0169;

	public static final int more_progress = 0x7f0e0160;
	public static final int ptr_layout = 0x7f0e0161;
	public static final int img_recommend_icon = 0x7f0e0163;
	public static final int txt_item_title = 0x7f0e0164;

	public static final int txt_item_content = 0x7f0e0165;
	public static final int ratingBar = 0x7f0e0166;
	public static final int txt_item_downtime = 0x7f0e0167;


	public static final int outside_search_item_hottag = 0x7f0e015b;
	public static final int outside_search_recommend_item_icon = 0x7f0e015c;

	public static final int outside_search_recommend_item_name = 0x7f0e015d;
	public static final int outside_search_recommend_item_count = 0x7f0e015e;
	public static final int outside_search_recommend_item_download = 0x7f0e015f;

	public static final int imageView = 0x7f0e011b;
	public static final int imageView2 = 0x7f0e011c;
	public static final int imageView3 = 0x7f0e011d;
	public static final int login_layout = 0x7f0e0119;
	public static final int setting_clear_cache = 0x7f0e0132;
	public static final int textView = 0x7f0e011a;
	public static final int title = 0x7f0e0073;



    public IdRes(){                 
    }                                                                                                                                                         
}
