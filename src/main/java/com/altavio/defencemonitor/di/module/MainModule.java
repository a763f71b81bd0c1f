/*
 * Makes Dagger answer requests for MainContract.Model with a MainModel; @Binds supplies no
 * construction code, so Dagger must build MainModel itself.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.MainContract;
import com.altavio.defencemonitor.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class MainModule {
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
