package com.jalsalor.widgets.util;

/**
 * TODO
 */
public final class WidgetResources  {
}
