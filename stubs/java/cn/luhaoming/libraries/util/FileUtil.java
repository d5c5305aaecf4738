// Stand-in for the maker's helper library (not served): text files, folder sizes and clearing folders.
package cn.luhaoming.libraries.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class FileUtil {

    private static File downloadDir;

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    public static String readText(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void writeText(String text, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The process temp folder (the app's cache folder on Android).
     */
    public static String getTempDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Size of files/download, the folder DownloadTaskManager writes to; remembers it for deleteDownloadDir.
     */
    public static String getDownloadDirSize(Context context) {
        downloadDir = new File(context.getFilesDir(), "download");
        return formatSize(sizeOf(downloadDir));
    }

    public static void deleteDownloadDir() {
        deleteContents(downloadDir);
    }

    public static String getCacheSize(Context context) {
        return formatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void deleteCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long bytes) {
        return bytes < 1024 * 1024 ? String.format(Locale.US, "%.1fKB", bytes / 1024f)
                : String.format(Locale.US, "%.1fMB", bytes / (1024f * 1024f));
    }
}
