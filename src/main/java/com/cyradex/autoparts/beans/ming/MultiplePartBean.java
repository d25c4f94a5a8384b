/*
 * Holds a single public integer type, set through the constructor.
 */
package com.cyradex.autoparts.beans.ming;

public class MultiplePartBean {
    public  int type;

    public MultiplePartBean(int type){
        this.type = type;
    }
}
