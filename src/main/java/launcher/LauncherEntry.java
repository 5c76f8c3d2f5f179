/*
 * Immutable pairing of an ActivityResultCallback with an ActivityResultContract, both set once in
 * the constructor.
 */
package launcher;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.contract.ActivityResultContract;

public final class LauncherEntry {
   public final ActivityResultCallback host;
   public final ActivityResultContract contract;

   public LauncherEntry(ActivityResultCallback host, ActivityResultContract contract) {
      this.host = host;
      this.contract = contract;
   }
}
