/*
 * Makes Dagger answer requests for LoginOutContract.Model with a LoginOutModel, built through that
 * class's @Inject constructor since @Binds has no body.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.LoginOutContract;
import com.altavio.defencemonitor.mvp.model.LoginOutModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class LoginOutModule {
    @Binds
    abstract LoginOutContract.Model bindLoginOutModel(LoginOutModel model);
}
