/*
 * Swing table header delegate that paints each column cell as up to four stacked bands: an
 * optional header-group band on top, the renderer's title area, an optional info row and an
 * optional inline filter row at the bottom. getHeaderHeight, reached through getPreferredSize,
 * recomputes the band heights stored in fields, and paintCell and the mouse handlers read those
 * fields. When the table model is a PSortableTableModel, clicks and Alt+key mnemonics sort
 * columns. The row and column selection is saved in unsorted model indices before a sort and
 * restored afterwards, either inside sortColumn or through the TableSortListener callbacks.
 * Property listeners on the header and table follow table, model and client-property changes,
 * moving the sort listener, mnemonics and filter combos with them.
 */
package com.jalsalor.laf;

import com.jalsalor.laf.table.DefaultHeaderPopupMenu;
import com.jalsalor.laf.table.FilterCombo;
import com.jalsalor.widgets.table.CompoundFilter;
import com.jalsalor.widgets.table.FilterConfiguration;
import com.jalsalor.widgets.table.PComboBoxRenderer;
import com.jalsalor.widgets.table.PSortableTableModel;
import com.jalsalor.widgets.table.PTableHeaderRenderer;
import com.jalsalor.widgets.table.PTableModelSorter;
import com.jalsalor.widgets.table.TableSortEvent;
import com.jalsalor.widgets.table.TableSortListener;
import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.ScaleUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ActionMapUIResource;
import javax.swing.plaf.ComponentInputMapUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Net Common L&F base table header UI.
 */
public class NetTableHeaderUI extends BasicTableHeaderUI implements PropertyChangeListener, TableSortListener {
    /**
     * Default renderer the header had before installUI; uninstallUI puts it back only while the
     * current default is still a UIResource, so an application-set renderer is left alone.
     */
    protected TableCellRenderer myOriginalHeaderRenderer;
    /**
     * Info row values indexed by model column, taken from the table's infoRow client property and
     * replaced by propertyChange; null means no info row is painted or measured.
     */
    protected Object[] myCurrentInfoRow = null;
    /**
     * Pixel height of the bottom info band, recomputed by getHeaderHeight; zero while the info row
     * is hidden or has no values.
     */
    protected int myInfoRowHeight = 0;
    protected boolean myInfoRowVisible = false;
    /**
     * Installed as the header default only when the original default was a UIResource, which makes
     * later UIResource checks treat it as look-and-feel owned.
     */
    protected TableCellRenderer myDefaultRenderer = new NetTableHeaderRenderer.UIResource();
    protected TableCellRenderer myInfoRowRenderer;
    protected TableCellRenderer myHeaderGroupRenderer;
    /**
     * Height of the top group band, recomputed by getHeaderHeight; zero means no group band is
     * painted and the mouse handlers see no group area.
     */
    private int myHeaderGroupHeight;
    /**
     * Shared by every instance and overwritten for each cell in paint, so its contents mean
     * something only between setBounds and the paintCell call that uses them.
     */
    private static final Rectangle theTempCellRect = new Rectangle();
    /**
     * Created lazily by initMnemonics on the first addMnemonic; while it is null, resetMnemonics
     * does nothing.
     */
    private InputMap myMnemonicInputMap;
    /**
     * Maps a mnemonic key code to the column index it was registered for; SortAction looks the
     * typed character up here.
     */
    private Map myMnemonicToColumnMap = new HashMap();
    private DefaultHeaderPopupMenu myDefaultPopupMenu;
    /**
     * Height of the bottom filter band; getHeaderHeight sets it to the scaled constant only while
     * simple filtering is enabled, and zero disables filter layout in paintCell.
     */
    private int myFilterHeight;
    /**
     * Filter combos keyed by model column index, so a combo stays with its column when columns are
     * reordered.
     */
    private Map<Integer, FilterCombo> myFilterCombos = new HashMap<Integer, FilterCombo>();
    /**
     * Row filter combining every combo's filter; uninstallInlineFilters sets it to null, and its
     * null check makes a second uninstall return at once.
     */
    private CompoundFilter myFilter = new CompoundFilter();
    /**
     * Holds whichever cursor is not currently shown; swapCursor exchanges it with the header
     * cursor, so the header alternates between the resize cursor and its previous cursor.
     */
    private Cursor mySwapCursor;
    /**
     * Column used by the keyboard-style resize step; getSelectedColumnIndex clamps it to the last
     * column when columns disappear.
     */
    private int selectedColumnIndex = 0;
    /**
     * Selection snapshot taken by tableWillBeSorted in unsorted model row indices and turned back
     * into sorted indices by tableSorted.
     */
    private int[] myRowSelection;
    private int myRowLead = -1;
    private int[] myColumnSelection;
    private int myColumnLead = -1;
    /**
     * Tracks the mouse location in a header client property, in addition to the rollover handling
     * in SorterMouseHandler.
     */
    private MouseInputAdapter myRolloverHandler = new RolloverHandler();

    /**
     * Each header gets its own instance because the delegate keeps per-header state such as band
     * heights, combos and mnemonics.
     */
    public static ComponentUI createUI(JComponent c) {
        return new NetTableHeaderUI();
    }

    public void installUI(JComponent c) {
        // Must run first: the superclass sets the header field and installs defaults, listeners
        // (through the overridden installListeners) and keyboard actions.
        super.installUI(c);

        c.putClientProperty("clearOppositeBorder", Boolean.TRUE);

        // The Point is mutated in place by setRolloverColumnIndex; its x holds the rollover column
        // and -1 means none.
        header.putClientProperty("BlueTouch.rolloveredCell", new Point(-1, -1));

        // Captured before the default renderer is replaced so uninstallUI can restore it.
        myOriginalHeaderRenderer = header.getDefaultRenderer();
        myInfoRowRenderer = createInfoRowRenderer();
        myHeaderGroupRenderer = createHeaderGroupRenderer();

        JTable table = header.getTable();

        // Replaces the UI action map the superclass installed with one holding only the sort
        // action that the mnemonic key bindings name.
        ActionMap amap = createActionMap();
        SwingUtilities.replaceUIActionMap(header, amap);

        // replace the default renderer only if it was installed by a look and feel
        if (myOriginalHeaderRenderer instanceof UIResource)
            header.setDefaultRenderer(myDefaultRenderer);

        // Only the initial info row values are read here; later changes arrive through
        // propertyChange, because installListeners registered this object on the table.
        if (table != null) {
            myCurrentInfoRow = (Object[])table.getClientProperty("infoRow");
            myInfoRowVisible = Boolean.TRUE.equals(table.getClientProperty("infoRowVisible"));

            // Mnemonics and inline filters need sort and row-filter support, so they are set up
            // only for sortable models.
            if (table.getModel() instanceof PSortableTableModel) {
                updateMnemonics((PSortableTableModel)table.getModel());
                if (ClientPropertyUtil.booleanValue(table, "OrangeTouch.simpleFilteringEnabled"))
                    installInlineFilters((PSortableTableModel)table.getModel());
            }
        }

        // The default popup menu is added only when sorting is possible and the application has
        // not set its own non-UIResource popup.
        if (getSortableModel() != null &&
            (header.getComponentPopupMenu() == null || header.getComponentPopupMenu() instanceof UIResource)) {
            myDefaultPopupMenu = new DefaultHeaderPopupMenu(header);
            header.setComponentPopupMenu(myDefaultPopupMenu);
        }

        // Location Point mutated in place by RolloverHandler; (-1, -1) means the mouse is outside
        // the header.
        header.putClientProperty("OrangeTouch.headerRolloverLocation", new Point(-1, -1));
        // The swap slot starts as the resize cursor, so the first swapCursor call shows it and
        // keeps the header's original cursor for the next swap.
        mySwapCursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
    }

    /**
     * Width is summed as a long so that many wide columns cannot overflow before createHeaderSize
     * clamps it; for example two columns of Integer.MAX_VALUE give a clamped Integer.MAX_VALUE.
     * Height comes from getHeaderHeight, which also refreshes the band-height fields that painting
     * uses.
     */
    public Dimension getPreferredSize(JComponent c) {
        long width = 0;
        for (Enumeration enumeration = header.getColumnModel().getColumns(); enumeration.hasMoreElements();) {
            TableColumn aColumn = (TableColumn)enumeration.nextElement();
            width = width + aColumn.getPreferredWidth();
        }
        return createHeaderSize(width);
    }

