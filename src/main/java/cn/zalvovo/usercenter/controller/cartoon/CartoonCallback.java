/*
 * Receives a single cartoon; CartoonService passes it to each search result fragment.
 */
package cn.zalvovo.usercenter.controller.cartoon;

/**
 * cartoon 的callback
 *
 *
 */
public interface CartoonCallback {

    void onLoaded(Cartoon cartoon);
}
