/*
 * Puts ads from the ad SDK back into a rank list whose ad rows RankLoader.filterAds removed, using
 * the original indices in ascending order. Both SDK outcomes, a(datas) with results and a(code,
 * msg) on error, deliver the list to the caller.
 */
package cn.valberex.loader;

import android.content.Context;

import cn.valberex.model.CartoonInfo;

import com.lostip.sdk.custom.LostipCustomDetail;
import com.lostip.sdk.custom.b;

import java.util.List;

final class AdInsertCallback extends b<List<LostipCustomDetail>> {
    final List items;
    final List<Integer> adPositions;
    final LoadCallback callback;
    final Context context;

    AdInsertCallback(List items, List<Integer> adPositions, LoadCallback callback, Context context) {
        this.items = items;
        this.adPositions = adPositions;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int code, String msg) {
        callback.onSuccess(context, items);
    }

    @Override
    public void a(List<LostipCustomDetail> datas) {
        if (datas != null) {
            for (int j = 0; j < adPositions.size(); j++) {
                // Slots beyond the number of returned ads stay empty.
                if (datas.size() > j) {
                    CartoonInfo adInfo = new CartoonInfo();
                    adInfo.isAd = 1;
                    adInfo.detail = datas.get(j);
                    // Ascending indices make each insert land where its ad was. For example,
                    // [A,ad,B,ad] became [A,B] with positions [1,3]; inserting at 1 gives [A,x,B],
                    // then at 3 gives [A,x,B,y].
                    items.add(adPositions.get(j).intValue(), adInfo);
                }
            }
        }
        // Without ads the list is still delivered, as in a(code, msg).
        callback.onSuccess(context, items);
    }
}
