/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: written from this app's
 * callers, with only the members they use.
 */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application, so that every screen reaches the one {@link AppComponent}.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
