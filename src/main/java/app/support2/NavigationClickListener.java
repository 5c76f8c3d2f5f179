/*
 * Handles taps that navigate away from a TutorMeetingFragment through its ProjetoActivity. With id
 * 0 it clears the activity's fragments and opens a new AgendarFragment. It also records that
 * fragment in openFragments, adds it under the tag "AgendaAgendarFragment" and reports that screen
 * name to Firebase Analytics. Any other id only clears the fragments. When the owner has no
 * projectActivity, the tap does nothing.
 */
package app.support2;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
   public final int id;
   public final TutorMeetingFragment owner;

   public NavigationClickListener(TutorMeetingFragment owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // The id is fixed when the listener is built, so one class serves several buttons.
      switch (this.id) {
         case 0: {
            BaseFragment fragment = this.owner;
            ProjetoActivity activity = fragment.projectActivity;
            if (activity != null) {
               activity.clearFragments();
               ProjetoActivity projetoActivity = fragment.projectActivity;
               Intrinsics.checkNotNull(projetoActivity);
               AgendarFragment agendarFragment = new AgendarFragment();
               // The new fragment is recorded in the activity's list before the transaction is
               // committed.
               projetoActivity.openFragments.add(agendarFragment);
               FragmentManager fragmentManager = projetoActivity.getSupportFragmentManager();
               fragmentManager.getClass();
               FragmentTransaction transaction = fragmentManager.beginTransaction();
               transaction.add(2131363112, agendarFragment, "AgendaAgendarFragment");
               // commit() does not allow state loss, so it throws if the activity state was
               // already saved.
               transaction.commit();
               FirebaseAnalytics analytics = projetoActivity.firebaseAnalytics;
               Intrinsics.checkNotNull(analytics);
               // The analytics screen name matches the transaction tag.
               analytics.setCurrentScreen(projetoActivity, "AgendaAgendarFragment", null);
            }
            return;
         }
         default: {
            ProjetoActivity activity = this.owner.projectActivity;
            if (activity != null) {
               activity.clearFragments();
            }
            return;
         }
      }
   }
}
