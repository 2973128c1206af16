package com.jalsalor.widgets.progress.models;

/**
 * TODO
 */
public class ProgressModel extends ModelBase {
}
