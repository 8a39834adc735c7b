/*
 * Per-session holder of the three DAOs. For each DAO class it clones the master's config, gives
 * the clone its own identity scope, builds the DAO and registers it under its entity class. That
 * registration lets the base session's generic entity methods route to the right DAO, while the
 * getters expose the DAOs directly.
 */
package com.lanrotix.jojo.bean;

import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.ActivityTypeBeanDao;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.LocationBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final LocationBeanDao locationBeanDao;
    private final ActivityTypeBeanDao activityTypeBeanDao;
    private final PublicTypeBeanDao publicTypeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each session works on cloned configs, so identity caches are not shared between
        // sessions.
        locationBeanDao = new LocationBeanDao(config(daoConfigMap, LocationBeanDao.class, type), this);
        activityTypeBeanDao = new ActivityTypeBeanDao(config(daoConfigMap, ActivityTypeBeanDao.class, type), this);
        publicTypeBeanDao = new PublicTypeBeanDao(config(daoConfigMap, PublicTypeBeanDao.class, type), this);
        // Maps each entity class to its DAO for the base session's generic entity methods.
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(ActivityTypeBean.class, activityTypeBeanDao);
        registerDao(PublicTypeBean.class, publicTypeBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Precondition: daoConfigMap must contain daoClass, which DaoMaster's registerDaoClass
        // ensures; a missing entry makes get return null and this line throw a
        // NullPointerException.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        // IdentityScopeType.Session attaches an identity cache to this config; None leaves it
        // without one.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    public LocationBeanDao getLocationBeanDao() {
        return locationBeanDao;
    }

    public ActivityTypeBeanDao getActivityTypeBeanDao() {
        return activityTypeBeanDao;
    }

    public PublicTypeBeanDao getPublicTypeBeanDao() {
        return publicTypeBeanDao;
    }
}
