/*
 * Declares the keys that callers use to pass settings to the Swing export. They cover the target
 * panel and its size, the data source, the report input as a file, stream or compiled report, and
 * header and row styles. They also cover columns, rows, Swing properties, tooltips, table sorting
 * and sorters, a resource bundle and a title. Each key is a single static instance built once when
 * the class loads. The string given to each key serves only as its label.
 */
package com.nokia.ebts.eem.emjasper.engine.export;

import net.sf.jasperreports.engine.JRExporterParameter;

public class JRSwingExporterParameter extends JRExporterParameter {


	
	/**
	 * Protected, so new keys can be made only in this package or in subclasses, which keeps the
	 * set of keys closed. The name is handed unchanged to the base class.
	 */
	protected JRSwingExporterParameter(String name) {
		super(name);
	}

	
	public static final JRExporterParameter REPORT_PANEL 
        = new JRSwingExporterParameter( "Report Panel" );

	public static final JRExporterParameter REPORT_DIMENSION 
    = new JRSwingExporterParameter( "Report Dimension" );
	
	public static final JRExporterParameter DATASOURCE 
      					= new JRSwingExporterParameter("Data Source");
	/**
	 * The report input has three separate keys: JASPER_FILE, JASPER_FILE_STREAM and
	 * JASPER_COMPILED_REPORT. Which one is read depends on the exporter.
	 */
	public static final JRExporterParameter JASPER_FILE 
		= new JRSwingExporterParameter( "Jasper Input File" );
	public static final JRExporterParameter JASPER_FILE_STREAM 
		= new JRSwingExporterParameter( "Jasper Input File Stream" );
	public static final JRExporterParameter COMPONENT_TYPE
	   					= new JRSwingExporterParameter("Type");
	
	public static final JRExporterParameter HEADER_STYLES
	    				= new JRSwingExporterParameter("Header Styles");

	public static final JRExporterParameter ROW_STYLES
	      				= new JRSwingExporterParameter("Row Styles");  
	
	public static final JRExporterParameter COLUMNS
	    				= new JRSwingExporterParameter("Columns");

	public static final JRExporterParameter ROWS
	    				= new JRSwingExporterParameter("Rows");
	
	public static final JRExporterParameter SWING_PROPERTIES
	      				= new JRSwingExporterParameter("Properties");
	public static final JRExporterParameter TOOL_TIP_ENABLED
    					= new JRSwingExporterParameter("isToolTipEnabled");
	public static final JRExporterParameter TABLE_SORTABLE
    					= new JRSwingExporterParameter("isTableSortable");
	public static final JRExporterParameter RESOURCE_BUNDLE
							= new JRSwingExporterParameter("Resource Bundle");
	public static final JRExporterParameter TABLE_SORTERS 
							= new JRSwingExporterParameter("Table Sorter Map");
	public static final JRExporterParameter REPORT_TITLE	
							= new JRSwingExporterParameter("Report Title");	
	public static final JRExporterParameter JASPER_COMPILED_REPORT
							= new JRSwingExporterParameter("Compiled Report");
	
}
