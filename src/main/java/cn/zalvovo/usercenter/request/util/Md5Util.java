/*
 * Returns the hex-encoded MD5 of a string or byte array using one shared MessageDigest, or null
 * when MD5 is unavailable.
 */
package cn.zalvovo.usercenter.request.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 util
 */
public final class Md5Util {

  private static MessageDigest digest = null;

  static {
    try {
      digest = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
  }

  public static String md5(String key) {
    // String bytes use the platform default charset.
    return md5(key.getBytes());
  }

  public static String md5(byte[] key) {
    if (digest == null) {
      return null;
    }
    digest.update(key);
    return HexUtil.toHex(digest.digest());
  }
}
