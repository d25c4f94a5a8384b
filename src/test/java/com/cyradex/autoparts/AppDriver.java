package com.cyradex.autoparts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.backend.AutopartsBackend;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app under Robolectric as a user would: starts the launcher, taps, types, waits for
 * the next screen (the app's network calls run on real threads and answer on the main looper),
 * prints view trees and saves screenshots.
 */
final class AppDriver {

    private AppDriver() {
    }

    /** Starts the activity the manifest names as launcher, through its launch intent. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        return start(intent);
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Launcher → login as the user with phone and password → main screen (the privacy policy agreed before). */
    static Activity logIn(String phone, String password) throws ClassNotFoundException {
        return logIn(follow(launch(), 10_000), phone, password);
    }

    /** On the login screen: ticks the agreement, types phone and password, logs in; the main screen that follows. */
    static Activity logIn(Activity login, String phone, String password) throws ClassNotFoundException {
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), phone);
        type((TextView) login.findViewById(R.id.et_pwd), password);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Opens the item of the Me tab showing title and answers the screen it starts. */
    static Activity openMeItem(Activity main, String title) throws ClassNotFoundException {
        return start(openFromMe(main, title));
    }

    /**
     * Taps opener on screen, which opens a picker for its result; taps the picker's row showing
     * row and hands what the picker set on closing back to screen. Answers the picker.
     */
    static Activity pick(Activity screen, View opener, String row) throws ClassNotFoundException {
        tap(opener);
        Intent request = nextStarted(screen, 5_000);
        assertNotNull("no picker opened", request);
        Activity picker = start(request);
        View root = picker.getWindow().getDecorView();
        assertTrue(dump(root), waitFor(() -> findText(root, row) != null, 10_000));
        tap(clickable(findText(root, row)));
        assertTrue("picker closed", picker.isFinishing());
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }

    /**
     * Taps opener on screen, which opens the code scanner for its result; the scanner's capture
     * stand-in (no camera) is shown a QR code of text and its result goes back to screen.
     */
    static void scan(Activity screen, View opener, String text) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(opener);
        Intent request = nextStarted(screen, 5_000);
        assertNotNull("no scanner opened", request);
        FragmentActivity scanner = (FragmentActivity) start(request);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).analyzeBitmap(picture);
        assertTrue("scanner closed", scanner.isFinishing());
        shadowOf(screen).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    /** The intent of the next activity that activity starts, waited for up to timeoutMillis; else null. */
    static Intent nextStarted(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** Taps the Me tab and then the Me item titled item; the screen it starts. */
    static Intent openFromMe(Activity main, String item) {
        View tabBar = main.findViewById(R.id.mainTabBar);
        tap(clickable(findText(tabBar, main.getString(R.string.nav_me))));
        View root = main.getWindow().getDecorView();
        assertTrue("Me item " + item, waitFor(() -> findText(root, item) != null, 10_000));
        tap(clickable(findText(root, item)));
        Intent next = nextStarted(main, 5_000);
        assertNotNull(item + " opens nothing", next);
        return next;
    }

    /** Waits for the next activity activity starts and starts it; fails after timeoutMillis. */
    static Activity follow(Activity activity, long timeoutMillis) throws ClassNotFoundException {
        Intent next = nextStarted(activity, timeoutMillis);
        if (next == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
        }
        return start(next);
    }

    /** On screen: taps the item showing title (waited for) and starts the screen it opens. */
    static Activity openItem(Activity screen, String title) throws ClassNotFoundException {
        View root = screen.getWindow().getDecorView();
        assertTrue(title + " shown", waitFor(() -> findText(root, title) != null, 10_000));
        tap(clickable(findText(root, title)));
        return follow(screen, 5_000);
    }

    /**
     * Runs the main looper (its clock moving on) until condition holds or timeoutMillis of real
     * time pass.
     */
    static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = realMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (realMillis() > end) {
                return false;
            }
            sleep(20);
        }
    }

    /** Lets the app work for millis of real time (the click handlers are throttled in real time). */
    static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps view and lets the app work for a second: the app's EventSmart.click() drops any click
     * that comes within a second of the one before, on any screen.
     */
    static void tap(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing happens on a tap on " + describe(view));
        }
        settle(1000);
    }

    static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /**
     * Grants the app permissions (as the user would when asked) and puts a photo named name where
     * the camera stand-in takes it from (the newest picture).
     */
    static void photoForCamera(String name, String... permissions) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
        File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the add tile of the picture list pics and "take a photo" (the camera stand-in gives the newest picture). */
    static void takePhoto(RecyclerView pics) {
        tap(pics.getChildAt(0).findViewById(R.id.imageView));
        assertTrue("source asked", waitFor(() -> showingDialog() != null
                && showingDialog().findViewById(R.id.tv_take_photo) != null, 5_000));
        tap(showingDialog().findViewById(R.id.tv_take_photo));
    }

    /** The visible TextView showing exactly text, else null. */
    static TextView findText(View view, CharSequence text) {
        return findText(view, shown -> text.toString().contentEquals(shown));
    }

    /** The visible TextView whose text passes test, else null. */
    static TextView findText(View view, java.util.function.Predicate<CharSequence> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && test.test(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (the direct child of a RecyclerView) holding view. */
    static View rowOf(View view) {
        assertNotNull(view);
        View at = view;
        while (!(at.getParent() instanceof RecyclerView)) {
            at = (View) at.getParent();
        }
        return at;
    }

    /** view itself when clickable, else its nearest clickable ancestor (null if none). */
    static View clickable(View view) {
        View at = view;
        while (at != null && !at.isClickable()) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        return at;
    }

    /** The dialog in front, if one shows. */
    static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String dump(View root) {
        return dump(root, 1, new StringBuilder()).toString();
    }

    private static StringBuilder dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(describe(view)).append(" [").append(view.getLeft()).append(',').append(view.getTop())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
        return out;
    }

    static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + view.getId();
            }
        }
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // as shown: a password field shows dots
            CharSequence shown = textView.getTransformationMethod() == null ? textView.getText()
                    : textView.getTransformationMethod().getTransformation(textView.getText(), textView);
            text = " \"" + shown + "\"";
        }
        return view.getClass().getSimpleName() + id + text;
    }

    /** Saves root (and a dialog over it, if given) as a PNG. */
    static File screenshot(View root, Dialog dialog, File file) throws IOException {
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.save();
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }

    /**
     * What the start commands (AppRun, RepairAppRun) share: the user and password given with
     * -Dapp.user and -Dapp.password, the backend stand-in, the steps up to login, and what each
     * screen shows printed, with a numbered PNG of it saved in the folder -Dapp.screens (else
     * defaultScreens).
     */
    static final class UserRun {

        final String user = System.getProperty("app.user");
        final String password = System.getProperty("app.password");
        final AutopartsBackend backend;
        private final File dir;
        private int shots;

        UserRun(String defaultScreens) throws IOException {
            dir = new File(System.getProperty("app.screens", defaultScreens));
            assertNotNull("give the user with -Dapp.user=...", user);
            assertNotNull("give the password with -Dapp.password=...", password);
            backend = StartBackend.get();
            System.out.println("backend stand-in: " + backend.url());
        }

        /** The privacy policy shown and agreed to; the login screen that follows. */
        Activity agree(Activity privacy) throws IOException, ClassNotFoundException {
            show(privacy, "privacy policy");
            System.out.println(">> tap " + describe(privacy.findViewById(R.id.btnOk)));
            tap(privacy.findViewById(R.id.btnOk));
            return follow(privacy, 10_000);
        }

        /** On the login screen: the agreement (the view with id check) ticked, user and password typed. */
        void fillIn(Activity login, int check) {
            System.out.println(">> tick the agreement, type user and password");
            tap(login.findViewById(check));
            type((TextView) login.findViewById(R.id.et_phone), user);
            type((TextView) login.findViewById(R.id.et_pwd), password);
        }

        /** Taps login; the intent of the screen it starts (fails, the screen shown, if login is refused). */
        Intent logIn(Activity login) throws IOException {
            System.out.println(">> tap " + describe(login.findViewById(R.id.btn_login)));
            login.findViewById(R.id.btn_login).performClick();
            Intent next = nextStarted(login, 20_000);
            if (next == null) {
                show(login, "login refused");
                fail("login refused: " + ShadowToast.getTextOfLatestToast());
            }
            return next;
        }

        /** Prints the requests the backend stand-in answered. */
        void printRequests() {
            System.out.println("== the backend stand-in answered:");
            for (String request : backend.requests()) {
                System.out.println("  " + request);
            }
        }

        /** Prints what activity shows (and a dialog in front, the last toast) and saves a PNG of it. */
        void show(Activity activity, String what) throws IOException {
            View root = activity.getWindow().getDecorView();
            Dialog dialog = showingDialog();
            System.out.println("== " + what + ": " + activity.getClass().getName()
                    + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
            System.out.print(dump(root));
            if (dialog != null) {
                System.out.println("   with a dialog in front:");
                System.out.print(dump(dialog.getWindow().getDecorView()));
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                System.out.println("   last toast: " + toast);
            }
            String name = String.format("%02d-%s.png", ++shots, what.replaceAll("[^A-Za-z0-9]+", "-"));
            System.out.println("screenshot: " + screenshot(root, dialog, new File(dir, name)));
        }
    }

    /**
     * Wall-clock time. Robolectric answers System.currentTimeMillis() in the app's and the tests'
     * classes with its own clock, which moves only as the looper is run on.
     */
    private static long realMillis() {
        return Clock.systemUTC().millis();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
