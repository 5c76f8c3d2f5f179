/*
 * Parcelable whose parceled form is one strong binder. The binder is created on first write from a
 * NotificationRepository that wraps this object, and every later write reuses it.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcel implements Parcelable {

  public ResultBinder binder;

  public static final Parcelable.Creator<BinderParcel> CREATOR = new SelectionItem(0);

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Holding this object's lock while checking and creating means concurrent writes share one
    // binder.
    synchronized (BinderParcel.this) {
      if (this.binder == null) {
        this.binder = new NotificationRepository(BinderParcel.this);
      }
      dest.writeStrongBinder(this.binder.asBinder());
    }
  }

  public void onResult(int i, Bundle resultData) {
  }
  
}
