package com.lanrotix.jojo.util;

import android.text.InputFilter;

/**
 * Limits an input to a number of characters.
 */
public class MaxNumFilter extends InputFilter.LengthFilter {
    public MaxNumFilter(int max) {
        super(max);
    }
}
