/*
 * Drives the app as one JUnit method: main runs only start, and start launches the launcher
 * activity and then loops over the action lines. Each action is followed by settle, which alone
 * runs queued main-looper work, starts activities the app asked for, removes finished ones and
 * draws frames; print then reports the screen. The stack field holds the app's activity
 * controllers with the resumed one on top. launch pushes, follow pops finished ones and resumes
 * what is uncovered, and close tears one down. Actions and output both read the window roots that
 * windows builds from WindowManagerGlobal's registered views, so they see what the top activity
 * shows.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start (README "Start"): runs the app from its launcher activity under Robolectric and does the
 * phone's part, no more. It reads user actions from stdin, one per line:
 * <pre>
 *   tap &lt;id-name&gt;         click the view with that id (or the popup menu item with that id)
 *   tap &lt;id-name&gt; &lt;row&gt;   click row &lt;row&gt; of that list (or "list": the first list shown), the view
 *                         with that id in list row &lt;row&gt;, or the &lt;row&gt;-th clickable view inside it (tabs)
 *   back                  the back key
 *   wait [seconds]        let loads, timers and animations run (default 3)
 *   pull                  pull to refresh on the shown SwipeRefreshLayout
 *   net off | net on      the device's connection: the active network, and whether any site answers
 *   launch                the app's icon tapped again (same process): its launcher activity starts
 *   home                  the app to the background and back (home, then its task again)
 * </pre>
 * and after each prints the resumed activity, its visible fragments, and the visible texts and list
 * rows of its window and of any dialog or popup over it. Activities the app starts are started;
 * intents for other apps (store, browser, settings) are printed and not followed; finishAffinity()
 * closes every activity of the app.
 * Not a test (surefire's name patterns leave it out): stubs/server/start runs it on the test class path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = StartRunner.TaskActivity.class)
public class StartRunner {
    /**
     * Top is the resumed activity; launch pauses and stops each one before pushing another over
     * it. print, back, home and windows all act on peek().
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The toast already printed, so each toast is printed once although Robolectric keeps
     * returning the latest one.
     */
    private Toast lastToast;
    /**
     * A 1x1 canvas for settle's draw calls; nothing here reads its pixels, the draw only makes
     * views that step on draw move on.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    /**
     * The network info active before the first net command, kept so that net on can restore it
     * after net off set null.
     */
    private NetworkInfo online;

    /** Robolectric's Activity, noting finishAffinity() (which closes the whole task, not just the caller). */
    @Implements(Activity.class)
    public static class TaskActivity extends ShadowActivity {
        /**
         * Set when the app calls finishAffinity; follow uses it, together with isFinishing(), to
         * close this activity and every one below it.
         */
        boolean affinity;

        @Implementation
        @Override
        protected void finishAffinity() {
            affinity = true;
            super.finishAffinity();
        }
    }

    public static void main(String[] args) {
        // Only the start method runs, with this class's @Config; the exit code is 0 when it passed
        // and 1 when it failed, for example on a checked exception from settle.
        Result result = new JUnitCore().run(Request.method(StartRunner.class, "start"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills info.providers, which is null when the manifest declares none, hence
        // the empty array below.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo p : info.providers == null ? new ProviderInfo[0] : info.providers) {
            // as the system does for the manifest's providers (Robolectric leaves them out)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        // Kept so that a later launch action replays the very intent of the icon.
        Intent icon = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(icon);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits on runs of whitespace; a blank line gives one empty token and is skipped like
            // a line starting with #.
            String[] a = line.trim().split("\\s+");
            if (a[0].isEmpty() || a[0].startsWith("#")) {
                continue;
            }
            // The action is echoed before its output, so the transcript pairs each action with the
            // screen after it.
            System.out.println("> " + line.trim());
            try {
                if (a[0].equals("tap") && a.length > 1) {
                    // A missing row becomes -1, which tap takes as a plain click; a row that is
                    // not a number throws NumberFormatException, a RuntimeException, so it is
                    // printed as an error.
                    tap(a[1], a.length > 2 ? Integer.parseInt(a[2]) : -1);
                    settle(600);
                } else if (a[0].equals("back")) {
                    back();
                    settle(600);
                } else if (a[0].equals("wait")) {
                    // Seconds may be fractional: "wait 0.5" gives 500 ms of real time; with no
                    // argument it is 3000 ms.
                    settle(a.length > 1 ? (long) (Double.parseDouble(a[1]) * 1000) : 3000);
                } else if (a[0].equals("pull")) {
                    pull();
                    settle(600);
                } else if (a[0].equals("net") && a.length > 1) {
                    net(a[1].equals("on"));
                    settle(600);
                } else if (a[0].equals("launch")) {
                    launch(icon);
                    settle(600);
                } else if (a[0].equals("home")) {
                    // Only the top activity is paused and stopped, since launch already stopped
                    // every one below it.
                    stack.peek().pause().stop();
                    settle(1000); // past ProcessLifecycleOwner's 700 ms: ON_STOP
                    stack.peek().restart().resume();
                    settle(600);
                } else {
                    System.out.println("actions: tap <id-name> [row] | back | wait [seconds] | pull | net off|on | launch | home");
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            print();
        }
        // At end of input every activity is destroyed top first, and only the top one, still
        // resumed, is paused and stopped before that.
        while (!stack.isEmpty()) {
            close(stack.pop(), stack.size() == 0);
        }
    }

    // ---------------------------------------------------------------- activities

    private void launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component of this app; follow resolves one before it calls
        // launch.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // CLEAR_TASK destroys the whole stack before the new activity starts.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop(), true);
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(x -> x.get().getClass() == cls)) {
            for (boolean top = true, found = false; !found; top = false) {
                found = stack.peek().get().getClass() == cls;
                close(stack.pop(), top);
            }
        }
        // The old top is paused before the new one is built and stopped only after the new one is
        // resumed, the order Android uses for an activity started over another.
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        // setup() takes the new activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) {
            below.stop();
        }
        stack.push(started);
    }

    /**
     * resumed says whether c is the running top one; the others were already stopped by launch, so
     * only destroy remains for them.
     */
    private void close(ActivityController<? extends Activity> c, boolean resumed) {
        if (resumed) {
            c.pause().stop();
        }
        c.destroy();
    }

    /** Starts what the app asked for, and takes finished activities away (the one below comes back). */
    private void follow() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Drains every intent started since the last call. An activity that starts another in
        // onCreate is followed in the same call, because launch runs before the next poll.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            ComponentName c = i.getComponent();
            if (c == null) {
                // An implicit intent is resolved through the package manager and counts as the
                // app's own only when the chosen activity is in this package.
                ResolveInfo r = app.getPackageManager().resolveActivity(i, 0);
                c = r != null && r.activityInfo.packageName.equals(app.getPackageName()) ? new ComponentName(app, r.activityInfo.name) : null;
            }
            // Intents for other packages are only printed: the action with the data, or with the
            // extras when there is no data.
            if (c == null || !c.getPackageName().equals(app.getPackageName())) {
                System.out.println("(opens another app: " + i.getAction() + " " + (i.getData() != null ? i.getData() : i.getExtras()) + ")");
                continue;
            }
            // A copy with the resolved component set, so launch can load the class by name.
            launch(new Intent(i).setComponent(c));
        }
        // Taken after the launches, so close knows which activity is the one still resumed.
        ActivityController<? extends Activity> top = stack.peek();
        boolean task = false; // finishAffinity(): every activity below closes too
        // Walks a copy from top to bottom, so removing is safe. Once an activity that called
        // finishAffinity is met, task stays set and every activity below it closes too. Example:
        // stack A, B with B on top calling finishAffinity closes B as top, then A, leaving the
        // stack empty.
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            task |= c.get().isFinishing() && Shadow.<TaskActivity>extract(c.get()).affinity;
            if (c.get().isFinishing() || task) {
                stack.remove(c);
                close(c, c == top);
            }
        }
        // If the old top was closed, the activity now on top was stopped, so it is restarted and
        // resumed. An empty stack is left for print to report.
        if (top != null && stack.peek() != null && stack.peek() != top) {
            stack.peek().restart().resume();
        }
    }

    /**
     * Runs at least one pass, then more until realMillis of wall time have passed. Each pass
     * sleeps 20 ms, so other threads get real time, and advances the main looper by 40 ms of its
     * clock. A 600 ms settle is thus at most about 30 passes and about 1.2 s of app time.
     */
    private void settle(long realMillis) throws Exception {
        long end = System.currentTimeMillis() + realMillis;
        do {
            Thread.sleep(20);
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            } catch (RuntimeException e) {
                System.out.println("error in the app: " + e);
                e.printStackTrace();
            }
            // Between slices, new activities are started and finished ones removed, so the next
            // slice and the draws act on the current top.
            follow();
            for (View root : windows()) {
                root.draw(canvas); // a frame: scrolls and animations that step on draw move on
            }
        } while (System.currentTimeMillis() < end);
    }

    // ---------------------------------------------------------------- windows and views

    /** The roots of the top activity's window and of the dialogs and popups over it, bottom first. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        if (stack.isEmpty()) {
            return out;
        }
        Activity a = stack.peek().get();
        // WindowManagerGlobal's private mViews holds the root view of every window added, read
        // here by reflection.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        // Iterates over a copy in case drawing or idling changes the list. It keeps visible roots
        // whose context unwraps to the top activity, which leaves out windows of activities below.
        for (View v : new ArrayList<>(views)) {
            if (v.getVisibility() == View.VISIBLE && activityOf(v.getContext()) == a) {
                out.add(v);
            }
        }
        // The activity's decor view always comes first, even before the window manager has
        // registered it.
        if (!out.contains(a.getWindow().getDecorView())) {
            out.add(0, a.getWindow().getDecorView());
        }
        return out;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity, so a dialog built on a themed wrapper maps
     * to its activity. It gives null when the chain ends elsewhere, for example at the
     * application.
     */
    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** On screen: shown, inside the window, and not under an opaque view drawn after it. */
    private static boolean shown(View v) {
        // isShown covers the view and all its ancestors; a view with no visible rectangle inside
        // the window counts as hidden.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect()) && !(v instanceof WebView)) {
            return false; // (Robolectric's WebView is never measured)
        }
        // Climbs to the root; at each level a later sibling that is shown, has a background and
        // covers the parent's whole bounds is drawn over this branch and hides it. Example: a
        // full-size loading overlay added after the content of a FrameLayout hides that content.
        for (View c = v; c.getParent() instanceof ViewGroup p; c = p) {
            for (int i = p.indexOfChild(c) + 1; i < p.getChildCount(); i++) {
                View s = p.getChildAt(i);
                if (s.isShown() && s.getBackground() != null && s.getLeft() <= 0 && s.getTop() <= 0
                        && s.getRight() >= p.getWidth() && s.getBottom() >= p.getHeight()) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String name(View v) {
        try {
            // Ids of 0 or below, View.NO_ID included, have no name; an id that is not in the
            // resources throws and also gives null.
            return v.getId() <= 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isList(View v) {
        return v instanceof RecyclerView || v instanceof AdapterView;
    }

    /**
     * Collects shown views depth first, each parent before its children; a hidden view's whole
     * subtree is skipped.
     */
    private static void views(View v, List<View> out) {
        if (!shown(v)) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                views(g.getChildAt(i), out);
            }
        }
    }

    /**
     * Summarises one list row: non-empty texts with newlines flattened to spaces, and named
     * clickable views as [name], in tree order, joined by " | ". The row itself is never listed as
     * a button.
     */
    private static String texts(View row) {
        List<View> all = new ArrayList<>();
        views(row, all);
        List<String> t = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView tv && tv.getText().length() > 0) {
                t.add(tv.getText().toString().replace('\n', ' '));
            } else if (name(v) != null && v != row && (v.isClickable() || v.hasOnClickListeners())) {
                t.add("[" + name(v) + "]");
            }
        }
        return String.join(" | ", t);
    }

    /**
     * Prints the shown tree at one indent. A list ends the descent and prints one line per shown
     * row instead of its subtree.
     */
    private static void describe(View v, String indent) {
        if (!shown(v)) {
            return;
        }
        String id = name(v);
        if (isList(v)) {
            ViewGroup g = (ViewGroup) v;
            // The count is the adapter's full size, while only rows now laid out and shown are
            // printed, so a list of 40 rows may print 6.
            int count = v instanceof RecyclerView rv ? (rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount()) : ((AdapterView<?>) v).getCount();
            System.out.println(indent + "list " + (id == null ? "list" : id) + " (" + count + " rows):");
            for (int i = 0; i < g.getChildCount(); i++) {
                View row = g.getChildAt(i);
                if (shown(row)) {
                    // These are adapter positions, the numbers that tap takes as a row.
                    int pos = v instanceof RecyclerView rv ? rv.getChildAdapterPosition(row) : ((AdapterView<?>) v).getPositionForView(row);
                    System.out.println(indent + "  " + pos + ": " + texts(row));
                }
            }
            return;
        }
        if (v instanceof TextView tv && tv.getText().length() > 0) {
            // Newlines are printed as \n so that each view stays on one line.
            System.out.println(indent + (id == null ? "" : id + ": ") + tv.getText().toString().replace("\n", "\\n"));
        } else if (v instanceof WebView w) {
            System.out.println(indent + (id == null ? "web" : id) + ": " + w.getUrl());
        } else if (id != null && (v.isClickable() || v.hasOnClickListeners())) {
            System.out.println(indent + "[" + id + "]");
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), indent);
            }
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== no activity (the app has closed)");
            return;
        }
        Activity a = stack.peek().get();
        System.out.println("== " + a.getClass().getSimpleName());
        if (a instanceof FragmentActivity f) {
            List<String> names = new ArrayList<>();
            fragments(f.getSupportFragmentManager(), names);
            if (!names.isEmpty()) {
                System.out.println("fragments: " + String.join(", ", names));
            }
        }
        for (View root : windows()) {
            // Any other root is a window over the activity; one that no showing dialog owns is
            // reported as a popup.
            if (root != a.getWindow().getDecorView()) {
                System.out.println("-- over it: " + (dialogOf(root) != null ? "dialog" : "popup"));
            }
            describe(root, "  ");
        }
        Toast t = ShadowToast.getLatestToast();
        // ShadowToast keeps returning the latest toast across actions, so the comparison with
        // lastToast prints each toast once.
        if (t != null && t != lastToast) {
            lastToast = t;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Names only shown fragments, each followed by its own shown child fragments, depth first.
     */
    private static void fragments(FragmentManager fm, List<String> names) {
        for (Fragment f : fm.getFragments()) {
            if (f.isVisible() && f.getView() != null && shown(f.getView())) {
                names.add(f.getClass().getSimpleName());
                fragments(f.getChildFragmentManager(), names);
            }
        }
    }

    /**
     * Matches a root to the showing dialog whose decor view it is; peekDecorView does not create a
     * decor view for a dialog that has none.
     */
    private static Dialog dialogOf(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                return d;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- actions

    private void back() {
        List<View> roots = windows();
        // windows lists bottom first, so the last root is the window on top.
        View top = roots.get(roots.size() - 1);
        Dialog d = dialogOf(top);
        if (d != null) {
            d.onBackPressed();
        } else if (top != stack.peek().get().getWindow().getDecorView()) {
            // Any other window over the activity, such as a popup, gets a back key down and up at
            // its root.
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else {
            // With nothing over it, the activity handles back; if it finishes, the follow in the
            // next settle removes it and resumes the one below.
            stack.peek().get().onBackPressed();
        }
    }

    /** The end of a pull-to-refresh gesture: the spinner on, the OnRefreshListener called. */
    private void pull() {
        List<View> windows = windows(), all = new ArrayList<>();
        views(windows.get(windows.size() - 1), all);
        // Uses the first SwipeRefreshLayout in the top window, depth first; when none is shown the
        // IllegalArgumentException is printed as an error.
        SwipeRefreshLayout s = (SwipeRefreshLayout) all.stream().filter(v -> v instanceof SwipeRefreshLayout).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no SwipeRefreshLayout shown"));
        s.setRefreshing(true);
        // No touch is simulated, so the listener is read from the private mListener field and
        // called directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(s, "mListener").onRefresh();
    }

    /** The device's connection: the active network the app reads, and (off) every socket it opens goes to a closed port. */
    private void net(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The first call keeps the info that was active before any change; later calls reuse it,
        // so net on restores it even after net off cleared it.
        online = online != null ? online : cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? online : null);
        // socksProxyHost and socksProxyPort are Java's SOCKS proxy settings. Off sends new sockets
        // through port 1 on the local host, which refuses them. On clears the host, so sockets
        // connect directly while the port stays set.
        System.setProperty("socksProxyPort", "1");
        if (on) {
            System.clearProperty("socksProxyHost");
        } else {
            System.setProperty("socksProxyHost", "127.0.0.1");
        }
    }

    private void tap(String idName, int row) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The id is looked up in the app's package, then in the android package. An id of 0 means
        // no such id; "list" may stay unresolved because it then means the first list shown.
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(idName, "id", "android");
        }
        if (id == 0 && !idName.equals("list")) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        List<View> windows = windows();
        // The sublist holds only the last, topmost window.
        for (View root : windows.subList(windows.size() - 1, windows.size())) { // touches reach the top window only
            List<View> all = new ArrayList<>();
            views(root, all);
            for (View v : all) {
                // A popup menu shows MenuItems in an AdapterView, so an item whose id matches is
                // item-clicked at its position before ordinary views are searched. Its view is the
                // child at that position minus the first visible position.
                if (v instanceof AdapterView<?> av && av.getAdapter() != null) {
                    for (int i = 0; i < av.getCount(); i++) {
                        if (av.getItemAtPosition(i) instanceof MenuItem m && m.getItemId() == id) {
                            av.performItemClick(av.getChildAt(i - av.getFirstVisiblePosition()), i, av.getItemIdAtPosition(i));
                            return;
                        }
                    }
                }
            }
            List<View> matches = new ArrayList<>();
            for (View v : all) {
                // For "list" every shown list matches; otherwise every view with the id matches.
                // The first match, in depth-first order, is the one used.
                if (idName.equals("list") ? isList(v) : v.getId() == id) {
                    matches.add(v);
                }
            }
            if (matches.isEmpty()) {
                continue;
            }
            View v = matches.get(0);
            if (row < 0) {
                click(v);
            } else if (isList(v)) {
                click(rowView(v, row));
            } else if (listAround(v) != null) {
                View r = rowView(listAround(v), row);
                List<View> inRow = new ArrayList<>();
                views(r, inRow);
                View hit = inRow.stream().filter(x -> x.getId() == matches.get(0).getId()).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("row " + row + " has no " + idName));
                click(hit);
            } else {
                // Otherwise row counts the clickable views nested in the matched view, depth
                // first: row 1 of a tab strip is its second tab.
                List<View> clickable = new ArrayList<>();
                for (View x : all) {
                    if (x != v && isInside(x, v) && (x.isClickable() || x.hasOnClickListeners())) {
                        clickable.add(x);
                    }
                }
                // Rows count from 0, so with 3 clickable views row 3 is out of range.
                if (row >= clickable.size()) {
                    throw new IllegalArgumentException(idName + " has " + clickable.size() + " clickable views");
                }
                click(clickable.get(row));
            }
            return;
        }
        // Reached only when the top window shows no view with that id, or no list for "list".
        throw new IllegalArgumentException("nothing shown with id " + idName);
    }

    private static boolean isInside(View x, View parent) {
        // True only for a strict ancestor; a view is not inside itself.
        for (Object p = x.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    private static View listAround(View v) {
        // The nearest enclosing list, or null when v is in none.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (isList((View) p)) {
                return (View) p;
            }
        }
        return null;
    }

    /** Scrolls the list to the row and returns the row's view. */
    private View rowView(View list, int row) throws Exception {
        if (list instanceof RecyclerView rv) {
            // Scrolls, then settles 100 ms so that layout binds the row; the holder is still null
            // if the row has not been laid out.
            rv.scrollToPosition(row);
            settle(100);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(row);
            if (h == null) {
                throw new IllegalArgumentException("no row " + row + " in " + name(list));
            }
            return h.itemView;
        }
        AdapterView<?> av = (AdapterView<?>) list;
        av.setSelection(row);
        settle(100);
        // Children hold only the laid-out rows, so the child index is the position minus the first
        // visible one: position 7 with position 5 first visible is child 2.
        View r = av.getChildAt(row - av.getFirstVisiblePosition());
        if (r == null) {
            throw new IllegalArgumentException("no row " + row + " in " + name(list));
        }
        return r;
    }

    /** A touch: the view, or the nearest clickable view around it, is clicked; a list row is an item click. */
    private static void click(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View p ? p : null) {
            // A row of an AdapterView that is not clickable itself gets an item click at its
            // position, as a touch on a list row would.
            if (x.getParent() instanceof AdapterView<?> av && !x.isClickable()) {
                int pos = av.getPositionForView(x);
                av.performItemClick(x, pos, av.getItemIdAtPosition(pos));
                return;
            }
            // The first clickable view on the way up, or one with a click listener, takes the
            // click.
            if (x.isClickable() || x.hasOnClickListeners()) {
                x.performClick();
                return;
            }
        }
        // When no view on the way up is clickable, v itself gets performClick.
        v.performClick();
    }
}
