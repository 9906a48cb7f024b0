/*
 * Host callbacks: UserCenterManager reads getContext in bind and calls the resume and pause hooks
 * on navigation events.
 */
package cn.zalvovo.usercenter;

import android.content.Context;

public interface UserCenterBinder {

    Context getContext();

    void resumeUserCenter();

    void pauseUserCenter();
}
