package launcher;

import androidx.fragment.app.z_2;

import v2.e_2;

/**
 * Pairs a host with the contract it launches.
 */
public final class LauncherEntry {
   public final z_2 host;
   public final e_2 contract;

   public LauncherEntry(z_2 host, e_2 contract) {
      this.host = host;
      this.contract = contract;
   }
}
