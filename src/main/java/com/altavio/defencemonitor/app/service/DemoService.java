/*
 * Empty service on the framework's BaseService; init does nothing.
 */
package com.altavio.defencemonitor.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {

    }

}
