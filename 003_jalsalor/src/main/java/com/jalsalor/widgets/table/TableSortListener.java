package com.jalsalor.widgets.table;

/**
 * TODO
 */
public interface TableSortListener extends java.util.EventListener {
}
