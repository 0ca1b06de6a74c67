/*
 * Adds a RequestManagerFragment to a real activity. It checks that the fragment found the root
 * fragment under ROOT_TAG and registered itself there. It then checks that each lifecycle listener
 * gets the same events as the activity pauses, stops, starts, stops again and is destroyed, and
 * that destruction removes the child from the root. All listeners write into one shared list
 * tagged by name, and only() picks out one listener's events.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.manager.LifecycleListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The fragment's lifecycle fans out to its listeners, and it links to its manager's root instance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestManagerFragmentTest {
    /**
     * Both listeners append here, so the order across listeners is kept, and only() separates them
     * again.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each recorder prefixes its events with its name and a space, giving strings such as "a
     * stop".
     */
    private LifecycleListener recorder(String name) {
        return new LifecycleListener() {
            @Override
            public void onStart() {
                events.add(name + " start");
            }

            @Override
            public void onStop() {
                events.add(name + " stop");
            }

            @Override
            public void onDestroy() {
                events.add(name + " destroy");
            }
        };
    }

    private List<String> only(String name) {
        List<String> mine = new ArrayList<>();
        for (String event : events) {
            // Matching the name plus a space keeps one name from matching a longer name that
            // begins with it. The substring then drops the prefix, so "a stop" becomes "stop".
            if (event.startsWith(name + " ")) {
                mine.add(event.substring(name.length() + 1));
            }
        }
        return mine;
    }

    @Test
    public void lifecycleFansOutAndChildJoinsRoot() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RequestManagerFragment fragment = new RequestManagerFragment();
        // commitNow adds the fragment synchronously, before the looper is idled.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "child").commitNow();
        // Idling the main looper lets any posted work finish before the root is looked up.
        ShadowLooper.idleMainLooper();

        RequestManagerFragment root = (RequestManagerFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(RequestManagerFragment.ROOT_TAG);
        assertSame(root, fragment.parentRequestManagerFragment);
        assertTrue(root.childRequestManagerFragments.contains(fragment));

        // The listeners are added while the activity is started, so each records "start" at once,
        // and that is the first expected entry.
        fragment.lifecycle.addListener(recorder("a"));
        fragment.lifecycle.addListener(recorder("b"));
        // Pause followed by stop records "stop", the next start records "start", and the final
        // stop and destroy record "stop" and "destroy".
        controller.pause().stop();
        controller.start();
        controller.stop().destroy();
        // Each listener first gets the current state, then every change.
        List<String> expected = List.of("start", "stop", "start", "stop", "destroy");
        assertEquals(expected, only("a"));
        assertEquals(expected, only("b"));
        // Destroying the child removes it from the root's set of children.
        assertTrue(root.childRequestManagerFragments.isEmpty());
    }
}
