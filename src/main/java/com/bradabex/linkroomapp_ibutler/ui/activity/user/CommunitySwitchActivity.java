/*
 * Lets the user pick a home address one level at a time (province, city, community, building,
 * unit, room) and submit the chosen room to the presenter. init calls mPresenter.initData, whose
 * result arrives in showSuccessView, which fills the labels and the id fields with the current
 * address. Tapping a level row clears that level and every level below it. It then asks the
 * presenter for that level's options using the parent level's id. The presenter answers through
 * getCitys, getCommunitys and the other getters, each of which opens a list dialog where a tap
 * stores the item's id and name. The switch button sends hourseId to mPresenter.addHouse, and a
 * true result in addHourse posts four refresh events on the default EventBus and leaves the
 * screen.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdressBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsBuidingEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsCityEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsCommunityEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsHouseEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AdsUnitEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ProvinceBean;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerCommunitySwitchComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunitySwitchModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunitySwitchContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunitySwitchPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.user.AdressAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换小区
 */
@Route(path = "/kokoko/CommunitySwitchActivity")
public class CommunitySwitchActivity extends BaseActivity<CommunitySwitchPresenter>
        implements CommunitySwitchContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Switches between the loading, content, error and empty layouts; the two retry buttons and
     * showSuccessView drive its state.
     */
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    /**
     * Error and empty sub-views are looked up once in init from mMultiStateView, not bound by
     * ButterKnife.
     */
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    @BindView(R.id.ll_province)
    LinearLayout mllProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_community_name)
    TextView mTvCommunity;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.btn_switch)
    Button mBtnSwitch;
    /**
     * Taken from the AppComponent in initComponent and handed to the presenter through getSpUtil.
     */
    private SPUtils spUtils;
    /**
     * Rebuilt by every showProviceDialog call; it only ever holds the single province entry added
     * there.
     */
    private ArrayList<MultiItemEntity> mAdressList;
    /**
     * Replaced by whichever selection dialog was opened last; each dialog keeps its own adapter
     * through the RecyclerView.
     */
    private AdressAdapter mAdressAdapter;//地址数据
    /**
     * Last result of the initial load, kept as the cast AdressBean from showSuccessView.
     */
    private AdressBean adress;
    /**
     * Selection state: an empty string means that level is not chosen. provinceAbbre is only set
     * by the province dialog, never by showSuccessView. Each level's id is the parent key for the
     * next request, so a tap on a row resets that id and all ids below it.
     */
    private String provinceAbbre;
    private String cityId;
    private String communityId;
    private String buildingId;
    private String unitId;
    private String hourseId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_communityswitch;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects this activity.
        // init uses mPresenter, so this injection has to run before init.
        DaggerCommunitySwitchComponent.builder().appComponent(appComponent)
                .communitySwitchModule(new CommunitySwitchModule(this))
                .build().inject(this);


        this.spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("小区地址");
        // The error and empty layouts both contain a view with id bt_retry; each is found inside
        // its own layout so the two listeners stay separate.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置加载中
                CommunitySwitchActivity.this.mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                //加载数据
                CommunitySwitchActivity.this.mPresenter.initData();
            }
        });


        //设置空布局及其点击事件
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置加载中 状态
                CommunitySwitchActivity.this.mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                //加载数据
                CommunitySwitchActivity.this.mPresenter.initData();
            }
        });

        // Starts the initial load; the returned Disposable is passed to addDisposable.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);

    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, 0);
    }

    /**
     * Left empty; the loading state is shown through mMultiStateView instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showSuccessView(final Object data) {
        //加载成功的view
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Its result must have non-null city, community, building and unit objects, or the chained
        // getters throw NullPointerException.
        adress = (AdressBean) data;
        // The province label gets fixed text while provinceAbbre stays unset, so after this load
        // the city row does nothing until a province is picked in the dialog.
        mTvProvince.setText("浙江");
        mTvCity.setText(adress.getResult().getCity().getCityName());
        mTvCommunity.setText(adress.getResult().getCommunity().getCommunityName());
        mTvBuilding.setText(adress.getResult().getBuilding().getBuildingTitle());
        mTvUnit.setText(adress.getResult().getUnit().getUnitName());
        mTvRoom.setText(adress.getResult().getHouseName());
        // Seeding the ids from the loaded address lets the user re-pick a lower level, such as the
        // room, without choosing every higher level again.
        cityId = adress.getResult().getCity().getCityId();
        communityId = adress.getResult().getCommunity().getCommunityId();
        buildingId = adress.getResult().getBuilding().getBuildingId();
        unitId = adress.getResult().getUnit().getUnitId();
        hourseId = adress.getResult().getHouseId();
    }

    @Override
    public void showEmptyView() {
        //内容为空的view.
    }

    @Override
    public void showErrorView(String errorMsg) {
        //展示错误页面
        mMultiStateView.setViewState(com.kennyc.view.MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void getCitys(List data) {
        ArrayList<MultiItemEntity> adsCityList = (ArrayList<MultiItemEntity>) data;
        showCityDialog(adsCityList);
    }

    @Override
    public void getCommunitys(List data) {
        ArrayList<MultiItemEntity> adsCommunityList = (ArrayList<MultiItemEntity>) data;
        showCommunityDialog(adsCommunityList);
    }

    @Override
    public void getBuildings(List data) {
        ArrayList<MultiItemEntity> adsBuildingList = (ArrayList<MultiItemEntity>) data;
        showBuildingDialog(adsBuildingList);
    }

    @Override
    public void getUnits(List data) {
        ArrayList<MultiItemEntity> adsUnitList = (ArrayList<MultiItemEntity>) data;
        showUnitDialog(adsUnitList);
    }

    @Override
    public void getHourse(List data) {
        ArrayList<MultiItemEntity> adsHourseList = (ArrayList<MultiItemEntity>) data;
        showRoomDialog(adsHourseList);
    }

    @Override
    public void addHourse(Boolean add) {
        if (add) {
            ToastUtil.makeshow(this, "修改地址成功", 0);
            // The four refresh events are posted before leaving so subscribers elsewhere can
            // reload the new address; the only payload is the key string.
            EventBus.getDefault().post(new EventBusEntity("refresh_main_fragment", ""));
            EventBus.getDefault().post(new EventBusEntity("refresh_user_community", ""));
            EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
            EventBus.getDefault().post(new EventBusEntity("refresh_shop_fragment", ""));
            onBackPressed();

        }
    }


    @OnClick({R.id.iv_left})
    public void onViewClicked() {
        this.onBackPressed();
    }

    /**
     * Handles every address row and the switch button through one switch on the view id.
     */
    @OnClick({R.id.iv_left, R.id.ll_province, R.id.ll_city, R.id.ll_community, R.id.ll_building, R.id.ll_unit, R.id.ll_room, R.id.btn_switch})
    public void onClick(View view) {
        // When AntiShakeUtil.check returns true for this id, the click is dropped before any state
        // is cleared.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.ll_province:
                //选择省份
                mTvProvince.setText("");
                mTvCity.setText("");
                mTvCommunity.setText("");
                mTvBuilding.setText("");
                mTvUnit.setText("");
                mTvRoom.setText("");
                provinceAbbre = "";
                cityId = "";
                communityId = "";
                buildingId = "";
                unitId = "";
                hourseId = "";
                showProviceDialog();
                break;
            case R.id.ll_city:
                //选择城市
                mTvCity.setText("");
                mTvCommunity.setText("");
                mTvBuilding.setText("");
                mTvUnit.setText("");
                mTvRoom.setText("");
                cityId = "";
                communityId = "";
                buildingId = "";
                unitId = "";
                hourseId = "";
                // Cities are only requested once a province key exists. For example, right after
                // the initial load provinceAbbre is unset, so this tap only clears the labels and
                // opens nothing.
                if (!StringUtils.isEmpty(provinceAbbre)) {
                    mPresenter.getCitys(provinceAbbre);
                }
                break;
            case R.id.ll_community:
                //选择小区
                mTvCommunity.setText("");
                mTvBuilding.setText("");
                mTvUnit.setText("");
                mTvRoom.setText("");
                communityId = "";
                buildingId = "";
                unitId = "";
                hourseId = "";
                // Each lower row repeats the pattern: clear this level and below, then request
                // options only when the parent id is set. The dialog opens later, when the
                // presenter calls the matching getter.
                if (!StringUtils.isEmpty(cityId)) {
                    mPresenter.getCommunitys(cityId);
                }
                break;
            case R.id.ll_building:
                //楼幢
                mTvBuilding.setText("");
                mTvUnit.setText("");
                mTvRoom.setText("");
                buildingId = "";
                unitId = "";
                hourseId = "";
                if (!StringUtils.isEmpty(communityId)) {
                    mPresenter.getBuildings(communityId);
                }
                break;
            case R.id.ll_unit:
                //单元
                mTvUnit.setText("");
                mTvRoom.setText("");
                unitId = "";
                hourseId = "";
                if (!StringUtils.isEmpty(buildingId)) {
                    mPresenter.getUnits(buildingId);
                }
                break;
            case R.id.ll_room:
                //房间
                mTvRoom.setText("");
                hourseId = "";
                if (!StringUtils.isEmpty(unitId)) {
                    mPresenter.getHouses(unitId);
                }
                break;
            // Submits only when a room id is set; tapping any level row clears hourseId, so a new
            // room must be picked after changing any level.
            case R.id.btn_switch:
                //切换
                if (!TextUtils.isEmpty(hourseId)) {
                    mPresenter.addHouse(hourseId);
                }
                break;
        }
    }

    /**
     * 省份切换
     */
    private void showProviceDialog() {
        // The province list is built locally with one entry, whose pinyi value becomes
        // provinceAbbre and is later passed to getCitys.
        mAdressList = new ArrayList<>();

        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        View dialogView = View.inflate(this, R.layout.dialog_adress, null);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvTitle.setText("选择省份");
        RecyclerView mRvList = (RecyclerView) dialogView.findViewById(R.id.rv_adress_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ProvinceBean provinceBean = new ProvinceBean();
        provinceBean.setName("浙江");
        provinceBean.setPinyi("ZJ");
        mAdressList.add(provinceBean);
        mAdressAdapter = new AdressAdapter(R.layout.item_user_adress, mAdressList);
        mAdressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //省份分类
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The instanceof check ignores items of other types; for those the dialog stays
                // open and nothing is stored.
                if (adapter.getData().get(position) instanceof ProvinceBean) {//省份
                    //abbres缩写 pinyi 拼音
                    provinceAbbre = ((ProvinceBean) adapter.getData().get(position)).getPinyi();
                    mTvProvince.setText(((ProvinceBean) adapter.getData().get(position)).getName());
                    dialog.dismiss();
                }
            }
        });
        mRvList.setAdapter(mAdressAdapter);
        dialog.setContentView(dialogView);
        // A transparent window background lets the inflated layout draw its own shape. The window
        // is centered, and lp.y = -100 offsets it vertically from that centered spot. The same
        // window setup is repeated in every dialog below.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 显示城市对话框
     */
    private void showCityDialog(ArrayList<MultiItemEntity> adsCityList) {
        // Opened from getCitys after the presenter returns the cities for provinceAbbre.
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        View dialogView = View.inflate(this, R.layout.dialog_adress, null);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvTitle.setText("选择城市");
        RecyclerView mRvList = (RecyclerView) dialogView.findViewById(R.id.rv_adress_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdressAdapter = new AdressAdapter(R.layout.item_user_adress, adsCityList);
        mAdressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //城市
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Storing cityId here is what allows the community row to send its request next.
                if (adapter.getData().get(position) instanceof AdsCityEntity) {
                    //城市的code
                    cityId = ((AdsCityEntity) adapter.getData().get(position)).getCityId();
                    mTvCity.setText(((AdsCityEntity) adapter.getData().get(position)).getCityName());
                    dialog.dismiss();
                }
            }
        });
        mRvList.setAdapter(mAdressAdapter);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * 显示小区对话框
     */
    private void showCommunityDialog(ArrayList<MultiItemEntity> adsCommunityList) {
        // Opened from getCommunitys with the communities for cityId; a tap stores communityId for
        // the building request.
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        View dialogView = View.inflate(this, R.layout.dialog_adress, null);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvTitle.setText("选择小区");
        RecyclerView mRvList = (RecyclerView) dialogView.findViewById(R.id.rv_adress_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdressAdapter = new AdressAdapter(R.layout.item_user_adress, adsCommunityList);
        mAdressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //小区
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().get(position) instanceof AdsCommunityEntity) {
                    communityId = ((AdsCommunityEntity) adapter.getData().get(position)).getCommunityId();
                    mTvCommunity.setText(((AdsCommunityEntity) adapter.getData().get(position)).getCommunityName());
                    dialog.dismiss();
                }
            }
        });
        mRvList.setAdapter(mAdressAdapter);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //显示楼幢对话框
    private void showBuildingDialog(ArrayList<MultiItemEntity> adsBuildingList) {
        // Opened from getBuildings with the buildings for communityId; a tap stores buildingId for
        // the unit request.
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        View dialogView = View.inflate(this, R.layout.dialog_adress, null);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvTitle.setText("选择楼幢");
        RecyclerView mRvList = (RecyclerView) dialogView.findViewById(R.id.rv_adress_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdressAdapter = new AdressAdapter(R.layout.item_user_adress, adsBuildingList);
        mAdressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //楼幢
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().get(position) instanceof AdsBuidingEntity) {
                    buildingId = ((AdsBuidingEntity) adapter.getData().get(position)).getBuildingId();
                    mTvBuilding.setText(((AdsBuidingEntity) adapter.getData().get(position)).getBuildingTitle());
                    dialog.dismiss();
                }
            }
        });
        mRvList.setAdapter(mAdressAdapter);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //显示单元对话框
    private void showUnitDialog(ArrayList<MultiItemEntity> adsUnitList) {
        // Opened from getUnits with the units for buildingId; a tap stores unitId for the room
        // request.
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        View dialogView = View.inflate(this, R.layout.dialog_adress, null);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvTitle.setText("选择单元");
        RecyclerView mRvList = (RecyclerView) dialogView.findViewById(R.id.rv_adress_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdressAdapter = new AdressAdapter(R.layout.item_user_adress, adsUnitList);
        mAdressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //单元点击事件处理
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().get(position) instanceof AdsUnitEntity) {
                    unitId = ((AdsUnitEntity) adapter.getData().get(position)).getUnitId();
                    mTvUnit.setText(((AdsUnitEntity) adapter.getData().get(position)).getUnitName());
                    dialog.dismiss();
                }
            }
        });
        mRvList.setAdapter(mAdressAdapter);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //显示房间对话框
    private void showRoomDialog(ArrayList<MultiItemEntity> adsHourseList) {
        // Opened from getHourse with the rooms for unitId; a tap stores hourseId, which the switch
        // button submits.
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        View dialogView = View.inflate(this, R.layout.dialog_adress, null);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        mTvTitle.setText("选择房号");
        RecyclerView mRvList = (RecyclerView) dialogView.findViewById(R.id.rv_adress_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdressAdapter = new AdressAdapter(R.layout.item_user_adress, adsHourseList);
        mAdressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //房号点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().get(position) instanceof AdsHouseEntity) {
                    hourseId = ((AdsHouseEntity) adapter.getData().get(position)).getHouseId();
                    mTvRoom.setText(((AdsHouseEntity) adapter.getData().get(position)).getHouseName());
                    dialog.dismiss();
                }
            }
        });
        mRvList.setAdapter(mAdressAdapter);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
