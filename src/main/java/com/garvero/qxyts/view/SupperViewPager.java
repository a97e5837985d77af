/*
 * A support-library ViewPager subclass with no behaviour of its own; its constructors only call
 * ViewPager's.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.view.ViewPager;

public class SupperViewPager extends ViewPager {

    public SupperViewPager(Context context) {
        super(context);
    }

    public SupperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
