// Stand-in for Firebase's Component (the traced wrapper's delegate), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public class Registration {
    public Provider delegate;
}
