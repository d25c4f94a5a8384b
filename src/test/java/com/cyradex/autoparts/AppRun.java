package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.dump;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.screenshot;
import static com.cyradex.autoparts.AppDriver.settle;
import static com.cyradex.autoparts.AppDriver.showingDialog;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyradex.backend.AutopartsBackend;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a user would, without a device, against the backend stand-in: the launcher,
 * the privacy policy (agree), login (tick the agreement, type user and password, log in), then the
 * main screen and each of its tabs. Prints what each screen shows and saves a PNG of each.
 * Not matched by Surefire's default patterns; run it with
 *   mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false -Dapp.user=PHONE -Dapp.password=PASSWORD
 * (-Dapp.screens=DIR for the PNGs, default target/screens; -Dbackend.data=FILE for the stand-in's data,
 * default src/test/resources/backend-data.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    private final File dir = new File(System.getProperty("app.screens", "target/screens"));
    private int shots;

    @Test
    public void run() throws Exception {
        String user = System.getProperty("app.user");
        String password = System.getProperty("app.password");
        assertNotNull("give the user with -Dapp.user=...", user);
        assertNotNull("give the password with -Dapp.password=...", password);
        AutopartsBackend backend = StartBackend.get();
        System.out.println("backend stand-in: " + backend.url());

        Activity splash = AppDriver.launch();
        show(splash, "launcher");

        Activity privacy = follow(splash, 10_000);
        show(privacy, "privacy policy");
        System.out.println(">> tap " + AppDriver.describe(privacy.findViewById(R.id.btnOk)));
        tap(privacy.findViewById(R.id.btnOk));

        Activity login = follow(privacy, 10_000);
        show(login, "login");
        System.out.println(">> tick the agreement, type user and password");
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), user);
        type((TextView) login.findViewById(R.id.et_pwd), password);
        show(login, "login filled in");
        System.out.println(">> tap " + AppDriver.describe(login.findViewById(R.id.btn_login)));
        login.findViewById(R.id.btn_login).performClick();
        Intent next = nextStarted(login, 20_000);
        if (next == null) {
            show(login, "login refused");
            fail("login refused: " + ShadowToast.getTextOfLatestToast());
        }

        Activity main = AppDriver.start(next);
        settle(3000);
        show(main, "main screen");
        Dialog dialog = showingDialog();
        if (dialog != null) {
            // the notification prompt of the main screen: refuse it
            TextView refuse = findText(dialog.getWindow().getDecorView(), "拒绝");
            if (refuse != null) {
                System.out.println(">> tap " + AppDriver.describe(refuse));
                tap(refuse);
            }
        }
        int[] tabs = {R.string.nav_home, R.string.nav_enquiry, R.string.nav_claim_order, R.string.nav_me, R.string.nav_home};
        View tabBar = main.findViewById(R.id.mainTabBar);
        for (int tab : tabs) {
            String title = main.getString(tab);
            TextView label = findText(tabBar, title);
            View target = label == null ? null : clickable(label);
            if (target == null) {
                System.out.println("!! no tab \"" + title + "\" to tap");
                continue;
            }
            System.out.println(">> tap the tab \"" + title + "\"");
            target.performClick();
            settle(2500);
            show(main, "main screen, tab " + title);
        }
        System.out.println("== the backend stand-in answered:");
        for (String request : backend.requests()) {
            System.out.println("  " + request);
        }
    }

    private void show(Activity activity, String what) throws IOException {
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
