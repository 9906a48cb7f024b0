/*
 * Sends one request body by POST to a URL and turns the reply into an UpdateResponse. send chooses
 * an HTTPS or plain connection by protocol. For HTTPS it resets the shared default socket factory
 * and sets the common hostname verifier. It then applies the optional user agent and a 10-second
 * read timeout and writes the body built by the RequestBuilder. It parses the success stream, or
 * on IOException the error stream. Every exception ends as a NET_ERROR response, so callers only
 * need to inspect the returned object.
 */
package com.norvolor.appupdate.request;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * 网络请求协议类
 */
public class HttpPostClient {

    /**
     * Applied to every connection when non-null; null leaves the platform default agent.
     */
    public static String userAgent = null;
    /**
     * One DelegatingHostnameVerifier instance is shared by every HTTPS connection this class
     * opens.
     */
    static final HostnameVerifier hostnameVerifier = new DelegatingHostnameVerifier();

    /**
     * Never throws: failures map to NET_ERROR. Returns null when the connection gives no input
     * stream.
     */
    public static UpdateResponse send(URL url, RequestBuilder request) {
        UpdateResponse response = null;
        HttpURLConnection urlConnection = null;
        DataOutputStream ds = null;
        InputStream responseInputStream = null;
        try {
            String protocol = url.getProtocol();
            // The comparison ignores case, so a URL written with an upper-case HTTPS scheme also
            // takes this branch.
            if(protocol.toLowerCase(Locale.getDefault()).equals("https")) {
                // Replaces the process-wide default SSL socket factory on every HTTPS send, before
                // this connection is opened.
                initSslContext();

                // An https URL opens an HttpsURLConnection, which makes the cast hold; the
                // verifier must be set before the connection is made.
                HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                https.setHostnameVerifier(hostnameVerifier);
                urlConnection = https;
            } else {
                urlConnection = (HttpURLConnection) url.openConnection();
            }

            applyUserAgent(urlConnection);
            // Only the read timeout is set; the connect timeout keeps the platform default.
            urlConnection.setReadTimeout(10 * 1000);
            urlConnection.setRequestMethod("POST");
            // Output must be enabled before getOutputStream, which otherwise throws.
            urlConnection.setDoOutput(true);
            // Asks the server to close after one exchange, so no connection is reused.
            urlConnection.setRequestProperty("connection",
                    "close");

            // Getting the output stream already connects, so the later connect() has no further
            // effect.
            ds = new DataOutputStream(urlConnection.getOutputStream());
            // An unfilled request still writes a zero-length body.
            ds.write(request.getBody());
            ds.flush();
            // Closing finishes the request body so the reply can be read.
            ds.close();

            urlConnection.connect();
            try {
                responseInputStream = urlConnection.getInputStream();
                if (responseInputStream != null) {
                    response = UpdateResponse.parse(request, new DataInputStream(responseInputStream));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // NET_ERROR is set first, so the result stays an error when the connection has no
                // error stream.
                response = UpdateResponse
                        .ofError(ErrorCode.NET_ERROR);
                // Non-2xx replies throw above; the error body is read but always maps to
                // NET_ERROR.
                responseInputStream = urlConnection.getErrorStream();
                if (responseInputStream != null) {
                    response = UpdateResponse
                            .parseError(request, new DataInputStream(responseInputStream));
                }
            } finally {
                // Closes whichever stream was read, success or error, even when parsing throws.
                if (responseInputStream != null) {
                    responseInputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            response = UpdateResponse
                    .ofError(ErrorCode.NET_ERROR);
        } catch (Exception e) {
            e.printStackTrace();
            response = UpdateResponse
                    .ofError(ErrorCode.NET_ERROR);
        }
        return response;
    }

    /**
     * Set the default SSL socket factory using the system trust store
     */
    private static void initSslContext() {
        try {
            // Each call builds a new TLS context; if that fails the earlier default factory stays
            // and the send goes on.
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null managers select the platform default key and trust stores.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before connecting, since request properties cannot be set on an open connection.
     */
    private static void applyUserAgent(HttpURLConnection connection) {
        if(userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
    }
}
