// Stand-in for the maker's helper library (not served): makes and fills one ConvenientBanner page.
package cn.luhaoming.libraries.widget.convenientbanner;

import android.content.Context;
import android.view.View;

public interface BannerHolder<T> {

    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
