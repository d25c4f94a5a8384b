/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyradex.autoparts.beans.lc_repair

public class `Record$$ExternalSyntheticBackport0` {
}
