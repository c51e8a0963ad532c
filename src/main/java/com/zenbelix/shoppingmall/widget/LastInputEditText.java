/*
 * After every selection change, a collapsed cursor is moved back to the end of the text. The
 * setSelection call re-enters onSelectionChanged, but the cursor is then already at the end, so
 * the check stops the loop.
 */
package com.zenbelix.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText whose cursor always stays after the last character, so input is only ever appended.
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a plain cursor is moved; a selected range is left alone.
        if (selStart == selEnd && getText() != null && selEnd != getText().length()) {
            // A tap or arrow key that puts the cursor mid-text is undone at once. For example,
            // with five characters and the cursor placed at 2, it goes back to 5.
            setSelection(getText().length());
        }
    }
}
