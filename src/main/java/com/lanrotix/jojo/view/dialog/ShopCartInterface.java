/*
 * Callback to add or remove a cart item at a list position.
 */
package com.lanrotix.jojo.view.dialog;

import android.view.View;

public interface ShopCartInterface {
    void add(View view,int position);
    void remove(View view,int position);
}
