package com.weltatec.zf.cloud;

/**
 * 基本废弃
 */
public class MyLocationMessageItemProvider {
}
