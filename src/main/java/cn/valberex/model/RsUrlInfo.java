/*
 * Holds the share URL parsed from the rsurl JSON key.
 */
package cn.valberex.model;

import org.aurora.library.annotation.JsonKey;

public class RsUrlInfo {
    @JsonKey(name = "rsurl")
    public String rsUrl;
}
