// Stand-in for the maker's helper library (not served): click on one text item of a list.
package cn.luhaoming.libraries.widget;

import android.view.View;

public interface OnTextItemClickListener {

    void onItemClick(View view, String item);
}
