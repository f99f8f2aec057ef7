// Stand-in for Baidu Map SDK: where the logo sits.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftBottom, logoPostionRightTop
}
