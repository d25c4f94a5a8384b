package com.cyradex.autoparts.app;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.event.OutRepairFilterEvent;
import com.cyradex.autoparts.event.OutRepairPartFilterEvent;
import com.cyradex.autoparts.module.login.LoginActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Application base of both app variants. It sets up the libraries every screen relies on, then
 * hands over to otherInit() for what a variant adds.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    /**
     * Whether the MJ EPC SDK has finished its init successfully.
     */
    protected boolean initMingSuccess;

    /**
     * Repair-bill filter chosen in RepairFilterPopWindow, shared by the bill and part lists.
     */
    private OutRepairFilterEvent filterEvent = new OutRepairFilterEvent();

    /**
     * Bill list / part list switch state of the repair screens.
     */
    private OutRepairPartFilterEvent partfilterEvent = new OutRepairPartFilterEvent();

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        ToastUtils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // SimpleDraweeView layouts need Fresco initialised before they are inflated.
        Fresco.initialize(this);
        otherInit();
    }

    /**
     * Variant-specific start-up work, run at the end of onCreate.
     */
    protected void otherInit() {
    }

    public boolean isInitMingSuccess() {
        return initMingSuccess;
    }

    public void setInitMingSuccess(boolean initMingSuccess) {
        this.initMingSuccess = initMingSuccess;
    }

    public OutRepairFilterEvent getFilterEvent() {
        return filterEvent;
    }

    public void setFilterEvent(OutRepairFilterEvent filterEvent) {
        this.filterEvent = filterEvent;
    }

    public OutRepairPartFilterEvent getPartfilterEvent() {
        return partfilterEvent;
    }

    public void setPartfilterEvent(OutRepairPartFilterEvent partfilterEvent) {
        this.partfilterEvent = partfilterEvent;
    }

    /**
     * Ends the session: the login page becomes the only screen of a new task.
     */
    public void jump2Login() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The certificates shipped as .cer files in the assets root, for HTTPS pinning.
     */
    public InputStream[] getCertificates() {
        List<InputStream> certificates = new ArrayList<>();
        try {
            String[] names = getAssets().list("");
            if (names != null) {
                for (String name : names) {
                    if (name.endsWith(".cer")) {
                        certificates.add(getAssets().open(name));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return certificates.toArray(new InputStream[0]);
    }

    /**
     * Name of the current process; null when it cannot be read.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/cmdline"))) {
            String processName = reader.readLine();
            return processName == null ? null : processName.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
