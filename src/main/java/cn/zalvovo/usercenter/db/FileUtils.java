package cn.zalvovo.usercenter.db;

import java.io.File;

public class FileUtils {

	/**
	 * Delete 方法
	 * 
	 * @param path
	 *            db_name path
	 */
	public static boolean deleteFile(String path) {
		// Returns false for a missing path or a directory; only regular files are deleted.
		File file = new File(path);
		if (file.isFile() && file.exists()) {
			return file.delete();
		}
		return false;
	}

}
