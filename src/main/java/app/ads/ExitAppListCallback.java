/*
 * Retrofit callback for a string body that holds a JSON object of numbered app entries. On a
 * successful, non-empty response it builds an AppItem from each entry's name, icon URL and
 * package, then appends it to AppState.appList. Failures are only logged, but a JSON error partway
 * through keeps the items added before it.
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
 * Fills the shared AppState.appList from a JSON object whose keys are item numbers.
 */
public final class ExitAppListCallback implements Callback<String> {


     public final AppClass appClass;

    public ExitAppListCallback(AppClass appClass) {
        this.appClass = appClass;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // The body is logged before the success check, so a response that was not successful logs
        // null here.
        Log.e("ResponseExit", String.valueOf(response.body()));
        // Nothing is parsed when response.isSuccessful() is false.
        if (!response.isSuccessful()) {
            return;
        }
        String body = response.body();
        if (body != null) {
            Log.e("onSuccess", body);
            try {
                JSONObject jsonObject = new JSONObject(body);
                // Reads keys "1" through length()-1; each entry needs app_name, app_icon and
                // app_package.
                for (int i = 1; i < jsonObject.length(); i++) {
                    JSONObject appObject = jsonObject.getJSONObject(String.valueOf(i));
                    // getString throws JSONException when a field is missing, and that ends the
                    // whole loop.
                    String appName = appObject.getString("app_name");
                    String appIcon = appObject.getString("app_icon");
                    String appPackage = appObject.getString("app_package");
                    Log.e("Respo", appName);
                    AppItem appItem = new AppItem();
                    appItem.iconUrl = appIcon;
                    appItem.name = appName;
                    appItem.packageName = appPackage;
                    // Appends without clearing, so a repeated call adds the same apps again.
                    AppState.appList.add(appItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        Log.i("onEmptyResponse", "Returned empty response");
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Log.e("WEEE", String.valueOf(t.getMessage()));
    }
}
