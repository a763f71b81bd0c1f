package com.altavio.defencemonitor.mvp.model.event;

/**
 * Posted when the account cancellation is confirmed.
 */
public class LoginOutEvent {
}
