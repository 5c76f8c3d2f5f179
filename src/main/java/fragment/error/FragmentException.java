package fragment.error;

import X5.h_2;

import androidx.fragment.app.Fragment;

public final class FragmentException extends RuntimeException {
  public final Fragment fragment;

  /**
   * The fragment is checked against null before the message is passed to the superclass.
   */
  public FragmentException(Fragment fragment, String str) {
    h_2.e(fragment, "fragment");
    super(str);
    this.fragment = fragment;
  }

}
