/*
 * Drink cart that maps each WineBean to its count and keeps three running totals in step with the
 * map on every add, remove and clear. The LinkedHashMap keeps drinks in the order they were first
 * added. Lookups rely on WineBean's equals and hashCode, so two equal beans share one entry.
 */
package com.lanrotix.jojo.bean;

import com.lanrotix.jojo.bean.response.WineBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 购物车: 每种酒水的数量, 总件数, 总价
 */
public class ModelShopCart implements Serializable {

    /**
     * 总件数
     */
    private int shoppingAccount;
    /**
     * Updated through BigDecimal on each change to avoid binary rounding drift, e.g. 0.1 + 0.2
     * gives 0.3 rather than 0.30000000000000004.
     */
    private double shoppingTotalPrice;
    /**
     * 酒水种数
     */
    private int dishAccount;
    private Map<WineBean, Integer> shoppingSingleMap = new LinkedHashMap<>();

    public ModelShopCart() {
    }

    public int getShoppingAccount() {
        return shoppingAccount;
    }

    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }

    public int getDishAccount() {
        return dishAccount;
    }

    /**
     * Returns the live map rather than a copy; edit it only through add and sub, or the totals
     * fall out of step.
     */
    public Map<WineBean, Integer> getShoppingSingleMap() {
        return shoppingSingleMap;
    }

    public boolean addShoppingSingle(WineBean dish) {
        Integer num = shoppingSingleMap.get(dish);
        // The first add stores 1; later adds increment the count.
        shoppingSingleMap.put(dish, num == null ? 1 : num + 1);
        shoppingAccount++;
        shoppingTotalPrice = BigDecimal.valueOf(shoppingTotalPrice).add(BigDecimal.valueOf(dish.getMoney())).doubleValue();
        // The number of distinct drinks equals the map size, because a drink whose count reaches 0
        // is removed.
        dishAccount = shoppingSingleMap.size();
        return true;
    }

    /**
     * Returns false when the dish is not in the cart; the last one removes its entry.
     */
    public boolean subShoppingSingle(WineBean dish) {
        Integer num = shoppingSingleMap.get(dish);
        // For an unknown drink, returns false and leaves every total unchanged.
        if (num == null || num <= 0) {
            return false;
        }
        // Removing the last unit deletes the key, so dishAccount drops, e.g. {A:1, B:2} minus A
        // becomes {B:2} with dishAccount 1.
        if (num == 1) {
            shoppingSingleMap.remove(dish);
        } else {
            shoppingSingleMap.put(dish, num - 1);
        }
        shoppingAccount--;
        shoppingTotalPrice = BigDecimal.valueOf(shoppingTotalPrice).subtract(BigDecimal.valueOf(dish.getMoney())).doubleValue();
        dishAccount = shoppingSingleMap.size();
        return true;
    }

    public void clear() {
        shoppingSingleMap.clear();
        shoppingAccount = 0;
        shoppingTotalPrice = 0;
        dishAccount = 0;
    }
}
