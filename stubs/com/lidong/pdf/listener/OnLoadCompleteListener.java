// Stand-in for the lidong android-pdfview fork OnLoadCompleteListener (not served by any registry here): only the members this app calls.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
