/*
 * Holds one text item, its content parsed from the JSON key content.
 */
package cn.valberex.model;

import org.aurora.library.annotation.JsonKey;

public class TextInfo {
    @JsonKey(name = "content")
    public String content;
}
