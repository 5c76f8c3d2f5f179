package launcher;

import W5.a_2;

import X5.i_2;

/**
 * Produces random request codes from 65536 upward.
 */
public final class RequestCodeGenerator extends i_2 implements a_2 {

   public static final RequestCodeGenerator instance = new RequestCodeGenerator(0);

   public RequestCodeGenerator(int arity) {
      super(arity);
   }


   @Override
   public Object invoke() {
      a6.d_2.s.getClass();
      // nextInt(2147418112) gives 0..2147418111, so results run from 65536 to Integer.MAX_VALUE
      // and never go below 65536.
      return 65536 + a6.d_2.t.a().nextInt(2147418112);
   }
}
