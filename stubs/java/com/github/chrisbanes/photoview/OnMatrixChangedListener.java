// Stand-in for PhotoView's OnMatrixChangedListener: the io.getstream:photoview listener under this name.
package com.github.chrisbanes.photoview;

public interface OnMatrixChangedListener extends io.getstream.photoview.OnMatrixChangedListener {
}
