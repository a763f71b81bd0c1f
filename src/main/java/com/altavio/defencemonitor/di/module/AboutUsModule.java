/*
 * Makes Dagger hand out an AboutUsModel wherever an AboutUsContract.Model is requested; Dagger
 * builds AboutUsModel itself through its @Inject constructor.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.AboutUsContract;
import com.altavio.defencemonitor.mvp.model.AboutUsModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class AboutUsModule {
    @Binds
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);
}
