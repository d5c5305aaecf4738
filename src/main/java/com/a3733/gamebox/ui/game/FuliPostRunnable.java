/*
 * Second step of the fuli pass: unless the activity is finishing, it calls measureFuliHeights.
 */
package com.a3733.gamebox.ui.game;

class FuliPostRunnable implements Runnable {
    final FuliLayoutRunnable parent;

    FuliPostRunnable(FuliLayoutRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.isFinishing()) {
            return;
        }

        parent.activity.measureFuliHeights();
    }
}
