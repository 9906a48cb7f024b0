/*
 * Checks each TLS hostname by passing it to the HttpsURLConnection default verifier at call time,
 * adding no rules of its own.
 */
package com.norvolor.appupdate.request;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class DelegatingHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
