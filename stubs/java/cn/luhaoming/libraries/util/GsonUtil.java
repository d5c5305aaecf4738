// Stand-in for the maker's helper library (not served): the one shared Gson.
package cn.luhaoming.libraries.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
