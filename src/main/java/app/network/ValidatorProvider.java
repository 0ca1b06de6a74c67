/*
 * Holds one target and reads it as a different type in each method, so an instance works only for
 * the methods that match its target. get expects an AppModule and returns a new HeaderInterceptor
 * each time. Aux expects a jk1, zza_5 an n0_2, zza_4 a vn1 and zza a zzs. The no-argument
 * constructor sets the target to a TimeWindow in minutes.
 */
package app.network;

import com.google.android.gms.ads.internal.client.zzde;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.ads.ik2;
import com.google.android.gms.internal.ads.jk1;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.nj1;
import com.google.android.gms.internal.ads.oj1;
import com.google.android.gms.internal.ads.sm1;
import com.google.android.gms.internal.ads.tk2;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.uk2;
import com.google.android.gms.internal.ads.vn1;
import com.google.android.gms.internal.ads.zzqz;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Provider;
import timing.TimeWindow;

public final class ValidatorProvider implements Provider, ej1, oj1, sm1, tk2
{
    public final Object target;

    public ValidatorProvider(Object target) {
        this.target = target;
    }

    @Override
    public mn0 Aux(nj1 request) {
        // Delegates the request unchanged to the target.
        return ((jk1) target).Aux(request);
    }

    @Override
    public Object get() {
        ((AppModule) target).getClass();
        return new HeaderInterceptor();
    }

    // 1 when the candidate matches, 0 when it does not, -1 when the check failed
    @Override
    public int zza_5(Object o) {
        n0_2 format = (n0_2) target;
        ik2 candidate = (ik2) o;
        Pattern pattern = uk2.aux;
        int result = -1;
        try {
            // A zzqz thrown by the check leaves result at -1; any other exception propagates.
            if (candidate.aUx(format)) {
                return 1;
            }
            result = 0;
        } catch (zzqz e) {}
        return result;
    }

    public ValidatorProvider() {
        target = new TimeWindow(TimeUnit.MINUTES);
    }

    @Override
    public Object zza_4(Object o) {
        vn1 listener = (vn1) target;
        // The listener's zzf runs only when to.aUx.AUZ() is true, and the argument comes back
        // untouched either way.
        if ((Boolean) to.aUx.AUZ()) {
            listener.zzf();
        }
        return o;
    }

    @Override
    public void zza(Object o) {
        try {
            // A target that is not a zzs or an argument that is not a zzde throws
            // ClassCastException, which is rethrown unchanged.
            zzs size = (zzs) target;
            ((zzde) o).zze(size);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
