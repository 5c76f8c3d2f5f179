package cache.limit;

import O5.d_2;

public interface OverLimitCleaner {
    Object clearOldestOverLimit(int n, d_2 continuation);
}
