/*
 * Keeps a shopping cart in a local ORMLite table of DbShoppingCar rows and reports each change
 * back to the view. Item actions find the stored row by user id, shop id and item id, change its
 * count or selection flag and write a rebuilt row; shop and select-all actions rewrite every
 * matching row. sortCarList orders rows by numeric shop id and marks the first and last row of
 * each shop group, and checkItemShopClick uses the first-row mark to place the shop flag.
 * getCarGoods, getShoppingCar, checkShopClick and getPrice read the whole table; the other queries
 * filter by the user id from preferences.
 */
package com.bradabex.linkroomapp_ibutler.mvp.presenter.shop;

import com.j256.ormlite.stmt.QueryBuilder;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCar2Contract;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShoppingCarContract;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Model and view types come from ShoppingCar2Contract, while the methods it must provide come from
 * ShoppingCarContract.Presenter.
 */
public class ShoppingCar2Presenter extends BasePresenter<ShoppingCar2Contract.Model, ShoppingCar2Contract.View> implements ShoppingCarContract.Presenter {


    /**
     * Reset from DatabaseHelper.getHelper(mContext) at the start of each database method rather
     * than held from construction; delectGood calls the helper directly.
     */
    private DatabaseHelper mDbhelper;

    @Inject
    public ShoppingCar2Presenter(ShoppingCar2Contract.Model model, ShoppingCar2Contract.View view) {
        super(model, view);
    }

    /**
     * Only shows the loading indicator and returns null, so no data is requested here and callers
     * get nothing to dispose.
     */
    @Override
    public Disposable initData() {
        mView.showLoading();
        return null;
    }

