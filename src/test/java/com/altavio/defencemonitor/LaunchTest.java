/*
 * Drives the splash and privacy screens through simulated time and stored consent. Each test seeds
 * DataHelper preferences, launches an activity, advances the clock with idleFor, and then checks
 * the next started activity and whether the current one is finishing. Consent is kept in two
 * preferences: the boolean "agree_privacy" and the integer "agree_privacy_time", counted in
 * seconds. The splash routes only after its two-second delay, so each splash test advances time
 * before reading nextStartedActivity.
 */
package com.altavio.defencemonitor;

import android.content.Intent;

import com.altavio.defencemonitor.mvp.ui.activity.MainActivity;
import com.altavio.defencemonitor.mvp.ui.activity.PrivacyActivity;
import com.altavio.defencemonitor.mvp.ui.activity.SplashActivity;
import com.altavio.defencemonitor.mvp.ui.activity.WebHelpActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The splash screen's routing and the privacy consent.
 */
public class LaunchTest extends AppTestBase {

    /**
     * Gives Unix seconds truncated to int, the unit the tests compare "agree_privacy_time"
     * against; for example, 1,234,567,890,123 ms becomes 1,234,567,890.
     */
    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    @Test
    public void firstLaunchSavesEmptyDefenceAndOpensPrivacyAfterTwoSeconds() {
        // Seeds one entry, so the check below shows that launching the splash overwrites the list
        // with an empty one instead of keeping it.
        DataHelper.saveDeviceData(app, "defence", new ArrayList<>(List.of("1700000000")));
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(List.of(), DataHelper.getDeviceData(app, "defence"));

        // 1900 ms and then 200 ms more bracket the delay: nothing has started at 1.9 s, and the
        // privacy screen has started by 2.1 s.
        idleFor(Duration.ofMillis(1900));
        assertNull(nextStartedActivity());
        idleFor(Duration.ofMillis(200));
        launchNext(PrivacyActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchFollowsStoredConsent() {
        // A time one hour ahead counts as a decline that is still in force: no screen opens, but
        // the splash still finishes.
        DataHelper.setIntergerSF(app, "agree_privacy_time", now() + 3600);
        SplashActivity splash = launch(SplashActivity.class);
        idleFor(Duration.ofSeconds(2));
        assertNull("declined less than two days ago: no screen", nextStartedActivity());
        assertTrue(splash.isFinishing());

        // One second in the past means the decline has run out and consent was never given, so the
        // privacy screen is shown again.
        DataHelper.setIntergerSF(app, "agree_privacy_time", now() - 1);
        launch(SplashActivity.class);
        idleFor(Duration.ofSeconds(2));
        assertEquals(PrivacyActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // The stored time from the previous step is still in the past; setting the boolean alone
        // switches the route to the main screen.
        DataHelper.setBooleanSF(app, "agree_privacy", true);
        launch(SplashActivity.class);
        idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeingStoresConsentAndOpensMain() {
        PrivacyActivity privacy = launch(PrivacyActivity.class);
        click(privacy, R.id.tv_privacy_agree);
        assertTrue(DataHelper.getBooleanSF(app, "agree_privacy"));
        launchNext(MainActivity.class);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void decliningStoresATimeTwoDaysAheadAndOpensMain() {
        PrivacyActivity privacy = launch(PrivacyActivity.class);
        int before = now();
        click(privacy, R.id.tv_privacy_cancle);
        int stored = DataHelper.getIntergerSF(app, "agree_privacy_time");
        // Two days is 172,800 seconds; bounding by times taken just before and just after the
        // click absorbs the seconds that pass during it.
        assertTrue(stored >= before + 2 * 24 * 3600 && stored <= now() + 2 * 24 * 3600);
        // Declining writes only the time, never the boolean.
        assertFalse(DataHelper.getBooleanSF(app, "agree_privacy"));
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyLinksOpenTheirDocuments() {
        PrivacyActivity privacy = launch(PrivacyActivity.class);
        click(privacy, R.id.tv_privacy);
        Intent policy = nextStartedActivity();
        click(privacy, R.id.tv_user_agreement);
        Intent agreement = nextStartedActivity();
        assertEquals(WebHelpActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra(ArmsUtils.EXTRA_TITLE));
        assertEquals("用户协议", agreement.getStringExtra(ArmsUtils.EXTRA_TITLE));
        // The document links open other screens but leave the privacy screen in place, unlike
        // agree and decline.
        assertFalse(privacy.isFinishing());
    }
}
