package com.weltatec.zf.bean.main;

/**
 * The reminder tip of a rent detail; nothing of it is read yet.
 */
public class DetailTipsEntity {
}
