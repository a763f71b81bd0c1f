/*
 * Makes Dagger answer requests for VipinfoContract.Model with a VipinfoModel; @Binds supplies no
 * construction code, so Dagger must build VipinfoModel itself.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.VipinfoContract;
import com.altavio.defencemonitor.mvp.model.VipinfoModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class VipinfoModule {
    @Binds
    abstract VipinfoContract.Model bindVipinfoModel(VipinfoModel model);
}
