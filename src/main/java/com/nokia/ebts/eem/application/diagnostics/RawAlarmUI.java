package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.table.TableCellRenderer;

/*
 * This class defines the Layout for the Raw Alarm Screen.
 */

public class RawAlarmUI extends EMDialog implements Runnable {

	/**
	* Default width of the columns of the Raw Alarm Table  * 
	*/
	private static final int OBJ_WIDTH 		= 75;
	/**
	 * Minimum widths total 75+160+70+345+40 = 690 pixels, which fits the 750-pixel dialog less the
	 * 12+12 table insets.
	 */
	private static final int TIME_WIDTH 	= 160;
	private static final int CODE_WIDTH 	= 70;
	private static final int LITERAL_WIDTH 	= 345;
	private static final int STATE_WIDTH 	= 40;
	
	/**
	* Columns of the table model 
	*/
	private static final int OBJ_COL 	    = 0;
	/**
	 * These indexes must follow the column order of RawAlarmTableModel.getValueAt, or widths land
	 * on the wrong columns.
	 */
	private static final int TIME_COL 		= 1;
	private static final int CODE_COL 		= 2;
	private static final int LITERAL_COL 	= 3;
	private static final int STATE_COL 		= 4;
    
	//Panels
    private EMPanel myPlatyMainPnl = null;
    private EMPanel myPlatyBtnPnl = null;
   
    //Table Components
    private EMScrollPane myJRawAlarmScrPane = null;
    private EMTable myPlatyRawAlarmTbl = null;
    
    //Labels
    private EMLabel myPlatyUnitLabel = null;
   
    //Combo Boxes
    private EMComboBoxEDT myJUnitNameBox = null;
    
    //Buttons
    private EMButton myPlatySaveBtn = null;
    private EMButton myPlatyPrintBtn = null;
    private EMButton myPlatyFetchBtn = null;
    private EMHelpButton myPlatyHelpBtn =null;
    private EMButton myPlatyCloseBtn = null;
     
    // Table models
    private RawAlarmTableModel myRawAlarmTableModel = null;
           
    // Builder class
    private RawAlarmUIBuilder myBuilder = null;
    
    // Sorter
    private TableSorter mySorter = null;

