/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: written from this app's
 * callers, with only the members they use.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands the models the Retrofit services of the app's backend.
 */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
