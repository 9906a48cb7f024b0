package cn.zalvovo.usercenter.netroid.cache;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Stand-in for Netroid's disk cache (Netroid subset, see cn.zalvovo.usercenter.netroid.Netroid):
 * Volley's disk cache in the given folder, bounded in bytes.
 */
public class DiskCache extends DiskBasedCache {

    public DiskCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}
