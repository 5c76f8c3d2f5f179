// Stand-in for Firebase's ComponentFactory, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public interface ResultListener {
    Object buildComponents(ComponentRegistry registry);
}
