// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by the registry; a dialog of
// Android NumberPickers built in code.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