    public void uninstallUI(JComponent c) {
        // An application-set renderer is left in place; only the look-and-feel one is swapped
        // back.
        if (header.getDefaultRenderer() instanceof UIResource) {
            header.setDefaultRenderer(myOriginalHeaderRenderer);
        }
        // The popup is removed only if it is still the one installUI created.
        if (myDefaultPopupMenu != null && header.getComponentPopupMenu() == myDefaultPopupMenu) {
            myDefaultPopupMenu.uninstallUI();
            header.setComponentPopupMenu(null);
        }

        // Clearing the info row and mnemonics before removing filters leaves no mnemonic bindings
        // behind once the input map is cleared below.
        myCurrentInfoRow = null;
        resetMnemonics();

        JTable table = header.getTable();
        if (table != null && table.getModel() instanceof PSortableTableModel) {
            uninstallInlineFilters((PSortableTableModel)table.getModel());
        }

        // Drops the sort action map and the focused-window input map that carried the Alt mnemonic
        // bindings.
        SwingUtilities.replaceUIActionMap(c, null);
        SwingUtilities.replaceUIInputMap(c, JComponent.WHEN_IN_FOCUSED_WINDOW, null);

        // Called last because the cleanup above still reads the header field that the superclass
        // releases.
        super.uninstallUI(c);
    }

    public void paint(Graphics g, JComponent c) {
        // Only columns crossing the clip are painted; in right-to-left orientation the clip's left
        // and right edges are swapped because column 0 sits at the right.
        NetLookAndFeel.toggleTextAntialiasing(g);

        // With no columns there is nothing to paint, and returning here also keeps cm.getColumn
        // from being called with an empty model.
        if (header.getColumnModel().getColumnCount() <= 0) {
            return;
        }

        boolean ltr = header.getComponentOrientation().isLeftToRight();

        Rectangle clip = g.getClipBounds();
        Point left = clip.getLocation();
        Point right = new Point((clip.x + clip.width) - 1, clip.y);
        TableColumnModel cm = header.getColumnModel();
        int cMin = header.columnAtPoint(ltr ? left : right);
        int cMax = header.columnAtPoint(ltr ? right : left);
        // This should never happen.
        if (cMin == -1)
            cMin = 0;
        // If the table does not have enough columns to fill the view we'll get -1.
        // Replace this with the index of the last column.
        if (cMax == -1)
            cMax = cm.getColumnCount() - 1;

        TableColumn draggedColumn = header.getDraggedColumn();
        int columnWidth;
        int columnMargin = cm.getColumnMargin();
        // The header rect of the first painted column gives the starting x; the left-to-right loop
        // then advances by each full column width.
        Rectangle cellRect = header.getHeaderRect(cMin);
        if (ltr) {
            // True whenever the header's parent is a JViewport; that case and a header outside a
            // viewport get different one-pixel border corrections below.
            boolean hasEnoughColumns = header.getParent() instanceof JViewport;
            for (int column = cMin; column <= cMax; column++) {
                TableColumn aColumn = cm.getColumn(column);
                columnWidth = aColumn.getWidth();
                cellRect.width = columnWidth - columnMargin;
                // Cells are painted two pixels wider than the column minus margin so neighbouring
                // borders overlap; for a 100 px column with margin 1, cellRect.width is 99 and the
                // painted width 101.
                theTempCellRect.setBounds(cellRect);
                theTempCellRect.width += 2; // ensures correct painting of the cell borders
                // In a viewport, a last column ending before the visible width gets one more pixel
                // (101 becomes 102); outside a viewport it first loses one pixel, then regains it
                // below.
                if (column == cm.getColumnCount() - 1) { // last column
                    if (theTempCellRect.x + theTempCellRect.width < header.getVisibleRect().width
                        && hasEnoughColumns) {
                        theTempCellRect.width += 1;
                    }
                    else if (!hasEnoughColumns) { // handle L&F painting uncertainties
                        theTempCellRect.width -= 1;
                    }
                }
                // Outside a viewport the first column is narrowed by one pixel and every later
                // column shifted left by one, so adjacent cell borders coincide instead of
                // doubling.
                if (!hasEnoughColumns) {
                    if (column == 0) {
                        // ensures correct painting of the cell borders
                        // (double border for left edge, missing for right)
                        theTempCellRect.width -= 1;
                    }
                    else {
                        theTempCellRect.x -= 1;
                    }
                    if (column == cm.getColumnCount() - 1) {
                        // (double border for left edge, missing for right)
                        theTempCellRect.width += 1;
                    }
                }
                // The dragged column is skipped here and painted after the loop at its dragged
                // offset, so it appears only once.
                if (aColumn != draggedColumn) {
                    paintCell(g, theTempCellRect, column);
                }
                cellRect.x += columnWidth;
            }
        }
        else {
            // Right to left, the first painted column is the rightmost one; its x is shifted by
            // the margin, and each later column moves left by its own width.
            TableColumn aColumn = cm.getColumn(cMin);
            if (aColumn != draggedColumn) {
                columnWidth = aColumn.getWidth();
                cellRect.width = columnWidth - columnMargin;
                cellRect.x += columnMargin;
                theTempCellRect.setBounds(cellRect);
                theTempCellRect.width += 2; // ensures correct painting of the cell borders
                paintCell(g, theTempCellRect, cMin);
            }

            for (int column = cMin + 1; column <= cMax; column++) {
                aColumn = cm.getColumn(column);
                columnWidth = aColumn.getWidth();
                cellRect.width = columnWidth - columnMargin;
                cellRect.x -= columnWidth;
                if (aColumn != draggedColumn) {
                    theTempCellRect.setBounds(cellRect);
                    theTempCellRect.width += 2; // ensures correct painting of the cell borders
                    paintCell(g, theTempCellRect, column);
                }
            }
        }

        // The dragged column's home slot is cleared with the parent's background below the group
        // band, so the group band stays drawn, then the cell is repainted at home x plus the drag
        // distance over a header-coloured fill.
        if (draggedColumn != null) {
            int draggedColumnIndex = viewIndexForColumn(draggedColumn);
            Rectangle draggedCellRect = header.getHeaderRect(draggedColumnIndex);

            g.setColor(header.getParent().getBackground());
            g.fillRect(draggedCellRect.x, draggedCellRect.y + myHeaderGroupHeight,
                       draggedCellRect.width - 1, draggedCellRect.height - myHeaderGroupHeight);

            draggedCellRect.x += header.getDraggedDistance();

            // Fill the background.
            g.setColor(header.getBackground());
            g.fillRect(draggedCellRect.x, draggedCellRect.y + myHeaderGroupHeight,
                       draggedCellRect.width, draggedCellRect.height - myHeaderGroupHeight);

            paintCell(g, draggedCellRect, draggedColumnIndex);

            // filter combo
            FilterCombo filterCombo = myFilterCombos.get(header.getTable().convertColumnIndexToModel(draggedColumnIndex));
            if (filterCombo != null) {
                Rectangle filterComboRect = header.getHeaderRect(draggedColumnIndex);
                filterComboRect.y = filterComboRect.height - myFilterHeight;
                filterComboRect.height = myFilterHeight;
                filterComboRect.width += 1;
                filterComboRect.x = draggedCellRect.x;
                filterCombo.setBounds(filterComboRect);
                filterCombo.doLayout();
            }
        }

        // Remove all components in the rendererPane.
        rendererPane.removeAll();
    }

