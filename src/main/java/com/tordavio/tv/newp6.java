package com.tordavio.tv;

public class newp6 extends newp {
    public newp6() {
        super(5);
    }
}
