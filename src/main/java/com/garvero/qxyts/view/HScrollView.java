/*
 * A HorizontalScrollView subclass that adds no behaviour; both constructors pass straight to the
 * platform ones.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HScrollView extends HorizontalScrollView {

    public HScrollView(Context context) {
        super(context);
    }

    public HScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
