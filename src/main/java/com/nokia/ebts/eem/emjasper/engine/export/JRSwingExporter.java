/*
 * Collects the text of a filled Jasper report's pages into column names, a title, detail rows and
 * their styles, then hands them to a SwingViewCreator that builds a component in a caller-supplied
 * panel. exportReport checks the panel. exportReportToPanel walks every page of every print
 * through exportPage and, when no detail rows were found, falls back to the compiled report's
 * static header texts. createSwingComponent then passes everything on as a parameter map. The
 * collected lists are instance fields that are only ever appended to, so an export sees whatever
 * earlier calls on the same instance left in them.
 */
package com.nokia.ebts.eem.emjasper.engine.export;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.emjasper.engine.util.swing.JRTableDataStyleInfo;
import com.nokia.ebts.eem.emjasper.engine.util.swing.SwingViewCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JRStyledTextAttributeSelector;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.base.JRBaseStaticText;
import net.sf.jasperreports.engine.export.CutsInfo;
import net.sf.jasperreports.engine.export.ExporterNature;
import net.sf.jasperreports.engine.export.JRExportProgressMonitor;
import net.sf.jasperreports.engine.export.JRExporterGridCell;
import net.sf.jasperreports.engine.export.JRGridLayout;
import net.sf.jasperreports.engine.util.JRStyledText;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JRSwingExporter extends JRAbstractExporter {

	private static final Log log = LogFactory.getLog(JRSwingExporter.class);

	protected JRExportProgressMonitor progressMonitor = null;
	protected ExporterNature nature = null;
	protected JPanel panel = null;
	/**
	 * Fields of the compiled report; getObjectValue matches them by position to the cells of a
	 * detail row.
	 */
	private JRField[] jrfields ; 
	/**
	 * Stays true until a grid row yields a detail style, so detail styles come only from that
	 * first detail row; nothing resets it.
	 */
	private boolean isFirstRow = true;
	/**
	 * True only while the first page of the current print is scanned, so header texts and the
	 * title are read from that page alone.
	 */
	private boolean isFirstPage = true;
	/**
	 * Detail rows in page order; for the "table" component type the cells are converted to typed
	 * values first.
	 */
	List<List<Object>> rows = new ArrayList<List<Object>>();
	List<String> colList = new ArrayList<String>();
	List<JRTableDataStyleInfo> colomnStyles = new ArrayList<JRTableDataStyleInfo>();
	List<JRTableDataStyleInfo> headerStyles = new ArrayList<JRTableDataStyleInfo>();
	JRTableDataStyleInfo titleStyle = null;
	String title = null;
	private String componentType = null;
	/**
	 * Shared by all instances; the builder constructor replaces it for every instance, letting
	 * another builder supply the layout, styles and view creator.
	 */
	private static JRSwingExporterBuilder myBuilder = new JRSwingExporter().new JRSwingExporterBuilder();

	public JRSwingExporter(){
		super();
		} 
	public JRSwingExporter(JRSwingExporterBuilder builder){		
		super();        
		myBuilder = builder;        
	}

	public void exportReport() throws JRException {
		// Optional; when it is absent no progress is reported.
		progressMonitor = (JRExportProgressMonitor)parameters.get(JRExporterParameter.PROGRESS_MONITOR);
		// The inherited setOffset and setInput fill globalOffsetX/Y and jasperPrintList, which the
		// page scan reads, so they must run before exporting.
		setOffset();
		setInput();
		panel = (JPanel) parameters.get(JRSwingExporterParameter.REPORT_PANEL);

		if(panel != null) {
			try{
				exportReportToPanel();
			}
			catch (Exception e){
				String error = "Error creating generic component : " + jasperPrint.getName();
				log.error(error,e);
				throw new JRException(error,e);
			}
		}
		else{
			String error =  "Error creating generic component. Supplied panel is null.";
			log.error(error);
			throw new JRException(error);
		}
	}

	protected void exportReportToPanel() throws JRException, IOException {
		JasperReport jasperReport = (JasperReport) parameters.get(JRSwingExporterParameter.JASPER_COMPILED_REPORT);
		componentType = (String)parameters.get(JRSwingExporterParameter.COMPONENT_TYPE);
		// Both the component type and the compiled report are required; the else branch reports
		// which is missing, checking the type first.
		if(componentType!= null && jasperReport != null) {
			jrfields =jasperReport.getFields();
			nature = myBuilder.getExportNature();
			
			for (int reportIndex = 0; reportIndex < jasperPrintList.size(); reportIndex++){
				setJasperPrint((JasperPrint) jasperPrintList.get(reportIndex));
				List pages = jasperPrint.getPages();
				if (pages != null && pages.size() > 0){
					
					// The page range is reset for each print, so all of its pages are scanned
					// whatever range the parameters hold.
					startPageIndex = 0;
					endPageIndex = pages.size() - 1;
					isFirstPage = true;
					for (int i = startPageIndex; i <= endPageIndex; i++)
					{
						// Checked before each page, so an interrupted thread stops the export
						// between pages.
						if (Thread.currentThread().isInterrupted())
						{
							throw new JRException("Current thread interrupted.");
						}

						JRPrintPage page = (JRPrintPage)pages.get(i);
						exportPage(page);
						isFirstPage = false;
					}
				}
			}

			// With no detail rows, column names and their header styles come from the static texts
			// of the compiled column header band, and the title comes from the first static text
			// of the page header band. These are appended to whatever the page scan already
			// collected.
			if(rows.isEmpty()) {
				List columnData =jasperReport.getColumnHeader().getChildren();

				List headerData =jasperReport.getPageHeader().getChildren();

				if(columnData != null) {
					for(int i = 0 ; i < columnData.size() ; i++) {
						Object column = columnData.get(i);
						if(column instanceof JRBaseStaticText){
							JRBaseStaticText styledColumn = (JRBaseStaticText)column;
							colList.add(styledColumn.getText());
							headerStyles.add(myBuilder.getDataStyleInfo(styledColumn,componentType));
						}
					}
				}
				if(headerData!= null ) {
					for(int i = 0 ; i < headerData.size() ; i++) {
						Object header = headerData.get(i);
						if(header instanceof JRBaseStaticText){
							JRBaseStaticText styledHeader = (JRBaseStaticText)header;
							title = styledHeader.getText();
							titleStyle = myBuilder.getDataStyleInfo(styledHeader,componentType);
							break;
						}
					}
				}
			}
			createSwingComponent();
		}
		else{
			if(componentType == null){
				String error = "Component type is null in parameters";
				log.error(error);
				throw new JRException(error);
			}
			else{
				String error = "Jasper report is null in parameters";
				log.error(error);
				throw new JRException(error);
			}
		}
	}

	protected void exportPage(JRPrintPage page) throws JRException
	{    
		// Lays the page's elements out as a grid of cells; each grid row with content becomes at
		// most one table row, with its cells taken left to right. Passing null for the column cuts
		// lets the layout compute them itself.
		JRGridLayout layout = myBuilder.getGridLayout(
				nature,
				page.getElements(),
				jasperPrint.getPageWidth(),
				jasperPrint.getPageHeight(),
				globalOffsetX,
				globalOffsetY,
				null);
		JRExporterGridCell[][] grid = layout.getGrid();
		CutsInfo yCuts = layout.getYCuts();
		JRPrintElement element = null;

		for(int y = 0; y < grid.length; y++){

			// Empty horizontal cuts carry no elements and are skipped.
			if (yCuts.isCutNotEmpty(y)){

				byte band = -1;
				ArrayList<Object> rowItems = new ArrayList<Object>();
					
				for(int x = 0; x < grid[y].length; x++){
					if(grid[y][x].getWrapper() != null ){

						element = grid[y][x].getWrapper().getElement();

						if (element instanceof JRPrintText)
						{
							String text = getStyledText((JRPrintText)element).getText();
							band = element.getOrigin().getBandType();
							
							switch (band)
							{
							case 4: // column header band
								if(isFirstPage) {
									colList.add(text);
									headerStyles.add(myBuilder.getDataStyleInfo((JRPrintText)element,componentType));
								}
								break;
							case 3: // page header band
								if(isFirstPage) {
									title = text;
									titleStyle = myBuilder.getDataStyleInfo((JRPrintText)element,componentType);
								}
								break;
							case 6: // detail band
								rowItems.add(text);
								if(isFirstRow) {
									colomnStyles.add(myBuilder.getDataStyleInfo((JRPrintText)element,componentType));
								}
								break;
							}
						}
					}  
				}

				// Once the first detail row has supplied its styles, later rows contribute values
				// only.
				if(colomnStyles.size() != 0) {
					isFirstRow = false;
				}
				// Grid rows with no detail text, such as header rows, add no table row.
				if(rowItems!=null && rowItems.size()>0){
					if(componentType != null && componentType.equals("table")) {
						ArrayList<Object> objects = getObjectValue(rowItems);
						rows.add(objects);
					}
					else{
					rows.add(rowItems);
					}
					
				}
			}
		}
		// Called once per page, after all of that page's rows are collected.
		if (progressMonitor != null)
		{
			progressMonitor.afterPageExport();
		}
	}

	protected JRStyledText getStyledText(JRPrintText textElement)
	{
		// NONE selects no styling attributes, so only the plain text is extracted.
		return textElement.getFullStyledText(JRStyledTextAttributeSelector.NONE);
	}

	
	/**
	 * Copies the caller's parameters and the collected lists into one map for the view creator;
	 * the lists are passed as the instance fields themselves.
	 */
	protected  void createSwingComponent() throws JRException{

		try{
			SwingViewCreator viewCreator = myBuilder.getTableGenericComponent(componentType);
			Map<JRExporterParameter, Object> properties = new HashMap<JRExporterParameter, Object>();
			properties.put(JRSwingExporterParameter.REPORT_PANEL,parameters.get(JRSwingExporterParameter.REPORT_PANEL));
			properties.put(JRSwingExporterParameter.DATASOURCE,parameters.get(JRSwingExporterParameter.DATASOURCE));
			properties.put(JRSwingExporterParameter.JASPER_COMPILED_REPORT,parameters.get(JRSwingExporterParameter.JASPER_COMPILED_REPORT));
			properties.put(JRSwingExporterParameter.HEADER_STYLES,headerStyles);
			properties.put(JRSwingExporterParameter.ROW_STYLES,colomnStyles);
			properties.put(JRSwingExporterParameter.COLUMNS,colList);
			properties.put(JRSwingExporterParameter.ROWS,rows);

			properties.put(JRSwingExporterParameter.SWING_PROPERTIES,parameters.get(JRSwingExporterParameter.SWING_PROPERTIES));
			properties.put(JRSwingExporterParameter.REPORT_DIMENSION,parameters.get(JRSwingExporterParameter.REPORT_DIMENSION));
			properties.put(JRSwingExporterParameter.TABLE_SORTABLE, parameters.get(JRSwingExporterParameter.TABLE_SORTABLE));
			properties.put(JRSwingExporterParameter.TOOL_TIP_ENABLED, parameters.get(JRSwingExporterParameter.TOOL_TIP_ENABLED));
			properties.put(JRSwingExporterParameter.TABLE_SORTERS, parameters.get(JRSwingExporterParameter.TABLE_SORTERS));

            viewCreator.createComponent(properties);
		}
		catch(Exception ex){
			log.error(ex.getMessage(),ex);
			EMLogger.logError(ex.getStackTrace().toString());
			// The rethrown exception keeps only the cause's message.
			throw new JRException(ex.getMessage());
		}
		}

	/**
	 * Converts one row of detail strings to the type declared by the field at the same position,
	 * parsing Integer fields with parseInt, for example. If the row or the fields are missing, or
	 * their counts differ, the row is returned unchanged. A null cell, or a field with no class
	 * name, is dropped, so the result can be shorter than the row. Example: fields Integer and
	 * String with cells "42" and "abc" give 42 and "abc"; a non-numeric cell for an Integer field
	 * throws NumberFormatException.
	 */
	private ArrayList<Object> getObjectValue(ArrayList<Object> rows) throws JRException {
		ArrayList<Object> objects = new ArrayList<Object>();
		
		try{
			if(rows == null || jrfields == null || (rows.size() != jrfields.length)) {
				return rows;
			}

		for(int i =0; i < rows.size(); i++) {
			String value  = (String) rows.get(i);
			String type = jrfields[i].getValueClassName();
			if(type != null && value != null) {
				if(type.equals("java.lang.Integer")) {
					objects.add(Integer.parseInt(value));
				}
				else if(type.equals("java.lang.Long")) {
					objects.add(Long.valueOf(value));
				}
				else if(type.equals("java.lang.Float")) {
					objects.add(Float.valueOf(value));
				}
				else if(type.equals("java.lang.Double")) {
					objects.add(Double.valueOf(value));
				}
				else if(type.equals("java.lang.Byte")) {
					objects.add(Byte.valueOf(value));
				}
				else if(type.equals("java.lang.Boolean")) {
					objects.add(Boolean.valueOf(value));
				}
				else if(type.equals("java.lang.String")) {
					objects.add(value);
				}
				else{
				objects.add(value);
				}
			}
		}
		
		return objects;
		}
		catch(ArrayIndexOutOfBoundsException ex){
			String error = "Unable to obtain the Object values for cells. Number of JRFields in jasper report is not equal to number of columns";
			log.error(error,ex);
			throw new JRException(error);
		}
	}

	/**
	 * Factory for every collaborator; each call returns a new instance, so a subclass passed to
	 * the constructor can substitute any of them.
	 */
	protected class JRSwingExporterBuilder {
		
		public SwingViewCreator getTableGenericComponent( String componentType  ){
			
			return new SwingViewCreator(componentType);
			
		}

    	public JRSwingExporterNature getExportNature(){
    		
    		return new JRSwingExporterNature();
    		
    	}
    	
    	public JRGridLayout getGridLayout(ExporterNature nature ,List<Object> elements , int width , int height , int offsetX , int offsetY , CutsInfo xCuts  ){
    		return new JRGridLayout(nature ,elements  , width , height , offsetX , offsetY , xCuts );
    	}
    	
    	public JRTableDataStyleInfo getDataStyleInfo(JRPrintText text , String componentType){
    		return new JRTableDataStyleInfo(text , componentType);
    	}
    	public JRTableDataStyleInfo getDataStyleInfo(JRBaseStaticText text , String componentType){
    		return new JRTableDataStyleInfo(text , componentType);
    	}

	}

}
