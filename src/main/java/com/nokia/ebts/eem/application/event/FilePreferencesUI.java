/*
 * Builds a file-preferences dialog with two rows, alarm and event, each with a checkbox, a log
 * button and a path text field, above a help/OK/Cancel bar. Both constructors store the starting
 * checkbox states and paths and look up the controller from ControllerRepository. Only when that
 * lookup succeeds do they set the builder and call initialize, which builds the component tree and
 * applies those starting values. Each component is created on first access by its getter, and
 * every getter registers the one shared FilePreferencesUIActionListener. generateFileName uses the
 * builder's BCF id, a Calendar and the alarm/event flag to make a default log file name.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Calendar;

import javax.swing.JFrame;

import net.miginfocom.swing.MigLayout;

/**
 * this is main class for FilePreferences screen - the class provides access to
 * the buttons, checkboxes etc on FilePreferences screen. It also generates the
 * default file names for the alarm and event logs.
 */
@SuppressWarnings("serial")
public class FilePreferencesUI extends EMDialogEDT {

    /**
     * Chooses the suffix in generateFileName: true appends the events text, false the alarms text.
     * setAlarmEventClick sets it, and it starts false.
     */
    private boolean       myAlarmEventClick              = false;
                           
    /**
     * Starting checkbox states, read only once by initialize; the setters further down change
     * these fields but not the visible checkboxes.
     */
    private boolean       myAlarmChkOpt                  = false;
    /**
     * Parent used by centerComponent in initialize; the EMFrame constructor can assign its owner
     * here, so EMFrame is a JFrame subtype.
     */
    private JFrame        myJFrmParent                   = null;
    private boolean       myEventChkOpt                  = false;
    /**
     * Starting path texts, copied into the text fields by initialize; later setter calls update
     * only these fields.
     */
    private String        myAlarmFilePath                = null;
    private String        myEventFilePath                = null;
                          
    /**
     * Created lazily by their getters; initialize reads these fields directly, after getMainPanel
     * has created them.
     */
    private EMCheckBox    myJAlarmChkBox                 = null;
    private EMCheckBox    myJEventChkBox                 = null;
    private EMButton      myPlatyAlarmBtn                = null;
    private EMTextField   myPlatyAlarmTxtFld             = null;
                          
    private EMPanel       myPlatyBottomPnl               = null;
    private EMButton      myPlatyCancelBtn               = null;
    private EMButton      myPlatyEventBtn                = null;
    private EMTextField   myPlatyEventTxtFld             = null;
    private EMHelpButton  myPlatyHelpBtn                 = null;
    private EMPanel       myPlatyMainPnl                 = null;
    private EMButton      myPlatyOKBtn                   = null;
    private EMPanel       myPlatyTopPnl                  = null;
    /**
     * One listener instance, created on first request and registered on every checkbox and button,
     * so all their events reach the same handler.
     */
    private FilePreferencesUIActionListener  myPreferencesActionListener = null;
    /**
     * Stays null when the repository lookup throws, and then the constructors skip building the
     * dialog.
     */
    private FilePreferencesUIController      myPreferencesUIController = null;
    /**
     * Values below this get a leading "0" in generateFileName, so day, hour and minute are always
     * two digits (for example 7 becomes "07").
     */
    private static final int myCompareDigit = 10;

    /**
     * Private object of FilePreferencesUIBuilder to wrap static classes and
     * methods
     */
    private FilePreferencesUIBuilder myBuilder                   = null;

    /**
     * This class is used to wrap EMResourceBundle, TheHelp, EMFileChooser, Popup
     */
    protected class FilePreferencesUIBuilder {
        /**
         * Default constructor
         */
        public FilePreferencesUIBuilder() {

        }

        /**
         * Returns message stored in resource bundle
         * 
         * @param type
         * @return
         */
        public String getMessage(ResourceBundleType type) {
            return EMResourceBundle.getMessage(type);
        }

        /**
         * It invokes help with help constant
         * 
         * @param help
         * @param helpConst
         * @throws EMException
         */
        public void invokeHelp(TheHelp help, EMHelpConstants helpConst)
            throws EMException {
            help.invokeHelp(helpConst);
        }

        /**
         * It shows the error popup
         * 
         * @param alertTitle
         * @param errString
         * @param dialogTitle
         * @param owner
         * @throws EMException
         */
        public void showErrorPopup(String alertTitle, String errString,
            String dialogTitle, EMDialogEDT owner) throws EMException {
            Popup.errorDialog(alertTitle, errString, dialogTitle, owner);
        }

