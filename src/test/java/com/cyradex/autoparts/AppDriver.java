package com.cyradex.autoparts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** The intent of the next activity that activity starts, waited for up to timeoutMillis; else null. */
    static Intent nextStarted(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** Waits for the next activity activity starts and starts it; fails after timeoutMillis. */
    static Activity follow(Activity activity, long timeoutMillis) throws ClassNotFoundException {
        Intent next = nextStarted(activity, timeoutMillis);
        if (next == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
        }
        return start(next);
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

    /** The visible TextView showing exactly text, else null. */
    static TextView findText(View view, CharSequence text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
