// Stand-in for the maker's helper library (not served): told when a paged list's load ends.
package cn.luhaoming.libraries.widget;

public interface OnLoadStateListener {

    void onLoadFinished();
}
