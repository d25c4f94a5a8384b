package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.settle;
import static com.cyradex.autoparts.AppDriver.showingDialog;
import static com.cyradex.autoparts.AppDriver.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    @Test
    public void run() throws Exception {
        AppDriver.UserRun run = new AppDriver.UserRun("target/screens");

        Activity splash = AppDriver.launch();
        run.show(splash, "launcher");

        Activity login = run.agree(follow(splash, 10_000));
        run.show(login, "login");
        run.fillIn(login, R.id.ic_check);
        run.show(login, "login filled in");
        Intent next = run.logIn(login);

        Activity main = AppDriver.start(next);
        settle(3000);
        run.show(main, "main screen");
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
            run.show(main, "main screen, tab " + title);
        }
        run.printRequests();
    }
}
