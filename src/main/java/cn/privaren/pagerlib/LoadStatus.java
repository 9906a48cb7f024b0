/*
 * Load state of a page item: PENDING shows a spinner, READY shows text.
 */
package cn.privaren.pagerlib;

public enum LoadStatus {
    PENDING,
    READY
}
