/*
 * Turns a chapter response into a LoadCallback result. A chapter with content is split into
 * segments through ChapterLoader.buildSegments before delivery. A null chapter or content fails
 * with NO_DATA, and request errors pass their code through.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.ChapterInfo;

final class ChapterCallback extends Callback<ChapterInfo> {
    final LoadCallback callback;

    ChapterCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Context context, ChapterInfo data) {
        if (data != null && data.content != null) {
            data.segments = ChapterLoader.buildSegments(data);
            callback.onSuccess(context, data);
        } else {
            callback.onFailure(ResultCode.NO_DATA);
        }
    }

    @Override public void onError(Context context, ResultCode result) {
        callback.onFailure(result);
    }

    @Override public void onFinish(Context context, ResultCode result) {

    }
}
