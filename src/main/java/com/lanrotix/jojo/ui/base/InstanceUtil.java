/*
 * Creates an instance of a class through InstanceFactory, printing any exception and returning
 * null instead of throwing.
 */
package com.lanrotix.jojo.ui.base;

import com.lanlaza.InstanceFactory;

public class InstanceUtil {

    public static <T> T getInstance(Class aClass) {
        try {
            return (T) InstanceFactory.create(aClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