    /**
     * Registered on the header for "table" and on the table for all properties, so one method
     * handles both sources; branches are tested in order and several return early.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        String name = evt.getPropertyName();
        TableModel newModel = null;
        if ("enabled".equals(name) && header != null) {
            header.repaint();
        }

        else if ("OrangeTouch.simpleFilteringEnabled".equals(name)) {
            if (header.getTable() != null && header.getTable().getModel() instanceof PSortableTableModel) {
                PSortableTableModel model = (PSortableTableModel)header.getTable().getModel();
                if (Boolean.TRUE.equals(evt.getNewValue())) {
                    installInlineFilters(model);
                }
                else {
                    uninstallInlineFilters(model);
                }
            }
            else
                return;
        }

        else if ("OrangeTouch.inlineFilterConfiguration".equals(name)) {
            if (header.getTable() != null && header.getTable().getModel() instanceof PSortableTableModel)
                updateFilterConfiguration();
            else
                return;
        }

        else if ("table".equals(name) || "model".equals(name)
                 || "infoRow".equals(name) || "infoRowVisible".equals(name)) {
            // Storing the new info row array is enough here; its height is picked up at the next
            // size computation.
            if ("infoRow".equals(name)) {
                myCurrentInfoRow = (Object[])evt.getNewValue();
                return;
            }
            else if ("infoRowVisible".equals(name)) {
                // Visibility changes the header height, so layout is requested again.
                myInfoRowVisible = Boolean.TRUE.equals(evt.getNewValue());
                header.revalidate();
                return;
            }
            else if ("table".equals(name)) {
                // The sort and property listeners move from the old table to the new one so only
                // the current table's model notifies this delegate.
                JTable newTable = (JTable)evt.getNewValue();
                JTable oldTable = (JTable)evt.getOldValue();
                if (newTable != null) {
                    newTable.addPropertyChangeListener(this);
                    newModel = newTable.getModel();
                    installSortListener(newTable);
                }
                if (oldTable != null) {
                    oldTable.removePropertyChangeListener(this);
                    uninstallSortListener(oldTable);
                }
            }
            else if ("model".equals(name)) {
                // A new model on the same table moves the sort listener; newModel feeds the
                // mnemonic update below.
                newModel = (TableModel)evt.getNewValue();
                TableModel oldModel = (TableModel)evt.getOldValue();
                if (header != null && header.getTable() != null) {
                    if (oldModel != null) {
                        uninstallSortListener(header.getTable());
                    }
                    if (newModel != null) {
                        installSortListener(header.getTable());
                    }
                }
            }
            // only when the default renderer is the one installed by the look and feel
            if (header != null && header.getDefaultRenderer() instanceof UIResource) {
                // update mnemonics for sorter
                if (newModel instanceof PSortableTableModel)
                    updateMnemonics((PSortableTableModel)newModel);
                else
                    resetMnemonics();

                header.repaint();
            }
        }
    }

    /**
     * Applies the table's filter configuration to every existing combo; with no configuration the
     * combos keep their previous settings.
     */
    private void updateFilterConfiguration() {
        if (header == null || header.getTable() == null)
            return;

        FilterConfiguration config =
            (FilterConfiguration)header.getTable().getClientProperty("OrangeTouch.inlineFilterConfiguration");

        if (config != null) {
            for (FilterCombo filterCombo : myFilterCombos.values()) {
                updateFilterComboBox(filterCombo, config);
            }
        }
    }

    /**
     * Visibility, button visibility and renderer are all looked up by the combo's model column; a
     * null renderer leaves the current one in place.
     */
    private void updateFilterComboBox(FilterCombo filterCombo, FilterConfiguration config) {
        int modelColumn = filterCombo.getColumnIndex();
        filterCombo.setVisible(config.isFilteringEnabled(modelColumn));
        filterCombo.setComboBoxButtonVisible(config.isFilterComboBoxVisible(modelColumn));
        ListCellRenderer renderer = config.getFilterComboBoxRenderer(modelColumn);
        if (renderer != null)
            filterCombo.setRenderer(renderer);
    }

    /**
     * The superclass installs this handler in place of its own, which routes clicks, moves and
     * presses through the sorting, resizing and rollover logic below.
     */
    protected MouseInputListener createMouseInputListener() {
        return new SorterMouseHandler();
    }

    // doc inherited
    protected void installListeners() {
        super.installListeners();

        // The rollover handler is added beside the superclass mouse handler, so both see every
        // mouse event.
        header.addMouseMotionListener(myRolloverHandler);
        header.addMouseListener(myRolloverHandler);
        // Listening for "table" lets the delegate follow a table swap; the table listener covers
        // model, info row and filter properties.
        header.addPropertyChangeListener("table", this);
        JTable table = header.getTable();
        if (table != null) {
            table.addPropertyChangeListener(this);
            installSortListener(table);
        }
    }

    // doc inherited
    protected void uninstallListeners() {
        super.uninstallListeners();

        header.removeMouseMotionListener(myRolloverHandler);
        header.removeMouseListener(myRolloverHandler);
        header.removePropertyChangeListener("table", this);
        JTable table = header.getTable();
        if (table != null) {
            table.removePropertyChangeListener(this);
            uninstallSortListener(table);
        }
    }

    /**
     * Only models that are PTableModelSorter instances send sort events; for other models nothing
     * is registered.
     */
    private void installSortListener(JTable table) {
        if (table.getModel() instanceof PTableModelSorter)
            ((PTableModelSorter)table.getModel()).addTableSortListener(this);
    }

    private void uninstallSortListener(JTable table) {
        if (table.getModel() instanceof PTableModelSorter)
            ((PTableModelSorter)table.getModel()).removeTableSortListener(this);
    }

    protected ActionMap createActionMap() {
        // The single "sort" action is what every Alt mnemonic binding from addMnemonic names.
        ActionMap map = new ActionMapUIResource();
        map.put("sort", new SortAction());
        return map;
    }

    protected TableCellRenderer createInfoRowRenderer() {
        return new NetInfoRowRenderer();
    }

    protected TableCellRenderer createFilterRenderer() {
        return new PComboBoxRenderer(true);
    }

    protected TableCellRenderer createHeaderGroupRenderer() {
        PTableHeaderRenderer renderer = new PTableHeaderRenderer();
        renderer.setGroupHeaderRenderer();
        return renderer;
    }

    /**
     * Requires myCurrentInfoRow to be non-null; a model column beyond the array's length renders a
     * null value. Row -1 tells the renderer this is not a data row.
     */
    protected Component getInfoRowRenderer(int column) {
        Object value = null;
        int modelIndex = header.getTable().convertColumnIndexToModel(column);
        if (modelIndex < myCurrentInfoRow.length) {
            value = myCurrentInfoRow[modelIndex];
        }
        return myInfoRowRenderer.getTableCellRendererComponent(header.getTable(), value, false, false, -1, column);
    }

    /**
     * Group map keys are the view columns where a group starts; any other column yields null, so a
     * group is rendered once at its first column.
     */
    protected Component getHeaderGroupRenderer(int column) {
        Map headerGroups = getHeaderGroups();
        if (headerGroups != null && headerGroups.containsKey(column))
            return myHeaderGroupRenderer.getTableCellRendererComponent(header.getTable(), headerGroups.get(column),
                                                                       false, false, -1, column);
        else
            return null;
    }

    /**
     * Returns null when there is no header, no table or a model without sorting; callers use the
     * null to skip sort features.
     */
    private PSortableTableModel getSortableModel() {
        if (header != null && header.getTable() != null && header.getTable().getModel() instanceof PSortableTableModel)
            return (PSortableTableModel)header.getTable().getModel();
        else return null;
    }

    private static boolean canResizeColumn(TableColumn aColumn, JTableHeader header) {
        return (aColumn != null && header.getResizingAllowed() && aColumn.getResizable());
    }

    /**
     * Returns null when no configuration is set, so the combo keeps its default renderer.
     */
    private ListCellRenderer getInlineFilterRenderer(int column) {
        FilterConfiguration config =
            (FilterConfiguration)header.getTable().getClientProperty("OrangeTouch.inlineFilterConfiguration");
        return config == null ? null : config.getFilterComboBoxRenderer(column);
    }

