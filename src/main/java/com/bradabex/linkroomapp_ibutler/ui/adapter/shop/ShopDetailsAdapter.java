/*
 * Binds a shop detail list with three row kinds: one shop header row, and goods rows in a
 * multi-goods or single-goods layout, each mapped to its own layout in the constructor. The header
 * shows shop info, a group-buy progress bar, a countdown started through setTimer, and a 4-column
 * grid of at most three buyers. Each goods row reads the current user's saved cart count from the
 * DbShoppingCar table, matched by user id, shop id and commodity id, and writes that count back
 * into the item. Plus and minus taps change the count label in place, then pass the row view and
 * position to the listeners set through the three setters.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.j256.ormlite.stmt.QueryBuilder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopBuyerEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopGoodsEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper;
import com.bradabex.linkroomapp_ibutler.ui.widget.GlideRoundTransform;
import com.bradabex.linkroomapp_ibutler.ui.widget.TimerView;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Gives the cart DAO that both goods cases use to read saved counts.
     */
    private DatabaseHelper mDbhelper;
    /**
     * Rebuilt on each header bind with the buyers shown in the grid, at most three.
     */
    private List<ShopBuyerEntity> shopBuyerList;
    /**
     * Shop and full buyer list from the constructor; convert binds nothing while either is null.
     */
    private ShopEntity shopEntity;
    private List<ShopBuyerEntity> shopBuyerEntities;
    private ShopDetailBuyerAdapter shopDetailBuyerAdapter;
    private String mShopName;
    /**
     * Shop id as text, the form compared against the shopId column in cart queries.
     */
    private String mShopId;
    /**
     * Listeners for the single-goods plus, single-goods minus and multi-goods plus taps; while one
     * is null, its tap does nothing.
     */
    private OnRecyclerClickListener mOnAddClickListener;
    private OnRecyclerClickListener mOnProduceClickListener;
    private OnRecyclerClickListener mOnMultiAddClickListener;
    /**
     * Source of the current user id, read under key ko_user_id for each cart query.
     */
    private SPUtils spUtils;

    public ShopDetailsAdapter(SPUtils spUtils, @Nullable List<MultiItemEntity> data, ShopEntity shopEntity, List<ShopBuyerEntity> shopBuyerEntities) {
        super(data);
        // These are the three item types convert's switch handles: shop header, multi-goods row
        // and single-goods row.
        addItemType(Constants.ITEM_TYPE_SHOPDETAILSINFO, R.layout.item_shopinfo);
        addItemType(Constants.ITEM_TYPE_SHOPDETAILS_MUTILGOODS, R.layout.item_shop_goods);
        addItemType(Constants.ITEM_TYPE_SHOPDETAILS_SINGLEGOODS, R.layout.item_shopsinglegoods_list);
        this.shopEntity = shopEntity;
        this.shopBuyerEntities = shopBuyerEntities;
        mDbhelper = DatabaseHelper.getHelper(mContext);
        mDbhelper = DatabaseHelper.getHelper(mContext);
        if (shopEntity != null) {
            // Adding an empty string turns the id into text. It stays null when shopEntity is
            // null, but convert then returns early, so no query runs with it.
            mShopId = shopEntity.getShopId() + "";
        }
        this.spUtils = spUtils;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        // No row is bound until both the shop and the buyer list are present.
        if (shopEntity == null || shopBuyerEntities == null) {
            return;
        }
        switch (item.getItemType()) {
            case Constants.ITEM_TYPE_SHOPDETAILSINFO:
                // Shop logo, rounded by GlideRoundTransform, with a default avatar shown while it
                // loads.
                Glide.with(helper.getView(R.id.iv_shophead).getContext())
                        .load(shopEntity.getLogoUrl())
                        .dontAnimate()
                        .transform(new GlideRoundTransform(mContext))
                        .placeholder(R.mipmap.ci_default_avatar)
                        .into(((ImageView) helper.getView(R.id.iv_shophead)));
                // tv_applynum shows the minimum group size, and tv_applynow shows the current
                // applied count beside it.
                helper.setText(R.id.tv_shopname, shopEntity.getShopName())
                        .setText(R.id.tv_shopdesc, shopEntity.getShopDesc())
                        .setText(R.id.tv_update, "价格更新：" + shopEntity.getStartTime())
                        .setText(R.id.tv_applynum, "起拼" + Integer.toString(shopEntity.getMinApplyNum()) + "人|还差");
                // The label shows the real count, 0 included.
                helper.setText(R.id.tv_applynow, Integer.toString(shopEntity.getApplyNum()));

                // A minimum of 0 counts as 1 of 1, so the division below cannot divide by zero.
                // Only these copies change, so later binds still see the entity's real counts.
                int applyNum = shopEntity.getApplyNum();
                int minApplyNum = shopEntity.getMinApplyNum();
                if (minApplyNum == 0) {
                    applyNum = 1;
                    minApplyNum = 1;
                }
                // Progress is applied / min * 100. For example, 4 applied of min 10 gives 40,
                // shown as 43. 12 applied of min 10 gives 120, which is over 100 and shown as
                // 108. A minimum of 0 gives 100, shown as 103.
                int i = (int) ((double) applyNum / minApplyNum * 100);
                if ((Double.valueOf(i)) > 100) {
                    ((ProgressBar) helper.getView(R.id.pb_addgroup)).setProgress(108);
                } else {
                    ((ProgressBar) helper.getView(R.id.pb_addgroup)).setProgress(i + 3);
                }
                // The countdown runs toward the shop's closing time, parsed in setTimer.
                setTimer((TimerView) helper.getView(R.id.tv_remaining), shopEntity.getClosingTime());
                ((RecyclerView) helper.getView(R.id.rv_buyer)).setLayoutManager(new GridLayoutManager(helper.getView(R.id.rv_buyer).getContext(), 4, OrientationHelper.VERTICAL, false));
                // A new list and adapter are built on every header bind, so the grid follows the
                // current shopBuyerEntities.
                shopBuyerList = new ArrayList<>();
                // Fewer than four buyers are all shown, and four or more show only the first
                // three. For example, 5 buyers put 3 in the grid while tv_buyernum below shows
                // (5).
                if (shopBuyerEntities.size() < 4) {
                    shopBuyerList.addAll(shopBuyerEntities);
                } else {
                    int i1 = 0;
                    while (i1 < 3) {
                        shopBuyerList.add(shopBuyerEntities.get(i1));
                        i1++;
                    }
                }
                shopDetailBuyerAdapter = new ShopDetailBuyerAdapter(R.layout.item_shop_buyer, shopBuyerList);
                ((RecyclerView) helper.getView(R.id.rv_buyer)).setAdapter(shopDetailBuyerAdapter);
                helper.setText(R.id.tv_buyernum, "(" + shopBuyerEntities.size() + ")");

                //点击监控
                helper.addOnClickListener(R.id.iv_shophead);
                // Taps on the logo, the info block and the buyer block go to the adapter's item
                // child click listener, not to the three listeners kept here.
                helper.addOnClickListener(R.id.rl_shopinfo);
                helper.addOnClickListener(R.id.rl_buyer);
                break;
            case Constants.ITEM_TYPE_SHOPDETAILS_MUTILGOODS:
                // The count first comes from the item itself. A count above zero swaps the add
                // icon for the count label.
                helper.setText(R.id.tv_num, "" + ((ShopGoodsEntity) item).getNum());
                if (((ShopGoodsEntity) item).getNum() > 0) {
                    helper.getView(R.id.iv_multiadd).setVisibility(View.GONE);
                    helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_multiadd).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_num).setVisibility(View.GONE);
                }
                //取出数据库的数量
                QueryBuilder<DbShoppingCar, Integer> queryBuilder = null;
                try {
                    // Looks up the current user's cart row for this shop and commodity, and uses
                    // the first match.
                    queryBuilder = mDbhelper.getCarDao().queryBuilder();
                    DbShoppingCar shopGoods = queryBuilder
                            .where()
                            .eq("userId", spUtils.getString("ko_user_id"))
                            .and()
                            .eq("shopId", mShopId)
                            .and()
                            .eq("itemId", ((ShopGoodsEntity) item).getCommodityId())
                            .queryForFirst();
                    // A saved row shows its count with a plus sign and is written into the item,
                    // so the tap handler's limit check and later binds use it. A saved count of 0
                    // leaves the visibility chosen above.
                    if (shopGoods != null) {
                        helper.setText(R.id.tv_num, "+" + shopGoods.getNum());
                        ((ShopGoodsEntity) item).setNum(shopGoods.getNum());
                        if (shopGoods.getNum() > 0) {
                            helper.getView(R.id.iv_multiadd).setVisibility(View.GONE);
                            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
                        }
                    }
                } catch (SQLException e) {
                    // If the query fails, the error is printed and the row keeps the item's own
                    // count.
                    e.printStackTrace();
                }
                Glide.with(helper.getView(R.id.iv_goods).getContext())
                        .load(((ShopGoodsEntity) item).getTitlePicUrl())
                        .dontAnimate()
                        .placeholder(R.drawable.shop_nonepic_3x)
                        .into((ImageView) helper.getView(R.id.iv_goods));
                helper.setText(R.id.tv_desc, ((ShopGoodsEntity) item).getCommodityTitle());
                helper.setText(R.id.tv_price, "￥" + ((ShopGoodsEntity) item).getPrice());
                helper.getView(R.id.fl_multiadd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMultiAddClickListener != null) {
                            // The tap only goes ahead when AntiShakeUtil.check returns false.
                            boolean flag = AntiShakeUtil.check(v);
                            if (!flag) {
                                // A first tap on an empty row swaps the add icon for the count
                                // label.
                                if (((ShopGoodsEntity) item).getNum() == 0) {
                                    helper.getView(R.id.iv_multiadd).setVisibility(View.GONE);
                                    helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
                                }
                                // Below amountLimit the label goes up by one, with any leading
                                // plus sign stripped before parsing. For example, +2 becomes +3
                                // and a plain 0 becomes +1. At the limit the label stays, but the
                                // listener below is still called. The item's own num is not
                                // changed here.
                                if (((ShopGoodsEntity) item).getNum() < ((ShopGoodsEntity) item).getAmountLimit()) {
                                    int text = 0;
                                    if (!((TextView) helper.getView(R.id.tv_num)).getText().toString().contains("+")) {
                                        text = Integer.parseInt(((TextView) helper.getView(R.id.tv_num)).getText().toString());
                                        text++;
                                    } else {
                                        CharSequence charSequence = ((TextView) helper.getView(R.id.tv_num)).getText().toString()
                                                .subSequence(1, ((TextView) helper.getView(R.id.tv_num)).getText().toString().length());
                                        text = Integer.parseInt(charSequence.toString());
                                        text++;
                                    }
                                    helper.setText(R.id.tv_num, "+" + text);
                                }
                                // Passes the whole row view and its current adapter position.
                                mOnMultiAddClickListener.onClick(helper.getConvertView(), helper.getAdapterPosition());
                            }

                        }
                    }
                });
                // Image taps go to the child click listener.
                helper.addOnClickListener(R.id.iv_goods);
                break;
            case Constants.ITEM_TYPE_SHOPDETAILS_SINGLEGOODS:
                // Single-goods rows show the count without a plus sign, so the plus and minus
                // handlers below can parse the label directly.
                helper.setText(R.id.tv_num, "" + ((ShopGoodsEntity) item).getNum());
                try {
                    // queryBuilder is the variable declared in the multi-goods case, because
                    // switch cases share one scope. It is assigned here before use and runs the
                    // same lookup.
                    queryBuilder = mDbhelper.getCarDao().queryBuilder();
                    DbShoppingCar shopGoods = queryBuilder
                            .where()
                            .eq("userId", spUtils.getString("ko_user_id"))
                            .and()
                            .eq("shopId", mShopId)
                            .and()
                            .eq("itemId", ((ShopGoodsEntity) item).getCommodityId())
                            .queryForFirst();
                    // A saved row replaces the item's count, both on screen and in the item.
                    if (shopGoods != null) {
                        helper.setText(R.id.tv_num, "" + shopGoods.getNum());
                        ((ShopGoodsEntity) item).setNum(shopGoods.getNum());
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                Glide.with(helper.getView(R.id.iv_goods).getContext())
                        .load(
                                ((ShopGoodsEntity) item).getAttachmentList().get(0).getFileUrl())
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_goods));
                helper.setText(R.id.tv_price, "￥" + ((ShopGoodsEntity) item).getPrice());
                helper.setText(R.id.tv_title, ((ShopGoodsEntity) item).getCommodityTitle());

                //点击事件
                helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnAddClickListener != null) {
                            boolean flag = AntiShakeUtil.check(v);
                            if (!flag) {
                                // Below amountLimit the label goes up by one. At the limit it
                                // stays, and the listener is called either way.
                                if (((ShopGoodsEntity) item).getNum() < ((ShopGoodsEntity) item).getAmountLimit()) {
                                    helper.setText(R.id.tv_num,
                                            "" + (Integer.parseInt(((TextView) helper.getView(R.id.tv_num)).getText().toString()) + 1));
                                }
                                mOnAddClickListener.onClick(helper.getConvertView(), helper.getAdapterPosition());
                            }
                        }
                    }
                });
                helper.getView(R.id.iv_produce).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flag = AntiShakeUtil.check(v);
                        if (!flag) {
                            // The minus tap only acts when the label is above 1 and a listener is
                            // set. For example, 3 becomes 2 and the listener is called, while 1 or
                            // 0 leaves the label unchanged and calls nothing, so this button never
                            // takes the count below 1.
                            if (Integer.parseInt(((TextView) helper.getView(R.id.tv_num)).getText().toString()) > 0) {
                                if (mOnProduceClickListener != null) {
                                    if (Integer.parseInt(((TextView) helper.getView(R.id.tv_num)).getText().toString()) > 1) {
                                        helper.setText(R.id.tv_num,
                                                "" + (Integer.parseInt(((TextView) helper.getView(R.id.tv_num)).getText().toString()) - 1));
                                        mOnProduceClickListener.onClick(helper.getConvertView(), helper.getAdapterPosition());
                                    }
                                }
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Loads a countdown from now until endtime into timer, and starts the timer if it is not
     * already running.
     */
    private void setTimer(TimerView timer, String endtime) {
        // endtime must match this pattern and is read in the device's default time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date endDate = df.parse(endtime);
            // diff is the milliseconds left, and a past end time makes it negative.
            long diff = endDate.getTime() - System.currentTimeMillis();
            // Whole days go to the day slot and the rest to hours, minutes and seconds. For
            // example, 1 d 2 h 3 min 4 s gives days 1, hours 2, minutes 3, sec 4. A past end time
            // gives zero or negative parts.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long sec = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
            timer.setTimes(days, hours, minutes, sec);
            // A rebind of the header only updates the times, because a timer that is already
            // running is not started again.
            if (!timer.isRun()) {
                timer.beginRun();
            }
        } catch (Exception e) {
            // On a parse failure or other exception, the error is printed and the timer keeps its
            // previous values.
            e.printStackTrace();
        }
    }

    //单品点击监听
    public void setOnAddClickListener(OnRecyclerClickListener listener) {
        mOnAddClickListener = listener;
    }

    /**
     * Used by the single-goods minus button, which calls it only when the label is above 1.
     */
    public void setOnProduceClickListener(OnRecyclerClickListener listener) {
        mOnProduceClickListener = listener;
    }

    /**
     * Used by the multi-goods plus button.
     */
    public void setOnMultiAddClickListener(OnRecyclerClickListener listener) {
        mOnMultiAddClickListener = listener;
    }

    /**
     * Receives the bound row view and its adapter position, which RecyclerView gives as
     * NO_POSITION when it cannot resolve one.
     */
    public interface OnRecyclerClickListener {
        void onClick(View view, int position);
    }

}
