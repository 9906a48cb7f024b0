/*
 * Empty final class with no members.
 */
package cn.privaren.pagerlib;

public final class PagerLibUtil {
}
