package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.dump;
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

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.backend.AutopartsBackend;
import com.cyradex.repair.ui.splash.SplashActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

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

    private final File dir = new File(System.getProperty("app.screens", "target/repair-screens"));
    private int shots;

    @Test
    public void run() throws Exception {
        String user = System.getProperty("app.user");
        String password = System.getProperty("app.password");
        assertNotNull("give the user with -Dapp.user=...", user);
        assertNotNull("give the password with -Dapp.password=...", password);
        AutopartsBackend backend = StartBackend.get();
        System.out.println("backend stand-in: " + backend.url());

        Activity splash = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        show(splash, "splash");

        Activity privacy = follow(splash, 10_000);
        show(privacy, "privacy policy");
        System.out.println(">> tap " + AppDriver.describe(privacy.findViewById(R.id.btnOk)));
        tap(privacy.findViewById(R.id.btnOk));

        Activity login = follow(privacy, 10_000);
        show(login, "login");
        System.out.println(">> tick the agreement, type user and password");
        tap(login.findViewById(R.id.ic_unchecked));
        type((TextView) login.findViewById(R.id.et_phone), user);
        type((TextView) login.findViewById(R.id.et_pwd), password);
        System.out.println(">> tap " + AppDriver.describe(login.findViewById(R.id.btn_login)));
        login.findViewById(R.id.btn_login).performClick();
        Intent next = nextStarted(login, 20_000);
        if (next == null) {
            show(login, "login refused");
            fail("login refused: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("== login starts " + next.getComponent().getClassName());

        Activity main = AppDriver.start(next);
        settle(3000);
        show(main, "main screen");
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
                show(screen, "label " + (++n) + " " + name);
                screen.finish();
            }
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
