// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.firebase.platforminfo;

public interface DownloadListener {
}
