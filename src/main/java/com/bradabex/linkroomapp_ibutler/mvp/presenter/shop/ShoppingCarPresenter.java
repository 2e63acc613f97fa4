/*
 * Keeps the shopping cart in a local ORMLite table reached through DatabaseHelper, and pushes the
 * results to the cart view. Most methods look up the current user's rows by the "ko_user_id" value
 * from the view's SpUtil, change a count or a selection flag, write a rebuilt DbShoppingCar back
 * through the cart DAO, and then call the matching after… callback on the view. sortCarList groups
 * rows by numeric shop id and marks the first and last row of each shop, and checkItemShopClick
 * depends on those first marks. The total methods add up item prices, and one postage fee per
 * shop, over the selected rows. Caught exceptions are only printed, so most failed calls leave the
 * view without a callback.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.j256.ormlite.stmt.QueryBuilder;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarContract.Model, ShoppingCarContract.View>
        implements ShoppingCarContract.Presenter {

    /**
     * Helper shared by the methods that query; each of them reassigns it from
     * DatabaseHelper.getHelper(mContext) before use, so it never has to be set up in advance.
     * delectGood uses a local helper instead.
     */
    private DatabaseHelper mDbhelper;

    @Inject
    public ShoppingCarPresenter(ShoppingCarContract.Model model, ShoppingCarContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public Disposable initData() {
        // Only shows the loading state and returns null, so the caller has no subscription to
        // dispose; the cart rows themselves are loaded by getCarGoods.
        mView.showLoading();
        return null;
    }
    // 获取购物车数据
    @Override
    public void getCarGoods() {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            // Selects the rows whose userId column equals the stored "ko_user_id" value and sorts
            // them so each shop's rows sit together with first/last marks before the list goes to
            // the view. On SQLException the view is never called.
            List<DbShoppingCar> shoplist = mDbhelper.getCarDao().queryBuilder().where().eq("userId", mView.getSpUtil().getString("ko_user_id")).query();
            sortCarList(shoplist);
             mView.showSuccessView(shoplist);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getShoppingCar() {
        int count = 0;
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            // Counts selected rows over every row queryForAll returns; the sort does not change
            // the count, and the result is 0 for an empty table or when the query throws.
            List<DbShoppingCar> shoplist = mDbhelper.getCarDao().queryForAll();
            sortCarList(shoplist);
            if (shoplist.size() > 0) {
                for (DbShoppingCar good : shoplist) {
                    if (good.isClick()) {
                        count++;
                    }
                }
                return count;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }
    // 增加商品
    @Override
    public void addGood(DbShoppingCar good) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> queryBuilder = mDbhelper.getCarDao().queryBuilder();
            // The stored row is matched on user, shop id and item id; when none exists nothing is
            // inserted and the view is not told.
            DbShoppingCar storedGood = queryBuilder.where().eq("userId", mView.getSpUtil().getString("ko_user_id")).and().eq("shopId", good.getShopId()).and().eq("itemId", good.getItemId()).queryForFirst();
            if (storedGood != null) {
                // Increments only while below the limit: num 4 with amountLimit 5 becomes 5, but
                // num 5 with limit 5 shows the tip and writes nothing.
                if(storedGood.getNum() < storedGood.getAmountLimit()) {
                    storedGood.setNum(storedGood.getNum() + 1);
                    // The written row takes its details from the caller's good, but the new num
                    // and both selection flags from the stored row; the view then receives the
                    // stored row.
                    mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), good.getShopId(), good.getShopName(), storedGood.isShopClick(), good.getPostfree(), good.getCommodityTitle(), good.getItemId(), good.getPrice(), storedGood.getNum(), good.getPicList(), good.getTitlePicUrl(), storedGood.isClick(),good.getMinApplyNum(),good.getAmountLimit()));
                    mView.afterAddGood(storedGood);
                }else{
                    mView.showTip("超出最多购买数量~");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //减少商品
    @Override
    public void produceGood(DbShoppingCar good) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> queryBuilder = mDbhelper.getCarDao().queryBuilder();
            DbShoppingCar storedGood = queryBuilder.where().eq("userId", mView.getSpUtil().getString("ko_user_id")).and().eq("shopId", good.getShopId()).and().eq("itemId", good.getItemId()).queryForFirst();
            if (storedGood != null) {
                // Decrements the stored count and writes it back the same way addGood does, with
                // no lower bound checked here.
                storedGood.setNum( storedGood.getNum() - 1);
                mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), good.getShopId(), good.getShopName(), storedGood.isShopClick(), good.getPostfree(), good.getCommodityTitle(), good.getItemId(), good.getPrice(), storedGood.getNum(), good.getPicList(), good.getTitlePicUrl(), storedGood.isClick(),good.getMinApplyNum(),good.getAmountLimit()));
            }
            // Runs even when no row matched, and in that case the view receives null.
            mView.afterProduceGood(storedGood);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除商品
    @Override
    public void delectGood(DbShoppingCar good) {
        try {
            DatabaseHelper dbHelper = DatabaseHelper.getHelper(mContext);
            dbHelper.getCarDao().delete(good);
            getCarGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //选中商品
    @Override
    public void checkGood(DbShoppingCar good) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> queryBuilder = mDbhelper.getCarDao().queryBuilder();
            DbShoppingCar storedGood = queryBuilder.where().eq("userId", mView.getSpUtil().getString("ko_user_id")).and().eq("shopId", good.getShopId()).and().eq("itemId", good.getItemId()).queryForFirst();
            if (storedGood != null) {
                // Toggles the item's selection on the stored copy; the rebuilt row below writes
                // that flag.
                storedGood.setClick(!storedGood.isClick());
                // Unlike addGood and produceGood, this rebuild takes num from the caller's good
                // rather than from the stored row.
                mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), good.getShopId(), good.getShopName(), storedGood.isShopClick(), good.getPostfree(), good.getCommodityTitle(), good.getItemId(), good.getPrice(), good.getNum(), good.getPicList(), good.getTitlePicUrl(), storedGood.isClick(), good.getMinApplyNum(),good.getAmountLimit()));
            }
           mView.afterCheckGood(storedGood);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //选中同店铺商品
    @Override
    public void checkItemShopClick(DbShoppingCar good) {
        LogUtil.e("checkItemShopClick ");
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> queryBuilder = mDbhelper.getCarDao().queryBuilder();
            // Loads every row of this user's shop; after sorting, the row marked first carries the
            // shop-level flag that the branches below rewrite.
            List<DbShoppingCar> shopGoods = queryBuilder.where().eq("userId", mView.getSpUtil().getString("ko_user_id")).and().eq("shopId", good.getShopId()).query();
            sortCarList(shopGoods);
            if (shopGoods != null) {
                // Starts from the row count and subtracts one per selected row, so unchecked
                // reaches 0 only when the whole shop is selected; 3 rows with 2 selected leaves 1.
                int unchecked = shopGoods.size();
                for (DbShoppingCar shopGood : shopGoods) {
                    if (shopGood.isClick()) {
                        unchecked--;
                    }
                }
                LogUtil.e("size : "+unchecked);

                // All selected: the first row is rewritten with both the shop flag and its item
                // flag true, and the view gets that row's item id with true.
                if (unchecked == 0) {
                    LogUtil.e("size == 0");
                    for (int i = 0; i < shopGoods.size(); i++) {
                        if (shopGoods.get(i).isFirst()) {
                            LogUtil.e("isFirst "+shopGoods.get(i).getCommodityTitle());
                            mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), shopGoods.get(i).getShopId(), shopGoods.get(i).getShopName(), true, shopGoods.get(i).getPostfree(), shopGoods.get(i).getCommodityTitle(), shopGoods.get(i).getItemId(), shopGoods.get(i).getPrice(), shopGoods.get(i).getNum(), shopGoods.get(i).getPicList(), shopGoods.get(i).getTitlePicUrl(), true, shopGoods.get(i).getMinApplyNum(),shopGoods.get(i).getAmountLimit()));
                            mView.afterCheckItemShopClick(shopGoods.get(i).getItemId() ,true);
                        }
                    }
                } else {
                    // Some unselected: only the first row's shop flag is cleared, its own item
                    // flag is kept as stored, and the view gets false.
                    LogUtil.e("size != 0");
                    LogUtil.e("shopGoods    :"+shopGoods.size());
                    for (int i = 0; i < shopGoods.size(); i++) {
                        if (shopGoods.get(i).isFirst()) {
                            LogUtil.e("isFirst");
                            mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), shopGoods.get(i).getShopId(), shopGoods.get(i).getShopName(), false, shopGoods.get(i).getPostfree(), shopGoods.get(i).getCommodityTitle(), shopGoods.get(i).getItemId(), shopGoods.get(i).getPrice(), shopGoods.get(i).getNum(), shopGoods.get(i).getPicList(), shopGoods.get(i).getTitlePicUrl(), shopGoods.get(i).isClick(),shopGoods.get(i).getMinApplyNum(),shopGoods.get(i).getAmountLimit()));
                            mView.afterCheckItemShopClick(shopGoods.get(i).getItemId(),false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("Exception ");
            e.printStackTrace();
        }
    }
    //选中店铺商品
    @Override
    public void checkShopGood(DbShoppingCar good,boolean shopisClick) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> queryBuilder = mDbhelper.getCarDao().queryBuilder();
            List<DbShoppingCar> shopGoods = queryBuilder.where().eq("userId", mView.getSpUtil().getString("ko_user_id")).and().eq("shopId", good.getShopId()).query();
            sortCarList(shopGoods);
            if (shopGoods != null) {
                // Both flags of every row in the shop become the opposite of shopisClick, so
                // passing the shop's current state toggles it: true deselects the shop, false
                // selects all its rows.
                for (DbShoppingCar shopGood : shopGoods) {
                    shopGood.setShopClick(!shopisClick);
                    shopGood.setClick(!shopisClick);
                    mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), shopGood.getShopId(), shopGood.getShopName(), !shopisClick, shopGood.getPostfree(), shopGood.getCommodityTitle(), shopGood.getItemId(), shopGood.getPrice(), shopGood.getNum(), shopGood.getPicList(), shopGood.getTitlePicUrl(), !shopisClick,shopGood.getMinApplyNum(),shopGood.getAmountLimit()));
                }
                // The view gets the sorted rows of the shop, whose flags were also changed in
                // memory to match what was written.
                mView.afterShopAllGood(shopGoods);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //全选
    @Override
    public void checkAllGood(boolean isChecked) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            // Reads every row of the current user, and each one is written back with both the item
            // and shop flags set to isChecked.
            List<DbShoppingCar> shopGoods = mDbhelper.getCarDao().queryBuilder().where().eq("userId", mView.getSpUtil().getString("ko_user_id")).query();
            for (DbShoppingCar shopGood : shopGoods) {
                shopGood.setClick(isChecked);
                shopGood.setShopClick(isChecked);
                mDbhelper.getCarDao().update(
                        new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"), shopGood.getShopId(), shopGood.getShopName(), isChecked, shopGood.getPostfree(), shopGood.getCommodityTitle(), shopGood.getItemId(),
                                shopGood.getPrice(), shopGood.getNum(), shopGood.getPicList(), shopGood.getTitlePicUrl(), isChecked,shopGood.getMinApplyNum(),shopGood.getAmountLimit()));
            }
            // The view receives the same list objects, already updated in memory to match the
            // database.
            mView.afterCheckAllGood(shopGoods);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }
    //判断是否为全选
    @Override
    public void checkShopClick() {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            List<DbShoppingCar> shoplist = mDbhelper.getCarDao().queryForAll();
            // size starts at the row count and drops for each selected row, so the view is told
            // true only when every row from queryForAll is selected; an empty table also gives
            // true.
            int size = shoplist.size();
            sortCarList(shoplist);
            for (DbShoppingCar good : shoplist) {
                if (good.isClick()) {
                    size--;
                }
            }
            if (size == 0) {
                mView.afterCheckShopClick(true);
            } else {
                mView.afterCheckShopClick(false);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //购物车商品根据店铺ID排序，并标记每个店铺的首尾商品
    @Override
    public List<DbShoppingCar> sortCarList(List<DbShoppingCar> carList) {
        // Orders rows by shop id parsed as an int, so every shopId must be numeric or parseInt
        // throws NumberFormatException. Rows of the same shop keep their query order because
        // Collections.sort is stable.
        Collections.sort(carList, new Comparator<DbShoppingCar>() {
            @Override
            public int compare(DbShoppingCar car1, DbShoppingCar car2) {
                return Integer.parseInt(car1.getShopId()) > Integer.parseInt(car2.getShopId()) ? 1 : (Integer.parseInt(car1.getShopId()) == Integer.parseInt(car2.getShopId()) ? 0 : -1);
            }
        });
        // Marks as first the row at index 0 and each row whose shop differs from the row before
        // it; flags are only ever set to true here, never cleared.
        for (int i = 0; i < carList.size(); i++) {
            if (i == 0) {
                carList.get(i).setFirst(true);
            } else {
                if (!carList.get(i).getShopId().equals(carList.get(i - 1).getShopId())) {
                    carList.get(i).setFirst(true);
                }
            }
        }
        // Marks as last each row that a different shop follows, plus the final row. Example: shops
        // [3,1,1] sort to [1,1,3]; index 0 is first, index 1 is last, and index 2 is both first
        // and last.
        for (int i = 1; i < carList.size(); i++) {
            if (!carList.get(i).getShopId().equals(carList.get(i - 1).getShopId())) {
                carList.get(i - 1).setLast(true);
                if (i == carList.size() - 1) {
                    carList.get(i).setLast(true);
                }
            } else {
                if (i == carList.size() - 1) {
                    carList.get(i).setLast(true);
                }
            }


        }
        // A single row never enters the loop above, so it is marked last here; the first loop
        // already marked it first.
        if (carList.size() == 1) {
            carList.get(0).setLast(true);
        }
        return carList;
    }
    //计算所选商品总价格
    @Override
    public double getTotalPrice(List<DbShoppingCar> carList) {
        double sum = 0;
        for (DbShoppingCar good : carList) {
            if (good.isClick()) {
                // Adds num times the price parsed from its string, for selected rows only: num 2
                // at "3.50" adds 7.0. A price that does not parse throws NumberFormatException to
                // the caller.
                sum = sum + good.getNum() * Double.parseDouble(good.getPrice());
            }
        }
        return sum;
    }
    //计算物流费用
    @Override
    public double getTotalPostfree() {
        double postfree = 0d;
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> queryBuilder = mDbhelper.getCarDao().queryBuilder();
            // Only the user's rows with the isClick column true are read, so the fee counts
            // selected items only.
            List<DbShoppingCar> shopitemlist = queryBuilder.where().eq("userId", mView.getSpUtil().getString("ko_user_id")).and().eq("isClick", true).query();
            // Repeats sortCarList's ordering and first/last marking on this list of selected rows.
            Collections.sort(shopitemlist, new Comparator<DbShoppingCar>() {
                @java.lang.Override
                public int compare(DbShoppingCar car1, DbShoppingCar car2) {
                    return Integer.parseInt(car1.getShopId()) > Integer.parseInt(car2.getShopId()) ? 1 : (Integer.parseInt(car1.getShopId()) == Integer.parseInt(car2.getShopId()) ? 0 : -1);
                }
            });
            for (int i = 0; i < shopitemlist.size(); i++) {
                if (i == 0) {
                    shopitemlist.get(i).setFirst(true);
                } else {
                    if (!shopitemlist.get(i).getShopId().equals(shopitemlist.get(i - 1).getShopId())) {
                        shopitemlist.get(i).setFirst(true);
                    }
                }
            }
            for (int i = 1; i < shopitemlist.size(); i++) {
                if (!shopitemlist.get(i).getShopId().equals(shopitemlist.get(i - 1).getShopId())) {
                    shopitemlist.get(i - 1).setLast(true);
                    if (i == shopitemlist.size() - 1) {
                        shopitemlist.get(i).setLast(true);
                    }
                } else {
                    if (i == shopitemlist.size() - 1) {
                        shopitemlist.get(i).setLast(true);
                    }
                }

            }
            if (shopitemlist.size() == 1) {
                shopitemlist.get(0).setLast(true);
                shopitemlist.get(shopitemlist.size() - 1).setLast(true);
            }
            // 每个店铺的运费只计算一次
            Hashtable<String, String> table = new Hashtable();
            for (DbShoppingCar good : shopitemlist) {
                if (good.isClick()) {
                    // The first row seen for a shop supplies its fee: shop 5 with two rows at "6"
                    // plus shop 7 at "0" gives 6.0, and later rows of a shop add nothing.
                    if (table.get(good.getShopId()) == null) {
                        table.put(good.getShopId(), good.getPostfree());
                        postfree = postfree + Double.parseDouble(good.getPostfree());
                    }
                }

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Stays 0 when the query throws, because the exception is caught before any fee is added.
        return postfree;
    }
    //计算价格
    @Override
    public double getPrice() {
        double price = 0;
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            // Same sum as getTotalPrice, but taken from every stored row of the current user rather
            // than a list passed in.
            List<DbShoppingCar> shopitemlist = mDbhelper.getCarDao().queryBuilder().where().eq("userId", mView.getSpUtil().getString("ko_user_id")).query();
            for (DbShoppingCar good : shopitemlist) {
                if (good.isClick()) {
                    price = price + good.getNum() * Double.parseDouble(good.getPrice());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return price;
    }

}
