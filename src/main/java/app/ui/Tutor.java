/*
 * Holds a tutor's name, photo URL and a mutable selected flag, with value equality used to remove
 * duplicates.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Tutor {
    public final String name;
    public final String photoUrl;
    public boolean selected;

    public Tutor(String name, String photoUrl) {

        this.name = name;
        this.photoUrl = photoUrl;
        this.selected = false;
    }

    /**
     * Equality and the hash both cover name, photo and selected, so two otherwise equal tutors
     * differ when only one is selected. name must be non-null for hashCode, and a null photo
     * hashes as 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tutor)) return false;

        Tutor other = (Tutor) o;

        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(photoUrl, other.photoUrl)) return false;
        return selected == other.selected;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode() * 31;
        result = (result + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        return Boolean.hashCode(selected) + result;
    }

    @Override
    public String toString() {
        return "Tutor(nome=" + name + ", foto=" + photoUrl + ", isSelected=" + selected + ")";
    }
}
