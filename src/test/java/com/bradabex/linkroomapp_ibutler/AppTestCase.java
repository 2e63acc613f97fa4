/*
 * Base class for Robolectric tests that drive the real app against a local StubServer: one server
 * per class loader, a security manager that refuses connections beyond loopback, and tear-down
 * after each test that leaves the opened screens and resets process-wide statics. Helpers start
 * activities through ActivityControllers recorded for that tear-down, find views by shown text or
 * by type, tap and type as a user would, and poll the main looper with await until results from
 * background threads arrive. Tests must follow screens in the order the app starts them, since
 * each follow consumes one started intent.
 */
package com.bradabex.linkroomapp_ibutler;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.factory.FragmentFactory;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import butterknife.internal.DebouncingOnClickListener;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real App under Robolectric against the stand-in server, which starts once for all
 * tests (the app reads its base URLs once). Screens are entered as the app joins them: launch()
 * starts the manifest's launcher, follow() the activity the app started last.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Shared by every test in this class loader; startServer creates it once.
     */
    protected static StubServer server;
    /**
     * Every controller a start made in this test, so closeScreens can take each screen down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Null only for the first class in a class loader; later classes reuse the running server
        // and security manager.
        if (server == null) {
            server = StubServer.start(0);
            // before the first App of this class loader reads the settings
            server.pointAppHere();
            // Nothing in a test reaches past this machine (the Alipay SDK would try its own hosts).
            System.setSecurityManager(new SecurityManager() {
                // Every permission check passes, so only connections are restricted; without these
                // overrides the default manager would refuse much of what the app and runner do.
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkPermission(Permission perm, Object context) {
                }

                @Override
                public void checkConnect(String host, int port) {
                    if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
                        throw new SecurityException("no outside hosts in tests: " + host);
                    }
                }
            });
        }
    }

    /**
     * A test whose Robolectric set-up differs runs in a class loader of its own, with a server of its
     * own; the settings the app reads while it runs must name that one.
     */
    @Before
    public void pointAppAtServer() {
        server.pointAppHere();
    }

    /** The user leaves every screen the test opened (the app's process stays). */
    protected void leaveScreens() {
        // For each controller the steps run in lifecycle order, whatever state the screen reached;
        // once a screen is destroyed, its remaining steps are skipped.
        for (ActivityController<?> controller : controllers) {
            // each step alone: a screen the app finished may refuse one of them
            for (Runnable step : new Runnable[]{controller::pause, controller::stop, controller::destroy}) {
                try {
                    if (!controller.get().isDestroyed()) {
                        step.run();
                    }
                } catch (RuntimeException ignored) {
                    // the screen is already past this step
                }
            }
        }
        // Cleared so that no later call or test touches these screens again.
        controllers.clear();
    }

    @After
    public void closeScreens() {
        // answers still on their way are handled by the screens that asked, not by the next test
        int[] quiet = {0};
        // Waits until settled() holds on six checks in a row. One busy check resets the count, so
        // quiet, quiet, busy starts again from 0.
        await(() -> (quiet[0] = settled() ? quiet[0] + 1 : 0) > 5);
        leaveScreens();
        // Otherwise, sticky events posted during this test would reach subscribers in the next
        // one.
        EventBus.getDefault().removeAllStickyEvents();
        // The next test's App initialises the router again with its own Application.
        ARouter.getInstance().destroy();
        // Statics live as long as the process, which here outlives the test while the clock starts
        // again: the last tap the tap filters remember, ButterKnife's tap gate (shut until its
        // reopening runs, on a looper that is reset), the main screen's tabs, the chat client and
        // Glide are set back as a new process has them.
        try {
            // Both the app's and the library's tap filters are reset to having seen no tap.
            for (Class<?> filter : new Class<?>[]{AntiShakeUtil.class, com.eldatia.mutualaidlibrary.common.util.AntiShakeUtil.class}) {
                setStatic(filter, "sLastTime", 0L);
                setStatic(filter, "sLastId", 0);
            }
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            setStatic(FragmentFactory.class, "mFragmentMap", new HashMap<>());
            // A new EMClient replaces the one this test's app initialised.
            setStatic(EMClient.class, "sInstance", new EMClient());
            // Nulled so that the next app creates its database helper anew.
            setStatic(com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper.class, "sHelper", null);
            // Glide and its disk cache would keep this test's app directory.
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
            setStatic(DiskLruCacheWrapper.class, "wrapper", null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test loudly, instead of letting state leak into
            // the next test.
            throw new AssertionError(e);
        }
    }

    /**
     * No answer is on its way: the server serves none, and no thread of the app's HTTP clients is
     * working (a chain of requests is quiet on the server between two of them).
     */
    private static boolean settled() {
        // Only RUNNABLE threads named for RxJava's io or cached schedulers, or for OkHttp, count
        // as busy; pool threads waiting for work do not hold up settling.
        return server.quiet() && Thread.getAllStackTraces().keySet().stream().noneMatch(thread ->
                thread.getState() == Thread.State.RUNNABLE && (thread.getName().startsWith("RxCachedThreadScheduler")
                        || thread.getName().startsWith("RxIoScheduler") || thread.getName().startsWith("OkHttp")));
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on that exact class, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the manifest names as the launcher. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch() {
        // The launcher intent comes from the manifest, and a missing one fails the assertion.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", intent);
        try {
            // The cast is unchecked: T must match the launcher's class, or a ClassCastException
            // appears where the caller uses the result.
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes an activity with the intent that started it. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // The activity is built with the intent, so the screen's getIntent returns what the app
        // sent, and setup then runs it from create through resume.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        T activity = controller.setup().get();
        // Runs the work the screen posted while starting.
        idle();
        return activity;
    }

    /** The next activity the app started must be of this type; it is started. */
    protected <T extends Activity> T follow(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so two follows need two
        // starts, in that order.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the app started no activity", intent);
        // Compared by class name: following LoginActivity when the app started MainActivity fails
        // here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** From the app's first start through the guide to the login screen. */
    protected LoginActivity toLogin() {
        Activity splash = launch();
        click(splash.findViewById(R.id.bt_ok));
        return follow(LoginActivity.class);
    }

    /** Logs in on the login screen and waits until the app starts the next screen. */
    protected void logIn(String phone, String password) {
        LoginActivity login = toLogin();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        click(login.findViewById(R.id.btn_login));
        // The login answer comes back on another thread, so the next screen is awaited rather than
        // followed at once.
        awaitStarted();
    }

    /** Logs in a user that has a community (the seed's password) and opens the main screen. */
    protected MainActivity enterMain(String phone) {
        logIn(phone, "123456");
        return follow(MainActivity.class);
    }

    /** Waits for the activity the app starts next and starts it. */
    protected <T extends Activity> T next(Class<T> type) {
        awaitStarted();
        return follow(type);
    }

    /** The visible view of the screen that shows this text. */
    protected View find(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    protected boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The visible view below root that shows this text, or null. */
    protected static View find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, even children that are visible
        // themselves.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, so "Pay" does not match "Pay now".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the digits on the pay password keyboard that is showing. */
    protected void typePayPassword(String digits) {
        // The keyboard is the latest popup window, and each digit is tapped on the key that shows
        // it.
        View keyboard = shadowOf(app()).getLatestPopupWindow().getContentView();
        for (char digit : digits.toCharArray()) {
            find(keyboard, String.valueOf(digit)).performClick();
        }
        idle();
    }

    /** Waits until the app has started another activity. */
    protected void awaitStarted() {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
    }

    /** The user picks a photo in the image selector the screen opened (where it takes several, then 完成); the choice goes back. */
    protected void choosePhoto(Activity screen) throws IOException {
        // A 64x64 JPEG in the app's external pictures folder gives the selector one photo to list.
        File dir = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.jpg"))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The request comes from the screen's for-result queue. The same start is also popped from
        // the app's queue, so later follow and awaitStarted calls do not see it.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(app()).getNextStartedActivity();
        MultiImageSelectorActivity selector = start(MultiImageSelectorActivity.class, request);
        // Tapping row 0 picks the first photo; in single-choice mode the selector finishes at
        // once.
        first(selector.findViewById(android.R.id.content), ListView.class).performItemClick(null, 0, 0);
        // A selector still open means multi-choice, where the first Button confirms the choice.
        if (!selector.isFinishing()) {
            first(selector.findViewById(android.R.id.content), Button.class).performClick();
        }
        // The selector's result code and data go back to the screen that asked, as
        // onActivityResult would see them.
        shadowOf(screen).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        idle();
    }

    /** The first view of this type in the tree, depth first. */
    protected <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of a list row, after laying the list out tall enough to hold its rows. */
    protected View row(RecyclerView list, int position) {
        // Both sizes are exact, 1080 wide by 20000 tall, so the list binds every row that fits in
        // 20000 pixels. A row further down has no holder, and the assertion fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** How often the server has answered this request. */
    protected int answered(String request) {
        // Locked on the list itself, which the server appends to from its own thread. frequency
        // counts equal entries, so a request served twice gives 2.
        synchronized (server.served) {
            return Collections.frequency(server.served, request);
        }
    }

    /** Runs what is due on the main thread. */
    protected void idle() {
        // Robolectric's main looper runs posted callbacks only when it is idled like this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers still in flight arrive, as a user who looks at a screen before tapping does. */
    protected void settle() {
        // Waits 300 ms of wall-clock time while the main looper keeps running posted work.
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Lets the main thread run until the condition holds (answers come from other threads). */
    protected void await(BooleanSupplier condition) {
        // Ten-second wall-clock limit. The looper is idled before each check, so results posted
        // from other threads are handled first; fail ends the loop by throwing.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                // Short sleeps give background threads time to work between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view as a user would: a second after the last tap (the app drops quicker ones). */
    protected void click(View view) {
        // Advances the main looper's clock by 1.1 s, just over one second, then taps and runs what
        // the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /**
     * The view must be a TextView, and setText sets the text directly rather than through a
     * keyboard.
     */
    protected void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, plain or with the app's own toast layout. */
    protected String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast with a view is read from that view's tv_msg; without a view, Robolectric's
        // recorded text is used.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.tv_msg)).getText().toString();
    }
}