    @Override
    public void getCarGoods() {
        // Reads every row in the table and sorts it so the first and last flags are set for the
        // view, then shows it; on SQLException the view is not updated.
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            List<DbShoppingCar> list = mDbhelper.getCarDao().queryForAll();
            sortCarList(list);
            mView.showSuccessView(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts selected rows across the whole table: three stored rows with two clicked give 2, and
     * an empty table or a SQLException gives 0.
     */
    @Override
    public int getShoppingCar() {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        int size = 0;
        try {
            List<DbShoppingCar> list = mDbhelper.getCarDao().queryForAll();
            sortCarList(list);
            if (list.size() > 0) {
                for (DbShoppingCar item : list) {
                    if (item.isClick()) {
                        size = size + 1;
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return size;
    }


    @Override
    public void addGood(DbShoppingCar dbShoppingCar) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            // Matches the current user's row for the same shop and item; queryForFirst yields null
            // when the item is not in the cart.
            QueryBuilder<DbShoppingCar, Integer> builder = mDbhelper.getCarDao().queryBuilder();
            DbShoppingCar shopGoods
                    = builder.where().eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and().eq("shopId", dbShoppingCar.getShopId())
                    .and().eq("itemId", dbShoppingCar.getItemId())
                    .queryForFirst();
            if (shopGoods != null) {
                // The new count is set on the fetched row, then a fresh DbShoppingCar is built
                // from the argument's details plus the stored row's count and both flags;
                // ORMLite's update matches the stored row by the id field of the object passed in.
                shopGoods.setNum(shopGoods.getNum() + 1);
                mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                        dbShoppingCar.getShopId(), dbShoppingCar.getShopName(), shopGoods.isShopClick(),
                        dbShoppingCar.getPostfree(), dbShoppingCar.getCommodityTitle(), dbShoppingCar.getItemId(),
                        dbShoppingCar.getPrice(), shopGoods.getNum(), dbShoppingCar.getPicList(),
                        dbShoppingCar.getTitlePicUrl(), shopGoods.isClick(), dbShoppingCar.getMinApplyNum(),
                        dbShoppingCar.getAmountLimit()));
            }
            // Called even when no row matched, in which case the view receives null and nothing is
            // inserted here.
            mView.afterAddGood(shopGoods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void produceGood(DbShoppingCar dbShoppingCar) {

        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> builder = mDbhelper.getCarDao().queryBuilder();
            DbShoppingCar shopGoods
                    = builder.where().eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and().eq("shopId", dbShoppingCar.getShopId())
                    .and().eq("itemId", dbShoppingCar.getItemId())
                    .queryForFirst();
            if (shopGoods != null) {
                // The count is not bounded here: a stored count of 1 is written as 0 and the row
                // stays in the table.
                shopGoods.setNum(shopGoods.getNum() - 1);
                mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                        dbShoppingCar.getShopId(), dbShoppingCar.getShopName(), shopGoods.isShopClick(),
                        dbShoppingCar.getPostfree(), dbShoppingCar.getCommodityTitle(), dbShoppingCar.getItemId(),
                        dbShoppingCar.getPrice(), shopGoods.getNum(), dbShoppingCar.getPicList(),
                        dbShoppingCar.getTitlePicUrl(), shopGoods.isClick(), dbShoppingCar.getMinApplyNum(),
                        dbShoppingCar.getAmountLimit()));
            }
            // As in addGood, the view gets null when the item was not found.
            mView.afterProduceGood(shopGoods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delectGood(DbShoppingCar dbShoppingCar) {
        try {
            // Deletes by the argument's id, then reloads and re-sorts the whole table so the
            // view's list and group flags match the remaining rows.
            DatabaseHelper.getHelper(mContext).getCarDao().delete(dbShoppingCar);
            getCarGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkGood(DbShoppingCar dbShoppingCar) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> builder = mDbhelper.getCarDao().queryBuilder();
            DbShoppingCar shopGoods
                    = builder.where().eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and().eq("shopId", dbShoppingCar.getShopId())
                    .and().eq("itemId", dbShoppingCar.getItemId())
                    .queryForFirst();
            if (shopGoods != null) {
                // Flips only the item's click flag; unlike addGood and produceGood, the written
                // count comes from the argument rather than the stored row.
                shopGoods.setClick(!shopGoods.isClick());
                mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                        dbShoppingCar.getShopId(), dbShoppingCar.getShopName(), shopGoods.isShopClick(),
                        dbShoppingCar.getPostfree(), dbShoppingCar.getCommodityTitle(), dbShoppingCar.getItemId(),
                        dbShoppingCar.getPrice(), dbShoppingCar.getNum(), dbShoppingCar.getPicList(),
                        dbShoppingCar.getTitlePicUrl(), shopGoods.isClick(), dbShoppingCar.getMinApplyNum(),
                        dbShoppingCar.getAmountLimit()));
            }
            mView.afterCheckGood(shopGoods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkItemShopClick(DbShoppingCar dbShoppingCar) {
        LogUtil.e("checkItemShopClick ");
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> builder = mDbhelper.getCarDao().queryBuilder();
            // Loads every row of this user's shop; sorting marks the group's leading row as first,
            // which is where the shop flag is written below.
            List<DbShoppingCar> shopGoods
                    = builder.where().eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and().eq("shopId", dbShoppingCar.getShopId())
                    .query();
            sortCarList(shopGoods);
            if (shopGoods != null) {
                // size starts at the row count and drops by one per clicked row, leaving the
                // number of unclicked rows: a shop with three rows all clicked gives 0 and is
                // marked selected, while two of three clicked gives 1 and is marked unselected.
                int size = shopGoods.size();
                for (DbShoppingCar item : shopGoods) {
                    if (item.isClick()) {
                        size = size - 1;
                    }
                }
                LogUtil.e("size : " + size);
                if (size == 0) {
                    LogUtil.e("size == 0");
                    for (int i = 0; i < shopGoods.size(); i++) {
                        if (shopGoods.get(i).isFirst()) {
                            LogUtil.e("isFirst " + shopGoods.get(i).getCommodityTitle());
                            // Writes shopClick and click both true on the leading row, with
                            // amountLimit taken from the argument, and tells the view by that
                            // row's item id.
                            mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                                    shopGoods.get(i).getShopId(), shopGoods.get(i).getShopName(), true,
                                    shopGoods.get(i).getPostfree(), shopGoods.get(i).getCommodityTitle(), shopGoods.get(i).getItemId(),
                                    shopGoods.get(i).getPrice(), shopGoods.get(i).getNum(), shopGoods.get(i).getPicList(),
                                    shopGoods.get(i).getTitlePicUrl(), true, shopGoods.get(i).getMinApplyNum(),
                                    dbShoppingCar.getAmountLimit()));
                            mView.afterCheckItemShopClick(shopGoods.get(i).getItemId(), true);
                        }
                    }
                } else {
                    LogUtil.e("size != 0");
                    LogUtil.e("shopGoods    :" + shopGoods.size());
                    for (int i = 0; i < shopGoods.size(); i++) {
                        if (shopGoods.get(i).isFirst()) {
                            LogUtil.e("isFirst");
                            // Writes shopClick false on that first row and keeps its own click.
                            mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                                    shopGoods.get(i).getShopId(), shopGoods.get(i).getShopName(), false,
                                    shopGoods.get(i).getPostfree(), shopGoods.get(i).getCommodityTitle(), shopGoods.get(i).getItemId(),
                                    shopGoods.get(i).getPrice(), shopGoods.get(i).getNum(), shopGoods.get(i).getPicList(),
                                    shopGoods.get(i).getTitlePicUrl(), shopGoods.get(i).isClick(), shopGoods.get(i).getMinApplyNum(),
                                    dbShoppingCar.getAmountLimit()));
                            mView.afterCheckItemShopClick(shopGoods.get(i).getItemId(), false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("Exception ");
            e.printStackTrace();
        }
    }

    @Override
    public void checkShopGood(DbShoppingCar dbShoppingCar, boolean shopisClick) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            QueryBuilder<DbShoppingCar, Integer> builder = mDbhelper.getCarDao().queryBuilder();
            // shopisClick is the shop's state before the tap; every row of that shop is written
            // with both flags set to its inverse, so true turns the whole shop off.
            List<DbShoppingCar> shopGoods
                    = builder.where().eq("userId", mView.getSpUtil().getString("ko_user_id"))
                    .and().eq("shopId", dbShoppingCar.getShopId())
                    .query();
            sortCarList(shopGoods);
            if (shopGoods != null) {
                for (DbShoppingCar item : shopGoods) {
                    // Setting the flags on the in-memory rows too lets afterShopAllGood show the
                    // new state without another query; amountLimit still comes from the argument
                    // for each row.
                    item.setShopClick(!shopisClick);
                    item.setClick(!shopisClick);
                    mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                            item.getShopId(), item.getShopName(),
                            !shopisClick, item.getPostfree(), item.getCommodityTitle(), item.getItemId(),
                            item.getPrice(), item.getNum(), item.getPicList(),
                            item.getTitlePicUrl(), !shopisClick, item.getMinApplyNum(),dbShoppingCar.getAmountLimit()));
                }
                mView.afterShopAllGood(shopGoods);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies to every row of the current user, and each rebuilt row is written with the current
     * user's id.
     */
    @Override
    public void checkAllGood(boolean isChecked) {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            List<DbShoppingCar> list = mDbhelper.getCarDao().queryBuilder().where()
                    .eq("userId", mView.getSpUtil().getString("ko_user_id")).query();
            for (DbShoppingCar dbShoppingCar : list) {
                // The loaded rows are changed in memory as well, so the list handed to
                // afterCheckAllGood already carries the new flags.
                dbShoppingCar.setClick(isChecked);
                dbShoppingCar.setShopClick(isChecked);
                mDbhelper.getCarDao().update(new DbShoppingCar(mView.getSpUtil().getString("ko_user_id"),
                        dbShoppingCar.getShopId(), dbShoppingCar.getShopName(), isChecked,
                        dbShoppingCar.getPostfree(), dbShoppingCar.getCommodityTitle(), dbShoppingCar.getItemId(),
                        dbShoppingCar.getPrice(), dbShoppingCar.getNum(), dbShoppingCar.getPicList(),
                        dbShoppingCar.getTitlePicUrl(), isChecked, dbShoppingCar.getMinApplyNum(),
                        dbShoppingCar.getAmountLimit()));
            }
            mView.afterCheckAllGood(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void checkShopClick() {
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            // Reads the whole table, not just the current user's rows; all ends as the count of
            // unclicked rows.
            List<DbShoppingCar> list = mDbhelper.getCarDao().queryForAll();
            int all = list.size();
            sortCarList(list);
            for (DbShoppingCar item : list) {
                if (item.isClick()) {
                    all = all - 1;
                }
            }
            // True only when no row is unclicked, which includes an empty table, since all starts
            // at zero there.
            if (all == 0) {
                mView.afterCheckShopClick(true);
            } else {
                mView.afterCheckShopClick(false);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<DbShoppingCar> sortCarList(List<DbShoppingCar> list) {


        // Sorts in place, ascending by shopId parsed as an int; a shopId that does not parse
        // throws NumberFormatException, which getCarGoods, getShoppingCar and checkShopClick do
        // not catch because they catch only SQLException. Collections.sort is stable, so items of
        // one shop keep their query order.
        Collections.sort(list, new Comparator<DbShoppingCar>() {
            @Override
            public int compare(DbShoppingCar p1, DbShoppingCar p2) {
                return (Integer.parseInt(p1.getShopId()) > Integer.parseInt(p2.getShopId()) ? 1 : (Integer.parseInt(p1.getShopId()) == Integer.parseInt(p2.getShopId()) ? 0 : -1));
            }

        });
        // Marks index 0 and every row whose shopId differs from the previous row as first; flags
        // are only ever set to true here, never cleared.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(0).setFirst(true);
            } else {
                if (!list.get(i).getShopId().equals(list.get(i - 1).getShopId())) {
                    list.get(i).setFirst(true);
                }
            }
        }
        // Marks the row before each shop change and the final row as last; for shop ids 1, 1, 2, i
        // = 2 marks rows 1 and 2, giving first on rows 0 and 2 and last on rows 1 and 2.
        for (int i = 1; i < list.size(); i++) {
            if (!list.get(i).getShopId().equals(list.get(i - 1).getShopId())) {
                list.get(i - 1).setLast(true);
                if (i == list.size() - 1) {
                    list.get(i).setLast(true);
                }
            } else {
                if (i == list.size() - 1) {
                    list.get(i).setLast(true);
                }
            }
        }
        // The loop above starts at 1, so a one-row list is marked last here; an empty list passes
        // through all loops unchanged.
        if (list.size() == 1) {
            list.get(0).setLast(true);
        }
        return list;
    }


    @Override
    public double getTotalPostfree() {
        return 0;
    }

    @Override
    public double getTotalPrice(List<DbShoppingCar> list) {
        // Sums count times price for clicked rows of the given list only: two units at "3.5" add
        // 7.0; a price that does not parse as a double throws NumberFormatException to the caller.
        double price = 0;
        for (DbShoppingCar item : list) {
            if (item.isClick()) {
                price = price + item.getNum() * Double.parseDouble(item.getPrice());
            }
        }
        return price;
    }

    @Override
    public double getPrice() {
        double price = 0;
        // Same sum as getTotalPrice but over every row in the table; a SQLException leaves it at
        // 0.
        mDbhelper = DatabaseHelper.getHelper(mContext);
        try {
            List<DbShoppingCar> list = mDbhelper.getCarDao().queryForAll();
            for (DbShoppingCar item : list) {
                if (item.isClick()) {
                    price = price + item.getNum() * Double.parseDouble(item.getPrice());
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return price;
    }
}
