// Stand-in for PhotoView's OnPhotoTapListener: the io.getstream:photoview listener under this name.
package com.github.chrisbanes.photoview;

public interface OnPhotoTapListener extends io.getstream.photoview.OnPhotoTapListener {
}
