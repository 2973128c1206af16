/*
 * Builds the modal dialog that shows a four-column, read-only and sortable table of EAC input line
 * state changes, with a help button and a Close button beneath it. Every component is created
 * lazily by its getter and cached in a field, so the first call to getMyStateChangeHistoryDlg
 * builds the whole tree. That call runs through the history panel to the table panel, scroll pane,
 * table, sorter and table model, plus the button bar. Later calls reuse the cached dialog and only
 * recompute its position over the parent frame. setVisible goes through that same getter, so
 * showing the dialog also builds it when needed.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputDetailsEnum;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.table.DefaultTableModel;

/**
 * This class represent the dialog showing the state change history of the EAC input lines.
 *
 */
public class StateChangeHistoryUI {
	
	/**
	 * Built once on first request; stays null if the parent frame could not be obtained.
	 */
	private EMDialogEDT myStateChangeHistoryDlg = null;
	private EMPanel myHistoryPanel = null;
	private EMPanel myButtonBarPanel = null;
    private EMHelpButton myHelpBtn = null;
    private EMButton myCloseBtn = null;
    private EMScrollPane myHistoryScrollPane = null;
    private EMTable myHistoryTbl = null;
    private DefaultTableModel myTableModel = null;
    private EMPanel myHistoryTblPnl = null;
    
	/**
	 * Builds the dialog on first use with the application main frame as its owner, then on every
	 * call centres it over that owner's current bounds.
	 */
	public EMDialogEDT getMyStateChangeHistoryDlg(){
		
		GUIServicesInterface appIf = null;
		
		if (myStateChangeHistoryDlg == null){
			try {
				appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logError("Unable to get reference of EM Parent Frame", e);
				// The method returns null and leaves the field unset, so a later call tries the
				// controller lookup again.
				return null;
			}
			
			EMFrame parent = appIf.getEMUIReference();
			myStateChangeHistoryDlg = new EMDialog(parent, EACInputDetailsEnum.HISTORY_DIALOG_TITLE.toString(), true);
			EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
			verticalLayout.setHMargin(0);
			verticalLayout.setVMargin(0);
			verticalLayout.setVgap(0);
			verticalLayout.setHorizontalAlignment(0);
			myStateChangeHistoryDlg.setLayout(verticalLayout);
			myStateChangeHistoryDlg.setSize( new Dimension (450, 467) );
			// The content pane comes from getMyHistoryPanel, which builds the table and button
			// components in turn the first time it is called.
			myStateChangeHistoryDlg.setContentPane(getMyHistoryPanel());
			myStateChangeHistoryDlg.setModal(true);
			myStateChangeHistoryDlg.setResizable(true);			
		}

        // Centring uses a 448 x 450 box rather than the 450 x 467 size set above; for example, an
        // owner at x = 100 with a width of 1048 gives x = 100 + (1048 - 448) / 2 = 400.
        Rectangle bounds = myStateChangeHistoryDlg.getParent().getBounds();
        myStateChangeHistoryDlg.setLocation(bounds.x + (bounds.width - 448) / 2, bounds.y + (bounds.height - 450) / 2);
		
		return myStateChangeHistoryDlg;
	}
	
    /**
     * Puts the table panel in the centre, so it takes any extra space when the dialog is resized,
     * and the fixed button bar at the bottom.
     */
    protected EMPanel getMyHistoryPanel() {
        if (myHistoryPanel == null) {
            myHistoryPanel = EMPanel.getInstance();
            myHistoryPanel.setLayout(new BorderLayout());
            myHistoryPanel.add(getMyHistoryTblPnl(), BorderLayout.CENTER);
            myHistoryPanel.add(getMyButtonBarPanel(), BorderLayout.SOUTH);
        }
        return myHistoryPanel;
    }
        
    protected EMPanel getMyHistoryTblPnl() {
        if (myHistoryTblPnl == null) {
            myHistoryTblPnl = EMPanel.getInstance();
            myHistoryTblPnl.setLayout(new GridBagLayout());
            GridBagConstraints gb = new GridBagConstraints();
            gb.gridx = 0;
            gb.gridy = 0;
            gb.weightx = 1;
            gb.weighty = 1;
            gb.fill = GridBagConstraints.BOTH;
            // The larger bottom inset, 27 pixels against 12 on the other sides, leaves space
            // between the table and the button bar; weights of 1 with BOTH fill let the scroll
            // pane grow with the panel.
            gb.insets = new Insets(12,12,27,12);
            myHistoryTblPnl.add(getMyHistoryScrollPane(), gb);
        }
        return myHistoryTblPnl;
    }
    
