package com.nokia.ebts.eem.emjasper.engine.util.swing;

import com.nokia.ebts.eem.emjasper.engine.util.swing.exporter.SwingReportGeneratorManager;
import com.jalsalor.widgets.table.PTableCellRenderer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Singleton that creates the cell renderers for the columns of a report table or property view.
 */
public class CellRendererManager {
  // defining default logger for this class.
  private static final Log log = LogFactory.getLog(SwingReportGeneratorManager.class);

  // Instance of CellRendererManager
  private static CellRendererManager rendererManager = null;

  // Instance of CellRendererManagerBuilder
  private static CellRendererManagerBuilder myBuilder = (new CellRendererManager()).new CellRendererManagerBuilder();

  /**
   * Default Constructor
   */
  private CellRendererManager() {
  }

  /**
   * Constructor to initialize a CellRendererManagerBuilder
   *
   * @param builder
   *          instance of CellRenderManagerBuilder
   */
  private CellRendererManager(CellRendererManagerBuilder builder) {
    // Replaces the static builder that every CellRendererManager shares. This runs only for the
    // instance that getInstance creates first.
    myBuilder = builder;
  }

  /**
   * API to get an instance of CellRendererManager using Double-Checked Locking
   *
   * @param builder
   *          instance of CellRendererManagerBuilder
   */
  public static CellRendererManager getInstance(CellRendererManagerBuilder builder) {
    // The builder is used only when this call creates the singleton. Once an instance exists, the
    // argument is ignored and the existing instance keeps whatever builder was set before.
    if (rendererManager == null) {
      synchronized (CellRendererManager.class) {
        if (rendererManager == null) {
          rendererManager = new CellRendererManager(builder);
        }
      }
    }

    // Every caller gets the same shared instance, whichever overload created it.
    return rendererManager;
  }

  /**
   * API to get an instance of CellRendererManager using Double-Checked Locking
   */
  public static CellRendererManager getInstance() {
    // Keeps the builder already held in the static field, which is the default one created when
    // the class loads unless a builder-taking call replaced it.
    if (rendererManager == null) {
      synchronized (CellRendererManager.class) {
        if (rendererManager == null) {
          rendererManager = new CellRendererManager();
        }
      }
    }

    return rendererManager;
  }

  /**
   * API to get a List of TableCellRenderers.
   *
   * @param styles
   *          list of JRTableDataStyleInfo
   * @param swingProperties
   *          instance of SwingExporterProperties
   * @param componentType
   *          component type name string (table/propertyView)
   * @return a list of TableCellRendereres
   * @exception JRException
   *             if styles, swingProperties or componentType is null
   */
  public List<TableCellRenderer> getCellRenderers(List<JRTableDataStyleInfo> styles,
      SwingExporterProperties swingProperties, String componentType) throws JRException {
    List<TableCellRenderer> rendererList = new ArrayList<TableCellRenderer>();

    // All three arguments must be non-null. An empty styles list is allowed and gives an empty
    // renderer list.
    if ((styles != null) && (swingProperties != null) && (componentType != null)) {
      TableCellRenderer renderer = null;
      Color oddRowBackGround = swingProperties.getTableOddRowBackGroundColor();
      Color evenRowBackGround = swingProperties.getTableEvenRowBackGroundColor();
      int verticalSpacing = swingProperties.getPropertyViewInterCellSpacing();
      boolean isOpaque = swingProperties.isCellOpaque();
      boolean isLineWrap = swingProperties.isLineWrap();
      boolean isWrapStyleWord = swingProperties.isWrapStyleWord();
      int multilineVerticalTextSpacing = swingProperties.getMultilineVerticalTextSpacing();
      // Declared outside the loop but reassigned on every table-view iteration, so one style's
      // justification never leaks into the next.
      boolean justified = false;
      for (int i = 0; i < styles.size(); i++) {
        JRTableDataStyleInfo style = styles.get(i);

        // One entry is added per style whatever the component type. For a type other than table or
        // propertyView, the entry is the renderer from the previous iteration, or null for the
        // first style.
        if (JRSwingExporterConstants.TABLE_VIEW.equals(componentType)) {
          justified = style.isJustified();
          if (justified) {
            // Justified table columns get the HTML-support renderer with the wrap and spacing
            // settings. All other table columns get the single-line renderer.
            renderer = myBuilder.getHTMLSupportlRenderer(style, oddRowBackGround, evenRowBackGround,
                isOpaque, isLineWrap, isWrapStyleWord, multilineVerticalTextSpacing, verticalSpacing);
          } else {
            renderer = myBuilder.getSingleLineCellRenderer(style, oddRowBackGround, evenRowBackGround,
                isOpaque);
          }
        } else if (JRSwingExporterConstants.PROPERTY_VIEW.equals(componentType)) {
          // Property views always use the multi-line renderer, so the per-style justification flag
          // is not consulted.
          renderer = myBuilder.getMultiLineCellRenderer(style, oddRowBackGround, evenRowBackGround,
              isOpaque, isLineWrap, isWrapStyleWord, multilineVerticalTextSpacing, verticalSpacing);
        }
        // The list order matches the style order. JRTable.initColumnCells assigns entry i to
        // column i.
        rendererList.add(renderer);
      }

    } else {
      // logging
      if (styles == null) {
        // The checks run in argument order, so the message names the first null argument even if
        // several are null.
        String error = "Unable to create TableCellRenderers. JRTableDataStyleInfo list is null";
        log.error(error);
        throw new JRException(error);
      } else if (swingProperties == null) {
        String error = "Unable to create TableCellRenderers. swingProperties are null.";
        log.error(error);
        throw new JRException(error);
      } else if (componentType == null) {
        String error = "Unable to create TableCellRenderers. componentType is null";
        log.error(error);
        throw new JRException(error);
      }
    }

    return rendererList;
  }

