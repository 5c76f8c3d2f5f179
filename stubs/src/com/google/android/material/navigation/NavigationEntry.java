// Stand-in for Material's navigation menu item, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.material.navigation;

public class NavigationEntry {
}
