package com.norvolor.appupdate.report;

import java.io.File;

/**
 * File Operation Util
 *
 */
public class FileUtils {

    /**
     * Delete file with file name
     * @param filePath file name
     * @return results of deleting
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns false for directories and missing paths, without touching them.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }
}
