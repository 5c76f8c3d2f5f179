// Stand-in for Material's navigation item-selected callback (three-argument form), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.material.navigation;

public interface NavigationListener {
    void onItemSelected(NavigationEntry item, NavigationView view, boolean fromUser);
}
