/*
 * Holds a size and a show flag parsed from JSON, with is_show mapped to showFlag.
 */
package cn.valberex.model;

import org.aurora.library.annotation.JsonKey;

public class SwitchInfo {
    @JsonKey(name = "size")
    public int size;

    @JsonKey(name = "is_show")
    public int showFlag;
}
