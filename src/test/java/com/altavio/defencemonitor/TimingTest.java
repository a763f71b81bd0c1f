/*
 * Tests the timed-period screen. Periods are TimingEntity objects stored as a list under
 * "timingdata", shown by TimingAdapter in the rv_time RecyclerView and added through TimingDialog.
 * The helpers build a period from an "HH:mm-HH:mm" string and seven day flags, and read text from
 * a laid-out row. The last two tests show the effect across screens: switching a period on in
 * TimingActivity puts an already launched MainActivity into defence or, with notifications off,
 * leaves a request pending until Main returns.
 */
package com.altavio.defencemonitor;

import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.defencemonitor.mvp.model.entity.TimingEntity;
import com.altavio.defencemonitor.mvp.ui.activity.MainActivity;
import com.altavio.defencemonitor.mvp.ui.activity.TimingActivity;
import com.altavio.defencemonitor.mvp.ui.adapter.TimingAdapter;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.OpenNotifiyDialog;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.TimingDialog;
import com.jess.arms.utils.DataHelper;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Timed periods, their list and switching one on.
 */
public class TimingTest extends AppTestBase {

    /**
     * The days are seven 0/1 flags in the order the row prints its day labels; for example,
     * 1,0,1,0,0,0,0 selects the first and third labels.
     */
    private static TimingEntity period(String time, int... days) {
        TimingEntity entity = new TimingEntity();
        entity.setTime(time);
        entity.setSelectDay(days);
        return entity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, which is fine
     * for the few rows used here.
     */
    private View row(TimingActivity timing, int position) {
        RecyclerView list = timing.findViewById(R.id.rv_time);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addedPeriodIsListedSavedAndReloaded() {
        TimingActivity timing = launch(TimingActivity.class);
        // The empty-state view is shown while the list has no periods.
        assertEquals(View.VISIBLE, timing.findViewById(R.id.tv_emtry).getVisibility());
        click(timing, R.id.toolbar_add);
        Dialog dialog = dialog(timing, TimingDialog.class).requireDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_h1)).setValue(7);
        ((NumberPicker) dialog.findViewById(R.id.np_m1)).setValue(30);
        ((NumberPicker) dialog.findViewById(R.id.np_h2)).setValue(22);
        ((NumberPicker) dialog.findViewById(R.id.np_m2)).setValue(5);
        // Hours 7 and 22 with minutes 30 and 5 must print zero-padded as "07:30-22:05"; the first
        // and third day toggles give two labels joined by a slash.
        dialog.findViewById(R.id.tv_1).performClick();
        dialog.findViewById(R.id.tv_3).performClick();
        clickInDialog(timing, TimingDialog.class, R.id.tv_dialog_commit);

        assertEquals(View.GONE, timing.findViewById(R.id.tv_emtry).getVisibility());
        assertEquals("07:30-22:05", text(row(timing, 0), R.id.tv_timing_time));
        assertEquals("(一/三)", text(row(timing, 0), R.id.tv_timing_day));

        // A fresh launch showing the same row proves the period was saved under "timingdata" and
        // reloaded.
        TimingActivity reopened = launch(TimingActivity.class);
        assertEquals(View.GONE, reopened.findViewById(R.id.tv_emtry).getVisibility());
        assertEquals("07:30-22:05", text(row(reopened, 0), R.id.tv_timing_time));
        assertEquals("(一/三)", text(row(reopened, 0), R.id.tv_timing_day));
    }

    @Test
    public void dayTextNamesEachSelectedDayInWeekOrder() {
        DataHelper.saveDeviceData(app, "timingdata", new ArrayList<>(List.of(
                period("08:00-09:00", 0, 0, 0, 0, 0, 0, 0),
                period("08:00-09:00", 1, 1, 1, 1, 1, 1, 1),
                period("08:00-09:00", 0, 0, 0, 0, 0, 1, 1))));
        TimingActivity timing = launch(TimingActivity.class);
        // With no day selected, only the empty parentheses remain.
        assertEquals("()", text(row(timing, 0), R.id.tv_timing_day));
        assertEquals("(一/二/三/四/五/六/日)", text(row(timing, 1), R.id.tv_timing_day));
        assertEquals("(六/日)", text(row(timing, 2), R.id.tv_timing_day));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowReboundToAnOpenPeriodLeavesTheFormerOneOff() {
        TimingEntity open = period("08:00-09:00", 1, 1, 1, 1, 1, 1, 1);
        open.setOpen(true);
        DataHelper.saveDeviceData(app, "timingdata", new ArrayList<>(List.of(period("07:00-08:00", 1, 1, 1, 1, 1, 1, 1), open)));
        RecyclerView list = launch(TimingActivity.class).findViewById(R.id.rv_time);
        // Row 0's holder is bound again at position 1, the open period; the test expects the first
        // period to stay off afterwards.
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
        assertEquals(false, ((TimingAdapter) list.getAdapter()).mData.get(0).isOpen());
    }

    @Test
    public void switchingAPeriodOnOpensDefenceOnMain() {
        provideMonitorService();
        // Main is launched before the period is saved, so the switch must reach a screen that
        // already exists.
        MainActivity main = launch(MainActivity.class);
        DataHelper.saveDeviceData(app, "timingdata", new ArrayList<>(List.of(period("07:30-22:05", 1, 0, 1, 0, 0, 0, 0))));
        TimingActivity timing = launch(TimingActivity.class);
        ((Switch) row(timing, 0).findViewById(R.id.sw_timing_open)).performClick();
        idle();

        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_content2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_content1).getVisibility());
        // In timed defence, tv_updata_timing is shown and tv_defence_time is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_updata_timing).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_defence_time).getVisibility());

        click(timing, R.id.toolbar_add);
        // Committing a new period with the dialog's initial values leaves the running defence in
        // place.
        clickInDialog(timing, TimingDialog.class, R.id.tv_dialog_commit);
        assertEquals("a new period does not end defence", View.VISIBLE, main.findViewById(R.id.rl_content2).getVisibility());
    }

    @Test
    public void switchingAPeriodOnWithNotificationsOffAsksOnMainsReturn() {
        MainActivity main = launch(MainActivity.class);
        // Main leaves before notifications are turned off, so the request can only appear after
        // comeBack.
        leave(main);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        DataHelper.saveDeviceData(app, "timingdata", new ArrayList<>(List.of(period("07:30-22:05", 1, 0, 1, 0, 0, 0, 0))));
        TimingActivity timing = launch(TimingActivity.class);
        ((Switch) row(timing, 0).findViewById(R.id.sw_timing_open)).performClick();
        idle();

        comeBack(main);
        assertNotNull(dialog(main, OpenNotifiyDialog.class));
    }
}
