/*
 * Builds a modal dialog that shows a diagnostic report as read-only text, with a module selector,
 * save and print icon buttons, and a bar of fetch, delete, close and help buttons. Each
 * constructor sets up the access-level handler and the builder, then initialize installs the
 * content pane from getMainPnl, which creates each component once. Message texts come from the
 * builder, so a caller-supplied builder changes the labels. The delete button's enabled state
 * passes through the inner handler, which allows it only under read-write access. No listeners are
 * attached here; the public getters expose the buttons, and run shows the dialog.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

/**
 * The Class DiagnosticReportUI.
 */
public class DiagnosticReportUI extends EMDialog implements Runnable {

    /**  Container containing the elements of the screen.*/
    private EMPanel myPlatyMainPnl = null;

    /**  ScrollPane containing the textArea where the diagnostic Report is displayed.*/
    private EMScrollPane myPlatyDiagRepScrPane = null;

    /**  TextArea displaying the diagnostic report.*/
    private EMTextArea myPlatyDiagRepTxtArea = null;

    /**  Container containing the buttons displayed on this UI.*/
    private EMPanel myPlatyBtnPnl = null;

    /** Fetches the Diagnostic Report. */
    private EMButton myPlatyFetchBtn = null;

    /**  Button allowing the user to delete the active diagnostic report.*/
    private EMButton myPlatyDeleteBtn = null;

    /** Displays the name of the module for which the diagnostic report has been fetched. */
    private EMComboBoxEDT myJModuleNameBox = null;

    /** Displays the Module name */
    private EMLabel myPlatyModuleLbl = null;

    /**  Button allowing the user to save the diagnostic report.*/
    private EMButton myPlatySaveBtn = null;

    /**  Button allowing the user to print the diagnostic report.*/
    private EMButton myPlatyPrintBtn = null;

    /** Label Displaying the Diagnostic Report title. */
    private EMLabel myPlatyDiagRepLbl = null;

    /** Button Allowing the user to close the Diagnostic Related Window. */
    private EMButton myPlatyCancelBtn = null;


    /** Provides builder for the DiagnosticReportUI. */
    private DiagnosticReportUIBuilder myBuilder = null;
    /**
     * Created lazily by getHelpBtn and placed in the first column of the button bar.
     */
    private EMHelpButton myPlatyHelpBtn = null;

    /**
     * Decides the delete button's enabled state from the user's access level. Each constructor
     * creates it before initialize, because building the button bar reads it.
     */
    private DiagnosticUIComponentToUALCFeatureMapHandler myUALCHandler = null;

    /**
     * The Class DiagnosticReportUIBuilder.
     */
    protected class DiagnosticReportUIBuilder {
        /**
         * The dialog whose initialize method this builder drives.
         */
        private DiagnosticReportUI  outerRef;

        public DiagnosticReportUIBuilder(DiagnosticReportUI digReportUI) {
            outerRef = digReportUI;
        }

        /**
         * Plain lookup in EMResourceBundle; a subclass can override it to supply other texts for
         * the title, labels and tooltips.
         */
        public String getMsgFromResBundle(ResourceBundleType key){
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Runs the outer dialog's own initialize, so the layout is built on that dialog rather
         * than on the builder.
         */
        public void initialize(JFrame frm){
            outerRef.initialize(frm);
        }
    }

    /**
     * Instantiates a new diagnostic report ui.
     * @param frm the parent frame
     */
    public DiagnosticReportUI(JFrame frm) {
        // Modal dialog; the title given here is replaced just below by the resource text.
        super( frm, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true );
        // The handler and the builder must both be set before the builder's initialize, because
        // building the panels calls getDeleteBtn and the text getters that use them.
        myUALCHandler = new DiagnosticUIComponentToUALCFeatureMapHandler();
        myBuilder = new DiagnosticReportUIBuilder(this);
        setTitle(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT));
        // Delegates back to initialize on this dialog.
        myBuilder.initialize(frm);
    }

