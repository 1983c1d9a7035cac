/*
 * Builds and caches one shared Retrofit client with a Gson converter, and rebuilds it only when
 * the resolved base URL changes.
 */
package com.dorrora.dorrora_hr.utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;

    //the system property dorrora.base_url points the app at another HR web service
    public static Retrofit getClient(String baseUrl) {
        String url = System.getProperty("dorrora.base_url", baseUrl);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // The normalized URL also matches the cached client's baseUrl text, so repeat calls reuse
        // the client.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
