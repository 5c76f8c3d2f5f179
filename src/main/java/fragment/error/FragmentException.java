/*
 * Runtime exception that keeps the Fragment it concerns; the static helper checked rejects a null
 * fragment before the superclass constructor runs.
 */
package fragment.error;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class FragmentException extends RuntimeException {
  public final Fragment fragment;

  public FragmentException(Fragment fragment, String str) {
    super(checked(fragment, str));
    this.fragment = fragment;
  }

  private static String checked(Fragment fragment, String str) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return str;
  }

}
