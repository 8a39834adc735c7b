/*
 * Static helpers over the LocationBean table from DbManager's session. They do single and batch
 * inserts or replaces and a full wipe, and query by level, parent id, name or id. getDistrictList
 * returns every row at one level and getWayList the rows under one parent id. The single-row
 * lookups never return null and fall back to a default bean instead.
 */
package com.lanrotix.jojo.dao;

import android.content.Context;

import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.LocationBeanDao;

import java.util.List;

public class LocationDBHelper {
    /**
     * Plain insert, so a bean whose key is already stored raises a constraint error, unlike
     * saveData.
     */
    public static void insertData(Context context, LocationBean bean) {
        DbManager.getDaoSession(context).getLocationBeanDao().insert(bean);
    }

    public static void insertData(Context context, List<LocationBean> beanList) {
        DbManager.getDaoSession(context).getLocationBeanDao().insertInTx(beanList);
    }

    /**
     * The single bean goes through the varargs batch call, which replaces any stored row with the
     * same key.
     */
    public static void saveData(Context context, LocationBean bean) {
        DbManager.getDaoSession(context).getLocationBeanDao().insertOrReplaceInTx(bean);
    }

    public static void saveData(Context context, List<LocationBean> beanList) {
        DbManager.getDaoSession(context).getLocationBeanDao().insertOrReplaceInTx(beanList);
    }

    public static void deleteAllData(Context context) {
        DbManager.getDaoSession(context).getLocationBeanDao().deleteAll();
    }

    public static List<LocationBean> getDataList(Context context) {
        return DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder().build().list();
    }

    public static List<LocationBean> getDistrictList(Context context, int level) {
        return DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder().where(LocationBeanDao.Properties.Level.eq(level)).build().list();
    }

    /**
     * Only rows whose ParentId equals parentId are returned, not rows further down.
     */
    public static List<LocationBean> getWayList(Context context, long parentId) {
        return DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder().where(LocationBeanDao.Properties.ParentId.eq(parentId)).build().list();
    }

    /**
     * A miss returns a LocationBean from its no-argument constructor. More than one row with this
     * name makes unique() throw.
     */
    public static LocationBean getDataForName(Context context, String name) {
        return DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder()
                .where(LocationBeanDao.Properties.Name.eq(name))
                .build().unique() == null ? new LocationBean() : DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder()
                .where(LocationBeanDao.Properties.Name.eq(name))
                .build().unique();
    }

    /**
     * Name and level must both match. On a miss this returns a fixed bean named 上海 built from
     * constant arguments, not an empty one, so a caller cannot detect a miss by null.
     */
    public static LocationBean getDataForName(Context context, String name, int level) {
        return DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder()
                .where(LocationBeanDao.Properties.Name.eq(name), LocationBeanDao.Properties.Level.eq(level))
                .build().unique() == null ? new LocationBean(107L, 9L, 2, "上海") : DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder()
                .where(LocationBeanDao.Properties.Name.eq(name), LocationBeanDao.Properties.Level.eq(level))
                .build().unique();
    }


    /**
     * The int id is compared against the key column. A miss yields an empty bean, as in the
     * one-name lookup.
     */
    public static LocationBean getDataForId(Context context, int id) {
        return DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder()
                .where(LocationBeanDao.Properties.Id.eq(id))
                .build().unique() == null ? new LocationBean() : DbManager.getDaoSession(context).getLocationBeanDao().queryBuilder()
                .where(LocationBeanDao.Properties.Id.eq(id))
                .build().unique();
    }


}
