package com.nokia.ebts.eem.emjasper.engine.util.swing;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

/**
 * 
 * class JRSwingExporterConstants. This is a center repository for the constants to be used by different or this package.
 * 
 */
public class JRSwingExporterConstants {

  /** Constant for Page Header segment */
  public static final byte PAGE_HEADER = 3;

  /** Constant for Column Header segment */
  public static final byte COLUMN_HEADER = 4;

  /** Constant for Detail segment */
  public static final byte DETAIL = 6;

  /** Constant Integer for Ascending order */
  public static final int ASC_ORDER_TYPE = 0;

  /** Constant Integer for Descending order */
  public static final int DSC_ORDER_TYPE = 1;

  /** Constant Integer for no specified order */
  public static final int ORDER_NONE = 2;

  /** Constant String for HtmlReportGenerator type */
  public static final String HTML_REPORT_GENERATOR = "html";

  /** Constant String for CsvReportGenerator type */
  public static final String CSV_REPORT_GENERATOR = "csv";

  /** Constant String for TextReportGenerator type */
  public static final String TEXT_REPORT_GENERATOR = "txt";

  /** Constant String for XmlReportGenerator type */
  public static final String XML_REPORT_GENERATOR = "xml";

  /** java classs name of HtmlReportGenerator */

  public static final String HTML_REPORT_GENERATOR_CLASS = "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.HtmlReportGenerator";

  /** java classs name of CsvReportGenerator */
  public static final String CSV_REPORT_GENERATOR_CLASS = "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.CsvReportGenerator";

  /** java class name of TextReportGenerator */
  public static final String TEXT_REPORT_GENERATOR_CLASS = "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.TextReportGenerator";

  /** java class name of XmlReportGenerator */
  public static final String XML_REPORT_GENERATOR_CLASS = "com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.XmlReportGenerator";

  /** report component type Table */
  public static final String TABLE_VIEW = "table";

  /** report component type Property View */
  public static final String PROPERTY_VIEW = "propertyView";

  /** Class name constants for Supported datatypes */
  public static final String BYTE = "java.lang.Byte";
  /**
   * These are fully qualified class names as returned by Class.getName, so they compare equal only
   * to those exact strings.
   */
  public static final String INTEGER = "java.lang.Integer";
  public static final String BOOLEAN = "java.lang.Boolean";
  public static final String FLOAT = "java.lang.Float";
  public static final String DOUBLE = "java.lang.Double";
  public static final String LONG = "java.lang.Long";
  /**
   * The field is named String. Inside this class, an expression such as String.valueOf resolves to
   * this field rather than java.lang.String, because a variable obscures a type of the same name.
   * Type positions such as declarations are unaffected.
   */
  public static final String String = "java.lang.String";

  /** Constant for first page index 0. */
  public static final int FIRST_PAGE = 0;

  /** Value of the XML files root element */
  public static final String XML_ROOT_ELEMENT = "Report";

  /** XML Row Element name */
  public static final String ROW_ELEMENT = "Row";

  /** XML Column Element name. */
  public static final String COLUMN_ELEMENT = "Column";

  /** XML attribute name for Column number */
  public static final String ATTRIBUTE_ID = "id";

  /** XML attribute name for Row no. */
  public static final String ATTRIBUTE_NUMBER = "number";

  /** XML attribute name for Column name. */
  public static final String ATTRIBUTE_NAME = "name";

  /** UI Text for the tool Tip foreground color */
  public static final String TOOL_TIP_FOREGROUND = "ToolTip.foreground";

  /** UI Text for the tool Tip background color */
  public static final String TOOL_TIP_BACKGROUND = "ToolTip.background";

  /** UI Text for the tool Tip font */
  public static final String TOOL_TIP_FONT = "ToolTip.font";

  /** Text File Exporter default Character Height */
  public static final Integer TEXT_EXPORTER_CHARACTER_HEIGHT = 9;

  /** Text File Exporter default character Width */
  public static final Integer TEXT_EXPORTER_CHARACTER_WIDTH = 9;

  /** Default CSV exporter delimiters */
  public static final String DEFAULT_CSV_EXPORTER_FIELD_DELIMITER = ",";

  /**
   * Taken from the JVM running the export, so records end with the platform line separator, for
   * example "\n" on Unix and "\r\n" on Windows.
   */
  public static final String DEFAULT_CSV_EXPORTER_RECOED_DELIMITER = System.getProperty("line.separator");

  /** File path of the file containing list of all the general configurations */
  public static final String PROPERTY_FILE_PATH = getConfigValue(ConfigUtilType.JASPER_SWING_EXPORTER_PROPERTIES_FILE_PATH);

  // Configuration property keys

  /** Description for the Show Grids property */
  public static final String SHOW_GRIDS = "showGrids";

  /** Description for the Row Selection Allowed property */
  public static final String ROW_SELECTION_ALLOWED = "rowSelectionAllowed";

  /** Description for table Cell Opaque property */
  public static final String TABLE_CELL_OPAQUE = "cellOpaqueness";

  /** Description for Columns Re-Ordering Allowed property */
  public static final String COLUMN_REORDERING_ALLOWED = "columnReOrderingAllowed";

  /** Description fo the header Icon Horizontal text spacing property. */
  public static final String HEADER_ICON_HORIZONTAL_TEXT_SPACING = "headerIconHorizontalTextSapcing";

  /** Description for the CSV File Field Delimiter property */
  public static final String CSV_FILE_FIELD_DELIMITER = "csvFileFieldDelimiter";

  /** Description for the CSV File Record Delimiter property */
  public static final String CSV_FILE_RECORD_DELIMITER = "csvFileRecordDeleimiter";

  /** Description for the Text File Character Height property */
  public static final String TEXT_FILE_CHARACTER_HEIGHT = "textFileCharacterHeight";

  /** Description for the Text File Character Width property */
  public static final String TEXT_FILE_CHARACTER_WIDTH = "textFileCharacterWidth";

  /** Description for the Multiline Cells Vertical Text Spacing property */
  public static final String MULTILINE_VERTICAL_TEXT_SPACING = "multilineVerticalTextSpacing";

  /** Description for the Multiline line wrap property */
  public static final String MULTILINE_LINE_WRAP = "lineWrap";

  /** Description for the Multilin word wrap property */
  public static final String MULTILINE_WORD_WRAP = "wrapStyleWord";

  /** Swing Table default horizontal alignment. */
  public static final float LEFT_HORIZONTAL_ALIGNMENT = 0.0f;

  /** Property View Title Token Constant */
  public static final String PROPERTY_VIEW_TITLE = "title";

  /** Property view title value and content separator */
  public static final String PROPERTY_VIEW_SEPARATOR = ":";

  /**
   * API to return the configuration resource for the supplied configuration key.
   *
   * @param configUtil
   *          instance of ConfigUtilType enum
   * 
   * @return property value, or null if it can not be retrieved.
   */
  public static String getConfigValue(ConfigUtilType configUtil) {
    // Also runs during class initialization to set PROPERTY_FILE_PATH. A lookup failure there
    // leaves that constant null for as long as the class is loaded instead of throwing.
    String configValue = null;
    try {
      // Two-step lookup: the enum key is resolved to a configured value, and that value is then
      // resolved as a configuration resource.
      configValue = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(configUtil));
    } catch (EMException e) {
      // An EMException is logged and swallowed, so callers must handle a null result. Runtime
      // exceptions are not caught here.
      EMLogger.logError("Unable to retrive value of: " + configUtil.getKey(), e);
    }

    return configValue;
  }
}
