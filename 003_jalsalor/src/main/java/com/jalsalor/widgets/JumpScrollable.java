package com.jalsalor.widgets;

/**
 * TODO
 */
public interface JumpScrollable  {
}
