package com.jalsalor.widgets.progress.models;

/**
 * TODO
 */
public class ModelBase extends java.util.Observable {
}
