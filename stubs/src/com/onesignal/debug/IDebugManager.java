// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// its debug settings.
package com.onesignal.debug;

public interface IDebugManager {
    LogLevel getLogLevel();

    void setLogLevel(LogLevel logLevel);
}
