package com.altavio.defencemonitor.mvp.model.entity;

import java.io.Serializable;

/**
 * One timed period: "start-end", a 0/1 flag for each weekday from Monday, and whether it is on.
 */
public class TimingEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String time;
    private int[] selectDay;
    private boolean open;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int[] getSelectDay() {
        return selectDay;
    }

    public void setSelectDay(int[] selectDay) {
        this.selectDay = selectDay;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
