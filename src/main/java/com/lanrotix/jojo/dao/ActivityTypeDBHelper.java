/*
 * Static helpers that read and write ActivityTypeBean rows through the DAO of DbManager's session
 * for the given context. List writes go straight to greenDAO batch calls. The single-row lookups
 * never return null; when nothing matches they hand back a placeholder bean.
 */
package com.lanrotix.jojo.dao;

import android.content.Context;

import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.ActivityTypeBeanDao;

import java.util.List;

public class ActivityTypeDBHelper {

    public static void insertData(Context context, ActivityTypeBean bean) {
        DbManager.getDaoSession(context).getActivityTypeBeanDao().insert(bean);
    }

    public static void insertData(Context context, List<ActivityTypeBean> beanList) {
        DbManager.getDaoSession(context).getActivityTypeBeanDao().insertInTx(beanList);
    }

    /**
     * greenDAO's save inserts when the bean has no key and updates it otherwise.
     */
    public static void saveData(Context context, ActivityTypeBean bean) {
        DbManager.getDaoSession(context).getActivityTypeBeanDao().save(bean);
    }

    /**
     * Unlike insertData, a row whose key is already stored is replaced instead of raising a
     * constraint error.
     */
    public static void saveData(Context context, List<ActivityTypeBean> beanList) {
        DbManager.getDaoSession(context).getActivityTypeBeanDao().insertOrReplaceInTx(beanList);
    }

    public static List<ActivityTypeBean> getData(Context context, String type) {
        return DbManager.getDaoSession(context).getActivityTypeBeanDao().queryBuilder().where(ActivityTypeBeanDao.Properties.Type.eq(type)).build().list();
    }

    /**
     * The query runs once for the null check and again for the result. A miss returns a bean built
     * with -1, and unique() throws if several rows share the name.
     */
    public static ActivityTypeBean getForName(Context context, String name) {
        return DbManager.getDaoSession(context).getActivityTypeBeanDao().queryBuilder()
                .where(ActivityTypeBeanDao.Properties.CategoryName.eq(name))
                .build().unique() == null ? new ActivityTypeBean(-1) : DbManager.getDaoSession(context).getActivityTypeBeanDao().queryBuilder()
                .where(ActivityTypeBeanDao.Properties.CategoryName.eq(name))
                .build().unique();
    }

    /**
     * Same pattern keyed on category id, but the fallback bean is built from the requested id: a
     * miss for 12 yields a bean made with 12.
     */
    public static ActivityTypeBean getForId(Context context, int id) {
        return DbManager.getDaoSession(context).getActivityTypeBeanDao().queryBuilder()
                .where(ActivityTypeBeanDao.Properties.CategoryId.eq(id))
                .build().unique() == null ? new ActivityTypeBean(id) : DbManager.getDaoSession(context).getActivityTypeBeanDao().queryBuilder()
                .where(ActivityTypeBeanDao.Properties.CategoryId.eq(id))
                .build().unique();
    }

}
