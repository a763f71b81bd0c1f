/*
 * Checks what the defence log screen shows: the stored records in order, the empty labels when
 * there are none, and the counters formatted by addComma. Records are seeded through DataHelper
 * before the screen launches, because the screen reads them when it starts.
 */
package com.altavio.defencemonitor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.defencemonitor.mvp.ui.activity.DefenceLogActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The defence log.
 */
public class DefenceLogTest extends AppTestBase {

    @Test
    public void storedRecordsAreListedUnderTheCounters() {
        // Records are epoch-second strings, and the second is 60 s after the first.
        DataHelper.saveDeviceData(app, "defence", new ArrayList<>(List.of("1700000000", "1700000060")));
        DefenceLogActivity log = launch(DefenceLogActivity.class);

        RecyclerView list = log.findViewById(R.id.tv_log_list);
        // Two stored records give two rows, and the second record is shown at position 1, so the
        // list keeps the stored order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1700000060", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_log_time)).getText().toString());
        // With records present, both empty labels are hidden.
        assertEquals(View.GONE, log.findViewById(R.id.tv_emtry1).getVisibility());
        assertEquals(View.GONE, log.findViewById(R.id.tv_emtry2).getVisibility());
        // The counters are not the record count, so the test checks only their shape. For example,
        // "215,302个" has three digits starting with 2 before the comma, and the defence count is
        // between one and two-and-a-half million.
        assertTrue(((TextView) log.findViewById(R.id.tv_app_number)).getText().toString().matches("2[0-3]\\d,\\d{3}个"));
        assertTrue(((TextView) log.findViewById(R.id.tv_defence_count)).getText().toString().matches("[12],\\d{3},\\d{3}次"));
    }

    @Test
    public void noRecordsShowTheEmptyLabels() {
        // An empty list, not a missing one, so the screen finds zero records.
        DataHelper.saveDeviceData(app, "defence", new ArrayList<>());
        DefenceLogActivity log = launch(DefenceLogActivity.class);
        assertEquals(0, ((RecyclerView) log.findViewById(R.id.tv_log_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, log.findViewById(R.id.tv_emtry1).getVisibility());
        assertEquals(View.VISIBLE, log.findViewById(R.id.tv_emtry2).getVisibility());
    }

    @Test
    public void addCommaGroupsThousands() {
        // Groups digits in threes from the right, and three digits or fewer stay unchanged:
        // "1234567" splits as 1,234,567.
        assertEquals("999", DefenceLogActivity.addComma("999"));
        assertEquals("200,000", DefenceLogActivity.addComma("200000"));
        assertEquals("1,234,567", DefenceLogActivity.addComma("1234567"));
    }
}
