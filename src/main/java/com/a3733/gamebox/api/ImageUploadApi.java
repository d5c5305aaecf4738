/*
 * Singleton that uploads one image as a multipart form to a fixed media URL. Alongside the image
 * it sends version, channel, uuid, token, user id and Unix time fields, and the JBeanImageUpload
 * result is delivered through subscribe. It bypasses request, so encryption and empty-value
 * filtering do not apply.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import cn.luhaoming.libraries.util.FileUtil;

import com.a3733.gamebox.manager.AppSettings;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.manager.UserManager;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.util.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ImageUploadApi extends BaseRxApi {

    private static final ImageUploadApi INSTANCE = new ImageUploadApi();

    private ImageUploadApi() {
    }

    public static ImageUploadApi getInstance() {
        return INSTANCE;
    }

    @Override
    protected Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public void uploadImage(String type, File imgFile, Activity activity, ResultCallback<JBeanImageUpload> callback) {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);

        bodyBuilder.addFormDataPart("versionCode", String.valueOf(versionCode));
        bodyBuilder.addFormDataPart("channel", ChannelManager.getInstance().getChannel());
        bodyBuilder.addFormDataPart("uuid", AppSettings.getInstance().getUuid());
        bodyBuilder.addFormDataPart("token", UserManager.getInstance().getToken());
        // When ServerUrls currently holds exactly that base URL, the literal "test" replaces the
        // caller's type.
        bodyBuilder.addFormDataPart("type", "http://backend.example/".equals(ServerUrls.getBaseUrl()) ? "test" : type);
        bodyBuilder.addFormDataPart("userId", UserManager.getInstance().getUserId());

        // Unix time in seconds, not milliseconds.
        bodyBuilder.addFormDataPart("time", String.valueOf(System.currentTimeMillis() / 1000));
        bodyBuilder.addFormDataPart("auth_key", "test");
        // With a null or missing file the form is still sent, just without an image part.
        if (imgFile != null && imgFile.exists()) {
            String fileName = imgFile.getName();
            // Files over 7,000 KiB (7,168,000 bytes) are compressed into temp.jpg with 1080 passed
            // to BitmapUtil. If compression fails, the original file is uploaded. The part keeps
            // the original file name either way.
            if (imgFile.length() > 7000 * 1024) {
                String saveFileName = FileUtil.getTempDir() + "/temp.jpg";
                if (BitmapUtil.compress(imgFile.getAbsolutePath(), 1080, saveFileName)){
                    imgFile = new File(saveFileName);
                }
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
            bodyBuilder.addFormDataPart("image", fileName, requestBody);
        }

        subscribe(activity, callback, JBeanImageUpload.class, service.postBody("http://media.backend.example/upload", bodyBuilder.build()));
    }

}
