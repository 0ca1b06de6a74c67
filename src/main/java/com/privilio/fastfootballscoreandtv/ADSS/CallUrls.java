package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.annotation.Keep;

import api.FormEncoded;
import api.FormField;
import api.PostRequest;

import retrofit2.Call;

/**
 * Retrofit builds the implementation by reflection, so these methods must survive code shrinking.
 */
@Keep
public interface CallUrls {

    @PostRequest("/LocalAds/nativeapi.php")
    Call<String> getslider();

    /**
     * AppClass sends request_for as "trads" or "details" for the same package.
     */
    @FormEncoded
    @PostRequest("/LocalAds/api.php")
    Call<String> getdata(@FormField("app_package") String reniew_id,
                          @FormField("request_for") String get_url
    );

    /**
     * Called once per install, from the first-launch branch in AppClass.
     */
    @FormEncoded
    @PostRequest("/LocalAds/appinstall_count.php")
    Call<String> postdwn(@FormField("packagename") String packagename

    );
}
