/*
 * Grid screen whose category spinner starts at, and ignores, index 12.
 */
package com.tordavio.tv;

public class newp13 extends newp {
    public newp13() {
        super(12);
    }
}
