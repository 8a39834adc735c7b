package com.lanrotix.jojo.view.dialog;

import com.lanrotix.jojo.bean.response.WineBean;

import java.util.ArrayList;

/**
 * One drink category of a store's menu with the drinks in it.
 */
public class ModelDishMenu {
    private String menuName;
    private ArrayList<WineBean> modelDishList;

    public ModelDishMenu(String menuName, ArrayList<WineBean> modelDishList) {
        this.menuName = menuName;
        this.modelDishList = modelDishList;
    }

    public String getMenuName() {
        return menuName;
    }

    public ArrayList<WineBean> getModelDishList() {
        return modelDishList;
    }
}
