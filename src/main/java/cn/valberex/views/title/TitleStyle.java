/*
 * Maps the integer style attribute to a bar layout. fromValue returns NONE for any unmatched
 * value, such as 0 or 4.
 */
package cn.valberex.views.title;

/**
 * 标题栏样式
 */
public enum TitleStyle {
    FIRST(1),
    SECONDARY(2),
    NONE(3);

    private int value;

    private TitleStyle(int v) {
        value = v;
    }

    public static TitleStyle fromValue(int v) {
        for (TitleStyle t : TitleStyle.values()) {
            if (t.value == v) {
                return t;
            }
        }
        return NONE;
    }
}
