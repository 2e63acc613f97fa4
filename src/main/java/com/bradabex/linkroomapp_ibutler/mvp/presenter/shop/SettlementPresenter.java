/*
 * Drives the checkout screen. It reads the user's checked cart rows from the local ORMLite
 * database, groups them by shop, then chains three server requests (balance, then credit, then
 * address list) into one SettlementDataBean that reaches the view through afterGetData. It also
 * sums prices and per-shop postage, posts the order as a JSON array of cart lines, and pays by
 * balance, credit or Alipay, reporting each outcome back to the view. Every server call takes its
 * credentials from the view's stored ko_user_id and ko_user_token. mSettlementDataBean is shared
 * across methods, so getCarGoods must run before setOrderMsg, which walks the list held in that
 * bean.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.j256.ormlite.stmt.QueryBuilder;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.SettlementDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderBatchBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ResultPayBean;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.NoProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.PayResult;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SettlementContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SettlementPresenter extends BasePresenter<SettlementContract.Model,SettlementContract.View> implements SettlementContract.Presenter {



    /**
     * Reassigned from DatabaseHelper.getHelper at the start of each method that touches the
     * database, so it holds whatever helper the last such call fetched.
     */
    private DatabaseHelper mDbhelper;
    /**
     * The result being assembled for the view. initData and getCarGoods each replace it with a
     * fresh bean, and the request-chain callbacks fill it in afterwards.
     */
    private SettlementDataBean mSettlementDataBean;
    @Inject
    public SettlementPresenter(SettlementContract.Model model, SettlementContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public Disposable initData( ){
        mSettlementDataBean = new SettlementDataBean();
        // All three observables are built here but only subscribed inside flatMap. The requests
        // therefore run one after another: credit starts only after balance emits, and the address
        // list only after credit emits.
        final Observable<String> balanceObservable = mModel.getBalance(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
        final Observable<String> creditObservable = mModel.getCredit(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
        final Observable<String> addressListObservable= mModel.getAddressList(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());

        NoProgressObserver<String> disposable = balanceObservable.flatMap(new Function<String, Observable<String>>() {

            @Override
            public Observable<String> apply(String s) throws Exception {
                // A non-zero balance code shows the empty view yet still continues to the credit
                // request, leaving the balance unset in the bean.
                if ("0".equals(GsonUtil.getCode(s))) {
                    BalanceBean balanceBean = GsonUtil.fromJson(s, BalanceBean.class);
                    mSettlementDataBean.setBalanceBean(balanceBean);
                }else{
                    mView.showEmptyView();
                }
                return creditObservable;
            }
        }).flatMap(new Function<String, Observable<String>>() {
            @Override
            public Observable<String> apply(String s) throws Exception {
                // Codes -3103 and -3104 are kept as a CreditBean whose result holds that code, so
                // the view can tell them apart. Any other non-zero code leaves the credit null in
                // the bean.
                CreditBean creditBean = null;
                if ("0".equals(GsonUtil.getCode(s))) {
                    creditBean = GsonUtil.fromJson(s, CreditBean.class);
                } else if ("-3103".equals(GsonUtil.getCode(s))) {
                    creditBean = new CreditBean();
                    creditBean.setResult("-3103");
                } else if ("-3104".equals(GsonUtil.getCode(s))) {
                    creditBean = new CreditBean();
                    creditBean.setResult("-3104");
                }
                mSettlementDataBean.setCreditBean(creditBean);

                return addressListObservable ;//返回另外一个request产生的Observable对象
            }
        }).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {

            @Override
            public void onNext(String s) {
                // Only the address response decides whether the view gets data: if its code isn't
                // 0, afterGetData is never called. The loop keeps the last entry with isDefault 1,
                // so with several defaults the later one wins, and with none the address stays
                // unset.
                if ("0".equals(GsonUtil.getCode(s))) {
                    AddressListBean addressListBean = GsonUtil.fromJson(s, AddressListBean.class);
                    if (addressListBean.getResult() !=null && addressListBean.getResult().size()>0) {
                        for (int i = 0; i < addressListBean.getResult().size(); i++) {
                            if (addressListBean.getResult().get(i).isDefault == 1) {
                                mSettlementDataBean.setAddressListEnitity(addressListBean.getResult().get(i));
                            }
                        }
                    }
                    mView.afterGetData(mSettlementDataBean);
                }
            }
            @Override
            public void onError(Throwable t) {
                // Only HTTP failures switch the view to empty; other errors are not acted on here.
                if (t instanceof HttpException) {
                    mView.showEmptyView();
                }
            }
        }));

        return disposable;
    }

    @Override//获取总价格
    public double getTotalPrice(List<DbShoppingCar> list) {
        double total=0;
        for(DbShoppingCar dbShoppingCar:list){
            if(dbShoppingCar.isClick()){
                total = total + (dbShoppingCar.getNum() * Double.parseDouble(dbShoppingCar.getPrice()));
            }
        }
        return total;
    }
    @Override//获取总运费
    public double getTotalPostfree(List<DbShoppingCar> list) {
        double totalPostfree=0;
        Hashtable hashtable = new Hashtable();
        for(DbShoppingCar dbShoppingCar:list){
            if (dbShoppingCar.isClick()) {
                if (hashtable.get(dbShoppingCar.getShopId())==null) {
                    hashtable.put(dbShoppingCar.getShopId(), dbShoppingCar.getPostfree());
                    totalPostfree = totalPostfree + Double.parseDouble(dbShoppingCar.getPostfree());
                }
            }
        }
        return totalPostfree;
    }

    @Override//订单提交
    public Disposable postOrder(final List<DbShoppingCar> list, String adress){
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.createOrder(mView.getSpUtil().getString("ko_user_id"),
                mView.getSpUtil().getString("ko_user_token"),
                mView.getSpUtil().getString("ko_user_mobile"),shoppingCarStr(list),adress)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String s) {
                if ("0".equals(GsonUtil.getCode(s))) {
                    OrderBatchBean orderBatchBean = GsonUtil.fromJson(s, OrderBatchBean.class);
                    mView.afterPostOrder(orderBatchBean.getResult().getOrderId(),orderBatchBean.getResult().getSignedStr());

                }else if("-500".equals(GsonUtil.getCode(s))){
                    mView.showTip("服务器错误~");

                }else if("-1025".equals(GsonUtil.getCode(s))){
                    mView.showTip("超出最多购买数量~");
                }
                mView.dismissLoading();
            }
            @Override
            public void onError(Throwable t) {
                mView.dismissLoading();
            }
        }));

        return disposable;
    }

    @Override//清除已购买的商品
    public void delectGood(final DbShoppingCar dbShoppingCar) {
        try {
            DatabaseHelper.getHelper(mContext).getCarDao().delete(dbShoppingCar);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the order payload: one JSON object per row with keys id, shopId, amount and msg, in
     * list order. The same string is logged and then returned, and an empty list yields "[]".
     */
    private String shoppingCarStr(List<DbShoppingCar> list){
        mDbhelper = DatabaseHelper.getHelper(mContext);
        JSONArray jsonArray =new JSONArray();
        for(DbShoppingCar dbShoppingCar:list){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id",dbShoppingCar.getItemId());
            jsonObject.put("shopId",dbShoppingCar.getShopId());
            jsonObject.put("amount",dbShoppingCar.getNum());
            jsonObject.put("msg",dbShoppingCar.getOrderMsg());
            jsonArray.add(jsonObject);
        }
        LogUtil.e(JSON.toJSONString(jsonArray));
        return  JSON.toJSONString(jsonArray);
    }
    //获取勾选了的商品数据
    @Override
    public void getCarGoods() {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> qb = mDbhelper.getCarDao().queryBuilder();
            List<DbShoppingCar> payList = qb.where().eq("userId",mView.getSpUtil().getString("ko_user_id")).and().eq("isClick",true).query();
            //list根据商家排序
            Collections.sort(payList,new Comparator<DbShoppingCar>() {
                @Override
                public int compare(DbShoppingCar dbShoppingCar1, DbShoppingCar dbShoppingCar2) {
                    return Integer.parseInt(dbShoppingCar1.getShopId())>Integer.parseInt(dbShoppingCar2.getShopId())?1:(Integer.parseInt(dbShoppingCar1.getShopId())==Integer.parseInt(dbShoppingCar2.getShopId())?0:-1);
                }
            });
            //重置list标记，同一家商家的第一个和最后一个加上标记
            for (int i=0;i<payList.size();i++){
                if(i==0||!payList.get(i).getShopId().equals(payList.get(i-1).getShopId())){
                    payList.get(i).setFirst(true);
                }
            }
            // When the shop changes at i, row i-1 closes its group, and the final row is marked
            // last whether it joins the previous shop or starts a new one. With [1,1,2]: at i=2
            // the shop differs, so row 1 is last, and row 2 is last as the final row.
            for(int i=1;i<payList.size();i++){
                if(!payList.get(i).getShopId().equals(payList.get(i-1).getShopId())){
                    payList.get(i-1).setLast(true);
                    if(i==payList.size()-1){
                        payList.get(i).setLast(true);
                    }
                }else{
                    if(i==payList.size()-1){
                        payList.get(i).setLast(true);
                    }
                }
            }
            // The loop above starts at 1, so a one-row list never enters it; its only row is
            // marked last here instead.
            if(payList.size()==1){
                payList.get(0).setLast(true);
                payList.get(payList.size()-1).setLast(true);
            }
            mSettlementDataBean = new SettlementDataBean();
            mSettlementDataBean.setList(payList);

            // The same sequential chain as initData, now writing into the bean that already holds
            // the sorted rows.
            final Observable<String> balanceObservable = mModel.getBalance(mView.getSpUtil().getString("ko_user_id"),
                    mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
            final Observable<String> creditObservable = mModel.getCredit(mView.getSpUtil().getString("ko_user_id"),
                    mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());
            final Observable<String> addressListObservable= mModel.getAddressList(mView.getSpUtil().getString("ko_user_id"),
                    mView.getSpUtil().getString("ko_user_token")).compose(new DefaultTransformer<String>());

            NoProgressObserver<String> disposable= balanceObservable.flatMap(new Function<String, Observable<String>>() {

                @Override
                public Observable<String> apply(String s) throws Exception {
                    if ("0".equals(GsonUtil.getCode(s))) {
                        BalanceBean balanceBean = GsonUtil.fromJson(s, BalanceBean.class);
                        mSettlementDataBean.setBalanceBean(balanceBean);
                    }else{
                        mView.showEmptyView();
                    }
                    return creditObservable;
                }
            }).flatMap(new Function<String, Observable<String>>() {
                @Override
                public Observable<String> apply(String s) throws Exception {
                    CreditBean creditBean = null;
                    if ("0".equals(GsonUtil.getCode(s))) {
                        creditBean = GsonUtil.fromJson(s, CreditBean.class);
                    } else if ("-3103".equals(GsonUtil.getCode(s))) {
                        creditBean = new CreditBean();
                        creditBean.setResult("-3103");
                    } else if ("-3104".equals(GsonUtil.getCode(s))) {
                        creditBean = new CreditBean();
                        creditBean.setResult("-3104");
                    }
                    mSettlementDataBean.setCreditBean(creditBean);

                    return addressListObservable ;//返回另外一个request产生的Observable对象
                }
            }).subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {

                @Override
                public void onNext(String s) {
                    if ("0".equals(GsonUtil.getCode(s))) {
                        AddressListBean addressListBean = GsonUtil.fromJson(s, AddressListBean.class);
                        if (addressListBean.getResult() !=null && addressListBean.getResult().size()>0) {
                            for (int i = 0; i < addressListBean.getResult().size(); i++) {
                                if (addressListBean.getResult().get(i).isDefault == 1) {
                                    mSettlementDataBean.setAddressListEnitity(addressListBean.getResult().get(i));
                                }
                            }
                        }
                        mView.afterGetData(mSettlementDataBean);
                    }
                }
                @Override
                public void onError(Throwable t) {
                    if (t instanceof HttpException) {
                        mView.showEmptyView();
                    }
                }
            }));

        } catch (SQLException e) {
            // A database failure ends the method before any request is made, so the view gets no
            // callback.
            e.printStackTrace();
        }
    }
    //填写商品留言
    @Override
    public void setOrderMsg(String orderMsg,String shopId) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar,Integer>qb = mDbhelper.getCarDao().queryBuilder();
            List<DbShoppingCar> dbShoppingCarList = qb.where().eq("userId", mView.getSpUtil().getString("ko_user_id")).and().eq("shopId",shopId).query();
            if(dbShoppingCarList!=null){
                for (DbShoppingCar dbShoppingCar:dbShoppingCarList){
                    if (dbShoppingCar.getShopId().equals(shopId)) {
                        mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), dbShoppingCar.getShopId(), dbShoppingCar.getShopName(), dbShoppingCar.isShopClick(), dbShoppingCar.getPostfree(),
                                dbShoppingCar.getCommodityTitle(), dbShoppingCar.getItemId(), dbShoppingCar.getPrice(), dbShoppingCar.getNum(), dbShoppingCar.getPicList(), dbShoppingCar.getTitlePicUrl(), dbShoppingCar.isClick(), dbShoppingCar.getMinApplyNum(),orderMsg));
                    }
                }
            }


        } catch (Exception e) {
            // Any exception in the database part is only printed; the in-memory update below still
            // runs.
            e.printStackTrace();
        }

        // Needs mSettlementDataBean and its list to be set, which getCarGoods does.
        for (DbShoppingCar row : mSettlementDataBean.getList()) {
            if (row.getShopId().equals(shopId)) row.setOrderMsg(orderMsg);
        }
    }

    //余额支付
    @Override
    public Disposable orderPay(String orderNum, String payPassWord) {
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.orderPay(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),orderNum,payPassWord)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String s) {
                if ("0".equals(GsonUtil.getCode(s))) {
                    ResultPayBean orderBean = GsonUtil.fromJson(s, ResultPayBean.class);
                    mView.afterOrderPay(orderBean.getResult());
                }else if("-1022".equals(GsonUtil.getCode(s))){
                    mView.payFail("支付密码错误");
                }else if("-3105".equals(GsonUtil.getCode(s))||"-1021".equals(GsonUtil.getCode(s))){
                    mView.payFail("余额不足，请更换其他支付方式");
                }
                mView.dismissLoading();
            }
            @Override
            public void onError(Throwable t) {
                mView.dismissLoading();
            }
        }));

        return disposable;
    }

    //授信支付
    @Override
    public Disposable creditPay(String orderNum, String payPassWord) {
        mView.showLoading();
        NoProgressObserver<String> disposable = mModel.creditPay(mView.getSpUtil().getString("ko_user_id"), mView.getSpUtil().getString("ko_user_token"),orderNum,payPassWord)
                .subscribeWith(new NoProgressObserver<String>(mView, new ObserverCallback<String>() {
            @Override
            public void onNext(String s) {
                if ("0".equals(GsonUtil.getCode(s))) {
                    ResultPayBean orderBean = GsonUtil.fromJson(s, ResultPayBean.class);
                    mView.afterCreditPay(orderBean.getResult());
                }else if("-1022".equals(GsonUtil.getCode(s))){
                    mView.payFail("支付密码错误");
                }else if("-3105".equals(GsonUtil.getCode(s))||"-1021".equals(GsonUtil.getCode(s))){
                    mView.payFail("余额不足，请更换其他支付方式");
                }
                mView.dismissLoading();
            }
            @Override
            public void onError(Throwable t) {
                mView.dismissLoading();
            }
        }));

        return disposable;
    }

    @Override//调起支付宝支付
    public Disposable getOrderPay(final String mAlipayStr) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mView.getActiviy());
                Map<String, String> result = alipay.payV2(mAlipayStr,true);
                Message msg = new Message();
                // The tag lets handleMessage pick out the pay result.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        return null;
    }
    /**
     * Message tag shared by the pay thread and mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                       mView.aliPayStatus("9000");
                    } else {
                        mView.aliPayStatus("-1");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
}
