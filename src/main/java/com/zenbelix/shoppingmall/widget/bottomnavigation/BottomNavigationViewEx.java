/*
 * Adds position-based ways to select and look up menu items to BottomNavigationView, by mapping
 * positions to item ids through getMenu. It also adds three switches that map onto the material
 * view's label text appearance, label visibility mode and horizontal translation setters. No state
 * is kept here; every call goes straight to the base view.
 */
package com.zenbelix.shoppingmall.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.zenbelix.shoppingmall.R;

/**
 * BottomNavigationView with position-based selection and switches for its label and item
 * animations, built on the public material API.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Selects the item at the given menu position, as a tap on it would, so the selection listener
     * is told.
     */
    public void setCurrentItem(int index) {
        // Positions follow menu order starting at 0, and index must be within the menu's size.
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /**
     * Position of the item in the menu, or -1 if the menu does not hold it.
     */
    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Items are matched by id rather than by object, so any MenuItem carrying the same id
            // is found; if ids repeat, the first position wins.
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With false, the selected label is drawn at the same size as the others, so selecting an item
     * no longer zooms its label.
     */
    public void enableAnimation(boolean enable) {
        // Passing true changes nothing, so it does not undo an earlier call with false.
        if (!enable) {
            setItemTextAppearanceInactive(R.style.BottomNavigationViewExLabel);
            // Active and inactive labels get the same style, which removes the size difference
            // between them.
            setItemTextAppearanceActive(R.style.BottomNavigationViewExLabel);
        }
    }

    /**
     * Shifting mode shows the label of the selected item only; without it every item shows its
     * label.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Item shifting moves the selected item's icon and label sideways; without it items stay in
     * place.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }
}
