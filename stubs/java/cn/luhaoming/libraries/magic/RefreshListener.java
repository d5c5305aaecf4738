// Stand-in for the maker's helper library (not served): asked to load again.
package cn.luhaoming.libraries.magic;

public interface RefreshListener {

    void onRefresh();
}
