/*
 * Provides an HttpLoggingInterceptor and also implements several callback interfaces, each of
 * which reads the single source field as a different type. Kind matters only in zza_3. Every other
 * method casts source to the type it needs, so an instance works only for the methods that match
 * what it was built with.
 */
package app.network;

import android.content.Context;
import android.util.Base64;
import android.util.JsonWriter;

import okhttp3.logging.HttpLoggingInterceptor;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.c80;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.jl0;
import com.google.android.gms.internal.ads.p80;
import com.google.android.gms.internal.ads.st1;
import com.google.android.gms.internal.ads.xd0;
import com.google.android.gms.internal.ads.z70;
import com.google.android.gms.internal.ads.zn2;

import javax.inject.Provider;

public final class LoggingProvider implements Provider, b80, xd0, jb1, st1 {
    /**
     * Stores the instance and kind as given; nothing ties kind to the type of instance.
     */
    public LoggingProvider(final Object instance, int kind) {
        this.kind = kind;
        this.source = instance;
    }

    // Small bodies are written in Base64, large ones only as a digest
    @Override
    public void aUx(JsonWriter jsonWriter) {
        try {
            byte[] body = (byte[]) this.source;
            Object ignored = c80.Aux;
            jsonWriter.name("params").beginObject();
            // The length is the raw byte count, not the Base64 length. A 9999-byte body goes
            // inline as body; a 10000-byte body goes as bodydigest, and only when z70.AuN returns
            // non-null. bodylength is written in both cases.
            int length = body.length;
            // Base64.DEFAULT adds line breaks.
            String encoded = Base64.encodeToString(body, Base64.DEFAULT);
            if (length < 10000) {
                jsonWriter.name("body").value(encoded);
            } else {
                String digest = z70.AuN(encoded);
                if (digest != null) {
                    jsonWriter.name("bodydigest").value(digest);
                }
            }
            jsonWriter.name("bodylength").value(length);
            jsonWriter.endObject();
        } catch (Throwable thrown) {
            // Any Throwable leaves unwrapped, including a checked IOException from JsonWriter.
            throw rethrow(thrown);
        }
    }

    public void aux(Object obj) {
        // Locks on the gb1 itself, so other code synchronized on that object never sees the field
        // update and the jl0's Aux() call apart.
        synchronized ((gb1) this.source) {
            gb1 target = (gb1) this.source;
            target.aUx = ((jl0) obj).AuN;
            ((jl0) obj).Aux();
        }
    }

    @Override
    public Object get() {
        ((AppModule) this.source).getClass();
        // Each call builds a new interceptor.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // NONE: the request URLs carry the API token, and no URL or body goes to the device log.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        } else {
            logging.setLevel(level);
            return logging;
        }
    }

    @Override
    public Object zza() {
        // Each call wraps source, which must be a Context, in a new zn2.
        return new zn2((Context) this.source);
    }

    @Override
    public void zza_3() {
        // Kind 2 calls auX on a p80 source. Any other kind only takes and releases the gb1 lock,
        // which waits until any thread holding it, for example inside aux, is done.
        switch (kind) {
            case 2:
                ((p80) this.source).auX();
                break;
            default:
                synchronized ((gb1) this.source) {
                }
        }
    }

    public final int kind;
    public final Object source;

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
