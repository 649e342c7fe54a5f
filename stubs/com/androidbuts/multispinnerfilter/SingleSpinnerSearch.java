/*
 * Stand-in for the SingleSpinnerSearch view of the multispinnerfilter library, which no registry here serves:
 * a plain spinner that a layout can hold. The project calls none of its own members.
 */
package com.androidbuts.multispinnerfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * This is only a plain Spinner; the library's view opens a searchable selection dialog.
 */
public class SingleSpinnerSearch extends Spinner {
    public SingleSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
