package com.lanrotix.jojo.view.convenientbanner.holder;

/**
 * Makes a new Holder for each banner page.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
