package com.altavio.defencemonitor.mvp.model.entity;

/**
 * The log-in answer for one device: its share link and its account info.
 */
public class LoginResponse extends BaseResponse {
    private String shareUrl;
    private Info info;

    public String getShareUrl() {
        return shareUrl;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        /**
         * 2 is a VIP member.
         */
        private int state;
        /**
         * The date the account's cancellation was requested, or null.
         */
        private String cancelDate;

        public int getState() {
            return state;
        }

        public String getCancelDate() {
            return cancelDate;
        }
    }
}
