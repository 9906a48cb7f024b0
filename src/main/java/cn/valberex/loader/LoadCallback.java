/*
 * Reports a loader's outcome, either a typed result with its context or a ResultCode.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.api.ResultCode;

public interface LoadCallback<T> {
    void onSuccess(Context context, T result);

    void onFailure(ResultCode code);
}
