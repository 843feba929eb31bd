/*
 * Makes threads named with threadName, which is read on each call, at priority 10, the Java
 * maximum.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public String threadName;

   @Override
   public final Thread newThread(Runnable r) {
      String name = this.threadName;
      Thread thread = new Thread(r, name);
      thread.setPriority(10);
      return thread;
   }
}
