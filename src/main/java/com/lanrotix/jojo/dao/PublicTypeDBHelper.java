/*
 * Static helpers that store PublicTypeBean rows grouped by a type column, using DbManager's
 * session for the given context. Replacement is done per type, so rows of other types stay
 * untouched.
 */
package com.lanrotix.jojo.dao;

import android.content.Context;

import com.lanrotix.jojo.bean.PublicTypeBean;
import com.lanrotix.jojo.bean.PublicTypeBeanDao;

import java.util.List;

public class PublicTypeDBHelper {

    public static void insertData(Context context, PublicTypeBean bean) {
        DbManager.getDaoSession(context).getPublicTypeBeanDao().insert(bean);
    }

    public static void insertData(Context context, List<PublicTypeBean> beanList) {
        DbManager.getDaoSession(context).getPublicTypeBeanDao().insertInTx(beanList);
    }

    public static void saveData(Context context, PublicTypeBean bean) {
        DbManager.getDaoSession(context).getPublicTypeBeanDao().save(bean);
    }

    /**
     * 删除type下的数据，重新插入
     */
    public static void saveData(Context context, List<PublicTypeBean> beanList, String type) {
        // This type's rows are loaded first so that only they get deleted. Delete and insert are
        // two separate transactions, so a failing insert leaves the type empty. An empty beanList
        // simply clears the type.
        List<PublicTypeBean> list = DbManager.getDaoSession(context).getPublicTypeBeanDao().queryBuilder().where(PublicTypeBeanDao.Properties.Type.eq(type)).build().list();
        DbManager.getDaoSession(context).getPublicTypeBeanDao().deleteInTx(list);
        // Beans are inserted as given. Their own type is not checked against the type argument.
        DbManager.getDaoSession(context).getPublicTypeBeanDao().insertInTx(beanList);
    }

    public static List<PublicTypeBean> getData(Context context, String type) {
        return DbManager.getDaoSession(context).getPublicTypeBeanDao().queryBuilder().where(PublicTypeBeanDao.Properties.Type.eq(type)).build().list();
    }

    public static List<PublicTypeBean> getData(Context context) {
        return DbManager.getDaoSession(context).getPublicTypeBeanDao().queryBuilder().build().list();
    }

}
