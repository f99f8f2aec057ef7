package com.weltatec.zf.bean.entrust;

import java.io.Serializable;

/**
 * The latest item of a house dynamic; nothing of it is read yet.
 */
public class HouseDynamicLatestEntity implements Serializable {
}
