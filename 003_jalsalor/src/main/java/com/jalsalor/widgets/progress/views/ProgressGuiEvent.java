package com.jalsalor.widgets.progress.views;

/**
 * TODO
 */
public class ProgressGuiEvent  {
}
