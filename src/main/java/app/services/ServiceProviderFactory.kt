package app.services

/** Creates the ServiceProvider the first time ServiceRegistry's lazyProvider is read. */
class ServiceProviderFactory : () -> ServiceProvider {
  override fun invoke() = ServiceProvider()

  companion object {
    @JvmField
    val INSTANCE = ServiceProviderFactory()
  }
}
