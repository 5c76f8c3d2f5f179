// Stand-in for Firebase's FirebaseApp persistence key source, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.installations;

public interface InstanceIdProvider {
    String getId();
}
