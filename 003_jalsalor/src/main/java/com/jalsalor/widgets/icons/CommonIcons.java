package com.jalsalor.widgets.icons;

/**
 * TODO
 */
public final class CommonIcons  {
}
