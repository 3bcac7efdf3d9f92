package com.jalvabex.work.utils;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory for the app's HTTPS connections: the platform's, which checks server
 * certificates against the system's trusted authorities.
 */
public class SSLSocketClient {
    public static SSLSocketFactory getSSLSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
