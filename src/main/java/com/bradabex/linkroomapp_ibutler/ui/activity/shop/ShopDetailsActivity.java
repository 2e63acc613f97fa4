/*
 * Shows one shop's detail page as a two-column grid: a header entry for the shop and its buyers,
 * followed by the shop's goods. The data is loaded through the presenter using the "main_shopid"
 * intent extra. The presenter answers through showSuccessView, which rebuilds the list and the
 * adapter on every answer, or through showErrorView. Pull-to-refresh, the retry buttons and the
 * "refresh_shopdetail_activity" event all re-run the same request. Paging is tracked with mCurPage
 * and mIsLoadComplete, and pull-to-refresh stays disabled while a page request is running. The add
 * and subtract buttons update three things together: the presenter, the item's num and the cart
 * button counter.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.ShopDetailsDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopDetailInfoEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopGoodsEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerShopDetailsComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopDetailsModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopDetailsContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopDetailsPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.ShopDetailsAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.CounterFab;
import com.bradabex.linkroomapp_ibutler.ui.widget.NXHooldeView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NewApi")
@Route(path = "/kokoko/ShopDetailsActivity")
public class ShopDetailsActivity extends BaseActivity<ShopDetailsPresenter> implements ShopDetailsContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Inject
    SPUtils mSPUtils;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.fab_car)
    CounterFab mFabcar;
    private ShopDetailsAdapter mShopDetailsAdapter;
    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    /**
     * A page shorter than this marks paging finished. An adapter holding fewer items than this
     * ends load-more without any request.
     */
    private static final int PAGE_SIZE = 18;
    /**
     * The last page loaded. onRefresh resets it to 1, loadMore asks for mCurPage + 1, and
     * afterLoadMore increments it.
     */
    private int mCurPage = 1;
    /**
     * Set by afterLoadMore when a page comes back short. While it is set, onLoadMoreRequested ends
     * paging instead of sending another request.
     */
    private boolean mIsLoadComplete;
    /**
     * Position 0 always holds the header placeholder and the goods follow it. The span lookup
     * reads item types from this list by adapter position.
     */
    private List<MultiItemEntity> mGoodsList;

    private ShopDetailsDataBean shopDetailsDataBean;
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shopdetails;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the component and injects mPresenter and mSPUtils through the members injector.
        // This runs before init, so mPresenter is ready there.
        DaggerShopDetailsComponent.builder()
                .appComponent(appComponent)
                .shopDetailsModule(new ShopDetailsModule(this))
                .build()
                .inject(this);
        // This is the instance handed to the adapter and returned by getSpUtil.
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Registers for onReceiveEvent. The matching unregister is in onDestroy, so the activity
        // is not left subscribed after it is destroyed.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("拼团");
        mSwipeRefresh.setOnRefreshListener(this);

        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a drag starts, the cart button slides down and is hidden at the animation's
                // end. When scrolling goes idle, it slides back and is shown again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (null != mFabcar) {
                        Animation animation = AnimationUtils.loadAnimation(ShopDetailsActivity.this, R.anim.fab_jump_to_down);
                        mFabcar.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // INVISIBLE keeps the button's layout space, so the return
                                // animation starts from the same place.
                                mFabcar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (null != mFabcar) {
                        Animation animation = AnimationUtils.loadAnimation(ShopDetailsActivity.this, R.anim.fab_jump_from_down);
                        mFabcar.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mFabcar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
            }
        });
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault),getResources().getColor(R.color.colorDefault));
        // The error and empty views come from MultiStateView so their retry buttons can be wired
        // here.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // A retry shows the loading state, syncs the cart counter with the presenter's total, then
        // asks for the shop info again.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mFabcar.setCount(mPresenter.getAllGoodsNum());
                mPresenter.getShopInfo(getIntent().getStringExtra("main_shopid"));
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mFabcar.setCount(mPresenter.getAllGoodsNum());
                mPresenter.getShopInfo(getIntent().getStringExtra("main_shopid"));
            }
        });
        // Seeds the cart counter from the presenter before the first load.
        mFabcar.setCount(mPresenter.getAllGoodsNum());
        // The grid has two spans. The span lookup below picks whether an item takes one column or
        // the full row.
        mRvList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRvList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.grey_line))
                        .sizeResId(R.dimen.line_size)
                        .marginResId(R.dimen.padding_line, R.dimen.padding_line)
                        .build());

        // The first load; its Disposable is passed to addDisposable. The result arrives in
        // showSuccessView or showErrorView.
        Disposable disposable =  mPresenter.getShopInfo(getIntent().getStringExtra("main_shopid"));
        addDisposable(disposable);
    }

    @Override
    public void startActivity(String url) {
        // Navigates by ARouter path; the cart button uses it with the shopping car route.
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

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object data) {

        // The presenter's payload must be a ShopDetailsDataBean; anything else throws
        // ClassCastException here.
        shopDetailsDataBean = (ShopDetailsDataBean) data;
        // A fresh list on each success, so a refresh replaces the old content instead of appending
        // to it.
        mGoodsList = new ArrayList<>();
        // An empty header entry at position 0. The adapter draws it from the shop entity and buyer
        // list passed to its constructor.
        mGoodsList.add(new ShopDetailInfoEntity());
        // The goods list goes through the presenter's setGoodsNum and the result is stored back,
        // so the checks below test what the presenter returned.
        shopDetailsDataBean.setShopGoodsEntity(mPresenter.setGoodsNum(shopDetailsDataBean.getShopGoodsEntity()));
        // A null goods list shows the error state. An empty list still shows the content state
        // with only the header.
        if (shopDetailsDataBean.getShopGoodsEntity() != null && shopDetailsDataBean.getShopGoodsEntity() != null) {
            // With two or more goods each keeps its own item type. With exactly one, the good is
            // forced to the single-goods type so it spans the full row. For example, 3 goods give
            // a list of 4 entries: the header plus 3 goods.
            if (shopDetailsDataBean.getShopGoodsEntity().size() > 1) {
                mGoodsList.addAll(shopDetailsDataBean.getShopGoodsEntity());
            } else if (shopDetailsDataBean.getShopGoodsEntity().size() == 1) {
                (shopDetailsDataBean.getShopGoodsEntity().get(0)).setItemType(Constants.ITEM_TYPE_SHOPDETAILS_SINGLEGOODS);
                mGoodsList.addAll(shopDetailsDataBean.getShopGoodsEntity());
            }
            if (shopDetailsDataBean.getShopGoodsEntity() != null && shopDetailsDataBean.getShopGoodsEntity() != null) {
                // A new adapter is created on every success, so every listener below is registered
                // again each time.
                mShopDetailsAdapter = new ShopDetailsAdapter(spUtils, mGoodsList,shopDetailsDataBean.getShopEntity(), shopDetailsDataBean.getShopBuyerEntities());
                mShopDetailsAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                        // Spans count against the grid's two columns. The header and a single good
                        // take 2 (a full row), and multi-goods take 1, so two sit side by side.
                        // Any exception, such as a position past the end of mGoodsList, leaves the
                        // default 4.
                        int spansize = 4;
                        try {
                            switch (mGoodsList.get(position).getItemType()) {
                                case Constants.ITEM_TYPE_SHOPDETAILSINFO:
                                    spansize = 2;

                                    break;
                                case Constants.ITEM_TYPE_SHOPDETAILS_MUTILGOODS:
                                    spansize = 1;
                                    break;
                                case Constants.ITEM_TYPE_SHOPDETAILS_SINGLEGOODS:
                                    spansize = 2;
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return spansize;
                    }
                });
                mRvList.setAdapter(mShopDetailsAdapter);
                mShopDetailsAdapter.setOnLoadMoreListener(this, mRvList);
                // Dispatches on the clicked child. The goods image opens the picture dialog. The
                // shop head opens the shop info page with the shop id. The shop info row only
                // shows a toast. The buyer row opens the buyer list.
                mShopDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if(view.getId() == R.id.iv_goods) {
                            showPicDialog(((ShopGoodsEntity)adapter.getData().get(position)).getTitlePicUrl(), ((ShopGoodsEntity)adapter.getData().get(position)).getCommodityTitle(), ((ShopGoodsEntity)adapter.getData().get(position)).getPrice(), ((ShopGoodsEntity)adapter.getData().get(position)).getCommodityDesc().getDetail());
                        } else if(view.getId() == R.id.iv_shophead) {
                            Bundle bundle = new Bundle();
                            bundle.putString("main_shopid", String.valueOf(shopDetailsDataBean.getShopEntity().getShopId()));
                            ARouter.getInstance()
                                    .build("/kokoko/ShopInfoActivity")
                                    .with(bundle)
                                    .navigation();
                        } else if(view.getId() == R.id.rl_shopinfo) {
                            ToastUtil.makeshow(ShopDetailsActivity.this, "该功能暂未开通~", Toast.LENGTH_SHORT);
                        } else if(view.getId() == R.id.rl_buyer) {
                            Bundle bundle = new Bundle();
                            // The buyer list is keyed by the first good's commodity id, whichever
                            // row was tapped.
                            bundle.putString("shop_commondityid", shopDetailsDataBean.getShopGoodsEntity().get(0).getCommodityId());
                            ARouter.getInstance()
                                    .build("/kokoko/BuyerListActivity")
                                    .with(bundle)
                                    .navigation();
                        }

                    }
                });
                // Adds one only while num is below amountLimit. In that case it plays the flying
                // animation, tells the presenter, bumps num and increases the cart counter. For
                // example, with num 2 and limit 3 the press raises num to 3, and the next press
                // only shows the limit tip.
                mShopDetailsAdapter.setOnAddClickListener(new ShopDetailsAdapter.OnRecyclerClickListener() {
                    @Override
                    public void onClick(View view, int postion) {
                        if (((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getNum() < ((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getAmountLimit()) {
                            addNXAction(view);
                            mPresenter.addGood((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion));
                            ((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).setNum(((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getNum() + 1);
                            mFabcar.increase();
                        } else {
                            showTip("超出最多购买数量~");
                        }
                    }
                });
                // Subtracts only while num is above 1, so this button never takes an item below 1.
                // At num 1 the press does nothing and shows no tip.
                mShopDetailsAdapter.setOnProduceClickListener(new ShopDetailsAdapter.OnRecyclerClickListener() {
                    @Override
                    public void onClick(View view, int postion) {
                        if (((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getNum() > 1) {
                            mPresenter.produceGood((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion));
                            ((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).setNum(((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getNum() - 1);
                            mFabcar.decrease();
                        }
                    }
                });
                // The same limit check and steps as the add button, for the multi-goods item
                // layout.
                mShopDetailsAdapter.setOnMultiAddClickListener(new ShopDetailsAdapter.OnRecyclerClickListener() {
                    @Override
                    public void onClick(View view, int postion) {
                        if (((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getNum() < ((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getAmountLimit()) {
                            addNXAction(view);
                            mPresenter.addGood((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion));
                            ((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).setNum(((ShopGoodsEntity) mShopDetailsAdapter.getData().get(postion)).getNum() + 1);
                            mFabcar.increase();
                        } else {
                            showTip("超出最多购买数量~");
                        }
                    }
                });

            }
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        // Stops the refresh spinner on both the content and the error path.
        mSwipeRefresh.setRefreshing(false);
    }

    private void showPicDialog(String url, String name, String price, String desc) {
        // Appends a size suffix using the screen width, with a height of three quarters of it by
        // integer division. For example, a width of 1080 gives "1080w_810h.png".
        String picUrl = url + "@1e_1c_" + ScreenUtils.getScreenWidth() + "w_" + ScreenUtils.getScreenWidth()/4*3 + "h.png";

        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        View dialogView = View.inflate(this, R.layout.dialog_goods_pic, null);
        ((TextView) dialogView.findViewById(R.id.tv_name)).setText(name);
        ((TextView) dialogView.findViewById(R.id.tv_price)).setText("￥" + price);
        // An empty or null description leaves the layout's default text in place.
        if(!StringUtils.isEmpty(desc)) {
            ((TextView) dialogView.findViewById(R.id.tv_desc)).setText(desc);
        }

        ImageView ivGood = (ImageView) dialogView.findViewById(R.id.iv_good);
        Glide.with(this)
                .load(picUrl)
                .placeholder(R.drawable.shop_nonepic_3x)
                .dontAnimate()
                .into(ivGood);
        dialog.setContentView(dialogView);

        Window dialogWindow = dialog.getWindow();
        // A transparent window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setGravity(Gravity.CENTER);
        // With CENTER gravity, y acts as an offset, so the dialog sits 120 px above the screen's
        // center.
        lp.y = -120;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        // Returns the app component's SPUtils set in initComponent.
        return spUtils;
    }

    @Override
    public void afterLoadMore(List data) {
        // A page shorter than PAGE_SIZE means no more pages. For example, 10 items mark paging
        // complete, while 18 leave it open.
        if (data.size() < PAGE_SIZE) {
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        if (data.size() != 0) {
            mShopDetailsAdapter.addData(data);
        }
        // mCurPage advances even when the page is empty.
        mCurPage++;
        mShopDetailsAdapter.loadMoreComplete();
        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off.
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so views can be touched directly. The refresh event syncs the
     * cart counter and reloads. The finish event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_shopdetail_activity":
                mFabcar.setCount(mPresenter.getAllGoodsNum());
                mPresenter.getShopInfo(getIntent().getStringExtra("main_shopid"));
                break;
            case "finish_shoppdetails":
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.fab_car, R.id.tv_right})
    public void onClick(View view) {
        // AntiShakeUtil.check returning true drops the click, which guards against rapid repeated
        // taps on the same view.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.fab_car:
                startActivity("/kokoko/ShoppingCarActivity");
                break;
            case R.id.tv_right:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging before reloading. The answer goes through showSuccessView, which builds a
        // fresh list and adapter.
        mSwipeRefresh.setRefreshing(true);
        mCurPage = 1;
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.getShopInfo(getIntent().getStringExtra("main_shopid"));
        addDisposable(disposable);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off so a refresh can't start while a page is loading. Each
        // branch below either turns it back on or leaves it to afterLoadMore.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        // The adapter's data includes the header. For example, a header plus 10 goods gives 11
        // items, which is below 18, so paging ends without a request.
        if (mShopDetailsAdapter.getData().size() < PAGE_SIZE) {
            //单页数据不够一页
            mShopDetailsAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
        } else {
            if (mIsLoadComplete) {
                mShopDetailsAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                // Asks for the page after the last loaded one. The result comes back through
                // afterLoadMore.
                Disposable disposable = mPresenter.loadMore(mCurPage + 1);
                addDisposable(disposable);
            }
        }

    }



    /**
     * 加减动画
     *
     */
    private void addNXAction(View view) {
        // A new view is added to the window's decor view on each call. It is given a start point
        // near the tapped button and an end point at the cart button, then started.
        final NXHooldeView nxHooldeView = new NXHooldeView(ShopDetailsActivity.this);
        int startLoc[] = new int[2];
        view.getLocationInWindow(startLoc);
        // Offsets the start point 200 px right and 180 px down from the tapped view's window
        // location.
        startLoc[0] += 200;
        startLoc[1] += 180;
        nxHooldeView.setStartPosition(new Point(startLoc[0], startLoc[1]));

        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.addView(nxHooldeView);
        int endLoc[] = new int[2];
        endLoc[0] += 200;
        endLoc[1] += 180;
        // getLocationInWindow writes the cart button's window position into endLoc.
        mFabcar.getLocationInWindow(endLoc);
        nxHooldeView.setEndPosition(new Point(endLoc[0], endLoc[1]));
        nxHooldeView.startBeizerAnimation();
    }
}
