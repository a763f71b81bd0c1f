/*
 * Makes Dagger answer requests for PrivacyContract.Model with a PrivacyModel; @Binds supplies no
 * construction code, so Dagger must build PrivacyModel itself.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.PrivacyContract;
import com.altavio.defencemonitor.mvp.model.PrivacyModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class PrivacyModule {
    @Binds
    abstract PrivacyContract.Model bindPrivacyModel(PrivacyModel model);
}
