/*
 * Holds named int identifiers as public static final compile-time constants in a final class with
 * no state. The numbers are copied into each class that reads them, so editing one requires
 * recompiling its readers.
 */
package cn.zalvovo.usercenter;

public final class StringRes{ 
	
	/**
	 * Values are unordered within the file: fragment_reg_title is 0x7f080037 while on_register on
	 * the next line is 0x7f08005c. Each literal is independent, so adding or removing a field
	 * shifts nothing else.
	 */
	public static final int fragment_reg_title=0x7f080037;
	public static final int on_register=0x7f08005c;
	public static final int login_plz=0x7f08004e;
	public static final int timeout_error=0x7f080071;

	/**
	 * As constant ints, any of these may label a case in a switch, where two labels with the same
	 * value would fail to compile.
	 */
	public static final int not_download_when_no_wifi=0x7f080059;
	
	public static final int get_code= 0x7f08003f;

	public static final int none_msg=0x7f080057;
	public static final int none_ad=0x7f080055;
	public static final int none_collection=0x7f080056;

	public static final int collection_news=0x7f080027;
	public static final int collection_videos=0x7f080029;
	public static final int collection_pics=0x7f080028;

	public static final int no_more_data=0x7f080053;
	public static final int no_more_msg=0x7f080054;


	public static final int is_new_version=0x7f080049;
	public static final int reg_title=0x7f080067;

	public static final int send_msg_to_phone=0x7f08006c;
	public static final int login_success=0x7f080050;

	public static final int register=0x7f080068;
	public static final int login=0x7f08004a;
	public static final int login_by_other=0x7f08004c;


	public static final int fragment_home_title=0x7f080032;
    public static final int login_title=0x7f080051;
	public static final int hint_fill_code =0x7f080043;
	public static final int hint_fill_nick_name =0x7f080044;
	public static final int hint_fill_pwd=0x7f080045;

	public static final int default_user_name=0x7f08002b;
	
	public static final int invalid_nick_name=0x7f080047;
	public static final int login_by_account=0x7f08004b;
	public static final int login_by_phone_num=0x7f08004d;
	public static final int next=0x7f080052;
	public static final int forget_pwd=0x7f080030;
	public static final int fragment_login_by_account_title =0x7f080033;
	public static final int hava_account=0x7f080040;
	public static final int check_update=0x7f080023;
	public static final int check_update_title=0x7f080024;
	public static final int fun_my_collection=0x7f08003c;
	public static final int fun_my_msg=0x7f08003d;
	/**
	 * fun_setting also exists in IdRes, as do forget_pwd, login_right_now, register_new_account
	 * and send_msg_to_phone_text, each with a different value. Refer to them through the class
	 * name, because static imports of both classes would leave the bare name ambiguous.
	 */
	public static final int fun_setting=0x7f08003e;
	public static final int fun_app_recommended=0x7f08003b;
	public static final int fragment_msg_title=0x7f080036;
	public static final int about_us=0x7f080011;
	public static final int fragment_about_us_title=0x7f080031;
	public static final int hint_fill_account=0x7f080042;
	public static final int hello_blank_fragment = 0x7f080041;
	public static final int app_name=0x7f08001c;
	public static final int clear_cache=0x7f080026;

	public static final int ad_recommend=0x7f080018;
	public static final int ad_sell_well=0x7f080019;
	public static final int fragment_setting_title=0x7f08003a;

	public static final int notice_none_update=0x7f08005a;
	public static final int agree_agreement=0x7f08001a;


	public static final int checking_load_content=0x7f080025;

	public static final int  on_login=0x7f08005b;
	public static final int  params_error=0x7f08005d;


	public static final int login_right_now=0x7f08004f;
	public static final int set_new_pwd_text=0x7f08006e;
	public static final int unlogged_text=0x7f080076;

	public static final int fragment_register_by_phone=0x7f080038;
	public static final int fragment_register_by_phone_text=0x7f080039;

	public static final int account_registered_failed=0x7f080015;
	public static final int account_login_failed=0x7f080014;
	public static final int fragment_login_by_phone_text=0x7f080034;
	public static final int fragment_login_title=0x7f080035;

    /**
     * account_login_error, account_login_failed, unknown_error, timeout_error and params_error
     * hold five distinct values (0x7f080013, 0x7f080014, 0x7f080075, 0x7f080071, 0x7f08005d), so
     * comparing an identifier against one of them matches only that exact field.
     */
    public static final int account_login_error =0x7f080013;
	public static final int invalid_pwd =0x7f080048;
	public static final int invalid_account =0x7f080046;
	public static final int unknown_error =0x7f080075;
	/**
	 * reg_success (0x7f080066) and req_success (0x7f08006a) differ in one letter but are separate
	 * constants, so picking the wrong one compiles without complaint.
	 */
	public static final int reg_success =0x7f080066;
	public static final int req_success =0x7f08006a;
	public static final int err_registered =0x7f08002e;
	public static final int err_reg_failed =0x7f08002d;
	public static final int title_quit =0x7f080072;


	public static final int account_has_registered =0x7f080012;
	public static final int check_cancle =0x7f080022;
	public static final int none_search =0x7f080058;
	public static final int user_login =0x7f080077;
	public static final int ad_necessary=0x7f080017;
	public static final int ad_home=0x7f080016;
	public static final int feedback=0x7f08002f;
	public static final int register_new_account=0x7f080069;
	public static final int send_msg_to_phone_text=0x7f08006d;
	/**
	 * Empty constructor; all members are static, so an instance holds nothing.
	 */
	public StringRes(){	
	}
}
