/*
 * Shows the user's bills for a date range in a paged, pull-to-refresh list, and lets them open a
 * bill's detail screen or change the range with date pickers. init sets a default range ending
 * today, wires the state views and asks the presenter for the first page. The View callbacks then
 * handle results: showSuccessView rebuilds the whole list from the first page, and afterLoadMore
 * appends each later page. mCurPage, mIsLoadComplete and the swipe layout's enabled flag are
 * shared by refresh and load-more; load-more turns pull-to-refresh off until its page has been
 * handled. Each accepted date change requests the list again for the new range.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BillEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.DateUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerBillComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.BillAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it by that string, the same way
 * this class opens the bill detail screen below.
 */
@Route( path = "/kokoko/BillActivity" )
public class BillActivity extends BaseActivity< BillPresenter > implements BillContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Any list or page with fewer rows than this is taken as the last one, both in
     * onLoadMoreRequested and in afterLoadMore.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * ButterKnife fills these fields from view ids, so each id must exist in the activity_bill
     * layout.
     */
    @BindView(R.id.iv_left)
    ImageView    mIvLeft;
    @BindView(R.id.tv_middle)
    TextView     mTvMiddle;
    @BindView(R.id.tv_right)
    TextView     mTvRight;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.tv_date_start)
    TextView     mTvDateStart;
    @BindView(R.id.tv_date_end)
    TextView     mTvDateEnd;
    @BindView(R.id.rv_list)
    RecyclerView       mRvList;
    @BindView(R.id.multi_state_view)
    MultiStateView     mMultiStateView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * A new adapter is built on every showSuccessView, so a refresh or a date change replaces the
     * list instead of clearing it.
     */
    private BillAdapter mAdapter;
    /**
     * Holds the first page cast in showSuccessView; afterLoadMore also appends later pages here,
     * keeping it in step with the adapter's rows.
     */
    private List<BillEntity> mList;//列表集合
    /**
     * Last page loaded: set back to 1 by onRefresh and raised by one in afterLoadMore, while
     * load-more asks for mCurPage + 1.
     */
    private int    mCurPage     = 1;
    private String mDeviceId    = "";
    private String mOpenLockType = "";
    private Calendar mCalendar;//日历
    /**
     * Both dates are yyyy-MM-dd strings sent with every list request, and the pickers change them
     * only after their checks pass.
     */
    private String   mDateStart   = "";//开始时间
    private String   mDateEnd     = "";//结束时间
    private String   dataFormat   = "yyyy-MM-dd";//时间格式
    /**
     * Set when a page comes back shorter than PAGE_SIZE and cleared by onRefresh; while it is set,
     * load-more sends no more requests.
     */
    private boolean  mIsLoadComplete;//数据是否从服务器获取完毕
    private TextView mTvErrorMsg;
    private View     mErrorView;
    private View     mIvEmpty;
    private View     mEmptyView;
    private View     mBtErrorRetry;
    private View     mTvEmptyMsg;
    private View     mBtEmptyRetry;
    /**
     * Taken from the AppComponent in initComponent and handed to the presenter through getSpUtil.
     */
    private SPUtils  spUtils;


    /* called when pull refresh */
    @Override
    public void onRefresh() {
        // Paging state is reset before page one is requested, so the next load-more asks for page
        // 2 again and is not blocked by an mIsLoadComplete left over from an earlier range.
        mSwipeRefresh.setRefreshing(true);
        //设置当前页码
        mCurPage = 1;
        //loadmore是否获取完毕
        mIsLoadComplete = false;
        //请求网络
        addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
    }

    /* called when load more request */
    @Override
    public void onLoadMoreRequested() {
        //因为数据开始获取，不允许刷新动作
        if (mSwipeRefresh != null) {
            // Pull-to-refresh stays off until one of the branches below or afterLoadMore turns it
            // back on, so a refresh cannot reset mCurPage while a page request is pending.
            mSwipeRefresh.setEnabled(false);
        }
        //小于每页请求数不再获取
        if (mAdapter.getData().size() < PAGE_SIZE) {
            // With fewer than PAGE_SIZE rows the first page was already the last, so no request is
            // sent; for example, 7 bills in the range stop here, and passing true hides the end
            // footer.
            mAdapter.loadMoreEnd(true);
            mSwipeRefresh.setEnabled(true);
            //是否请求完毕
        } else if (mIsLoadComplete) {
            // An earlier page came back short, so the end footer is shown instead of sending
            // another request.
            mAdapter.loadMoreEnd();
            mSwipeRefresh.setEnabled(true);

            //mCurPage+1 请求网络获取数据
        } else {
            // Example: after a first page of 10 rows mCurPage is 1, so page 2 is requested, and
            // afterLoadMore then raises mCurPage to 2.
            addDisposable(mPresenter.loadMore(mCurPage + 1, mDateStart, mDateEnd));
        }
    }

    @Override
    public void startActivity(String url) {
        // Opens screens by ARouter path, so the presenter can route to any registered screen
        // without building an Intent.
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
        //unused
    }

    @Override
    public void showTip(String tipMsg) {
        // Tips appear as a toast lasting 1000 ms.
        ToastUtil.makeshow(this, tipMsg, 1000);
    }

    @Override
    public void showLoading() {
        // Loading is shown only by the swipe layout's spinner, not by a MultiStateView loading
        // state.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSuccessView(Object data) {
        // The data is cast to a list of BillEntity; because BillEntity rows are added to a
        // MultiItemEntity list below, BillEntity must implement MultiItemEntity.
        mList = (List<BillEntity>) data;
        mMultiStateView.setViewState( MultiStateView.VIEW_STATE_CONTENT );
        //关闭refresh icon
        mSwipeRefresh.setRefreshing(false);
        // Each success builds a new layout manager, adapter, click listener and empty view, so the
        // list shows exactly this first page and any rows added by load-more are dropped.
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ArrayList< MultiItemEntity > multiItemEntityArrayList = new ArrayList<>();
        multiItemEntityArrayList.addAll(mList);
        mAdapter = new BillAdapter( R.layout.item_bill_list , multiItemEntityArrayList );
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // 点击条目进入账单详情
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle params = new Bundle();
                // The tapped row goes to the detail screen as a Serializable under the key
                // bill_detail, which that screen must read with the same key; the cast holds
                // because every row comes from the BillEntity list.
                params.putSerializable("bill_detail", ((BillEntity)adapter.getData().get( position )));
                ARouter.getInstance().build("/kokoko/BillDetailActivity").with(params).navigation();
            }
        });
        //enable loadmore
        mAdapter.setOnLoadMoreListener(this, mRvList);
        //空数据视图
        final View noDataView = getLayoutInflater().inflate(R.layout.ma_layout_empty_mutual_aid,
                (ViewGroup) mRvList.getParent(), false);
        // This empty view belongs to the adapter and appears when the first page has no rows,
        // showing "no bills yet" and a "go shopping" button; it is separate from the
        // MultiStateView empty layout set up in init.
        mTvEmptyMsg = noDataView.findViewById(R.id.tv_empty_msg);
        ((TextView) mTvEmptyMsg).setText("还没有账单哦~");
        // Reuses the mBtEmptyRetry field, so after the first success it points at this button
        // instead of the MultiStateView one wired in init.
        mBtEmptyRetry = noDataView.findViewById(R.id.bt_retry);
        ((TextView) mBtEmptyRetry).setTextColor(getResources().getColor(R.color.colorDefault));
        ((TextView) mBtEmptyRetry).setText("去购物");
        mIvEmpty = noDataView.findViewById(R.id.iv_empty);
        ((ImageView) mIvEmpty).setImageResource(R.drawable.shop_order);
        mAdapter.setEmptyView(noDataView);
        //add adapter to recyclerview
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void showEmptyView() {
        //unused
    }

    @Override
    public void showErrorView(String errorMsg) {
        // Only switches MultiStateView to its error layout; the retry button wired in init
        // requests the list again from there.
        mMultiStateView.setViewState( MultiStateView.VIEW_STATE_ERROR );
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterLoadMore(List data) {
        //没有获取到列表
        if (data == null || data.size() == 0) {
        } else {
            // Rows are also appended to mList so it keeps matching the adapter.
            mList.addAll(data);
        }
        //添加
        ArrayList< MultiItemEntity> multiItemEntityArrayList = new ArrayList<>();
        multiItemEntityArrayList.addAll(data);
        // Example: a page of 4 bills sets mIsLoadComplete, so the next scroll to the end shows the
        // end footer instead of requesting again; an empty page also counts as complete, because 0
        // is less than PAGE_SIZE.
        if (data.size() < PAGE_SIZE) {
            //loadmore load complete
            mIsLoadComplete = true;
        } else {
            mIsLoadComplete = false;
        }
        //传入多列表，当返回数据为0，等同于加载更多结束
        if (data.size() != 0) {
            // An empty page adds no rows, but the steps below still run, so paging state and the
            // refresh lock are updated either way.
            mAdapter.addData(multiItemEntityArrayList);
        }
        // Raised even for an empty page, so mCurPage always holds the last page that was
        // requested.
        mCurPage++;
        // loadMoreComplete lets the adapter call onLoadMoreRequested again, and re-enabling
        // refresh here releases the lock taken in onLoadMoreRequested.
        mAdapter.loadMoreComplete();
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Dagger builds the component with a BillModule that wraps this view and injects the
        // presenter; init uses mPresenter, so it depends on this injection having run first.
        DaggerBillComponent.builder()
                .appComponent(appComponent)
                .billModule(new BillModule(this))
                .build()
                .inject(this);

        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("账单");
        // The pickers read mCalendar only when a date label still shows its placeholder text; they
        // then open on the moment this Calendar was created.
        mCalendar = Calendar.getInstance();
        // The default range starts at the date DateUtil.getMinMonthDate derives from today's
        // yyyy-MM-dd string and ends today, and both labels show these values.
        mDateStart = DateUtil.getMinMonthDate(DateUtil.getCurDateStr(dataFormat));
        mDateEnd = DateUtil.getCurDateStr(dataFormat);
        mTvDateStart.setText(mDateStart);
        mTvDateEnd.setText(mDateEnd);
        // set listener
        mSwipeRefresh.setOnRefreshListener( this );
        // set color
        mSwipeRefresh.setColorSchemeColors(getBaseContext().getResources().getColor( R.color.colorDefault ),
                getBaseContext().getResources().getColor( R.color.colorDefault ));
        // The error and empty layouts come from MultiStateView; each retry button below switches
        // to the loading state and requests the first page for the current range.
        mErrorView = mMultiStateView.getView( MultiStateView.VIEW_STATE_ERROR );
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mIvErrorMsg = (ImageView) mErrorView.findViewById(R.id.iv_error);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
                mPresenter.getBillList(mDateStart, mDateEnd);
            }
        });
        mEmptyView = mMultiStateView.getView( MultiStateView.VIEW_STATE_EMPTY );
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
                mPresenter.getBillList(mDateStart, mDateEnd);
            }
        });
        // rv布局设置
        mRvList.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

        // First request for the default range; its result reaches showSuccessView or
        // showErrorView.
        addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));

    }

    private ImageView mIvErrorMsg;

    @OnClick({R.id.tv_date_start, R.id.tv_date_end, R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        // When AntiShakeUtil.check returns true for this view id, the click is ignored before any
        // dialog opens.
        if(AntiShakeUtil.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_date_start:
                showChooseStartDateDialog();
                break;
            case R.id.tv_date_end:
                showChooseEndDateDialog();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    /**
     * 结束日期不能大于当前日期，不能小于开始日期
     */
    private void showChooseEndDateDialog() {
        DatePickerDialog endDpd;
        // If the end label still holds the placeholder text, the picker opens on mCalendar's date;
        // otherwise it opens on the date parsed from the label. Both branches run the same checks
        // when a date is picked.
        if ("结束时间".equals(mTvDateEnd.getText().toString())) {
            endDpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // Picker months are 0-based, so 1 is added, and month and day are zero-padded
                    // to fit yyyy-MM-dd; for example, monthOfYear 2 and dayOfMonth 7 give "03" and
                    // "07".
                    String month = "" + (monthOfYear + 1);
                    String day = "" + dayOfMonth;
                    if ((monthOfYear + 1) < 10) {
                        month = "0" + (monthOfYear + 1);
                    }
                    if (dayOfMonth < 10) {
                        day = "0" + dayOfMonth;
                    }
                    String end = year + "-" + month + "-" + day;
                    // The picked day at 00:00:00 is compared with DateUtil.currentDatetime(); a
                    // negative result is taken as a day after today, so a tip is shown and the
                    // range is left unchanged.
                    if (DateUtil.compareDate(end + " 00:00:00",DateUtil.currentDatetime()) < 0) {
                        showTip("结束日期不能大于今天");
                    } else {
                        // The start check is skipped only while mDateStart holds the placeholder;
                        // otherwise a positive comparison against the start day at midnight is
                        // taken as an end before the start and rejected.
                        if (!mDateStart.equals("开始日期")) {
                            if (DateUtil.compareDate(end + " 00:00:00",mDateStart + " 00:00:00") > 0) {
                                showTip("结束日期不能小于开始日期");
                            } else {
                                // On success the field and the label are updated together, and
                                // then the list is requested again for the new range with the
                                // spinner showing.
                                mDateEnd = end;
                                mTvDateEnd.setText(mDateEnd);
                                mSwipeRefresh.setRefreshing(true);
                                addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                            }
                        } else {
                            mDateEnd = end;
                            mTvDateEnd.setText(mDateEnd);
                            mSwipeRefresh.setRefreshing(true);
                            addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                        }
                    }
                }
            }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            // Same checks as the branch above; only the picker's starting date is different.
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    String month = "" + (monthOfYear + 1);
                    String day = "" + dayOfMonth;
                    if (monthOfYear + 1 < 10) {
                        month = "0" + (monthOfYear + 1);
                    }
                    if (dayOfMonth < 10) {
                        day = "0" + dayOfMonth;
                    }
                    String end = year + "-" + month + "-" + day;

                    if (DateUtil.compareDate(end + " 00:00:00",DateUtil.currentDatetime()) < 0) {
                        showTip("结束日期不能大于今天");
                    } else {
                        if (!mDateStart.equals("开始日期")) {
                            if (DateUtil.compareDate(end + " 00:00:00",mDateStart + " 00:00:00") > 0) {
                                showTip("结束日期不能小于开始日期");
                            } else {
                                mDateEnd = end;
                                mTvDateEnd.setText(mDateEnd);
                                mSwipeRefresh.setRefreshing(true);
                                addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                            }
                        } else {
                            mDateEnd = end;
                            mTvDateEnd.setText(mDateEnd);
                            mSwipeRefresh.setRefreshing(true);
                            addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                        }
                    }
                }
            };
            // The label is parsed with dataFormat for each field; Calendar.MONTH is 0-based, which
            // matches what newInstance expects for its month.
            endDpd = DatePickerDialog.newInstance(dateSetListener,
                    DateUtil.str2Calendar(mTvDateEnd.getText().toString(), dataFormat).get(Calendar.YEAR),
                    DateUtil.str2Calendar(mTvDateEnd.getText().toString(), dataFormat).get(Calendar.MONTH),
                    DateUtil.str2Calendar(mTvDateEnd.getText().toString(), dataFormat).get(Calendar.DAY_OF_MONTH));

        }
        endDpd.setTitle("设置结束日期");
        // Shown through the framework FragmentManager under the tag DatePickerDialog, the same tag
        // the start picker uses.
        endDpd.show(getFragmentManager(), "DatePickerDialog");
    }

    /**
     * 开始时间选择dialog
     */
    private void showChooseStartDateDialog() {
        DatePickerDialog startDpd;
        // Mirrors the end picker: a start later than today or later than the end date is rejected
        // with a tip, and any other date updates the range and requests the list again.
        if ("开始时间".equals(mTvDateStart.getText().toString())) {
            startDpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    String month = "" + (monthOfYear + 1);
                    String day = "" + dayOfMonth;
                    if ((monthOfYear + 1) < 10) {
                        month = "0" + (monthOfYear + 1);
                    }
                    if (dayOfMonth < 10) {
                        day = "0" + dayOfMonth;
                    }
                    String start = year + "-" + month + "-" + day;
                    // A negative comparison of the picked day with the current time is taken as a
                    // start after today.
                    if (DateUtil.compareDate(start + " 00:00:00", DateUtil.currentDatetime()) < 0) {
                        showTip("开始日期不能大于今天");
                    } else {
                        if (!mDateEnd.equals("结束日期")) {
                            // Here a negative comparison against the end day at midnight is taken
                            // as a start after the end, which is the reverse of the sign the end
                            // picker checks.
                            if (DateUtil.compareDate(start + " 00:00:00", mDateEnd + " 00:00:00") < 0) {
                                showTip("开始日期不能大于结束日期");
                            } else {
                                mDateStart = start;
                                mTvDateStart.setText(mDateStart);
                                mSwipeRefresh.setRefreshing(true);
                                addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                            }
                        } else {
                            mDateStart = start;
                            mTvDateStart.setText(mDateStart);
                            mSwipeRefresh.setRefreshing(true);
                            addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                        }

                    }

                }
            }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                    String month = "" + (monthOfYear + 1);
                    String day = "" + dayOfMonth;
                    if ((monthOfYear + 1) < 10) {
                        month = "0" + (monthOfYear + 1);
                    }
                    if (dayOfMonth < 10) {
                        day = "0" + dayOfMonth;
                    }
                    String start = year + "-" + month + "-" + day;

                    if (DateUtil.compareDate(start + " 00:00:00", DateUtil.currentDatetime()) < 0) {
                        showTip("开始日期不能大于今天");
                    } else {
                        if (!mDateEnd.equals("结束日期")) {
                            if (DateUtil.compareDate(start + " 00:00:00", mDateEnd + " 00:00:00") < 0) {
                                showTip("开始日期不能大于结束日期");
                            } else {
                                mDateStart = start;
                                mTvDateStart.setText(mDateStart);
                                mSwipeRefresh.setRefreshing(true);
                                addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                            }
                        } else {
                            mDateStart = start;
                            mTvDateStart.setText(mDateStart);
                            mSwipeRefresh.setRefreshing(true);
                            addDisposable(mPresenter.getBillList(mDateStart, mDateEnd));
                        }

                    }
                }
            };
            // Opens on the date currently shown in the start label, parsed with dataFormat.
            startDpd = DatePickerDialog.newInstance(dateSetListener,
                    DateUtil.str2Calendar(mTvDateStart.getText().toString(), dataFormat).get(Calendar.YEAR),
                    DateUtil.str2Calendar(mTvDateStart.getText().toString(), dataFormat).get(Calendar.MONTH),
                    DateUtil.str2Calendar(mTvDateStart.getText().toString(), dataFormat).get(Calendar.DAY_OF_MONTH));

        }

        startDpd.setTitle("设置开始日期");
        startDpd.show(getFragmentManager(), "DatePickerDialog");
    }
}
