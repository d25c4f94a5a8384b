package com.cyradex.autoparts;

import static com.cyradex.autoparts.AppDriver.clickable;
import static com.cyradex.autoparts.AppDriver.findText;
import static com.cyradex.autoparts.AppDriver.follow;
import static com.cyradex.autoparts.AppDriver.nextStarted;
import static com.cyradex.autoparts.AppDriver.settle;
import static com.cyradex.autoparts.AppDriver.showingDialog;
import static com.cyradex.autoparts.AppDriver.tap;
import static com.cyradex.autoparts.AppDriver.type;
import static com.cyradex.autoparts.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceDetailActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceEnquiryActivity;
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceListActivity;
import com.cyradex.autoparts.module.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Area EP (publish enquiries, remanufacture) against the backend stand-in (data: backend-data.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnquiryPublishTest {

    @Before
    public void setUp() throws Exception {
        StartBackend.fresh();
    }

    /** Launcher → login as the repair-side user → main screen. */
    private static Activity logIn(String phone, String password) throws Exception {
        SPUtils.getInstance().put("dsb_user_policy7.39.0", true);
        Activity login = follow(AppDriver.launch(), 10_000);
        assertTrue(login instanceof LoginActivity);
        tap(login.findViewById(R.id.ic_check));
        type((TextView) login.findViewById(R.id.et_phone), phone);
        type((TextView) login.findViewById(R.id.et_pwd), password);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, 20_000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Opens the remanufacture orders the way the Me tab's "再制造单" entry does. */
    private static Activity openReproduceList(Activity main) throws Exception {
        ReproduceListActivity.Companion.launch(main);
        Activity list = follow(main, 5_000);
        assertTrue(list instanceof ReproduceListActivity);
        return list;
    }

    /** J33: the orders list shows the user's orders; an enquiring order opens its detail, which voids it. */
    @Test
    public void reproduceOrdersListDetailAndVoid() throws Exception {
        Activity list = openReproduceList(logIn("13800000001", "secret1"));
        View root = list.getWindow().getDecorView();
        assertTrue("list shows the orders", waitFor(() -> findText(root, "ZZ202612080001") != null
                && findText(root, "ZZ202612100002") != null, 10_000));

        // a completed order opens the detail with quotes
        tap(clickable(findText(root, "ZZ202612100002")));
        Intent completed = nextStarted(list, 2_000);
        assertNotNull(completed);
        assertEquals(ReproduceDetailActivity.class.getName(), completed.getComponent().getClassName());

        // an enquiring one opens the detail before quotes
        tap(clickable(findText(root, "ZZ202612080001")));
        Activity detail = follow(list, 2_000);
        assertTrue(detail instanceof ReproduceDetailEmptyActivity);
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue("detail loaded", waitFor(() -> findText(detailRoot, "询价中") != null, 10_000));
        assertNotNull(findText(detailRoot, "沪C·R2468"));
        assertNotNull(findText(detailRoot, "发动机总成"));

        // void it: the confirmation, then the backend marks it voided and the screen closes
        tap(detail.findViewById(R.id.tv_cancel));
        Dialog confirm = showingDialog();
        assertNotNull("confirmation shown", confirm);
        tap(confirm.findViewById(android.R.id.button1));
        assertTrue("voided", waitFor(() -> "作废成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertTrue(detail.isFinishing());

        // the list (reloaded on the success event) now shows it under 已作废
        assertTrue("list reloaded", waitFor(() -> findText(root, "已作废") != null, 10_000));
    }

    /** J33: a search key shorter than two characters is refused and sends no search. */
    @Test
    public void reproduceSearchNeedsTwoCharacters() throws Exception {
        Activity list = openReproduceList(logIn("13800000001", "secret1"));
        View root = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "ZZ202612100002") != null, 10_000));
        type((TextView) list.findViewById(R.id.et_search), "Z");
        tap(list.findViewById(R.id.tv_search));
        assertEquals("至少输入2个字符", String.valueOf(ShadowToast.getTextOfLatestToast()));

        type((TextView) list.findViewById(R.id.et_search), "沪D");
        tap(list.findViewById(R.id.tv_search));
        assertTrue("search applied", waitFor(() -> findText(root, "ZZ202612080001") == null, 10_000));
        assertNotNull(findText(root, "ZZ202612100002"));
        assertNull(nextStarted(list, 200));
    }

    /**
     * J32: the publish screen as the car model screen opens it; an empty accident number is refused,
     * a filled form is published and ends on the orders list, which shows the new order.
     */
    @Test
    public void publishReproduceTask() throws Exception {
        Activity main = logIn("13800000001", "secret1");
        ReproduceEnquiryActivity.Companion.enterStart(main, 4369, "LSGZJ5357JS123456", "上汽通用别克",
                "别克 英朗 2018款 18T 自动精英型", "别克", "别克", null);
        Activity publish = follow(main, 5_000);
        assertTrue(publish instanceof ReproduceEnquiryActivity);
        View root = publish.getWindow().getDecorView();

        // nothing typed: the accident number is asked for and nothing is posted
        tap(publish.findViewById(R.id.btn_submit));
        // (the submit button acts once its 2 s throttle has passed)
        EditText accident = publish.findViewById(R.id.et_shiguhao);
        assertTrue("accident number asked for",
                waitFor(() -> "请输入事故号".equals(String.valueOf(accident.getError())), 5_000));
        settle(2_200);

        type((TextView) publish.findViewById(R.id.et_shiguhao), "RPT20261215000088");
        type((TextView) publish.findViewById(R.id.et_car_no), "沪A12345");
        tap(publish.findViewById(R.id.ll_org_type));
        assertTrue("factory types offered", waitFor(() -> findText(root, "一类维修厂") != null, 5_000));
        tap(clickable(findText(root, "一类维修厂")));
        assertEquals("一类维修厂", ((TextView) publish.findViewById(R.id.tv_value_org_type)).getText().toString());

        // the repair shop comes back from its picker (SelectRepairListActivityX) with code 999
        tap(publish.findViewById(R.id.ll_repair_org));
        Intent picker = nextStarted(publish, 2_000);
        assertNotNull(picker);
        shadowOf(publish).receiveResult(picker, 999, new Intent()
                .putExtra("id", "R-77").putExtra("name", "浦东示例汽修厂").putExtra("definePhone", "021-55550000"));
        AppDriver.idle();
        assertEquals("浦东示例汽修厂", ((TextView) publish.findViewById(R.id.tv_repair_org)).getText().toString());

        tap(publish.findViewById(R.id.btn_submit));
        assertTrue("published", waitFor(() -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        Activity list = follow(publish, 2_000);
        assertTrue(list instanceof ReproduceListActivity);
        assertTrue(publish.isFinishing());
        View listRoot = list.getWindow().getDecorView();
        assertTrue("new order listed", waitFor(() -> findText(listRoot, "沪A12345") != null, 10_000));
    }
}
