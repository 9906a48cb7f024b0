package com.lostip.sdk.custom;

import java.io.Serializable;

/**
 * Stand-in for the Lostip custom-ad SDK (an ad service, not rebuilt): one ad as the app shows it.
 */
public class LostipCustomDetail implements Serializable {
    public String appName;
    public String appIconUrl;
    public String appDescription;
    public String pictureUrl;
}
