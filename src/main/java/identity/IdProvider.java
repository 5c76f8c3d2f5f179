package identity;

import O5.d_2;

/**
 * Supplies an id through the given continuation rather than as a plain return value.
 */
public interface IdProvider {
    Object getId(d_2 continuation);
}
