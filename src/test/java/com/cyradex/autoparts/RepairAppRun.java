package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.settle;
import static com.cyradex.autoparts.AppDriver.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.repair.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the repair-shop app (com.cyradex.repair.App) as a user would, without a device, against the
 * backend stand-in: its splash, the privacy policy (agree), login (tick the agreement, type user and
 * password, log in), then its main screen and the list behind each label of the main screen's grid.
 * Prints what each screen shows and saves a PNG of each. Not matched by Surefire's default patterns;
 * run it with
 *   mvn -q test -Dtest=RepairAppRun -Dsurefire.failIfNoSpecifiedTests=false -Dapp.user=PHONE -Dapp.password=PASSWORD
 * (-Dapp.screens=DIR for the PNGs, default target/repair-screens; -Dbackend.data=FILE for the
 * stand-in's data, default src/test/resources/backend-data.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.cyradex.repair.App.class, qualifiers = "w360dp-h640dp-xhdpi")
public class RepairAppRun {

    @Test
    public void run() throws Exception {
        AppDriver.UserRun run = new AppDriver.UserRun("target/repair-screens");

        Activity splash = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        run.show(splash, "splash");

        Activity login = run.agree(follow(splash, 10_000));
        run.show(login, "login");
        run.fillIn(login, R.id.ic_unchecked);
        Intent next = run.logIn(login);
        System.out.println("== login starts " + next.getComponent().getClassName());

        Activity main = AppDriver.start(next);
        settle(3000);
        run.show(main, "main screen");
        int n = 0;
        for (int list : new int[]{R.id.rv_list_need_deal, R.id.rv_list_other}) {
            RecyclerView labels = main.findViewById(list);
            for (int i = 0; labels != null && i < labels.getChildCount(); i++) {
                View label = labels.getChildAt(i);
                String name = ((TextView) label.findViewById(R.id.tv_type)).getText().toString();
                System.out.println(">> tap the label \"" + name + "\"");
                tap(label);
                Intent opened = nextStarted(main, 5_000);
                if (opened == null) {
                    System.out.println("!! nothing opens");
                    continue;
                }
                Activity screen = AppDriver.start(opened);
                settle(2500);
                run.show(screen, "label " + (++n) + " " + name);
                screen.finish();
            }
        }
        run.printRequests();
    }
}
