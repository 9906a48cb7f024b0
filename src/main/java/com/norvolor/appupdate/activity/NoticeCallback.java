/*
 * Turns the notice response into calls on every CountListener held by NoticeManager: a count when
 * the server supplies one, otherwise a plain ready signal.
 */
package com.norvolor.appupdate.activity;

import com.norvolor.appupdate.model.UpdateInfo;
import com.norvolor.appupdate.request.ErrorCode;
import com.norvolor.appupdate.request.ResponseHandler;
import com.norvolor.appupdate.request.UpdateResponse;

import java.util.Iterator;

class NoticeCallback extends ResponseHandler<UpdateInfo> {
    final NoticeManager manager;

    NoticeCallback(NoticeManager noticeManager) {
        this.manager = noticeManager;
    }

    @Override
    public void onError(UpdateInfo res,
			UpdateResponse response, ErrorCode err) {
        // A failed request still completes every listener with onReady, so none is left waiting
        // for a count.
        Iterator iterator = this.manager.listeners.iterator();
        while (iterator.hasNext()) {
        	((CountListener) iterator.next()).onReady();
        }
    }

    @Override
    public void onSuccess(UpdateInfo res, UpdateResponse response, Object extra) {
        if (res != null) {
            for (Iterator iterator = this.manager.listeners.iterator(); iterator
					.hasNext();) {
				CountListener l = (CountListener) iterator.next();
				// The count is a boxed Integer, so null means the response carried no count; for
				// example, a count of 3 goes out as onCount(3).
				if (res.noticeCount != null) {
                    l.onCount(res.noticeCount);
                } else {
                    l.onReady();
                }
			}
        } else{
		Iterator iterator = this.manager.listeners.iterator();
		while (iterator.hasNext()) {
			((CountListener) iterator.next()).onReady();
		
        }
        }
    }
}
