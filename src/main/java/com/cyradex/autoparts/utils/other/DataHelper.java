/*
 * Builds a list that holds the same reference size times; a size of zero or less gives an empty
 * list.
 */
package com.cyradex.autoparts.utils.other;

import java.util.ArrayList;
import java.util.List;

public class DataHelper<T> {
    public List<T> getList(T data, int size) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(data);
        }
        return list;
    }
}
