/*
 * Drives a Swing table that shows a two-dimensional grid of PDHFrameCellDataDisplay cells, and
 * turns mouse moves and clicks into hover blocks and selections that it reports to a
 * PDHFrameCallerInterface. launchUI builds the PDHFrameUI through the inner builder and wraps the
 * grid in a DefaultTableModel. That model either has an extra blank header row and column, so view
 * index = data index + 1, or, for the BSC_ABIS_MAPPING layout, has no offset. In the default
 * layout, mouseMoved snaps the pointer to a block sized by the current PDHGranularity and keeps it
 * in the myCurrSel* fields. mouseClicked then adds, moves or picks up that block, and keeps the
 * committed block in the myOldSel* and myLastSel* fields. Tables named bscTable, btsTable and
 * PseudoWirePayLoadTable skip the hover logic and pass row and column straight to the caller, and
 * launchUI must run before any refresh, selection or enable call, since those use the UI it
 * creates.
 */
package com.nokia.ebts.eem.transmission.pdhutil;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Implements both mouse listener interfaces and is handed as "this" to each PDHFrameUI it builds;
 * event sources are cast to EMTable, and every stored coordinate is a zero-based index into
 * myPDHFrameCellDataDisplay, with -1 meaning unset.
 */
public class PDHFrameUIController implements MouseMotionListener, MouseListener {

    /**
     * Cell grid indexed [row][column]; the length of row 0 is used as the column count everywhere,
     * so the grid must have at least one row and rows are expected to have equal length.
     */
    private PDHFrameCellDataDisplay[][]     myPDHFrameCellDataDisplay;
    /**
     * True while a block follows the mouse and waits for a click to place it; set by startHovering
     * or by clicking inside the committed block, and cleared when a click places it.
     */
    private boolean                         myIsHoveringForSel;
    /**
     * Result of the last calcSelectionPos that reached a free row: false when the snapped block
     * holds a cell that is not hoverable, which blocks painting in mouseMoved and adding in
     * mouseClicked.
     */
    private boolean                         myIsHoveringForMove;
    /**
     * Top-left data index of the committed block, set by setSelelction or a placing click;
     * isSelectionSameAsLast tests clicks against it, and calcSelectionPos falls back to it when no
     * row fits.
     */
    private int                             myLastSelRow        = -1;
    private int                             myLastSelCol        = -1;
    /**
     * Granularity that sets the block size: getNumCellsToSelect turns it into a column count and
     * getNumRowsToSelect into a row count.
     */
    private PDHGranularity                  mySelWidth;
    private PDHFrameCallerInterface         myCaller;
    /**
     * Model currently shown; null after init until launchUI, a refresh or setEnabled builds one.
     */
    private DefaultTableModel               myPDHTableModel;
    private PDHFrameUI                      myPDHFrameUI;
    /**
     * Inclusive bounds of the block under the mouse, in data indices, written by calcSelectionPos
     * and setSelelction.
     */
    private int                             myCurrSelRowStart   = -1;
    private int                             myCurrSelColStart   = -1;
    private int                             myCurrSelRowEnd     = -1;
    private int                             myCurrSelColEnd     = -1;

    /**
     * Inclusive bounds of the committed block; mouseClicked repaints them when a click lands on
     * cells that cannot be selected.
     */
    private int                             myOldSelRowStart    = -1;
    private int                             myOldSelColStart    = -1;
    private int                             myOldSelRowEnd      = -1;
    private int                             myOldSelColEnd      = -1;

    /**
     * Set only by setSelelction; while true, a placing click moves the existing selection through
     * modifySelection instead of adding one.
     */
    private boolean                         myIsLastPosSet;
    private Color                           myHoverColor;
    private Color                           myUnselectableColor;
    private int                             myTableColHeight;
    private int                             myTableColWidth;
    private Dimension                       myTableSize;
    private boolean                         myIsEditable;
    private String                          myTableName         = null;
    /**
     * Data indices of the last clicked cell (view index minus one), compared against the committed
     * block in isSelectionSameAsLast.
     */
    private int                             myMouseCurrSelRowStart = -1;
    private int                             myMouseCurrSelColStart = -1;
    /**
     * Picked-up block as row start, row end, column start, column end; mouseClicked restores it
     * when a later click finds myCurrSelRowStart reset to -1.
     */
    private int[]                           myLastHoveringPos   = new int[4];
    private boolean                         myIsUnselectionMade = false;
    /**
     * Width saved when the picked-up block starts at row 0, and restored together with
     * myLastHoveringPos.
     */
    private PDHGranularity                  mySelWidthForUnSelectionForZeroRow;
    private boolean                         myIsLaunchedFromAbisProtection;
    /**
     * Added to the row index when labelling column 0 in makeDefaultBSCAbisMappingPDHModel, and
     * passed to every PDHFrameUI that the builder creates.
     */
    private int                             myRowOffset;
    /**
     * Inner-class instance, so its factory methods read this controller's current myRowOffset at
     * the moment they are called.
     */
    PDHFrameUIControllerBuilder             myBuilder           = new PDHFrameUIControllerBuilder();

    /**
     * Stores display settings that launchUI reads later, without building any UI; the table name
     * stays null, and the protection flag is kept for the builder overloads used when no menu item
     * is given.
     */
    public PDHFrameUIController(PDHFrameCallerInterface aCaller, PDHFrameCellDataDisplay[][] aPDHFrameCellDataDisplay,
            Color aSelectionColor, Color aUnselectableColor, int aColWidth, int aColHeight, Dimension aTableSize,
            boolean anIsEditable, boolean isLaunchedFromAbisProtection, int aRowOffset) {
        EMLogger.logMethodEntry();
        myCaller = aCaller;
        myPDHFrameCellDataDisplay = aPDHFrameCellDataDisplay;
        myHoverColor = aSelectionColor;
        myUnselectableColor = aUnselectableColor;
        myTableColHeight = aColHeight;
        myTableColWidth = aColWidth;
        myTableSize = aTableSize;
        myIsEditable = anIsEditable;
        myIsLaunchedFromAbisProtection = isLaunchedFromAbisProtection;
        myRowOffset = aRowOffset;
        init();
        EMLogger.logMethodExit();
    }
    
/**
 * Variant that records a table name, which is passed to PDHFrameUI on the menu-item paths of
 * launchUI; myIsLaunchedFromAbisProtection keeps its default of false.
 */
public PDHFrameUIController(PDHFrameCallerInterface aCaller, PDHFrameCellDataDisplay[][] aPDHFrameCellDataDisplay,
            Color aSelectionColor, Color aUnselectableColor, int aColWidth, int aColHeight, Dimension aTableSize,
            boolean anIsEditable,int aRowOffset,String aTable) {
        EMLogger.logMethodEntry();
        myCaller = aCaller;
        myPDHFrameCellDataDisplay = aPDHFrameCellDataDisplay;
        myHoverColor = aSelectionColor;
        myUnselectableColor = aUnselectableColor;
        myTableColHeight = aColHeight;
        myTableColWidth = aColWidth;
        myTableSize = aTableSize;
        myIsEditable = anIsEditable;
        myRowOffset = aRowOffset;
        myTableName = aTable;
        init();
        EMLogger.logMethodExit();
    }
    