        /**
         * It shows the info popup
         * 
         * @param alertTitle
         * @param errString
         * @param dialogTitle
         * @param owner
         * @throws EMException
         */
        public void showInfoPopup(String alertTitle, String errString,
            String dialogTitle, EMDialogEDT owner) throws EMException {
            Popup.informationDialog(alertTitle, errString, dialogTitle, owner);
        }

        /**
         * It gets single instance of EMFileChooser
         * 
         * @return EMFileChooser
         */
        public EMFileChooser getFileChooser() {
            return EMFileChooser.getInstance();
        }

        /**
         * It gets Bcf id string from ObjectModel
         * 
         * @return BCFID String
         */
        public String getBcfId() {
            // Reads the numeric BCF id from the ObjectModel reference and turns it into text with
            // Mapping.getBCFIdStr; generateFileName puts this text right after "BCFID".
            ObjectModel objModel = ObjectModel.getReference();
            int bcfId = objModel.getBCFId();
            return Mapping.getBCFIdStr(bcfId);
        }
    }

    /** Creates the dialog for an EMFrame owner using the given builder. */
    public FilePreferencesUI(boolean eventOpt, String myEventFilePath, boolean almOpt,
            String myAlarmFilePath, EMFrame theOwner, FilePreferencesUIBuilder filePrefUIBuilder) {
        // The title set here is the default constant; initialize replaces it with the localized
        // dialog title.
        super(theOwner, EMDefaultConstants.DEFAULT_STR
            .getEMDefaultConstantsValStr(), true);
       
        addWindowListener(new FilePreferencesWindowAdapter());
        myJFrmParent = theOwner;
        myEventChkOpt = eventOpt;
        myAlarmChkOpt = almOpt;
        this.myAlarmFilePath = myAlarmFilePath;
        this.myEventFilePath = myEventFilePath;
        // On failure the error is logged and the controller stays null, so no exception leaves the
        // constructor.
        try {
            myPreferencesUIController = (FilePreferencesUIController)ControllerRepository
                .getController(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError("Error in getting instance of FilePreferencesUIController from ControllerRepository " +
            		e.getMessage(), e);
            
        }
        // Without a controller the builder stays null and initialize is not called, so the dialog
        // has no content pane from this class.
        if (myPreferencesUIController != null) {
            myBuilder = filePrefUIBuilder;
            initialize();
        }
    
    }
    
    /**
     * Centers comp over parent using integer division: a parent at (100, 50) sized 800x600 and a
     * 404x190 dialog give x = 100 + 396/2 = 298 and y = 50 + 410/2 = 255. Any exception, such as a
     * null parent, places comp at (100, 100) and logs the error.
     */
    public void centerComponent(Component parent, Component comp) {
        try {
            Rectangle bounds = parent.getBounds();
            Dimension size = comp.getSize();
            comp.setLocation(bounds.x + (bounds.width - size.width) / 2,
                bounds.y + (bounds.height - size.height) / 2);
        } catch (Exception ex) {
            comp.setLocation(100, 100);
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
    }
    
    /** Creates the dialog for a JFrame owner using a new builder. */
    public FilePreferencesUI(boolean eventOpt, String myEventFilePath, boolean almOpt,
            String myAlarmFilePath, JFrame theOwner) {
        // Same steps as the EMFrame constructor, except that it always creates its own
        // FilePreferencesUIBuilder instead of taking one.
        super(theOwner, EMDefaultConstants.DEFAULT_STR
            .getEMDefaultConstantsValStr(), true);
        addWindowListener(new FilePreferencesWindowAdapter());
        myJFrmParent = theOwner;
        myEventChkOpt = eventOpt;
        myAlarmChkOpt = almOpt;
        this.myAlarmFilePath = myAlarmFilePath;
        this.myEventFilePath = myEventFilePath;
        try {
            myPreferencesUIController = (FilePreferencesUIController)ControllerRepository
                .getController(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError("Error in getting instance of FilePreferencesUIController from ControllerRepository " +
            		e.getMessage(), e);
            
        }
        if (myPreferencesUIController != null) {
            myBuilder = new FilePreferencesUIBuilder();
            initialize();
        }
    }

    @SuppressWarnings("synthetic-access")
    public FilePreferencesUIActionListener getFilePreferencesActionListener() {
        
        // Built from the controller, this dialog and the builder, so the component getters must
        // run after the controller lookup and after myBuilder is set.
        if (myPreferencesActionListener == null)
        {
            myPreferencesActionListener = new FilePreferencesUIActionListener(getFilePreferencesUIController(), this, myBuilder);
        }
        return myPreferencesActionListener;
    }

    FilePreferencesUIController getFilePreferencesUIController() {
        return myPreferencesUIController;
    }
    
    /** This method initializes myJAlarmChkBox */
    public EMCheckBox getAlarmChkBox() {
        // First call creates and styles the checkbox, and later calls return the same instance;
        // the other getters in this class work the same way.
        if (myJAlarmChkBox == null) {
            myJAlarmChkBox = EMCheckBox.getInstance();
            myJAlarmChkBox
                .setText(myBuilder.getMessage(ResourceBundleType.FILEPREFERENCESUI_ALARMCHKBOX_TEXT));
            myJAlarmChkBox.setPreferredSize(new Dimension(106, 18));
            myJAlarmChkBox.setFont(EpsilonTheme.getFontA());
            myJAlarmChkBox.setForeground(Color.black);
            myJAlarmChkBox.setBackground(EpsilonTheme.getNewUserBackground());
            myJAlarmChkBox.setMnemonic('A');
            myJAlarmChkBox.setForeground(EpsilonTheme.getSystemText());
            // Checkbox toggles go to the shared listener as item events, not action events.
            myJAlarmChkBox
            .addItemListener(getFilePreferencesActionListener());
            myJAlarmChkBox.setName("FilePref_myJAlarmChkBox");
        }
        return myJAlarmChkBox;
    }
    
    /** This method initializes myJEventChkBox */
    public EMCheckBox getEventChkBox() {
        if (myJEventChkBox == null) {
            myJEventChkBox = EMCheckBox.getInstance();
            myJEventChkBox
                .setText(myBuilder.getMessage(ResourceBundleType.FILEPREFERENCESUI_EVENTCHKBOX_TEXT));
            myJEventChkBox.setPreferredSize(new Dimension(128, 18));
            myJEventChkBox.setFont(EpsilonTheme.getFontA());
            myJEventChkBox.setForeground(Color.black);
            myJEventChkBox.setBackground(EpsilonTheme.getNewUserBackground());
            myJEventChkBox.setMnemonic('E');
            // Underlines the character at index 4 of the label, not the first 'E' Swing would pick
            // from the mnemonic alone.
            myJEventChkBox.setDisplayedMnemonicIndex(4);
            myJEventChkBox.setForeground(EpsilonTheme.getSystemText());
            myJEventChkBox
            .addItemListener(getFilePreferencesActionListener());
            myJEventChkBox.setName("FilePref_myJEventChkBox");
        }
        return myJEventChkBox;
    }
    
    /** This method initializes myPlatyAlarmBtn */
    public EMButton getAlarmBtn() {
        if (myPlatyAlarmBtn == null) {
            myPlatyAlarmBtn = EMButton.getInstance();
            myPlatyAlarmBtn
                .setText(myBuilder.getMessage(ResourceBundleType.FILEPREFERENCESUI_LOGBTN_TEXT));
            myPlatyAlarmBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.FILEPREFUI_ALARMBTN_TIP));
            myPlatyAlarmBtn.setPreferredSize(new Dimension(79, 22));
            myPlatyAlarmBtn.setFont(EpsilonTheme.getFontA());
            myPlatyAlarmBtn.setMaximumSize(new Dimension(78, 26));
            myPlatyAlarmBtn.setMinimumSize(new Dimension(78, 26));
            myPlatyAlarmBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyAlarmBtn
                .addActionListener(getFilePreferencesActionListener());
            myPlatyAlarmBtn.setName("FilePref_myPlatyAlarmBtn");
        }
        return myPlatyAlarmBtn;
    }
    
    /** This method initializes myPlatyAlarmTxtFld */
    public EMTextField getAlarmTxtFld() {
        if (myPlatyAlarmTxtFld == null) {
            myPlatyAlarmTxtFld = EMTextField.getInstance();
            myPlatyAlarmTxtFld.setFont(EpsilonTheme.getFontA());
            myPlatyAlarmTxtFld.setPreferredSize(new Dimension(283, 22));
            myPlatyAlarmTxtFld.setName("FilePref_myPlatyAlarmTxtFld");
        }
        return myPlatyAlarmTxtFld;
    }
    
    /** This method initializes BottomPanel panel which conatins buttons */
    public EMPanel getBottomPanel() {
        if (myPlatyBottomPnl == null) {
            myPlatyBottomPnl = EMPanel.getInstance();
            // MigLayout insets are top, left, bottom, right, so this gives a 5-pixel top and
            // 10-pixel left margin.
            myPlatyBottomPnl.setLayout(new MigLayout("insets 5 10 0 0"));
            myPlatyBottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBottomPnl.setPreferredSize(new Dimension(242,38));
            myPlatyBottomPnl.setName("FilePref_myPlatyBottomPnl");
            // Components are placed left to right in add order; the 145-pixel gap before OK pushes
            // OK and Cancel toward the right edge.
            myPlatyBottomPnl.add(getHelpBtn(), "gapleft 10" );           
            myPlatyBottomPnl.add(getOKBtn(), "gapleft 145");
            myPlatyBottomPnl.add(getCancelBtn()); 
        }
        return myPlatyBottomPnl;
    }
    
    /** This method initializes myPlatyCancelBtn */
    public EMButton getCancelBtn() {
        if (myPlatyCancelBtn == null) {
            myPlatyCancelBtn = EMButton.getInstance();
            String label = myBuilder
            .getMessage(ResourceBundleType.FILEPREFERENCESUI_CANCEL_BTN);
            myPlatyCancelBtn.setText(label);
            // The mnemonic is the first character of the localized label, so it follows the
            // translation; an empty label would make charAt(0) throw
            // StringIndexOutOfBoundsException.
            myPlatyCancelBtn.setMnemonic(label.charAt(0));
            myPlatyCancelBtn.setFont(EpsilonTheme.getFontA());
            myPlatyCancelBtn.setMaximumSize(new Dimension(84, 26));
            myPlatyCancelBtn.setMinimumSize(new Dimension(84, 26));
            myPlatyCancelBtn.setPreferredSize(new Dimension(84, 26));
            myPlatyCancelBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyCancelBtn
                .addActionListener(getFilePreferencesActionListener());
            myPlatyCancelBtn.setName("FilePref_myPlatyCancelBtn");
        }
        EMLogger.logMethodExit();
        return myPlatyCancelBtn;
    }
    
    /** This method initializes myPlatyEventBtn */
    public EMButton getEventBtn() {
        if (myPlatyEventBtn == null) {
            myPlatyEventBtn = EMButton.getInstance();
            myPlatyEventBtn
                .setText(myBuilder.getMessage(ResourceBundleType.FILEPREFERENCESUI_LOGBTN_TEXT));
            myPlatyEventBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.FILEPREFUI_EVENTBTN_TIP));
            myPlatyEventBtn.setPreferredSize(new Dimension(79, 22));
            myPlatyEventBtn.setFont(EpsilonTheme.getFontA());
            myPlatyEventBtn.setMaximumSize(new Dimension(78, 26));
            myPlatyEventBtn.setMinimumSize(new Dimension(78, 26));
            myPlatyEventBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyEventBtn.setEnabled(true);
            myPlatyEventBtn
                .addActionListener(getFilePreferencesActionListener());
            myPlatyEventBtn.setName("FilePref_myPlatyEventBtn");
        }
        return myPlatyEventBtn;
    }
    
    /** This method initializes myPlatyEventTxtFld */
    public EMTextField getEventTxtFld() {
        if (myPlatyEventTxtFld == null) {
            myPlatyEventTxtFld = EMTextField.getInstance();
            myPlatyEventTxtFld.setFont(EpsilonTheme.getFontA());
            myPlatyEventTxtFld.setPreferredSize(new Dimension(283, 22));
            myPlatyEventTxtFld.setName("FilePref_myPlatyEventTxtFld");
        }
        return myPlatyEventTxtFld;
    }
    
    /** This method initializes myPlatyHelpBtn */
    public EMHelpButton getHelpBtn() {
        if (myPlatyHelpBtn == null) {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setFont(EpsilonTheme.getFontA());
            myPlatyHelpBtn
                .setToolTipText(myBuilder.getMessage(ResourceBundleType.FILEPREFUI_HELP_TOOLTIP));
            myPlatyHelpBtn.addActionListener(getFilePreferencesActionListener());
            myPlatyHelpBtn.setName("FilePref_myPlatyHelpBtn");
        }
        return myPlatyHelpBtn;
    }
    
    /** This method initializes myPlatyMainPnl */
    private EMPanel getMainPanel() {
        // Top panel with the two rows fills the center, and the button bar sits along the bottom.
        if (myPlatyMainPnl == null) {
            myPlatyMainPnl = EMPanel.getInstance();
            myPlatyMainPnl.setLayout(new BorderLayout());
            myPlatyMainPnl.add(getTopPanel(), BorderLayout.CENTER);
            myPlatyMainPnl.add(getBottomPanel(), BorderLayout.SOUTH);
        }
        return myPlatyMainPnl;
    }
    
    /** This method initializes myPlatyOKBtn */
    public EMButton getOKBtn() {
        if (myPlatyOKBtn == null) {
            myPlatyOKBtn = EMButton.getInstance();
            myPlatyOKBtn
                .setText(myBuilder.getMessage(ResourceBundleType.FILEPREFERENCESUI_OK_BTN));
            myPlatyOKBtn.setMaximumSize(new Dimension(84, 26));
            myPlatyOKBtn.setMinimumSize(new Dimension(84, 26));
            myPlatyOKBtn.setPreferredSize(new Dimension(84, 26));
            myPlatyOKBtn.setFont(EpsilonTheme.getFontA());
            myPlatyOKBtn.setBackground(EpsilonTheme.getNewUserBackground());
            // Only marks the button as eligible to be a root pane's default button; it does not
            // make it the default.
            myPlatyOKBtn.setDefaultCapable(true);
            myPlatyOKBtn.addActionListener(getFilePreferencesActionListener());
            myPlatyOKBtn.setName("FilePref_myPlatyOKBtn");

        }
        return myPlatyOKBtn;
    }

    /** This method initializes myPlatyTopPnl combining all components */
    public EMPanel getTopPanel() {
        // Grid: row 0 is the alarm checkbox over both columns, row 1 the alarm button and
        // stretching alarm field, row 2 the event checkbox over both columns, row 3 the event
        // button and field. The large right inset on the checkbox rows keeps them toward the left.
        if (myPlatyTopPnl == null) {
            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            gridBagConstraints41.gridx = 1;
            gridBagConstraints41.gridy = 3;
            gridBagConstraints41.weightx = 1.0D;
            gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints41.insets = new Insets(3, 3, 10, 7);
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            gridBagConstraints21.gridx = 0;
            gridBagConstraints21.gridy = 3;
            gridBagConstraints21.insets = new Insets(3, 10, 10, 2);
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.gridx = 1;
            gridBagConstraints11.gridy = 1;
            gridBagConstraints11.weightx = 1.0D;
            gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints11.insets = new Insets(3, 3, 5, 7);
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.insets = new Insets(3, 10, 5, 2);
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 2;
            gridBagConstraints1.gridwidth = 2;
            gridBagConstraints1.insets = new Insets(4, 7, 2, 271);
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.insets = new Insets(4, 7, 2, 271);
            myPlatyTopPnl = EMPanel.getInstance();
            myPlatyTopPnl.setLayout(new GridBagLayout());
            myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());

            // Each getter called here also builds its component and attaches the shared listener
            // the first time.
            myPlatyTopPnl.add(getAlarmChkBox(), gridBagConstraints);
            myPlatyTopPnl.add(getEventChkBox(), gridBagConstraints1);
            myPlatyTopPnl.add(getAlarmBtn(), gridBagConstraints3);
            myPlatyTopPnl.add(getAlarmTxtFld(), gridBagConstraints11);
            myPlatyTopPnl.add(getEventBtn(), gridBagConstraints21);
            myPlatyTopPnl.add(getEventTxtFld(), gridBagConstraints41);
            myPlatyTopPnl.setName("FilePref_myPlatyTopPnl");
        }
        return myPlatyTopPnl;
    }
    
    /**
     * This method returns the boolean value if panel click is from alarm or
     * event
     */
    public boolean isAlarmEventClick() {
        return myAlarmEventClick;
    }
    
    /**
     * This method initializes this
     * 
     */
    public void initialize() {
        // Must run after myBuilder is set, because the getters reached through getMainPanel read
        // labels from it.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setFont(EpsilonTheme.getFontA());
        setResizable(false);
        setTitle(myBuilder.getMessage(ResourceBundleType.FILEPREFERENCESUI_DIALOG_TITLE));
        // Builds the whole component tree; the next lines use the checkbox and text-field fields
        // directly, so they rely on this call coming first.
        setContentPane(getMainPanel());
        myJEventChkBox.setSelected(myEventChkOpt);
        myPlatyEventTxtFld.setText(myEventFilePath);
        // A row's field and button are enabled only when its checkbox starts selected; later
        // toggles are left to the shared listener.
        myPlatyEventTxtFld.setEnabled(myEventChkOpt);
        getEventBtn().setEnabled(myEventChkOpt);
        myJAlarmChkBox.setSelected(myAlarmChkOpt);
        myPlatyAlarmTxtFld.setText(myAlarmFilePath);
        myPlatyAlarmTxtFld.setEnabled(myAlarmChkOpt);
        getAlarmBtn().setEnabled(myAlarmChkOpt);
        // The size is set before centering because centerComponent uses the dialog's current size;
        // at size 0 its top-left corner would land at the parent's center.
        setSize(404, 190);
        centerComponent(myJFrmParent, this);
    }
    /**
     * This method generates the file name
     * BCFID<bcfid of node>_<day><month name><year>_<hours><minutes> followed by
     * the events or alarms suffix from the resource bundle.
     */
    public String generateFileName(Calendar rightNow) {
        EMLogger.logMethodEntry();
        // Calendar.MONTH is zero-based, so index 0 is "Jan" and 11 is "Dec".
        String[] monthName = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        StringBuffer filename = new StringBuffer();
        filename.append("BCFID");
        String bcfId = myBuilder.getBcfId();
        filename.append(bcfId);
        filename.append("_");
       // Day, hour and minute are padded to two digits and the year is not: day 5, MONTH 2, hour 9
       // and minute 7 give "_05Mar", then the year, then "_0907".
       if ( rightNow.get(Calendar.DAY_OF_MONTH) < myCompareDigit) {
            filename.append("0");
       }
       filename.append(rightNow.get(Calendar.DAY_OF_MONTH));
       filename.append(monthName[rightNow.get(Calendar.MONTH)]);
        filename.append(rightNow.get(Calendar.YEAR));
        filename.append("_");
        if (rightNow.get(Calendar.HOUR_OF_DAY) < myCompareDigit) {
            filename.append("0");
        }
        filename.append(rightNow.get(Calendar.HOUR_OF_DAY));
        if (rightNow.get(Calendar.MINUTE) < myCompareDigit) {
            filename.append("0");
        }
        filename.append(rightNow.get(Calendar.MINUTE));
        // Nothing is added between the minutes and the suffix, so any separator must come from the
        // resource text itself.
        if (isAlarmEventClick()) {
            filename.append(myBuilder.getMessage(ResourceBundleType.FILE_PREFERENCES_EVENTS));

        } else {
            filename.append(myBuilder.getMessage(ResourceBundleType.FILE_PREFERENCES_ALARMS));
        }
        EMLogger.logMethodExit();
        return filename.toString();
    }
    /**
     * This method sets the value of true for click from event panel and false
     * for alarm panel
     */
    public void setAlarmEventClick(boolean click) {
        // Call this before generateFileName to choose its suffix: true for events, false for
        // alarms.
        myAlarmEventClick = click;
    }
    /** This method just gets alarm file path */
    public String getAlarmFilePath() {
        return myAlarmFilePath;
    }
    /** This method just puts alarm file path */
    public void setAlarmFilePath(String myAlarmFilePath) {
        // Changes only the stored value; the alarm text field keeps whatever text it already
        // shows.
        this.myAlarmFilePath = myAlarmFilePath;
    }
    /** This method just gets evnt file path */   
    public String getEventFilePath() {
        return myEventFilePath;
    }
    /** This method just puts evnt file path */
    public void setEventFilePath(String myEventFilePath) {
        // Changes only the stored value; the event text field is not updated.
        this.myEventFilePath = myEventFilePath;
    }
    
    /**
     * initialize reads this field only once, so calling this after construction does not change
     * the alarm checkbox or enable its row.
     */
    public void setAlarmChkOpt(boolean myAlarmChkOpt) {
        this.myAlarmChkOpt = myAlarmChkOpt;
    }

    /**
     * Like setAlarmChkOpt, this does not change the visible event checkbox once initialize has
     * run.
     */
    public void setEventChkOpt(boolean myEventChkOpt) {
        this.myEventChkOpt = myEventChkOpt;
    }
}
