/*
 * Maps one cart entry to a row of the ORMLite table shoppingcar, keyed by itemId. Lombok supplies
 * the accessors. The two full constructors differ only in their last argument, which sets either
 * amountLimit or orderMsg. Each leaves the other field, plus isFirst and isLast, at their
 * defaults.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import lombok.Data;

/**
 * Because itemId is the id column, two entries with the same itemId share one row key, even when
 * their userId values differ.
 */
@DatabaseTable(tableName = "shoppingcar")
@Data
public class DbShoppingCar implements Serializable {

    /**
     * ORMLite builds instances through this no-argument constructor when it reads rows.
     */
    public DbShoppingCar() {
    }

    /**
     * Leaves orderMsg null and isFirst and isLast false; the arguments mShopId, mShopName and
     * mPostfree fill shopId, shopName and postfree.
     */
    public DbShoppingCar(String userId, String mShopId, String mShopName, boolean shopClick, String mPostfree, String commodityTitle, String itemId, String price, int num, String picList, String titlePicUrl, boolean isClick, int minApplyNum, int amountLimit) {
        this.userId = userId;
        this.shopId = mShopId;
        this.shopName = mShopName;
        this.shopClick = shopClick;
        this.postfree = mPostfree;
        this.commodityTitle = commodityTitle;
        this.itemId = itemId;
        this.price = price;
        this.num = num;
        this.picList = picList;
        this.titlePicUrl = titlePicUrl;
        this.isClick = isClick;
        this.minApplyNum = minApplyNum;
        this.amountLimit = amountLimit;
    }

    /**
     * Both constructors take 14 arguments, so the type of the last one picks which runs: passing 5
     * picks the amountLimit version, while passing "note" or null picks this one and leaves
     * amountLimit at 0.
     */
    public DbShoppingCar(String userId, String mShopId, String mShopName, boolean shopClick, String mPostfree, String commodityTitle, String itemId, String price, int num, String picList, String titlePicUrl, boolean isClick, int minApplyNum, String orderMsg) {
        this.userId = userId;
        this.shopId = mShopId;
        this.shopName = mShopName;
        this.shopClick = shopClick;
        this.postfree = mPostfree;
        this.commodityTitle = commodityTitle;
        this.itemId = itemId;
        this.price = price;
        this.num = num;
        this.picList = picList;
        this.titlePicUrl = titlePicUrl;
        this.isClick = isClick;
        this.minApplyNum = minApplyNum;
        this.orderMsg = orderMsg;
    }

    //商品的ID、唯一键
    @DatabaseField(id = true)
    private String itemId;
    //商铺ID
    @DatabaseField(columnName = "shopId")
    private String shopId;
    //商品名称
    @DatabaseField(columnName = "commodityTitle")
    private String commodityTitle;
    //商铺名称
    @DatabaseField(columnName = "shopname")
    private String shopName;
    //是否包邮
    @DatabaseField(columnName = "postfree")
    private String postfree;
    //商品的图标地址
    @DatabaseField(columnName = "titlePicUrl")
    private String titlePicUrl;
    //商品的价格
    @DatabaseField(columnName = "price")
    private String price;
    /**
     * Both full constructors set this int column, unlike amountLimit and orderMsg.
     */
    @DatabaseField(columnName = "minApplyNum")
    private int minApplyNum;
    //商品的详主图
    @DatabaseField(columnName = "picList")
    private String picList;
    //商品的数量
    @DatabaseField(columnName = "num")
    private int num;
    //商家名称是否被选中
    @DatabaseField(columnName = "shopClick")
    private boolean shopClick;
    //商品是否被选中
    @DatabaseField(columnName = "isClick")
    private boolean isClick;
    //当前的用户ID
    @DatabaseField(columnName = "userId")
    private String userId;

    /**
     * For a primitive boolean named isFirst, Lombok generates isFirst() and setFirst(); neither
     * constructor sets this flag, so it starts false.
     */
    @DatabaseField(columnName = "isFirst")
    private boolean isFirst;
    /**
     * Accessed as isLast() and setLast(), and starts false for the same reason as isFirst.
     */
    @DatabaseField(columnName = "isLast")
    private boolean isLast;

    /**
     * Only the second full constructor fills this column; otherwise it stays null until set.
     */
    @DatabaseField(columnName = "orderMsg")
    private String orderMsg;
    //商品的购买上限
    @DatabaseField(columnName = "amountLimit")
    private int amountLimit;
}
