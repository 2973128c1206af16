package com.jalsalor.widgets.text;

/**
 * TODO
 */
public interface PTextComponent  {
}
