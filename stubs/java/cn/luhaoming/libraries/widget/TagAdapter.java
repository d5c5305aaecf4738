// Stand-in for the maker's helper library (not served): supplies the cells of a TagGroup.
package cn.luhaoming.libraries.widget;

import android.view.View;

public abstract class TagAdapter {

    public abstract int getCount();

    /**
     * tag is the string given to TagGroup.setTags at this position, or null.
     */
    public abstract View createView(String tag, int position);

    public abstract void bindView(View view, int position);
}
