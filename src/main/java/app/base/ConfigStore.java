package app.base;

import java.util.HashMap;

/**
 * Values one screen leaves for the next (phase name, phase end date, task description), shared by
 * the whole process. Logout clears them.
 */
public final class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();
    public static final ConfigStore INSTANCE = instance;

    public final HashMap values = new HashMap();
}
