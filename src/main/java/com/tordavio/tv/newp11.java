/*
 * Grid screen whose category spinner starts at, and ignores, index 10.
 */
package com.tordavio.tv;

public class newp11 extends newp {
    public newp11() {
        super(10);
    }
}
