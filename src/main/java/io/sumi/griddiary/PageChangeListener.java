/*
 * Pager callback base: subclasses must implement onPageSelected, and both scroll callbacks default
 * to no-ops.
 */
package io.sumi.griddiary;

public abstract class PageChangeListener {
    public void onPageScrollStateChanged(int n) {
    }

    public void onPageScrolled(int n, float f, int n2) {
    }

    public abstract void onPageSelected(int n);
}
