/*
 * Makes Dagger answer requests for SplashContract.Model with a SplashModel; @Binds has no body, so
 * Dagger must build SplashModel itself.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.SplashContract;
import com.altavio.defencemonitor.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class SplashModule {
    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
