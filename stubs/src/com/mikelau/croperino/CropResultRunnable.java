// Stand-in for croperino's CropImage UI-thread runnables, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.mikelau.croperino;

public class CropResultRunnable implements Runnable {
    public CropResultRunnable(CropImage activity, int kind) {
    }

    @Override
    public void run() {
    }
}
