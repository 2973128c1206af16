/*
 * Callback interface that receives TableDataChangeEvent notifications about table data.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.listener;

public interface TableDataChangeListener  {

	public void tableDataChanged(TableDataChangeEvent event);
}
