package com.norvolor.appupdate.report;

import java.io.Serializable;

/**
 * Report Data Model
 */
@DbTable(tableName = "cache")
public class Report implements Serializable {

    /**
     * Maps to the INTEGER PRIMARY KEY of cache. deleteReport matches rows on it. Null until the
     * row is stored, so that SQLite assigns the key.
     */
    @DbColumn(name = "report_id")
    public Integer reportId;

    @DbColumn(name = "report_data")
    public String reportData;//缓存中reportUrl和reportData都是base64编码过的

    @DbColumn(name = "report_url")
    public String reportUrl;
}
