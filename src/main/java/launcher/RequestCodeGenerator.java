/*
 * Returns a random request code each time it is invoked.
 */
package launcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequestCodeGenerator extends Lambda implements Function0 {

   public static final RequestCodeGenerator instance = new RequestCodeGenerator(0);

   public RequestCodeGenerator(int arity) {
      super(arity);
   }


   @Override
   public Object invoke() {
      kotlin.random.Random.Default.getClass();
      // The result spans 65536 to Integer.MAX_VALUE: 65536 + 2147418111 = 2147483647. There is no
      // overflow, and no code falls below 65536.
      return 65536 + kotlin.random.Random.Default.nextInt(2147418112);
   }
}
