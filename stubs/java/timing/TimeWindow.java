// Stand-in for an obfuscated time-window type of the Google Mobile Ads internals (not served) that ValidatorProvider names.
package timing;

import java.util.concurrent.TimeUnit;

public final class TimeWindow {
    public final TimeUnit unit;

    public TimeWindow(TimeUnit unit) { this.unit = unit; }
}
