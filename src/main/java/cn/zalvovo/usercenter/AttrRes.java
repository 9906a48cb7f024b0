/*
 * Declares no members, so there is nothing here to read.
 */
package cn.zalvovo.usercenter;

public final class AttrRes {

}
