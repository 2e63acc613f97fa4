/*
 * Contract for opening credit. getCreditCode requests a code, which the view learns of through
 * codeResult, and createCredit submits amount, item and captcha code, with the outcome passed to
 * createCreditResult. The model's createCredit also takes a payPassword that the presenter method
 * does not receive.
 */
package com.bradabex.linkroomapp_ibutler.mvp.contract.shop;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.ui.base.IBasePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface CreditComfirmContract {
    interface View extends IBaseView<Object> {
        void codeResult();

        void createCreditResult(String result);

        SPUtils getSpUtil();
    }

    interface Model {
        //开通信用
        Observable<String> createCredit(String userId, String sessionId, String amount, String item, String captchaCode, String payPassword);

        //获取信用验证码
        Observable<String> getCreditCode(String userId, String sessionId, String scene);

    }

    interface Presenter extends IBasePresenter {
        //开通信用
        Disposable createCredit(String amount, String item, String captchaCode);

        //获取信用验证码
        Disposable getCreditCode();
    }
}
