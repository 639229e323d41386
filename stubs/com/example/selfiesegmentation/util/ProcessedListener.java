package com.example.selfiesegmentation.util;

/** Told by SegmentHelper when its run is over (stand-in, see SegmentHelper). */
public interface ProcessedListener {
    void imageProcessed();
}
