// Stand-in for android-networking (com.amitshekhar.android, not served): the holder of its shared OkHttp client, which AppClass sets.
package networking;

import okhttp3.OkHttpClient;

public final class HttpClientProvider {
    public static OkHttpClient client;
}
