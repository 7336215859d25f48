/*
 * Lazily builds one Retrofit service on the first get and returns that same service from then on;
 * synchronized keeps two threads from building it twice. The Context is read only on the first
 * call. Responses are parsed by Gson and delivered as RxJava 2 Observables.
 */
package com.jalbevo.shoppingguide.network;

import android.content.Context;

import com.dataoke.shoppingguide.app593931.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service on the base URL of the string resource api_base_url.
 */
public class ApiClient {

    private static ApiService service;

    public static synchronized ApiService get(Context context) {
        if (service == null) {
            // Retrofit rejects a base URL that does not end with a slash, so the string resource
            // must end with one.
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
