/*
 * Routes many callback interfaces through one class: the `kind` chosen at construction picks the
 * behaviour, and `target` holds the object that behaviour casts to and calls. The no-argument
 * constructor gives kind 3 with a string target, so `aUM` forwards that string with the throwable
 * and `aux` does nothing. The segment-index methods describe one segment that covers the whole
 * period, and `getRange` hands back `target` as that segment's range. `zza(Object)` picks among
 * three actions by kind and passes any throwable on through `rethrow` unchanged.
 */
package app.presenter;

import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.ads.eq0;
import com.google.android.gms.internal.ads.ex1;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.kv1;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.m50;
import com.google.android.gms.internal.ads.ox1;
import com.google.android.gms.internal.ads.pg2;
import com.google.android.gms.internal.ads.s80;
import com.google.android.gms.internal.ads.su0;
import com.google.android.gms.internal.ads.sx1;
import com.google.android.gms.internal.ads.um1;
import com.google.android.gms.internal.ads.vf2;
import com.google.android.gms.internal.ads.xk1;
import com.google.android.gms.internal.ads.zn0;
import com.google.android.gms.internal.ads.zzfib;

import display.MatchView;
import javax.inject.Provider;
import ranges.Range;
import segments.SegmentIndex;

public final class MultiCallback implements Provider, SegmentIndex, s80, ox1, zzf, ex1, ej1, dq0, su0
{
    // Selects which of the callback behaviours below this instance performs
    public final int kind;
    /**
     * Each behaviour casts this to its own type, so a target that does not match the kind fails
     * with ClassCastException at the cast.
     */
    public final Object target;

    public MultiCallback() {
        this.kind = 3;
        this.target = "ActiveViewListener.callActiveViewJs";
    }

    @Override
    public final Range getRange(long index) {
        // The index is ignored, so every index maps to the same Range and `target` must be a
        // Range.
        return (Range) target;
    }

    @Override
    public final void aUM(Throwable e) {
        // Only kind 3 acts on the throwable; every other kind drops it.
        switch (kind) {
            case 3:
                zzt.zzo().auX((String) target, e);
                return;
            default:
                return;
        }
    }

    @Override
    public final void aux(Object o) {
        // Kind 3 ignores the value, and every other kind casts it to xk1 and forwards it through
        // the e31 target's `aUx` field.
        switch (kind) {
            case 3:
                return;
            default:
                {
                    xk1 event = (xk1) o;
                    ((e31) target).aUx.nUR(event);
                    return;
                }
        }
    }

    @Override
    public final Object get() {
        // The `NuU` field of the i50 target is cast to MatchView; a null is turned into a
        // NullPointerException rather than being returned.
        MatchView view = (MatchView) ((i50) target).NuU;
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    @Override
    public final void zza(Object o) {
        // The catch passes whatever the casts or callbacks throw to `rethrow`, which throws it
        // again unchanged, checked or not.
        try {
            switch (kind) {
                case 7:
                    {
                        zze error = (zze) target;
                        ((bj) o).t(error);
                        return;
                    }
                case 8:
                    {
                        // Kind 8 hands the request's `NuU` (as zzfib) and `nUH` to the listener as
                        // two separate arguments.
                        um1 request = (um1) target;
                        hn1 listener = (hn1) o;
                        Object info = request.NuU;
                        String value = request.nUH;
                        listener.COZ((zzfib) info, value);
                        return;
                    }
                default:
                    {
                        // Any kind other than 7 or 8 lands here and gives the pg2 config's `aUM`
                        // value to the m50 consumer.
                        pg2 config = (pg2) target;
                        m50 consumer = (m50) o;
                        int ignored = vf2.COMK;
                        consumer.aUM(config.aUM);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void zzb() {
        ((as0) target).nuY().onAdClicked();
    }

    @Override
    public final void zzc() {
        ((as0) target).nUH().zza();
        // `zza` on `nUH()` runs first; then `COKH` runs while holding the listener's monitor, so
        // it cannot interleave with other code locking that listener.
        eq0 listener = ((as0) target).NUI();
        synchronized (listener) {
            listener.COKH(zn0.nUH);
        }
    }

    /**
     * The two-argument constructors differ only in argument order and set the same fields.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final sx1 zza_2() {
        // Returns `kv1.aUM(null)` whatever the kind or target.
        return kv1.aUM(null);
    }

    @Override
    public final void zza_3() {
        // Logs the rejection, then calls `Aux` on the lx target.
        com.google.android.gms.ads.internal.util.zze.zza("Rejecting reference for JS Engine.");
        ((lx) target).Aux();
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final long getFirstAvailableIndex(long periodDuration, long now) {
        return 0L;
    }

    @Override
    public final long getIndex(long time, long periodDuration) {
        return 0L;
    }

    @Override
    public final long getStartTime(long index) {
        return 0L;
    }

    @Override
    public final long getCount(long periodDuration) {
        return 1L;
    }

    @Override
    public final long getDuration(long index, long periodDuration) {
        // The one segment lasts the whole period: for a period of 90000, `getDuration(0, 90000)`
        // returns 90000.
        return periodDuration;
    }

    @Override
    public final long getNextAvailableTime(long periodDuration, long now) {
        return -9223372036854775807L;
    }

    @Override
    public final long getAvailableCount(long periodDuration, long now) {
        return 1L;
    }

    @Override
    public final long getFirstIndex() {
        return 0L;
    }

    @Override
    public final void zza(View view) {}

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked throwable passes
        // through undeclared; the method never returns, and its return type only lets callers
        // write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
