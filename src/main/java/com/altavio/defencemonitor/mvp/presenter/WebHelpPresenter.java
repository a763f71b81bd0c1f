/*
 * Holds no logic of its own: Dagger builds it per activity scope, and BasePresenter keeps the
 * model and view it is given.
 */
package com.altavio.defencemonitor.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.altavio.defencemonitor.mvp.contract.WebHelpContract;

import javax.inject.Inject;

@ActivityScope
public class WebHelpPresenter extends BasePresenter<WebHelpContract.Model, WebHelpContract.View> {

    @Inject
    public WebHelpPresenter(WebHelpContract.Model model, WebHelpContract.View rootView) {
        super(model, rootView);
    }
}
