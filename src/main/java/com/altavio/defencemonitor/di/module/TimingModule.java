/*
 * Makes Dagger answer requests for TimingContract.Model with a TimingModel; @Binds has no body, so
 * Dagger must build TimingModel itself.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.TimingContract;
import com.altavio.defencemonitor.mvp.model.TimingModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class TimingModule {
    @Binds
    abstract TimingContract.Model bindTimingModel(TimingModel model);
}
