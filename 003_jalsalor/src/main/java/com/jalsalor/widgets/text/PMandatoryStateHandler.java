package com.jalsalor.widgets.text;

/**
 * TODO
 */
public class PMandatoryStateHandler  {
}
