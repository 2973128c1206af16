package com.jalsalor.widgets.progress;

/**
 * TODO
 */
public class ProgressController  {
}
