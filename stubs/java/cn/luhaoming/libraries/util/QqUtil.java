// Stand-in for the maker's helper library (not served): opens QQ on a group's page.
package cn.luhaoming.libraries.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class QqUtil {

    public static void joinGroup(Context context, String group) {
        Uri uri = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=" + group);
        try {
            ActivityUtil.startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "未安装手机QQ或版本不支持");
        }
    }
}
