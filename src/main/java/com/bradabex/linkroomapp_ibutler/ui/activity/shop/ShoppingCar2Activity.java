/*
 * Shows the shopping cart as a list with a selected-total price and a check-all box, and hands
 * each user action to the presenter. Loading starts in init with getCarGoods. The presenter
 * answers through showSuccessView, which builds a new adapter over the list and wires the row
 * listeners, and through the after* callbacks, which patch rows in place and refresh the price.
 * EventBus links this screen to others: row actions post refresh events, and this activity handles
 * reload, finish and check-state events until onDestroy unregisters it. Every programmatic change
 * of the check-all box must be wrapped in autoClick.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerShoppingCar2Component;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCar2Module;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCar2Presenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.ShoppingCar2Adapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.checkbox.SmoothCheckBox;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen under this router path, the same kind of path that startActivity in this
 * class passes to ARouter.
 */
@Route(path = "/kokoko/ShoppingCar2Activity")
public class ShoppingCar2Activity extends BaseActivity<ShoppingCar2Presenter> implements ShoppingCar2Contract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.cb_checkall)
    SmoothCheckBox mCbCheckall;
    @BindView(R.id.btn_settlement)
    Button mBtnSettlement;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private ImageView mIvErrorMsg;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry, mBtEmptyRetry;
    private View mErrorView;
    private View mEmptyView;
    private ShoppingCar2Adapter mShoppingCarAdapter;
    private List<DbShoppingCar> carLis;
    /**
     * Read from the app component in initComponent and returned by getSpUtil.
     */
    private SPUtils spUtils;
    // Set while the check-all box is updated programmatically, so its listener does not react
    private boolean autoClick;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shoppingcar2;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Injects mPresenter and the other marked fields; spUtils is read from the app component
        // separately, just below.
        DaggerShoppingCar2Component
                .builder()
                .appComponent(appComponent).
                shoppingCar2Module(new ShoppingCar2Module(this)).
                build().
                inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Registered before the first load so that events posted during or after it reach
        // onReceiveEvent; onDestroy undoes this.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("购物车");
        // The error and empty layouts are looked up once here; showSuccessView later restyles the
        // error layout to show an empty cart.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mIvErrorMsg = mErrorView.findViewById(R.id.iv_error);
        mTvErrorMsg = mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the loading state before reloading; the result comes back through
                // the view callbacks.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getCarGoods();
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getCarGoods();
            }
        });
        // A user toggle passes the box's new state straight to checkAllGood.
        mCbCheckall.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean isChecked) {
                 if(!autoClick){
                     mPresenter.checkAllGood(isChecked);
                 }
            }
        });
        // The layout manager must be in place before showSuccessView attaches an adapter, or the
        // list shows nothing.
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter.getCarGoods();
    }


    @Override
    public void startActivity(String activity_url) {
        ARouter.getInstance().build(activity_url).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String msg) {
        ToastUtil.makeshow(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object obj) {
        carLis = (List<DbShoppingCar>) obj;
        // An empty cart uses the error state, not the empty state, and restyles its image, text
        // and button.
        if (carLis.size() == 0) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            mTvErrorMsg.setText("购物车里空空哒~");
            mIvErrorMsg.setImageResource(R.drawable.shop_car_empty);
            mBtErrorRetry.setBackground(getResources().getDrawable(R.drawable.shape_default));
            ((TextView)mBtErrorRetry).setTextColor(getResources().getColor(R.color.colorDefault));
            ((TextView) mBtErrorRetry).setText("再去逛逛");
            // With nothing in the cart, the price reads zero and settlement is disabled.
            mTvPrice.setText("￥0.00");
            mBtnSettlement.setEnabled(false);
            // Replaces the reload listener set in init, so from now on this button posts events
            // that close this screen and the detail screen; onReceiveEvent here handles the first
            // of them.
            mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new EventBusEntity("finish_shoppingcar", ""));
                    EventBus.getDefault().post(new EventBusEntity("finish_shoppdetails", ""));
                }
            });
            mTvErrorMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.textsize_normal));
        } else {
            mBtnSettlement.setEnabled(true);
            // The check-all box is on only if every item is clicked. For example, items with
            // isClick true, false, true give false. The loop goes on after a miss, but the result
            // cannot turn back to true.
            boolean isAllchech = true;
            for (DbShoppingCar car : carLis) {
                if (!car.isClick()) {
                    isAllchech = false;
                }
            }
            // Without the flag, setChecked would fire the listener and send the computed state to
            // checkAllGood as if the user had tapped the box.
            autoClick = true;
            mCbCheckall.setChecked(isAllchech);
            autoClick = false;
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        // Runs for both branches, so for an empty list it overwrites the zero set above with the
        // total the presenter computes for no items.
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getTotalPrice(carLis)));
        // A new adapter and new listeners are built on every load, so the freshly loaded list
        // replaces any earlier row state.
        mShoppingCarAdapter = new ShoppingCar2Adapter(R.layout.item_shop_shoppingcar2, carLis);
        mRvList.setAdapter(mShoppingCarAdapter);
        mShoppingCarAdapter.setOnCheckBoxClickListener(new ShoppingCar2Adapter.OnCheckBoxClick() {
            @Override
            public void OnCheckBoxClick(DbShoppingCar car) {
                mPresenter.checkGood(car);
                // As after every other tap on a row, the check-all box and the shop screen follow.
                EventBus.getDefault().post(new EventBusEntity("refresh_shoppincar_chech", ""));
                EventBus.getDefault().post(new EventBusEntity("refresh_shopdetail_activity", ""));
            }
        });
        // Every child click ends by posting the two refresh events below. Only the plus and minus
        // buttons also post the reload event, which makes onReceiveEvent call getCarGoods and
        // rebuild the adapter.
        mShoppingCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.delete) {
                    mPresenter.delectGood((DbShoppingCar) adapter.getData().get(i));
                } else if (view.getId() == R.id.iv_add) {
                    mPresenter.addGood((DbShoppingCar) adapter.getData().get(i));
                    EventBus.getDefault().post(new EventBusEntity("refresh_shoppincar_activity", ""));
                } else if (view.getId() == R.id.iv_produce) {
                    mPresenter.produceGood((DbShoppingCar) adapter.getData().get(i));
                    EventBus.getDefault().post(new EventBusEntity("refresh_shoppincar_activity", ""));
                } else if (view.getId() == R.id.cb_check) {
                    LogUtil.e(((DbShoppingCar) adapter.getData().get(i)).isClick());
                    mPresenter.checkGood((DbShoppingCar) adapter.getData().get(i));
                } else if (view.getId() == R.id.cb_checkshop) {
                    mPresenter.checkShopGood((DbShoppingCar) adapter.getData().get(i), ((DbShoppingCar) adapter.getData().get(i)).isShopClick());
                }
                // This event returns to onReceiveEvent here, which asks the presenter to recompute
                // the check-all state; this class does not handle the second event.
                EventBus.getDefault().post(new EventBusEntity("refresh_shoppincar_chech", ""));
                EventBus.getDefault().post(new EventBusEntity("refresh_shopdetail_activity", ""));
            }
        });
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterAddGood(DbShoppingCar car) {
        // Taps on a single row take the price from getPrice, while full loads compute it from the
        // list with getTotalPrice.
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal((mPresenter.getPrice())));
        // Every row with the same non-null itemId gets the new count; a car whose itemId is null
        // updates nothing.
        for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
            if (car.getItemId() != null && car.getItemId().equals(mShoppingCarAdapter.getData().get(i).getItemId())) {
                mShoppingCarAdapter.getData().get(i).setNum(car.getNum());
                mShoppingCarAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void afterProduceGood(DbShoppingCar car) {
        // Same pattern as afterAddGood, used when a count goes down.
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal((mPresenter.getPrice())));
        for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
            if (car.getItemId() != null && car.getItemId().equals(mShoppingCarAdapter.getData().get(i).getItemId())) {
                mShoppingCarAdapter.getData().get(i).setNum(car.getNum());
                mShoppingCarAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void afterCheckAllGood(List<DbShoppingCar> dbShoppingCarList) {
        // Copies check states by position: item i of the given list goes to adapter row i, so the
        // list must be in adapter order and no longer than the adapter data.
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getTotalPrice(dbShoppingCarList)));
        for (int i = 0; i < dbShoppingCarList.size(); i++) {
            mShoppingCarAdapter.getData().get(i).setClick(dbShoppingCarList.get(i).isClick());
            mShoppingCarAdapter.getData().get(i).setShopClick(dbShoppingCarList.get(i).isShopClick());
        }
        // A full refresh, since any row may have changed.
        mShoppingCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterCheckGood(DbShoppingCar car) {
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal((mPresenter.getPrice())));
    }

    @Override
    public void afterCheckShopClick(boolean isCheck) {
       // The flag keeps this programmatic setChecked from feeding back into checkAllGood.
       autoClick = true;
        mCbCheckall .setChecked(isCheck);
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getPrice()));
        autoClick = false;
    }

    @Override
    public void afterCheckItemShopClick(String itemid,boolean isUnClick) {
        LogUtil.e("afterCheckItemShopClick ");
        // itemid must not be null, because equals is called on it; each row of that item is
        // refreshed on its own.
        for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
            if(itemid.equals(mShoppingCarAdapter.getData().get(i).getItemId())){
                mShoppingCarAdapter.getData().get(i).setShopClick(isUnClick);
                mShoppingCarAdapter.notifyItemChanged(i);
            }

        }

    }

    @Override
    public void afterShopAllGood(List<DbShoppingCar> list) {
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getTotalPrice(list)));
        // For each changed item, scans all rows and copies both flags to any row with the same
        // itemId. With n changed items and m rows this is n times m comparisons, and every row's
        // itemId must be non-null.
        for (int j = 0; j < list.size(); j++) {
            for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
                if(mShoppingCarAdapter.getData().get(i).getItemId().equals(list.get(j).getItemId())){
                    mShoppingCarAdapter.getData().get(i).setShopClick(list.get(j).isShopClick());
                    mShoppingCarAdapter.getData().get(i).setClick(list.get(j).isClick());
                }
            }
        }
        mShoppingCarAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs each handler on the UI thread, even when the event was posted from
     * another thread; event names not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_shoppincar_activity":
                mPresenter.getCarGoods();
                break;
            case "finish_shoppingcar":
                finish();
                break;
            case "refresh_shoppincar_chech":
                mPresenter.checkShopClick();
                break;
        }

    }

    @OnClick({R.id.iv_left, R.id.btn_settlement})
    public void onClick(View v) {
        // When the utility reports a repeat for this view id, the tap is dropped.
        if (AntiShakeUtil.check(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_settlement:
                // Settlement opens only when getShoppingCar returns more than zero; otherwise a
                // toast is shown.
                if(mPresenter.getShoppingCar()>0){
                    startActivity("/kokoko/SettlementActivity");
                }else{
                    ToastUtil.makeshow(this,"请选择商品", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

}
