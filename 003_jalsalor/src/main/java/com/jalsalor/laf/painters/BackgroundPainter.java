package com.jalsalor.laf.painters;

/**
 * TODO
 */
public interface BackgroundPainter  {
}
