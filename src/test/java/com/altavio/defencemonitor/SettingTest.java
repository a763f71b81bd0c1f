/*
 * Covers the settings screen's entries and two of the screens it opens. Each test seeds the
 * DataHelper values the app reads and then asserts on the started intent, a dialog, the clipboard,
 * a toast or the WebView's shadow. The stored "cancleDate" decides where the logout entry goes:
 * with a date present it shows LoginOutDescDialog instead of opening LoginOutActivity.
 * AboutUsActivity checks "agree_privacy" at click time, so one screen instance routes to the
 * privacy screen before consent and to the documents after it.
 */
package com.altavio.defencemonitor;

import android.content.ClipboardManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.altavio.defencemonitor.mvp.ui.activity.AboutUsActivity;
import com.altavio.defencemonitor.mvp.ui.activity.CustomerServiceActivity;
import com.altavio.defencemonitor.mvp.ui.activity.LoginOutActivity;
import com.altavio.defencemonitor.mvp.ui.activity.PrivacyActivity;
import com.altavio.defencemonitor.mvp.ui.activity.SettingActivity;
import com.altavio.defencemonitor.mvp.ui.activity.WebHelpActivity;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.LoginOutDescDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, about us and customer service.
 */
public class SettingTest extends AppTestBase {

    /**
     * Assumes an explicit component; an intent without one would throw here.
     */
    private String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void settingsShowTheDeviceIdAndOpenEachEntry() {
        // The id is seeded directly, so this shows that the screen only reads the stored value.
        DataHelper.setStringSF(app, "tv_deviceid", DEVICE_ID);
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("设置中心", ((TextView) setting.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(DEVICE_ID, ((TextView) setting.findViewById(R.id.tv_deviceid)).getText().toString());

        // Each entry is expected to start its own screen, except the common-problems entry, which
        // reuses WebHelpActivity with a title extra.
        click(setting, R.id.ll_about_us);
        assertEquals(AboutUsActivity.class.getName(), opened(nextStartedActivity()));
        click(setting, R.id.ll_common_problem);
        Intent help = nextStartedActivity();
        assertEquals(WebHelpActivity.class.getName(), opened(help));
        assertEquals("常见问题", help.getStringExtra(ArmsUtils.EXTRA_TITLE));
        click(setting, R.id.ll_customer_service);
        assertEquals(CustomerServiceActivity.class.getName(), opened(nextStartedActivity()));
        click(setting, R.id.ll_login_out);
        assertEquals(LoginOutActivity.class.getName(), opened(nextStartedActivity()));
    }

    @Test
    public void aPendingCancellationShowsItsDateInsteadOfTheCancellationScreen() {
        DataHelper.setStringSF(app, "cancleDate", "2026-12-01");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_login_out);
        // With a cancellation date stored, no screen is started.
        assertNull(nextStartedActivity());
        // requireDialog gives the DialogFragment's dialog; its content must include the stored
        // date as it was saved.
        TextView content = dialog(setting, LoginOutDescDialog.class).requireDialog().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("2026-12-01"));
    }

    @Test
    public void recommendingCopiesTheShareUrl() {
        DataHelper.setStringSF(app, "shareUrl", "http://localhost:8690/share/" + DEVICE_ID);
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_recommend_friends);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The first clipboard item must equal the stored share URL exactly, and a toast confirms
        // the copy.
        assertEquals("http://localhost:8690/share/" + DEVICE_ID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制成功，请到微信、QQ粘贴分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsOpensTheDocumentsOnlyAfterConsent() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.tv_app_version_name)).getText().toString());
        // Before consent, both document links lead to the privacy screen.
        click(about, R.id.tv_privacy_policy);
        assertEquals(PrivacyActivity.class.getName(), opened(nextStartedActivity()));
        click(about, R.id.tv_user_agreement);
        assertEquals(PrivacyActivity.class.getName(), opened(nextStartedActivity()));

        // Consent is set without relaunching, which shows that the screen reads the preference on
        // each click.
        DataHelper.setBooleanSF(app, "agree_privacy", true);
        click(about, R.id.tv_privacy_policy);
        assertEquals("隐私政策", nextStartedActivity().getStringExtra(ArmsUtils.EXTRA_TITLE));
        click(about, R.id.tv_user_agreement);
        assertEquals("用户协议", nextStartedActivity().getStringExtra(ArmsUtils.EXTRA_TITLE));
    }

    @Test
    public void customerServiceLoadsItsPageAndKeepsLinksInside() {
        CustomerServiceActivity service = launch(CustomerServiceActivity.class);
        WebView web = service.findViewById(R.id.wb_customer_service);
        assertEquals("https://support.qq.com/product/YOUR_PRODUCT_ID", shadowOf(web).getLastLoadedUrl());
        // Returning true with the link loaded into the same WebView keeps navigation inside the
        // screen instead of handing the link to another app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://support.qq.com/post/1"));
        assertEquals("https://support.qq.com/post/1", shadowOf(web).getLastLoadedUrl());
    }
}
