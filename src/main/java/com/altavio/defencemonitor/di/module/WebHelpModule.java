/*
 * Makes Dagger answer requests for WebHelpContract.Model with a WebHelpModel; @Binds supplies no
 * construction code, so Dagger must build WebHelpModel itself.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.WebHelpContract;
import com.altavio.defencemonitor.mvp.model.WebHelpModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class WebHelpModule {
    @Binds
    abstract WebHelpContract.Model bindWebHelpModel(WebHelpModel model);
}
