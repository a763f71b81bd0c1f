/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: written from this app's
 * callers, with only the members they use.
 */
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    void showMessage(@NonNull String message);
}
