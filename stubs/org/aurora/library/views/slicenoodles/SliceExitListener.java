package org.aurora.library.views.slicenoodles;

/**
 * Replacement for the aurora library's slide-away listener (the library can't be had): told once
 * the content has slid out.
 */
public interface SliceExitListener {
    void onSliceExit(SlicedNoodlesLayout layout);
}
