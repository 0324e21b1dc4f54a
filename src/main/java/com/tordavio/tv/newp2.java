/*
 * Grid screen whose category spinner starts at, and ignores, index 1.
 */
package com.tordavio.tv;

public class newp2 extends newp {
    public newp2() {
        super(1);
    }
}
