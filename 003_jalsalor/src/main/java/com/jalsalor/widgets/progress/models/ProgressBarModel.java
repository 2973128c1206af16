package com.jalsalor.widgets.progress.models;

/**
 * TODO
 */
public class ProgressBarModel extends ProgressModel {
}
