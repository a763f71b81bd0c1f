/*
 * Whenever a CustomerServiceContract.Model is requested, Dagger supplies a CustomerServiceModel,
 * which it builds through that class's @Inject constructor because @Binds carries no construction
 * code.
 */
package com.altavio.defencemonitor.di.module;

import com.altavio.defencemonitor.mvp.contract.CustomerServiceContract;
import com.altavio.defencemonitor.mvp.model.CustomerServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
//将Model的实现类绑定到Contract的Model接口,以供Dagger注入
public abstract  class CustomerServiceModule {
    @Binds
    abstract CustomerServiceContract.Model bindCustomerServiceModel(CustomerServiceModel model);
}
