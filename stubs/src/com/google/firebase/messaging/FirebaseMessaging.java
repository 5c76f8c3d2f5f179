// Stand-in for Firebase Messaging's FirebaseMessaging with its shrunk members, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static class AutoInit {
        public boolean i() {
            return false;
        }
    }

    public static MessagingLogger l;
    public AutoInit e = new AutoInit();

    public Object a() throws java.io.IOException {
        return null;
    }
}
