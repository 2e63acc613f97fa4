/*
 * Drives a home list whose rows are a banner, an announcement marquee, shop cards, a title and an
 * empty placeholder, each tied to its own layout by item type. The banner list and announcement
 * data are handed in once through the constructor and kept in fields, which convert reads on each
 * bind; shop rows are the list items themselves, cast to ShopEntity. Clicks on the marquee's more
 * button and on shop views are registered with addOnClickListener for the host to handle, while
 * banner clicks navigate directly through ARouter.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.freegeek.android.materialbanner.MaterialBanner;
import com.freegeek.android.materialbanner.holder.ViewHolderCreator;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BannerEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.DateUtils;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.ui.widget.UPMarqueeView;
import com.bradabex.linkroomapp_ibutler.ui.widget.banner.LinePageIndicator;
import com.bradabex.linkroomapp_ibutler.ui.widget.banner.NetworkImageHolderView;
import com.eldatia.cloudintercomlibrary.entity.ProclaimBean;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Banner data from the constructor; the same list supplies the banner pages and is indexed by
     * page position in the click handler.
     */
    private List<BannerEntity> mainBanner;
    /**
     * Announcement data from the constructor; when it or its list is null or empty, the center row
     * shows a placeholder message instead.
     */
    private ProclaimBean proclaimBean;

    public MainAdapter(Context context, @Nullable List<MultiItemEntity> data, List<BannerEntity> mainBanner, ProclaimBean proclaimBean) {
        super(data);
        // Each item type used in the data needs its layout registered here, since the multi-item
        // adapter picks a row layout from the item's getItemType.
        addItemType(Constants.ITEM_TYPE_BANNER, R.layout.item_main_banner);
        addItemType(Constants.ITEM_TYPE_CENTER, R.layout.item_main_center);
        addItemType(Constants.ITEM_TYPE_SHOP, R.layout.item_main_list);
        addItemType(Constants.ITEM_TYPE_TITLE, R.layout.item_main_title);
        addItemType(Constants.ITEM_TYPE_EMPTY, R.layout.item_main_shop_empty);
        this.mainBanner = mainBanner;
        this.proclaimBean = proclaimBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case Constants.ITEM_TYPE_BANNER:
                // Without banner data the banner row is bound with no pages, no indicator and no
                // auto-turning.
                if (mainBanner != null && mainBanner.size() > 0) {
                    // A new indicator is built on every bind of the banner row and attached after
                    // the pages are set.
                    LinePageIndicator linePageIndicator = new LinePageIndicator(mContext);
                    linePageIndicator.setUnselectedColor(mContext.getResources().getColor(R.color.grey_line));
                    linePageIndicator.setSelectedColor(Color.WHITE);
                    linePageIndicator.setLineWidth(16);

                    MaterialBanner materialBanner = helper.getView(R.id.mb_header);
                    //先设置页面的样式再设置indicator
                    materialBanner.startTurning(3000);
                    materialBanner.setIndicatorInside(true);
                    // This flips the layout's match setting once, on the first bind of the view.
                    if (materialBanner.getTag(R.id.mb_header) == null) {
                        materialBanner.setMatch(!materialBanner.isMatch());
                        materialBanner.setTag(R.id.mb_header, Boolean.TRUE);
                    }

                    // One NetworkImageHolderView is created per page, with pages taken from
                    // mainBanner.
                    materialBanner.setPages(new ViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, mainBanner).setIndicator(linePageIndicator);

                    materialBanner.setOnItemClickListener(new MaterialBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only entries with a non-empty URL navigate; the entry's title and
                            // URL go to the routed page as bundle extras.
                            if (!StringUtils.isEmpty(mainBanner.get(position).getUrl())) {
                                Bundle params = new Bundle();
                                params.putString("shop_name", mainBanner.get(position).getTitle());
                                params.putString("main_banner", mainBanner.get(position).getUrl());
                                ARouter.getInstance().build("/kokoko/WebActivity").with(params).navigation();
                            }
                        }
                    });
                }
                break;
            case Constants.ITEM_TYPE_CENTER:
                // The list starts with one placeholder announcement, used only when proclaimBean
                // or its list is null or empty; otherwise the real list is shown.
                List<ProclaimBean.ListEntity> data = new ArrayList<>();
                List<View> views = new ArrayList<>();
                ProclaimBean.ListEntity listEntity = new ProclaimBean.ListEntity();
                listEntity.content = "暂无公告";
                data.add(listEntity);
                if (proclaimBean == null || proclaimBean.list == null || proclaimBean.list.size() == 0) {
                    setUPMarqueeView(data, views);
                } else {
                    setUPMarqueeView(proclaimBean.list, views);
                }

                // The views inflated just above are passed to the marquee on every bind of this
                // row.
                helper.<UPMarqueeView>getView(R.id.umv_msg).setViews(views);
                helper.addOnClickListener(R.id.rl_more);
                break;
            case Constants.ITEM_TYPE_SHOP:
                Glide.with(helper.getView(R.id.iv_shop).getContext())
                        .load(((ShopEntity) item).getLogoUrl())
                        .placeholder(R.mipmap.ci_default_avatar)
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_shop));
                Glide.with(helper.getView(R.id.iv_detail).getContext())
                        .load(((ShopEntity) item).getDetailPicUrl())
                        .dontAnimate()
                        .placeholder(R.drawable.index_nonepic_3x)
                        .into((ImageView) helper.getView(R.id.iv_detail));

                helper.setText(R.id.tv_name, ((ShopEntity) item).getShopName());
                helper.setText(R.id.tv_detail, ((ShopEntity) item).getShopDesc());

                helper.addOnClickListener(R.id.ll_shop);

                // Any exception from the date comparisons is printed and leaves the state label
                // without new text.
                try {
                    // The state label is set only when DateCompare(closing, start) is true; then
                    // DateCompare(current, start) and DateCompare(closing, current) both true
                    // choose the open branch, and otherwise the closed label is shown.
                    if (FormatUtil.DateCompare(((ShopEntity) item).getClosingTime(), ((ShopEntity) item).getStartTime())) {
                        String current = DateUtils.getCurrentDate();
                        if (FormatUtil.DateCompare(current, ((ShopEntity) item).getStartTime()) &&
                                FormatUtil.DateCompare(((ShopEntity) item).getClosingTime(), current)) {
                            // Example: a minimum of 10 with 7 applicants shows a shortfall of 3
                            // people; once applicants reach the minimum, the join label is shown
                            // instead.
                            if (((ShopEntity) item).getMinApplyNum() > ((ShopEntity) item).getApplyNum()) {
                                int num = ((ShopEntity) item).getMinApplyNum() - ((ShopEntity) item).getApplyNum();
                                helper.setText(R.id.tv_shop_state, "还差" + num + "人");
                            } else {
                                helper.setText(R.id.tv_shop_state, "马上加入");
                            }
                        } else {
                            helper.setText(R.id.tv_shop_state, "打烊了  ");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                helper.addOnClickListener(R.id.iv_detail).addOnClickListener(R.id.iv_shop);
                break;
            // Title and empty rows show their layouts unchanged and need no binding.
            case Constants.ITEM_TYPE_TITLE:
                break;
            case Constants.ITEM_TYPE_EMPTY:
                break;
        }
    }

    /**
     * Inflates one message row per announcement, appending to views in list order; each text is
     * cut with an ellipsis at its end when it does not fit.
     */
    private void setUPMarqueeView(List<ProclaimBean.ListEntity> data, List<View> views) {
        for (int i = 0; i < data.size(); i++) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_main_msg, null);
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv_msg);
            tv1.setEllipsize(TextUtils.TruncateAt.END);
            tv1.setText(data.get(i).content);
            views.add(moreView);
        }
    }
}
