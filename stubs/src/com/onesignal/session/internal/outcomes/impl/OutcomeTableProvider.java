// Stand-in for OneSignal's OutcomeTableProvider (com.onesignal:OneSignal 5.x, not served by Maven Central),
// an SDK internal that a library piece (data.os.OsDatabaseProvider) creates; it has no members of its own.
package com.onesignal.session.internal.outcomes.impl;

public class OutcomeTableProvider {
}
