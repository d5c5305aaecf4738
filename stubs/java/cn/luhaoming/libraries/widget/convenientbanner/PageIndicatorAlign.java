// Stand-in for the maker's helper library (not served): where ConvenientBanner puts its dots.
package cn.luhaoming.libraries.widget.convenientbanner;

public enum PageIndicatorAlign {
    ALIGN_PARENT_RIGHT
}
