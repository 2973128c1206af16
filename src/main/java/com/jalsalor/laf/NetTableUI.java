/*
 * Paints a Swing table by replacing the standard grid and cell painting with its own, so that each
 * renderer is recoloured from selection, editability, disabled and validation state before it is
 * drawn. paint works out the rows and columns covered by the clip, then calls paintGrid and
 * paintCells; paintCell prepares each renderer, fills invalid cells, applies search highlights,
 * paints the renderer, and draws mandatory stripes and status icons over it. installDefaults
 * registers renderers, editors, the row height and the border, and the listener classes keep the
 * border, the row sorter, the rollover cell, the editor bounds and the empty-table repaint in
 * step. Model rows are found through reflection, using a method looked up once and cached until a
 * new row sorter is announced.
 */
package com.jalsalor.laf;

import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.laf.util.ReadOnlyHandler;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.highlight.DefaultLabelHighlightPainter;
import com.jalsalor.widgets.labels.highlight.DefaultLabelHighlighter;
import com.jalsalor.widgets.labels.highlight.LabelHighlighter;
import com.jalsalor.widgets.table.PCellStatusTableModel;
import com.jalsalor.widgets.table.PDefaultCellEditor;
import com.jalsalor.widgets.table.PDisabledTableModel;
import com.jalsalor.widgets.table.PTableCellRenderer;
import com.jalsalor.widgets.table.PValidatableTableModel;
import com.jalsalor.widgets.table.TableHighlight;
import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.ComponentUtils;
import com.jalsalor.widgets.util.NSNColors;
import com.jalsalor.widgets.util.SystemUtils;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.MouseInputAdapter;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class NetTableUI extends BasicTableUI {
  /**
   * All colours and icons below are read once, when the class loads, and are shared by every table
   * that uses this UI.
   */
  private static Color theGridVertical = UIManager.getColor("Table.GridVertical"); 
  private static Color theUnEditableRowBackground1 = UIManager.getColor("Table.UnEditableRowBackground1"); 
  private static Color theUnEditableRowBackground2 = UIManager.getColor("Table.UnEditableRowBackground2"); 
  private static Color theUnEditableGridHorizontal1 = UIManager.getColor("Table.UnEditableGridHorizontal1"); 
  private static Color theUnEditableGridHorizontal2 = UIManager.getColor("Table.UnEditableGridHorizontal2"); 
  private static Color theUnEditableGridVertical = UIManager.getColor("Table.UnEditableGridVertical"); 
  private static Color theUneditableForeground = UIManager.getColor("Table.UneditableForeground");
  private static Color theSelectedAndFocusedCellBackground = UIManager.getColor("Table.SelectedFocusedBackground"); 
  private static Color theDisabledForeground = UIManager.getColor("Label.disabledForeground");

  private static Icon theModifiedIcon = CommonIcons.getEditIcon();
  private static Icon theWarnedIcon = WidgetResources.getImageIcon("Warning.Icon");

  private PropertyChangeListener myBorderHandler = new BorderHandler();
  private MouseInputAdapter myRolloverHandler = new RolloverHandler();
  private ContainerListener myEditorHandler = new EditorBoundsHandler();
  private FocusListener myFocusHandler = new FocusHandler();

  /**
   * Reused buffer for table.getInsets(Insets) in paintCells, so no new Insets object is made on
   * each paint.
   */
  private Insets myInsets = new Insets(0, 0, 0, 0);
  /**
   * Refreshed at the start of each non-empty paint and read by prepareRenderer, so a call outside
   * paint sees the value from the last paint.
   */
  private boolean myReadOnly = false;
  
  /**
   * Holds either the getRowSorter Method found in installDefaults or the sorter object from a
   * rowSorter property change; only its nullness is read.
   */
  private Object myRowSorter;
  /**
   * Cached convertRowIndexToModel method, looked up on first use and cleared when a new row sorter
   * is announced.
   */
  private Method myConverterMethod;
	
	public static ComponentUI createUI(JComponent aComponent) {
		return new NetTableUI();
	}
	
  protected void installDefaults() {
    super.installDefaults();
    // Typing starts an edit, and the editor component then takes the keyboard focus.
    table.putClientProperty("JTable.autoStartsEdit", Boolean.TRUE);
    table.setSurrendersFocusOnKeystroke(true);
    // The edit ends on focus loss unless the UIManager key is set to something other than
    // Boolean.TRUE; for example, a missing key sets it and Boolean.FALSE does not.
    Object terminateEditOnFocusLost = UIManager.get("OrangeTouch.terminateEditOnFocusLost");
    if (terminateEditOnFocusLost == null || Boolean.TRUE.equals(terminateEditOnFocusLost)) {
      table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    }
    table.setDefaultRenderer(Number.class, new NumberRenderer());
    table.setDefaultRenderer(Integer.class, new NumberRenderer());
    table.setDefaultRenderer(Double.class, new DoubleRenderer());
    table.setDefaultRenderer(Float.class, new DoubleRenderer());
    table.setDefaultRenderer(Object.class, new PTableCellRenderer());
    table.setDefaultRenderer(Icon.class, new IconRenderer());
    table.setDefaultRenderer(ImageIcon.class, new IconRenderer());
    table.setDefaultRenderer(Date.class, new DateRenderer());
    table.setDefaultRenderer(Boolean.class, new BooleanRenderer());
    table.setDefaultEditor(Boolean.class, new BooleanEditor());
    table.setDefaultEditor(Object.class, new PDefaultCellEditor(new JTextField()));
    int fontSizeIncrement = NetLookAndFeel.getFontSizeIncrement();
    // The height scales 19 pixels by the font increment in twelfths, truncated: an increment of 0
    // gives 19, 3 gives 19 + 4.75 = 23, and -2 gives 15.83, so 15.
    table.setRowHeight((int) (19 + 19f / 12 * fontSizeIncrement));
    // RolloverHandler casts this Point and changes it in place, so it has to be present before any
    // mouse event arrives; (-1, -1) means no cell is under the mouse.
    table.putClientProperty("BlueTouch.rolloveredCell", new Point(-1, -1));
    
    // The border depends on whether the table sits in a scroll pane's viewport; BorderHandler
    // repeats this choice when the ancestor changes.
    if (table.getParent() instanceof JViewport && table.getParent().getParent() instanceof JScrollPane) {
      LookAndFeel.installBorder(table, "Table.scrollPaneBorder");
    } else {
      LookAndFeel.installBorder(table, "Table.border");
    }
    if (SystemUtils.isAfterJava15()) {
      try {
        // The method is stored only to mark that JTable has a row sorter API; if the lookup
        // throws, the field stays null and rows are never converted.
        myRowSorter = table.getClass().getMethod("getRowSorter", null);
      } catch (Exception e) {
      }
    }
  }

  protected void installKeyboardActions() {
    super.installKeyboardActions();
    InputMap inputMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    KeyStroke keyStroke = KeyStroke.getKeyStroke("ENTER");
    // The ancestor input map's binding for Enter is looked up and its action key is pointed at
    // EnterAction in place of the table's own Enter handling.
    table.getActionMap().put(inputMap.get(keyStroke), new EnterAction());
  }

  protected void uninstallKeyboardActions() {
    InputMap inputMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    KeyStroke keyStroke = KeyStroke.getKeyStroke("ENTER");
    // Removes the action under the same key that installKeyboardActions replaced, before the
    // superclass uninstalls the rest.
    table.getActionMap().remove(inputMap.get(keyStroke));
    super.uninstallKeyboardActions();
  }

  protected void installListeners() {
    super.installListeners();
    table.addPropertyChangeListener(myBorderHandler);
    table.addMouseMotionListener(myRolloverHandler);
    table.addMouseListener(myRolloverHandler);
    table.addContainerListener(myEditorHandler);
    table.addFocusListener(myFocusHandler);

    // Installed here and removed in uninstallListeners, so the two calls stay paired with the
    // table's UI lifetime.
    ReadOnlyHandler.getInstance().installTo(table);
  }

  protected void uninstallListeners() {
    super.uninstallListeners();
    table.removePropertyChangeListener(myBorderHandler);
    table.removeMouseMotionListener(myRolloverHandler);
    table.removeMouseListener(myRolloverHandler);
    table.removeContainerListener(myEditorHandler);
    table.removeFocusListener(myFocusHandler);

    ReadOnlyHandler.getInstance().uninstallFrom(table);
  }

  public void paint(Graphics aGraphics, JComponent aComponent) {
    // A table with no rows or no columns only gets the empty-table text; myReadOnly is then left
    // as it was.
    if ((table.getRowCount() <= 0) || (table.getColumnCount() <= 0)) {
      paintEmptyText(aGraphics);

      return;
    }

    myReadOnly = ComponentUtils.isReadOnly(table);

    Rectangle clip = aGraphics.getClipBounds();
    Point upperLeft = clip.getLocation();
    // The lower right corner is the last pixel inside the clip, so the width and height are
    // reduced by one.
    Point lowerRight = new Point((clip.x + clip.width) - 1, (clip.y + clip.height) - 1);

    int rMin = table.rowAtPoint(upperLeft);
    int rMax = table.rowAtPoint(lowerRight);

    // rowAtPoint returns -1 for a point outside the rows; that is clamped to the first or the last
    // row, so a clip that reaches past the rows still paints up to the final row.
    if (rMin == -1) {
      rMin = 0;
    }

    if (rMax == -1) {
      rMax = table.getRowCount() - 1;
    }

    boolean ltr = table.getComponentOrientation().isLeftToRight();
    // In right-to-left order column 0 is at the right, so the lowest column index sits under the
    // lower right corner.
    int cMin = table.columnAtPoint(ltr ? upperLeft : lowerRight);
    int cMax = table.columnAtPoint(ltr ? lowerRight : upperLeft);

    if (cMin == -1) {
      cMin = 0;
    }

    if (cMax == -1) {
      cMax = table.getColumnCount() - 1;
    }

    // The grid is drawn first and the cells are painted after it over their rectangles.
    paintGrid(aGraphics, rMin, rMax, cMin, cMax);
    paintCells(aGraphics, rMin, rMax, cMin, cMax);
  }

  protected void paintEmptyText(Graphics aGraphics) {
    String text = getEmptyText();

    if (text == null) {
      return;
    }

    FontMetrics fontMetrics = aGraphics.getFontMetrics();

    // An opaque table clears itself to its parent's background so that the message is not drawn
    // over stale pixels.
    if (table.isOpaque() && (table.getParent() != null)) {
      aGraphics.setColor(table.getParent().getBackground());
      aGraphics.fillRect(0, 0, table.getWidth(), table.getHeight());
    }

    if (table.isFocusOwner()) {
      // When focused, the focus border is drawn around one line of text at the top inside the
      // insets, so an empty table still shows that it has focus.
      Insets insets = table.getInsets();
      UIManager.getBorder("Table.focusCellHighlightBorder").paintBorder(table, aGraphics, insets.left, insets.top, table.getWidth() - (insets.left + insets.right),
        fontMetrics.getHeight() + 1);
    }

    aGraphics.setColor(NetTheme.COLOR_GRAY_6);
    // The text is drawn 10 pixels in from the left with its baseline at the font's maximum ascent,
    // so it occupies the first line.
    aGraphics.drawString(text, 10, fontMetrics.getMaxAscent());
  }

  public Dimension getPreferredSize(JComponent aComponent) {
    Dimension dim = super.getPreferredSize(aComponent);

    // Adds one text line plus 2 pixels of height for an empty table with a message, so the text
    // painted by paintEmptyText is not clipped away.
    if ((table.getRowCount() <= 0) && (getEmptyText() != null)) {
      FontMetrics fontMetrics = table.getFontMetrics(table.getFont());
      dim.height += fontMetrics.getHeight() + 2;
    }

    return dim;
  }

  protected String getEmptyText() {
    // A per-table client property takes priority over the UIManager default; any object is
    // accepted and converted with toString.
    Object result = table.getClientProperty("OrangeTouch.emptyText");

    if (result == null) {
      result = UIManager.get("Table.defaultEmptyText");
    }

    return (result == null) ? null : result.toString();
  }

  private void paintGrid(Graphics g, int rMin, int rMax, int cMin, int cMax) {
    Rectangle minCell = table.getCellRect(rMin, cMin, true);
    Rectangle maxCell = table.getCellRect(rMax, cMax, true);
    // The union of the first and last cell rectangles (with margins) is the region whose lines are
    // redrawn.
    Rectangle damagedArea = minCell.union(maxCell);

    // A grid colour that is not a UIResource was set by the application and is used as it is;
    // otherwise row and column colours come from the theme.
    boolean customGrid = !(table.getGridColor() instanceof UIResource);

    if (table.getShowHorizontalLines()) {
      int tableWidth = damagedArea.x + damagedArea.width;
      int y = damagedArea.y;

      for (int row = rMin; row <= rMax; row++) {
        Color color = null;

        if (customGrid) {
          color = table.getGridColor();
        } else {
          // Odd rows get the second colour when view column 1 is not editable or does not exist,
          // and every row gets it when the table is disabled; for example, row 3 with a read-only
          // column 1 uses colour 2, while row 2 of an enabled table uses colour 1.
          if ((((row % 2) != 0) && ((table.getColumnCount() <= 1) || !table.isCellEditable(row, 1))) || !table.isEnabled()) {
            color = theUnEditableGridHorizontal2;
          } else {
            color = theUnEditableGridHorizontal1;
          }
        }

        // y accumulates row heights from the top of the damaged area, so each line lands on the
        // bottom pixel of its row.
        y += table.getRowHeight(row);
        g.setColor(color);
        g.drawLine(damagedArea.x, y - 1, tableWidth - 1, y - 1);
      }
    }

    if (table.getShowVerticalLines()) {
      if (customGrid) {
        g.setColor(table.getGridColor());
      } else {
        g.setColor(theUnEditableGridVertical);
      }

      TableColumnModel cm = table.getColumnModel();
      int tableHeight = damagedArea.y + damagedArea.height;
      int x;

      if (table.getComponentOrientation().isLeftToRight()) {
        x = damagedArea.x;

        for (int column = cMin; column <= cMax; column++) {
          int w = cm.getColumn(column).getWidth();
          x += w;
          // Each line is drawn on the last pixel of its column, running from the top of the table
          // down to the bottom of the damaged area.
          g.drawLine(x - 1, 0, x - 1, tableHeight - 1);
        }
      } else {
        // right-to-left orientation
        x = damagedArea.x + damagedArea.width;

        // Walks leftward from the right edge, drawing a line at the left edge of each column
        // except the last one.
        for (int column = cMin; column < cMax; column++) {
          int w = cm.getColumn(column).getWidth();
          x = x - w;
          g.drawLine(x - 1, 0, x - 1, tableHeight - 1);
        }

        int w = cm.getColumn(cMax).getWidth();
        x = x - w;
        // The leftmost column's line is drawn at x rather than x - 1, which keeps it inside the
        // damaged area.
        g.drawLine(x, 0, x, tableHeight - 1);
      }
    }
  }

  private void paintCells(Graphics g, int rMin, int rMax, int cMin, int cMax) {

    JTableHeader header = table.getTableHeader();
    TableColumn draggedColumn = (header == null) ? null : header.getDraggedColumn();

    TableColumnModel columnModel = table.getColumnModel();

    int columnMargin = columnModel.getColumnMargin();

    Rectangle cellRect = null;
    TableColumn aColumn;
    int columnWidth;
    // The left inset is used as an offset for column 0, so that cell content clears the table
    // border.
    table.getInsets(myInsets);
    int lineOffset = myInsets.left;
    String highlightText = (String) table.getClientProperty("OrangeTouch.highlightText");

    if (table.getComponentOrientation().isLeftToRight()) {
      for (int row = rMin; row <= rMax; row++) {
        // One rectangle per row is reused and moved right by each column's full width, while its
        // width excludes the column margin.
        cellRect = table.getCellRect(row, cMin, false);

        for (int column = cMin; column <= cMax; column++) {
          aColumn = columnModel.getColumn(column);
          columnWidth = aColumn.getWidth();
          cellRect.width = columnWidth - columnMargin;

          boolean isFirstColumn = (column == 0);

          if (isFirstColumn) {
            // The inset shift is undone after painting, so the x advance for the next column is
            // not affected; the right-to-left branch applies no such shift.
            cellRect.x += lineOffset;
            cellRect.width -= lineOffset;
          }

          // The column being dragged in the header is skipped here and painted later, at its
          // dragged position, by paintDraggedArea.
          if (aColumn != draggedColumn) {
            paintCell(g, cellRect, highlightText, row, column);
          }

          if (isFirstColumn) {
            cellRect.x -= lineOffset;
            cellRect.width += lineOffset;
          }

          cellRect.x += columnWidth;
        }
      }
    } else {
      for (int row = rMin; row <= rMax; row++) {
        cellRect = table.getCellRect(row, cMin, false);
        aColumn = columnModel.getColumn(cMin);

        if (aColumn != draggedColumn) {
          columnWidth = aColumn.getWidth();
          cellRect.width = columnWidth - columnMargin;

          paintCell(g, cellRect, highlightText, row, cMin);
        }

        for (int column = cMin + 1; column <= cMax; column++) {
          aColumn = columnModel.getColumn(column);
          columnWidth = aColumn.getWidth();
          cellRect.width = columnWidth - columnMargin;
          // In right-to-left order each further column lies to the left, so x moves back by that
          // column's width.
          cellRect.x -= columnWidth;

          if (aColumn != draggedColumn) {
            paintCell(g, cellRect, highlightText, row, column);
          }
        }
      }
    }

    // Close the grid below the last row
    if ((cellRect != null) && (rMax == table.getRowCount() - 1) && table.getShowHorizontalLines()) {
      // The theme's grid colour replaces the table's own colour when
      // NetUtils.lookAndFeelCanReplace accepts it.
      if (NetUtils.lookAndFeelCanReplace(table.getGridColor())) {
        g.setColor(theGridVertical);
      } else {
        g.setColor(table.getGridColor());
      }

      g.drawLine(0, (cellRect.y + cellRect.height), table.getWidth(), (cellRect.y + cellRect.height));
    }

    if (draggedColumn != null) {
      paintDraggedArea(g, rMin, rMax, draggedColumn, header.getDraggedDistance());
    }

    //Remove any renderers that may be left in the rendererPane.
    rendererPane.removeAll();
  }

  private void paintCell(Graphics g, Rectangle cellRect, String highlight,
    int row, int column) {
    // The cell being edited shows its live editor component, which only gets the cell bounds and
    // is validated here; no renderer is painted under it.
    if (table.isEditing() && (table.getEditingRow() == row) && (table.getEditingColumn() == column)) {
      Component component = table.getEditorComponent();
      component.setBounds(cellRect);
      component.validate();
    } else {
      ListSelectionModel rsm = table.getSelectionModel();
      TableColumnModel cm = table.getColumnModel();
      boolean isLeadRow, isLeadCol, focused;
      isLeadRow = (rsm.getLeadSelectionIndex() == row);
      isLeadCol = (cm.getSelectionModel().getLeadSelectionIndex() == column);
      // The focused cell is the one at the lead row and lead column, and only while the table owns
      // the focus.
      focused = isLeadRow && isLeadCol && table.isFocusOwner();

      Component component = prepareRenderer(table.getCellRenderer(row, column), row, column, focused);
      // Runs before the renderer is painted: it fills the cell with the invalid background and
      // sets the renderer's colours, which then show through.
      paintInvalidIndicator(g, cellRect, row, column, component);
      JLabel label = null;

      // Search highlights apply only to JLabel renderers and only when the table has highlight
      // text; an emphasized match in this exact cell is added on top of the other matches.
      if ((highlight != null) && (component instanceof JLabel)) {
        label = (JLabel) component;
        highlight(label, highlight);

        TableHighlight emphasizedHighlight = (TableHighlight) table.getClientProperty("OrangeTouch.tableEmphasizedHighlight");

        if ((emphasizedHighlight != null) && (row == emphasizedHighlight.getRow()) && (column == emphasizedHighlight.getColumn())) {
          singleHighlight(label, emphasizedHighlight);
        }
      }

      rendererPane.paintComponent(g, component, table, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);

      if (component != null) {
        // The mandatory stripe and the status icon are drawn after the renderer, so they appear on
        // top of the cell content.
        paintMandatoryIndicator(g, cellRect, row, column, component, focused);
        paintStatusIcon(g, cellRect, row, column, component, focused);

        if (label != null) {
          // The same renderer instance can serve many cells, so its highlights are removed after
          // painting to keep them from showing in the next cell.
          clearHighlights(label);
        }
      }
    }
  }

  protected void paintStatusIcon(Graphics g, Rectangle cellRect, int row, int column, Component component, boolean focused) {
    PCellStatusTableModel statusTableModel = null;

    // Status icons are shown only when the table is enabled and its model reports cell status;
    // otherwise both flags stay false.
    if (table.isEnabled() && (table.getModel() instanceof PCellStatusTableModel)) {
      statusTableModel = (PCellStatusTableModel) table.getModel();
    }

    int modelColumn = table.convertColumnIndexToModel(column);
    int modelRow = convertRowIndexToModelUsingRowSorter(row);

    boolean modified = (statusTableModel == null) ? false : statusTableModel.isCellModified(modelRow, modelColumn);

    boolean warned = (statusTableModel == null) ? false : statusTableModel.isCellWarned(modelRow, modelColumn);
    // The icon sits 3 pixels from the cell's left edge and is centred vertically: a 19-pixel row
    // with a 16-pixel icon gives y + 9 - 8 = y + 1.
    int xStart = cellRect.x + 3;

    // A warning takes priority over a modification, so at most one icon is drawn; the clip is
    // narrowed to the cell and then restored, so a tall icon cannot spill into neighbouring cells.
    if (warned) {
      Shape before = g.getClip();
      g.setClip(cellRect);
      theWarnedIcon.paintIcon(table, g, xStart, cellRect.y + (cellRect.height / 2) - (theWarnedIcon.getIconHeight() / 2));
      g.setClip(before);
    } else if (modified) {
      Shape before = g.getClip();
      g.setClip(cellRect);
      theModifiedIcon.paintIcon(table, g, xStart, cellRect.y + (cellRect.height / 2) - (theModifiedIcon.getIconHeight() / 2));
      g.setClip(before);
    }
  }

  protected void paintMandatoryIndicator(Graphics aGraphics, Rectangle aCellRect, int aRow, int aColumn, Component aRendererComponent, boolean aFocused) {
    if (!table.isEnabled()) {
      return;
    }

    TableModel tableModel = table.getModel();

    // Editability is tested with view indices, while the mandatory and missing checks use model
    // indices.
    if (tableModel instanceof PValidatableTableModel && (table.isCellEditable(aRow, aColumn))) {
      int modelColumn = table.convertColumnIndexToModel(aColumn);
      int modelRow = convertRowIndexToModelUsingRowSorter(aRow);
      PValidatableTableModel validatableModel = (PValidatableTableModel) tableModel;

      if (validatableModel.isMandatory(modelRow, modelColumn) && validatableModel.isMissing(modelRow, modelColumn) && table.isEnabled()) {
        boolean rolloverIndicatorsVisible = false;

        if (aRendererComponent instanceof JComponent) {
          rolloverIndicatorsVisible = ClientPropertyUtil.booleanValue((JComponent) aRendererComponent, "OrangeTouch.RolloverFrameDrawn");
        }

        // When the cell is focused or its renderer already drew a rollover frame, the stripe is
        // inset by one pixel on each side and is 4 pixels wide instead of 5.
        if (aFocused || rolloverIndicatorsVisible) {
          GradientUtils.drawHorizontalGradient(table, aGraphics, "TextField.stripeGradient", aCellRect.x + 1, aCellRect.y + 1, 4, aCellRect.height - 2);
        } else {
          GradientUtils.drawHorizontalGradient(table, aGraphics, "TextField.stripeGradient", aCellRect.x, aCellRect.y, 5, aCellRect.height);
        }

        Icon asterisk = UIManager.getIcon("TextField.asterisk");
        // The asterisk is centred vertically using float division: a height of 19 with a 7-pixel
        // icon gives 9.5 - 3.5 = 6, so it is drawn at y + 6.
        asterisk.paintIcon(table, aGraphics, aCellRect.x, (aCellRect.y + (int) ((aCellRect.getHeight() / 2) - ((float) asterisk.getIconHeight() / 2))));
      }
    }
  }

  protected void paintInvalidIndicator(Graphics aGraphics, Rectangle aCellRect, int aRow, int aColumn, Component aRendererComponent) {
    TableModel tableModel = table.getModel();

    if (tableModel instanceof PValidatableTableModel && (table.isCellEditable(aRow, aColumn))) {
      int modelColumn = table.convertColumnIndexToModel(aColumn);
      int modelRow = convertRowIndexToModelUsingRowSorter(aRow);
      PValidatableTableModel validatableModel = (PValidatableTableModel) tableModel;

      if (!validatableModel.isValid(modelRow, modelColumn) && table.isEnabled()) {
        Color before = aRendererComponent.getForeground();

        // An explicit application foreground is kept; only a missing colour or a UIResource colour
        // is replaced with the invalid foreground.
        if (before == null || (before instanceof UIResource)) {
          aRendererComponent.setForeground(UIManager.getColor("TextField.invalidForeground"));
        }

        aRendererComponent.setBackground(UIManager.getColor("TextField.invalidBackground"));
        before = aGraphics.getColor();
        aGraphics.setColor(UIManager.getColor("TextField.invalidBackground"));
        aGraphics.fillRect(aCellRect.x, aCellRect.y, aCellRect.width, aCellRect.height);
        // The previous Graphics colour is restored, so later painting in this pass is not tinted.
        aGraphics.setColor(before);
      }
    }
  }

  protected int convertRowIndexToModelUsingRowSorter(int aViewRow) {
    // Without a sorter marker the view row is returned unchanged; with one, a view row 0 that
    // shows model row 4 gives back 4.
    if (SystemUtils.isAfterJava15() && (myRowSorter != null)) {
      try {
        if (myConverterMethod == null) {
          myConverterMethod = table.getClass().getMethod("convertRowIndexToModel", int.class);
        }

        return ((Integer) myConverterMethod.invoke(table, aViewRow)).intValue();
      } catch (Exception e) {
        // Any reflection failure falls back to the view row, so painting continues rather than
        // throwing.
        return aViewRow;
      }
    }

    return aViewRow;
  }

  protected Component prepareRenderer(TableCellRenderer renderer, int row, int column, boolean focused) {
    Component component = table.prepareRenderer(renderer, row, column);

    if (component == null) {
      return null;
    }
    
    boolean editable = isCellDisplaydAsEditable(table, row, column) && table.isEnabled();
    int modelRow = convertRowIndexToModelUsingRowSorter(row);
    int modelColumn = table.convertColumnIndexToModel(column);
    // A cell is disabled when the table is disabled or when a PDisabledTableModel reports that
    // model cell as disabled.
    boolean disabled = !(table.isEnabled() && !((table.getModel() instanceof PDisabledTableModel) && ((PDisabledTableModel) table.getModel()).isCellDisabled(modelRow, modelColumn)));
    // Only a PValidatableTableModel can mark a cell invalid; every other model makes all cells
    // valid.
    boolean valid = (table.getModel() instanceof PValidatableTableModel) && !((PValidatableTableModel) table.getModel()).isValid(modelRow, modelColumn) ? false : true;
    Color oldColor = component.getBackground();
    
    if (component instanceof JComponent) {
      JComponent jc = (JComponent) component;
      // These flags let the renderer draw selection runs: a cell is a left or right end when it is
      // at the table edge or its neighbour on that side is not selected.
      jc.putClientProperty("Table.isSelected", table.isCellSelected(row, column));
      jc.putClientProperty("Table.isEditable", table.isCellEditable(row, column));
      jc.putClientProperty("Table.isLeftEnd", column <= 0 || !table.isCellSelected(row, column - 1));
      jc.putClientProperty("Table.isRightEnd", column >= table.getColumnCount() - 1 || !table.isCellSelected(row, column + 1));
      jc.putClientProperty("Table.isEvenRow", (row % 2) == 0);
    }

    final boolean rowIsEven = ((row % 2) == 0);

    // Backgrounds the application set itself are left alone; only null or UIResource colours are
    // replaced.
    if (oldColor == null || (oldColor instanceof UIResource)) {
      Color newColor = null;

      if (!table.isCellSelected(row, column)) {
        // Unselected editable cells are white, or use the first row colour while the table is
        // read-only; unselected non-editable cells alternate row colours unless disabled, so row 3
        // of an enabled table uses the second colour.
        if (editable) {
          if (!myReadOnly) {
            newColor = NetLookAndFeel.getWhite();	
          } else {
            newColor = theUnEditableRowBackground1;
          }
        } else {
          if(disabled)
            newColor = theUnEditableRowBackground1;
          else
            newColor = rowIsEven ? theUnEditableRowBackground1 : theUnEditableRowBackground2;
        }
      } else {
        // The selected-and-focused colour is used only for an editable, focused cell in a table
        // with more than one column that is not read-only; an invalid editable cell keeps the
        // invalid background even while selected.
        if (focused && editable && (table.getColumnCount() > 1) && !myReadOnly) {
          newColor = theSelectedAndFocusedCellBackground;
        } else if (!valid && editable) {
          newColor = UIManager.getColor("TextField.invalidBackground");
        } else {
          newColor = table.getSelectionBackground();
        }
      }

      component.setBackground(newColor);
    }

    Color oldForeground = component.getForeground();

    // The same null-or-UIResource rule guards the foreground: editable cells get black or the
    // selection foreground, disabled unselected cells the disabled colour, and other cells the
    // uneditable colour.
    if (oldForeground == null || (oldForeground instanceof UIResource)) {
      Color newColor = null;

      if (!table.isCellSelected(row, column)) {
        if (editable) {
          newColor = NetLookAndFeel.getBlack();
        }
        else if(disabled) {
          newColor = theDisabledForeground;
        }
        else {
          newColor = theUneditableForeground;
        }
      } else {
        if (editable) {
          newColor = table.getSelectionForeground();
        } else {
          newColor = theUneditableForeground;
        }
      }

      component.setForeground(newColor);
    }

    // Applied whatever colours the renderer had, so the enabled state always follows the disabled
    // check.
    component.setEnabled(!disabled);
    return component;
  }

  /**
   * A hook for subclasses; in this class only prepareRenderer uses it, while the grid and the
   * indicators call isCellEditable directly.
   */
  protected boolean isCellDisplaydAsEditable(JTable aTable, int aRow, int aColumn) {
    return aTable.isCellEditable(aRow, aColumn);
  }

  private void paintDraggedArea(Graphics g, int rMin, int rMax,
      TableColumn draggedColumn, int distance) {
    // viewIndexForColumn returns -1 when the column is no longer in the model.
    int draggedColumnIndex = viewIndexForColumn(draggedColumn);
    String highlight = (String) table.getClientProperty("OrangeTouch.highlightText");
    Rectangle minCell = table.getCellRect(rMin, draggedColumnIndex, true);
    Rectangle maxCell = table.getCellRect(rMax, draggedColumnIndex, true);

    Rectangle vacatedColumnRect = minCell.union(maxCell);

    // Paint the parent background in place of the moving column
    g.setColor(table.getParent().getBackground());
    g.fillRect(vacatedColumnRect.x, vacatedColumnRect.y,
        vacatedColumnRect.width, vacatedColumnRect.height);

    // Move to where the column has been dragged
    vacatedColumnRect.x += distance;

    // Fill the background
    g.setColor(table.getBackground());
    g.fillRect(vacatedColumnRect.x, vacatedColumnRect.y,
        vacatedColumnRect.width, vacatedColumnRect.height);

    // Paint the vertical grid lines if necessary
    if (table.getShowVerticalLines()) {
      g.setColor(table.getGridColor());
      int x1 = vacatedColumnRect.x;
      int y1 = vacatedColumnRect.y;
      int x2 = x1 + vacatedColumnRect.width - 1;
      int y2 = y1 + vacatedColumnRect.height - 1;
      // Lines are drawn just left of the shifted rectangle and on its last pixel, framing the
      // moved column.
      g.drawLine(x1 - 1, y1, x1 - 1, y2);
      g.drawLine(x2, y1, x2, y2);
    }

    for (int row = rMin; row <= rMax; row++) {
      // Render the cell value
      Rectangle r = table.getCellRect(row, draggedColumnIndex, false);
      r.x += distance;
      // Each cell goes through the normal paintCell path at the shifted rectangle, so the colours,
      // indicators and highlights match the other cells.
      paintCell(g, r, highlight, row, draggedColumnIndex);

      // Paint the (lower) horizontal grid line if necessary
      if (table.getShowHorizontalLines()) {
        g.setColor(table.getGridColor());
        Rectangle rcr = table.getCellRect(row, draggedColumnIndex, true);
        rcr.x += distance;
        int x1 = rcr.x;
        int y1 = rcr.y;
        int x2 = x1 + rcr.width - 1;
        int y2 = y1 + rcr.height - 1;
        g.drawLine(x1, y2, x2, y2);
      }
    }
  }

  private int viewIndexForColumn(TableColumn aColumn) {
    TableColumnModel cm = table.getColumnModel();

    for (int column = 0; column < cm.getColumnCount(); column++) {
      // Columns are compared by identity in a linear scan of the view order.
      if (cm.getColumn(column) == aColumn) {
        return column;
      }
    }

    return -1;
  }

  private void singleHighlight(JLabel aLabel, TableHighlight aHighlight) {
    // Highlights the text starting at the stored index and running for the text's length: index 4
    // with "abc" covers 4 to 7, in purple.
    addHighlight(aLabel, aHighlight.getIndex(), aHighlight.getIndex() + aHighlight.getText().length(), NSNColors.getPurple());
  }

  public void highlight(final JLabel aLabel, final String aHighlightString) {
    // Matching ignores case because the label text and the search string are both lowercased.
    final String value = aLabel.getText().toLowerCase();

    if ((aHighlightString == null) || (value.indexOf(aHighlightString.toLowerCase()) < 0)) {
      clearHighlights(aLabel);

      return;
    }

    // match the text literally, not as a regular expression
    Pattern pattern = Pattern.compile(Pattern.quote(aHighlightString.toLowerCase()));
    Matcher matcher = pattern.matcher(value);

    while (matcher.find()) {
      addHighlight(aLabel, matcher.start(), matcher.end(), NSNColors.getOrange());
    }
  }

  public void addHighlight(JLabel aLabel, int aStart, int anEnd, Color aColor) {
    // The highlighter is created lazily and kept on the label as a client property, so later calls
    // reuse it.
    LabelHighlighter highlighter = (LabelHighlighter) aLabel.getClientProperty("OrangeTouch.highlighter");

    if (highlighter == null) {
      highlighter = new DefaultLabelHighlighter();
      aLabel.putClientProperty("OrangeTouch.highlighter", highlighter);
    }

    // keep the range within the label text
    if (aStart < 0) {
      aStart = 0;
    }

    // The range is clamped to the text length: with 5 characters, (3, 9) becomes (3, 5), (7, 9)
    // becomes (5, 5), (-2, 1) becomes (0, 1), and a reversed (4, 2) becomes (-1, -1).
    int end = (aLabel.getText()).length();

    if (aStart > end) {
      aStart = end;
    }

    if (anEnd > end) {
      anEnd = end;
    }

    if (anEnd < aStart) {
      aStart = -1;
      anEnd = -1;
    }

    highlighter.addHighlight(aStart, anEnd, new DefaultLabelHighlightPainter(aColor));
  }

  public void clearHighlights(JLabel aLabel) {
    LabelHighlighter highlighter = (LabelHighlighter) aLabel.getClientProperty("OrangeTouch.highlighter");

    // A label that never received a highlight has no highlighter, and nothing happens.
    if (highlighter != null) {
      highlighter.removeAllHighlights();
    }
  }

  /**
   * Check box renderer for Boolean cells; it draws the rollover state and a focus border itself.
   */
  static class BooleanRenderer extends JCheckBox implements TableCellRenderer, UIResource {
    private static final Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

    public BooleanRenderer() {
      super();
      setHorizontalAlignment(JLabel.CENTER);
      setBorderPainted(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
      // The check box is drawn enabled only when the cell is editable and the table is enabled.
      setEnabled(table.isCellEditable(row, column) && table.isEnabled());

      if (isSelected) {
        setForeground(table.getSelectionForeground());
        super.setBackground(table.getSelectionBackground());
      } else {
        setForeground(table.getForeground());
        setBackground(table.getBackground());
      }

      // Only a non-null Boolean TRUE shows as checked; the value is cast to Boolean.
      setSelected((value != null && ((Boolean) value).booleanValue()));
      getModel().setRollover(ComponentUtils.isRolloveredCell(table, row, column));

      if (hasFocus) {
        // The focused cell gets the table's focus highlight border, and other cells get an empty
        // one-pixel border.
        setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
      } else {
        setBorder(noFocusBorder);
      }

      return this;
    }
  }

  /**
   * Check box editor for Boolean cells: centred, with no focus painting and a white background.
   */
  static class BooleanEditor extends DefaultCellEditor {
    public BooleanEditor() {
      super(new JCheckBox());

      JCheckBox editor = (JCheckBox) getComponent();
      editor.setHorizontalAlignment(JCheckBox.CENTER);
      editor.setFocusPainted(false);
      editor.setBackground(NetLookAndFeel.getWhite());
    }
  }

  static class IconRenderer extends PTableCellRenderer.UIResource {
    public IconRenderer() {
      super();
    }

    public void setValue(Object value) {
      // Any value that is not an Icon is shown with no icon.
      setIcon((value instanceof Icon) ? (Icon) value : null);
    }
  }

  static class DateRenderer extends PTableCellRenderer.UIResource {
    DateFormat formatter;

    public DateRenderer() {
    }

    public void setValue(Object value) {
      // The formatter is created on first use with the default locale's date style; a null value
      // shows as empty text.
      if (formatter == null) {
        formatter = DateFormat.getDateInstance();
      }

      setText((value == null) ? "" : formatter.format(value));
    }
  }

  /**
   * Inherits the right-aligned construction from NumberRenderer and formats values with the
   * default locale's number format; a null value shows as empty text.
   */
  static class DoubleRenderer extends NumberRenderer {
    NumberFormat myFormatter;

    public DoubleRenderer() {
    }

    public void setValue(Object value) {
      if (myFormatter == null) {
        myFormatter = NumberFormat.getInstance();
      }

      setText((value == null) ? "" : myFormatter.format(value));
    }
  }

  static class NumberRenderer extends PTableCellRenderer.UIResource {
    public NumberRenderer() {
      // SwingConstants.RIGHT is passed to the PTableCellRenderer constructor for numeric columns.
      super(SwingConstants.RIGHT);
    }
  }

  static class NumberEditor extends PDefaultCellEditor {
    /**
     * A text editor whose field is right-aligned, matching the number renderers.
     */
    public NumberEditor() {
      super(new JTextField());
      ((JTextField) getComponent()).setHorizontalAlignment(JTextField.RIGHT);
    }
  }

  private class EnterAction extends AbstractAction {
    public void actionPerformed(ActionEvent ae) {
      if (table == null) {
        return;
      }

      // During an edit, Enter commits the value through stopCellEditing; otherwise the key is
      // passed on to the root pane's window-level Enter binding.
      if (table.isEditing()) {
        table.getCellEditor().stopCellEditing();
      } else {
        JRootPane root = table.getRootPane();

        if (root != null) {
          InputMap inputMap = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
          ActionMap actionMap = root.getActionMap();

          if ((inputMap != null) && (actionMap != null)) {
            Object obj = inputMap.get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));

            if (obj != null) {
              Action action = actionMap.get(obj);

              if (action != null) {
                // The event is re-created with the root pane as its source, keeping the original
                // ID, command, time and modifiers.
                action.actionPerformed(new ActionEvent(root, ae.getID(), ae.getActionCommand(), ae.getWhen(), ae.getModifiers()));
              }
            }
          }
        }
      }
    }
  }

  public class BorderHandler implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent anEvent) {
      if (table == null) {
        return;
      }

      // When the table moves to a new parent, the border is chosen again by the same
      // viewport-in-scroll-pane test used in installDefaults.
      if ("ancestor".equals(anEvent.getPropertyName())) {
        Component ancestorComponent = (Component) anEvent.getNewValue();

        if (ancestorComponent instanceof JViewport && (ancestorComponent.getParent() instanceof JScrollPane)) {
          LookAndFeel.installBorder(table, "Table.scrollPaneBorder");
        } else {
          LookAndFeel.installBorder(table, "Table.border");
        }
      } else if ("rowSorter".equals(anEvent.getPropertyName())) {
        // Only a non-null sorter is recorded; it marks the table with the sortable look flag and
        // clears the cached method, so the next conversion looks it up again.
        if (anEvent.getNewValue() != null) {
          table.putClientProperty("OrangeTouch.tableSortableLook", anEvent.getNewValue() != null);
          myRowSorter = anEvent.getNewValue();
          myConverterMethod = null;
        }
      } else if ("OrangeTouch.headerGroups".equals(anEvent.getPropertyName())) {
        // A change in header groups can alter the layout, so the table is revalidated as well as
        // repainted.
        table.revalidate();
        table.repaint();
      }
    }
  }

  public class EditorBoundsHandler extends ContainerAdapter {

    /**
     * We add some space to the left side of the editor component so that the
     * editor value does not sit against the left side of the table cell.
     * 
     * @param anEvent
     *            - Container event which has all the information about the
     *            table cell editor.
     */
    public void componentAdded(ContainerEvent anEvent) {
      if (table == null) {
        return;
      }

      Component editor = table.getEditorComponent();
      Insets tableInsets = table.getInsets();

      // Only acts when the added child is the current editor and the table has a positive left
      // inset.
      if ((editor != null) && (editor == anEvent.getChild()) && (tableInsets != null) && (tableInsets.left > 0)) {
        Rectangle editorBounds = editor.getBounds();

        // Bounds that already clear the inset, as paintCells gives column 0, are left alone;
        // otherwise with a left inset of 3, x 0 and width 80 become x 3 and width 77.
        if (editorBounds.x < tableInsets.left) {
          editorBounds.x += tableInsets.left;
          editorBounds.width -= tableInsets.left;
          editor.setBounds(editorBounds);
        }
      }
    }
  }

  /**
   * Keeps the mouse position, in pixels, in the table's rollover client property, and repaints the
   * cells it leaves and enters so renderers can show the rollover.
   */
  public class RolloverHandler extends MouseInputAdapter {
    public void mouseEntered(MouseEvent anEvent) {
      mouseMoved(anEvent);
    }

    public void mouseExited(MouseEvent anEvent) {
      Point rolloveredCell = (Point) table.getClientProperty("BlueTouch.rolloveredCell");
      // The last position is copied before the shared Point is reset to (-1, -1), so the cell the
      // mouse left can still be repainted.
      Point newCell = (Point) rolloveredCell.clone();
      rolloveredCell.move(-1, -1);

      int row = table.rowAtPoint(newCell);
      int column = table.columnAtPoint(newCell);
      table.repaint(table.getCellRect(row, column, true));
    }

    public void mouseMoved(MouseEvent anEvent) {
      Point rolloveredCell = (Point) table.getClientProperty("BlueTouch.rolloveredCell");
      int row = table.rowAtPoint(rolloveredCell);
      int column = table.columnAtPoint(rolloveredCell);

      Point newCell = anEvent.getPoint();
      int newRow = table.rowAtPoint(newCell);
      int newColumn = table.columnAtPoint(newCell);
      // The shared Point is updated in place; both the old cell and the new cell are repainted,
      // for example (2, 1) and then (3, 1).
      rolloveredCell.move((int) newCell.getX(), (int) newCell.getY());

      table.repaint(table.getCellRect(row, column, true));
      table.repaint(table.getCellRect(newRow, newColumn, true));
    }
  }

  public class FocusHandler implements FocusListener {
    public void focusGained(FocusEvent anEvent) {
      // Only an empty table needs this, because paintEmptyText draws its focus border only while
      // the table owns the focus.
      if (table.getRowCount() <= 0) {
        table.repaint();
      }
    }

    public void focusLost(FocusEvent anEvent) {
      // Losing focus triggers the same empty-table repaint as gaining it, so the focus border is
      // removed.
      focusGained(anEvent);
    }
  }
}
