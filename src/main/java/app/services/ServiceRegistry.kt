/*
 * Holds one lazily built service provider for the app; provider and services cast that single lazy
 * value, so the factory runs on first use of either one or of initialize, which passes a Context
 * on to initWithContext.
 */
package app.services

import com.onesignal.common.services.IServiceProvider
import android.content.Context

object ServiceRegistry {
  @JvmField
  val lazyProvider = lazy(ServiceProviderFactory.INSTANCE)

  val provider: ServiceProvider
    get() = lazyProvider.value as ServiceProvider

  val services: IServiceProvider
    get() = provider as IServiceProvider

  fun initialize(context: Context): Boolean {
    return provider.initWithContext(context, null)
  }
}
