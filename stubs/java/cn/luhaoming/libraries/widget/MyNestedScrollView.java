// Stand-in for the maker's helper library (not served): NestedScrollView used by the game detail page.
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyNestedScrollView extends NestedScrollView {

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
