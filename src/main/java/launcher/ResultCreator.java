/*
 * Parcelable creator whose kind picks which of two result types it rebuilds from a parcel.
 */
package launcher;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what ActivityResult (kind 1) and IntentSenderRequest (kind 2) write to a Parcel. */
public final class ResultCreator implements Parcelable.Creator {
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Every kind other than 1 is read as an IntentSenderRequest, here and in newArray.
        if (this.kind == 1) {
            int resultCode = source.readInt();
            // A zero flag int means no Intent was written; any other value means an Intent
            // follows.
            return new ActivityResult(resultCode, source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source));
        }
        IntentSender sender = source.readParcelable(IntentSender.class.getClassLoader());
        Intent fillIn = source.readParcelable(Intent.class.getClassLoader());
        // Arguments are evaluated left to right, so the two ints are read in the order they were
        // written.
        return new IntentSenderRequest(sender, fillIn, source.readInt(), source.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 1 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
