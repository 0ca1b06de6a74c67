/*
 * Retrofit callback with no state of its own, so one instance can serve any number of calls.
 */
package app.install;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The install report's answer is not used; both outcomes are only logged.
 */
public final class InstallCountCallback implements Callback<String> {
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // isSuccessful is not checked, so an error status such as 500 is logged the same way as
        // 200.
        Log.i("InstallCount", "install reported: " + response.code());
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Log.e("InstallCount", String.valueOf(t.getMessage()));
    }
}
