/*
 * Holds one int constant, set in the static block rather than inline.
 */
package cn.zalvovo.usercenter;

public final class AnimRes {

    public static final int fragment_translate_in;

    static {
        fragment_translate_in = 2131099648;
    }

}
