package cn.zalvovo.usercenter.netroid;

import android.content.Context;

import com.android.volley.toolbox.NoCache;

import cn.zalvovo.usercenter.netroid.cache.DiskCache;

/**
 * Stand-in for the Netroid library (not served by a registry): the subset the user center calls,
 * written over Volley. Entry point that makes a started request queue.
 */
public final class Netroid {

    /** A started queue; without a disk cache, responses are not kept. */
    public static RequestQueue newRequestQueue(Context context, DiskCache diskCache) {
        RequestQueue queue = diskCache == null ? new RequestQueue(new NoCache()) : new RequestQueue(diskCache);
        queue.start();
        return queue;
    }
}
