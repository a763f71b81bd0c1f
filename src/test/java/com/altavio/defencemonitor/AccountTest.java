/*
 * Runs the account flows end to end against the test BackendServer. Each test taps through screens
 * and dialogs with the AppTestBase helpers, then waits on backend state, the latest toast or saved
 * preferences, because backend answers arrive on other threads.
 */
package com.altavio.defencemonitor;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.altavio.defencemonitor.mvp.ui.activity.LoginOutActivity;
import com.altavio.defencemonitor.mvp.ui.activity.MainActivity;
import com.altavio.defencemonitor.mvp.ui.activity.SettingActivity;
import com.altavio.defencemonitor.mvp.ui.activity.VipinfoActivity;
import com.altavio.defencemonitor.mvp.ui.activity.WebHelpActivity;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.LoginOutDescDialog;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.LoginOutDialog;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.SelectPayDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account cancellation, the VIP purchase and the help page.
 */
public class AccountTest extends AppTestBase {

    private void registerDevice() throws InterruptedException {
        launch(MainActivity.class);
        // Launching MainActivity registers the device, so the helper waits until the backend has
        // recorded DEVICE_ID before any later call depends on it.
        waitFor(() -> backend.isRegistered(DEVICE_ID));
    }

    @Test
    public void cancellationReachesTheBackendAndTheNextLogInReturnsItsDate() throws InterruptedException {
        registerDevice();
        LoginOutActivity loginOut = launch(LoginOutActivity.class);
        click(loginOut, R.id.bt_login_out);
        clickInDialog(loginOut, LoginOutDialog.class, R.id.dialog_button);
        // The text comes from the backend's answer, which LoginOutPresenter passes to
        // snackbarText; here it is read as the latest toast.
        waitFor(() -> "注销申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        launch(MainActivity.class);
        // The second log-in returns the cancel date, which the main screen saves under the key
        // "cancleDate", spelled so. The date must equal today's LocalDate.toString(), in
        // yyyy-MM-dd form.
        waitFor(() -> DataHelper.getStringSF(app, "cancleDate") != null);
        assertEquals(LocalDate.now().toString(), DataHelper.getStringSF(app, "cancleDate"));
        SettingActivity setting = launch(SettingActivity.class);
        // Once a cancel date is saved, this item shows LoginOutDescDialog.
        click(setting, R.id.ll_login_out);
        assertNotNull(dialog(setting, LoginOutDescDialog.class));
    }

    @Test
    public void cancellationScreenLinksOpenTheDocuments() {
        // No registration is needed here, because the links only start activities.
        LoginOutActivity loginOut = launch(LoginOutActivity.class);
        click(loginOut, R.id.tv_privacy_policy);
        // Each link starts WebHelpActivity with the title that selects its document.
        assertEquals("隐私政策", nextStartedActivity().getStringExtra(ArmsUtils.EXTRA_TITLE));
        click(loginOut, R.id.tv_user_agreement);
        assertEquals("用户协议", nextStartedActivity().getStringExtra(ArmsUtils.EXTRA_TITLE));
    }

    @Test
    public void purchaseCreatesAnOrderAndLeavesTheUserUnpaid() throws InterruptedException {
        registerDevice();
        VipinfoActivity vipinfo = launch(VipinfoActivity.class);
        click(vipinfo, R.id.tv_vip_pay);
        // Tapping WeChat sends payType 1, which the order below must carry as the text "1".
        clickInDialog(vipinfo, SelectPayDialog.class, R.id.iv_wechat);
        waitFor(() -> "订单已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The test expects the first stored order to be this one, keyed by the request's field
        // names.
        Map<String, String> order = backend.getOrders().get(0);
        assertEquals(DEVICE_ID, order.get("imei"));
        assertEquals("1", order.get("payType"));
        assertNotNull(order.get("productId"));

        // A new log-in after the order still leaves the user without VIP, so the automatic option
        // leads back to the VIP screen.
        MainActivity main = launch(MainActivity.class);
        // A saved shareUrl shows that the log-in answer was handled before the tap.
        waitFor(() -> DataHelper.getStringSF(app, "shareUrl") != null);
        click(main, R.id.tv_automatic);
        assertEquals(VipinfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpPageShowsTheNamedDocument() throws IOException {
        // Each pair is a title and the asset that title must load; an unknown title such as "常见问题"
        // falls back to help.html.
        String[][] documents = {{"常见问题", "help.html"}, {"隐私政策", "privacy.html"}, {"用户协议", "agreement.html"}};
        for (String[] document : documents) {
            WebHelpActivity help = launch(WebHelpActivity.class,
                    new Intent(app, WebHelpActivity.class).putExtra(ArmsUtils.EXTRA_TITLE, document[0]));
            assertEquals(document[0], ((TextView) help.findViewById(R.id.toolbar_title)).getText().toString());
            assertEquals("file:///android_asset/" + document[1],
                    shadowOf((WebView) help.findViewById(R.id.wb_help)).getLastLoadedUrl());
            // open throws IOException when the file is not among the assets, which fails the test.
            help.getAssets().open(document[1]).close();
            // The toolbar's back button must finish the screen before the next document is
            // launched.
            click(help, R.id.toolbar_back);
            assertTrue(help.isFinishing());
        }
    }
}
