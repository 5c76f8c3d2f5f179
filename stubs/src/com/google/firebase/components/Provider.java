// Stand-in for Firebase's ComponentFactory (as the registrar's wrapper calls it), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public interface Provider {
    Object provideValue(Scope scope);
}
