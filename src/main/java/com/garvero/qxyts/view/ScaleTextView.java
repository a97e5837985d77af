/*
 * A TextView subclass with no added behaviour; both constructors simply delegate to TextView.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScaleTextView extends TextView {

    public ScaleTextView(Context context) {
        super(context);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
