/*
 * Compile-time-only int constants for part row types: a group number shifted left by 8, plus 1 for
 * a default row or 2 for a total-number row.
 */
package com.cyradex.autoparts.module.ming;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PartItemType {
    /**
     * For example, (1 << 8) + 1 is 257 and (2 << 8) + 2 is 514, so all six values are distinct.
     */
    int TYPE_DEFAULT = (1 << 8) + 1;
    int TYPE_TOTALNUM = (1 << 8) + 2;
    int TYPE_DEFAULT_SUPPLIER = (2 << 8) + 1;
    int TYPE_TOTALNUM_SUPPLIER = (2 << 8) + 2;
    int TYPE_DEFAULT_PUPPET = (3 << 8) + 1;
    int TYPE_TOTALNUM_PUPPET = (3 << 8) + 2;
}