  /**
   * Factory for the cell renderers created by the CellRendererManager.
   */
  protected class CellRendererManagerBuilder {
    /**
     * API to get a new instance of JRTableMultiLineCellRenderer.
     *
     * @param info
     *          instance of JRTableDataStyleInfo
     * @param oddRowBackground
     *          odd row background color
     * @param evenRowBackground
     *          even row background color
     * @param isOpaque
     *          cell renderer opaque state
     * @param isLineWrap
     *          multiline line wrap state
     * @param isWrapStyleWord
     *          multiline word wrap state
     * @param multilineVerticalTextSpacing
     *          multiline vertical text spacing value
     * @param verticalSpacing
     *          vertical spacing value
     * @return an instance of JRTableMultiLineCellRenderer
     */
    public JRTableMultiLineCellRenderer getMultiLineCellRenderer(JRTableDataStyleInfo info,
        Color oddRowBackground, Color evenRowBackground, boolean isOpaque, boolean isLineWrap, boolean isWrapStyleWord,
        int multilineVerticalTextSpacing, int verticalSpacing) {
      // A new renderer is created on every call, so no two columns share a renderer instance.
      return new JRTableMultiLineCellRenderer(info, oddRowBackground, evenRowBackground, isOpaque,
    		  isLineWrap, isWrapStyleWord, multilineVerticalTextSpacing, verticalSpacing);
    }

    /**
     * API to get a new instance of JRTableHTMLSupportRenderer.
     *
     * @param info
     *          instance of JRTableDataStyleInfo
     * @param oddRowBackground
     *          odd row background color
     * @param evenRowBackground
     *          even row background color
     * @param isOpaque
     *          cell renderer opaque state
     * @param isLineWrap
     *          multiline line wrap state
     * @param isWrapStyleWord
     *          multiline word wrap state
     * @param multilineVerticalTextSpacing
     *          multiline vertical text spacing value
     * @param verticalSpacing
     *          vertical spacing value
     * @return an instance of JRTableHTMLSupportRenderer
     */
    public JRTableHTMLSupportRenderer getHTMLSupportlRenderer(JRTableDataStyleInfo info,
    		Color oddRowBackground, Color evenRowBackground, boolean isOpaque, boolean isLineWrap, boolean isWrapStyleWord,
            int multilineVerticalTextSpacing, int verticalSpacing) {
      return new JRTableHTMLSupportRenderer(info, oddRowBackground, evenRowBackground, isOpaque,
    		  isLineWrap, isWrapStyleWord, multilineVerticalTextSpacing, verticalSpacing);
    }
    
    /**
     * API to get a new instance of PTableCellRenderer.
     *
     * @param info
     *          instance of JRTableDataStyleInfo
     * @param oddRowBackground
     *          odd row background color
     * @param evenRowBackground
     *          even row background color
     * @param isOpaque
     *          cell renderer opaque state
     * @return an instance of PTableCellRenderer
     */
    public PTableCellRenderer getSingleLineCellRenderer(JRTableDataStyleInfo info, 
    		Color oddRowBackground, Color evenRowBackground, boolean isOpaque) {
      // The style, colours and opacity are not passed on. Every call returns a new default
      // PTableCellRenderer.
      return new PTableCellRenderer();
    }
  }
}
