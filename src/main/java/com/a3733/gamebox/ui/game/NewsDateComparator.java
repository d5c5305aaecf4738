/*
 * Orders news items. Items with the same class name are sorted by newstime ascending. An item
 * whose class name is "攻略" comes before an item of any other class.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.BeanNews;

import java.util.Comparator;

public class NewsDateComparator implements Comparator {

    public int compareNews(BeanNews obj1, BeanNews obj2) {
        if (obj1.getClassName().compareTo(obj2.getClassName()) == 0) {
            return Long.compare(obj1.getNewstime(), obj2.getNewstime());
        } else if ("攻略".equals(obj1.getClassName())) {
            // These extreme values only carry a sign; callers must test for less or greater than
            // zero, not for -1 or 1.
            return Integer.MIN_VALUE;
        } else if ("攻略".equals(obj2.getClassName())) {
            return Integer.MAX_VALUE;
        } else {
            // Two items from different classes, neither of them "攻略", also fall back to newstime
            // order.
            return Long.compare(obj1.getNewstime(), obj2.getNewstime());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareNews((BeanNews) o1, (BeanNews) o2);
    }
}
