// Stand-in for OneSignal's Waiter, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.onesignal.common.threading;

public class Waiter {
    public void wake() {
    }
}
