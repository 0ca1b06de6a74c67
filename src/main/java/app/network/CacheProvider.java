/*
 * Serves two roles through the same pair of untyped fields, and the constructor decides which
 * role. Built with no arguments, first is a HashMap from names to nUH handlers and second is a
 * CoM9_2 fallback, and evaluate dispatches nuF_2 calls by name through them. Built with an
 * AppModule and a context Provider, get creates the OkHttp response cache. Calling a method that
 * belongs to the other role fails on its casts with a ClassCastException.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import com.privilio.fastfootballscoreandtv.ADSS.AppClass;
import com.google.android.gms.internal.ads.gh2;
import com.google.android.gms.internal.ads.su0;
import com.google.android.gms.internal.measurement.COZ_2;
import com.google.android.gms.internal.measurement.COm2_2;
import com.google.android.gms.internal.measurement.CoM9_2;
import com.google.android.gms.internal.measurement.NUI_2;
import com.google.android.gms.internal.measurement.NUL_2;
import com.google.android.gms.internal.measurement.NuU_2;
import com.google.android.gms.internal.measurement.PrK_2;
import com.google.android.gms.internal.measurement.cOB1_2;
import com.google.android.gms.internal.measurement.coM8_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.nUH;
import com.google.android.gms.internal.measurement.nuF_2;
import com.google.android.gms.internal.measurement.zzbl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;
import okhttp3.Cache;

public final class CacheProvider implements Provider, su0
{
    public final Object first;
    public final Object second;

    /**
     * Stores both values as given; which methods then work depends on their runtime types.
     */
    public CacheProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Maps every name of the handler to the handler itself
    public void register(nUH handler) {
        // Each key is the zzb().toString() of a zzbl entry in the handler's list; a name seen
        // again overwrites the earlier handler, so the last registration wins.
        for (zzbl entry : (ArrayList<zzbl>) handler.aux) {
            String name = entry.zzb().toString();
            ((Map) first).put(name, handler);
        }
    }

    /**
     * Runs h2_2.aUx on the scope before anything else. A nuF_2 value goes to its registered
     * handler, or to the CoM9_2 fallback for an unknown name, through aux with the name, scope and
     * argument list. Any other value is returned unchanged.
     */
    public COZ_2 evaluate(j1_2 scope, COZ_2 value) {
        h2_2.aUx(scope);
        if (value instanceof nuF_2) {
            nuF_2 call = (nuF_2) value;
            ArrayList arguments = call.nUH;
            String name = call.NuU;
            return (((Map) first).containsKey(name) ? (nUH) ((Map) first).get(name) : (CoM9_2) second).aux(name, scope, arguments);
        }
        return value;
    }

    @Override
    public Object get() {
        AppModule module = (AppModule) second;
        Context context = (Context) ((Provider) first).get();
        module.getClass();

        Cache aCache = null;

        try {
            // The cache lives in the et-cache folder under the app's cache directory, limited to
            // 10 * 1024 * 1024 = 10485760 bytes.
            File cacheDir = new File(AppClass.getInstance().getCacheDir(), "et-cache");

            aCache = new Cache(cacheDir,
                    10 * 1024 * 1024);

        } catch (Exception e) {
            Log.e("creating cashe", "Could not create Cache!");
        }

        // An exception while creating the cache is only logged, so that failure surfaces here as
        // this NullPointerException.
        if (aCache == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return aCache;
    }

    public CacheProvider() {
        first = new HashMap<>();
        second = new CoM9_2();
        // Order matters: when two handlers share a name, the one registered later here keeps it,
        // and cOB1_2 comes last.
        register(new NuU_2());
        register(new NUI_2());
        register(new NUL_2());
        register(new PrK_2());
        register(new COm2_2());
        register(new coM8_2());
        register(new cOB1_2());
    }

    public CacheProvider(AppModule module, Provider contextProvider) {
        second = module;
        first = contextProvider;
    }

    @Override
    public void zza(Object o) {
        // Only casts the argument, so anything that is not a gh2 throws ClassCastException.
        gh2 ignored = (gh2) o;
    }
}
