/*
 * Runs ReadPager's navigation on the handler's thread: 0 pages back, 1 forward, 2 reports a center
 * click; other codes are ignored.
 */
package cn.valberex.views.read;

import android.os.Handler;
import android.os.Message;

class ReadPagerHandler extends Handler {
	final ReadPager pager;

	ReadPagerHandler(ReadPager pager) {
		this.pager = pager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			pager.previousPage();
			break;
		case 1:
			pager.nextPage();
			break;
		case 2:
			if (pager.clickListener != null) {
				pager.clickListener.onCenterClick();
			}
			break;
		}
	}
}
