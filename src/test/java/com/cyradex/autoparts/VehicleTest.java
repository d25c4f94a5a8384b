package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.car.NewSelectCarModelActivity;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.backend.AutopartsBackend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Identifying the car (area VE) against the backend stand-in (data: backend-data.json "vehicle"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VehicleTest {

    private static final String VIN = "LFV3A23C0J3012345";

    private AutopartsBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartBackend.fresh();
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
    }

    /** launcher -> login -> main screen -> centre publish button. */
    private Activity selectCarModel(String phone, String password) throws Exception {
        Activity login = follow(AppDriver.launch(), 10_000);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), phone);
        type((TextView) login.findViewById(R.id.et_pwd), password);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        tap(main.findViewById(R.id.tab_post_icon));
        Activity select = follow(main, 10_000);
        assertTrue(select instanceof NewSelectCarModelActivity);
        return select;
    }

    private boolean requested(String path) {
        return requestedSince(0, path);
    }

    private boolean requestedSince(int from, String path) {
        List<String> requests = backend.requests();
        for (String request : requests.subList(from, requests.size())) {
            if (request.contains(" " + path + " ")) {
                return true;
            }
        }
        return false;
    }

    // J19: a typed VIN passes the decode-quota check and shows the car the backend knows
    @Test
    public void typedVinShowsTheCar() throws Exception {
        Activity select = selectCarModel("13800000002", "secret2");
        TextView vin = select.findViewById(R.id.et_vin_code);
        type(vin, VIN);

        TextView model = select.findViewById(R.id.tv_car_model);
        assertTrue("car shown", waitFor(() -> "一汽-大众 迈腾 2018款 1.8T 双离合".contentEquals(model.getText()), 15_000));
        assertTrue(requested("/api/user/app/user/getUserDataTips"));
        assertTrue(select.findViewById(R.id.btnPrecisionInquiry).isEnabled());
        // the VIN and its car are kept in the user's records
        assertTrue("record kept", waitFor(() -> requested("/api/auto/app/carInfoTemp/update/carInfo"), 5_000));

        // J20: precision inquiry opens the catalogue (MingActivity) for that car
        tap(select.findViewById(R.id.btnPrecisionInquiry));
        Intent ming = AppDriver.nextStarted(select, 10_000);
        assertEquals(MingActivity.class.getName(), ming.getComponent().getClassName());
        assertEquals(VIN, ming.getStringExtra("vin code"));
        assertEquals("一汽-大众 迈腾 2018款 1.8T 双离合", ming.getStringExtra("car info"));
    }

    // J19: no decode left -> the quota gate stops the lookup and tells the user
    @Test
    public void noDecodeLeftStopsTheLookup() throws Exception {
        Activity select = selectCarModel("13800000001", "secret1");
        int before = backend.requests().size();
        type((TextView) select.findViewById(R.id.et_vin_code), VIN);

        assertTrue(waitFor(() -> requestedSince(before, "/api/user/app/user/getUserDataTips"), 10_000));
        assertTrue("limit told", waitFor(() -> AppDriver.showingDialog() != null && AppDriver.findText(
                AppDriver.showingDialog().getWindow().getDecorView(), "您的当日VIN码查询次数已到上限") != null, 5_000));
        assertFalse(requestedSince(before, "/api/auto/web/standardData/getVinInfoAndSalesVinInfo"));
    }

    // J19: a VIN of the wrong length disables the inquiry buttons and asks nothing
    @Test
    public void shortVinAsksNothing() throws Exception {
        Activity select = selectCarModel("13800000002", "secret2");
        int before = backend.requests().size();
        type((TextView) select.findViewById(R.id.et_vin_code), VIN.substring(0, 10));
        AppDriver.settle(1_000);
        for (String request : backend.requests().subList(before, backend.requests().size())) {
            assertFalse(request, request.contains("getUserDataTips"));
        }
        assertFalse(select.findViewById(R.id.btnPrecisionInquiry).isEnabled());
    }
}
