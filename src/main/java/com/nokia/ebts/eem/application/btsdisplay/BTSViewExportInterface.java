package com.nokia.ebts.eem.application.btsdisplay;

/** The interface for exporting the BTSView
 * 
 */

public interface BTSViewExportInterface{

}
