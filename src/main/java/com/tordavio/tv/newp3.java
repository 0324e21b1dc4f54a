/*
 * Grid screen whose category spinner starts at, and ignores, index 2.
 */
package com.tordavio.tv;

public class newp3 extends newp {
    public newp3() {
        super(2);
    }
}
