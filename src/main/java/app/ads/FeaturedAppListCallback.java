/*
 * Retrofit callback for a string body holding a JSON object of numbered app entries. A successful
 * non-null body is parsed entry by entry into AppItem objects that go straight into the static
 * list AppState.featuredApps. A null body logs an empty-response line, and a failed call only logs
 * its message.
 */
package app.ads;

import android.util.Log;

import com.privilio.fastfootballscoreandtv.ADSS.AppClass;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the app list response into AppState.featuredApps. Items are only appended here and never
 * cleared, so a second response adds duplicates.
 */
public final class FeaturedAppListCallback implements Callback<String> {
    public final AppClass app;

    public FeaturedAppListCallback(AppClass app) {
        this.app = app;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // Runs before the success check, so an error response, whose body Retrofit leaves null,
        // logs the text null.
        Log.e("Responsestringddd", String.valueOf(response.body()));
        // A non-successful response is dropped without even the empty-response log.
        if (!response.isSuccessful()) {
            return;
        }
        String body = response.body();
        if (body != null) {
            Log.i("onSuccess", body);
            AppClass appClass = app;
            String json = response.body(); 
            InHouseAd selectedAd = AppClass.selectedAd;
            appClass.getClass();
            try {
                // Each item is appended as soon as it is built, so an exception partway leaves the
                // earlier items in the list; for example, a bad entry 3 keeps entries 1 and 2.
                JSONObject root = new JSONObject(json);
                Log.e("dcndc", json);
                // Reads keys "1" up to length-1. A root with 5 entries yields items "1" through
                // "4". A missing numbered key throws a JSONException.
                for (int i = 1; i < root.length(); i++) {
                    JSONObject jsonObject = root.getJSONObject(String.valueOf(i));
                    // getString throws JSONException if a key is missing, which ends the loop for
                    // all later entries.
                    String appName = jsonObject.getString("tapp_name");
                    String appIcon = jsonObject.getString("tapp_icon");
                    String appPackage = jsonObject.getString("tapp_package");
                    Log.e("Respo", appName);
                    AppItem item = new AppItem();
                    item.iconUrl= appIcon;
                    item.name= appName;
                    item.packageName= appPackage;
                    AppState.featuredApps.add(item);
                }
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        Log.i("onEmptyResponse", "Returned empty response");
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Log.e("WEEE", String.valueOf(t.getMessage()));
    }
}
