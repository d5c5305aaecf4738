// Stand-in for the maker's helper library (not served): result of an HttpRequest, on the main thread.
package cn.luhaoming.libraries.http;

public interface HttpCallback {

    void onSuccess(String response);

    /**
     * code: the HTTP status, or -1 when no reply came.
     */
    void onFailure(int code, String msg);
}
