// Stand-in for OneSignal's IServiceProvider (com.onesignal:OneSignal 5.x, not served by Maven Central),
// an SDK internal that a library piece (app.services.ServiceRegistry) names; none of its members is called.
package com.onesignal.common.services;

public interface IServiceProvider {
}