    protected EMPanel getMyButtonBarPanel() {
        if (myButtonBarPanel == null) {
            myButtonBarPanel = EMPanel.getInstance();
            EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
            buttonLayout.setVMargin(12);
            buttonLayout.setHMargin(16);
            buttonLayout.setGap(12);
            buttonLayout.setComponentScaled(true);
            myButtonBarPanel.setLayout(buttonLayout);
            // The 444 x 50 preferred size fixes the bar's height under BorderLayout.SOUTH, while
            // the row layout places help on the west side and Close on the east.
            myButtonBarPanel.setPreferredSize(new Dimension(444, 50));
            myButtonBarPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myButtonBarPanel.add(getMyHelpBtn(), "West");
            myButtonBarPanel.add(getMyCloseBtn(), "East");
        }
        return myButtonBarPanel;
    }
        
    protected EMHelpButton getMyHelpBtn() {
        if (myHelpBtn == null) {
            myHelpBtn = EMHelpButton.getInstance();
            myHelpBtn.setText("");
        }
        return myHelpBtn;
    }

    protected EMButton getMyCloseBtn() {
        if (myCloseBtn == null) {
            myCloseBtn = EMButton.getInstance();
            myCloseBtn.setText(EACInputDetailsEnum.CLOSE_BUTTON_CAPTION.toString());
            // Close is marked selected when it is created; no action is attached to it in this
            // class.
            myCloseBtn.setSelected(true);
        }
        return myCloseBtn;
    }

    protected EMScrollPane getMyHistoryScrollPane() {
        if (myHistoryScrollPane == null) {
            myHistoryScrollPane = EMScrollPane.getInstance();
            myHistoryScrollPane.setFont(EpsilonTheme.getFontA());         
            myHistoryScrollPane.setViewportView(getMyHistoryTbl());            
        }
        return myHistoryScrollPane;
    }

    protected EMTable getMyHistoryTbl() {
        if (myHistoryTbl == null) {
            // The table views the model through a PTableModelSorter, so sort order is handled by
            // the sorter and not by the underlying model.
            PTableModelSorter sorter = new PTableModelSorter(getMyTableModel()); 
            myHistoryTbl = EMTable.getInstance(sorter);
            myHistoryTbl.setGridColor(EpsilonTheme.getWhite());
            myHistoryTbl.getTableHeader().setReorderingAllowed(false);
            myHistoryTbl.setEnabled(true);
            myHistoryTbl.setPreferredScrollableViewportSize(new Dimension(418, 345));
            Comparators comparator = new Comparators();
            // Column index 2 is the LINE column in the header order, and it is given an integer
            // comparator for sorting.
            sorter.addSortColumn(2, comparator.getIntegerComparator());
        }
        return myHistoryTbl;
    }
    
    @SuppressWarnings("serial")
    protected DefaultTableModel getMyTableModel() {
        if (myTableModel == null) {
            Object[] header = { EACInputDetailsEnum.TIMESTAMP.toString(),
            					EACInputDetailsEnum.MODULE.toString(),
            					EACInputDetailsEnum.LINE.toString(),
            					EACInputDetailsEnum.STATE_CHANGE.toString() };
            // The model starts with zero rows and only the four header columns; rows must be added
            // to this model for history entries to appear.
            Object[][] data = new Object[0][];
            myTableModel = new TestsDefaultTableModel(data, header);
        }
        return myTableModel;
    }
    
    /**
     * Method for making the dialog visible
     * @param isTrue
     */
    public void setVisible(boolean isTrue){
    	// Builds and positions the dialog first if needed; because the dialog is modal, showing it
    	// blocks the caller until it is hidden.
    	getMyStateChangeHistoryDlg().setVisible(isTrue);
    }
    
    /**
     * Table model whose cells can never be edited: isCellEditable returns false for every row and
     * column, and the constructor only passes through to DefaultTableModel with entry and exit
     * logging.
     */
    @SuppressWarnings("serial")
	protected class TestsDefaultTableModel extends DefaultTableModel {

	    public TestsDefaultTableModel(Object[][] data, Object[] header) {
	        super(data, header);
	        EMLogger.logMethodEntry();
	        EMLogger.logMethodExit();
	    }
	    
	    public boolean isCellEditable(int row, int column) {
	    	EMLogger.logMethodEntry();
	        EMLogger.logMethodExit();
	        return false;
	    }
	}
}
