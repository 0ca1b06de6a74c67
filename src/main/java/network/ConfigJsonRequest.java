/*
 * A Volley GET request to a fixed settings address. The caller supplies both listeners, and the
 * response arrives already parsed as a JSONObject.
 */
package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The splash's request for the remote settings (APP_SETTINGS, PLACEMENT, EXTRA_DATA) from the
 * app's own server, the same host that serves LocalAds.
 */
public class ConfigJsonRequest extends JsonObjectRequest {
    public static final String SETTINGS_URL = "https://api.example/LocalAds/settings.php";

    public ConfigJsonRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Passing null as the request object means no JSON body is sent.
        super(Request.Method.GET, SETTINGS_URL, null, listener, errorListener);
    }
}
