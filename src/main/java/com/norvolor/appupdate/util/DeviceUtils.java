/*
 * Static helpers that read the app's version code from the package manager, turn two millisecond
 * timestamp strings into a whole-day gap, and read a lower-cased, letters-and-digits-only device
 * id.
 */
package com.norvolor.appupdate.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/** 设备工具类 */
public class DeviceUtils {

    /** 得到应用的版本号 */
    public static int getVersionCode(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
    
    /**天数计算,通过两个时间戳比较前后相差了多少天*/
    public static int getDaysBetween(String currentTime, String savedTime){
    	 long diff = Long.valueOf(currentTime)-Long.valueOf(savedTime);//这样得到的差值是毫秒级别
         // Integer division truncates: a 36-hour gap (129600000 ms) gives 1, and a negative gap
         // gives a negative count.
         long days = diff / (1000 * 60 * 60 * 24);
         return (int) days;
    }

    /**
     * 获取Android唯一的设备id
     */
    @SuppressLint("DefaultLocale")
    public static String getDeviceId(Context context) {
    	String deviceId = "E12345678";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any failure here, including a null id from the manager, is caught and leaves the
            // default value assigned above.
            deviceId = tm.getDeviceId().toLowerCase();
        } catch (Throwable ignored) {
        }
        if (deviceId == null) return null;
        return deviceId.replaceAll("[^\\da-zA-Z]*", "");
    }

}
