package cn.privaren.pagerlib;

/**
 * View ids for findViewById. An id not present in the inflated layout makes the lookup return
 * null.
 */
public final class ViewIds {
    public static final int item_touch_helper_previous_elevation = 2131623943;
    public static final int img_loading = 2131624300;
    public static final int list_string = 2131624088;
    public static final int txt_content = 2131624299;
}
