/*
 * Grid screen whose category spinner starts at, and ignores, index 4.
 */
package com.tordavio.tv;

public class newp5 extends newp {
    public newp5() {
        super(4);
    }
}
