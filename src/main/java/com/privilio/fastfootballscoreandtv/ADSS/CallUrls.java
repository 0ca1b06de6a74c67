/*
 * Retrofit service for the ad backend: each method describes one POST, and its raw response body
 * comes back as a String through the scalars converter that AppClass adds.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.annotation.Keep;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Call;

/**
 * Keeps code shrinking from removing or renaming the interface, since Retrofit builds its
 * implementation at runtime from these methods and annotations.
 */
@Keep
public interface CallUrls {

    @POST("/LocalAds/nativeapi.php")
    Call<String> getslider();

    @FormUrlEncoded
    @POST("/LocalAds/api.php")
    Call<String> getdata(@Field("app_package") String packageName,
                          @Field("request_for") String requestFor
    );

    @FormUrlEncoded
    @POST("/LocalAds/appinstall_count.php")
    Call<String> postdwn(@Field("packagename") String packagename

    );
}