     /** Protected inner class. Used to get English or translated text */
    protected class RawAlarmUIBuilder {
        /**
         * All visible text goes through this method, so a builder passed to the second constructor
         * can supply other text.
         */
        public String getMsgFromResBundle(ResourceBundleType depBundle)
        {
            return EMResourceBundle.getMessage(depBundle);
        }
    }
    /***************************************************************************
	* Method Name : Constructor
	* Description : Sets the dialog for Raw Alarm 
	* Parameters : parent, rowAlarmTableModel
	* Return values : 
	***************************************************************************/    
    public RawAlarmUI ( JFrame parent,  RawAlarmTableModel rowAlarmTableModel )
    {
        // The dialog is modal; the placeholder title is replaced right after.
        super( parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
        myBuilder = new RawAlarmUIBuilder();
        setTitle(myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM));
        // The model must be set before initialize, because building the table wraps this model in
        // the sorter.
        myRawAlarmTableModel = rowAlarmTableModel;        
        initialize(parent);
    }
     /***************************************************************************
	* Method Name : Constructor
	* Description : Sets the dialog for Raw Alarm 
	* Parameters : parent, rawAlarmTableModel, builder
	* Return values : 
	***************************************************************************/    
    public RawAlarmUI ( JFrame parent, RawAlarmTableModel rawAlarmTableModel, RawAlarmUIBuilder builder )
    {
        super( parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);          
        EMLogger.logMethodEntry();
        // The builder must be non-null: the title and every label and tooltip are read through it.
        myBuilder = builder;
        setTitle(myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM));
        myRawAlarmTableModel = rawAlarmTableModel;
        initialize(parent);
    }
    
     /***************************************************************************
	* Method Name : initialize
	* Description : Sets the layout properties of the dialog
	* Parameters : parent
	* Return values : void
	***************************************************************************/

    private void initialize ( JFrame parent )
    {
        // The title-bar close does not hide or dispose the dialog by itself; only an explicit hide
        // or dispose removes it.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setFont(EpsilonTheme.getFontC());
        setContentPane(getMainPanel());           
        // Size must be set before centering, since centerComponent reads the current size;
        // unsized, the top-left corner would sit at the parent's centre.
        setSize(750,310);
        centerComponent(parent, this); 
    }
    
       
     /***************************************************************************
	* Method Name : centerComponent
	* Description : This will position the dialog wrt to parent frame. 
	*				Will be at the center of the parent frame  
	* Parameters : Component parent, 
	* 			   Component comp
	* Return values : 
	***************************************************************************/
 
    public void centerComponent (Component parent, Component comp) 
    {
    	// A null parent throws NullPointerException here and the dialog falls back to position
    	// (100, 100).
    	try {
	        Rectangle r = parent.getBounds();
	        Dimension s = comp.getSize();
	        // For a parent at (0, 0) sized 1024x768 and a 750x310 dialog, x = 137 and y = 229; a
	        // parent smaller than the dialog gives a smaller, possibly negative offset.
	        int x = r.x + (r.width - s.width)/2;
	        int y = r.y + (r.height - s.height)/2;
	        comp.setLocation(x, y );
	  	} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			comp.setLocation(100, 100);
        }
    }
    
    /**************************************************************************
	* Method Name : getMainPanel
	* Description : This method returns the main panel in the dialog  
	* Parameters : 
	* Return values : EMPanel 
	**************************************************************************/
    
    private EMPanel getMainPanel(){
    	// Built once; later calls return the same panel.
    	if(myPlatyMainPnl == null){
    		
	    	// Row 0 holds label, unit box, save and print; row 1 the table across four columns,
	    	// taking all extra space; row 2 the button panel across four columns.
	    	GridBagConstraints scrPaneConstraints = new GridBagConstraints();
	    	GridBagConstraints JUnitNameLabelConstraints = new GridBagConstraints();
	    	GridBagConstraints JUnitNameBoxConstraints = new GridBagConstraints();
	    	GridBagConstraints JSaveBtnConstraints = new GridBagConstraints();
	    	GridBagConstraints JPrintBtnConstraints = new GridBagConstraints();
	    	GridBagConstraints JButtonPnlConstraints = new GridBagConstraints();
	    	
	    	myPlatyUnitLabel = EMLabel.getInstance();
	    	
	    	myPlatyMainPnl = EMPanel.getInstance();
	    	myPlatyMainPnl.setLayout(new GridBagLayout());
	    	
	    	//Properties of the Label
	    	myPlatyUnitLabel.setText(myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_FETCH_LBL));
	    	myPlatyUnitLabel.setForeground(EpsilonTheme.getSystemText());
	    	myPlatyUnitLabel.setFont(EpsilonTheme.getFontA());
	    	myPlatyUnitLabel.setPreferredSize(new Dimension(125,15));
	    	
	    	//GridBag constraints for table
	    	scrPaneConstraints.gridx = 0;
	    	scrPaneConstraints.gridy = 1;
	    	scrPaneConstraints.gridwidth = 4;
	    	scrPaneConstraints.weightx = 1.0;
	    	scrPaneConstraints.weighty = 1.0;
	    	scrPaneConstraints.fill = GridBagConstraints.BOTH;
	    	scrPaneConstraints.insets = new Insets(5,12,6,12);
	    	
	    	//GridBag constraints for Unit name Label
	    	JUnitNameLabelConstraints.gridx = 0;
	    	JUnitNameLabelConstraints.gridy = 0;
	    	JUnitNameLabelConstraints.insets = new Insets(16,15,10,1);
	    	
	    	//GridBag constraints for Unit name Box
	    	JUnitNameBoxConstraints.gridx = 1;
		    JUnitNameBoxConstraints.gridy = 0;
		    // The box column takes the extra width while the box keeps its preferred size at the
		    // left, so save and print stay at the right.
		    JUnitNameBoxConstraints.weightx = 1.0;
		    JUnitNameBoxConstraints.fill = GridBagConstraints.NONE;
		    JUnitNameBoxConstraints.insets = new Insets(12,11,7,71);
		    JUnitNameBoxConstraints.anchor = GridBagConstraints.WEST;
		    
		    //GridBag constraints for Save Btn
		    JSaveBtnConstraints.gridx = 2;
		    JSaveBtnConstraints.gridy = 0;
		    JSaveBtnConstraints.insets = new Insets(12,71,5,2);

		    //GridBag constraints for Print Btn
		    JPrintBtnConstraints.gridx = 3;
		    JPrintBtnConstraints.gridy = 0;
		    JPrintBtnConstraints.insets = new Insets(12,3,5,15);

		    
		    //GridBag constraints for Button Panel
		    JButtonPnlConstraints.gridx = 0;
		    JButtonPnlConstraints.gridy = 2;
		    JButtonPnlConstraints.gridwidth = 4;
		    JButtonPnlConstraints.insets = new Insets(6,0,0,0);
		    JButtonPnlConstraints.weightx = 1.0;
		    JButtonPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
		    
    		// Grid positions come from the constraints, not from the order of adding.
    		myPlatyMainPnl.add(getRawAlarmScrPane(),scrPaneConstraints);
    		myPlatyMainPnl.add(myPlatyUnitLabel,JUnitNameLabelConstraints);
    		myPlatyMainPnl.add(getUnitNamesBox(),JUnitNameBoxConstraints);
    		myPlatyMainPnl.add(getSaveBtn(), JSaveBtnConstraints);
    		myPlatyMainPnl.add(getPrintBtn(), JPrintBtnConstraints);
    		myPlatyMainPnl.add(getBtnPnl(),JButtonPnlConstraints);	    	
    	}
    	
    	return myPlatyMainPnl;
    }
  
    /**************************************************************************
	* Method Name : getRawAlarmScrPane
	* Description : This method returns the scroll panel for table in the dialog  
	* Parameters : 
	* Return values : EMScrollPane 
	**************************************************************************/
    
    private EMScrollPane getRawAlarmScrPane(){
    	
    	if(myJRawAlarmScrPane == null){
    		myJRawAlarmScrPane = EMScrollPane.getInstance();    		
    		myJRawAlarmScrPane.setViewportView(getRawAlarmTbl());
    		// Only a starting size; the weights of 1.0 let the table grow with the dialog.
    		myJRawAlarmScrPane.setPreferredSize(new Dimension(423,130));
    	}
    	
    	return myJRawAlarmScrPane;
    }
    
    /**************************************************************************
	* Method Name : getRawAlarmTbl
	* Description : This method returns the Raw Alarm table in the dialog  
	* Parameters :  
	* Return values : EMTable 
	**************************************************************************/
    
    public EMTable getRawAlarmTbl(){
       
    	 if(myPlatyRawAlarmTbl == null){
   			
    		// The table sees the model only through these two wrappers; getSorter exposes the
    		// inner one.
    		mySorter = new TableSorter(myRawAlarmTableModel);
			PTableModelSorter myTableModelSorter = 
				new PTableModelSorter(mySorter);

    		myPlatyRawAlarmTbl = new EMTable(myTableModelSorter){
    		    // Every cell, in every column, gets a new RowRenderer.
    		    public TableCellRenderer getCellRenderer(int row, int column){
    	            return new RowRenderer();
    	        }
    	    };
			// Widths are then set by column index and header dragging is turned off, so OBJ_COL to
			// STATE_COL keep pointing at the same columns.
			myPlatyRawAlarmTbl.setFont(EpsilonTheme.getFontA());
			// sets layout property for  column
			setMinColumnWidth();
    		// Disable reordering
			myPlatyRawAlarmTbl.getTableHeader().setReorderingAllowed(false);
    	}
    	return myPlatyRawAlarmTbl;
    }
    
	/***************************************************************
	* Method Name : setMinColumnWidth
	* Description : This method sets the minimum width of Raw 
	*               Alarm table columns
	***************************************************************/
	
	public void setMinColumnWidth() {
		// Needs the table to exist and the model to have five columns; otherwise this throws.
		myPlatyRawAlarmTbl.getColumnModel().getColumn(OBJ_COL).setMinWidth(OBJ_WIDTH);
		myPlatyRawAlarmTbl.getColumnModel().getColumn(TIME_COL).setMinWidth(TIME_WIDTH);
		myPlatyRawAlarmTbl.getColumnModel().getColumn(CODE_COL).setMinWidth(CODE_WIDTH);
		myPlatyRawAlarmTbl.getColumnModel().getColumn(LITERAL_COL).setMinWidth(LITERAL_WIDTH);	
		myPlatyRawAlarmTbl.getColumnModel().getColumn(STATE_COL).setMinWidth(STATE_WIDTH);
	}
    
    /**************************************************************************
	* Method Name : getUnitNamesBox
	* Description : This method returns the Unit name combo Box 
	* Parameters :  
	* Return values : EMComboBoxEDT 
	***************************************************************************/    
    
    public EMComboBoxEDT getUnitNamesBox(){
        // The box starts empty; getSelectedHWModule returns whatever item is selected, or null if
        // none.
        if(myJUnitNameBox == null){
        	myJUnitNameBox = EMComboBoxEDT.getInstance();
        	myJUnitNameBox.setFont(EpsilonTheme.getFontA());
        	myJUnitNameBox.setPreferredSize(new Dimension(120,22));
        }
        
        return myJUnitNameBox;
    }
    
    /***************************************************************************
	* Method Name : getSaveBtn
	* Description : this method creates the save button with appropriate icons
	* Parameters : 
	* Return values : EMButton
	***************************************************************************/
    
    public EMButton getSaveBtn(){
        if(myPlatySaveBtn == null){
        	myPlatySaveBtn = EMButton.getInstance();
        	myPlatySaveBtn.setPreferredSize(new Dimension(24,24));
        	myPlatySaveBtn.setToolTipText(myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TOOLTIP_SAVE));
        	myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
        	myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
        	myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
        	myPlatySaveBtn.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
             // Make button non-opaque
             myPlatySaveBtn.setOpaque(false);
    	}
    	
    	return myPlatySaveBtn;
    }
    
   /***************************************************************************
	* Method Name : getPrintBtn
	* Description : this method creates the print button with appropriate icons
	* Parameters : 
	* Return values : EMButton
	***************************************************************************/
    
    public EMButton getPrintBtn(){
        if(myPlatyPrintBtn == null){
       
        	myPlatyPrintBtn = EMButton.getInstance();
        	myPlatyPrintBtn.setPreferredSize(new Dimension(24,24));
        	myPlatyPrintBtn.setToolTipText(myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TOOLTIP_PRINT));
        	myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
        	myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED) );
        	myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER) );
        	myPlatyPrintBtn.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));        
        	myPlatyPrintBtn.setOpaque(false);
        }
        
        return myPlatyPrintBtn;
    }
    
    /***************************************************************************
	* Method Name : getBtnPnl
	* Description : this method returns the Button panel in the dialog
	* Parameters : 
	* Return values : EMPanel
	***************************************************************************/
    private EMPanel getBtnPnl(){
        
    	if(myPlatyBtnPnl == null){
        	
        	GridBagConstraints JHelpBtnConstraints = new GridBagConstraints();
        	GridBagConstraints JCloseBtnConstraints = new GridBagConstraints();
        	GridBagConstraints JFetchBtnConstraints = new GridBagConstraints();        		
        		
        	GridBagConstraints JUsrPassL1GBC = new GridBagConstraints();
        	GridBagConstraints JUsrPassTB1GBC = new GridBagConstraints();
        	GridBagConstraints JUsrPassCB1GBC = new GridBagConstraints();

        	myPlatyBtnPnl = EMPanel.getInstance();
        	myPlatyBtnPnl.setLayout(new GridBagLayout());
        	myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        	myPlatyBtnPnl.setPreferredSize(new Dimension(447,41));
        	
        	JUsrPassL1GBC.gridx 		= 0;
    		JUsrPassL1GBC.gridy 		= 0;
    		JUsrPassL1GBC.insets = new Insets(8,136,6,2);
    		
    		JUsrPassTB1GBC.gridx 		= 1;
            JUsrPassTB1GBC.gridy 		= 0;
            JUsrPassTB1GBC.insets = new Insets(8,3,6,49);

            JUsrPassCB1GBC.gridx 		= 2;
            JUsrPassCB1GBC.gridy 		= 0;
            JUsrPassCB1GBC.insets = new Insets(8,49,7,16);

        	
        	// Help sits in column 0, fetch in column 1 anchored east, close in column 2 anchored
        	// west; the equal weights split spare width between fetch and close.
        	JFetchBtnConstraints.gridx = 1;
        	JFetchBtnConstraints.gridy = 0;
        	JFetchBtnConstraints.insets = new Insets(8, 350, 6, 2);
        	JFetchBtnConstraints.anchor = GridBagConstraints.EAST;
        	JFetchBtnConstraints.weightx = 1.0;
        	
        	JCloseBtnConstraints.gridx = 2;
        	JCloseBtnConstraints.gridy = 0;
        	JCloseBtnConstraints.insets = new Insets(8, 35, 6, 49);
        	JCloseBtnConstraints.anchor = GridBagConstraints.WEST;
        	JCloseBtnConstraints.weightx = 1.0; 
        	
        	JHelpBtnConstraints.gridx = 0;
        	JHelpBtnConstraints.gridy = 0;
        	JHelpBtnConstraints.insets = new Insets(12,18,12,23);
        	
        	  		   	
        	myPlatyBtnPnl.add(getFetchBtn(), JFetchBtnConstraints);
        	myPlatyBtnPnl.add(getCloseBtn(), JCloseBtnConstraints);
            myPlatyBtnPnl.add(getHelpBtn(), JHelpBtnConstraints);
    	}
        return myPlatyBtnPnl;	
    }
    
    
   /***************************************************************************
	* Method Name : getFetchBtn
	* Description : this method returns the Fetch button in the dialog
	* Parameters : 
	* Return values : EMButton
	***************************************************************************/
    
    public EMButton getFetchBtn(){
        if(myPlatyFetchBtn == null){
        	myPlatyFetchBtn = EMButton.getInstance();
            myPlatyFetchBtn.setText(myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_FETCH));
        	myPlatyFetchBtn.setFont(EpsilonTheme.getFontA());
        	// Fixed at 83x25, so the layout neither stretches nor shrinks the button.
        	myPlatyFetchBtn.setPreferredSize(new Dimension(83,25));
        	myPlatyFetchBtn.setMinimumSize(new Dimension(83,25));
        	myPlatyFetchBtn.setMaximumSize(new Dimension(83,25));
        }
        
        return myPlatyFetchBtn;
    }
    
    /***************************************************************************
	* Method Name : getHelpBtn
	* Description : this method creates the Help button
	* Parameters : 
	* Return values : EMHelpButton
	***************************************************************************/
  
    public EMHelpButton getHelpBtn(){
        if(myPlatyHelpBtn == null){
        	myPlatyHelpBtn = EMHelpButton.getInstance();
        	myPlatyHelpBtn.setToolTipText(myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TOOLTIP_HELP));
        	myPlatyHelpBtn.setMinimumSize(new Dimension(24,24));
        	myPlatyHelpBtn.setPreferredSize(new Dimension(24,24));
        	myPlatyHelpBtn.setMaximumSize(new Dimension(24,24));
        }
        return myPlatyHelpBtn;
    }
    
    /***************************************************************************
	* Method Name : getCloseBtn
	* Description : this method creates the close button 
	* Parameters : 
	* Return values : EMButton
	***************************************************************************/
    public EMButton getCloseBtn(){
        if(myPlatyCloseBtn == null){
       
        	myPlatyCloseBtn = EMButton.getInstance();
        	String mneString = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_CLOSE);
        	myPlatyCloseBtn.setText(mneString);
        	// The mnemonic is the first character of the translated text; an empty text throws
        	// StringIndexOutOfBoundsException.
        	myPlatyCloseBtn.setMnemonic(mneString.charAt(0));
        	myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
        	myPlatyCloseBtn.setPreferredSize(new Dimension(83,25));
        	myPlatyCloseBtn.setMaximumSize(new Dimension(83,25));
        	myPlatyCloseBtn.setMinimumSize(new Dimension(83,25));
	  }
        return myPlatyCloseBtn;
    }
    
    /***************************************************************************
   * Method Name : getSelectedHWModule
   * Description : this method returns the currently selected HW module
   * 			   in the unit name combo box
   * Parameters : 
   * Return values : String
   ***************************************************************************/
    
    public String getSelectedHWModule() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodEntry();
    	// The box is created during construction; a selected item that is not a String throws
    	// ClassCastException.
    	return (String)myJUnitNameBox.getSelectedItem();
    }

    /**
     * Null until the table is built; the constructors build it, so it is set once construction
     * finishes.
     */
    public TableSorter getSorter() {
    	return mySorter;
    }
    /**
     * Because the dialog is modal, setVisible(true) returns only after the dialog is hidden, so
     * the thread running this blocks until then.
     */
    public void run() {
	 	setVisible(true);
	 }   
}
