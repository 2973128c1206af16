/*
 * Builds the batch-upload screen as one absolutely positioned Swing panel: BTS list and output
 * path fields, a start date and time, three mutually exclusive end conditions, recurrence-day
 * boxes, a six-column status table, a progress bar and a bottom row of buttons. Each component is
 * created lazily by its getter on first call and reused after that, so initGUI and
 * initializeForBatchUpload can call the same getters without duplicating widgets. The table model
 * must be handed in through setBatchUploadTblModel before initGUI runs, because building the table
 * reads it. Later the two table-update methods fill that model row by row, rewrite every cell, and
 * on their first call wrap the model in a sorter.
 */
package com.nokia.ebts.eem.batchupload.ui.view;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.ui.controller.BatchUploadMainUIController;
import com.nokia.ebts.eem.batchupload.ui.datamodel.BatchUploadRowData;
import com.nokia.ebts.eem.batchupload.ui.datamodel.BatchUploadTableModel;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.jalsalor.widgets.balloon.Balloon;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * Main UI for batch upload.
 */
public class BatchUploadMainUI extends EMPanel {

	/**
	 * Holds the table's background panel, created by getBatchUploadTablePanel; it is public, so
	 * other code can reach it directly.
	 */
	public EMPanel myBatchUploadPanel = null;
	private BatchUploadMainUIController myController = null;
	
	/**
	 * Created once by getBatchUploadTbl; after the first table update its model is replaced by the
	 * sorter that wraps batchUploadTblModel.
	 */
	private EMTable batchUploadTbl;
	/**
	 * Supplied from outside through setBatchUploadTblModel; every table method here reads it, and
	 * none of them creates it.
	 */
	private BatchUploadTableModel batchUploadTblModel = null;
	
	private BatchUploadUIBuilder myBuilder = null;	
	private EMScrollPane myScrollPane = null;
	
	private EMButton myPlatyBrowseBtn = null;
	private EMTextField myPlatyBTSPathTxtFld = null;
	private EMTextField myPlatyOutputPathTxtFld = null;
	private EMLabel myPlatyBatchUploadLabel  = null;
	private EMButton myPlatyOutputBtn = null;
	
	private EMLabel myStartDateLabel = null;
	private EMLabel myPlatySDFormatlabel = null;
	private EMLabel myPlatyEDFormatlabel = null;
	private EMLabel myPlatyOccurenceslabel = null;	
	private EMLabel myHHlabel = null;
	private EMLabel myHHEndlabel = null;
	private EMLabel myCBatchStatuslabel = null;
	private EMLabel myRecurEveryDaylabel = null;
	private EMLabel mySuccessUploadlabel = null;
	private EMLabel mySuccessUploadValuelabel = null;
	private EMLabel myNextBatchTimelabel = null;
	
	private EMDatePicker myJStartDate = null;
	private EMDatePicker myJEndDate = null;
	private EMRadioButton myEndDateRadioBtn = null;
	private EMRadioButton myEndAfterRadioBtn = null;
	private EMTextField myPlatyEndAfterTxtFld = null;
	private EMSpinner mySpinnerStartTimerHours = null;
	private EMSpinner  mySpinnerStartTimerMins = null;
	private EMSpinner  mySpinnerEndTimerHours = null;
	private EMSpinner  mySpinnerEndTimerMins = null;
	private EMRadioButton myNoEndTimeRadioBtn = null;
	private EMCheckBox 	mySunChkBox = null;
	private EMCheckBox 	myMonChkBox = null;
	private EMCheckBox 	myTueChkBox = null;
	private EMCheckBox 	myWedChkBox = null;
	private EMCheckBox 	myThuChkBox = null;
	private EMCheckBox 	myFriChkBox = null;
	private EMCheckBox 	mySatChkBox = null;	
	
	private EMPanel myPlatyBtnPnl = null;
	private EMHelpButton myPlatyHelpBtn = null;
	private EMButton myPlatyHistoryBtn = null;
	private EMButton myPlatyStartBtn = null;
	private EMButton myPlatyStopBtn = null;
	private EMButton myPlatyCloseBtn = null;
	private EMProgressBar myPlatyProgressBar = null;	
	private EMLabel myErrorLabel = null;
	
	private EMLabel myConfigFileTimeLabel = null;
	private EMLabel myConfigFileTimeValueLabel = null;
	private EMLabel myNextScheduleValueLabel = null;
	
	//For table column width
	private final static int WIDTH_COL0 = 30;
	private final static int WIDTH_COL1 = 52;
	private final static int WIDTH_COL2 = 52;
	private final static int WIDTH_COL3 = 110;
	private final static int WIDTH_COL4 = 100;
	/**
	 * These are preferred widths in pixels, 30+52+52+110+100+285 = 629 in total, set on columns 0
	 * to 5 in getBatchUploadTbl.
	 */
	private final static int WIDTH_COL5 = 285;
	
	/**
	 * Created on demand by getballoonTip and set back to null by disposeBalloon, so at most one
	 * balloon is held at a time.
	 */
	private Balloon balloonTip = null;	
	/**
	 * Stays null until the first table update, which attaches the sorter; its being non-null is
	 * what stops a second attachment.
	 */
	private TableSorter myBatchUploadSorter = null;
	/**
	 * Shared row height for most fields; the form rows sit 26 px apart (y = 90, 116, 142, 168),
	 * which is this height plus a 4 px gap.
	 */
	private static final int COMPONENT_HEIGHT = 22;
	
	/**
	 * Error icons are public and start hidden; each is placed just right of the field it belongs
	 * to.
	 */
	public EMLabel mybtsListErrorIcon = null;
	public EMLabel myOutputDirErrorIcon = null;
	public EMLabel myEndDateErrorIconLbl = null;
	public EMLabel myRecurEveryErrorIcon = null;
	public EMLabel myEndAfterErrorIcon = null;
	
	protected class BatchUploadUIBuilder {
		
	}
	
