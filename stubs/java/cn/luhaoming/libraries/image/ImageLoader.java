// Stand-in for the maker's helper library (not served): loads a picture URL into an ImageView with Glide.
package cn.luhaoming.libraries.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

public class ImageLoader {

    static {
        // The app keeps its own objects in View.setTag (e.g. the game on a subscribe cell's icon), so Glide keeps its
        // request under an id tag of its own.
        ViewTarget.setTagId(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    }

    public static void load(Context context, String url, ImageView imageView) {
        // Glide refuses a destroyed Activity.
        if (context instanceof Activity && ActivityUtil.isInvalid((Activity) context)) {
            return;
        }
        Glide.with(context).load(getImageUrl(url)).into(imageView);
    }

    /**
     * A loadable URL from the server's image value: protocol-relative "//host/..." gets http.
     */
    public static String getImageUrl(String url) {
        return url != null && url.startsWith("//") ? "http:" + url : url;
    }
}
