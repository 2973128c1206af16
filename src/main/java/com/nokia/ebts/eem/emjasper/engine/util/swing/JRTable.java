package com.nokia.ebts.eem.emjasper.engine.util.swing;

import com.nokia.ebts.eem.application.event.JMultiLineToolTip;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMToolTip;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporterParameter;
import com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.SwingReportGeneratorManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * class JRTable. This JRTable represents an implementation of EM Table. This class provides functionality to display
 * a
 * report in Table format. This class is different from EMTable in a sense that it provides a sorting functionality.
 * This
 * class is instantiated by the JRExporter. This class uses different utility classes to provide effective rendering of
 * the data.
 */
public class JRTable extends EMTable implements GenericComponent {
  // defining default logger for this class.
  private static final Log log = LogFactory.getLog(JRTable.class);

  // utility object to be provided by the JRTable to get an instance.
  // for initializing different component objects.
  private static JRTableBuilder myBuilder = (new JRTable()).new JRTableBuilder();

  // Table Header Cell renderer. Provides functionality to
  // display table column names
  private JRTableHeaderRenderer jrHeaderRenderer = null;

  // dimensions of the JRTable
  private Dimension dimension = null;

  // data model of the table
  private TableModel model = null;

  // integer representing the last sorted column
  // and the order of that column.
  private int lastSortedColumn = -1; 

  // this object tracks events of the table header
  // and bring the last sorted column in a
  // 3 state (Asc,Dsc,Neutral) state to keep track
  // of the last sort.
  private Directive sortingInfo = null;

  // Map containing object from the Directive class
  // associated with the column index as the key.
  private HashMap<Integer, Directive> sortingInfoMap = new HashMap<Integer, Directive>();

  // nesteed list of original data in the form of a
  // list<List<Object>> where elements of a inner list
  // represents values of a row and each element of this list
  // represents a column value.
  private List<List<Object>> originalData = null;

  // enable/disable flag for the Tool tip popup depending upon
  // the supplied ToolTip enabled state. This parameter is supplied
  // by the JRExporter.
  private boolean toolTipEnabled = false;

  // type of component to be rendered
  private String componentType = null; 

  // Map of column sorters.
  private Map<Integer, Sorter> sortersMap = null; 

  // supplied jasper report.
  private JasperReport jasperReport = null;

  // original data list.
  private List<Object> dataSource = null;

  // supplied field mappings of the jasper report.
  private JRField[] fieldMappings = null;

  // boolean flag to keep track of the configuration status of a JRTable.
  private boolean configured = false;
  //Sortable property
  private boolean sortable = false;

  /**
   * Default Constructor
   */
  public JRTable() {
  }

  /**
   * Constructor to initialize a JRTable with a specified datamodel and a JRTableBuilder instance.
   *
   * @param model
   *          TableModel instance
   * @param componentType
   *          component type string
   * @param builder
   *          instance of JRTableBuilder class.
   */
  public JRTable(TableModel model, String componentType, JRTableBuilder builder) {
    this(model, componentType);
    // myBuilder is static, so this replaces the builder for every JRTable, including instances
    // created earlier.
    myBuilder = builder;
  }

  /**
   * Constructor to JRTable with supplied table model.
   *
   * @param model
   *          TabelModel data model for the JRTable instance
   * @param componentType
   *          type of the component
   */
  public JRTable(TableModel model, String componentType) {
    super(model);
    // Kept so initColumns can test the model's type and initColumnCells can read its column count.
    this.model = model;
    this.componentType = componentType;
  }

