/*
 * Shows the shopping cart list and keeps its check boxes, total price and settlement button in
 * step with the presenter. init wires the error and empty state views and the check-all box, then
 * asks the presenter for cart goods; showSuccessView builds a fresh adapter from the result, and
 * the after… callbacks later patch that adapter's items in place and recompute the price. Item
 * taps are sent to the presenter and also broadcast as EventBus events, which this activity itself
 * receives to reload the list, call checkShopClick or finish. The autoClick flag keeps code-driven
 * changes of the check-all box from calling back into the presenter.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerShoppingCarComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShoppingCarModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShoppingCarPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.ShoppingCarAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：购物车界面
 * onClick 立即结算
 */
@Route(path = "/kokoko/ShoppingCarActivity")
public class ShoppingCarActivity extends BaseActivity<ShoppingCarPresenter> implements ShoppingCarContract.View {


    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.cb_checkall)
    CheckBox mCbCheckall;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_settlement)
    Button mBtnSettlement;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    /**
     * The last list passed to showSuccessView; the adapter is built on this same list object.
     */
    private List<DbShoppingCar> carLis;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    /**
     * Replaced on every showSuccessView; the after… callbacks read and edit its data, so they need
     * a successful load to have happened first.
     */
    private ShoppingCarAdapter mShoppingCarAdapter;
    private View mEmptyView;
    /**
     * Copied from the AppComponent in initComponent and returned by getSpUtil; it is a separate
     * field from the injected mSPUtils.
     */
    private SPUtils spUtils;
    private ImageView mIvErrorMsg;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    /**
     * True only while showSuccessView or afterCheckShopClick updates the check-all box itself.
     */
    private boolean autoClick;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shoppingcar;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view, then injects the presenter
        // and preferences fields.
        DaggerShoppingCarComponent
                .builder()
                .appComponent(appComponent)
                .shoppingCarModule(new ShoppingCarModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Needed for onReceiveEvent to get cart events, including the ones this screen posts
        // itself; undone in onDestroy.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("购物车");

        // The error and empty views are fetched once from the MultiStateView so their children can
        // be looked up and reused; showSuccessView restyles this same error view for an empty
        // cart.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mIvErrorMsg = (ImageView) mErrorView.findViewById(R.id.iv_error);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Shows loading and reloads the cart; showSuccessView replaces this listener when the cart
        // is empty.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getCarGoods();
            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getCarGoods();
            }
        });

        // Only user changes reach the presenter; while autoClick is true, the change comes from
        // code syncing the box to the items, and forwarding it would check or clear every item.
        mCbCheckall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!autoClick){
                    mPresenter.checkAllGood(isChecked);
                }
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Starts the first load of cart goods.
        mPresenter.getCarGoods();
    }

    @Override
    public void startActivity(String url) {
        // Navigates by ARouter path; onClick uses this for the settlement route.
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object data) {
        // The unchecked cast expects a List<DbShoppingCar>; null data would throw at size().
        carLis = (List<DbShoppingCar>) data;
        // An empty cart uses the error state with its own message, image and button text, and the
        // button posts finish_shoppingcar and finish_shoppdetails; this activity handles the first
        // by finishing.
        if (carLis.size() == 0) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            mTvErrorMsg.setText("购物车里空空哒~");
            mIvErrorMsg.setImageResource(R.drawable.shop_car_empty);
            mBtErrorRetry.setBackground(getResources().getDrawable(R.drawable.shape_default));
            ((TextView)mBtErrorRetry).setTextColor(getResources().getColor(R.color.colorDefault));
            ((TextView)mBtErrorRetry).setText("再去逛逛");
            mTvPrice.setText("￥0.00");
            // Settlement stays disabled while the cart is empty and is re-enabled in the else
            // branch.
            mBtnSettlement.setEnabled(false);
            mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventBusEntity("finish_shoppingcar", ""));
                    EventBus.getDefault().post(new EventBusEntity("finish_shoppdetails", ""));
                }
            });
            // The size unit is pixels because getDimensionPixelSize already returns a pixel value.
            mTvErrorMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.textsize_normal));
        } else {
            mBtnSettlement.setEnabled(true);
            // Check-all is on only when every item is clicked: items with isClick true, false,
            // true leave carClick false.
            boolean carClick = true;
            for(DbShoppingCar item:carLis){
                if(!item.isClick()){
                    carClick = false;
                }
            }
            // autoClick brackets setChecked so the check-all listener does not call checkAllGood
            // for this sync.
            autoClick = true;
            mCbCheckall.setChecked(carClick);
            autoClick = false;
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        // Shown in both branches: getTotalPrice(carLis) plus getTotalPostfree(), passed through
        // FormatUtil.AmounttwoDecimal.
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getTotalPrice(carLis) + mPresenter.getTotalPostfree()));
        // A new adapter is created on every load, so the child-click listener below has to be set
        // again each time.
        mShoppingCarAdapter = new ShoppingCarAdapter(R.layout.item_shop_shoppingcar, carLis);
        mRvList.setAdapter(mShoppingCarAdapter);
        // Each child tap is routed by view id to the presenter with the tapped item; after any
        // tap, matched or not, the two refresh events at the end are posted.
        mShoppingCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    mPresenter.delectGood((DbShoppingCar) adapter.getData().get(position));
                } else if (view.getId() == R.id.iv_add) {
                    mPresenter.addGood((DbShoppingCar) adapter.getData().get(position));
                    // Quantity changes also post refresh_shoppincar_activity, which onReceiveEvent
                    // handles by reloading the whole cart.
                    EventBus.getDefault().post(new EventBusEntity("refresh_shoppincar_activity", ""));
                } else if (view.getId() == R.id.iv_produce) {
                    mPresenter.produceGood((DbShoppingCar) adapter.getData().get(position));
                    EventBus.getDefault().post(new EventBusEntity("refresh_shoppincar_activity", ""));
                } else if (view.getId() == R.id.cb_check) {
                    mPresenter.checkGood((DbShoppingCar) adapter.getData().get(position));
                } else if (view.getId() == R.id.cb_checkshop) {
                    // The second argument is the item's shop-level flag as it stands before the
                    // presenter acts.
                    mPresenter.checkShopGood((DbShoppingCar) adapter.getData().get(position), ((DbShoppingCar) adapter.getData().get(position)).isShopClick());
                }
                // onReceiveEvent answers refresh_shoppincar_chech by calling
                // mPresenter.checkShopClick().
                EventBus.getDefault().post(new EventBusEntity("refresh_shoppincar_chech", ""));
                EventBus.getDefault().post(new EventBusEntity("refresh_shopdetail_activity", ""));

            }
        });
        // A positive getShoppingCar() gives the active color and zero or less the grey one; the
        // same test gates navigation in onClick, while the button itself stays enabled.
        if (mPresenter.getShoppingCar() > 0) {
            mBtnSettlement.setBackgroundResource(R.color.colorDefault);
        } else {
            mBtnSettlement.setBackgroundResource(R.color.gray_pressed);
        }
    }

    @Override
    public void showEmptyView() {
    }

    /**
     * errorMsg is not displayed; the error view keeps the text, image and retry listener last set
     * on it.
     */
    @Override
    public void showErrorView(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterAddGood(DbShoppingCar dbShoppingCar) {
        // Matches by itemId with TextUtils.equals, so two null ids count as equal; each matching
        // row takes the new quantity and is redrawn.
        for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
            if (TextUtils.equals(mShoppingCarAdapter.getData().get(i).getItemId(), dbShoppingCar.getItemId())) {
                mShoppingCarAdapter.getData().get(i).setNum(dbShoppingCar.getNum());
                mShoppingCarAdapter.notifyItemChanged(i);
            }
        }
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getPrice() + mPresenter.getTotalPostfree()));
    }

    @Override
    public void afterProduceGood(DbShoppingCar dbShoppingCar) {
        // Same in-place quantity update and price refresh as afterAddGood.
        for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
            if (TextUtils.equals(mShoppingCarAdapter.getData().get(i).getItemId(), dbShoppingCar.getItemId())) {
                mShoppingCarAdapter.getData().get(i).setNum(dbShoppingCar.getNum());
                mShoppingCarAdapter.notifyItemChanged(i);
            }
        }
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getPrice() + mPresenter.getTotalPostfree()));
    }

    @Override
    public void afterCheckAllGood(List<DbShoppingCar> list) {
        // Flags are copied by position, so list must follow the adapter's order and be no longer
        // than its data, or get(i) throws.
        for (int i = 0; i < list.size(); i++) {
            mShoppingCarAdapter.getData().get(i).setClick(list.get(i).isClick());
            mShoppingCarAdapter.getData().get(i).setShopClick(list.get(i).isShopClick());
        }
        mShoppingCarAdapter.notifyDataSetChanged();
        if (mPresenter.getShoppingCar() > 0) {
            mBtnSettlement.setBackgroundResource(R.color.colorDefault);
        } else {
            mBtnSettlement.setBackgroundResource(R.color.gray_pressed);
        }
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getTotalPrice(list) + mPresenter.getTotalPostfree()));

    }

    @Override
    public void afterCheckGood(DbShoppingCar dbShoppingCar) {

        // Only the price and button color are refreshed; the item's own flag is left as the
        // adapter already holds it.
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getPrice() + mPresenter.getTotalPostfree()));
        if (mPresenter.getShoppingCar() > 0) {
            mBtnSettlement.setBackgroundResource(R.color.colorDefault);
        } else {
            mBtnSettlement.setBackgroundResource(R.color.gray_pressed);
        }

    }

    @Override
    public void afterCheckShopClick(boolean isCheck) {
        // Setting autoClick first stops the check-all listener from sending checkAllGood for this
        // change.
        autoClick = true;
        mCbCheckall.setChecked(isCheck);
        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getPrice() + mPresenter.getTotalPostfree()));
        autoClick = false;
    }

    @Override
    public void afterCheckItemShopClick(String itemId, boolean isClick) {
        LogUtil.e("afterCheckItemShopClick ");
        for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
            // itemId must be non-null here since equals is called on it, unlike the
            // TextUtils.equals match used elsewhere.
            if (itemId.equals(mShoppingCarAdapter.getData().get(i).getItemId())) {
                mShoppingCarAdapter.getData().get(i).setShopClick(isClick);
                mShoppingCarAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void afterShopAllGood(List<DbShoppingCar> list) {

        mTvPrice.setText("￥" + FormatUtil.AmounttwoDecimal(mPresenter.getTotalPrice(list) + mPresenter.getTotalPostfree()));
        // Matches by itemId rather than position, so list may be a subset in any order; every
        // adapter item needs a non-null itemId.
        for (int j = 0; j < list.size(); j++) {
            for (int i = 0; i < mShoppingCarAdapter.getData().size(); i++) {
                if (mShoppingCarAdapter.getData().get(i).getItemId().equals(list.get(j).getItemId())) {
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
        // Pairs with the register call in init so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Names must equal the posted strings exactly; other names are ignored, and a null name
        // throws in the switch.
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
    public void onClick(View view) {
        // A true result from AntiShakeUtil.check for this view id drops the click.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_settlement:
                // Opens settlement only when getShoppingCar() is positive; otherwise shows a
                // toast.
                if (mPresenter.getShoppingCar() > 0) {
                    startActivity("/kokoko/SettlementActivity");
                } else {
                    ToastUtil.makeshow(this, "请选择商品", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

}
