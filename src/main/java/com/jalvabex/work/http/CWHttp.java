/*
 * Holds one OkHttpClient for the life of the process and a Retrofit CWApi built on it. The
 * interceptor reads the token from ACache for each request, so a new login or a cleared cache
 * applies from the next request without a rebuild. getSellApi reads the cached root each time,
 * adds a trailing slash and builds the API again only when that root differs from the last one.
 */
package com.jalvabex.work.http;

import android.text.TextUtils;

import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.utils.Constant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's API. The server root is the cached "rooturl" (else
 * Constant.DEFAULT_URL) and every request carries the cached token in the accessToken header.
 */
public class CWHttp {
    /**
     * Created when the class loads, so there is one client and connection pool per process.
     */
    private static final CWHttp INSTANCE = new CWHttp();
    private final OkHttpClient client;
    private String baseUrl;
    private CWApi sellApi;

    private CWHttp() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read when each request is sent, not when the client is
                        // built.
                        String token = BaseApplication.getACache().getAsString("user_token");
                        Request.Builder builder = chain.request().newBuilder();
                        // If there is no token or it is empty, the request goes out without an
                        // accessToken header.
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("accessToken", token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
    }

    public static CWHttp getInstance() {
        return INSTANCE;
    }

    /**
     * The API for the current server root; rebuilt when the cached root changes.
     */
    public synchronized CWApi getSellApi() {
        String root = BaseApplication.getACache().getAsString(Constant.ROOT_URL);
        if (TextUtils.isEmpty(root)) {
            root = Constant.DEFAULT_URL;
        }
        // Retrofit rejects a base URL that does not end in "/", and a normalized root compares
        // equal to the stored baseUrl on later calls.
        if (!root.endsWith("/")) {
            root = root + "/";
        }
        // The API is rebuilt only on the first call or when the root changes, so the same root
        // reuses one CWApi.
        if (sellApi == null || !root.equals(baseUrl)) {
            sellApi = new Retrofit.Builder()
                    .baseUrl(root)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(CWApi.class);
            baseUrl = root;
        }
        return sellApi;
    }
}
