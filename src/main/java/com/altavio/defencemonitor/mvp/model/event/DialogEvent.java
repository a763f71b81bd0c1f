package com.altavio.defencemonitor.mvp.model.event;

/**
 * Posted when a dialog is confirmed; the timing dialog also carries its period.
 */
public class DialogEvent {
    private String startTime;
    private String endTime;
    private int[] selectDay;

    public DialogEvent() {
    }

    public DialogEvent(String startTime, String endTime, int[] selectDay) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.selectDay = selectDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int[] getSelectDay() {
        return selectDay;
    }
}