    /**
     * Resets hover state, last-selection start and current bounds to unset, and drops the model;
     * the myOldSel* bounds, myLastHoveringPos, myIsUnselectionMade and myIsHoveringForMove keep
     * their values.
     */
    private void init() {
        EMLogger.logMethodEntry();
        myIsLastPosSet = false;
        myCurrSelColStart = -1;
        myCurrSelRowStart = -1;
        myCurrSelColEnd = -1;
        myCurrSelRowEnd = -1;
        myIsHoveringForSel = false;
        myIsLastPosSet = false;
        myLastSelCol = -1;
        myLastSelRow = -1;
        myPDHTableModel = null;
        EMLogger.logMethodExit();
    }

    /**
     * Builds the PDHFrameUI and its model and returns the UI as a one-element array. With a menu
     * item, BSC_ABIS_MAPPING and PSEUDO_WIRE each use the name-taking builder overload, and any
     * other item leaves myPDHFrameUI unset. Without a menu item, the sized overload is used only
     * when both column width and height are non-zero.
     */
    public JComponent[] launchUI(final MenuItemIdTSC menuItemTsc) {
        EMLogger.logMethodEntry();
        if (menuItemTsc != null) {
            // Menu items are compared by their getMenuItemVal values, not by identity.
            if (menuItemTsc.getMenuItemVal() == MenuItemIdTSC.BSC_ABIS_MAPPING.getMenuItemVal()) {
                myPDHFrameUI = myBuilder.getPDHFrameUI(this, myTableColWidth, myTableColHeight, myIsEditable,
                        myUnselectableColor, myHoverColor, myTableName);
            } else if (menuItemTsc != null && menuItemTsc.getMenuItemVal() == MenuItemIdTSC.PSEUDO_WIRE.getMenuItemVal()) {
                myPDHFrameUI = myBuilder.getPDHFrameUI(this, myTableColWidth, myTableColHeight, myIsEditable,
                        myUnselectableColor, myHoverColor,myTableName);
            }
        }else{
            if (myTableColHeight != 0 && myTableColWidth != 0) {
                myPDHFrameUI = myBuilder.getPDHFrameUI(this, myTableColWidth, myTableColHeight, myIsEditable,
                        myUnselectableColor, myHoverColor,myIsLaunchedFromAbisProtection);
            } else {
                myPDHFrameUI = myBuilder.getPDHFrameUI(this, myUnselectableColor, myHoverColor,myIsLaunchedFromAbisProtection);
            }
        }
        if (myTableSize != null) {
            myPDHFrameUI.setTableSize(myTableSize);
        }

        // Default layout: the model gets a blank header row and column, so view index = data index
        // + 1; mouseMoved, mouseClicked and updatePDHFrameCell all count on this shift.
        if (myPDHTableModel == null && menuItemTsc == null) {
            myPDHTableModel = makeTableModel(myPDHFrameCellDataDisplay);
            myPDHFrameUI.setModel(myPDHTableModel);
            myPDHFrameUI.adjustColumnSize();
            myPDHFrameUI.setEditable(false);
        } else if (menuItemTsc.getMenuItemVal() == MenuItemIdTSC.BSC_ABIS_MAPPING.getMenuItemVal()) {
            myPDHTableModel = makeAbisMappingTableModel(myPDHFrameCellDataDisplay);
            myPDHFrameUI.setModel(myPDHTableModel);
            myPDHFrameUI.adjustAbisMappingColumnSize();
        }else if (menuItemTsc.getMenuItemVal() == MenuItemIdTSC.PSEUDO_WIRE.getMenuItemVal()) {
            myPDHTableModel = makeTableModel(myPDHFrameCellDataDisplay);
            myPDHFrameUI.setModel(myPDHTableModel);
            myPDHFrameUI.setEditable(false);
        }
        EMLogger.logMethodExit();
        return new JComponent[] {myPDHFrameUI};
    }

    /**
     * Wraps the grid in a read-only model one row and one column larger than the grid. For
     * example, a 32 x 8 grid gives a 33 x 9 model whose row 0 and column 0 hold empty strings and
     * whose cell (r, c) holds grid[r-1][c-1]. The width is read from row 0, so an empty grid
     * cannot be wrapped.
     */
    private DefaultTableModel makeTableModel(PDHFrameCellDataDisplay[][] aPDHFrameCellDataDisplay) {
        EMLogger.logMethodEntry();
        DefaultTableModel pdhTableModel = new DefaultTableModel(aPDHFrameCellDataDisplay.length + 1,
                aPDHFrameCellDataDisplay[0].length + 1) {
            // Disable cell editing
            public boolean isCellEditable(int row, int column) {
                return false;
            }

        };
        for (int loopCntr = 0; loopCntr < (aPDHFrameCellDataDisplay[0].length + 1); loopCntr++) {
            pdhTableModel.setValueAt("", 0, loopCntr);
        }

        for (int loopCntr = 0; loopCntr < (aPDHFrameCellDataDisplay.length + 1); loopCntr++) {
            pdhTableModel.setValueAt("", loopCntr, 0);
        }

        // Loops start at 1 and read index minus one, which moves every cell down and right by one
        // place.
        for (int loopCntr = 1; loopCntr < (aPDHFrameCellDataDisplay.length + 1); loopCntr++) {
            for (int cnt = 1; cnt < (aPDHFrameCellDataDisplay[0].length + 1); cnt++) {
                pdhTableModel.setValueAt(aPDHFrameCellDataDisplay[loopCntr - 1][cnt - 1], loopCntr, cnt);
            }
        }
        EMLogger.logMethodExit();
        return pdhTableModel;
    }
    
    
/**
 * Read-only model the same size as the grid, with no header offset, so cell (r, c) holds
 * grid[r][c]; used for the BSC_ABIS_MAPPING layout and by the single-argument
 * refreshCurrentCellData.
 */
private DefaultTableModel makeAbisMappingTableModel(PDHFrameCellDataDisplay[][] aPDHFrameCellDataDisplay) {
        EMLogger.logMethodEntry();
        DefaultTableModel pdhTableModel = new DefaultTableModel(aPDHFrameCellDataDisplay.length,
                aPDHFrameCellDataDisplay[0].length) {
            private static final long serialVersionUID = 1L;

            // Disable cell editing
            public boolean isCellEditable(int row, int column) {
                return false;
            }

        };
        for (int loopCntr = 0; loopCntr < (aPDHFrameCellDataDisplay.length); loopCntr++) {
            for (int cnt = 0; cnt < (aPDHFrameCellDataDisplay[0].length); cnt++) {
                pdhTableModel.setValueAt(aPDHFrameCellDataDisplay[loopCntr][cnt], loopCntr, cnt);
            }
        }
        EMLogger.logMethodExit();
        return pdhTableModel;
    }

