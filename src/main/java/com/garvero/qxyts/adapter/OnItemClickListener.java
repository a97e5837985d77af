/*
 * Callback for a clicked item that receives the clicked view and its position.
 */
package com.garvero.qxyts.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClickListener(View view, int position);
}
