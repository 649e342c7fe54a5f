/*
 * A TextView subclass with no added behaviour; its single constructor is the one layout inflation
 * calls with XML attributes.
 */
package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the community member row.
 */
public class CustomAnimatedTextView extends TextView {
    public CustomAnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
