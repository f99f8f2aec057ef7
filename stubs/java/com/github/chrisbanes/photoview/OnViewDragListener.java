// Stand-in for PhotoView's OnViewDragListener: the io.getstream:photoview listener under this name.
package com.github.chrisbanes.photoview;

public interface OnViewDragListener extends io.getstream.photoview.OnViewDragListener {
}
