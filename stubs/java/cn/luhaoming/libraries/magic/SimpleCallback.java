// Stand-in for the maker's helper library (not served): a callback without arguments.
package cn.luhaoming.libraries.magic;

public interface SimpleCallback {

    void onCallback();
}
