package com.jalsalor.widgets.tree;

/**
 * TODO
 */
public interface ParentNodeResolver  {
}
