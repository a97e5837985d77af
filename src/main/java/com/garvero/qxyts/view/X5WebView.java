/*
 * Subclasses the com.tencent.smtt.sdk WebView without adding behaviour; its constructors only
 * delegate to it.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
