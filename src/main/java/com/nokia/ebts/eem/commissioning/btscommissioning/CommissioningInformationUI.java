/*
 * Shows a modal dialog that reports rows from an SCF read, each with parent type and name, item
 * type, affected item, problem and recovery action, under a short title and description. The
 * static entry points build a new dialog, fill its labels, load the rows into a table model kept
 * in a static field that every instance shares, and then pass the dialog to ConfigUtil for
 * display. The details button shows or hides a table and a save/print bar. Save writes the rows as
 * XML or as fixed-column text, and print sends the table to a Printer. File choosers, XML writers,
 * printers, config writes and popups all come through the inner builder.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMConstants;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFTableModel;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Dialog showing information about the SCF read process, such as
 * warnings or suggestions, with details that can be saved or printed.
 */
public class CommissioningInformationUI extends EMDialogEDT 
implements ActionListener {

    /* Top components of the ui */
    private EMLabel     myPlatyAlertTitleLbl = null;
    private EMButton    myPlatySaveIconLbl = null;
    private EMButton    myPlatyPrintIconLbl = null;
    private EMLabel     myPlatyInfoIconLbl = null;

    /* Bottom components of the ui */
    private EMPanel     myPlatyBtnPnl = null;
    private EMButton    myPlatyCloseBtn = null;
    private EMButton    myPlatyDetailsBtn = null;      

    /* components which are shown on click of details button */
    private EMScrollPane        myJInformationScrollPane = null;
    private EMPanel             myJDetailsTblPanel = null;
    private EMPanel             myJSCFLabelPanel = null;
    private EMPanel     myJSaveAndPrintPanel = null;
    private EMMultiLineLabel      myPlatyDescLbl = null;

    /* Mix */
    private boolean     myIsDetailsVisible = false;

    /**
     * Holds the info icon, alert title and description. Its minimum size is fixed at its current
     * size when details are expanded.
     */
    private EMPanel     myPlatyInfoMsgPnl = null;

    /**
     * Uses GridBag rows: row 0 holds the info panel and row 1 the buttons. While details are
     * shown, row 2 holds the save/print bar and row 3 holds the table scroll pane.
     */
    private EMPanel     myPlatyMainPnl    = null;

    // table components
    private  TableSorter mySorter; 

/** The table where records are shown*/
    private  EMTable myTable; 

    /** Model for  table where records are shown*/
    private static ModifiedSCFTableModel myModifiedSCFTableModel;

    /**
     * Shows the "SCF Name:" text. printData also splits this same text into print header lines.
     */
    private EMLabel     myPlatySCFTitleLbl = null;
    /**
     * Passed with the target path to XMLFramework.init when exporting XML.
     */
    private static final int SIZE_MAP = 3;
    /**
     * Width of the blank line that each text-export row starts from. Fields are inserted into it
     * rather than written over it, so a finished row is 180 characters plus the total length of
     * its six values.
     */
    private static final int myBufferSize = 180;
    /**
     * These are the start columns for text export: parent name at 18, item type at 68, affected
     * item at 84, problem at 112 and recovery action at 168, with parent type at 0. They give
     * column widths of 18, 50, 16, 28 and 56, and the header labels in saveData are padded to the
     * same widths.
     */
    private static final int myParentName = 18;
    private static final int myItemType  = 68;
    private static final int myItemAffected = 84;
    private static final int myProblem = 112;
    private static final int myActionTaken = 168;

    /**
     * Every factory and helper call made by save, print and error reporting goes through this
     * object.
     */
    private CommissioningInformationUIBuilder myBuilder = null;
    
    /**
     * Index of each column, in the order updateTableData fills a row.
     */
    private static final int PARENT_TYPE = 0;
    private static final int PARENT_NAME = 1;
    private static final int ITEM_TYPE = 2;
    private static final int ITEM_AFFECTED = 3;
    private static final int Problem = 4;
    private static final int RECOVERY_ACTION = 5;
    private static int myTaskId = -1;    

    /**
     * Constructor of CommissioningInformationUI.
     * 
     * Set Swing Component's properties like size, visibility, text etc. 
     * 
     */
    private CommissioningInformationUI() {        
        super(Popup.getOwner());
        myBuilder = new CommissioningInformationUIBuilder();
        initialize();
    }

    /**
     * This method initializes all the component of dialog.
     */
    private void initialize() {

        if (myPlatyMainPnl == null)
            myPlatyMainPnl = EMPanel.getInstance();

        myPlatyInfoIconLbl = EMLabel.getInstance();
        myPlatyInfoIconLbl.setText("");
        myPlatyInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.EAC_INFORM_IMG));

        myPlatyAlertTitleLbl = EMLabel.getInstance();
        myPlatyAlertTitleLbl.setFont(EpsilonTheme.getFontC());

        myPlatyDescLbl = EMMultiLineLabel.getInstance();
        myPlatyDescLbl.setFont(EpsilonTheme.getFontA());

        myPlatyMainPnl.setLayout(new GridBagLayout());
        myPlatyMainPnl.setBackground(EpsilonTheme.getNewUserBackground());

        GridBagConstraints buttonPanelConstraint = new GridBagConstraints();
        GridBagConstraints infoPanelConstraint = new GridBagConstraints();

        infoPanelConstraint.gridx=0;
        infoPanelConstraint.gridy=0;
        infoPanelConstraint.weighty=0.5;
        infoPanelConstraint.fill=GridBagConstraints.BOTH;

        buttonPanelConstraint.gridx=0;
        buttonPanelConstraint.gridy=1;
        buttonPanelConstraint.weightx=1.0;
        buttonPanelConstraint.ipady=1;
        buttonPanelConstraint.fill=GridBagConstraints.HORIZONTAL;

        // The returned pane is not added here. The call builds the details panel, the table and
        // the static table model, so updateTableData can fill the model as soon as the constructor
        // returns. The pane only joins the layout when details are expanded.
        getInformationScrollPane(); 
        myPlatyMainPnl.add(getInfoPanel(),infoPanelConstraint);
        myPlatyMainPnl.add(getBtnPanel(), buttonPanelConstraint);

        setContentPane(myPlatyMainPnl);

        // Centres the dialog over the owner using the 330x220 size set just before. For an owner
        // at x=100 with width 1000, the left edge is 100 + (1000-330)/2 = 435. pack then sets the
        // final size from the preferred sizes and keeps this origin.
        JFrame parent = Popup.getOwner();
        Rectangle bound = parent.getBounds();
        setSize(330, 220);
        setResizable(false);
        Dimension size = getSize();
        // Center the dialog over its owner
        this.setLocation((bound.x + (bound.width - size.width)/2), (bound.y + (bound.height - size.height)/2));
        // Modal, so the owner frame is blocked while the dialog is open.
        setModal(true);
        pack();
    }

    /**
     * Built once and reused. Close sits in column 0 and Details in column 1, with a wider left
     * inset on Details to set the two apart.
     */
    private EMPanel getBtnPanel(){

        if(myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setLayout(new GridBagLayout());
            myPlatyBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBtnPnl.setPreferredSize(new  Dimension(380,40));     
            GridBagConstraints c2 = new GridBagConstraints();
            GridBagConstraints c1 = new GridBagConstraints();
            c1.gridx = 0;
            c1.gridy = 0;
            c1.insets=new Insets(7,17,8,2);
            c2.gridx = 1;
            c2.gridy = 0;
            c2.insets=new Insets(7,33,8,10);
            myPlatyBtnPnl.add(getCloseBtn(),c1);
            myPlatyBtnPnl.add(getDetailsBtn(), c2);
        }
        return myPlatyBtnPnl;
    }

    private EMButton getCloseBtn() {

        if(myPlatyCloseBtn == null) {
            myPlatyCloseBtn = EMButton.getInstance();

            myPlatyCloseBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.CLOSE_BTN));
            myPlatyCloseBtn.addActionListener(this);
            // actionPerformed matches the command "Close" and disposes the dialog.
            myPlatyCloseBtn.setActionCommand("Close");

            myPlatyCloseBtn.setMaximumSize(new Dimension(100, 25));
            myPlatyCloseBtn.setMinimumSize(new Dimension(100, 25));
            myPlatyCloseBtn.setPreferredSize(new Dimension(100, 25));
        }
        return myPlatyCloseBtn;
    }

    private EMButton getDetailsBtn() {

        if(myPlatyDetailsBtn == null) {
            myPlatyDetailsBtn = EMButton.getInstance();

            myPlatyDetailsBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.SHOW_DETAILS_BTN));
            myPlatyDetailsBtn.addActionListener(this);
            // actionPerformed matches the command "Details" to expand or collapse the details
            // area.
            myPlatyDetailsBtn.setActionCommand("Details");
            // Setting the preferred size of myPlatyDetailsBtn
            myPlatyDetailsBtn.setPreferredSize(new Dimension(120,25));

        }
        return myPlatyDetailsBtn;
    }


    /**
     * Starts at a preferred size of 320x120. The first expand replaces this with the button
     * panel's width and the dialog's height.
     */
    private EMScrollPane getInformationScrollPane() {
        if(myJInformationScrollPane == null)
        {  
            myJInformationScrollPane = EMScrollPane.getInstance();
            myJInformationScrollPane.setPreferredSize(new  Dimension(320,120));
            myJInformationScrollPane.setViewportView(getInformationPanel());
        }
        return myJInformationScrollPane;
    }

    private EMPanel getInformationPanel() {

        if(myJDetailsTblPanel == null) {
            myJDetailsTblPanel = EMPanel.getInstance();
            // BorderLayout with a 15-pixel vertical gap: the SCF name label goes north and the
            // scrolled table goes in the centre.
            myJDetailsTblPanel.setLayout(new BorderLayout(0,15));
            myJDetailsTblPanel.setBackground(EpsilonTheme.getNewSecondary3());

            EMScrollPane jsp=EMScrollPane.getInstance(getInformationTable());

            myJDetailsTblPanel.add(getLabelPanel(),BorderLayout.NORTH);
            myJDetailsTblPanel.add(jsp,BorderLayout.CENTER);
        }
        return myJDetailsTblPanel;
    }

    private EMPanel getLabelPanel() {
        if(myJSCFLabelPanel == null) {
            myJSCFLabelPanel = EMPanel.getInstance();
            myJSCFLabelPanel.setLayout(new BorderLayout(25,0));
            myJSCFLabelPanel.setBackground(EpsilonTheme.getNewSecondary3());
            myJSCFLabelPanel.add(getSCFLabel(),BorderLayout.WEST);
        }
        return myJSCFLabelPanel;
    }

    /**
     * Right-aligned bar holding the save and print icon buttons. It is first built when details
     * are first expanded.
     */
    private EMPanel getSaveAndPrintPanel() {
        if(myJSaveAndPrintPanel == null) {
            myJSaveAndPrintPanel = EMPanel.getInstance();
            myJSaveAndPrintPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            myJSaveAndPrintPanel.setBackground(EpsilonTheme.getNewSecondary3());

            myJSaveAndPrintPanel.add(getmyPlatySaveIconLbl());
            myJSaveAndPrintPanel.add(getmyPlatyPrintIconLbl());
        }
        return myJSaveAndPrintPanel;
    }

    //Initialize Save Button
    private EMButton getmyPlatySaveIconLbl() {
        // No action command is set, so actionPerformed recognises this button by comparing the
        // event source with this getter's result.
        if(myPlatySaveIconLbl == null) {
            myPlatySaveIconLbl = EMButton.getInstance();
            myPlatySaveIconLbl.setName("SCFpreview_PlatySaveButton");
            // An empty border and opaque set to false leave only the icon and its pressed and
            // rollover images visible.
            myPlatySaveIconLbl.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
            myPlatySaveIconLbl.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
            myPlatySaveIconLbl.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
            myPlatySaveIconLbl.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
            myPlatySaveIconLbl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatySaveIconLbl.setPreferredSize(new Dimension(24,24));
            myPlatySaveIconLbl.addActionListener(this);
            myPlatySaveIconLbl.setOpaque(false);    
        }
        return myPlatySaveIconLbl;
    }

    //Initialize print button
    private EMButton getmyPlatyPrintIconLbl() {
        // Like the save button, this is matched by event source rather than by command.
        if(myPlatyPrintIconLbl == null) {
            myPlatyPrintIconLbl = EMButton.getInstance();
            myPlatyPrintIconLbl.setPreferredSize(new Dimension(24,24));
            myPlatyPrintIconLbl.setName("SCFpreview_PlatyPrintButton");
            myPlatyPrintIconLbl.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
            myPlatyPrintIconLbl.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPlatyPrintIconLbl.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
            myPlatyPrintIconLbl.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPlatyPrintIconLbl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyPrintIconLbl.addActionListener(this);
            myPlatyPrintIconLbl.setOpaque(false);    

        }
        return myPlatyPrintIconLbl;

    }

    private EMLabel getSCFLabel() {

        if(myPlatySCFTitleLbl == null) {
            myPlatySCFTitleLbl = EMLabel.getInstance();
            myPlatySCFTitleLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPlatySCFTitleLbl;
    }

    private EMTable getInformationTable() {

        // The table shows the shared static model through a PTableModelSorter. Column reordering
        // is turned off so the six columns keep their fixed order on screen and in print.
        if(myTable == null) {
            PTableModelSorter myTableModelSorter = new PTableModelSorter(getModifiedSCFTableModel());
            myTable = EMTable.getInstance(myTableModelSorter);
            myTable.setGridColor(EpsilonTheme.getWhite());
            myTable.getTableHeader().setReorderingAllowed(false);
            myTable.setEnabled(true);   
        }
        return myTable;
    }

    private ModifiedSCFTableModel getModifiedSCFTableModel() {
        EMLogger.logMethodEntry();
        // Created once per run with zero rows and the model's own column names. Later dialogs
        // reuse it, and updateTableData replaces both its column names and its rows.
        if (myModifiedSCFTableModel == null) {
        	myModifiedSCFTableModel = new ModifiedSCFTableModel();
            Object[][] data = new Object[0][0];
            myModifiedSCFTableModel.setDataVector(data, myModifiedSCFTableModel.getTblColNames()); 
        }
        EMLogger.logMethodExit();
        return myModifiedSCFTableModel;
    }

    private EMPanel getInfoPanel() {

        // Built once. The icon spans rows 0 and 1 in column 0, the title sits at row 0 and the
        // description at row 1 in column 1, and both are anchored west.
        if(myPlatyInfoMsgPnl == null) {

            // create the info message panel
            myPlatyInfoMsgPnl = EMPanel.getInstance();
            myPlatyInfoMsgPnl.setLayout(new GridBagLayout());
            myPlatyInfoMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyInfoMsgPnl.setPreferredSize(new Dimension(320, 120));

            // Set constraints of components in the UI.
            GridBagConstraints platyAlertTitleConstraints = new GridBagConstraints();
            GridBagConstraints platyInfoIconConstraints = new GridBagConstraints();
            GridBagConstraints platyDescConstraints = new GridBagConstraints();


            /* Set constraints for description label. */
            platyDescConstraints.gridx = 1;
            platyDescConstraints.gridy = 1;
            platyDescConstraints.insets=new Insets(7,0,20, 30);
            platyDescConstraints.anchor=GridBagConstraints.WEST;
            platyDescConstraints.fill=GridBagConstraints.HORIZONTAL;

            // Set constraints for info icon
            platyInfoIconConstraints.gridx = 0;
            platyInfoIconConstraints.gridy = 0;
            platyInfoIconConstraints.gridheight=2;
            platyInfoIconConstraints.insets=new Insets(21,20,27,15);

            platyAlertTitleConstraints.gridx = 1;
            platyAlertTitleConstraints.gridy = 0;
            platyAlertTitleConstraints.insets=new Insets(15, 0, 6, 95);
            platyAlertTitleConstraints.anchor=GridBagConstraints.WEST;

            // add components in panel
            myPlatyInfoMsgPnl.add(myPlatyDescLbl,   platyDescConstraints);      
            myPlatyInfoMsgPnl.add(myPlatyInfoIconLbl, platyInfoIconConstraints);
            myPlatyInfoMsgPnl.add(myPlatyAlertTitleLbl, platyAlertTitleConstraints);
        }
        return myPlatyInfoMsgPnl;
    }

    /**
     * Creates and shows the information dialog.
     * 
     * @param dialogTitle
     * @param alertTitle
     * @param desc
     * @param scfName 
     * @param myList Vector of table model <ModifiedSCFRowModel>
     */
    public static void showInformationDialog(String dialogTitle,
                                             String     alertTitle,
                                             String     desc,
                                             String     scfName,
                                             Vector<ModifiedSCFRowModel> myList) {

        // Order matters: the constructor creates the static model, and updateTableData below
        // writes into it.
        CommissioningInformationUI dialog = new CommissioningInformationUI();
        dialog.setAlertTitle(alertTitle);
        dialog.setDescription(desc);
        dialog.setSCFName(scfName);
        // The table shows the rows added by updateTableData, while saveData reads the list stored
        // by setDetailsText. Both receive the same list here.
        CommissioningInformationUI.updateTableData(myList);
        dialog.setDetailsText(myList);
        dialog.setTitle(dialogTitle);

        // The title and description are passed along with the dialog. ConfigUtil decides how the
        // dialog is shown.
        ConfigUtil.setDialogVisibility(dialog, dialogTitle, desc);
    }

    /* 
    * Method to show if Information is to be shown to user, based on the information passed
    * @param dialogTitle : to be shown as dialog title
    * @param alertTitle : to be shown in Label which can be informational title
    * @param desc : description to be shown as informational message
    * @param scfName : name of the SCF file
    */
    public static void readModifiedInfoAndShowPopup(String dialogTitle,
                        String alertTitle,
               String desc,
            String scfName,
            SCFDataModel scfdm){

        // Starts from the full list, whatever its status.
        Vector<ModifiedSCFRowModel> modifiedInfoList = scfdm.getModifiedInfoList();
        
        // show only errors when configured so
       try {
           // When the config value equals the ERROR_ONLY name, ignoring case, only rows with ERROR
           // status are kept. Any other value keeps the full list, and so does a failure to read
           // the config, which is only logged.
           if (EMConstants.SHOW_SCF_VALIDATION_VALUE.ERROR_ONLY.name().equalsIgnoreCase(ConfigUtil.getConfigValue(ConfigUtilType.SHOW_SCF_VALIDATION))) {
               modifiedInfoList = scfdm.getModifiedInfoList(ModifiedSCFRowModel.STATUS.ERROR);
           }           
       } catch (EMException e) {
           EMLogger.logError("Error fetching ConfigUtilType value for SHOW_SCF_VALIDATION:" +e.getMessage(), e);
       }
             
        // No dialog appears for a null or empty list. None appears either when the list has
        // exactly one row whose affected item is the exact, case-sensitive string "bcfId". Two
        // rows where one is bcfId still shows both.
        if(modifiedInfoList != null && !modifiedInfoList.isEmpty() ){
           if(modifiedInfoList.size() == 1 && "bcfId".equals(modifiedInfoList.get(0).getMyItemAffected())  )
            {
            	//do not call for Validation error set only for BCF ID
            }
        	else
        	{
        		CommissioningInformationUI.showInformationDialog(dialogTitle,
                        alertTitle, desc, scfName, modifiedInfoList);
        	}
        }
    }

    /**
     * Resets the shared model to zero rows under six fixed headers, which clears rows left by an
     * earlier dialog. It then appends one row per element in list order. An empty list leaves only
     * the headers.
     */
    private static void updateTableData(Vector<ModifiedSCFRowModel> myList) {

        Object[] myMyTblColNames       = { "Parent Type","Parent Name", "Item Type", "Item Affected", "Problem", "Recovery Action" };

        Object[][] data     = new Object[0][0];

        ModifiedSCFRowModel myrowdata = null;
        myModifiedSCFTableModel.setDataVector(data, myMyTblColNames);
        int size = myList.size();

        // One array per row is built and then handed to addRow. Values go by index in the
        // PARENT_TYPE to RECOVERY_ACTION order.
        Object[][] updatedData = new Object[size][myMyTblColNames.length];
        for (int j=0; j < size; j++) {  
            myrowdata = myList.get(j);
            updatedData[j][0] = myrowdata.getMyParentType();
            updatedData[j][1] = myrowdata.getMyParentName();
            updatedData[j][2] = myrowdata.getMyItemType();
            updatedData[j][3] = myrowdata.getMyItemAffected();
            updatedData[j][4] = myrowdata.getMyProblem();
            updatedData[j][5] = myrowdata.getMyActionTaken();

            myModifiedSCFTableModel.addRow(updatedData[j]);
        }
    }

    /**
     * This method set the alert text.
     * @param alertTitle 
     */
    private void setAlertTitle(String alertTitle){
        myPlatyAlertTitleLbl.setText(alertTitle);
        // Sets the title's foreground to the theme's system text colour.
        myPlatyAlertTitleLbl.setForeground(EpsilonTheme.getSystemText());
    }

    /**
     * This method set the description text.
     * @param desc a string containing the text.
     */
    private void setDescription(String desc){
        myPlatyDescLbl.setText(desc);
        myPlatyDescLbl.setLineWrap(false);
    }

    /**
     * This method set the details data.
     * @param myList
     */
    private void setDetailsText(Vector<ModifiedSCFRowModel> myList){

        // The list stored here is what saveData later reads back through getData. It is kept apart
        // from the rows shown in the table.
        myModifiedSCFTableModel.setMyData(myList);

    }

    /**
     * This method set SCF File name.
     */
    private void setSCFName(String scfName){
        // The label text gets the prefix with four spaces. printData splits the whole text, prefix
        // included, into header lines.
        myPlatySCFTitleLbl.setText("SCF Name:    "+scfName);
    }

    /**
     * This the stub to implement the ActionListner Interface
     * 
     * This method calls depending on the action taken.
     * 
     * @param e An action event object
     */
    @Override
    public void actionPerformed(ActionEvent e){
        // Close and Details are matched by command string first. The icon buttons are then matched
        // by event source. Any other source is only logged.
        EMLogger.logMethodEntry();
        String action = e.getActionCommand();

        if(action.equals("Close")){
            EMLogger.logInfo("Information Dialog closed");
            dispose();
        }      
        else if(action.equals("Details")){

            // Collapsing subtracts the table and save bar heights from the dialog height. For
            // example, 400 - 200 - 30 = 170. pack then recomputes the size from the preferred
            // sizes of the panels that remain.
            if(myIsDetailsVisible) {
                //Collapse the Dialog
                int myHeight = getHeight()- myJInformationScrollPane.getHeight()-myJSaveAndPrintPanel.getHeight();
                int myWidth = getWidth();
                // Only these two panels are removed, so the next expand adds the same instances
                // again at rows 2 and 3.
                myPlatyMainPnl.remove(myJInformationScrollPane);                  
                myPlatyMainPnl.remove(myJSaveAndPrintPanel);
                myIsDetailsVisible = false;
                setSize(new Dimension(myWidth, myHeight));
                // The dialog is fixed-size again while collapsed.
                setResizable(false);
                pack();
                myPlatyDetailsBtn.setText(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType
                                .SHOW_DETAILS_BTN));
            }
            else {
                //Expand the Dialog
                myIsDetailsVisible = true;
                GridBagConstraints gbConstraints = new     GridBagConstraints();
                myPlatyDetailsBtn.setText(CommissioningUtil.
                        getFromResourceBundle(
                                ResourceBundleType.HIDE_DETAILS_BTN));

                // The save bar goes in row 2 with no weight. The table goes in row 3 with weight
                // 1.0 in both directions, so it takes all the extra space when the dialog is
                // resized.
                gbConstraints.gridx=0;
                gbConstraints.gridy=2;
                gbConstraints.weightx=0.0;
                gbConstraints.weighty=0.0;
                gbConstraints.fill=GridBagConstraints.BOTH;
                // setText for hide details
                GridBagConstraints gbConstraints2 = new     GridBagConstraints();
                myPlatyDetailsBtn.setText(CommissioningUtil.
                        getFromResourceBundle(
                                ResourceBundleType.HIDE_DETAILS_BTN));

                gbConstraints2.gridx=0;
                gbConstraints2.gridy=3;
                gbConstraints2.weightx=1.0;
                gbConstraints2.weighty=1.0;
                gbConstraints2.fill=GridBagConstraints.BOTH;

                // Fixes the info panel's minimum size at its current size. When GridBagLayout is
                // short of room it falls back to minimum sizes, and this keeps the message area
                // from shrinking.
                myPlatyInfoMsgPnl.setMinimumSize(new Dimension(myPlatyInfoMsgPnl.getWidth(), myPlatyInfoMsgPnl.getHeight()));
                myPlatyMainPnl.add(getSaveAndPrintPanel(),gbConstraints);

                myPlatyMainPnl.add(getInformationScrollPane(), gbConstraints2);
                // match the scroll pane width to the button panel while details are shown
                myJInformationScrollPane.setPreferredSize(new  Dimension(myPlatyBtnPnl.getWidth(),getHeight() ));
                // Resizing is allowed only while details are shown.
                setResizable(true);
                pack();

            }
        }
        else if (e.getSource() == getmyPlatySaveIconLbl()){//invoke saveData method on save

            // These getters return the buttons already built for the save/print bar, so the source
            // comparison finds the existing instances.
            saveData();
        }
        else if (e.getSource() == getmyPlatyPrintIconLbl()){ //invoke printData method on print

            printData();
        }
        else{
            EMLogger.logError("Unknown Event Source : "+e.getSource());
        }
    }

    /**
     * This method will save the table info. which is in table to user selected file format.
     * this calls errorDialog method in case of error.
     */
    private void saveData() {
        EMLogger.logMethodEntry();
        String fileToSave = "";
        // Rows come from the model's stored data list, not from the table view. The file follows
        // list order, whatever sorting the table shows.
        Vector<ModifiedSCFRowModel> myTableData = myModifiedSCFTableModel.getData();
        int length=myTableData.size();
        ModifiedSCFRowModel data1 = null;
        File fileName = null;
        XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();

        // A new chooser is made for each save, offering XML and TXT filters.
        EMFileChooser chooser = myBuilder.getFileChooserInstance();

        try{   
            String currDir = "C:\\";   
            // The start directory comes from the REPORT_SAVE_PATH_COMMISSIONING config entry.
            // After approval, the chooser's directory is written back to that entry, so the next
            // save opens where the last one went.
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_COMMISSIONING);
            EMLogger.logInfo(" DefaultSavePAth is: "+ currDir);
            chooser.setCurrentDirectory(new java.io.File(currDir));
            EMLogger.logInfo("current directory =" + currDir);

            /* Prepare file name */
            String bcfId = "Unknown";

            // The BCF id comes from the model dispatcher through Mapping. If either throws
            // EMException, the id stays "Unknown".
            try {
                BTSModelInterface btsModelDispatcher = (BTSModelInterface)
                        myBuilder.getModelDispatcherInstance();
                bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
            } catch(EMException e) {
                EMLogger.logError(e.getMessage(), e);
                bcfId = "Unknown";
            }

            String defaultFilename="BCFIDUnknown_File_Read_Info";
            // SaveFileUtil builds the default name from the BCF id and "File_Read_Info". If that
            // fails, a fixed fallback name is used.
            try {
                String unitName = "File_Read_Info";

                /* Generate File name */
                defaultFilename =  SaveFileUtil.generateFileName(bcfId,
                        unitName);

            } catch(EMException e) {
                EMLogger.logError(e.getMessage(), e);
                defaultFilename="BCFIDUnknown_File_Read_Info";
            }

            chooser.setSelectedFile(new File(defaultFilename));
            EMLogger
            .logInfo("Generated file name =" + defaultFilename);
            chooser.setDialogTitle("Save As");
            // The dialog is shown over the owner frame. Any result other than approve is logged as
            // a cancel, and nothing is written.
            int retVal = chooser.showSaveDialog(Popup.getOwner());

            if(retVal == JFileChooser.APPROVE_OPTION){

                String date=null;
                Date rightNow=new Date(); 
                // The timestamp has day, short month name, year and 24-hour time. Only the XML
                // export uses it.
                DateFormat df=new SimpleDateFormat("dd MMM yyyy HH:mm:ss"); 
                date=df.format(rightNow);
                fileName = chooser.getSelectedFile();
                fileToSave = fileName.getAbsolutePath();

                try{

                    // The directory is saved to config before the file is written. A failure here
                    // is only logged, and the save goes on.
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_COMMISSIONING, chooser.getCurrentDirectory().getAbsolutePath());

                }
                catch(EMException ex){
                    EMLogger.logError(ex.getMessage(), ex);
                }
                // The XML branch is chosen by comparing the selected filter's description with
                // this literal, ignoring case. Any other filter writes text.
                if("XML Files (.xml)".equalsIgnoreCase(chooser.getFileFilter().getDescription())){                        

                    // The extension check is case-sensitive. "report" becomes "report.xml", and
                    // "report.xml" is left as it is.
                    if (!fileToSave.endsWith(".xml")){
                        fileToSave +=".xml"; 
                    } 
                    xmlRef.init(fileToSave, SIZE_MAP); //Initialize the xmlRef

                    // Builds the tree: a root with Timestamp and Report children, where Report
                    // carries the alert title. Each row then adds a ModifiedItem under Report,
                    // holding six fields named after the columns. The third argument names the
                    // parent element.
                    xmlRef.makeXMLDataObjectAndAddToList("SCF_Information_Report",null,null,null,null,true,true);

                    xmlRef.makeXMLDataObjectAndAddToList("Timestamp",date,"SCF_Information_Report",null,null,false,false);
                    xmlRef.makeXMLDataObjectAndAddToList("Report",myPlatyAlertTitleLbl.getText(),"SCF_Information_Report",null,null,false,true);
                    for(int counter=0;counter<length;counter++){
                        xmlRef.makeXMLDataObjectAndAddToList("ModifiedItem", null, "Report", null, null, false, true);
                        data1 = myTableData.elementAt(counter);
                        xmlRef.makeXMLDataObjectAndAddToList("Parent_Type", data1.getMyParentType(), "ModifiedItem", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Parent_Name", data1.getMyParentName(), "ModifiedItem", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Item_Type", data1.getMyItemType(), "ModifiedItem", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Item_Affected", data1.getMyItemAffected(), "ModifiedItem", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Problem", data1.getMyProblem(), "ModifiedItem", null, null, false, false);
                        xmlRef.makeXMLDataObjectAndAddToList("Recovery_Action", data1.getMyActionTaken(), "ModifiedItem", null, null, false, false);
                    }                        
                    // Writes every object added since init to the file path given to init.
                    xmlRef.writeDataToXML();

                }else{
                    String spaces="";
                    // Like the XML branch, this appends ".txt" only when the name does not already
                    // end with it.
                    if (!fileToSave.endsWith(".txt")){
                        fileToSave +=".txt"; 
                    }
                    // The header is the alert title, a blank line, the column labels padded to the
                    // export widths and a dashed rule.
                    StringBuffer headerData= new StringBuffer();

                    headerData.append(myPlatyAlertTitleLbl.getText()+"\n\n");
                    headerData.append("Parent Type");
                    headerData.append("       ");
                    headerData.append("Parent Name");
                    headerData.append("                                       ");
                    headerData.append("Item Type");
                    headerData.append("       ");
                    headerData.append("Item Affected");
                    headerData.append("               ");
                    headerData.append("Problem");
                    headerData.append("                                                 ");
                    headerData.append("Recovery Action");
                    headerData.append("\n");
                    headerData.append("-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------\n");

                    for(int counter=0;counter<length;counter++){
                        // blank row buffer into which the columns are inserted
                        spaces = "";
                        // Builds the 180-space line that the fields are inserted into.
                        for (int j = 0;j < myBufferSize;j++){
                            spaces += " ";
                        }
                        StringBuffer textData = new StringBuffer(spaces);
                        data1 = myTableData.elementAt(counter);
                        String dataParentType = data1.getMyParentType();
                        String dataParentName = data1.getMyParentName();
                        String dataItemType = data1.getMyItemType();
                        String dataItemAffected = data1.getMyItemAffected();
                        String dataProblem = data1.getMyProblem();
                        String dataRecoveryAction = data1.getMyActionTaken();

                        // insert pushes existing text right rather than replacing it. With parent
                        // type "BCF", the line becomes "BCF" plus 180 spaces. A 10-character name
                        // inserted at 18 takes columns 18 to 27, and the item type at 68 still
                        // starts on a space. Columns line up as long as each value fits its width.
                        textData.insert(0,dataParentType.toCharArray(),0,dataParentType.length());
                        textData.insert(myParentName,dataParentName.toCharArray(),0,dataParentName.length());
                        textData.insert(myItemType,dataItemType.toCharArray(),0,dataItemType.length());
                        textData.insert(myItemAffected,dataItemAffected.toCharArray(),0,dataItemAffected.length());
                        textData.insert(myProblem,dataProblem.toCharArray(),0,dataProblem.length());
                        textData.insert(myActionTaken,dataRecoveryAction.toCharArray(),0,dataRecoveryAction.length());  

                        headerData.append(textData);
                        headerData.append("\n");
                    }
                    // SaveFileUtil writes the buffer to the file, and any EMException it throws is
                    // handled by the catch below.
                    SaveFileUtil.saveTxtFile(fileToSave, headerData);
                }

            }else{  
                EMLogger.logInfo("Cancel button clicked");
            }
        }
        catch(EMException ex){//in case of error
            // Any EMException from the directory lookup, the XML writer or the text save ends up
            // here. The message is the target path, which is empty if the failure came before
            // approval, followed by the exception text.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            String title=myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
            String message=fileToSave+" "+ex.getMessage();

            errorDialog(
                    title,
                    message,
                    title);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will print the table info.
     * 
     * this calls errorDialog method in case of error.
     */
    private void printData(){
        EMLogger.logMethodEntry();
        try{
            // The header list holds the alert title indented by 48 spaces, two blank entries, and
            // then the SCF name lines, each followed by a blank entry.
            ArrayList header = new ArrayList(5);
            /* Create Page Header Formatters and
            * add them to ArrayList.
            */
            PageHeaderFmt fmt= new PageHeaderFmt("                                                "+
                                                 myPlatyAlertTitleLbl.getText());
            header.add(fmt);

            fmt= new PageHeaderFmt(null);
            header.add(fmt);
            fmt= new PageHeaderFmt(null);
            header.add(fmt);

            // split the SCF name label over several header lines
            String scfName = this.getSCFLabel().getText();
            int i, j;
            String indent;
            // The first line holds up to 80 characters, since j starts at 18 and gains 62. Each
            // later line holds 62 characters behind a 23-space indent. For 150 characters the
            // lines are [0,80), [80,142) and [142,150). An empty label adds no lines.
            for (i = 0, j=18; i < scfName.length(); i = j ){
                j += 62;
                j = scfName.length() < j ? scfName.length() : j;
                indent = (i == 0) ? "" : "                       ";
                fmt= new PageHeaderFmt(indent + scfName.substring(i, j));
                header.add(fmt);
                fmt= new PageHeaderFmt(null);
                header.add(fmt);
            }

            // The printer gets the table component itself along with the header list. processPrint
            // then runs the print.
            Printer myPrinter=myBuilder.getPrinterInstance(this.getInformationTable(),header,true);
            myPrinter.processPrint();
        }
        catch(Exception ex){
            // Any exception is caught here, not just EMException, and the user sees the generic
            // print error text from the resource bundle.
            EMLogger.logError("Printing error........"+ex.getMessage(), ex);
            String title=myBuilder.getMessage(ResourceBundleType.TITLE_ERROR);
            String message=myBuilder.getMessage(ResourceBundleType.PRINT_ERROR_MSG);

            errorDialog(
                    title,
                    message,
                    title);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method shows the Error dialog later on the event dispatch thread.
     * 
     * @param alertTitle It is a title of an alert to be displayed at the top of Error Dialog.
     * @param description Description of the error which is to be shown in the Error Dialog
     */
    private void errorDialog(final String alertTitle,final String description,
            final String dialogTitle) {
        EMLogger.logMethodEntry();
        // These copies give the anonymous Runnable fixed values to capture.
        final String TITLE = alertTitle;
        final String MESSAGE = description;
        final String TITLEBAR = dialogTitle;
        Runnable r=new Runnable(){
            @Override
            public void run(){

                try {
                    // A failure to show the popup is only logged inside the Runnable, so it never
                    // reaches the caller.
                    myBuilder.errorDialog(TITLE,MESSAGE,TITLEBAR);
                } catch(EMException ex) {
                    EMLogger.logError("Error in Popup: " +ex.getMessage(), ex);
                }     
            }
        };
        // Queued on the Swing event thread and shown after the current event finishes, so
        // errorDialog returns at once.
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    protected class CommissioningInformationUIBuilder {

        /**
         * Each method logs entry and exit and then creates a helper object or calls a static
         * utility.
         */
        public CommissioningInformationUIBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        public XMLFramework getXMLFrameworkInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new XMLFramework();
        }

        public EMFileChooser getFileChooserInstance() {
            EMLogger.logMethodEntry();

            // The XML filter is set first and the TXT filter last.
            CommonFileFilter comFilter = new CommonFileFilter
            (new String[] {"xml"}, "XML Files");

            EMFileChooser myChooser = EMFileChooser.getInstance();           
            myChooser.setFileFilter(comFilter);
            comFilter = new CommonFileFilter(                       
                    new String[] {"txt"}, "TXT Files");
            myChooser.setFileFilter(comFilter);

            // Turns off the all-files filter option.
            myChooser.setAcceptAllFileFilterUsed(false);

            EMLogger.logMethodExit();            
            return myChooser;
        }

        public ControllerInterface getEMUIControllerInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
        }

        /**
         * saveData casts this controller to BTSModelInterface to read the BCF id.
         */
        public ControllerInterface getModelDispatcherInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
        }

        public String getMessage(ResourceBundleType type) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Looks up localised text such as error titles and the print error message.
            return EMResourceBundle.getMessage(type);
        }

        public Printer getPrinterInstance(Object parent, ArrayList header, boolean mode) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns a new Printer each time. The boolean is passed through unchanged.
            return new Printer(parent, header, mode);
        }

        public void errorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();
            // Any EMException from the popup is passed to the caller.
            Popup.errorDialog(alertTitle, description, dialogTitle);
            EMLogger.logMethodExit();
        }

        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            // Returns at once. The Runnable runs later on the event dispatch thread.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

        public void setConfigValueOfReportFile(ConfigUtilType key, String value)
        throws EMException {
            EMLogger.logMethodEntry();
            // Stores the given directory under the given config key. Failures are thrown to the
            // caller.
            ConfigUtil.setConfigValueOfReportFile(key, value);
            EMLogger.logMethodExit();
        }
    }
}
