package com.jalsalor.laf.util;

/**
 * TODO
 */
public final class ReadOnlyHandler  {
}
