package app.sequence;

public abstract class SequenceBase extends android.support.v4.media.session.a_2 {
   protected SequenceBase() {
      super(0);
   }
}
