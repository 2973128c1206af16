/*
 * Holds the Swing display settings for exported report tables and can fill part of them from a
 * properties stream. The settings cover colours, the tooltip font, spacing, grid, selection and
 * opacity flags, and wrapping. Colour defaults are copied from class-level values when an instance
 * is built. The CSV delimiters and the text-file character sizes are static, so every instance
 * shares them even though they are reached through instance getters and setters. loadProperties
 * overwrites the boolean, integer and delimiter settings. It leaves the colours, the font, the
 * layout constraints, column reordering and inter-cell spacing as they were.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.laf.NetTheme;

import java.awt.Color;
import java.awt.Font;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import net.sf.jasperreports.engine.JRException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SwingExporterProperties {
	
	/**
	 * Used only to report a failed read in loadProperties.
	 */
	private static final Log log = LogFactory.getLog( SwingExporterProperties.class );
	
	/**
	 * These defaults are static but not final, and the field initializers below read them when
	 * each instance is built, so reassigning one affects only instances created afterwards.
	 */
	private static Color DEFAULT_TABLE_ODDROW_BACKGROUND_COLOR = NetTheme.COLOR_GRAY_15;
	private static Color DEFAULT_TABLE_EVENROW_BACKGROUND_COLOR = NetTheme.COLOR_GRAY_16;
	private static Color DEFAULT_TABLE_ROW_SELECT_COLOR = NetTheme.COLOR_BLUE_7;
	private static Color DEFAULT_TABLE_TOOLTIP_BACKGROUND_COLOR = new Color(255,245,201);
	/**
	 * Unlike its neighbours this default is per instance. The initializer on the tooltip
	 * foreground field can still read it because instance field initializers run in declaration
	 * order, and this line comes first.
	 */
	private          Color DEFAULT_TABLE_TOOLTIP_FOREGROUND_COLOR = Color.black;
	private static Color DEFAULT_TABLE_HEADER_BACKGROUND_COLOR = new Color(210,210,210);

	private Color tableOddRowBackGroundColor   = DEFAULT_TABLE_ODDROW_BACKGROUND_COLOR;
	private Color tableEvenRowBackGroundColor  = DEFAULT_TABLE_EVENROW_BACKGROUND_COLOR;
	private Color tableRowSelectColor          = DEFAULT_TABLE_ROW_SELECT_COLOR;
	private Color tableHeaderBackGroundColor   = DEFAULT_TABLE_HEADER_BACKGROUND_COLOR;
	private Color tableToolTipForeGroundColor  = DEFAULT_TABLE_TOOLTIP_FOREGROUND_COLOR;
	private Color tableToolTipBackGroundColor  = DEFAULT_TABLE_TOOLTIP_BACKGROUND_COLOR;	
	/**
	 * Stays null unless set. SwingViewCreator.prepare then falls back to the report panel's own
	 * background.
	 */
	private Color propertyViewBackGroundColor  = null;

	private Font  tableToolTipFont = new Font("Nokia Sans Wide",Font.PLAIN,12);

	/**
	 * When non-null, prepare passes it as the second argument of JPanel.add. Null means a plain
	 * add.
	 */
	private Object layoutConstraints = null;

	/**
	 * Defaults to 8, and loadProperties never changes it.
	 */
	private int propertyViewInterCellSpacing       = 8;
	
	private boolean showGrids                      = false;
	private boolean isRowSelectionAllowed          = true;
	private boolean cellOpaque                     = false;
	private boolean isColumnReOrderingAllowed      = false;
	
	private int     headerIconHorizontalTextSapcing = 10;

	/**
	 * Static, so a value loaded or set through any instance is seen by all of them. It stays null
	 * until loaded.
	 */
	public static String csvFileFieldDelimiter;
	public static String csvFileRecordDeleimiter;
	
	/**
	 * Static and 0 until loadProperties or a setter assigns it.
	 */
	public static int    textFileCharacterHeight;
	public static int    textFileCharacterWidth;

	/**
	 * These start at 0 and false until loadProperties reads them.
	 */
	private int      multilineVerticalTextSpacing;
	private boolean  isLineWrap;
	private boolean  isWrapStyleWord;

	public Color getTableOddRowBackGroundColor() {
		return tableOddRowBackGroundColor;
	}
	public void setTableOddRowBackGroundColor( Color tableOddRowBackGroundColor ) {
		this.tableOddRowBackGroundColor = tableOddRowBackGroundColor;
	}
	public Color getTableEvenRowBackGroundColor() {
		return tableEvenRowBackGroundColor;
	}
	public void setTableEvenRowBackGroundColor( Color tableEvenRowBackGroundColor ) {
		this.tableEvenRowBackGroundColor = tableEvenRowBackGroundColor;
	}
	public Color getPropertyViewBackGroundColor() {
		return propertyViewBackGroundColor;
	}
	public void setPropertyViewBackGroundColor( Color propertyViewBackGroundColor ) {
		this.propertyViewBackGroundColor = propertyViewBackGroundColor;
	}
	public Color getTableRowSelectColor() {
		return tableRowSelectColor;
	}
	public void setTableRowSelectColor( Color tableRowSelectColor ) {
		this.tableRowSelectColor = tableRowSelectColor;
	}
	public Color getTableHeaderBackGroundColor() {
		return tableHeaderBackGroundColor;
	}
	public void setTableHeaderBackGroundColor( Color tableHeaderBackGroundColor ) {
		this.tableHeaderBackGroundColor = tableHeaderBackGroundColor;
	}
	public Color getTableToolTipForeGroundColor() {
		return tableToolTipForeGroundColor;
	}
	public void setTableToolTipForeGroundColor( Color tableToolTipForeGroundColor ) {
		this.tableToolTipForeGroundColor = tableToolTipForeGroundColor;
	}
	public Color getTableToolTipBackGroundColor() {
		return tableToolTipBackGroundColor;
	}
	public void setTableToolTipBackGroundColor( Color tableToolTipBackGroundColor ) {
		this.tableToolTipBackGroundColor = tableToolTipBackGroundColor;
	}
	public Object getLayoutConstraints() {
		return layoutConstraints;
	}
	public void setLayoutConstraints( Object layoutConstraints ) {
		this.layoutConstraints = layoutConstraints;
	}
	public boolean isRowSelectionAllowed() {
		return isRowSelectionAllowed;
	}
	public void setRowSelectionAllowed(boolean isRowSelectionAllowed) {
		this.isRowSelectionAllowed = isRowSelectionAllowed;
	}
	public boolean showGrids() {
		return showGrids;
	}
	public void setShowGrids(boolean showGrids) {
		this.showGrids = showGrids;
	}
	public boolean isCellOpaque() {
		return cellOpaque;
	}
	public void setCellOpaque(boolean cellOpaque) {
		this.cellOpaque = cellOpaque;
	}
	public boolean isColumnReOrderingAllowed() {
		return isColumnReOrderingAllowed;
	}
	public void setColumnReOrderingAllowed(boolean isColumnReOrderingAllowed) {
		this.isColumnReOrderingAllowed = isColumnReOrderingAllowed;
	}
	public int getHeaderIconHorizontalTextSapcing() {
		return headerIconHorizontalTextSapcing;
	}
	public void setHeaderIconHorizontalTextSapcing(
			int headerIconHorizontalTextSapcing) {
		this.headerIconHorizontalTextSapcing = headerIconHorizontalTextSapcing;
	}
	public String getCsvFileFieldDelimiter() {
		return csvFileFieldDelimiter;
	}
	/**
	 * Writes the static field, so the new delimiter applies to every instance, not just this one.
	 */
	public void setCsvFileFieldDelimiter(String csvFileFieldDelimiter) {
		SwingExporterProperties.csvFileFieldDelimiter = csvFileFieldDelimiter;
	}
	public String getCsvFileRecordDeleimiter() {
		return csvFileRecordDeleimiter;
	}
	public void setCsvFileRecordDeleimiter(String csvFileRecordDeleimiter) {
		SwingExporterProperties.csvFileRecordDeleimiter = csvFileRecordDeleimiter;
	}
	public int getTextFileCharacterHeight() {
		return textFileCharacterHeight;
	}
	public void setTextFileCharacterHeight(int textFileCharacterHeight) {
		SwingExporterProperties.textFileCharacterHeight = textFileCharacterHeight;
	}
	public int getTextFileCharacterWidth() {
		return textFileCharacterWidth;
	}
	public void setTextFileCharacterWidth(int textFileCharacterWidth) {
		SwingExporterProperties.textFileCharacterWidth = textFileCharacterWidth;
	}
	public int getMultilineVerticalTextSpacing() {
		return multilineVerticalTextSpacing;
	}
	public void setMultilineVerticalTextSpacing(int multilineVerticalTextSpacing) {
		this.multilineVerticalTextSpacing = multilineVerticalTextSpacing;
	}
	public boolean isLineWrap() {
		return isLineWrap;
	}
	public void setLineWrap(boolean isLineWrap) {
		this.isLineWrap = isLineWrap;
	}
	public boolean isWrapStyleWord() {
		return isWrapStyleWord;
	}
	public void setWrapStyleWord(boolean isWrapStyleWord) {
		this.isWrapStyleWord = isWrapStyleWord;
	}
	public Font getTableToolTipFont() {
		return tableToolTipFont;
	}
	public void setTableToolTipFont(Font tableToolTipFont) {
		this.tableToolTipFont = tableToolTipFont;
	}
	/**
	 * The value is stored as the property-view inter-cell spacing, whatever the parameter name
	 * says.
	 */
	public void setPropertyViewInterCellSpacing( int verticalSpacing ) {
		this.propertyViewInterCellSpacing = verticalSpacing;
	}
	public int getPropertyViewInterCellSpacing() {
		return propertyViewInterCellSpacing;
	}
	/**
	 * Reads the given stream as java.util.Properties and applies each known key in order through
	 * the setters or the static fields. A key absent from the file still overwrites its setting:
	 * booleans become false, delimiters become null, and integers fail to parse.
	 */
	public void loadProperties( FileInputStream inputStream ) throws JRException {
		// With no stream given, the fixed file at JRSwingExporterConstants.PROPERTY_FILE_PATH is
		// opened. If that file is missing the error is only logged, and the null stream then makes
		// Properties.load throw a NullPointerException.
		if( inputStream == null ) {
			try {
				inputStream = new FileInputStream( JRSwingExporterConstants.PROPERTY_FILE_PATH );
			} catch ( FileNotFoundException e ) {
				EMLogger.logError("Jasper Swing Exporter Properties file not found", e);
			}
		}
		Properties properties = new Properties();
		try {
			properties.load( inputStream );
			// boolean valued properties
			String showGrids = properties.getProperty( "showGrids" );
			// Boolean.valueOf is true only for "true" in any case, so "TRUE" gives true while
			// "yes" or a missing key gives false.
			setShowGrids( Boolean.valueOf( showGrids ) );
			String rowSelectionAllowed = properties.getProperty( "rowSelectionAllowed" );
			setRowSelectionAllowed( Boolean.valueOf( rowSelectionAllowed ) );
			String tableCellOpaque = properties.getProperty( "cellOpaqueness" );
			setCellOpaque( Boolean.valueOf( tableCellOpaque ) );
			
			// integer valued properties
			String headerIconHorizontalTextSapcing = 
				properties.getProperty( "headerIconHorizontalTextSapcing" );
			// Integer.parseInt needs a plain decimal such as "10". A missing key or text such as
			// "10px" throws NumberFormatException, which is not an IOException and escapes this
			// method. Settings applied before that point keep their new values.
			setHeaderIconHorizontalTextSapcing( Integer.parseInt( headerIconHorizontalTextSapcing ) );
			// Csv file properties
			String csvFileFieldDelimiter 
					= properties.getProperty( "csvFileFieldDelimiter" );
			// The static fields are assigned directly rather than through the setters, and a
			// missing key stores null.
			SwingExporterProperties.csvFileFieldDelimiter = csvFileFieldDelimiter;
			String csvFileRecordDelimiter
					= properties.getProperty( "csvFileRecordDeleimiter" );
			// The key in the file must be spelled "csvFileRecordDeleimiter", matching the field
			// name.
			SwingExporterProperties.csvFileRecordDeleimiter = csvFileRecordDelimiter;
			// Text file properties
			String textFileCharacterHeight 
				= properties.getProperty( "textFileCharacterHeight" );
			// The same parsing rule as above applies, and the result goes into the shared static
			// field.
			SwingExporterProperties.textFileCharacterHeight = Integer.parseInt( textFileCharacterHeight );
			String textFileCharacterWidth
				= properties.getProperty( "textFileCharacterWidth" );
			SwingExporterProperties.textFileCharacterWidth = Integer.parseInt( textFileCharacterWidth );
			String multilineVerticalTextSpacing
				= properties.getProperty( "multilineVerticalTextSpacing" );
			setMultilineVerticalTextSpacing( Integer.parseInt( multilineVerticalTextSpacing ) );
			// boolean valued properties
			String lineWrap = properties.getProperty( "lineWrap" );
			setLineWrap( Boolean.valueOf( lineWrap ) );
			String wrapStyleWord = properties.getProperty( "wrapStyleWord" );
			setWrapStyleWord( Boolean.valueOf( wrapStyleWord ) );
			
		} catch (IOException e) {
			// Properties.load runs before any setter, so a read failure leaves every setting
			// unchanged. The cause is logged and wrapped in a JRException for the caller.
			String error = "Error reading property file " + e.getMessage();
			log.error( error, e );
			throw new JRException( e );
		}
	}
	
}
