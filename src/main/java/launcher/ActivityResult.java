/*
 * Parcelable holder for an activity's result code and optional Intent. The ResultCreator in
 * CREATOR rebuilds it from a parcel.
 */
package launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ResultCreator(1);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }


   @Override
   public int describeContents() {
      return 0;
   }


   @Override
   public String toString() {
      // -1 prints as RESULT_OK and 0 as RESULT_CANCELED. Other codes print as numbers, e.g. code 3
      // with no Intent gives ActivityResult{resultCode=3, data=null}.
      StringBuilder builder = (new StringBuilder("ActivityResult{resultCode=")).append(this.resultCode != -1 ? (this.resultCode != 0 ? this.resultCode : "RESULT_CANCELED") : "RESULT_OK").append(", data=").append(this.data).append('}');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.resultCode);
      // A 0 or 1 marker comes before the Intent, so a reader knows whether an Intent follows.
      if (this.data == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         this.data.writeToParcel(dest, flags);
      }

   }
}
