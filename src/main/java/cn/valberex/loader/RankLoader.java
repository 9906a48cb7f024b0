/*
 * Loads paged rank lists by rank type code. Each response goes through its own callback to
 * filterAds, which removes the ad rows and, when there were any, has the ad SDK fill them through
 * AdInsertCallback.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.api.RequestApi;
import cn.valberex.model.CartoonInfo;
import cn.valberex.model.RankType;

import com.lostip.sdk.custom.a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RankLoader {
    public static void loadPopular(Context context, int page, int size, LoadCallback<List<CartoonInfo>> callback) {
        RequestApi.queryBooksByPage(context, RankType.RANK_POPULAR.code, page, size, new RankPopularCallback(callback));
    }

    public static void loadComment(Context context, int page, int size, LoadCallback<List<CartoonInfo>> callback) {
        RequestApi.queryBooksByPage(context, RankType.RANK_COMMENT.code, page, size, new RankCommentCallback(callback));
    }

    // Remembers the ad slots, removes them, and asks the ad SDK to fill them again
    static void filterAds(Context context, List<CartoonInfo> data, LoadCallback<List<CartoonInfo>> callback) {
        // Each load keeps its own positions, as another load may be filtered before its ads return.
        List<Integer> adPositions = new ArrayList<Integer>();

        // The first pass records the ad indices in the original list in ascending order; removing
        // rows in this same pass would shift them.
        for (int i = 0; i < data.size(); i++) {
            CartoonInfo info = data.get(i);
            if (info.isAd == 1) {
                adPositions.add(i);
            }
        }

        // The second pass removes the ad rows through the iterator, which avoids a
        // ConcurrentModificationException.
        Iterator<CartoonInfo> itr = data.iterator();
        while (itr.hasNext()) {
            if (itr.next().isAd == 1) {
                itr.remove();
            }
        }

        // With no ad rows the list is delivered now. Otherwise one ad is requested per slot, so
        // ads at 2 and 5 ask for 2.
        if (adPositions.size() == 0) {
            callback.onSuccess(context, data);
        } else {
            a.a(context, 0, adPositions.size(), new AdInsertCallback(data, adPositions, callback, context));
        }
    }
}
