/*
 * Pairs a partInfo string with a list of PartBean entries.
 */
package com.cyradex.autoparts.beans.ming;

import java.util.List;

public class PartTreePart {
    public String partInfo;

    public List<PartBean> partImageMoreInfoMjList;
}
