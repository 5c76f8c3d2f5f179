// Stand-in for Firebase's inject.Provider as LazySet and OptionalProvider hold it, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.components;

public interface Deferred {
    Object get();
}
