/*
 * One ORMLite helper for the shopping cart table. getHelper lazily builds the one instance on the
 * application context, getCarDao caches the DAO for that table, and clearTable empties it.
 * onCreate makes the table on first open, and onUpgrade replaces it whenever DB_VERSION changes.
 */
package com.bradabex.linkroomapp_ibutler.common.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地购物车数据库 (ORMLite, table "shoppingcar"). One helper for the whole app, kept on the
 * application context: callers may pass a context that is not set yet (an adapter's mContext
 * before its first bind), so the passed context is not relied on.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "ibutler.db";
    /**
     * Raising this runs onUpgrade, which drops the table, so every stored cart row is lost.
     */
    private static final int DB_VERSION = 1;
    /**
     * Built on first request and then kept for the life of the process.
     */
    private static DatabaseHelper sHelper;
    private Dao<DbShoppingCar, Integer> mCarDao;

    private DatabaseHelper(Context appContext) {
        super(appContext, DB_NAME, null, DB_VERSION);
    }

    /**
     * synchronized so two threads cannot each build a helper; it needs App.onCreate to have run,
     * since it reads App.getInstance().
     */
    public static synchronized DatabaseHelper getHelper(Context context) {
        if (sHelper == null) {
            // The application context lives as long as the process, so the helper holds no
            // Activity.
            sHelper = new DatabaseHelper(App.getInstance().getApplicationContext());
        }
        return sHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, DbShoppingCar.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // ignoreErrors true lets the drop go ahead even if the table is missing; the rows are
            // then discarded and the table is made again.
            TableUtils.dropTable(connectionSource, DbShoppingCar.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The DAO is made once and reused; synchronized keeps two threads from each fetching it.
     */
    public synchronized Dao<DbShoppingCar, Integer> getCarDao() throws SQLException {
        if (mCarDao == null) {
            mCarDao = getDao(DbShoppingCar.class);
        }
        return mCarDao;
    }

    /**
     * 清空购物车
     */
    public void clearTable() throws SQLException {
        // Deletes every row but keeps the table, so the DAO stays usable.
        TableUtils.clearTable(getConnectionSource(), DbShoppingCar.class);
    }
}
