/*
 * Lets the user add or edit a delivery address. The user picks a province, city and county in an
 * area picker, then a community belonging to that county, types a detail line and submits. The
 * intent extras "adress_type" and "adress" choose the mode; in edit mode they prefill the fields
 * by splitting the saved space-separated addressDetail. The presenter loads the area JSON and the
 * community lists and calls back getAdressSuc and getCommunitiesSuc, which open the pickers. On
 * confirm, the input is checked and the presenter action for the mode is called; on success an
 * EventBus refresh event is posted and the screen finishes.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListEnitity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunitiesEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerAddAdressComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.AddAdressModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.AddAdressContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.AddAdressPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.picker.AddressPickTask;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/AddAdressActivity")
public class AddAdressActivity extends BaseActivity<AddAdressPresenter> implements AddAdressContract.View {

    private SPUtils spUtils;

    @BindView(R.id.tv_consignee)
    TextView mTvConsignee;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_communities)
    TextView mTvCommunity;
    @BindView(R.id.edt_locationdesc)
    EditText mEdtLocationdesc;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    /**
     * Set only from the county chosen in the area picker, and cleared each time that picker opens;
     * the community list can't be requested without it.
     */
    private String mAreaId;
    /**
     * Community id sent with the save; it comes from the edited entity or from the community
     * picker, and is cleared when the area picker opens.
     */
    private String mCommunityId;
    /**
     * Mode string, overwritten in init by the "adress_type" extra. "0" adds, "1" and "4" go
     * through setAdressDefault, and "2" edits the entity from the "adress" extra; any other value
     * makes confirm send nothing.
     */
    private String mAddressType="0";
    /**
     * The address being edited; its fields are only read when the mode is "2".
     */
    private AddressListEnitity mAddressListEnitity;
    /**
     * Loading dialog; showLoading creates a new one each time, and dismissLoading closes the
     * latest one.
     */
    private Dialog mDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_addadress;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerAddAdressComponent.builder()
                .appComponent(appComponent)
                .addAdressModule(new AddAdressModule(this))
                .build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mAddressType=getIntent().getStringExtra("adress_type");
        mAddressListEnitity= (AddressListEnitity) getIntent().getSerializableExtra("adress");
        // Prefilling the community id lets an unchanged edit pass the empty-community check on
        // confirm.
        if(mAddressListEnitity!=null&&mAddressListEnitity.getCommunityId()!=null){
            mCommunityId=mAddressListEnitity.getCommunityId();
        }
        if("2".equals(mAddressType)){
            // addressDetail is read as "province city county community detail". split(" ", 5)
            // keeps the fifth part whole, so "A B C D east gate 3" gives the detail "east gate 3".
            // mAreaId is not restored here, so picking a community while editing needs an area
            // pick first.
            mEdtLocationdesc.setText(mAddressListEnitity.addressDetail.split(" ", 5)[4]);
            mTvLocation.setText(mAddressListEnitity.addressDetail.split(" ")[0]+" "+mAddressListEnitity.addressDetail.split(" ")[1]+" "+mAddressListEnitity.addressDetail.split(" ")[2]);
            mTvCommunity.setText(mAddressListEnitity.addressDetail.split(" ")[3]);
            mTvMiddle.setText("编辑收货地址");
        }else{
            mTvMiddle.setText("新增收货地址");
        }
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        // First load; on success, showSuccessView fills the consignee and phone fields.
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this,tipMsg,0);
    }

    @Override
    public void showLoading() {
        mDialog = new Dialog(this, R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSuccessView(Object data) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // The consignee comes from SharedPreferencesUtils key "user_nick_name" and the phone from
        // the injected SPUtils key "ko_user_mobile"; the data argument is unused.
        mTvConsignee.setText(SharedPreferencesUtils.getString("user_nick_name"));
        mTvPhone.setText(spUtils.getString("ko_user_mobile"));
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {

    }
    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void getAdressSuc(String adress) {
        // The presenter hands over the area data as a JSON string, which feeds the area picker.
        selectAreaPicker(adress);
    }

    @Override
    public void getCommunitiesSuc(List<CommunitiesEntity> list) {
        // Names are added in list order, so the picker index in onItemPicked points back to the
        // same entry of list for its id.
        ArrayList<String> singlelist=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            singlelist.add(list.get(i).getCommunityName());
        }
        SinglePicker<String> singlePicker=new SinglePicker<>(AddAdressActivity.this,singlelist);
        singlePicker.setSelectedTextColor(getResources().getColor(R.color.colorDefault));
        singlePicker.setLineColor(getResources().getColor(R.color.colorDefault));
        singlePicker.setPressedTextColor(getResources().getColor(R.color.colorDefault));
        singlePicker.setCanLoop(false);//循环滚动
        singlePicker.setLineVisible(true);//线
        singlePicker.setShadowVisible(true);//透明度
        singlePicker.setSelectedIndex(1);
        singlePicker.setWheelModeEnable(true);
        singlePicker.setWeightEnable(true);
        singlePicker.setWeightWidth(1);
        singlePicker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                mTvCommunity.setText(item);
                mCommunityId=list.get(index).getCommunityId();
            }
        });
        if("2".equals(mAddressType)){
            // In edit mode, the saved community name (fourth space-separated part) is preselected.
            singlePicker.setSelectedItem(mAddressListEnitity.addressDetail.split(" ")[3]);
        }
        singlePicker.show();
    }

    @Override
    public void addAdressSuc(String adressdesc) {
        // Adding and updating post the same event name and then close; AboutActivity reloads when
        // it receives this name.
        EventBus.getDefault().post(new EventBusEntity("refresh_user_community",""));
        finish();
    }

    @Override
    public void addressUpdateSuc(String adressdesc) {
        EventBus.getDefault().post(new EventBusEntity("refresh_user_community",""));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity){
        switch (eventBusEntity.name){
            // Only "refresh_user_addadress" reloads this screen; other event names are ignored.
            case "refresh_user_addadress":
                mPresenter.initData();
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.rl_location, R.id.rl_community, R.id.btn_confirm})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.rl_location:
                mPresenter.getAddressString();
                break;
            case R.id.rl_community:
                // A community can only be chosen after an area pick has set mAreaId.
                if(!StringUtils.isEmpty(mAreaId)){
                    mPresenter.getCommunities(mAreaId);
                }else{
                    showTip("请选择地区");
                }
                break;
            case R.id.btn_confirm:
                // The checks run in order: community chosen, detail not empty, then a length of at
                // least 5 characters, counted on the untrimmed text.
                if(StringUtils.isEmpty(mCommunityId)){
                    showTip("请选择小区~");
                }else if(StringUtils.isEmpty(mEdtLocationdesc.getText().toString())){
                    showTip("填写详细地址~");
                }else if(mEdtLocationdesc.getText().toString().length()<5){
                    showTip("填写详细地址不得少于五个字~");
                }else{
                    // Because the location text already holds "province city county", the joined
                    // string has the five-part layout that init's split expects in edit mode.
                    String addressDetail=mTvLocation.getText().toString()+" "+mTvCommunity.getText().toString()+" "+mEdtLocationdesc.getText().toString().trim();
                    if("0".equals(mAddressType)){
                        mPresenter.addAdress(addressDetail,mCommunityId);
                    }else if("1".equals(mAddressType)){
                        mPresenter.setAdressDefault(addressDetail,"1",mCommunityId);
                    }else if("2".equals(mAddressType)){
                        mPresenter.addressUpdate(mAddressListEnitity.addressId,addressDetail,"1",mCommunityId);
                    }else if("4".equals(mAddressType)){
                        mPresenter.setAdressDefault(addressDetail,"1",mCommunityId);
                    }
                }
                break;
        }
    }

    private void selectAreaPicker(String adressJson) {
        // Area and community are cleared whenever the picker opens, because the community list
        // depends on the chosen county.
        mAreaId="";
        mCommunityId="";
        mTvCommunity.setText("请选择");
        AddressPickTask task = new AddressPickTask(AddAdressActivity.this,adressJson);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                showTip("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The location label becomes the three area names joined by spaces; confirm later
                // puts it in front of the community and the detail.
                mTvLocation.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                mAreaId=county.getAreaId();
            }
        });
        // In edit mode, the first three saved parts are passed to the task so the picker starts on
        // the saved province, city and county.
        if("2".equals(mAddressType)){
            String[]adress=mAddressListEnitity.addressDetail.split(" ");
            task.execute(adress[0].trim(),adress[1].trim(),adress[2].trim());
        }else{
            task.execute();
        }

    }
}
