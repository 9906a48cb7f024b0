/*
 * HttpUtil sends a body by POST and returns the reply as text. The String overload turns data into
 * bytes, and the InputStream overload forwards with no content type. The main post writes the
 * body, then reads the normal or error stream line by line. userAgent is a shared static that,
 * when set, is added to every later request.
 */
package cn.valberex.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpUtil {
	public static String userAgent;

	private static String readAllLines(BufferedReader reader)
			throws IOException {
		StringBuilder builder = new StringBuilder();
		String line;
		// A '\n' is appended after every line, so a one-line reply "ok" returns "ok\n".
		while ((line = reader.readLine()) != null) {
			builder.append(line).append('\n');
		}
		return builder.toString();
	}

	public static String post(URL url, InputStream data) throws IOException {
		return post(url, data, null);
	}

	public static String post(URL url, InputStream data, String contentType)
			throws IOException {
		HttpURLConnection urlConn = null;
		OutputStream os = null;
		BufferedReader reader = null;
		if (url.getProtocol().toLowerCase().equals("https")) {
			// Relies on the platform's default certificate and hostname checks
			HttpsURLConnection httpsUrlConn = (HttpsURLConnection) url
					.openConnection();
			urlConn = httpsUrlConn;
		} else {
			urlConn = (HttpURLConnection) url.openConnection();
		}
		applyUserAgent(urlConn);
		urlConn.setRequestMethod("POST");
		// Connect timeout of 15 × 1000 = 15 000 ms.
		urlConn.setConnectTimeout(1000 * 15);
		urlConn.setDoOutput(true);
		urlConn.setRequestProperty("connection", "close");
		if (contentType != null) {
			urlConn.setRequestProperty("Content-Type", contentType);
		}
		try {
			os = urlConn.getOutputStream();
			copyStream(data, os);
		} finally {
			if (os != null) {
				os.close();
			}
		}

		urlConn.connect();
		try {
			if (urlConn.getInputStream() != null) {
				reader = new BufferedReader(new InputStreamReader(
						urlConn.getInputStream()), 512);
			}
		} catch (IOException e) {
			// Fall back to the error body when the server answers with an error status
			if (urlConn.getErrorStream() != null) {
				reader = new BufferedReader(new InputStreamReader(
						urlConn.getErrorStream()), 512);
			}
		}

		// If neither stream can be read, the empty string is returned, which RequestTask treats as
		// no reply.
		String result = "";
		if (reader != null) {
			result = readAllLines(reader);
			reader.close();
		}
		return result;
	}

	public static String post(URL url, String data) throws IOException {
		// getBytes uses the platform default charset.
		return post(url, new ByteArrayInputStream(data.getBytes()));
	}

	private static void copyStream(InputStream input, OutputStream ouput)
			throws IOException {
		// Starts at 1 only to enter the loop, which ends once read returns -1 or 0.
		int bytesRead = 1;
		byte[] buffer = new byte[512];

		while (bytesRead > 0) {
			bytesRead = input.read(buffer);
			if (bytesRead > 0) {
				ouput.write(buffer, 0, bytesRead);
			}
		}
	}

	private static void applyUserAgent(HttpURLConnection conn) {
		if (userAgent != null)
			conn.setRequestProperty("User-Agent", userAgent);
	}

}
