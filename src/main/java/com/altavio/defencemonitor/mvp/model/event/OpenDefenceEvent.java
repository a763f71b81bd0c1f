package com.altavio.defencemonitor.mvp.model.event;

/**
 * Posted when a timed period is switched on, to open defence.
 */
public class OpenDefenceEvent {
    private boolean vip;

    public boolean isVip() {
        return vip;
    }
}
