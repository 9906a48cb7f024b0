/*
 * Builds the ad view for a numeric layout type. Codes 1 to 6 each create a new instance of one
 * BaseAdView subclass with the given context.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.views.adview.AdAppAView;
import cn.valberex.views.adview.AdBanner;
import cn.valberex.views.adview.AdBannerPageView;
import cn.valberex.views.adview.AdImageAView;
import cn.valberex.views.adview.AdImageBView;
import cn.valberex.views.adview.AdInformationView;
import cn.valberex.views.adview.BaseAdView;

public class AdViewFactory {
    public static BaseAdView createAdView(Context context, int type) {
        BaseAdView adView = null;
        switch (type) {
            case 1:
                adView = new AdBannerPageView(context);
                break;

            case 2:
                adView = new AdBanner(context);
                break;

            case 3:
                adView = new AdImageAView(context);
                break;

            case 4:
                adView = new AdImageBView(context);
                break;

            case 5:
                adView = new AdInformationView(context);
                break;

            case 6:
                adView = new AdAppAView(context);
                break;
        }

        return adView;
    }
}
