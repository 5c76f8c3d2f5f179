/*
 * Requests notification permission, passing true, only when the provider reports it can request.
 */
package app.permission

import app.services.ServiceRegistry

suspend fun requestPermissionCoroutine() {
    if (ServiceRegistry.provider.notifications.canRequestPermission) {
        ServiceRegistry.provider.notifications.requestPermission(true)
    }
}
