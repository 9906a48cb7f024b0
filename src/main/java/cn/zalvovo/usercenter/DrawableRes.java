package cn.zalvovo.usercenter;

/**
 * Exposes fixed int constants, one per name. Most are set inline, and seven are set in the static
 * block at the end. Values rise with the alphabetical order of the names, as written, so
 * icon_tag_focus at 2130837615 sits between icon_search at 2130837610 and iocn_login_qq at
 * 2130837622.
 */
public final class DrawableRes {

    public static final int bg_white_corners = 2130837570;

    public static final int btn_dow_nor_h = 2130837572;

    public static final int btn_login_normal = 2130837573;

    public static final int btn_login_press = 2130837574;

    public static final int btn_reg_normal = 2130837575;

    public static final int btn_reg_press = 2130837576;

    public static final int ico_unlogged = 2130837597;

    public static final int icon_next = 2130837605;

    public static final int icon_pr_ce = 2130837606;

    public static final int icon_pr_new = 2130837607;

    public static final int icon_pr_re = 2130837608;

    public static final int icon_pr_set = 2130837609;

    public static final int icon_search = 2130837610;

    /**
     * Set in the static block, not inline, so it is read at run time and cannot be a switch case
     * label.
     */
    public static final int icon_tag_focus;

    public static final int icon_tu;

    public static final int iocn_login_qq = 2130837622;

    public static final int iocn_login_wx = 2130837623;

    public static final int iocn_login_xl = 2130837624;

    public static final int rin_photo;

    public static final int selector_btn_login = 2130837632;

    public static final int selector_btn_register = 2130837633;

    public static final int shadow_down_gray;

    public static final int shadow_down_green;

    public static final int shadow_down_white;

    public static final int shadow_full_white;

    public static final int shadow_right = 2130837641;

    public static final int shape_editor_bg = 2130837643;

    public static final int shape_get_code_btn = 2130837644;

    public static final int shape_oval = 2130837645;

    public static final int shape_search = 2130837646;

    public static final int user_center_loading = 2130837656;

    static {
        icon_tag_focus = 2130837615;
        icon_tu = 2130837616;
        rin_photo = 2130837630;
        shadow_down_gray = 2130837637;
        shadow_down_green = 2130837638;
        shadow_down_white = 2130837639;
        shadow_full_white = 2130837640;
    }

}