    /**
     * Always applies the new width, but adjusts the table size and view position only when both
     * the scroll pane and the header are right to left. For example, old 100 and new 101 with
     * table width 500, viewport 400 and view x 50 in AUTO_RESIZE_OFF gives newHeaderWidth 501 and
     * view x min(101, 51) = 51. Returns the width difference only when the view was moved,
     * otherwise 0.
     */
    private int changeColumnWidth(TableColumn resizingColumn, JTableHeader th,
                                  int oldWidth, int newWidth) {
        resizingColumn.setWidth(newWidth);

        Container cont = th.getParent();
        // The header must sit in a viewport inside a JScrollPane; cont becomes the grandparent
        // when it exists.
        if (cont == null || (cont = cont.getParent()) == null || !(cont instanceof JScrollPane))
            return 0;

        JTable table = th.getTable();
        if (table == null)
            return 0;

        if (!cont.getComponentOrientation().isLeftToRight() && !th.getComponentOrientation().isLeftToRight()) {
            JViewport viewport = ((JScrollPane)cont).getViewport();
            int viewportWidth = viewport.getWidth();
            int diff = newWidth - oldWidth;
            int newHeaderWidth = table.getWidth() + diff;

            /* Resize a table */
            Dimension tableSize = table.getSize();
            tableSize.width += diff;
            table.setSize(tableSize);

            /* If this table is in AUTO_RESIZE_OFF mode and has a horizontal
             * scrollbar, we want to set its JViewport.viewPosition.
             */
            if ((newHeaderWidth >= viewportWidth) &&
                (table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF)) {
                Point viewPosition = viewport.getViewPosition();
                viewPosition.x = Math.max(0, Math.min(newHeaderWidth - viewportWidth, viewPosition.x + diff));
                viewport.setViewPosition(viewPosition);
                return diff;
            }
        }
        return 0;
    }

    /**
     * Clamps the stored index to the last column when columns were removed; with zero columns the
     * stored value is returned unchanged.
     */
    private int getSelectedColumnIndex() {
        int n = header.getColumnModel().getColumnCount();
        if (selectedColumnIndex >= n && n > 0) {
            selectedColumnIndex = n - 1;
        }
        return selectedColumnIndex;
    }

    /**
     * Resizes the selected column by one pixel; left to right, next shrinks it (80 becomes 79),
     * while right to left, next grows it (80 becomes 81).
     */
    private void resize(boolean next, JTableHeader header, NetTableHeaderUI ui) {
        int sci = ui.getSelectedColumnIndex();
        TableColumn rco = header.getColumnModel().getColumn(sci);
        header.setResizingColumn(rco);

        int originalWidth = rco.getWidth();
        int newWidth = originalWidth;
        if (header.getComponentOrientation().isLeftToRight()) {
            newWidth += next ? -1 : 1;
        }
        else {
            newWidth += next ? 1 : -1;
        }
        ui.changeColumnWidth(rco, header, originalWidth, newWidth);
    }

    /**
     * Builds one combo per view column, keyed by model index, and adds it to the header so it
     * receives mouse input; each combo's filter joins a fresh compound filter that the model then
     * applies to rows. Combo bounds are set later by layoutFilter during painting.
     */
    private void installInlineFilters(PSortableTableModel model) {
        myFilter = new CompoundFilter();

        for (int col = 0; col < header.getTable().getColumnCount(); col++) {
            int modelColumn = header.getTable().convertColumnIndexToModel(col);
            FilterCombo filterCombo = createFilter(modelColumn);
            header.add(filterCombo);
            myFilterCombos.put(modelColumn, filterCombo);
            ListCellRenderer renderer = getInlineFilterRenderer(modelColumn);
            if (renderer != null)
                filterCombo.setRenderer(renderer);

            myFilter.addFilter(filterCombo.getFilter());
        }

        model.setRowFilter(myFilter);
    }

    /**
     * Removes combos from the header and clears both the map and the compound filter before the
     * model's row filter is set to null, so no combo filter stays reachable.
     */
    private void uninstallInlineFilters(PSortableTableModel model) {
        if (myFilter == null)
            return;

        for (FilterCombo filterCombo : myFilterCombos.values()) {
            header.remove(filterCombo);
        }
        myFilterCombos.clear();
        myFilter.removeAllFilters();
        myFilter = null;
        model.setRowFilter(null);
    }

    /**
     * Splits the cell vertically: the title sits below the group band and loses the info, group
     * and filter heights. For a cell 80 high with group 18, info 16 and filter 19, the title is
     * drawn at y+18 with height 27, and the info row starts at y+45.
     */
    private void paintCell(Graphics g, Rectangle cellRect, int columnIndex) {
        Component component = getHeaderRenderer(columnIndex);
        // layoutFilter also sets the renderer's filtered flag, so it must run before the renderer
        // component is painted.
        if (myFilterHeight > 0)
            layoutFilter(g, columnIndex, component);

        rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y +
                                                                      myHeaderGroupHeight, cellRect.width,
                                    cellRect.height - myInfoRowHeight - myHeaderGroupHeight - myFilterHeight,
                                    true);
        if (myCurrentInfoRow != null && myInfoRowVisible) {
            Component infoRow = getInfoRowRenderer(columnIndex);
            rendererPane.paintComponent(g, infoRow, header, cellRect.x, cellRect.y + cellRect.height - myInfoRowHeight -
                                                                        myFilterHeight, cellRect.width, cellRect.height,
                                        true);
        }

