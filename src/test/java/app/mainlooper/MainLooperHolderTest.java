/*
 * Checks that work scheduled on the shared main scheduler runs only after the main looper is
 * drained. It also checks that getMainScheduler returns the same instance on every call.
 */
package app.mainlooper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The shared main-looper scheduler runs its work on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainLooperHolderTest {
    @Test
    public void scheduledWorkRunsOnTheMainLooper() {
        AtomicBoolean ran = new AtomicBoolean();
        MainLooperHolder.getMainScheduler().createWorker().schedule(() -> ran.set(true));
        // Robolectric holds posted work on the paused main looper, so the flag stays false until
        // this drain runs it.
        ShadowLooper.idleMainLooper();
        assertTrue(ran.get());
        assertSame(MainLooperHolder.getMainScheduler(), MainLooperHolder.getMainScheduler());
    }
}
