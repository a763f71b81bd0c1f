/*
 * Makes Dagger answer requests for SettingContract.Model with a SettingModel; @Binds supplies no
 * construction code, so Dagger must build SettingModel itself.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.SettingContract;
import com.altavio.defencemonitor.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class SettingModule {
    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
