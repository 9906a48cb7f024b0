package com.lostip.sdk.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Lostip custom-ad SDK (an ad service, not rebuilt): it answers each request, on
 * the main thread, with the asked number of plain ads whose pictures the local server serves,
 * and logs the clicks (tag "lostip").
 */
public final class a {
    private static final String PICTURES = "http://server.example/pictures/";

    /** Sets the app key. */
    public static void a(String appKey) {
        Log.i("lostip", "app key " + appKey);
    }

    /** Starts or resumes the SDK. */
    public static void a(Context context) {
    }

    /** Releases the SDK. */
    public static void b(Context context) {
    }

    /** Asks for count ads from start; the listener gets them on the main thread. */
    public static void a(Context context, int start, int count, b<List<LostipCustomDetail>> listener) {
        List<LostipCustomDetail> ads = new ArrayList<LostipCustomDetail>();
        for (int i = start; i < start + count; i++) {
            LostipCustomDetail ad = new LostipCustomDetail();
            ad.appName = "广告 " + (i + 1);
            ad.appDescription = "广告 " + (i + 1) + " 的介绍";
            ad.appIconUrl = PICTURES + "cover" + (i % 4 + 1) + ".png";
            ad.pictureUrl = PICTURES + "page" + (i % 3 + 1) + ".png";
            ads.add(ad);
        }
        new Handler(Looper.getMainLooper()).post(new Delivery(listener, ads));
    }

    /** Records a click on an ad. */
    public static void a(Context context, LostipCustomDetail detail) {
        Log.i("lostip", "click " + (detail == null ? null : detail.appName));
    }

    private static class Delivery implements Runnable {
        final b<List<LostipCustomDetail>> listener;
        final List<LostipCustomDetail> ads;

        Delivery(b<List<LostipCustomDetail>> listener, List<LostipCustomDetail> ads) {
            this.listener = listener;
            this.ads = ads;
        }

        @Override
        public void run() {
            listener.a(ads);
        }
    }
}
