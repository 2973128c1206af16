package com.jalsalor.widgets.progress.models;

/**
 * TODO
 */
public class StepProgressTask  {
}