    /**
     * Commits a block at data position (row, column) sized by aWidth, paints it, and marks the
     * last position as set so the next placing click moves the block rather than adds one.
     * Example: row 2, column 4 and a width giving 4 cells and 1 row paint view rows 3..3 and
     * columns 5..8, and record bounds rows 2..2, columns 4..7.
     */
    public void setSelelction(final int aRowStartAreaToSelect, final int aColStartAreaToSelect,
            PDHGranularity aWidth) {
        EMLogger.logMethodEntry();
        myLastSelRow = aRowStartAreaToSelect;
        myLastSelCol = aColStartAreaToSelect;
        myCurrSelRowStart = aRowStartAreaToSelect;
        myCurrSelColStart = aColStartAreaToSelect;
        mySelWidth = aWidth;
        myIsHoveringForSel = false;
        myIsLastPosSet = true;
        // Removes any earlier painted block before this one is painted.
        myPDHFrameUI.clearFrameSelection();
        int intNumCellsToSelect = getNumCellsToSelect(aWidth);
        int intNumRowsToSelect = getNumRowsToSelect(aWidth);
        myPDHFrameUI.setSelection(aRowStartAreaToSelect + 1, aRowStartAreaToSelect + intNumRowsToSelect,
                aColStartAreaToSelect + 1, aColStartAreaToSelect + intNumCellsToSelect);

        // Old and current bounds both get the committed block, so isSelectionSameAsLast no longer
        // sees them as all unset and a rejected click can repaint this block.
        myOldSelRowStart = aRowStartAreaToSelect;
        myOldSelRowEnd = aRowStartAreaToSelect + intNumRowsToSelect - 1;

        myOldSelColStart = aColStartAreaToSelect;
        myOldSelColEnd = aColStartAreaToSelect + intNumCellsToSelect - 1;

        myCurrSelRowEnd = myOldSelRowEnd;
        myCurrSelColEnd = myOldSelColEnd;
        EMLogger.logMethodExit();
    }

    /**
     * Only the stored field changes; launchUI passes this field to the builder, so the new colour
     * reaches a UI built afterwards.
     */
    public void setHoveringColor(Color aHoveringColor) {
        EMLogger.logMethodEntry();
        myHoverColor = aHoveringColor;
        EMLogger.logMethodExit();
    }