    /**
     * Takes a builder supplied by the caller, which provides the message texts; the layout setup
     * runs on this dialog.
     */
    public DiagnosticReportUI(EMFrame frm,DiagnosticReportUIBuilder builder) {
        // Same setup as the other constructor, but initialize is called directly, so the supplied
        // builder only provides texts; a null builder fails on the setTitle line.
        super( frm, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true );
        myUALCHandler = new DiagnosticUIComponentToUALCFeatureMapHandler();
        myBuilder = builder;
        setTitle(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT));
        initialize(frm);
    }

    protected void initialize(JFrame frm)
    {
        // Clicking the window's close control does not hide the dialog; no close handling is set
        // here, so hiding has to be done by code.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setContentPane(getMainPnl());
        // The size has to be set before centring because centerComponent reads it; with a zero
        // size, the dialog's corner rather than its centre would sit at the parent's middle.
        setSize(472,321);
        centerComponent(frm,this);
    }

    /**
     * Places comp in the middle of parent using integer division, so a parent at (0,0) of 1000x800
     * and a 472x321 dialog give (264, 239). Any exception, such as one from a null parent, puts
     * the component at (100,100).
     */
    public void centerComponent(Component parent,Component comp){

        try{
            Rectangle bounds = parent.getBounds();
            Dimension size = comp.getSize();
            comp.setLocation(bounds.x + (bounds.width - size.width)/2,  bounds.y + (bounds.height - size.height)/2);
        }
        catch(Exception ex){
            comp.setLocation( 100,100);
            // The error is logged, but the dialog still opens at the fallback spot.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
    }
    /** Creates the JPanel Component to be set as the contentPane. */
    private EMPanel getMainPnl(){

        // Built only on the first call; later calls return the same panel.
        if ( myPlatyMainPnl == null ) {
            
            GridBagConstraints platyDiagRepScrPaneConstraints = new GridBagConstraints();     
            GridBagConstraints platyBtnPnlConstraints = new GridBagConstraints();
            GridBagConstraints platyJModuleNameBoxConstraints = new GridBagConstraints();
            GridBagConstraints platyModuleLblConstraints = new GridBagConstraints();

            GridBagConstraints platySaveBtnConstraints = new GridBagConstraints();
            GridBagConstraints platyPrintBtnConstraints = new GridBagConstraints();
            GridBagConstraints platyDiagRepLblConstraints = new GridBagConstraints();

            // The two labels are created here rather than through getters, and are added at the
            // end of this method.
            myPlatyDiagRepLbl = EMLabel.getInstance();
            myPlatyModuleLbl = EMLabel.getInstance();

            myPlatyMainPnl = EMPanel.getInstance();
            myPlatyMainPnl.setLayout(new GridBagLayout());
            myPlatyModuleLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyModuleLbl.setFont(EpsilonTheme.getFontA());
            myPlatyModuleLbl.setPreferredSize(new Dimension(30,16));


            // Title and module label texts come from the builder, so an overriding builder changes
            // them.
            myPlatyDiagRepLbl.setText(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT)); 
            myPlatyModuleLbl.setText(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT_UNIT)); 
            myPlatyDiagRepLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyDiagRepLbl.setFont(EpsilonTheme.getFontC());
            myPlatyDiagRepLbl.setPreferredSize(new Dimension(117,15));
            myPlatyMainPnl.setBackground(new Color(230,230,230));

            // Grid plan: row 0 holds the title label over columns 0-1 and the save and print
            // buttons in columns 2 and 3; row 1 holds the module label and selector; row 2 holds
            // the report, spanning all four columns and taking all spare space; row 3 holds the
            // button bar.
            platyDiagRepScrPaneConstraints.gridx = 0;
            platyDiagRepScrPaneConstraints.gridy = 2;
            platyDiagRepScrPaneConstraints.gridwidth = 4;
            platyDiagRepScrPaneConstraints.weightx = 1.0;
            platyDiagRepScrPaneConstraints.weighty = 1.0;
            platyDiagRepScrPaneConstraints.fill = GridBagConstraints.BOTH;
            platyDiagRepScrPaneConstraints.insets = new Insets(8, 13, 5, 12);   

            platyBtnPnlConstraints.gridx = 0;
            platyBtnPnlConstraints.gridy = 3;
            platyBtnPnlConstraints.gridwidth = 4;
            platyBtnPnlConstraints.insets = new Insets(6,0, 0, 0);

            platyJModuleNameBoxConstraints.gridx = 1;
            platyJModuleNameBoxConstraints.gridy = 1;
            platyJModuleNameBoxConstraints.weightx = 1.0;
            platyJModuleNameBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
            // The large right inset keeps the selector narrow even though it takes the spare width
            // of column 1.
            platyJModuleNameBoxConstraints.insets = new Insets(1, 1, 8, 125);


            platyModuleLblConstraints.gridx = 0;
            platyModuleLblConstraints.gridy = 1;
            platyModuleLblConstraints.insets = new Insets(4, 12, 11, 1);

            platySaveBtnConstraints.gridx = 2;
            platySaveBtnConstraints.gridy = 0;
            platySaveBtnConstraints.insets = new Insets(12, 125,0, 1);

            platyPrintBtnConstraints.gridx = 3;
            platyPrintBtnConstraints.gridy = 0;
            platyPrintBtnConstraints.insets = new Insets(12, 2, 0, 21);

            platyDiagRepLblConstraints.gridx = 0;
            platyDiagRepLblConstraints.gridy = 0;
            platyDiagRepLblConstraints.gridwidth = 2;
            platyDiagRepLblConstraints.insets = new Insets(12,12,9,138);

            {

                // The assignments in this block are the ones that take effect. Beyond repeating
                // the values above, they let the button bar stretch across the full width and pin
                // the title label to the top-left of its cell.
                platyDiagRepScrPaneConstraints.gridx = 0;
                platyDiagRepScrPaneConstraints.gridy = 2;
                platyDiagRepScrPaneConstraints.gridwidth = 4;
                platyDiagRepScrPaneConstraints.weightx = 1.0;
                platyDiagRepScrPaneConstraints.weighty = 1.0;
                platyDiagRepScrPaneConstraints.fill = GridBagConstraints.BOTH;
                platyDiagRepScrPaneConstraints.insets = new Insets(8, 13, 5, 12);               

                platyBtnPnlConstraints.gridx = 0;
                platyBtnPnlConstraints.gridy = 3;
                platyBtnPnlConstraints.gridwidth = 4;
                platyBtnPnlConstraints.insets = new Insets(6,0, 0, 0);
                platyBtnPnlConstraints.weightx = 1.0;
                platyBtnPnlConstraints.fill = GridBagConstraints.HORIZONTAL;

                platyJModuleNameBoxConstraints.gridx = 1;
                platyJModuleNameBoxConstraints.gridy = 1;
                platyJModuleNameBoxConstraints.weightx = 1.0;
                platyJModuleNameBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
                platyJModuleNameBoxConstraints.insets = new Insets(1, 1, 8, 125);

                platyModuleLblConstraints.gridx = 0;
                platyModuleLblConstraints.gridy = 1;
                platyModuleLblConstraints.insets = new Insets(4, 12, 11, 1);

                platySaveBtnConstraints.gridx = 2;
                platySaveBtnConstraints.gridy = 0;
                platySaveBtnConstraints.insets = new Insets(12, 125,0, 1);

                platyPrintBtnConstraints.gridx = 3;
                platyPrintBtnConstraints.gridy = 0;
                platyPrintBtnConstraints.insets = new Insets(12, 2, 0, 21);

                platyDiagRepLblConstraints.gridx = 0;
                platyDiagRepLblConstraints.gridy = 0;
                platyDiagRepLblConstraints.gridwidth = 2;
                platyDiagRepLblConstraints.insets = new Insets(12,12,9,138);
                platyDiagRepLblConstraints.anchor = GridBagConstraints.NORTHWEST;
            }

            // Children are added only after every constraint is final, because GridBagLayout
            // copies the constraints at the moment of add.
            myPlatyMainPnl.add(getDiagRepScrPane(), platyDiagRepScrPaneConstraints);

            myPlatyMainPnl.add(getBtnPnl(), platyBtnPnlConstraints);

            myPlatyMainPnl.add(getModuleNameBox(), platyJModuleNameBoxConstraints);
            myPlatyMainPnl.add(myPlatyModuleLbl, platyModuleLblConstraints);
            myPlatyMainPnl.add(getSaveBtn(), platySaveBtnConstraints);
            myPlatyMainPnl.add(getPrintBtn(), platyPrintBtnConstraints);
            myPlatyMainPnl.add(myPlatyDiagRepLbl, platyDiagRepLblConstraints);
        }
        return myPlatyMainPnl;
    }

    /**
     * Gets ScrollPane Wrapping the textArea Displaying the Diagnostic Report.
     * @return the Scrollpane
     */
    private EMScrollPane getDiagRepScrPane(){
        // Creates the report text area on first use, so the field read by updateDiagReportArea is
        // set once the main panel is built.
        if ( myPlatyDiagRepScrPane == null ) {
            myPlatyDiagRepScrPane = EMScrollPane.getInstance();
            myPlatyDiagRepScrPane.setViewportView(getDiagReportTextArea());
            myPlatyDiagRepScrPane.setPreferredSize(new Dimension(439,165));
        }
        return myPlatyDiagRepScrPane;
    }

    /**
     * Gets textArea Displaying the Diagnostic Report.
     * @return the JTextArea
     */
    public EMTextArea getDiagReportTextArea(){
        if ( myPlatyDiagRepTxtArea == null ) {
            myPlatyDiagRepTxtArea = EMTextArea.getInstance();
            // The setEditable(false) below overrides the true set here, so the user cannot change
            // the report text.
            myPlatyDiagRepTxtArea.setWrapStyleWord(false);
            myPlatyDiagRepTxtArea.setEditable(true);
            myPlatyDiagRepTxtArea.setFont(EpsilonTheme.getFontA());
            myPlatyDiagRepTxtArea.setEditable(false);
            myPlatyDiagRepTxtArea.setBackground(EpsilonTheme.getWhite());
        }
        return myPlatyDiagRepTxtArea;
    }

    /** Gets the Selected HWModule of which the Diagnostic Report has been fetched. */
    public String getSelectedHWModule()
    {
        // Returns null when nothing is selected; a selected item that is not a String throws
        // ClassCastException. The selector exists once the constructor has built the main panel.
        return (String) myJModuleNameBox.getSelectedItem();
    }

    /**
     * Sets the content of the textArea displaying the Diagnostic Report.
     * @param diagReport the new content
     */
    public void updateDiagReportArea(String diagReport){

        // Uses the field directly, so it relies on the text area having been created while the
        // main panel was built.
        myPlatyDiagRepTxtArea.setText(diagReport);
    }

    /**
     *  Gets the container Containing the Buttons Displayed on the UI.
     * @return the Container
     */
    private EMPanel getBtnPnl(){
        // Bordered bar of four buttons, created once and placed in row 3 of the main panel.
        if ( myPlatyBtnPnl == null ) {

            GridBagConstraints platyCloseBtnConstraints = new GridBagConstraints();
            GridBagConstraints platyHelpBtnConstraints = new GridBagConstraints();
            GridBagConstraints platyDeleteBtnConstraints = new GridBagConstraints();
            GridBagConstraints platyFetchBtnConstraints = new GridBagConstraints();

            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setLayout(new GridBagLayout());
            myPlatyBtnPnl.setBackground(EpsilonTheme.getBtnPnlBackground());
            // One-pixel line border around the bar, over the theme's button-panel background.
            myPlatyBtnPnl.setBorder(BorderFactory.createLineBorder(new Color(115,121,158),1));
            myPlatyBtnPnl.setPreferredSize(new Dimension(464, 41));

            platyFetchBtnConstraints.gridx = 0;
            platyFetchBtnConstraints.gridy = 0;
            platyFetchBtnConstraints.insets = new Insets(7, 73, 7, 2);      

            platyDeleteBtnConstraints.gridx = 1;
            platyDeleteBtnConstraints.gridy = 0;
            platyDeleteBtnConstraints.insets = new Insets(7, 3, 7, 2);  

            platyCloseBtnConstraints.gridx = 2;
            platyCloseBtnConstraints.gridy = 0;
            platyCloseBtnConstraints.insets = new Insets(7, 3, 7, 18);

            platyHelpBtnConstraints.gridx = 3;
            platyHelpBtnConstraints.gridy = 0;
            platyHelpBtnConstraints.insets = new Insets(7, 18, 8, 16);

            {

                // These values replace those above, so the final column order is help, fetch,
                // delete, close. The help button also gets larger top and bottom insets, and the
                // 73-pixel left inset on fetch pushes the text buttons away from it.
                platyFetchBtnConstraints.gridx = 1;
                platyFetchBtnConstraints.gridy = 0;
                platyFetchBtnConstraints.insets = new Insets(7, 73, 7, 2);      

                platyDeleteBtnConstraints.gridx = 2;
                platyDeleteBtnConstraints.gridy = 0;
                platyDeleteBtnConstraints.insets = new Insets(7, 3, 7, 2);  

                platyCloseBtnConstraints.gridx = 3;
                platyCloseBtnConstraints.gridy = 0;
                platyCloseBtnConstraints.insets = new Insets(7, 3, 7, 18);

                platyHelpBtnConstraints.gridx = 0;
                platyHelpBtnConstraints.gridy = 0;
                platyHelpBtnConstraints.insets = new Insets(12, 18, 12, 23);

            }
            myPlatyBtnPnl.add(getFetchBtn(), platyFetchBtnConstraints);
            myPlatyBtnPnl.add(getDeleteBtn(), platyDeleteBtnConstraints);
            myPlatyBtnPnl.add(getCloseBtn(), platyCloseBtnConstraints);
            myPlatyBtnPnl.add(getHelpBtn(), platyHelpBtnConstraints);
        }
        return myPlatyBtnPnl;
    }

    /**
     * Gets the Button for fetching the Diagnostic Report.
     * @return the Fetch Button
     */
    public EMButton getFetchBtn(){
        // Only text, size and font are set here; fetching depends on a listener attached to the
        // returned button.
        if ( myPlatyFetchBtn == null ) {
            myPlatyFetchBtn = EMButton.getInstance();
            myPlatyFetchBtn.setText(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT_FETCH));
            myPlatyFetchBtn.setPreferredSize(new Dimension(101, 25));
            myPlatyFetchBtn.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyFetchBtn;
    }

    /**
     * Gets the Delete Button to delete the fetched Diagnostic Report.
     * @return the Delete Button
     */
    public EMButton getDeleteBtn(){
        if ( myPlatyDeleteBtn == null ) {
            myPlatyDeleteBtn = EMButton.getInstance();
            // With a desired state of true, the button starts enabled only when the user has
            // read-write access to the diagnostic report feature.
            myPlatyDeleteBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.DIAG_REP_UI_DEL_BTN, true));
            String label = myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT_DELETE);
            myPlatyDeleteBtn.setText(label);
            // The first character of the resource text becomes the keyboard mnemonic; an empty
            // text would throw here.
            myPlatyDeleteBtn.setMnemonic(label.charAt(0));
            myPlatyDeleteBtn.setPreferredSize(new Dimension(101, 25));
            myPlatyDeleteBtn.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyDeleteBtn;
    }
    
    /**
     * A request to disable always disables; a request to enable succeeds only under read-write
     * access. Expects getDeleteBtn to have run, which the constructor ensures through the main
     * panel.
     */
    public void setDeleteButtonState(boolean inState) {
    	myPlatyDeleteBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.DIAG_REP_UI_DEL_BTN, inState));
    }

    /**
     * Gets the box displaying the name of the module about which diagnostic report has been fetched.
     * @return the Module Name Box
     */
    public EMComboBoxEDT getModuleNameBox(){
        // Created empty; whatever fills it must use String items for getSelectedHWModule to read
        // them back.
        if ( myJModuleNameBox == null ) {
            myJModuleNameBox = EMComboBoxEDT.getInstance();
            myJModuleNameBox.setFont(EpsilonTheme.getFontA());
            myJModuleNameBox.setPreferredSize(new Dimension(98, 22));
        }
        return myJModuleNameBox;
    }

    /**
     * Gets the Save Button Which Saves the Diagnostic Report.
     * @return the Save Button
     */
    public EMButton getSaveBtn(){
        // Icon-only button with no border and no opacity, so the panel's grey shows through.
        if ( myPlatySaveBtn == null ) {
            myPlatySaveBtn = EMButton.getInstance();
            myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));
            myPlatySaveBtn.setToolTipText(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT_TOOLTIP_SAVE));
            myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
            myPlatySaveBtn.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            myPlatySaveBtn.setBackground(new Color(230,230,230));
            myPlatySaveBtn.setOpaque(false);
        }
        return myPlatySaveBtn;
    }

    /**
     * Gets the Print Button Which Allows the user to print the Diagnostic Report.
     * @return the Print Button
     */
    public EMButton getPrintBtn(){
        if ( myPlatyPrintBtn == null ) {
            myPlatyPrintBtn = EMButton.getInstance();
            myPlatyPrintBtn.setToolTipText(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT_TOOLTIP_PRINT));
            myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));
            myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPlatyPrintBtn.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            myPlatyPrintBtn.setBackground(new Color(230,230,230));
            myPlatyPrintBtn.setOpaque(false);
        }
        return myPlatyPrintBtn;
    }

    /**
     * Gets the cancel button which closes the active window.
     * @return the Close Button
     */
    public EMButton getCloseBtn(){
        // Stored in the field named for cancel; as with delete, the label's first character
        // becomes its mnemonic.
        if ( myPlatyCancelBtn == null ) {
            myPlatyCancelBtn = EMButton.getInstance();
            String label = myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT_CLOSE);
            myPlatyCancelBtn.setText(label);
            myPlatyCancelBtn.setMnemonic(label.charAt(0));
            myPlatyCancelBtn.setFont(EpsilonTheme.getFontA());
            myPlatyCancelBtn.setPreferredSize(new Dimension(101, 25));
        }
        return myPlatyCancelBtn;
    }

    /**
     * Created lazily with a tooltip and a square 24x24 size.
     */
    public EMHelpButton getHelpBtn(){
        if ( myPlatyHelpBtn == null ) {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setToolTipText(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAG_REPORT_TOOLTIP_HELP));
            myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
        }
        return myPlatyHelpBtn;
    }

    /**
     * Makes the window visible.
     */
    @Override
    public void run(){

        // Because the dialog is modal, setVisible blocks this thread until the dialog is hidden.
        setVisible(true);
    }
    
    // Sub Class to handle UI Component to Feature Mapping
    private class DiagnosticUIComponentToUALCFeatureMapHandler {
        /**
         * Maps each UI component code to the access-controlled feature it belongs to; only the
         * delete button is mapped, hence the capacity of 1.
         */
        private HashMap <UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap
        = null;

        public DiagnosticUIComponentToUALCFeatureMapHandler(){
            myComponentToFeatureMap
            = new HashMap <UIComponentCode, FeatureUnderUALC>(1);

            myComponentToFeatureMap.put(
                    UIComponentCode.DIAG_REP_UI_DEL_BTN,
                    FeatureUnderUALC.Diagnostic_Report
            ); 
        }
        
        /**
         * Combines the requested state with the user's access level. It returns true only when
         * desiredValue is true and the mapped feature is Read_Write. For example, desired true
         * under Read_Only gives false, and desired false gives false without any lookup.
         */
        public boolean getComponentState (
                UIComponentCode componentID,
                boolean desiredValue
                )
        {
            // A request to disable needs no access check.
            if(!desiredValue) {
                return desiredValue;
            }
            
            FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
            UserAccessLevels sAccessLevel 
            = EMSecurityController.getUALCHandler().getFeatureAccessLevel(
                    featureName
            );

            // Read_Write passes the requested true through unchanged.
            if(sAccessLevel == UserAccessLevels.Read_Write ){
                return desiredValue;
            } else if (sAccessLevel == UserAccessLevels.Read_Only) {
                return !desiredValue;
            }

            // Any other access level, including null, also yields false.
            return !desiredValue;
        }

    }
}
