package parcel;

import android.os.IInterface;

/**
 * The binder a BinderParcel writes to a Parcel; results sent through it reach the parcel's onResult.
 */
public interface ResultBinder extends IInterface {
}
