package com.nokia.ebts.eem.transmission.packetabissecurity;

import javax.swing.table.AbstractTableModel;

/**
 * ModelTableListenerInterface - Generic interface to be implemented for Table data model change listeners
 * 
 * 
 */
 
public interface ModelTableListenerInterface<T>  {
     
    /**
     * data is the changed row. The shown IKE implementation ignores the mismatch flag.
     */
    void notifyRowChanged(T data, boolean activeStateMismatch);
	void register(final AbstractTableModel tableModel);		      
    
}
