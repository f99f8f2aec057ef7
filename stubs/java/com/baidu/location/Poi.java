// Stand-in for Baidu Location SDK: a place near the fix.
package com.baidu.location;

public class Poi {
    private final String name;
    private final String addr;

    public Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