    /**
     * Replaces the grid, rebuilds the model in the offset layout, clears any painted block and
     * keeps aSelWidth for the next hover; init runs first, which resets hover and last-selection
     * state before the new grid is shown.
     */
    public void refreshCurrentCellData(PDHFrameCellDataDisplay[][] aPDHFrameCellDataDisplay, PDHGranularity aSelWidth) {
        EMLogger.logMethodEntry();

        // reinitializing variables.
        init();
        myPDHFrameCellDataDisplay = aPDHFrameCellDataDisplay;

        myPDHTableModel = makeTableModel(myPDHFrameCellDataDisplay);
        myPDHFrameUI.setModel(myPDHTableModel);
        // Column sizing is queued on the Swing event dispatch thread, so it runs after this method
        // returns, once the new model has been set.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                myPDHFrameUI.adjustColumnSize();
            }
        });
        myPDHFrameUI.clearFrameSelection();
        mySelWidth = aSelWidth;
        EMLogger.logMethodExit();
    }

    /**
     * Same as refreshCurrentCellData with a width, except that column sizes are not adjusted.
     */
    public void refreshCurrentCellDataforPWE(PDHFrameCellDataDisplay[][] aPDHFrameCellDataDisplay,
            PDHGranularity aSelWidth) {
        EMLogger.logMethodEntry();
        // reinitializing variables.
        init();
        myPDHFrameCellDataDisplay = aPDHFrameCellDataDisplay;
        myPDHTableModel = makeTableModel(myPDHFrameCellDataDisplay);
        myPDHFrameUI.setModel(myPDHTableModel);
        myPDHFrameUI.clearFrameSelection();
        mySelWidth = aSelWidth;
        EMLogger.logMethodExit();
    }
    
    

    /**
     * Refresh for the BSC_ABIS_MAPPING layout: the model has no header offset and the width is
     * fixed at Granularity_8k.
     */
    public void refreshCurrentCellData(PDHFrameCellDataDisplay[][] aPDHFrameCellDataDisplay) {
        EMLogger.logMethodEntry();
    	// reinitializing variables.
        init();
        myPDHFrameCellDataDisplay = aPDHFrameCellDataDisplay;
        myPDHTableModel = makeAbisMappingTableModel(myPDHFrameCellDataDisplay);
        myPDHFrameUI.setModel(myPDHTableModel);
        myPDHFrameUI.clearFrameSelection();
        mySelWidth = new PDHGranularity(PDHGranularityType.Granularity_8k);
        EMLogger.logMethodExit();
    }

    /**
     * Starts hovering with the given width; the next mouseMoved computes the block, and the next
     * click on a hoverable spot places it, adding it unless setSelelction has set a last position.
     */
    public void startHovering(PDHGranularity aWidth) {
        EMLogger.logMethodEntry();
        myIsHoveringForSel = true;
        mySelWidth = aWidth;
        EMLogger.logMethodExit();
    }

    /**
     * True only after setSelelction, and reset by init.
     */
    public boolean isLastPosSet() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myIsLastPosSet;
    }

    /**
     * Creates PDHFrameUI instances and runs code on the Swing event thread; each factory overload
     * appends the controller's myRowOffset.
     */
    public class PDHFrameUIControllerBuilder {

        /**
         * Used by launchUI when no menu item is given and both column width and height are
         * non-zero.
         */
        public PDHFrameUI getPDHFrameUI(PDHFrameUIController aPDHFrameUIController, int aColWidth, int aColHeight,
                boolean anIsEditable, Color aUnSelCol, Color aHover,boolean isLaunchedFromAbisProtection) {
            return new PDHFrameUI(aPDHFrameUIController, aColWidth, aColHeight, anIsEditable, aUnSelCol, aHover,isLaunchedFromAbisProtection,myRowOffset);
        }

        /**
         * Used when no menu item is given and at least one column dimension is zero; no sizes are
         * passed.
         */
        public PDHFrameUI getPDHFrameUI(PDHFrameUIController aPDHFrameUIController, Color anUnSelectableColor,
                Color aHoverColor,boolean isLaunchedFromAbisProtection) {
            return new PDHFrameUI(aPDHFrameUIController, anUnSelectableColor, aHoverColor,isLaunchedFromAbisProtection,myRowOffset);
        }

        /**
         * Used for the BSC_ABIS_MAPPING and PSEUDO_WIRE menu items, and also passes the table name
         * to the UI.
         */
        public PDHFrameUI getPDHFrameUI(PDHFrameUIController aPDHFrameUIController, int aColWidth, int aColHeight,
                boolean anIsEditable, Color aHover, Color aUnSelCol, String aTable) {
            return new PDHFrameUI(aPDHFrameUIController, aColWidth, aColHeight, anIsEditable, aUnSelCol, aHover,myRowOffset,aTable);
        }

        /**
         * Runs the task at once when already on the event dispatch thread, and otherwise queues it
         * with SwingUtilities.invokeLater; any exception from queueing is rethrown as
         * EMRuntimeException.
         */
        public void invokeLater(Runnable runnableObj) {
            EMLogger.logMethodEntry();
            if (SwingUtilities.isEventDispatchThread()) {
                runnableObj.run();
            } else {
                try {
                    SwingUtilities.invokeLater(runnableObj);
                }
                catch (Exception exp) {
                    throw new EMRuntimeException(exp, "Failed to invokeAndWait ");
                }
            }
            EMLogger.logMethodExit();
        }
    }

    /**
     * Removes all child components of the PDHFrameUI on the event dispatch thread; this happens
     * immediately when the call is already on that thread.
     */
    public void disposeController() {
        EMLogger.logMethodEntry();

        final Runnable r = new Runnable() {

            @Override
            public void run() {
                myPDHFrameUI.removeAll();
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Replaces one cell in both the grid and the model; the model write adds one to each index to
     * match the offset layout, so data (0, 3) goes to model (1, 4).
     */
    public void updatePDHFrameCell(PDHFrameCellDataDisplay aCellData, int aCellRow, int aCellCol) {
        EMLogger.logMethodEntry();
        myPDHFrameCellDataDisplay[aCellRow][aCellCol] = aCellData;
        myPDHTableModel.setValueAt(aCellData, aCellRow + 1, aCellCol + 1);
        EMLogger.logMethodExit();

    }

    /**
     * Like updatePDHFrameCell, but when the replaced cell had signal type ACTIVE_ALLOCATION (exact
     * string match), the new cell gets TransmissionConstants.ALLOCATED_COLOR as background once it
     * is stored. A null signal type on the old cell takes the plain branch, because equals returns
     * false for null.
     */
    public void updatePDHFrameCellForCC(PDHFrameCellDataDisplay aCellData, int aCellRow, int aCellCol) {
        EMLogger.logMethodEntry();
        if (SignalType.ACTIVE_ALLOCATION.toString().equals(myPDHFrameCellDataDisplay[aCellRow][aCellCol].getMySignalType())) {
            myPDHFrameCellDataDisplay[aCellRow][aCellCol] = aCellData;
            myPDHTableModel.setValueAt(aCellData, aCellRow + 1, aCellCol + 1);
            myPDHFrameCellDataDisplay[aCellRow][aCellCol].setBackColor(TransmissionConstants.ALLOCATED_COLOR, true);
        } else {
            myPDHFrameCellDataDisplay[aCellRow][aCellCol] = aCellData;
            myPDHTableModel.setValueAt(aCellData, aCellRow + 1, aCellCol + 1);
        }

        EMLogger.logMethodExit();

    }

    /**
     * Tells whether the last click (myMouseCurrSel*) fell inside the committed block that starts
     * at myLastSel*. Returns false when nothing is committed, meaning old and current bounds are
     * all -1, or the last row and column are both -1. It only reads fields, so the extra call made
     * while logging in mouseClicked changes no state.
     */
    private boolean isSelectionSameAsLast() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("isSelectionSameAsLast : myLastSelCol " + myLastSelCol + " myLastSelRow " + myLastSelRow
                + " myCurrSelColStart" + myCurrSelColStart + " myCurrSelColEnd " + myCurrSelColEnd
                + " myCurrSelRowStart " + myCurrSelRowStart + " myCurrSelRowEnd " + myCurrSelRowEnd);
        if ((((myOldSelRowStart == -1 && myOldSelRowEnd == -1 && myOldSelColStart == -1 && myOldSelColEnd == -1)
                && (myCurrSelRowStart == -1 && myCurrSelRowEnd == -1 && myCurrSelColStart == -1 && myCurrSelColEnd == -1))) 
                || ((myLastSelCol == -1) && (myLastSelRow == -1))) {
            
            EMLogger.logMethodExit();
            return false;
        }
        // For nx64k the click may be in any row of the multi-row block. For other widths it must
        // be in the same row and within getNumCellsToSelect columns; for example, last column 4
        // with 4 cells accepts columns 4..7.
        if (mySelWidth.getType() == PDHGranularityType.Granularity_nx64k) {
            if ((myMouseCurrSelColStart >= myLastSelCol && myMouseCurrSelColStart <= myLastSelCol
                    + getNumCellsToSelect(mySelWidth)) && (myMouseCurrSelRowStart >= myLastSelRow && myMouseCurrSelRowStart < myLastSelRow
                    + getNumRowsToSelect(mySelWidth))) {
                EMLogger.logMethodExit();
                return true;
            }
        } else {
            if ((myMouseCurrSelColStart >= myLastSelCol && myMouseCurrSelColStart < myLastSelCol
                    + getNumCellsToSelect(mySelWidth)) && (myMouseCurrSelRowStart == myLastSelRow)) {
                EMLogger.logMethodExit();
                return true;
            }
        }
        
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Only the table named PseudoWirePayLoadTable reacts to drags: the view row and column under
     * the pointer go to modifySelection unchanged, with no header offset removed.
     */
    public void mouseDragged(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        Point aPoint = aEvent.getPoint();
        EMTable aFrameTable = (EMTable)aEvent.getSource();
        JComponent tableFrame = (JComponent)aEvent.getSource();
        String tableName = tableFrame.getName();
        if((tableName!=null)&&(tableName.equals("PseudoWirePayLoadTable")))
        {
        	int aRow = aFrameTable.rowAtPoint(aPoint);
            int aCol = aFrameTable.columnAtPoint(aPoint);
        	myCaller.modifySelection(aRow, aCol, mySelWidth);
        	return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Keeps the hover block under the pointer in the default layout. Tables named
     * PseudoWirePayLoadTable, bscTable and btsTable get no hovering; for the last two, an error is
     * logged when the pointer maps to no valid model cell.
     */
    public void mouseMoved(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        Point aPoint = aEvent.getPoint();
        EMTable aFrameTable = (EMTable)aEvent.getSource();
        int aRow = aFrameTable.rowAtPoint(aPoint);
        int aCol = aFrameTable.columnAtPoint(aPoint);
        String tableName = aFrameTable.getName();
        if((tableName != null)&&(tableName.equals("PseudoWirePayLoadTable")))
        {
        	return;
        }
        if (tableName != null && (tableName.equals("bscTable") || tableName.equals("btsTable"))) {
            EMLogger.logInfo("No action required for Pseudo wire , BTS and BSC tables");
            TableModel pdhTableModel = aFrameTable.getModel();
            try {
                PDHFrameCellDataDisplay aModel = (PDHFrameCellDataDisplay)pdhTableModel.getValueAt(aRow, aCol);
            }
            catch (ArrayIndexOutOfBoundsException aysExcep) {
                EMLogger.logError(" Invalid row or column passed to get the value of PDH Data Model. \n"
                        + "Row : " + aRow + "Column: " + aCol, aysExcep);
            }
        } else if ((aRow > 0) && (aCol > 0) && (aRow <= myPDHFrameCellDataDisplay.length)
                && (aCol <= myPDHFrameCellDataDisplay[0].length)) {
            // The range test above keeps the pointer on data cells: view row and column 0 are
            // headers, and view index n maps to data index n-1.
            calcSelectionPos(aRow, aCol, mySelWidth);
            // The caller may ask for a different width at the computed start; when it does, the
            // block is computed again with that width before anything is painted.
            PDHGranularity newGranularity = myCaller.getChangedHoverWidth(myCurrSelRowStart, myCurrSelColStart,
                    mySelWidth);
            if (mySelWidth.toInt() != newGranularity.toInt()) {
                mySelWidth = newGranularity;
                calcSelectionPos(aRow, aCol, mySelWidth);
            }

            // Painting needs both flags; myIsHoveringForMove is false after a block with an
            // unhoverable cell, and stays unchanged when no row fits.
            if (myIsHoveringForSel) {
                if (myIsHoveringForMove) {
                    myPDHFrameUI.setSelection(myCurrSelRowStart + 1, myCurrSelRowEnd + 1, myCurrSelColStart + 1,
                            myCurrSelColEnd + 1);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * In the default layout, decides what a click does with the block under the pointer: reject
     * it, move the committed selection, add a new one, or pick up the committed block for moving.
     * Clicks on the named BSC, BTS and pseudo wire tables go to handleMouseClick instead.
     */
    public void mouseClicked(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        Point aPoint = aEvent.getPoint();

        EMTable aFrameTable = (EMTable)aEvent.getSource();
        String tableName = aFrameTable.getName();
        if (tableName != null && (tableName.equals("bscTable") || tableName.equals("btsTable") || tableName.equals("PseudoWirePayLoadTable"))) {

            handleMouseClick(aEvent);
        } else {

            int aRow = aFrameTable.rowAtPoint(aPoint);
            int aCol = aFrameTable.columnAtPoint(aPoint);

            // Clicks on the header row or header column do nothing.
            if ((aRow == 0) || (aCol == 0)) {
                return;
            }

            // Stored as data indices for isSelectionSameAsLast.
            myMouseCurrSelRowStart = aRow - 1;
            myMouseCurrSelColStart = aCol - 1;
            
            // After a pick-up, if the hover bounds were reset to -1 (init does this), the
            // picked-up block is restored before the checks below, together with its saved width
            // when it starts at row 0.
            if((myIsUnselectionMade)&&(myCurrSelRowStart == -1)){
                myCurrSelRowStart = myLastHoveringPos[0];
                myCurrSelRowEnd = myLastHoveringPos[1];
                myCurrSelColStart =  myLastHoveringPos[2];
                myCurrSelColEnd = myLastHoveringPos[3];
                if((myLastHoveringPos[0]==0)&&(mySelWidthForUnSelectionForZeroRow!=null)){
                    mySelWidth = mySelWidthForUnSelectionForZeroRow;
                }
                myIsUnselectionMade =false;
            }
            // Bounds outside the grid, such as the -1 values left when nothing has been hovered,
            // also count as unselectable.
            boolean isUnSelectable = areBitsUnSelectable(myCurrSelRowStart, myCurrSelRowEnd, myCurrSelColStart,
                    myCurrSelColEnd);
            EMLogger.logInfo("Not Selectable = " + isUnSelectable + " myIsHovering = " + myIsHoveringForSel
                    + " isLastPosSet() = " + isLastPosSet() + " isSelectionSameAsLast() = " + isSelectionSameAsLast());
            boolean isActiveAlloPresent = areActiveAllocationPresent(myCurrSelRowStart, myCurrSelRowEnd,
                    myCurrSelColStart, myCurrSelColEnd);
            // A block with unselectable cells is rejected unless the click is inside the committed
            // block or areActiveAllocationPresent accepts the block; a rejection repaints the
            // committed block in the unselectable colour.
            if (isUnSelectable && !isSelectionSameAsLast() && !isActiveAlloPresent) {    
                myPDHFrameUI.setHoverColor(myUnselectableColor);
                myPDHFrameUI.setSelection(myOldSelRowStart + 1, myOldSelRowEnd + 1, myOldSelColStart + 1,
                        myOldSelColEnd + 1);
                EMLogger.logMethodExit();
                return;
            }
            // Placing while a last position exists: the caller moves the selection first, then the
            // block is painted and becomes the committed one.
            if (myIsHoveringForSel && isLastPosSet()) {
                myCaller.modifySelection(myCurrSelRowStart, myCurrSelColStart, mySelWidth);
                myIsHoveringForSel = false;
                myLastSelCol = myCurrSelColStart;
                myLastSelRow = myCurrSelRowStart;
                myPDHFrameUI.setSelection(myCurrSelRowStart + 1, myCurrSelRowEnd + 1, myCurrSelColStart + 1,
                        myCurrSelColEnd + 1);
                myOldSelColStart = myCurrSelColStart;
                myOldSelRowStart = myCurrSelRowStart;
                myOldSelColEnd = myCurrSelColEnd;
                myOldSelRowEnd = myCurrSelRowEnd;
            }
            else if (myIsHoveringForSel && myIsHoveringForMove) {
                // Placing with no last position on a hoverable block: the block is committed and
                // painted locally, then reported through addSelection.
                myIsHoveringForSel = false;
                myLastSelCol = myCurrSelColStart;
                myLastSelRow = myCurrSelRowStart;
                myOldSelColStart = myCurrSelColStart;
                myOldSelRowStart = myCurrSelRowStart;
                myOldSelColEnd = myCurrSelColEnd;
                myOldSelRowEnd = myCurrSelRowEnd;
                myPDHFrameUI.setSelection(myCurrSelRowStart + 1, myCurrSelRowEnd + 1, myCurrSelColStart + 1,
                        myCurrSelColEnd + 1);
                myCaller.addSelection(myCurrSelRowStart, myCurrSelColStart, mySelWidth);
            } else if (!myIsHoveringForSel && isSelectionSameAsLast()) {
                // Click inside the committed block while not hovering picks it up. An end of -1
                // falls back to the start, so the stored block covers at least one cell, and a
                // block starting at row 0 also saves its width.
                myIsHoveringForSel = true;
                mySelWidthForUnSelectionForZeroRow = null; 
                myLastHoveringPos[0] = myCurrSelRowStart;                
                myLastHoveringPos[1] = myCurrSelRowEnd==-1?myCurrSelRowStart:myCurrSelRowEnd;
                myLastHoveringPos[2] = myCurrSelColStart;
                myLastHoveringPos[3] = myCurrSelColEnd==-1?myCurrSelColStart:myCurrSelColEnd;
                if(myLastHoveringPos[0]==0){
                  mySelWidthForUnSelectionForZeroRow = mySelWidth;
                }
                myCaller.signalPositionBeingModified();
                myPDHFrameUI.setSelection(myLastHoveringPos[0] + 1,myLastHoveringPos[1] + 1,
                      myLastHoveringPos[2] + 1,myLastHoveringPos[3] + 1);
              // Records that a pick-up happened, which enables the restore at the top of the next
              // click.
              myIsUnselectionMade = true;
            } else {
                EMLogger.logInfo("No action needed to take.");
            }
        }
        EMLogger.logMethodExit();
    }

    public void mouseEntered(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Clears the painted hover when the pointer leaves the table while a block is following it;
     * the stored bounds stay as they are.
     */
    public void mouseExited(MouseEvent aEvent) {
        if (myIsHoveringForSel) {
            myPDHFrameUI.clearFrameSelection();
        }
    }

    public void mousePressed(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void mouseReleased(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Dispatches by table name; any name other than bscTable and btsTable goes to the pseudo wire
     * handler, and mouseClicked sends only PseudoWirePayLoadTable that way.
     */
    private void handleMouseClick(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        EMTable aFrameTable = (EMTable)aEvent.getSource();
        if (aFrameTable.getName().equals("bscTable")) {
            handleBSCAllocationTableMouseClick(aEvent);
        } else if (aFrameTable.getName().equals("btsTable")) {
            handleBTSAllocationTableMouseClick(aEvent);
        } else {
            handlePseudoWireSettingsUIMouseClick(aEvent);
        }
    }

    /**
     * Method to handle a click on the BSC Table where allocation are done.
     * @param aEvent
     *            mouse event on the BSC Allocation Table
     */
    private void handleBSCAllocationTableMouseClick(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        Point aPoint = aEvent.getPoint();
        EMTable aFrameTable = (EMTable)aEvent.getSource();
        int aCol = aFrameTable.columnAtPoint(aPoint);
        int aRow = aFrameTable.rowAtPoint(aPoint);
        TableModel pdhTableModel = aFrameTable.getModel();
        // Only the first column or a conflicting row triggers the action
        PDHFrameCellDataDisplay aModel = (PDHFrameCellDataDisplay)pdhTableModel.getValueAt(aRow, 0);
        // The column-0 value of the clicked row is cast to PDHFrameCellDataDisplay, and the view
        // row and column go to addSelection unchanged.
        if (aCol == 0 || aModel.isMyIsConflict()) {

            myCaller.addSelection(aRow, aCol, mySelWidth);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to handle a click on the BTS Table where allocation are done.
     * @param aEvent
     *            mouse event on the BTS Allocation Table
     */
    private void handleBTSAllocationTableMouseClick(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        Point aPoint = aEvent.getPoint();
        EMTable aFrameTable = (EMTable)aEvent.getSource();
        int aRow = aFrameTable.rowAtPoint(aPoint);
        int aCol = aFrameTable.columnAtPoint(aPoint);
        TableModel pdhTableModel = aFrameTable.getModel();
        // Only the first column or a conflicting row triggers the action
        PDHFrameCellDataDisplay aModel = (PDHFrameCellDataDisplay)pdhTableModel.getValueAt(aRow, 0);
        // Same rule as the BSC table; row and column reach addSelection as view indices.
        if (aCol == 0 || aModel.isMyIsConflict()) {
            myCaller.addSelection(aRow, aCol, mySelWidth);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * For PseudoWirePayLoadTable, sends the clicked view row and column to modifySelection with no
     * header offset removed.
     */
    private void handlePseudoWireSettingsUIMouseClick(MouseEvent aEvent) {
        EMLogger.logMethodEntry();
        Point aPoint = aEvent.getPoint();
        EMTable aFrameTable = (EMTable)aEvent.getSource();     
        JComponent tableFrame = (JComponent)aEvent.getSource();
		String tableName = tableFrame.getName();
		if(tableName.equals("PseudoWirePayLoadTable"))
		{
			int aRow = aFrameTable.rowAtPoint(aPoint);
	        int aCol = aFrameTable.columnAtPoint(aPoint);
	    	myCaller.modifySelection(aRow, aCol, mySelWidth);
	    	return;
		}
		EMLogger.logMethodExit();       
    }

    /**
     * Snaps a view position to a block sized by aSelectionWidth and stores it in myCurrSel*.
     * Columns snap down to a multiple of the block width: view column 7 with 4 cells becomes data
     * column 6, then 4, so the block covers columns 4..7. When no row fits, the committed block's
     * start is reused. When a cell is not hoverable, the bounds stay as they were and
     * myIsHoveringForMove becomes false.
     */
    private void calcSelectionPos(int aRow, int aCol, PDHGranularity aSelectionWidth) {
        EMLogger.logMethodEntry();

        int intNumCellsToSelect = getNumCellsToSelect(aSelectionWidth);
        int intNumRowsToSelect = getNumRowsToSelect(aSelectionWidth);

        // Reducing index by 1, due to extra column appearing in table
        aCol -= 1;
        aRow -= 1;

        // A zero count would make the modulo below divide by zero, so the method returns without
        // computing anything.
        if (intNumCellsToSelect == 0 || intNumRowsToSelect == 0) {
            EMLogger.logMethodExit();
            return;
        }
        int intClosestColumn = aCol - (aCol % intNumCellsToSelect);
        int intClosestRow = getClosestFreeRow(aSelectionWidth, aRow, intClosestColumn);
        EMLogger.logInfo("Closest Row,Column :[" + intClosestRow + "," + intClosestColumn + "]");
        if (intClosestRow == -1) {
            myCurrSelColStart = myLastSelCol;
            myCurrSelRowStart = myLastSelRow;
            myCurrSelColEnd = myLastSelCol + intNumCellsToSelect - 1;
            myCurrSelRowEnd = myLastSelRow + intNumRowsToSelect - 1;
        } else if (areBitsUnHoverable(intClosestRow, intClosestColumn, intNumCellsToSelect, intNumRowsToSelect)) {
            EMLogger.logInfo("TimeSlot hover not possible, since restricted.");
            myIsHoveringForMove = false;
        } else {
            myIsHoveringForMove = true;
            EMLogger.logInfo("Making Row Selection:" + intClosestRow + ":" + (intClosestRow + intNumRowsToSelect - 1));
            EMLogger.logInfo("Making Column Selection:" + intClosestColumn + ":"
                    + (intClosestColumn + intNumCellsToSelect - 1));
            myCurrSelColStart = intClosestColumn;
            myCurrSelRowStart = intClosestRow;
            myCurrSelColEnd = intClosestColumn + intNumCellsToSelect - 1;
            myCurrSelRowEnd = intClosestRow + intNumRowsToSelect - 1;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Columns covered by one block: 8 for nx64k, 1 for Granularity_4k, and otherwise toInt()
     * divided by 8; a width whose toInt() is 32 gives 4.
     */
    private int getNumCellsToSelect(PDHGranularity aSelectionWidth) {
        EMLogger.logMethodEntry();
        int intNumCellsToSelect;
        PDHGranularityType selectionType = aSelectionWidth.getType();
        if (selectionType == PDHGranularityType.Granularity_nx64k) {
            intNumCellsToSelect = 8;
        } else {
            intNumCellsToSelect = aSelectionWidth.toInt() / 8;
        }
        if (selectionType == PDHGranularityType.Granularity_4k) {
            EMLogger.logMethodExit();
            return 1;
        }
        EMLogger.logMethodExit();
        return intNumCellsToSelect;
    }

    /**
     * Rows covered by one block: the N size for nx64k, which needs the width to be a
     * PDHGranularityWithN for the cast, and otherwise 1.
     */
    private int getNumRowsToSelect(PDHGranularity aSelectionWidth) {
        EMLogger.logMethodEntry();

        int intNumRowsToSelect = 1;
        if (aSelectionWidth.getType() == PDHGranularityType.Granularity_nx64k) {
            intNumRowsToSelect = ((PDHGranularityWithN)aSelectionWidth).getNSize();
        }
        EMLogger.logInfo("Returning number of rows to select:" + intNumRowsToSelect);
        EMLogger.logMethodExit();
        return intNumRowsToSelect;
    }

    /**
     * For 64k and nx64k, a block needs toInt()/64 rows. If that many rows lie below aRow, the
     * start stays at aRow; otherwise the block is pulled upward. Example: 32 rows, aRow 30 and 4
     * rows needed leave 1 row below, so the start becomes 30 - (4 - 1) + 1 = 28. The result is -1
     * when the grid has too few rows. Other widths keep aRow unless fewer than the needed cells
     * remain from aColumn to the last column.
     */
    private int getClosestFreeRow(PDHGranularity aSelectionWidth, int aRow, int aColumn) {
        EMLogger.logMethodEntry();

        int intClosestFreeRow = aRow;

        int intNumRowsRequired = 0;
        EMLogger.logInfo("Granularity :" + aSelectionWidth);
        PDHGranularityType granularityType = aSelectionWidth.getType();
        if (granularityType == PDHGranularityType.Granularity_64k
                || granularityType == PDHGranularityType.Granularity_nx64k) {
            intNumRowsRequired = aSelectionWidth.toInt() / 64;
            // Counts the rows strictly below aRow.
            int numbers64kRowsBelow = myPDHFrameCellDataDisplay.length - aRow - 1;
            EMLogger.logInfo("Number of Free Rows below:" + numbers64kRowsBelow);
            if (intNumRowsRequired <= numbers64kRowsBelow) {
                intClosestFreeRow = aRow;
            } else {
                EMLogger.logInfo("Searching for closest free range for granularity:" + aSelectionWidth);
                // Works out to aRow, the number of rows above it.
                int freeRowsAbove = myPDHFrameCellDataDisplay.length - numbers64kRowsBelow - 1;
                EMLogger.logInfo("Number of Free Rows above:" + freeRowsAbove);
                if ((numbers64kRowsBelow + freeRowsAbove + 1) >= intNumRowsRequired) {
                    intClosestFreeRow = aRow - freeRowsAbove + 1;
                    if (intNumRowsRequired >= (numbers64kRowsBelow + 1)) {
                        intClosestFreeRow = aRow - (intNumRowsRequired - numbers64kRowsBelow) + 1;
                    }
                } else {
                    EMLogger.logInfo("No Sufficient Rows to mark hovering");
                    intClosestFreeRow = -1;
                }
            }
        } else {
            // Only the rest of the row is checked; with 8 columns, aColumn 6 and 4 cells needed, 2
            // columns remain, so the result is -1.
            int intNumCellsRequired = getNumCellsToSelect(aSelectionWidth);
            // Check till the last column of table length for current row
            if ((myPDHFrameCellDataDisplay[0].length - aColumn) < intNumCellsRequired) {
                intClosestFreeRow = -1;
            }
        }

        EMLogger.logMethodExit();
        return intClosestFreeRow;
    }

    /**
     * Returns true as soon as any cell in the block reports isHoverable false; the rows and
     * columns run from the given start for the given counts, with the end excluded. Callers must
     * pass a block that lies inside the grid, because the indices are not range-checked here.
     */
    private boolean areBitsUnHoverable(int intClosestRow, int intClosestColumn, int intNumCellsToSelect,
            int intNumRowsToSelect) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo(" intClosestRow" + intClosestRow + " intClosestColumn" + intClosestColumn
                + " intNumCellsToSelect" + intNumCellsToSelect + " intNumRowsToSelect" + intNumRowsToSelect);
        for (int rowCntr = intClosestRow; rowCntr < (intClosestRow + intNumRowsToSelect); rowCntr++) {
            for (int colCntr = intClosestColumn; colCntr < (intClosestColumn + intNumCellsToSelect); colCntr++) {

                if (!myPDHFrameCellDataDisplay[rowCntr][colCntr].isHoverable()) {
                    EMLogger.logMethodExit();
                    return true;
                }
            }
        }
        EMLogger.logMethodExit();
        return false;

    }

    /**
     * True when the inclusive block leaves the grid or any of its cells reports isSelectable
     * false; the parameters shadow the fields with the same names, so the passed values are the
     * ones checked.
     */
    private boolean areBitsUnSelectable(int myCurrSelRowStart, int myCurrSelRowEnd, int myCurrSelColStart,
            int myCurrSelColEnd) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("" + myCurrSelRowStart + " " + myCurrSelColStart + " " + myCurrSelRowEnd + " "
                + myCurrSelColEnd);
        if (((myCurrSelRowStart < 0) || (myCurrSelColStart < 0))
                || ((myCurrSelRowEnd >= myPDHFrameCellDataDisplay.length))
                || ((myCurrSelColEnd >= myPDHFrameCellDataDisplay[0].length)) ) {
            // range outside the frame is treated as unselectable
            return true;
        }
        for (int rowCntr = myCurrSelRowStart; rowCntr <= myCurrSelRowEnd; rowCntr++) {
            for (int colCntr = myCurrSelColStart; colCntr <= myCurrSelColEnd; colCntr++) {

                if (!myPDHFrameCellDataDisplay[rowCntr][colCntr].isSelectable()) {
                    EMLogger.logMethodExit();
                    return true;
                }
            }
        }
        EMLogger.logMethodExit();
        return false;

    }

    /**
     * True when the block holds at least one ACTIVE_ALLOCATION, E2E, CSDAP or EDAP cell
     * (case-insensitive) and no OVERLAPPED_ALLOCATION cell; a block outside the grid gives false.
     * The scan stops with false at a cell of another type whose tooltip is non-null and differs
     * from FREE, or whose tooltip is FREE while its background is not the
     * TransmissionConstants.FREE_COLOR object, compared with !=.
     */
    private boolean areActiveAllocationPresent(int myCurrSelRowStart, int myCurrSelRowEnd, int myCurrSelColStart,
            int myCurrSelColEnd) {

        boolean activeAlloFound = false;
        boolean myOverLappedSlotFlag = false;

        EMLogger.logMethodEntry();
        EMLogger.logInfo("" + myCurrSelRowStart + " " + myCurrSelColStart + " " + myCurrSelRowEnd + " "
                + myCurrSelColEnd);
        
        if (((myCurrSelRowStart < 0) || (myCurrSelColStart < 0))
                || ((myCurrSelRowEnd >= myPDHFrameCellDataDisplay.length))
                || ((myCurrSelColEnd >= myPDHFrameCellDataDisplay[0].length))) {
                EMLogger.logMethodExit();
                return false;
        }
        for (int rowCntr = myCurrSelRowStart; rowCntr <= myCurrSelRowEnd; rowCntr++) {
            for (int colCntr = myCurrSelColStart; colCntr <= myCurrSelColEnd; colCntr++) {

                // An overlap is only recorded and the scan goes on; it affects just the final
                // result.
                if (myPDHFrameCellDataDisplay[rowCntr][colCntr].getMySignalType().equalsIgnoreCase(
                        SignalType.OVERLAPPED_ALLOCATION.toString())) {
                    myOverLappedSlotFlag = true;
                }

                if (myPDHFrameCellDataDisplay[rowCntr][colCntr].getMySignalType().equalsIgnoreCase(
                        SignalType.ACTIVE_ALLOCATION.toString())
                        || myPDHFrameCellDataDisplay[rowCntr][colCntr].getMySignalType().equalsIgnoreCase(

                                SignalType.E2E.toString())
                                || myPDHFrameCellDataDisplay[rowCntr][colCntr].getMySignalType().equalsIgnoreCase(
                                        SignalType.CSDAP.toString())
                                        || myPDHFrameCellDataDisplay[rowCntr][colCntr].getMySignalType()
                                        .equalsIgnoreCase(SignalType.EDAP.toString())) {

                    EMLogger.logMethodExit();
                    activeAlloFound = true;
                }

                else
                    if ((null != myPDHFrameCellDataDisplay[rowCntr][colCntr].getMyToolTipText())
                            && !(myPDHFrameCellDataDisplay[rowCntr][colCntr].getMyToolTipText().equalsIgnoreCase(
                                    SignalType.FREE.toString()))) {
                        return false;

                    } else   if (myPDHFrameCellDataDisplay[rowCntr][colCntr].getBackColor() != TransmissionConstants.FREE_COLOR
                            && (null  !=myPDHFrameCellDataDisplay[rowCntr][colCntr].getMyToolTipText())
                            && !(myPDHFrameCellDataDisplay[rowCntr][colCntr].getMySignalType().equalsIgnoreCase(
                                    SignalType.ACTIVE_ALLOCATION.toString()))){
                        return false;
                    }

            }
        }
        EMLogger.logMethodExit();
     
        return activeAlloFound && !myOverLappedSlotFlag;
    }

    /**
     * Shows a blank grid of the same size in the offset layout, white when enabled and grey when
     * disabled; myPDHFrameCellDataDisplay itself is not replaced, only the model that is shown.
     */
    public void setEnabled(boolean aEnable) {
        EMLogger.logMethodEntry();
        DefaultTableModel defModel = null;
        if (aEnable) {
            defModel = makeDefaultPDHFrameModel(Color.WHITE);
        }else{
            defModel = makeDefaultPDHFrameModel(Color.GRAY);
        }
        myPDHFrameUI.clearFrameSelection();
        myPDHFrameUI.setEnabled(aEnable);        
        myPDHTableModel = defModel;
        myPDHFrameUI.setModel(defModel);
        
        EMLogger.logMethodExit();
    }

    /**
     * BSC_ABIS_MAPPING counterpart; the row offset is stored first because
     * makeDefaultBSCAbisMappingPDHModel reads it for the row labels.
     */
    public void setEnabled(boolean aEnable, int aRowOffset) {
        EMLogger.logMethodEntry();
        DefaultTableModel defModel = null;
        myRowOffset = aRowOffset;
        if (aEnable) {
            defModel = makeDefaultBSCAbisMappingPDHModel(Color.WHITE);
        }else{
            defModel = makeDefaultBSCAbisMappingPDHModel(Color.GRAY);
        }
        myPDHFrameUI.clearFrameSelection();
        myPDHFrameUI.setEnabled(aEnable);        
        myPDHTableModel = defModel;
        myPDHFrameUI.setModel(defModel);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds new PDHFrameCellDataDisplay cells that carry only a background colour, then wraps
     * them with makeTableModel.
     */
    private DefaultTableModel makeDefaultPDHFrameModel(Color aColor) {
        EMLogger.logMethodEntry();
        PDHFrameCellDataDisplay[][] defModel = new PDHFrameCellDataDisplay[myPDHFrameCellDataDisplay.length][myPDHFrameCellDataDisplay[0].length];
        for (int loopCntr = 0; loopCntr < myPDHFrameCellDataDisplay.length; loopCntr++) {
            for (int columnContr = 0; columnContr < myPDHFrameCellDataDisplay[0].length; columnContr++) {
                defModel[loopCntr][columnContr] = new PDHFrameCellDataDisplay();
                defModel[loopCntr][columnContr].setBackColor(aColor);
            }
        }
        EMLogger.logMethodExit();
        return makeTableModel(defModel);
    }

    /**
     * Builds blank cells in the no-offset layout; column 0 of each row up to rowCount (inclusive)
     * gets the label row + myRowOffset in light grey. With offset 1, rows 0..24 read 1..25; with
     * any other offset, rows 0..31 are labelled upward from the offset value. The loop stops at
     * the grid height, so rows beyond it are never touched.
     */
    private DefaultTableModel makeDefaultBSCAbisMappingPDHModel(Color aColor) {
        EMLogger.logMethodEntry();
        PDHFrameCellDataDisplay[][] defModel = new PDHFrameCellDataDisplay[myPDHFrameCellDataDisplay.length][myPDHFrameCellDataDisplay[0].length];
        int rowCount =0;
        if(myRowOffset == 1){
            rowCount=24;
        } else {
            rowCount=31;
        }
        for (int loopCntr = 0; loopCntr < myPDHFrameCellDataDisplay.length; loopCntr++) {
            for (int columnContr = 0; columnContr < myPDHFrameCellDataDisplay[0].length; columnContr++) {
                defModel[loopCntr][columnContr] = new PDHFrameCellDataDisplay();
                defModel[loopCntr][columnContr].setBackColor(aColor);
                if(loopCntr<=rowCount){
                if(columnContr==0){
                    defModel[loopCntr][columnContr].setText(Integer.valueOf(loopCntr + myRowOffset).toString());
                    defModel[loopCntr][columnContr].setForeColor((Color.LIGHT_GRAY));
                }}
            }
            
        }
        EMLogger.logMethodExit();
        return makeAbisMappingTableModel(defModel);
    }
}
