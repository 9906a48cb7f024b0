/*
 * Holds a single content string parsed from the JSON key content.
 */
package cn.valberex.model;

import org.aurora.library.annotation.JsonKey;

public class ContentInfo {
    @JsonKey(name = "content")
    public String content;
}
