// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// its log levels.
package com.onesignal.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
