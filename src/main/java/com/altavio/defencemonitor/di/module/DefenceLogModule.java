/*
 * Makes Dagger answer requests for DefenceLogContract.Model with a DefenceLogModel, built through
 * that class's @Inject constructor since @Binds has no body.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.DefenceLogContract;
import com.altavio.defencemonitor.mvp.model.DefenceLogModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class DefenceLogModule {
    @Binds
    abstract DefenceLogContract.Model bindDefenceLogModel(DefenceLogModel model);
}
