/*
 * Parcelable request carrying an IntentSender, an optional fill-in Intent, and a flag mask with
 * its values. The ResultCreator in CREATOR restores it from a parcel.
 */
package launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ResultCreator(2);
   public final IntentSender intentSender;
   public final Intent fillInIntent;
   public final int flagsMask;
   public final int flagsValues;

   public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
      this.intentSender = intentSender;
      this.fillInIntent = fillInIntent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }


   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The parcel holds intentSender, fillInIntent, flagsMask, flagsValues in that order, and any
      // reader must use the same order. writeParcelable also records a null fill-in Intent.
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.fillInIntent, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagsValues);
   }
}
