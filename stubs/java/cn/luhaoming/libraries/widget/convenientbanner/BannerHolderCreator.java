// Stand-in for the maker's helper library (not served): gives ConvenientBanner a holder per page.
package cn.luhaoming.libraries.widget.convenientbanner;

public interface BannerHolderCreator<T> {

    BannerHolder<T> createHolder();
}
