package com.jalsalor.widgets.util;

/**
 * TODO
 */
public abstract class SwingWorker<T>  {
}
