/*
 * Stores strings and objects serialized to JSON with fastjson in one private SharedPreferences
 * file named after the app package plus "_preferences". init must run once before use, because it
 * is the only place the static sp used by every instance method is set. getInstall returns the
 * same shared instance and creates one if needed, but it never sets sp. Objects are stored under
 * their key class's name, and plain strings under the key they are given.
 */
package com.lanrotix.jojo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lanrotix.jojo.App;

import java.util.List;

public class UDBHelp {
    /**
     * Worked out when the class loads, from App.getInstance(), so the App instance must exist
     * before this class is first used.
     */
    private static String DB_NAME = App.getInstance().getPackageName() + "_preferences";
    private static SharedPreferences sp;
    private static UDBHelp install;
    private Context context;

    public static void init(Context context) {
        // A second call throws an Error.
        if (install != null) throw new Error("请不要重复实例化!");
        install = new UDBHelp();
        sp = context.getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
        install.context = context;
    }

    public static UDBHelp getInstall() {
        if (install == null) {
            install = new UDBHelp();
        }
        return install;
    }

    /**
     * 存储vo
     *
     * @param key 区分不同vo使用的key值
     * @param vo  实体信息
     */
    public void saveVo(Class key, Object vo) {
        // The class name is the key, so each key class holds one value and a new save replaces the
        // old one.
        String name = key.getName();
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(name, JSON.toJSONString(vo));
        // apply writes to disk in the background; commit in clearVo writes synchronously.
        edit.apply();
    }

    /**
     * 获取vo
     *
     * @param key 区分不同vo使用的key值
     * @param cls 实体的Class
     * @return result 返回对象信息
     */
    public <T> T getVo(Class key, Class<T> cls) {
        String name = key.getName();
        // Reads the JSON saved under the key class's name and parses it as cls.
        String json = sp.getString(name, "");
        return JSON.parseObject(json, cls);
    }

    /**
     * 清除某个vo
     *
     * @param key 区分不同vo使用的key值
     */
    public synchronized void clearVo(Class key) {
        String name = key.getName();
        SharedPreferences.Editor edit = sp.edit();
        // Putting a null string takes the key out of SharedPreferences.
        edit.putString(name, null);
        edit.commit();
    }

    /**
     * List转为json;
     *
     * @param list 数组
     * @return 返回的json
     */
    public String listToJson(List list) {
        return JSON.toJSONString(list);
    }

    public void put(String key, String s) {
        // Plain string value, stored by key with apply.
        sp.edit().putString(key, s).apply();
    }

    public String get(String key, String defaultStr) {
        return sp.getString(key, defaultStr);
    }

    public void clean(String key) {
        // Removes the key; later get calls return the given default.
        sp.edit().remove(key).apply();
    }


}
