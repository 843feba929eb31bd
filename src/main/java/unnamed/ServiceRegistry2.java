/*
 * At class initialization, builds the provider list holding one AndroidDispatcherFactory; any
 * failure while creating it is rethrown as ServiceConfigurationError, which makes class
 * initialization fail.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class ServiceRegistry2
{
   public static final List providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      providers = SequenceUtils.toList(SequenceUtils.fromIterator(iterator));
   }
}
