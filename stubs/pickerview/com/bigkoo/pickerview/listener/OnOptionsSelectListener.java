// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: only the members its code calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the chosen index of each of the three columns when the picker's confirm button is pressed. */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
