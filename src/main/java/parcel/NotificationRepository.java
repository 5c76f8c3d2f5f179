package parcel;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

/**
 * The local binder of a BinderParcel: each result sent to it is passed on to the parcel's onResult.
 */
public final class NotificationRepository extends IResultReceiver.Stub implements ResultBinder {
  public final BinderParcel parcel;

  public NotificationRepository(BinderParcel parcel) {
    this.parcel = parcel;
  }

  @Override
  public void send(int resultCode, Bundle resultData) {
    parcel.onResult(resultCode, resultData);
  }
}
