package cn.valberex.model;

import org.aurora.library.c.a;

public class RsUrlInfo {
    /**
     * Stored by AdInfoCallback when the app-info query returns a non-null result.
     */
    @a(a = "rsurl")
    public String rsUrl;
}
