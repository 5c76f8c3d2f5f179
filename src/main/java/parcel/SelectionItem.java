package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back a BinderParcel (kind 0): the binder it wrote is kept, so writing it again passes on the
 * same binder.
 */
public final class SelectionItem implements Parcelable.Creator {
  public final int kind;

  public SelectionItem(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel source) {
    BinderParcel parcel = new BinderParcel();
    IBinder binder = source.readStrongBinder();
    parcel.binder = binder == null ? null : () -> binder;
    return parcel;
  }

  @Override
  public Object[] newArray(int size) {
    return new BinderParcel[size];
  }
}
