package com.weltatec.zf.interfaces;

/**
 * Callers name it this way; the method comes from MyOnAlbumClickListenter.
 */
public interface MyOnAlbumClickListener extends MyOnAlbumClickListenter {
}