  /**
   * Overridden Super class APIs
   */
  @Override
  public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int colIndex) {
    Component c = super.prepareRenderer(renderer, rowIndex, colIndex);

    // if tool tip is enabled and the rendered component is a label
    // then set a tool tip to that label.
    if (toolTipEnabled && JRSwingExporterConstants.TABLE_VIEW.equals(componentType)) {
      if (!(renderer instanceof JRTableMultiLineCellRenderer)) {
        if ((c != null) && (c instanceof JComponent)) {
          JComponent jc = (JComponent) c;
          Object value = getValueAt(rowIndex, colIndex);
          // A null cell value clears the tooltip instead of showing the text "null".
          jc.setToolTipText(value == null ? null : value.toString());
        }
      }
    }

    return c;
  }

  /**
   * API to initialize a JRTable with supplied header style List and cell row style list.
   *
   * @param headerStyles
   *          List of JRTableDataStyleInfo
   * @param rowStyles
   *          List of JRTableRowDataStyleInfo
   * @param swingProperties
   *          instance of SwingExporterProperties
   * 
   * @exception JRException
   *              if suplied cell style information is insuffient
   */
  public void initColumns(List<JRTableDataStyleInfo> headerStyles, List<JRTableDataStyleInfo> rowStyles,
      SwingExporterProperties swingProperties) throws JRException {
    // swingProperties must be non-null. It is dereferenced before any other check.
    Color headerBackGroundColor = swingProperties.getTableHeaderBackGroundColor();

    // initialize the header if model is not an instanceof JRPropertyViewModel.
    if (!(model instanceof JRPropertyViewModel)) {
    	// sortable must already be set, as configureComponent does before calling this, because
    	// header clicks are the only thing that changes the sort state.
    	if(sortable){
    		// adding mouse listener.
    		getTableHeader().addMouseListener(new JRTableHeaderListener());
    	}
      // initializing the header column with the supplied styles.
      // and list of cell renderers.
      jrHeaderRenderer = myBuilder.getHeaderRenderer(getTableHeader().getDefaultRenderer(), headerStyles,
          headerBackGroundColor);

      // Installed only after the builder has received the previous default header renderer, so
      // that renderer must be fetched before it is replaced.
      getTableHeader().setDefaultRenderer(jrHeaderRenderer);
      jrHeaderRenderer.setHorizontalTextSpacing(swingProperties.getHeaderIconHorizontalTextSapcing());
      getTableHeader().setReorderingAllowed(swingProperties.isColumnReOrderingAllowed());
    }

    // Runs for both table and property views. Only the header setup above is skipped for a
    // JRPropertyViewModel.
    initColumnCells(rowStyles, swingProperties);
  }

  public void initColumnCells(List<JRTableDataStyleInfo> rowStyles, SwingExporterProperties swingProperties) throws JRException {
	  // Returns the shared CellRendererManager singleton.
	  CellRendererManager manager = myBuilder.getCellRendereManger();
      // Throws JRException before any column is touched if rowStyles, swingProperties or
      // componentType is null.
      List<TableCellRenderer> rowRenderes = manager.getCellRenderers(rowStyles, swingProperties, componentType);

      TableColumn column = null;
      int totalWidth = 0;
      int columns = model.getColumnCount();

      // Renderers and widths are applied only when every style got a renderer and the model has
      // columns. Otherwise the columns keep their defaults and no error is raised. Style i is
      // applied to column i, so the model needs at least as many columns as there are styles.
      if ((rowRenderes != null) && (rowStyles != null) && (rowStyles.size() == rowRenderes.size()) && (columns != 0)) {
        for (int i = 0; i < rowStyles.size(); i++) {
          JRTableDataStyleInfo style = rowStyles.get(i);
          // Running sum of the style widths up to and including column i. It is only compared
          // against the table width at the last column.
          totalWidth += style.getWidth();

          column = getColumnModel().getColumn(i);
          // setCellRenderers for the column cells.
          column.setCellRenderer(rowRenderes.get(i));

          // setting width of the columns
          if (i == (columns - 1)) {
            // getDimension must be non-null here, which configureComponent ensures. Example:
            // widths 100+150+200=450 in a 600-wide table choose AUTO_RESIZE_LAST_COLUMN, so the
            // last column takes the extra 150. In a 400-wide table, resizing is turned off and the
            // columns keep their preferred widths.
            if (totalWidth < getDimension().getWidth()) {
              setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
              column.setPreferredWidth(style.getWidth());
            } else {
              column.setPreferredWidth(style.getWidth());
              setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            }
          } else {
            column.setPreferredWidth(style.getWidth());
          }
        }
      }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.emcomponents.EMTable#createToolTip()
   */
  public EMToolTip createToolTip() {
    return new JMultiLineToolTip();
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.JTable#isCellEditable(int, int)
   */
  public boolean isCellEditable(int rowIndex, int vColIndex) {
    // Always read-only, whatever the model reports.
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.JTable#getPreferredScrollableViewportSize()
   */
  public Dimension getPreferredScrollableViewportSize() {
    // Returns null until a dimension has been set.
    return getDimension();
  }

  /**
   * API to get the last sorted column
   * 
   * @return column value of the last sorted column.
   */
  public int getLastSortedColumn() {
    return lastSortedColumn;
  }

  /**
   * API to Set the column value of the last sorted column
   * 
   * @param lastSortedColumn
   */
  public void setLastSortedColumn(int lastSortedColumn) {
    this.lastSortedColumn = lastSortedColumn;

  }

  /**
   * API to get order of the last sorted column
   * 
   * @return state of the sorting order of the last sorted column.
   */
  public int getSortedState(int column) {
    // A column that has never been clicked reports ascending, not ORDER_NONE.
    Directive dir = sortingInfoMap.get(column);

    if (dir == null) {
      return JRSwingExporterConstants.ASC_ORDER_TYPE;
    }

    return dir.getDirection();
  }

  /**
   * @return the dimension
   */
  public Dimension getDimension() {
    return dimension;
  }

  /**
   * @param dimension
   *          the dimension to set
   */
  public void setDimension(Dimension dimension) {
    this.dimension = dimension;
  }

  /**
   * @return the componentType
   */
  public String getComponentType() {
    return componentType;
  }

  /**
   * @param componentType
   *          the componentType to set
   */
  public void setComponentType(String componentType) {
    this.componentType = componentType;
  }

  /**
   * @return the sortersMap
   */
  public Map<Integer, Sorter> getSortersMap() {
    return sortersMap;
  }

  /**
   * @param sortersMap
   *          the sortersMap to set
   */
  public void setSortersMap(Map<Integer, Sorter> sortersMap) {
    this.sortersMap = sortersMap;
  }

  /**
   * API to configure the JRTable with supplied list of configuration parameters.
   *
   * @param properties
   *          list of configuration parameters.
   * 
   * @throws JRException
   *           if supplied table dimension is null or if there is an error after supplying the
   *           column model
   */
  @Override
  public void configureComponent(Map<JRExporterParameter, Object> properties) throws JRException {
    // Unchecked casts. A missing key yields null rather than an error at this point.
    List<JRTableDataStyleInfo> headerStyles = (List) properties.get(JRSwingExporterParameter.HEADER_STYLES);
    List<JRTableDataStyleInfo> rowStyles = (List) properties.get(JRSwingExporterParameter.ROW_STYLES);
    Map<Integer, Sorter> sorterMap = (Map) properties.get(JRSwingExporterParameter.TABLE_SORTERS);
    SwingExporterProperties swingProperties = (SwingExporterProperties) properties.get(JRSwingExporterParameter.SWING_PROPERTIES);
    Dimension tableDimension = (Dimension) properties.get(JRSwingExporterParameter.REPORT_DIMENSION);

    // Checked before any state changes, so a missing dimension leaves the table unconfigured and
    // untouched.
    if (tableDimension == null) {
      // logging instruction.
      String error = "Error: Supplied table dimension is null.";
      log.error(error);
      throw new JRException(error);
    }
    this.dimension = tableDimension;
    setMaximumSize(tableDimension);

    // checking if sortable table is required.
    sortable = false;
    // Both flags are reset to false on each call, so a key missing from a later configuration
    // turns the feature off instead of keeping an earlier value.
    if(properties.get(JRSwingExporterParameter.TABLE_SORTABLE) != null){
    	sortable = (Boolean) properties.get(JRSwingExporterParameter.TABLE_SORTABLE);
    }
    
    toolTipEnabled = false;
    // checking if tool tip is enabled.
    if (properties.get(JRSwingExporterParameter.TOOL_TIP_ENABLED) != null) {
      toolTipEnabled = (Boolean) properties.get(JRSwingExporterParameter.TOOL_TIP_ENABLED);
    }

    // For a null or unrecognised component type, no column setup is done but the table is still
    // marked configured below.
    if ((componentType != null) && componentType.equals(JRSwingExporterConstants.PROPERTY_VIEW)) {
      // view setting
      setBorder(null);
      setCellSelectionEnabled(false);
      int verticalSpacing = swingProperties.getPropertyViewInterCellSpacing();
      // Only vertical spacing is added between property-view rows. There is no horizontal spacing.
      setIntercellSpacing(new Dimension(0, verticalSpacing));

      // Property views get cell renderers only, with no header renderer, header listener or
      // sorters.
      initColumnCells(rowStyles, swingProperties);
    } else if ((componentType != null) && componentType.equals(JRSwingExporterConstants.TABLE_VIEW)) {
      // default settings
      setRowSelectionAllowed(swingProperties.isRowSelectionAllowed());
      setSelectionBackground(swingProperties.getTableRowSelectColor());
      setSortersMap(sorterMap);
      swingProperties.getTableToolTipFont();

      initColumns(headerStyles, rowStyles, swingProperties);
    }

    // JASPER_COMPILED_REPORT must be present, because its fields are read on the next lines.
    // DATASOURCE must be present for print and save to work later.
    this.jasperReport = (JasperReport) properties.get(JRSwingExporterParameter.JASPER_COMPILED_REPORT);
    this.dataSource = (List) properties.get(JRSwingExporterParameter.DATASOURCE);
    this.fieldMappings = jasperReport.getFields();

    // Reached only when every step above succeeded. Print and save reject the table until then.
    setConfigured(true);
  }

  /**
   * This method is specified in the GenericComponent interface. With this method JExporter can print the Report. This
   * method creates a JRBeanCollectionDataSource using current jasper report's data source and than sort this list using
   * supplied sorting parameters. This sorted collection is than passed to the JasperFillManager to get the sorted
   * JasperPrint object and than JasperPrintManger is used to print the report with print. For creating the sorted
   * JasperPrint object, currently supplied configurations are used.
   *
   * @param boolean
   *          withPrintDialog indicating printing called from with or without print dialog box.
   * 
   * @throws JRException
   *           if some thing goes wrong while printing or converting the data source to
   *           JRDataSource.
   */
  @Override
  public void printComponent(boolean withPrintDialog, ResourceBundle resourceBundle)
      throws JRException {
    // check isConfigured false means: GenericComponent is not configured
    if (configured) {
      // Any failure while sorting, filling or printing is logged and rethrown as JRException.
      try {
        // getting the list of object to be sorted.
        List<Object> data = sortOriginalData();

        // getting JRDatasource to pass as argument to JasperFillManager
        JRDataSource dataSource = myBuilder.getBeanCollectionDataSource(data);
        Map<String, Object> map = new HashMap<String, Object>();

        if (resourceBundle != null) {
          // The JasperReports built-in REPORT_RESOURCE_BUNDLE parameter, used for resource lookups
          // in the report. It is left unset when no bundle is given.
          map.put("REPORT_RESOURCE_BUNDLE", resourceBundle);
        }

        // The report is refilled from the sorted copy, so the printout follows the current header
        // sort state.
        JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, map, dataSource);

        // printing current report.
        JasperPrintManager.printReport(jasperPrint, withPrintDialog);
      } catch (Exception e) {
        log.error(e.getMessage(), e);
        throw new JRException(e);
      }
    } else {
      // logging instructions.
      String error = "Can not print. GenericComponent is not configured.";
      log.error(error);

      throw new JRException(error);
    }

  }

  /**
   * This method is specified in the GenericComponent interface. With this method JExporter can save the Report. This
   * method
   * takes a copy of the current jasper report's data source and sorts it using the current sorting state. With the help
   * of SwingReportGeneratorManager the report is then written in the requested format to the supplied Writer.
   *
   * @param Writer
   *          writer file writr instance
   * @param String
   *          type type of the file to be exported.
   * 
   * @throws JRException
   *           if some thing goes wrong while generating the formated report.
   */
  @Override
  public void saveComponent(Writer writer, String type, ResourceBundle resourceBundle) throws JRException {
    // check isConfigured false means: GenericComponent is not configured.
    if (configured) {
      try {
        List<Object> data = sortOriginalData();

        // Lower-cased so that, for example, "CSV" matches the "csv" generator type. A null type
        // fails here and is wrapped in JRException.
        type = type.toLowerCase();
        SwingReportGeneratorManager manager = myBuilder.getSwingReportGeneratorManager();
        manager.saveReport(writer, data, jasperReport, type, resourceBundle);
      } catch (Exception e) {
        log.error(e.getMessage(), e);
        throw new JRException(e);
      }
    } else {
      // logging instructions.
      String error = "Can not save. GenericComponent is not configured.";
      log.error(error);

      throw new JRException(error);
    }
  }

  /**
   * Helper API to sort a copy of the original datasource using the sort state of the last sorted column.
   * 
   * @return the sorted copy of the data source
   * @throws NoSuchMethodException
   */
  private List<Object> sortOriginalData() throws NoSuchMethodException {
    // determining the last sorted column. By this we are calling
    // JRTable specific method. We can use super classs method too.
    int lastSortedColumn = this.getLastSortedColumn();
    // The data is copied so that sorting never reorders the list supplied through
    // configureComponent.
    List<Object> data = new ArrayList<Object>(dataSource);

    // -1 means no header click has selected a column yet, so the data stays in its original order.
    if ((lastSortedColumn != -1) && (data != null) && (data.size() != 0)) {
      // JRTable specific call
      int sortedState = this.getSortedState(lastSortedColumn);
      if (sortedState != JRSwingExporterConstants.ORDER_NONE) {
        // Assumes view column i corresponds to report field i. The field description is used as
        // the bean property name to sort by.
        String propertyName = fieldMappings[lastSortedColumn].getDescription();
        // The first element's class is used for every element, so the list is expected to hold a
        // single bean type.
        Class listClass = data.get(0).getClass();

        ObjectListSorter sorter = myBuilder.getObjectListSorter(propertyName, sortedState, listClass);
        Collections.sort(data, sorter);
      }
    }

    return data;
  }

  /**
   * @return the configured state
   */
  public boolean isConfigured() {
    return configured;
  }

  /**
   * @param configured
   *          the configured to set
   */
  public void setConfigured(boolean configured) {
    this.configured = configured;
  }

  /**
   * @return the jasperReport
   */
  public JasperReport getJasperReport() {
    return jasperReport;
  }

  /**
   * @param jasperReport
   *          the jasperReport to set
   */
  public void setJasperReport(JasperReport jasperReport) {
    this.jasperReport = jasperReport;
  }

  /**
   * @return the dataSource
   */
  public List<Object> getDataSource() {
    return dataSource;
  }

  /**
   * @param dataSource
   *          the dataSource to set
   */
  public void setDataSource(List<Object> dataSource) {
    this.dataSource = dataSource;
  }

  /**
   * @param fieldMappings
   */
  public void setFieldMappings(JRField[] fieldMappings) {
    this.fieldMappings = fieldMappings;
  }

  /**
   * Custom MouseAdapter to be added to the table header. This class informs user about mouse clicks on the table header
   * and as a result changes the sort state of that particular column.
   */
  private class JRTableHeaderListener extends MouseAdapter {

    /**
     * Overridden API.
     */
    @Override
    public void mouseClicked(MouseEvent ev) {
      Component c = ev.getComponent();
      JTableHeader header = null;
      if (c instanceof JTableHeader) {
        header = (JTableHeader) c;
        // get the selected column
        int col = header.columnAtPoint(ev.getPoint());

        // Reuses the outer sortingInfo field, so after a click it holds the directive of the last
        // clicked column.
        sortingInfo = sortingInfoMap.get(col);

        // if first time a column sorting is requested
        // make a new entry.
        if (sortingInfo == null) {
          // The first click on a column sorts it ascending.
          sortingInfo = myBuilder.getDirective(col, JRSwingExporterConstants.ASC_ORDER_TYPE);
          sortingInfoMap.put(col, sortingInfo);
          // else change the ordered for the existing column
        } else {
          sortingInfo.changeState();
        }

        // columnAtPoint returns -1 outside any column. Storing -1 makes sortOriginalData skip
        // sorting.
        lastSortedColumn = col;
        EMLogger.logError(Integer.toString(sortingInfo.direction));
      }
    }
  }

  /**
   * Utility class to keep informations about the sorting state of different columns and the corresponding column
   * numbers.
   * 
   */
  private class Directive {
    private int direction;
    private int col;

    public Directive(int col, int direction) {
      this.col = col;
      this.direction = direction;
    }

    /**
     * API to change the sort state between Ascending,Descending and Neutral.
     */
    public void changeState() {
      // neutral.
      if (direction == JRSwingExporterConstants.ORDER_NONE) { 
        direction = JRSwingExporterConstants.ASC_ORDER_TYPE;
        // increase order
      } else if (direction == JRSwingExporterConstants.ASC_ORDER_TYPE) { 
        // Relies on ASC_ORDER_TYPE being 0 and DSC_ORDER_TYPE being 1. Adding 1 turns ascending
        // into descending, and subtracting 1 below turns it back, so clicks alternate between the
        // two.
        direction = direction + 1;
        // neutralize.
      } else if (direction == JRSwingExporterConstants.DSC_ORDER_TYPE) { 
        // Goes back to ascending, so a column that started ascending never reaches ORDER_NONE
        // through clicks.
        direction = direction - 1;
      }
    }

    /**
     * API to get the sort state.
     *
     * @return the sort direction
     */
    public int getDirection() {
      return direction;
    }
  }

  
  /**
   * Creates the collaborators JRTable uses. Passing a different builder through the constructor
   * changes it for all tables, because the field is static.
   */
  protected class JRTableBuilder {

    public JRTableHeaderRenderer getHeaderRenderer(TableCellRenderer renderer,
        List<JRTableDataStyleInfo> colHeaderStyles, Color headerBackGroundColor) {
      return new JRTableHeaderRenderer(renderer, colHeaderStyles, headerBackGroundColor);
    }
    
    public CellRendererManager getCellRendereManger(){
    	// Uses the no-argument getInstance, so whichever builder the singleton already has stays
    	// in effect.
    	return CellRendererManager.getInstance();
    }
    
    public Directive getDirective(int col, int direction){
    	return new Directive(col, direction);
    }
    
    public Sorter getSorter(int colIndex, boolean order){
    	return new Sorter(colIndex, order);
    }
    
    public Sorter getSorter(int colIndex){
    	return new Sorter(colIndex);
    }
    
    public ObjectListSorter getObjectListSorter(String propertyName, int type, Class listClass) throws NoSuchMethodException{
    	return new ObjectListSorter(propertyName, type, listClass);
    }
    
    public SwingReportGeneratorManager getSwingReportGeneratorManager(){
    	return SwingReportGeneratorManager.getInstance();
    }
    
    public JRBeanCollectionDataSource getBeanCollectionDataSource(List<Object> dataList){
    	return new JRBeanCollectionDataSource(dataList);
    }
  }
}
