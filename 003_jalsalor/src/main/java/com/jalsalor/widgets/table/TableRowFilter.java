package com.jalsalor.widgets.table;

/**
 * TODO
 */
public interface TableRowFilter  {
}
