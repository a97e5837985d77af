// Stand-in for the lidong android-pdfview fork OnPageChangeListener (not served by any registry here): only the members this app calls.
package com.lidong.pdf.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
