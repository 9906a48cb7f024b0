package com.norvolor.appupdate.report;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * upload implementation. Use Volley Request to upload the report data
 *
 */
class ReportUploader {
	public RequestQueue requestQueue;
	private StringRequest request;
	private Context context;
	
	public ReportUploader(Context context) {
		this.context = context;
		// Each uploader starts its own Volley request queue; the upload listeners stop it once its
		// one request is answered.
		this.requestQueue = Volley.newRequestQueue(context);

        UploadConfig configure = new UploadConfig();
        configure.context = context;
        configure.requestQueue = requestQueue;
        // Registers this uploader's context and queue with UploadManager every time one is built.
        UploadManager.getInstance().setConfig(configure);
	}
    
    /**
     * upload with report data
     * @param reportUrl url
     * @param reportTask report data
     */
	public void send(String reportUrl, ReportTask reportTask) {    
	    // Add the request to the queue
	    requestQueue.add(createRequest(reportUrl, reportTask));
	}
    
    /**
     * volley POST request for url with reportData
     * @param reportUrl url
     * @param reportTask report data
     * @return request
     */
	protected StringRequest createRequest(String reportUrl, ReportTask reportTask) {
		// The request body comes from reportTask.data, and both listeners get the same task.
		request =  new ReportRequest(this, Request.Method.POST, reportUrl,
	        new UploadListener(this, reportTask),
	        new UploadErrorListener(this, reportTask),
	        reportTask);	
		return request;
	}

}
