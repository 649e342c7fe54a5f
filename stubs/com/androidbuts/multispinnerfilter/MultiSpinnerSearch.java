/*
 * Stand-in for the MultiSpinnerSearch view of the multispinnerfilter library, which no registry here serves:
 * a plain spinner that a layout can hold. The project calls none of its own members.
 */
package com.androidbuts.multispinnerfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * This is only a plain Spinner; the library's view opens a searchable selection dialog.
 */
public class MultiSpinnerSearch extends Spinner {
    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
