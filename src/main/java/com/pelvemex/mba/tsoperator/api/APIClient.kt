package com.pelvemex.mba.tsoperator.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {

    /** Where the booking API answers: the stand-in server on this machine unless set otherwise. */
    var baseUrl = "http://127.0.0.1:8080/"

    private var retrofit: Retrofit? = null

    fun getClient(): Retrofit? {
        if (retrofit?.baseUrl()?.toString() != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }
}
