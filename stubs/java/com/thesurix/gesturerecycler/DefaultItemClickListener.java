// Stand-in for the gesture-recycler library's item click listener: every gesture is ignored
// until a subclass overrides it.
package com.thesurix.gesturerecycler;

import android.view.View;

public class DefaultItemClickListener {
    public boolean onItemClick(View view, int position) {
        return false;
    }

    public void onItemLongPress(View view, int position) {
    }

    public boolean onDoubleTap(View view, int position) {
        return false;
    }
}