	/**
	 * Method for creating components and setting into the panel
	 */
    public void initGUI() {
		// The order matters: the plain labels are built first, then everything is added with null
		// layout, and only after the radio buttons exist are they grouped and given defaults.
		EMLogger.logMethodEntry();

		// Labels are built inline rather than through getters, so each call to initGUI replaces
		// these fields with new instances.
		myStartDateLabel = EMLabel.getInstance();
		myStartDateLabel.setBounds(new Rectangle(12, 90, 60, COMPONENT_HEIGHT));
		myStartDateLabel.setText("Start date: ");
		myStartDateLabel.setFont(EpsilonTheme.getFontA());
		myStartDateLabel.setForeground(EpsilonTheme.getSystemText());
        
		myPlatyBatchUploadLabel = EMLabel.getInstance();
		myPlatyBatchUploadLabel.setBounds(new Rectangle(12,12, 250, COMPONENT_HEIGHT));
		myPlatyBatchUploadLabel.setText("Batch upload of commissioning report");
		myPlatyBatchUploadLabel.setFont(EpsilonTheme.getFontC());
		myPlatyBatchUploadLabel.setForeground(EpsilonTheme.getSystemText());
		
        myPlatyOccurenceslabel = EMLabel.getInstance();
        myPlatyOccurenceslabel.setBounds(new Rectangle(206, 142, 70, COMPONENT_HEIGHT));
        myPlatyOccurenceslabel.setText("occurences");
        myPlatyOccurenceslabel.setFont(EpsilonTheme.getFontA());
        
        myPlatySDFormatlabel = EMLabel.getInstance();
        myPlatySDFormatlabel.setBounds(new Rectangle(206, 90, 60, COMPONENT_HEIGHT));
        myPlatySDFormatlabel.setText("(dd/mm/yy)");
        myPlatySDFormatlabel.setFont(EpsilonTheme.getFontA());
        
        myPlatyEDFormatlabel = EMLabel.getInstance();
        myPlatyEDFormatlabel.setBounds(new Rectangle(206, 116, 60, COMPONENT_HEIGHT));
        myPlatyEDFormatlabel.setText("(dd/mm/yy)");
        myPlatyEDFormatlabel.setFont(EpsilonTheme.getFontA());
        
        myHHlabel = EMLabel.getInstance();
        myHHlabel.setBounds(new Rectangle(384, 90, 50, COMPONENT_HEIGHT));
        myHHlabel.setText("(hh:mm)");
        myHHlabel.setFont(EpsilonTheme.getFontA());
        
        myHHEndlabel = EMLabel.getInstance();
        myHHEndlabel.setBounds(new Rectangle(384, 116, 50, COMPONENT_HEIGHT));
        myHHEndlabel.setText("(hh:mm)");
        myHHEndlabel.setFont(EpsilonTheme.getFontA());
       
        myCBatchStatuslabel = EMLabel.getInstance();
        myCBatchStatuslabel.setBounds( new Rectangle(12, 194, 130, COMPONENT_HEIGHT));
        myCBatchStatuslabel.setText("Current batch status");
        myCBatchStatuslabel.setFont(EpsilonTheme.getFontC());
        myCBatchStatuslabel.setForeground(EpsilonTheme.getSystemText());
        
        myRecurEveryDaylabel = EMLabel.getInstance();
        myRecurEveryDaylabel.setBounds(new Rectangle(540, 90, 80, COMPONENT_HEIGHT));
        myRecurEveryDaylabel.setText("Recur every:");
        myRecurEveryDaylabel.setFont(EpsilonTheme.getFontA());
        myRecurEveryDaylabel.setForeground(EpsilonTheme.getSystemText());

        mySuccessUploadlabel = EMLabel.getInstance();
        mySuccessUploadlabel.setBounds(new Rectangle(12, 458, 150, COMPONENT_HEIGHT));
        mySuccessUploadlabel.setText("Successful uploads:");
        mySuccessUploadlabel.setFont(EpsilonTheme.getFontA());
        mySuccessUploadlabel.setForeground(EpsilonTheme.getSystemText());
        
        myNextBatchTimelabel = EMLabel.getInstance();
        myNextBatchTimelabel.setBounds(new Rectangle(12, 482, 200, COMPONENT_HEIGHT));
        myNextBatchTimelabel.setText("Next batch starts in:");
        myNextBatchTimelabel.setFont(EpsilonTheme.getFontA());
        myNextBatchTimelabel.setForeground(EpsilonTheme.getSystemText());
        
        /** Error Icon Labels **/
        mybtsListErrorIcon = EMLabel.getInstance();
        // Every icon is 20 px wide at x = 540, 625, 440 or 285, next to the right edge of the
        // related field or label.
        mybtsListErrorIcon.setBounds( new Rectangle( 540, 38, 20, COMPONENT_HEIGHT) );
        mybtsListErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG) );
        mybtsListErrorIcon.setVisible(false);
        
        myOutputDirErrorIcon = EMLabel.getInstance();
        myOutputDirErrorIcon.setBounds( new Rectangle( 540, 64, 20, COMPONENT_HEIGHT) );
        myOutputDirErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG) );
        myOutputDirErrorIcon.setVisible(false);
        
        myEndDateErrorIconLbl = EMLabel.getInstance();
        myEndDateErrorIconLbl.setBounds( new Rectangle( 440, 116, 20, COMPONENT_HEIGHT) );
        myEndDateErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG) );
        myEndDateErrorIconLbl.setVisible(false);
        
        myRecurEveryErrorIcon = EMLabel.getInstance();
        myRecurEveryErrorIcon.setBounds( new Rectangle( 625, 90, 20, COMPONENT_HEIGHT) );
        myRecurEveryErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG) );
        myRecurEveryErrorIcon.setVisible(false);
        
        myEndAfterErrorIcon = EMLabel.getInstance();
        myEndAfterErrorIcon.setBounds( new Rectangle( 285, 142, 20, COMPONENT_HEIGHT) );
        myEndAfterErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG) );
        myEndAfterErrorIcon.setVisible(false);
        
		// The bar is built here directly, so getMyPlatyProgressBar later finds it non-null and
		// skips its own setup; the bounds and minimum 0 set here are the ones that apply.
		myPlatyProgressBar = EMProgressBar.getInstance();
		myPlatyProgressBar.setBounds(new Rectangle(12, 435,500, COMPONENT_HEIGHT));		
		myPlatyProgressBar.setPreferredSize(new Dimension(400,16));
		myPlatyProgressBar.setMinimumSize(new Dimension(400,16));
		myPlatyProgressBar.setMinimum(0);
		myPlatyProgressBar.setStringPainted(true);
		
		// With a null layout every child has to carry explicit bounds, which is why each getter
		// calls setBounds.
		setLayout(null);
		setSize(new Dimension(907, 559));
		add(myPlatyBatchUploadLabel, null);        
		add(myPlatyOccurenceslabel, null);
		add(myPlatySDFormatlabel, null);
		add(myPlatyEDFormatlabel, null);
		add(myHHlabel, null); 
		add(myHHEndlabel, null); 
		add(myCBatchStatuslabel, null); 
		add(myRecurEveryDaylabel, null);
		add(myRecurEveryErrorIcon, null);
		add(mySuccessUploadlabel, null);
		// Getters are called inside add, so a component that has not been created yet is built at
		// this point.
		add(getMySuccessUploadLabelValue(), null);
		add(myNextBatchTimelabel, null);
		add(getMyPlatyBTSPathTxtFld(), null);
		add(mybtsListErrorIcon, null);
		add(getMyPlatyOutputPathTxtFld(), null);
		add(myOutputDirErrorIcon, null);
		add(getMyPlatyBrowseBtn(), null);
		add(getMyPlatyOutputBtn(), null);
		add(myStartDateLabel, null);
		add(getMyJStartDate(), null);
		add(getMyJEndDate(), null);
		add(getMyEndDateRadioBtn(), null);
		add(getMyEndAfterRadioBtn(), null);
		add(myEndAfterErrorIcon, null);
		add(getMyNoEndTimeRadioBtn(), null);
		add(getMyPlatyEndAfterTxtFld(), null);
		add(getSpinnerStartTimerHours(), null);
		add(getSpinnerEndTimerHours(), null);		
		add(myEndDateErrorIconLbl, null);
		add(getMyNoEndTimeRadioBtn(), null);

		add(getMySunChkBox(), null);
		add(getMyMonChkBox(), null);
		add(getMyTueChkBox(), null);
		add(getMyWedChkBox(), null);
		add(getMyThuChkBox(), null);
		add(getMyFriChkBox(), null);
		add(getMySatChkBox(), null);
		
		// This call builds the panel, the scroll pane and the table in turn, and the table reads
		// the model, so setBatchUploadTblModel must already have been called.
		add(getBatchUploadTablePanel(), null);
		add(getMyPlatyBtnPnl(), null);
		add(getMyPlatyProgressBar(), null);
		add(getMyErrorLabel(), null);
		add(getMyNextScheduleValueLabel(), null);
		add(getMyFileModifiedTimeLabel(), null);
		add(getMyFileModifiedTimeValueLabel(), null);

		// The group is made after the three buttons exist, so selecting one radio button clears
		// the other two.
		EMButtonGroup bg = EMButtonGroup.getInstance();
		bg.add(getMyEndDateRadioBtn());
		bg.add(getMyEndAfterRadioBtn());
		bg.add(getMyNoEndTimeRadioBtn());
		
		// Runs last so that its default selection of "End after" with a count of 1 is applied to
		// buttons that are already grouped.
		initializeForBatchUpload();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to get the Balloontip object.
	 * @return Balloon
	 */
	public Balloon getballoonTip() {
		// The balloon is anchored to the "Recur every" label and built only on first request;
		// later calls return the same instance until disposeBalloon clears it.
		if(balloonTip == null){
            balloonTip = new Balloon( myRecurEveryDaylabel, this, "Recurrence day must be selected","<html>Select day(s)for recurrence for the process.</html>", 0, 1);
		}	
		return balloonTip;
	}
	
	/**
	 * Method for getting current Balloon instance.
	 * @return Balloon
	 */
	public Balloon getCurrentBalloonTip() {
		// Unlike getballoonTip this never creates a balloon, so it returns null when none is
		// shown.
		return balloonTip;
	}
	
	/**
	 * Method for disposing the balloon window if drawn.
	 */
	public void disposeBalloon() {
		if(balloonTip != null){			
			balloonTip.dispose();
			// Setting the field to null makes the next getballoonTip build a new balloon instead
			// of reusing the disposed one.
			balloonTip = null;
		}
	}
	
	public EMTable getBatchUploadTbl() {
		// The table is built once; later calls return the same table, whose model may by then be
		// the sorter.
		if ( batchUploadTbl == null ){
			batchUploadTbl = EMTable.getInstance();
			
			batchUploadTbl.setSurrendersFocusOnKeystroke(true);
			// Bounds work out to (12, 220, 500, 212), because 22*10 = 220 and 22*9 + 14 = 212.
			batchUploadTbl.setBounds(new Rectangle(12, (COMPONENT_HEIGHT*10), 500, (COMPONENT_HEIGHT*9) + 14));
			// The model must already be set here; getColumn(0) through getColumn(5) below require
			// it to report at least six columns.
			batchUploadTbl.setModel(getBatchUploadTblModel());
			batchUploadTbl.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
			// Of the two calls the second one, AUTO_RESIZE_SUBSEQUENT_COLUMNS, stays in effect.
			batchUploadTbl.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			batchUploadTbl.setFont(EpsilonTheme.getFontA());
			batchUploadTbl.setRowSelectionAllowed(false);
			batchUploadTbl.setColumnSelectionAllowed(false);
			batchUploadTbl.setShowHorizontalLines(true);
			batchUploadTbl.setShowVerticalLines(true);
			batchUploadTbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			
			batchUploadTbl.setShowGrid(true);
			batchUploadTbl.setRowHeight(COMPONENT_HEIGHT);
			batchUploadTbl.setBackground(EpsilonTheme.getNewUserBackground());
			// Column order stays fixed, so the width and comparator settings keyed by index 0 to 5
			// always refer to the same data.
			batchUploadTbl.getTableHeader().setReorderingAllowed(false);
			batchUploadTbl.getTableHeader().setResizingAllowed(true);
			batchUploadTbl.getTableHeader().setFont(EpsilonTheme.getFontA());
			batchUploadTbl.getTableHeader().setForeground(new Color(0,0,102));
			
			// The widths set here survive the later switch to the sorter model only because
			// attachBatchUploadSorter turns off auto-creation of columns first.
			TableColumn column = batchUploadTbl.getColumnModel().getColumn(0);
			column.setPreferredWidth(WIDTH_COL0);
			batchUploadTbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			
			column = batchUploadTbl.getColumnModel().getColumn(1);
			column.setPreferredWidth(WIDTH_COL1);
			
			column = batchUploadTbl.getColumnModel().getColumn(2);
			column.setPreferredWidth(WIDTH_COL2);
			
			column = batchUploadTbl.getColumnModel().getColumn(3);
			column.setPreferredWidth(WIDTH_COL3);
			
			column = batchUploadTbl.getColumnModel().getColumn(4);
			column.setPreferredWidth(WIDTH_COL4);
 
			column = batchUploadTbl.getColumnModel().getColumn(5);
			column.setPreferredWidth(WIDTH_COL5);
					
		}
		
		return batchUploadTbl;
	}
	
	/**
	 * Method to get instance of table model
	 * @return batchUploadTblModel
	 */
	public BatchUploadTableModel getBatchUploadTblModel() {
		// Returns whatever was last passed to setBatchUploadTblModel, or null if it was never set.
		return batchUploadTblModel;
	}
	
	/**
	 * Method for setting table model.
	 * @param batchUploadTblModel-model object.
	 */
	public void setBatchUploadTblModel(BatchUploadTableModel batchUploadTblModel) {
		// Replacing the model after the sorter exists does not reach the table, because the sorter
		// keeps the model it wrapped on its first call.
		this.batchUploadTblModel = batchUploadTblModel;
	}	
	
	/**
	 * Method for getting the table panel.
	 * @return myBatchUploadPanel
	 */
	private EMPanel getBatchUploadTablePanel() {
		
		// Built once; its bounds (12, 218, 883, 210) give a background 2 px above the scroll pane.
		if(myBatchUploadPanel==null){
			myBatchUploadPanel = EMPanel.getInstance();
			myBatchUploadPanel.setBounds(new Rectangle(12, (COMPONENT_HEIGHT*10) - 2, 883, (COMPONENT_HEIGHT*9) + 12 ));
			myBatchUploadPanel.setLayout(null);
			myBatchUploadPanel.setBackground(EpsilonTheme.getNewUserBackground());	
			// The scroll pane is added to this outer panel, not to myBatchUploadPanel; its own
			// location of (12, 220) places it over the background panel.
			add(getScrollPane(), null);
		}
		return myBatchUploadPanel;
	}
	
	/**
	 * Method for getting the scroll pane.
	 * @return myScrollPane
	 */
	public EMScrollPane getScrollPane() {
		if(myScrollPane==null){
			myScrollPane = EMScrollPane.getInstance();
			myScrollPane.setPreferredSize(new Dimension(500, (COMPONENT_HEIGHT*9) + 2 ));
			// The explicit size of 885 by 203 governs under the null layout; the preferred size
			// only matters to a layout manager.
			myScrollPane.setSize(new Dimension(885, (COMPONENT_HEIGHT*9) + 5));
			myScrollPane.setLocation(new Point(12, (COMPONENT_HEIGHT*10)  ));
			// This is the point where the table, and therefore its dependence on the model, is
			// first created.
			myScrollPane.setViewportView(getBatchUploadTbl());
		}
		return myScrollPane;					
	}
	

	/**
	 * Re-adds the path, browse and date components and regroups the radio buttons, then sets the
	 * default end condition: end after 1 occurrence.
	 */
	public void initializeForBatchUpload() {
		add(getMyPlatyBTSPathTxtFld(), null);
		add(getMyPlatyOutputPathTxtFld(), null);
		add(getMyPlatyBrowseBtn(), null);
		add(getMyPlatyOutputPathTxtFld(), null);
        add(getMyPlatyOutputBtn(), null);
		add(getMyJStartDate(), null);
		add(getMyJEndDate(), null);
		
		// A second group over the same three buttons keeps them mutually exclusive when this
		// method is called without initGUI.
		EMButtonGroup bg = EMButtonGroup.getInstance();
		bg.add(getMyEndDateRadioBtn());
		bg.add(getMyEndAfterRadioBtn());
		bg.add(getMyNoEndTimeRadioBtn());
		// The selection is made after grouping, so the group clears any other selected end option.
		getMyEndAfterRadioBtn().setSelected(true);
		// The count is stored as text; nothing here checks that it is a positive number.
		getMyPlatyEndAfterTxtFld().setText("1");
	}
	/**
	 * @return the mySunChkBox
	 */
	public EMCheckBox getMySunChkBox() {
		// The seven day boxes all start disabled and are laid out in two rows, Sunday to Wednesday
		// at y = 116 and Thursday to Saturday at y = 142.
		if(mySunChkBox == null){
			mySunChkBox = EMCheckBox.getInstance();
			mySunChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			mySunChkBox.setFont(EpsilonTheme.getFontA());
			mySunChkBox.setText("Sunday");
			mySunChkBox.setBounds(new Rectangle(540, 116, 70, COMPONENT_HEIGHT));
			mySunChkBox.setEnabled(false);
		}
		return mySunChkBox;
	}

	/**
	 * @return the myMonChkBox
	 */
	public EMCheckBox getMyMonChkBox() {
		if(myMonChkBox == null){
			myMonChkBox = EMCheckBox.getInstance();
			myMonChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			myMonChkBox.setFont(EpsilonTheme.getFontA());
			myMonChkBox.setText("Monday");
			myMonChkBox.setBounds(new Rectangle(616, 116, 70, COMPONENT_HEIGHT));
			myMonChkBox.setEnabled(false);
		}
		return myMonChkBox;
	}

	/**
	 * @return the myTueChkBox
	 */
	public EMCheckBox getMyTueChkBox() {
		if(myTueChkBox == null){
			myTueChkBox = EMCheckBox.getInstance();
			myTueChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			myTueChkBox.setFont(EpsilonTheme.getFontA());
			myTueChkBox.setText("Tuesday");
			myTueChkBox.setBounds(new Rectangle(692, 116, 74, COMPONENT_HEIGHT));
			myTueChkBox.setEnabled(false);
		}
		return myTueChkBox;
	}

	/**
	 * @return the myWedChkBox
	 */
	public EMCheckBox getMyWedChkBox() {		
		if(myWedChkBox == null){
			myWedChkBox = EMCheckBox.getInstance();
			myWedChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			myWedChkBox.setFont(EpsilonTheme.getFontA());
			myWedChkBox.setText("Wednesday");
			myWedChkBox.setBounds(new Rectangle(768, 116, 90, COMPONENT_HEIGHT));
			myWedChkBox.setEnabled(false);
		}
		return myWedChkBox;
	}

	/**
	 * @return the myThuChkBox
	 */
	public EMCheckBox getMyThuChkBox() {
		if(myThuChkBox == null){
			myThuChkBox = EMCheckBox.getInstance();
			myThuChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			myThuChkBox.setFont(EpsilonTheme.getFontA());
			myThuChkBox.setText("Thursday");
			// Thursday starts the second row at x = 540 again, under Sunday.
			myThuChkBox.setBounds(new Rectangle(540, 142, 76, COMPONENT_HEIGHT));
			myThuChkBox.setEnabled(false);
		}
		return myThuChkBox;
	}

	/**
	 * @return the myFriChkBox
	 */
	public EMCheckBox getMyFriChkBox() {
		if(myFriChkBox == null){
			myFriChkBox = EMCheckBox.getInstance();
			myFriChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			myFriChkBox.setFont(EpsilonTheme.getFontA());
			myFriChkBox.setText("Friday");
			myFriChkBox.setBounds(new Rectangle(616, 142, 70, COMPONENT_HEIGHT));
			myFriChkBox.setEnabled(false);
		}
		return myFriChkBox;
	}

	/**
	 * @return the mySatChkBox
	 */
	public EMCheckBox getMySatChkBox() {
		if(mySatChkBox == null){
			mySatChkBox = EMCheckBox.getInstance();
			mySatChkBox.setBackground(EpsilonTheme.getNewUserBackground());
			mySatChkBox.setFont(EpsilonTheme.getFontA());
			mySatChkBox.setText("Saturday");
			mySatChkBox.setBounds(new Rectangle(692, 142, 74, COMPONENT_HEIGHT));
			mySatChkBox.setEnabled(false);
		}
		return mySatChkBox;
	}
	
	
	/**
	 * Method used for creating the Browse btn
	 */
	public EMButton getMyPlatyBrowseBtn(){
		EMLogger.logMethodEntry();
		// The logging calls run on every call, not only when the button is first created.
		if(myPlatyBrowseBtn==null){
			myPlatyBrowseBtn = EMButton.getInstance();
			myPlatyBrowseBtn.setFont(EpsilonTheme.getFontA());		
			myPlatyBrowseBtn.setBounds(new Rectangle(12, 38 ,90 , COMPONENT_HEIGHT));
			myPlatyBrowseBtn.setText("BTS List...");
		}		
		EMLogger.logMethodExit();
		return myPlatyBrowseBtn;
	}
		
	/**
	 * Method for getting the BTS list path text field.
	 * @return myPlatyBTSPathTxtFld
	 */
	public EMTextField getMyPlatyBTSPathTxtFld() {		
		EMLogger.logMethodEntry();
		if(myPlatyBTSPathTxtFld==null){
			myPlatyBTSPathTxtFld = EMTextField.getInstance();
			myPlatyBTSPathTxtFld.setEnabled(true);
			myPlatyBTSPathTxtFld.setBounds(new Rectangle(114, 38,400, COMPONENT_HEIGHT));
			// Marked as mandatory, unlike the output path field.
			myPlatyBTSPathTxtFld.setMandatoryEntry(true);
		}
		
		EMLogger.logMethodExit();
		return myPlatyBTSPathTxtFld;
	}
	
	
	/**
	 * Method for getting the output path text field.
	 * @return myPlatyOutputPathTxtFld
	 */
	public EMTextField getMyPlatyOutputPathTxtFld() {		
		EMLogger.logMethodEntry();
		if(myPlatyOutputPathTxtFld==null){
				myPlatyOutputPathTxtFld = EMTextField.getInstance();
				myPlatyOutputPathTxtFld.setEnabled(true);
				myPlatyOutputPathTxtFld.setBounds(new Rectangle(114 , 64,400, COMPONENT_HEIGHT));
		}		
		EMLogger.logMethodExit();
		return myPlatyOutputPathTxtFld;
	}
	
	/**
	 * Method used for creating the outputBtn
	 */
	public EMButton getMyPlatyOutputBtn(){
		if(myPlatyOutputBtn==null){
			myPlatyOutputBtn = EMButton.getInstance();
			myPlatyOutputBtn.setBounds(new Rectangle(12, 64, 90, COMPONENT_HEIGHT));
			myPlatyOutputBtn.setText("Output...");
			myPlatyOutputBtn.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyOutputBtn;
	}
	
	/**
	 * Method used for creating the StartDate
	 */
	public EMDatePicker getMyJStartDate(){
		// A new format object is made on every call, but only the first call, which creates the
		// picker, uses it; the pattern is day/month/two-digit year.
		final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
		if(myJStartDate==null){
			myJStartDate = EMDatePicker.getInstance(dateFormat);
			myJStartDate.setBounds(new Rectangle(114, 90, 90, 22));
			myJStartDate.setEditable(true);			
			myJStartDate.setEnabled(true);			
			myJStartDate.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return myJStartDate;
	}	
	
	/**
	 * Method used for creating the myJEndDate.
	 */
	public EMDatePicker getMyJEndDate(){
		final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
		if(myJEndDate==null){
			myJEndDate = EMDatePicker.getInstance(dateFormat);
			myJEndDate.setBounds(new Rectangle(114, 116, 90, 22));
			myJEndDate.setEditable(true);			
			// The end date picker starts disabled, so only "End after" and "No end date" are
			// usable at first.
			myJEndDate.setEnabled(false);			
			myJEndDate.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return myJEndDate;
	}
	
	/**
	 * Method used for getting the EndDateRadioBtn
	 */
	public EMRadioButton getMyEndDateRadioBtn(){
		// This is one of the three end-condition radio buttons that initGUI and
		// initializeForBatchUpload put into a button group.
		if(myEndDateRadioBtn==null){			
			myEndDateRadioBtn = EMRadioButton.getInstance();
			myEndDateRadioBtn.setBounds(new Rectangle(12, 116, 80, COMPONENT_HEIGHT));
			myEndDateRadioBtn.setForeground(EpsilonTheme.getSystemText());
			myEndDateRadioBtn.setText("End date: ");
			myEndDateRadioBtn.setFont(EpsilonTheme.getFontA());
		}
		return myEndDateRadioBtn;
	}
	
	
	/**
	 * Method used for getting the EndAfterRadioBtn.
	 */
	public EMRadioButton getMyEndAfterRadioBtn(){
		if(myEndAfterRadioBtn==null){
			myEndAfterRadioBtn = EMRadioButton.getInstance();
			myEndAfterRadioBtn.setBounds(new Rectangle(12, 142, 80, COMPONENT_HEIGHT));
			myEndAfterRadioBtn.setForeground(EpsilonTheme.getSystemText());
			myEndAfterRadioBtn.setText("End after: ");
			myEndAfterRadioBtn.setFont(EpsilonTheme.getFontA());
		}
		return myEndAfterRadioBtn;
	}
	
	/**
	 * Method used for creating the myPlatyEndAfterTxtFld.
	 */
	public EMTextField getMyPlatyEndAfterTxtFld(){		
		// This field holds the occurrence count used with "End after"; initializeForBatchUpload
		// fills it with "1".
		if (myPlatyEndAfterTxtFld==null){
			myPlatyEndAfterTxtFld = EMTextField.getInstance();
			myPlatyEndAfterTxtFld.setBounds(new Rectangle(114, 142, 86, COMPONENT_HEIGHT));
			myPlatyEndAfterTxtFld.setEnabled(true);
			myPlatyEndAfterTxtFld.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return myPlatyEndAfterTxtFld;
	}
	
	/**
	 * Method used for creating the spinner.
	 */
	public EMSpinner getSpinnerStartTimerHours(){
		
		// Built once; its initial value is the current date and time, and only the HH:mm part is
		// shown.
		if ( mySpinnerStartTimerHours == null )	{
			final Calendar calendar = Calendar.getInstance();		
			final Date startDate = calendar.getTime();
			
			// steps the time in 30 minute increments
			SpinnerDateModel sm = new SpinnerDateModel() {
				// Ignores the model's calendar field and always moves 30 minutes ahead, for
				// example 09:45 to 10:15; with no upper bound, 23:45 goes to 00:15 of the next day
				// while the editor still shows only the time.
				@Override
				public Object getNextValue() {
					GregorianCalendar cal = new GregorianCalendar();
				    cal.setTime(getDate());				   	    
				    cal.add(Calendar.MINUTE, 30);
					Object result = cal.getTime();				    
					return result;
				}

				@Override
				public Object getPreviousValue() {
					// This is the mirror of getNextValue: 10:15 goes to 09:45, and 00:15 falls
					// back to 23:45 of the previous day.
					GregorianCalendar cal = new GregorianCalendar();
				    cal.setTime(getDate());				   	    
				    cal.add(Calendar.MINUTE, -30);
					Object result = cal.getTime();				    
					return result;
				}
			};
			
			// The value is set before the spinner is built so that the editor shows it straight
			// away.
			sm.setValue(startDate);
			// Setting the field to MINUTE does not change how the arrows step, because both step
			// methods are overridden.
			sm.setCalendarField(Calendar.MINUTE);
			mySpinnerStartTimerHours = new EMSpinner(sm);			
			// The editor pattern is 24-hour HH:mm, so the date part of the value is kept but never
			// shown.
			JSpinner.DateEditor de = new JSpinner.DateEditor(mySpinnerStartTimerHours,"HH:mm");
			mySpinnerStartTimerHours.setEditor(de);
			de.getTextField().setHorizontalAlignment(SwingConstants.RIGHT);
			mySpinnerStartTimerHours.setSize(40, COMPONENT_HEIGHT);
			mySpinnerStartTimerHours.setPreferredSize(new Dimension(50, 22));	      			
			// The bounds come last and override the earlier 40 px size, so the spinner is 100 px
			// wide.
			mySpinnerStartTimerHours.setBounds(new Rectangle(278, 90, 100, COMPONENT_HEIGHT));
			mySpinnerStartTimerHours.setFont(EpsilonTheme.getFontA());
		}
		return mySpinnerStartTimerHours;
	}
	
	
	/**
	 * Method used for creating the spinner.
	 */
	public EMSpinner getSpinnerEndTimerHours(){		
		if (mySpinnerEndTimerHours == null){
			// Only the time of this value is visible; minute and hour are cleared so the end
			// spinner starts by showing 00:00.
			final GregorianCalendar calendar = new GregorianCalendar(2010,12,1);	
			calendar.set(Calendar.MINUTE,0);
			calendar.set(Calendar.HOUR, 0);
			final Date startDate = calendar.getTime();
			
			// steps the time in 30 minute increments
			SpinnerDateModel sm = new SpinnerDateModel() {
				@Override
				public Object getNextValue() {
					GregorianCalendar cal = new GregorianCalendar();
				    cal.setTime(getDate());				   	    
				    cal.add(Calendar.MINUTE, 30);
					Object result = cal.getTime();				    
					return result;
				}

				@Override
				public Object getPreviousValue() {
					GregorianCalendar cal = new GregorianCalendar();
				    cal.setTime(getDate());				   	    
				    cal.add(Calendar.MINUTE, -30);
					Object result = cal.getTime();				    
					return result;
				}
			};
			
			// Stepping works as in the start spinner: plus or minus 30 minutes with no bounds.
			sm.setValue(startDate);
			sm.setCalendarField(Calendar.MINUTE);
			
			mySpinnerEndTimerHours = new EMSpinner(sm);			
			JSpinner.DateEditor de = new JSpinner.DateEditor(mySpinnerEndTimerHours,"HH:mm");
			mySpinnerEndTimerHours.setEditor(de);
			de.getTextField().setHorizontalAlignment(SwingConstants.RIGHT);
			mySpinnerEndTimerHours.setSize(40, COMPONENT_HEIGHT);
			mySpinnerEndTimerHours.setPreferredSize(new Dimension(50, 22));	      			
			mySpinnerEndTimerHours.setBounds(new Rectangle(278, 116, 100, COMPONENT_HEIGHT));
			mySpinnerEndTimerHours.setFont(EpsilonTheme.getFontA());
			// Starts disabled, like the end date picker it sits beside on the y = 116 row.
			mySpinnerEndTimerHours.setEnabled(false);
		}		
		return mySpinnerEndTimerHours;
	}
	
	/**
	 * Method used for creating the NoendtimeRadioBtn
	 */
	public EMRadioButton getMyNoEndTimeRadioBtn(){		
		// The third end condition; it has no field of its own, which is why nothing sits beside it
		// on the y = 168 row.
		if ( myNoEndTimeRadioBtn == null ){
			myNoEndTimeRadioBtn = EMRadioButton.getInstance();
			myNoEndTimeRadioBtn.setBounds(new Rectangle(12, 168, 92, COMPONENT_HEIGHT));
			myNoEndTimeRadioBtn.setForeground(EpsilonTheme.getSystemText());
			myNoEndTimeRadioBtn.setText("No end date");
			myNoEndTimeRadioBtn.setFont(EpsilonTheme.getFontA());
		}
		return myNoEndTimeRadioBtn;
	}


	
	/**
	 * Method for getting the button panel.
	 * @return myPlatyBtnPnl
	 */
	private EMPanel getMyPlatyBtnPnl(){
		// Built once; it spans the panel bottom at (5, 530, 920, 25) as a bordered strip.
		if(myPlatyBtnPnl == null){
        	myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPnl.setBounds(new Rectangle(5, 530, 920, 25));
			myPlatyBtnPnl.setPreferredSize(new Dimension(910, 25));
			// The buttons are added to this outer panel, not to myBatchUploadPanel; their bounds
			// at y = 540 place them over the strip.
			add(getPlatyHelpBtn(), null);
			add(getPlatyHistoryBtn(), null);	
			add(getPlatyStartBtn(), null);
			add(getPlatyStopBtn(), null);
			add(getPlatyCloseBtn(), null);
        }		
		return myPlatyBtnPnl;
	}
	
	/** 
	 * Method for creating help button
	 * @return myPlatyHelpBtn  
	 */
	public EMHelpButton getPlatyHelpBtn() {
		EMLogger.logMethodEntry();
		// The help button is only created and positioned here; no action is attached to it in this
		// class.
		if (myPlatyHelpBtn == null) {			
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setBounds(22, 540, 20, 22);
			myPlatyHelpBtn.setName("Help");
		}
		EMLogger.logMethodExit();
		return myPlatyHelpBtn;
	}
	
	/** 
	 * Method for creating History button.
	 * @return myPlatyHistoryBtn 
	 */
	public EMButton getPlatyHistoryBtn() {
		EMLogger.logMethodEntry();
		if (myPlatyHistoryBtn == null) {
			myPlatyHistoryBtn = EMButton.getInstance();
			// The bottom buttons use a fixed 12 pt Dialog font, not the theme font used by the
			// form fields.
			myPlatyHistoryBtn.setFont(new java.awt.Font("Dialog", 0, 12));
			myPlatyHistoryBtn.setText("History");
			myPlatyHistoryBtn.setBounds(54, 540, 90, 22);
			// Starts disabled, like Start and Stop; only Close is enabled at first.
			myPlatyHistoryBtn.setEnabled(false);
		}
		return myPlatyHistoryBtn;
	}
	
	/**
	 * Method for creating "Start" button.
	 * @return myPlatyStartBtn
	 */
	public EMButton getPlatyStartBtn(){
		EMLogger.logMethodEntry();
		if(myPlatyStartBtn == null){
			myPlatyStartBtn = EMButton.getInstance();
			myPlatyStartBtn.setFont(new java.awt.Font("Dialog", 0, 12));
			myPlatyStartBtn.setText("Start");
			myPlatyStartBtn.setBounds(598, 540, 90, 22);
			// Start is disabled when created and is not enabled anywhere in this class.
			myPlatyStartBtn.setEnabled(false);
		}
		return myPlatyStartBtn;
	}
	
	/**
	 * Method for creating "Stop" button.
	 * @return myPlatyStopBtn
	 */
	public EMButton getPlatyStopBtn() {		
		EMLogger.logMethodEntry();
		if(myPlatyStopBtn == null){
			myPlatyStopBtn = EMButton.getInstance();
			myPlatyStopBtn.setFont(new java.awt.Font("Dialog", 0, 12));
			// The label comes from the resource bundle, and its first character becomes the
			// mnemonic; an empty label would make charAt(0) throw StringIndexOutOfBoundsException.
			String label = EMResourceBundle.getMessage(ResourceBundleType.STOP_BTN);
			myPlatyStopBtn.setText(label);
			myPlatyStopBtn.setMnemonic(label.charAt(0));
			myPlatyStopBtn.setBounds(700, 540, 90, 22);
			myPlatyStopBtn.setEnabled(false);
		}
		return myPlatyStopBtn;
	}
	
	/**
	 * Method for creating "Close" button.
	 * @return myPlatyCloseBtn
	 */
	public EMButton getPlatyCloseBtn() {

		if (myPlatyCloseBtn == null) {
			myPlatyCloseBtn = EMButton.getInstance();
			myPlatyCloseBtn.setFont(new java.awt.Font("Dialog", 0, 12));
			String label = EMResourceBundle.getMessage(ResourceBundleType.CLOSE_BTN);
			myPlatyCloseBtn.setText(label);
			myPlatyCloseBtn.setMnemonic(label.charAt(0));
			myPlatyCloseBtn.setBounds(802, 540, 90, 22);
			// Close is the only bottom button enabled when created.
			myPlatyCloseBtn.setEnabled(true);
		}
		return myPlatyCloseBtn;
	}	
	
	/**
	 * Method used for creating the SuccessUploadLabelValue
	 */
	public EMLabel getMySuccessUploadLabelValue(){
		// Holds the count of successful uploads to the right of its caption; it is 20 px wide,
		// which leaves room for only a few digits.
		if(mySuccessUploadValuelabel==null){
			mySuccessUploadValuelabel = EMLabel.getInstance();
			mySuccessUploadValuelabel.setBounds(new Rectangle(168, 458, 20, COMPONENT_HEIGHT));
			mySuccessUploadValuelabel.setFont(EpsilonTheme.getFontA());
			mySuccessUploadValuelabel.setForeground(EpsilonTheme.getSystemText());
		}
		return mySuccessUploadValuelabel;
	}
	
	/**
	 * update table with latest values.
	 * @param uploadStatusData
	 * @throws EMException
	 */
	public void updateBatchUploadTable(BatchUploadLog uploadStatusData) throws EMException {
		// Row numbers shown in column 0 start at 1, while row indexes start at 0, hence the i-1
		// below.
		int i = 1;

		// getUploadLog must not return null; an empty list leaves the rows unchanged but still
		// runs the rewrite and sorter steps.
		List<UploadLog> list = uploadStatusData.getUploadLog();
		Iterator it = list.iterator();
		while(it.hasNext()){
			UploadLog uploadStatus = (UploadLog)it.next();
			// Overwrites rows by position: the third log entry becomes row index 2 with sequence
			// "3". It relies on the list keeping the same order as when
			// initializeBatchUploadTableOnStart added the rows, and this update also fills in the
			// timestamp.
			batchUploadTblModel.updateRow(new BatchUploadRowData(
					String.valueOf(i),
					String.valueOf(uploadStatus.getBscId()),
					String.valueOf(uploadStatus.getBcfId()),
					uploadStatus.getTimeStamp(),
					uploadStatus.getUploadStatus(),
					uploadStatus.getFailureReason()), i-1);

			i = i + 1;
		}

		// Sets the field to the object it already holds, so the stored model does not change.
		setBatchUploadTblModel(batchUploadTblModel);
		// Rewrites every cell of the filled model with its own value.
		setRowData(batchUploadTblModel);
		// Only the first call attaches the sorter; later updates reach the table through the
		// sorter that wraps this same model.
		attachBatchUploadSorter();
	}
	
	/**
	 * Attaches the sorter and its header mouse listener once, on the first call, wrapping the
	 * current model; later calls keep them.
	 */
	private void attachBatchUploadSorter() {
		if (myBatchUploadSorter == null) {
			// The sorter wraps the model held at this moment; a later change of
			// batchUploadTblModel is not seen by it.
			myBatchUploadSorter = new TableSorter(batchUploadTblModel);
			// The mouse listener on the header lets a header click change the sort column.
			batchUploadTbl.getTableHeader().addMouseListener(myBatchUploadSorter.new MouseHandler());
			Comparators comparators = new Comparators();
			Comparators.StringtoIntegerComparator StringToIntegerComparatorOB = comparators.getStringtoIntegerComparator();
			// Columns 0 and 1 hold sequence numbers and BSC ids as strings. The integer comparator
			// makes "9" sort before "10", where string order would put "10" first.
			myBatchUploadSorter.setColumnComparator(0,StringToIntegerComparatorOB);
			myBatchUploadSorter.setColumnComparator(1,StringToIntegerComparatorOB);
			myBatchUploadSorter.setTableHeader(batchUploadTbl.getTableHeader());
			// Must come before setModel: with auto-creation on, swapping the model would rebuild
			// the columns and drop the preferred widths set in getBatchUploadTbl.
			batchUploadTbl.setAutoCreateColumnsFromModel(false);
			batchUploadTbl.setModel(myBatchUploadSorter);
			// Sets column 0, the sequence number, as the initial sort column when the sorter is
			// attached.
			myBatchUploadSorter.setSortingStatus(0, 1);
		}
	}
	
	/**
	 * update table with initial values.
	 * @param uploadStatusData
	 * @throws EMException
	 */
	public void initializeBatchUploadTableOnStart(BatchUploadLog uploadStatusData) throws EMException {		
		// Clears old rows first, so calling this again rebuilds the table rather than appending to
		// it.
		batchUploadTblModel.removeAllRows();
		int i = 1;

		List<UploadLog> list = uploadStatusData.getUploadLog();
		Iterator it = list.iterator();
		while(it.hasNext()){
			UploadLog uploadStatus = (UploadLog)it.next();
			// Adds one row per log entry, numbered from 1, with an empty timestamp;
			// updateBatchUploadTable later overwrites these rows by position.
			batchUploadTblModel.addRow(new BatchUploadRowData(
					String.valueOf(i),
					String.valueOf(uploadStatus.getBscId()),
					String.valueOf(uploadStatus.getBcfId()),"",
					uploadStatus.getUploadStatus(),
					uploadStatus.getFailureReason()));

			i = i + 1;
		}

		setBatchUploadTblModel(batchUploadTblModel);
		// As in updateBatchUploadTable, every cell is written back after the rows are added.
		setRowData(batchUploadTblModel);
		attachBatchUploadSorter();
	}
	
	/**
	 * Method to set table model values
	 * @param bModel
	 */
	public void setRowData(BatchUploadTableModel bModel){
		EMLogger.logMethodEntry();
		// Visits every cell, rows times columns, so a 10-row table with 6 columns makes 60
		// setValueAt calls; each writes back the value it just read.
		for (int i=0; i<bModel.getRowCount(); i++) {
			for (int j=0; j<bModel.getColumnCount();j++) {
				bModel.setValueAt(bModel.getValueAt(i,j),i,j);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to get instance of progress bar
	 * @return myPlatyProgressBar-assigned to EMProgressBar
	 */
	private EMProgressBar getMyPlatyProgressBar() {
		
		// initGUI has normally created the bar already, so this branch runs only if the getter is
		// called before initGUI.
		if (myPlatyProgressBar == null) {
			myPlatyProgressBar = EMProgressBar.getInstance();
			myPlatyProgressBar.setIndeterminate(false);			
			myPlatyProgressBar.setPreferredSize(new java.awt.Dimension(248,16));			
			myPlatyProgressBar.setMinimumSize(new java.awt.Dimension(248,16));
		}
		
		return myPlatyProgressBar;
	}
	
	/**
	 * Method to get instance of Error Label
	 * @return myErrorLabel.  
	 */
	public EMLabel getMyErrorLabel() {
		
		// Starts hidden with an empty text and the error icon; it is meant to be filled and shown
		// when an error is reported.
		if( myErrorLabel == null ){
			myErrorLabel = EMLabel.getInstance();
			myErrorLabel.setBounds(new Rectangle(12, 510, 900, COMPONENT_HEIGHT));
			myErrorLabel.setText("");
			myErrorLabel.setFont(EpsilonTheme.getFontA());
			myErrorLabel.setForeground(EpsilonTheme.getErrorField());
			myErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			// Hidden at creation, so adding it in initGUI does not show it.
			myErrorLabel.setVisible(false);
		}
		
		return myErrorLabel;
	}
	
	/**
	 * Method to get instance of ConfigFileTimeLabel
	 * @return myConfigFileTimeLabel.  
	 */
	public EMLabel getMyFileModifiedTimeLabel() {		
		// Starts hidden and empty at (12, 505); it shares most of its row with the error label at
		// y = 510.
		if( myConfigFileTimeLabel == null ){
			myConfigFileTimeLabel = EMLabel.getInstance();
			myConfigFileTimeLabel.setBounds(new Rectangle(12, 505, 900, COMPONENT_HEIGHT));
			myConfigFileTimeLabel.setText("");
			myConfigFileTimeLabel.setFont(EpsilonTheme.getFontA());
			myConfigFileTimeLabel.setForeground(EpsilonTheme.getSystemText());
			myConfigFileTimeLabel.setVisible(false);
		}		
		return myConfigFileTimeLabel;
	}
	
	/**
	 * Method to get instance of ConfigFileTimeValueLabel
	 * @return myConfigFileTimeValueLabel.  
	 */
	public EMLabel getMyFileModifiedTimeValueLabel() {		
		// The value label starts at x = 175, to the right of its caption, and is hidden at
		// creation like the caption.
		if( myConfigFileTimeValueLabel == null ){
			myConfigFileTimeValueLabel = EMLabel.getInstance();
			myConfigFileTimeValueLabel.setBounds(new Rectangle(175, 505, 900, COMPONENT_HEIGHT));
			myConfigFileTimeValueLabel.setText("");
			myConfigFileTimeValueLabel.setFont(EpsilonTheme.getFontA());
			myConfigFileTimeValueLabel.setVisible(false);
		}		
		return myConfigFileTimeValueLabel;
	}
	
	/**
	 * Method to get instance of myNextScheduleValueLabel
	 * @return myNextScheduleValueLabel
	 */
	public EMLabel getMyNextScheduleValueLabel() {		
		// Sits at x = 168 on the y = 482 row, beside the "Next batch starts in:" caption.
		if( myNextScheduleValueLabel == null ){
			myNextScheduleValueLabel = EMLabel.getInstance();
			myNextScheduleValueLabel.setBounds(new Rectangle(168, 482, 150, COMPONENT_HEIGHT));
			myNextScheduleValueLabel.setFont(EpsilonTheme.getFontA());
		}		
		return myNextScheduleValueLabel;
	}
	
	/**
	 * Method used to update the progress bar.
	 * @param newValue int
	 * @param totalConnections int
	 */
	public void updateProgressBar(int newValue, int totalConnections) {
		// Integer division truncates the percentage: 3 of 8 gives 300/8 = 37. A totalConnections
		// of 0 throws ArithmeticException, and the field must already have been created by
		// initGUI.
		final int percentage = (newValue * 100) / totalConnections;
		// The bar value is the raw count, not the percentage, so setProgressBarMaximum must have
		// been given the same total for the fill to match the text.
		myPlatyProgressBar.setValue(newValue);
		myPlatyProgressBar.setString("Uploading " + percentage+" % ( "+ newValue +"/"+totalConnections+" attempted ) ");
	}
	
	/**
	 * Method used to update the progress bar.
	 * @param newValue int
	 */
	public void updateProgressBar(int newValue) {
		// Only the value changes here; the text set by the other overload stays as it was.
		myPlatyProgressBar.setValue(newValue);
	}
	
	/**
	 * Method to set progress bar maximum.
	 * @param totalConnections
	 */
	public void setProgressBarMaximum(int totalConnections) {
		// The bar minimum is 0, set in initGUI, so the bar fills in proportion newValue /
		// totalConnections.
		myPlatyProgressBar.setMaximum(totalConnections);
	}
	
	/**
	 * Method to reset progress bar.
	 */
	public void resetProgressBar() {
		// The text is reset to "0%", which is not the "Uploading ..." form the two-argument
		// updateProgressBar writes.
		myPlatyProgressBar.setValue(0);
		myPlatyProgressBar.setString("0%");
	}
}