        // A group is drawn only at its first column, spanning the group's full width; for the
        // dragged column the drag distance is subtracted so the group band stays at its home
        // position.
        if (myHeaderGroupHeight > 0) {
            Component headerGroup = getHeaderGroupRenderer(columnIndex);
            if (headerGroup != null) {
                int width = getHeaderGroupWidth(columnIndex);
                if (width > 0) {
                    int draggedDistance = 0;
                    if (header.getDraggedColumn() != null &&
                        header.getTable().convertColumnIndexToView(header.getDraggedColumn().getModelIndex()) ==
                        columnIndex) {
                        draggedDistance = header.getDraggedDistance();
                    }
                    rendererPane.paintComponent(g, headerGroup, header,
                                                cellRect.x - draggedDistance, cellRect.y, width + 1, myHeaderGroupHeight + 1,
                                                true);
                }
            }
        }
    }

    /**
     * Runs during painting: it positions the column's combo in the bottom filter band and writes
     * to the header renderer whether that combo currently filters. A missing combo falls back to a
     * freshly created one that is neither added to the header nor stored in the map.
     */
    private void layoutFilter(Graphics g, int col, Component component) {
        FilterConfiguration config =
            (FilterConfiguration)header.getTable().getClientProperty("OrangeTouch.inlineFilterConfiguration");
        int modelColumn = header.getTable().convertColumnIndexToModel(col);
        if (component instanceof JComponent)
            ((JComponent)component).putClientProperty("OrangeTouch.isFiltered", false);
        FilterCombo filterCombo = myFilterCombos.get(modelColumn);
        if (filterCombo == null)
            filterCombo = createFilter(col);
        if (config != null) {
            filterCombo.setHorizontalAlignment();
            // With a configuration present, every combo's settings are reapplied for each painted
            // cell.
            updateFilterConfiguration();
        }
        Rectangle filterComboRect = header.getHeaderRect(col);
        filterComboRect.y = filterComboRect.height - myFilterHeight;
        filterComboRect.height = myFilterHeight;
        // One extra pixel overlaps the neighbour's border, and the last column gets one more to
        // cover the right edge.
        filterComboRect.width += 1;
        if (col == header.getColumnModel().getColumnCount() - 1)
            filterComboRect.width += 1;

        filterCombo.setBounds(filterComboRect);
        filterCombo.doLayout();
        if (component instanceof JComponent)
            ((JComponent)component).putClientProperty("OrangeTouch.isFiltered", filterCombo.hasFiltering());

        // draw border if header is not filtered
        if (config != null && !config.isFilteringEnabled(modelColumn)) {
            Color originalGraphicsColor = g.getColor();
            g.setColor(UIManager.getColor("Scrollbar.NormalBorder"));
            if (col == 0) {
                g.drawLine(filterComboRect.x, filterComboRect.y, filterComboRect.x,
                           filterComboRect.y + filterComboRect.height);
            }
            else if (col == header.getColumnModel().getColumnCount() - 1) {
                g.drawLine(filterComboRect.x + filterComboRect.width - 1, filterComboRect.y,
                           filterComboRect.x + filterComboRect.width - 1, filterComboRect.y + filterComboRect.height);
            }
            g.setColor(originalGraphicsColor);
        }
    }

    /**
     * Overridable factory; the column argument is passed to the combo unchanged.
     */
    protected FilterCombo createFilter(int col) {
        return new FilterCombo(header.getTable(), col);
    }

    /**
     * Returns -1 for a column that starts no group; otherwise it sums cell widths from that column
     * up to the next group start or the last column, starting from -1 and adding 2. A group at
     * column 2 with widths 50 and 60 and the next group at 4 gives -1+50+60+2 = 111.
     */
    private int getHeaderGroupWidth(int column) {
        int width = -1;
        Map headerGroups = getHeaderGroups();
        if (headerGroups == null || headerGroups.get(column) == null) {
            return width; // -1
        }

        for (int i = column; i < header.getColumnModel().getColumnCount(); i++) {
            width += header.getTable().getCellRect(0, i, true).width;
            if (headerGroups.get(i + 1) != null) {
                return width + 2;
            }
        }

        return width + 2;
    }

    /**
     * Compares by identity and returns -1 when the column is no longer in the model.
     */
    private int viewIndexForColumn(TableColumn aColumn) {
        TableColumnModel cm = header.getColumnModel();
        for (int column = 0; column < cm.getColumnCount(); column++) {
            if (cm.getColumn(column) == aColumn) {
                return column;
            }
        }
        return -1;
    }

    /**
     * A column's own header renderer wins over the header default; row -1 marks a header cell.
     */
    private Component getHeaderRenderer(int columnIndex) {
        TableColumn aColumn = header.getColumnModel().getColumn(columnIndex);
        TableCellRenderer renderer = aColumn.getHeaderRenderer();
        if (renderer == null) {
            renderer = header.getDefaultRenderer();
        }
        return renderer.getTableCellRendererComponent(header.getTable(), aColumn.getHeaderValue(), false, false,
                                                      -1, columnIndex);
    }

    /**
     * Columns are visited from last to first, so when two columns report the same mnemonic the
     * lower index is written last and wins; an order of 0 or less registers nothing.
     */
    private void updateMnemonics(PSortableTableModel model) {
        // reset mnemonics
        resetMnemonics();

        // initialize mnemonics
        for (int i = header.getColumnModel().getColumnCount() - 1; i >= 0; i--) {
            int order = model.getSortMnemonicAt(i);
            if (order > 0) {
                addMnemonic(i, order);
            }
        }
    }

    /**
     * The mnemonic is used both as the Alt key code and as the lookup key for SortAction.
     */
    private void addMnemonic(int column, int mnemonic) {
        if (myMnemonicInputMap == null) {
            initMnemonics();
        }
        myMnemonicInputMap.put(KeyStroke.getKeyStroke(mnemonic, InputEvent.ALT_MASK), "sort");
        myMnemonicToColumnMap.put(mnemonic, column);
    }

    private void initMnemonics() {
        // init alt mnemonic keys
        myMnemonicInputMap = new ComponentInputMapUIResource(header);
        myMnemonicInputMap.setParent(SwingUtilities.getUIInputMap(header, JComponent.WHEN_IN_FOCUSED_WINDOW));
        SwingUtilities.replaceUIInputMap(header, JComponent.WHEN_IN_FOCUSED_WINDOW, myMnemonicInputMap);
    }

    /**
     * The input map stays installed but empty, so a later addMnemonic reuses it instead of
     * chaining another one.
     */
    private void resetMnemonics() {
        if (myMnemonicInputMap != null) {
            myMnemonicToColumnMap.clear();
            myMnemonicInputMap.clear();
        }
    }

    /**
     * Create optimal size for table header.
     *
     * @param width Optimal width calculated from column widths.
     */
    private Dimension createHeaderSize(long width) {
        // The width is limited so that it still fits into an int.
        if (width > Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        }
        return new Dimension((int)width, getHeaderHeight());
    }

    /**
     * Resets and recomputes all three band heights as a side effect, so painting depends on a
     * preceding size query. Without a header or table it returns 0 and leaves the fields as they
     * were. The result is the tallest title plus the band heights, for example 22+16+18+19 = 75.
     */
    private int getHeaderHeight() {
        int visibleMaxHeight = 0;
        if (header != null && header.getTable() != null) {
            boolean checkIfVisible = false;
            TableColumnModel columnModel = header.getColumnModel();
            myInfoRowHeight = 0;
            myHeaderGroupHeight = 0;
            myFilterHeight = 0;
            if (getHeaderGroups() != null) {
                for (int column = 0; column < columnModel.getColumnCount(); column++) {
                    Component headerGroup = getHeaderGroupRenderer(column);
                    if (headerGroup != null) {
                        myHeaderGroupHeight = Math.max(myHeaderGroupHeight, headerGroup.getPreferredSize().height);
                    }
                }
            }
            if (ClientPropertyUtil.booleanValue(header.getTable(), "OrangeTouch.simpleFilteringEnabled")) {
                // Every iteration stores the same constant, so any non-empty column model gives
                // the scaled fixed height and an empty one leaves 0.
                for (int column = 0; column < columnModel.getColumnCount(); column++) {
                    myFilterHeight = ScaleUtils.scale(19); // fixed filter row height
                }
            }

            for (int column = 0; column < columnModel.getColumnCount(); column++) {
                if (myCurrentInfoRow != null && myInfoRowVisible) {
                    Component infoRow = getInfoRowRenderer(column);
                    int height = infoRow.getPreferredSize().height;
                    myInfoRowHeight = Math.max(myInfoRowHeight, height);
                }
                TableColumn aColumn = columnModel.getColumn(column);
                boolean honourRendererPrefHeight =
                    header.getTable() != null && Boolean.TRUE.equals(header.getTable().getClientProperty(
                        "OrangeTouch.calculateHeaderHeightFromRendererHeights"));
                // Columns with their own renderer, or any column when the table asks for
                // renderer-based heights, are always measured; other columns are measured only
                // until one renderer reports more height than its vertical insets.
                if (aColumn.getHeaderRenderer() != null || honourRendererPrefHeight || !checkIfVisible) {
                    Component comp = getHeaderRenderer(column);
                    int rendererHeight = 0;
                    if (comp instanceof JComponent) {
                        Insets insets = ((JComponent)comp).getInsets();
                        if (insets != null) {
                            rendererHeight = insets.top + insets.bottom;
                        }
                    }
                    int height = comp.getPreferredSize().height;
                    visibleMaxHeight = Math.max(visibleMaxHeight, height);
                    if (height > rendererHeight) {
                        checkIfVisible = true;
                    }
                }
            }

            return visibleMaxHeight + myInfoRowHeight + myHeaderGroupHeight + myFilterHeight;
        }

        return visibleMaxHeight;
    }

    /**
     * Does nothing for a missing or disabled table, a negative column or an unsortable column.
     * Selected rows and the lead are converted to unsorted model indices before sorting and back
     * to sorted indices after, so the same records stay selected.
     */
    private void sortColumn(JTableHeader th, PSortableTableModel model, int modelColumn,
                            boolean useLastSortingOrder) {
        JTable table = th.getTable();
        if (table == null || !table.isEnabled()) {
            return;
        }
        if (modelColumn < 0 || !model.isColumnSortable(modelColumn)) {
            return;
        }
        // Editing is stopped, or cancelled if stopping fails, so an edited value cannot be written
        // to a row that moved during the sort.
        if (table.isEditing() && table.getCellEditor() != null) {
            if (!table.getCellEditor().stopCellEditing()) {
                table.getCellEditor().cancelCellEditing();
            }
        }

        // The model itself reorders rows, so view rows are translated through getOriginalIndex
        // rather than through the table's own row sorter.
        int[] selectedRows = table.getSelectedRows();

        for (int i = 0; i < selectedRows.length; i++) {
            selectedRows[i] = model.getOriginalIndex(selectedRows[i]);
        }

        int rowLead = table.getSelectionModel().getLeadSelectionIndex();
        if (rowLead > -1) {
            rowLead = model.getOriginalIndex(rowLead);
        }

        int[] selectedColumns = table.getSelectedColumns();
        int columnLead = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();

        th.repaint();
        // subsort keeps the existing sort order
        if (useLastSortingOrder) {
            model.subsort(true, modelColumn);
        }
        else {
            model.sort(true, modelColumn);
        }

        header.getTable().clearSelection();

        for (int i = 0; i < selectedRows.length; i++) {
            selectedRows[i] = model.getSortedIndex(selectedRows[i]);
        }
        if (rowLead > -1) {
            rowLead = model.getSortedIndex(rowLead);
        }

        // A contiguous selection is restored as one interval whose second argument is the lead:
        // rows 3,4,5 with lead 3 that sort to 7,8,9 give addRowSelectionInterval(9, 7), keeping
        // the lead on 7. Bounds checks drop rows that fell outside the row count.
        if (checkContinuity(selectedRows) && checkContinuity(selectedColumns)) {
            if (selectedRows.length > 0 && selectedRows[0] > -1 && selectedRows[selectedRows.length - 1] > -1 &&
                selectedColumns.length > 0 && selectedColumns[0] > -1 &&
                selectedColumns[selectedColumns.length - 1] > -1 &&
                selectedRows[selectedRows.length - 1] < table.getRowCount() &&
                selectedRows[0] < table.getRowCount()) {
                // the interval is added so that the lead stays where it was
                if (selectedRows[0] == rowLead) {
                    table.addRowSelectionInterval(selectedRows[selectedRows.length - 1], selectedRows[0]);
                }
                else {
                    table.addRowSelectionInterval(selectedRows[0], selectedRows[selectedRows.length - 1]);
                }

                if (selectedColumns[0] == columnLead) {
                    table.addColumnSelectionInterval(selectedColumns[selectedColumns.length - 1], selectedColumns[0]);
                }
                else {
                    table.addColumnSelectionInterval(selectedColumns[0], selectedColumns[selectedColumns.length - 1]);
                }
            }
        }
        else {
            // A scattered result cannot be shown in single-interval mode, so the selection is left
            // cleared.
            if (table.getSelectionModel().getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION) {
                return;
            }

            // rows were not sorted to a one continous line
            for (int i = 0; i < selectedRows.length; i++) {
                if (selectedRows[i] > -1 && selectedRows[i] != rowLead && selectedRows[i] < table.getRowCount()) {
                    table.addRowSelectionInterval(selectedRows[i], selectedRows[i]);
                }
            }

            if (rowLead > -1 && selectedRows.length > 0 && rowLead < table.getRowCount()) {
                table.addRowSelectionInterval(rowLead, rowLead);
            }

            for (int i = 0; i < selectedColumns.length; i++) {
                if (selectedColumns[i] > -1 && selectedColumns[i] != columnLead) {
                    table.addColumnSelectionInterval(selectedColumns[i], selectedColumns[i]);
                }
            }
            if (columnLead > -1 && selectedColumns.length > 0) {
                table.addColumnSelectionInterval(columnLead, columnLead);
            }
        }
    }

    /**
     * True when each neighbour differs by exactly one in either direction, so [4,5,6] and [6,5,4]
     * pass and [4,6] fails; empty and one-element arrays pass.
     */
    private boolean checkContinuity(int[] selectedItems) {
        for (int i = 0; i < selectedItems.length; i++) {
            if (i > 0) {
                if (Math.abs(selectedItems[i - 1] - selectedItems[i]) != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads the x of the shared rollover Point; -1 when the property is absent.
     */
    int getRolloverColumnIndex() {
        Point p = (Point)header.getClientProperty("BlueTouch.rolloveredCell");
        if (p != null) {
            return (int)p.getX();
        }

        return -1;
    }

    /**
     * Mutates the stored Point in place, so no property change event fires.
     */
    void setRolloverColumnIndex(int value) {
        Point p = (Point)header.getClientProperty("BlueTouch.rolloveredCell");
        if (p != null) {
            p.setLocation(value, 0);
        }
    }

    /**
     * Runs after a model sort; returns early when no snapshot was taken or capturing it failed. It
     * restores the selection the same way sortColumn does, without row-count checks, then scrolls
     * the lead cell into view.
     */
    public void tableSorted(TableSortEvent event) {
        if (myRowSelection == null || myColumnSelection == null) {
            return;
        }

        JTable table = header.getTable();
        table.clearSelection();
        PSortableTableModel model = (PSortableTableModel)header.getTable().getModel();

        for (int i = 0; i < myRowSelection.length; i++) {
            myRowSelection[i] = model.getSortedIndex(myRowSelection[i]);
        }
        if (myRowLead > -1) {
            myRowLead = model.getSortedIndex(myRowLead);
        }

        if (checkContinuity(myRowSelection) && checkContinuity(myColumnSelection)) {
            if (myRowSelection.length > 0 && myRowSelection[0] > -1 &&
                myRowSelection[myRowSelection.length - 1] > -1 &&
                myColumnSelection.length > 0 && myColumnSelection[0] > -1 &&
                myColumnSelection[myColumnSelection.length - 1] > -1) {
                if (myRowSelection[0] == myRowLead) {
                    table.addRowSelectionInterval(myRowSelection[myRowSelection.length - 1], myRowSelection[0]);
                }
                else {
                    table.addRowSelectionInterval(myRowSelection[0], myRowSelection[myRowSelection.length - 1]);
                }

                if (myColumnSelection[0] == myColumnLead) {
                    table.addColumnSelectionInterval(myColumnSelection[myColumnSelection.length - 1], myColumnSelection[0]);
                }
                else {
                    table.addColumnSelectionInterval(myColumnSelection[0], myColumnSelection[myColumnSelection.length - 1]);
                }
            }
        }
        else {
            // rows were not sorted to a one continous line
            if (table.getSelectionModel().getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION) {
                return;
            }

            for (int i = 0; i < myRowSelection.length; i++) {
                if (myRowSelection[i] > -1 && myRowSelection[i] != myRowLead) {
                    table.addRowSelectionInterval(myRowSelection[i], myRowSelection[i]);
                }
            }

            if (myRowLead > -1 && myRowSelection.length > 0) {
                table.addRowSelectionInterval(myRowLead, myRowLead);
            }

            for (int i = 0; i < myColumnSelection.length; i++) {
                if (myColumnSelection[i] > -1 && myColumnSelection[i] != myColumnLead) {
                    table.addColumnSelectionInterval(myColumnSelection[i], myColumnSelection[i]);
                }
            }
            if (myColumnLead > -1 && myColumnSelection.length > 0) {
                table.addColumnSelectionInterval(myColumnLead, myColumnLead);
            }
        }

        table.scrollRectToVisible(table.getCellRect(myRowLead, myColumnLead, true));
        table.repaint();
    }

    /**
     * Captures selection and lead before a sort, converting rows to unsorted model indices; any
     * exception, such as a missing table or a non-sortable model, nulls the row snapshot so
     * tableSorted does nothing.
     */
    public void tableWillBeSorted(TableSortEvent event) {
        try {
            JTable table = header.getTable();
            PSortableTableModel model = (PSortableTableModel)header.getTable().getModel();

            myRowSelection = table.getSelectedRows();

            for (int i = 0; i < myRowSelection.length; i++) {
                myRowSelection[i] = model.getOriginalIndex(myRowSelection[i]);
            }

            myRowLead = table.getSelectionModel().getLeadSelectionIndex();
            if (myRowLead > -1)
                myRowLead = model.getOriginalIndex(myRowLead);

            myColumnSelection = table.getSelectedColumns();
            myColumnLead = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();
        }
        catch (Exception e) {
            myRowSelection = null;
            myRowLead = -1;
        }
    }

    /**
     * Requires a table on the header; keys are the view columns where groups start and values are
     * what the group renderer draws.
     */
    private Map<Integer, Object> getHeaderGroups() {
        return (Map<Integer, Object>)header.getTable().getClientProperty("OrangeTouch.headerGroups");
    }

    /**
     * An action for handling alt+numbers and virtual mnemonics combinations.
     */
    private class SortAction extends AbstractAction {
        /**
         * Reached through the Alt bindings; the first character of the action command is
         * upper-cased for ASCII letters because letter key codes equal upper-case characters, so
         * 'c' (99) becomes 'C' (67). An unknown character leaves the column at -1, which
         * sortColumn rejects.
         */
        public void actionPerformed(ActionEvent e) {
            if (!(e.getSource() instanceof JTableHeader)) {
                return;
            }
            final JTableHeader th = (JTableHeader)e.getSource();
            if (!th.isEnabled()) {
                return;
            }
            TableModel model = th.getTable().getModel();
            if (!(model instanceof PSortableTableModel)) {
                return;
            }
            PSortableTableModel sorter = (PSortableTableModel)model;
            String actionCommand = e.getActionCommand();
            int modelColumn = -1;
            if (actionCommand != null && actionCommand.length() > 0) {
                // convert the character to upper case
                int character = actionCommand.charAt(0);
                if (character >= 'a' && character <= 'z') // lower case ASCII characters are in range a..z
                {
                    character -= ('a' - 'A'); // convert to upper case by substracting a distance between
                    // corresponding chars in ASCII
                }
                Integer column = (Integer)myMnemonicToColumnMap.get(character);
                if (column != null) {
                    modelColumn = column.intValue();
                }
            }
            sortColumn(th, sorter, modelColumn, false);
        }
    }

    public class RolloverHandler extends MouseInputAdapter {
        /**
         * Updates the shared location Point and repaints the old and new columns, so only the
         * cells whose rollover state changes are redrawn.
         */
        public void mouseEntered(MouseEvent event) {
            mouseMoved(event);
        }

        public void mouseExited(MouseEvent event) {
            Point mr = (Point)header.getClientProperty("OrangeTouch.headerRolloverLocation");
            // A copy is kept because the shared Point is reset before the column it pointed at is
            // looked up for repainting.
            Point mrClone = (Point)mr.clone();
            mr.move(-1, -1);
            int columnIndex = header.columnAtPoint(mrClone);
            header.repaint(header.getHeaderRect(columnIndex));
        }

        public void mouseMoved(MouseEvent event) {
            Point mr = (Point)header.getClientProperty("OrangeTouch.headerRolloverLocation");
            int previousColumnIndex = header.columnAtPoint(mr);

            Point p = event.getPoint();
            int columnIndex = header.columnAtPoint(p);

            mr.move((int)p.getX(), (int)p.getY());
            header.repaint(header.getHeaderRect(previousColumnIndex));
            header.repaint(header.getHeaderRect(columnIndex));
        }
    }

    public class SorterMouseHandler extends MouseInputHandler {
        /**
         * With a group band the whole header is repainted because a group spans several cells; the
         * resize cursor is swapped back before the superclass handles the exit.
         */
        public void mouseExited(MouseEvent event) {
            if (myHeaderGroupHeight > 0) {
                header.repaint();
                setRolloverColumnIndex(-1);
                return;
            }
            else if ((getRolloverColumnIndex() != -1) &&
                     (getRolloverColumnIndex() < header.getColumnModel().getColumnCount())) {
                header.repaint();
                setRolloverColumnIndex(-1);
            }
            if (header.getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                swapCursor();
            }
            super.mouseExited(event);
        }

        /**
         * Swapping twice restores the original cursor, which is why every toggle goes through this
         * method.
         */
        public void swapCursor() {
            Cursor tmp = header.getCursor();
            header.setCursor(mySwapCursor);
            mySwapCursor = tmp;
        }

        private boolean canResize(TableColumn aColumn, JTableHeader header) {
            return aColumn != null && header.getResizingAllowed() && aColumn.getResizable();
        }

        /**
         * Points within 3 px of a column border are resize hits. For a column at x 100..199 the
         * shrunk rect is 103..196 with midpoint 149; left to right, x 101 picks the previous
         * column and x 198 this one. Null for column -1, interior points or a left edge at column
         * 0.
         */
        private TableColumn getResizingColumn(Point p, int column) {
            if (column == -1) {
                return null;
            }
            Rectangle r = header.getHeaderRect(column);
            r.grow(-3, 0);
            if (r.contains(p)) {
                return null;
            }
            int midPoint = r.x + r.width / 2;
            int columnIndex;
            if (header.getComponentOrientation().isLeftToRight()) {
                columnIndex = (p.x < midPoint) ? column - 1 : column;
            }
            else {
                columnIndex = (p.x < midPoint) ? column : column - 1;
            }
            if (columnIndex == -1) {
                return null;
            }
            return header.getColumnModel().getColumn(columnIndex);
        }

        public void mouseMoved(MouseEvent event) {
            if (header != null) {
                if (header != null && !header.isEnabled()) {
                    return;
                }
                // The cursor is swapped only when resizability under the mouse disagrees with
                // whether the resize cursor is showing.
                if (canResize(getResizingColumn(event.getPoint(), header.columnAtPoint(event.getPoint())), header)
                    != (header.getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR))) {
                    swapCursor();
                }
                // Inside a group band, away from its 3 px edges, the superclass move handling is
                // skipped unless the resize cursor is showing.
                Rectangle r = getHeaderGroupRect(header.getTable().columnAtPoint(event.getPoint()));
                r.grow(-3, 0);
                if (!r.contains(event.getPoint()) || header.getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                    super.mouseMoved(event);
                }
                if (myHeaderGroupHeight > 0) {
                    header.repaint();
                }
            }
            int columnIndex = header.getTable().columnAtPoint(event.getPoint());
            // Rollover is cleared over the info, group and filter bands, so only the title area
            // highlights.
            boolean isOnInfoRow = event.getY() > header.getSize().height - myInfoRowHeight;
            boolean isOnHeaderGroup = event.getY() < myHeaderGroupHeight;
            boolean isOnFilterRow = event.getY() > header.getHeight() - myFilterHeight;

            if (isOnInfoRow || isOnHeaderGroup || isOnFilterRow) {
                setRolloverColumnIndex(-1);
                header.repaint();
                return;
            }

            // The old rollover cell is repainted 2 px wider on each side so its highlighted
            // borders are cleared.
            if (columnIndex != getRolloverColumnIndex() && getRolloverColumnIndex() != -1) {
                if ((getRolloverColumnIndex() >= 0) &&
                    (getRolloverColumnIndex() < header.getColumnModel().getColumnCount())) {
                    Rectangle r = header.getHeaderRect(getRolloverColumnIndex());
                    header.repaint(r.x - 2, r.y, r.width + 4, r.height);
                }
                if (columnIndex == -1) {
                    setRolloverColumnIndex(-1);
                }
            }

            if ((columnIndex >= 0) && (columnIndex < header.getColumnModel().getColumnCount()) &&
                (columnIndex != getRolloverColumnIndex())) {
                setRolloverColumnIndex(columnIndex);
                header.repaint();
            }
        }

        /**
         * Widest prepared cell renderer over all rows, at least 10, compared with the header
         * renderer width, plus intercell spacing; the last column adds spacing plus 1, and a final
         * pixel is added. Widest cell 80, header 95, spacing 1, not last gives 95+1+1 = 97. Labels
         * with the file-chooser flag are measured through their UI delegate.
         */
        public int getPreferredColumnWidth(int column) {
            JTable table = header.getTable();
            int pWidth = 10;
            if (table != null && table.getModel() != null) {
                for (int i = 0; i < table.getRowCount(); i++) {
                    TableCellRenderer renderer = table.getCellRenderer(i, column);
                    Component comp = table.prepareRenderer(renderer, i, column);
                    if (comp instanceof JLabel &&
                        ClientPropertyUtil.booleanValue((JLabel)comp, "OrangeTouch.isFileChooserRenderer")) {
                        JLabel label = (JLabel)comp;
                        if (label.getUI().getPreferredSize(label) != null) {
                            pWidth = Math.max(pWidth, label.getUI().getPreferredSize(label).width);
                        }
                    }
                    else {
                        pWidth = Math.max(pWidth, comp.getPreferredSize().width);
                    }
                }
                pWidth = Math.max(pWidth, getHeaderRenderer(column).getPreferredSize().width) +
                         table.getIntercellSpacing().width;

                if (column == header.getColumnModel().getColumnCount() - 1) {
                    pWidth += table.getIntercellSpacing().width + 1;
                }
            }

            return pWidth + 1; // add extra pixel
        }

        /**
         * Sums the slack of the columns after viewIndex: width minus minimum when shrinking,
         * maximum minus width when growing. Two columns of width 50 and 40 with minimum 15 give
         * 35+25 = 60; an unbounded maximum returns Integer.MAX_VALUE at once so the sum cannot
         * overflow.
         */
        public int getAvailableWidthForSubsequentColumns(int viewIndex, boolean shrinking) {
            int width = 0;

            if (viewIndex == header.getColumnModel().getColumnCount() - 1) {
                return 0;
            }

            for (int i = viewIndex + 1; i < header.getColumnModel().getColumnCount(); i++) {
                TableColumn col = header.getColumnModel().getColumn(i);

                int delta = 0;

                if (shrinking) {
                    delta = col.getWidth() - col.getMinWidth(); // space available for shrinking
                }
                else {
                    if (col.getMaxWidth() == Integer.MAX_VALUE) {
                        return Integer.MAX_VALUE; // prevent overflow
                    }
                    delta = col.getMaxWidth() - col.getWidth(); // space available for growing
                }
                width += delta;
            }

            return width;
        }

        /**
         * Uses the same 3 px border zone, but picks the previous column for the left half in
         * either orientation and returns -1 unless that column may be resized.
         */
        private int getResizedColumnIndex(MouseEvent event) {
            Point p = event.getPoint();
            // First find which header cell was hit
            int index = header.columnAtPoint(p);
            if (index < 0) {
                return -1;
            }
            // The last 3 pixels + 3 pixels of next column are for resizing
            Rectangle r = header.getHeaderRect(index);
            r.grow(-3, 0);

            if (r.contains(p)) {
                return -1;
            }
            double midPoint = r.getX() + r.getWidth() / 2.0;
            if (p.getX() < midPoint) {
                if (index <= 0) {
                    return -1;
                }
                index--;
            }
            if (!canResizeColumn(header.getColumnModel().getColumn(index), header)) {
                return -1;
            }
            return index;
        }

        private Component getHeaderRenderer(int columnIndex) {
            TableColumn aColumn = header.getColumnModel().getColumn(columnIndex);
            TableCellRenderer renderer = aColumn.getHeaderRenderer();
            if (renderer == null) {
                renderer = header.getDefaultRenderer();
            }
            return renderer.getTableCellRendererComponent(header.getTable(), aColumn.getHeaderValue(), false, false,
                                                          -1, columnIndex);
        }

        /**
         * A double left click in a resize zone fits the column; outside the zone,
         * resizeColumnToPreferredWidth(-1) returns at once. Either way the second click of a
         * double click never sorts.
         */
        public void mouseClicked(MouseEvent e) {
            int colIndex = getResizedColumnIndex(e);

            if (colIndex < 0) {
                super.mouseClicked(e);
            }

            if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)) {
                resizeColumnToPreferredWidth(colIndex);
                // With filters shown, the column from getSelectedColumnIndex is nudged by one
                // pixel and the header is laid out and repainted.
                if (colIndex >= 0 && myFilterHeight > 0) {
                    resize(true, header, NetTableHeaderUI.this);
                    header.revalidate();
                    header.doLayout();
                    header.repaint();
                }
            }
            else {
                TableModel model = header.getTable().getModel();
                int column = header.columnAtPoint(e.getPoint());
                header.paintImmediately(header.getHeaderRect(column));
                boolean isMouseOverClickableComponent =
                    ClientPropertyUtil.booleanValue(header, "OrangeTouch.isMouseOnChild");

                // Sorting needs a sortable model, a click outside any resize zone, a button other
                // than the right one, and a point in the title band not over a clickable child;
                // clicks on such a child press the renderer's button instead.
                if (model instanceof PSortableTableModel && colIndex < 0) {
                    PSortableTableModel sorter = (PSortableTableModel)model;
                    JTableHeader th = (JTableHeader)e.getSource();
                    if (!th.isEnabled()) {
                        return;
                    }
                    if (!SwingUtilities.isRightMouseButton(e)) {
                        int modelColumn = th.getTable().convertColumnIndexToModel(column);
                        boolean isOnInfoRow = e.getY() > th.getSize().height - myInfoRowHeight;
                        boolean isOnHeaderGroup = e.getY() < myHeaderGroupHeight;
                        if (!isOnInfoRow && !isOnHeaderGroup && !isMouseOverClickableComponent
                            && e.getY() < th.getSize().height - myFilterHeight) {
                            sortColumn(th, sorter, modelColumn, e.isControlDown());
                        }
                        else if (isMouseOverClickableComponent) {
                            clickHeaderButton(column);
                        }
                    }
                }

                else if (isMouseOverClickableComponent) {
                    clickHeaderButton(column);
                }
            }
        }

        /**
         * Acts on the stamped renderer component: if its first child is a button, that button is
         * clicked programmatically and the cell repainted.
         */
        private void clickHeaderButton(int column) {
            Component component = getHeaderRenderer(column);
            if (component instanceof Container && ((Container)component).getComponentCount() > 0 &&
                ((Container)component).getComponent(0) instanceof AbstractButton) {
                AbstractButton button = (AbstractButton)((Container)component).getComponent(0);
                button.doClick();
                header.repaint(header.getHeaderRect(column));
            }
        }

        /**
         * Presses inside a group band, away from its 3 px edges, are swallowed so the superclass
         * does not start a drag or resize there.
         */
        public void mousePressed(MouseEvent e) {
            Point p = e.getPoint();
            Rectangle r = getHeaderGroupRect(header.columnAtPoint(p));
            r.grow(-3, 0);
            if (r.contains(p)) {
                return;
            }

            super.mousePressed(e);
        }

        /**
         * Returns the largest group start not above column and stops at the first larger key, so
         * keys must iterate in ascending order; keys {0,3,6} with column 4 give 3. Without groups
         * it returns -1.
         */
        private int getHeaderGroupIndex(int column) {
            Map headerGroups = getHeaderGroups();
            if (headerGroups == null) {
                return -1;
            }

            int headerGroupIndex = 0;
            for (Integer index : (Set<Integer>)headerGroups.keySet()) {
                if (index.intValue() <= column) {
                    headerGroupIndex = index.intValue();
                }
                else {
                    return headerGroupIndex;
                }
            }

            return headerGroupIndex;
        }

        /**
         * With no groups the height is zero, so contains always fails and the callers fall through
         * to normal handling.
         */
        private Rectangle getHeaderGroupRect(int column) {
            int headerGroupIndex = getHeaderGroupIndex(column);
            Rectangle r = header.getHeaderRect(headerGroupIndex);
            r.width = getHeaderGroupWidth(headerGroupIndex);
            r.height = myHeaderGroupHeight;

            return r;
        }

        /**
         * With AUTO_RESIZE_OFF the column and table simply grow or shrink by the difference;
         * otherwise the table layout has to take the width from the following columns.
         */
        protected void resizeColumnToPreferredWidth(int column) {
            if (column < 0) {
                return;
            }

            TableColumn columnToBeChanged = header.getColumnModel().getColumn(column);
            int newWidth = getPreferredColumnWidth(column);
            int widthChange = newWidth - columnToBeChanged.getWidth();

            if (widthChange == 0)
                return;

            if (header.getTable().getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) {
                header.setResizingColumn(columnToBeChanged);
                columnToBeChanged.setWidth(newWidth);

                Dimension tableSize = header.getTable().getSize();
                tableSize.width += widthChange;
                header.getTable().setSize(tableSize);

                header.setResizingColumn(null);
                header.revalidate();
                header.getTable().repaint();
                header.repaint();
                return;
            }

            boolean growing = (widthChange > 0);
            boolean restoreAutoResizeMode = false;
            int originalAutoResizeMode = -1;

            // if the column's next neighbours do not have enough space, it is neccessary to use AUTO_RESIZE_ALL_COLUMNS
            if (Math.abs(getAvailableWidthForSubsequentColumns(column, growing)) < Math.abs(widthChange)) {
                restoreAutoResizeMode = true;
                originalAutoResizeMode = header.getTable().getAutoResizeMode();

                header.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            }

            // Marking the resizing column tells the table layout which column keeps its width
            // while the others absorb the change.
            header.setResizingColumn(columnToBeChanged);

            // the preferred width is set repeatedly so that the layout settles on it
            for (int i = 0; i < 10; i++) {
                columnToBeChanged.setWidth(newWidth);
                columnToBeChanged.setPreferredWidth(newWidth);
                header.getTable().doLayout();
            }

            header.revalidate();
            header.getTable().repaint();
            header.repaint();

            header.setResizingColumn(null);

            if (restoreAutoResizeMode) {
                header.getTable().setAutoResizeMode(originalAutoResizeMode);
            }
        }
    }
}
