package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

/**
 * Modal progress dialog with an info text and an animated icon. It listens to its own window and
 * key events and closes on Escape.
 */
public class ProgressDialogUI extends WindowAdapter implements KeyListener{

    private BTSPerformanceController myController = null;
    // The parent frame which is a Container object of this Progress dialog
    private JFrame parentFrame;
    /**
     * Reference to a dialog
     */
    private EMDialogEDT myDialog = null;
    /**
     * A panel component to hold botton
     */
    private EMPanel myPlatyBtnPnl = null;
    /**
     * A label contain text message
     */
    private EMLabel myPlatyInfoLbl = null;
    /**
     * A panel component to hold different layout
     */
    private EMPanel myPlatyPnl = null;
    /**
     * A label contain icon
     */
    private EMLabel myPlatyProgressFrameLbl = null;
    /**
     * A button to stop seraching
     */
    private EMButton myPlatyStopBtn = null;
    /**
     * A panel holds icon and text label
     */
    private EMPanel myPlatyTopPnl = null;

    private boolean doNothingOnClose = false;

    /**
     * Constructor set controller refference
     *
     * @param controllerRef
     *            reference to controller
     */
    public ProgressDialogUI(BTSPerformanceController controllerRef) {
        // With no parent frame, initialize() takes the owner from Popup.getOwner() and centres on
        // the application main window.
        EMLogger.logMethodEntry();
        myController = controllerRef;
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor : ProgressDialogUI defined with two parameters including a
     * reference to controller, and the application's frame to apply the
     * dialog's parent frame
     *
     * @param controllerRef,
     *            reference to existed controller
     * @param parentFrame,
     *            JFrame containing this progress dialog
     */
    public ProgressDialogUI(BTSPerformanceController controllerRef, JFrame parentFrame) {
        EMLogger.logMethodEntry();
        myController = controllerRef;
        // This must be assigned before initialize(), which uses parentFrame to pick both the owner
        // and the frame to centre on.
        this.parentFrame = parentFrame;
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Progress view window is removed
     */
    public void removeProgressDialog() {
        EMLogger.logMethodEntry();
        // This only hides the dialog, so the same instance can be shown again with
        // showProgressDialog().
        myDialog.setVisible(false);
        EMLogger.logMethodExit();
    }

    /**
     * Set informational message about the progress monitor
     *
     * @param text
     *            text which is shown in progress window
     */
    public void setCurrentOperationText(String text) {
        EMLogger.logMethodEntry();
        // myPlatyInfoLbl is created inside getMyPlatyPnl(), which the constructors always reach
        // through initialize().
        myPlatyInfoLbl.setText(text);
        EMLogger.logMethodExit();
    }

    /**
     * Demands the progress view dialog to be shown
     */
    public void showProgressDialog() {
        EMLogger.logMethodEntry();
        myDialog.setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * Initialize myPlatyBtnPnl
     *
     * @return the button panel at the bottom of the dialog
     */
    private EMPanel getMyPlatyBtnPnl() {
        EMLogger.logMethodEntry();
        // The panel is built once; later calls return the same instance.
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName("ProgressDialogBtnPnl");
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myRowAlignLayout.setHMargin(18);
            myPlatyBtnPnl.setLayout(myRowAlignLayout);
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBtnPnl.setBackground(EpsilonTheme.getBtnPnlBackground());
        }
        EMLogger.logMethodExit();
        return myPlatyBtnPnl;
    }

    /**
     * Initialize myPlatyTopPnl, myPlatyInfoLbl and myPlatyProgressFrameLbl
     *
     * @return a panel holds background information of progress dialog window
     */
    private EMPanel getMyPlatyPnl() {
        EMLogger.logMethodEntry();
        // This creates both labels as well as the panel, so they exist only after the first call.
        if (myPlatyTopPnl == null) {
            myPlatyTopPnl = EMPanel.getInstance();
            myPlatyTopPnl.setName("ProgressDialogTopPnl");
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

            myPlatyProgressFrameLbl = EMLabel.getInstance();
            myPlatyProgressFrameLbl.setName("ProgressLbl");
            myPlatyInfoLbl = EMLabel.getInstance();
            myPlatyInfoLbl.setName("ProgressInfoLbl");

            myPlatyTopPnl.setLayout(new GridBagLayout());
            myPlatyTopPnl.setSize(300, 109);
            myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 0;
            gridBagConstraints6.ipadx = 106;
            // A negative ipady shrinks a cell below its component's height: the text cell loses 1
            // px and the icon cell 10 px.
            gridBagConstraints6.ipady = -1;
            gridBagConstraints6.insets = new Insets(19, 19, 8, 75);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 1;
            gridBagConstraints7.ipadx = 45;
            gridBagConstraints7.ipady = -10;
            gridBagConstraints7.insets = new Insets(13, 50, 24, 50);

            myPlatyTopPnl.add(myPlatyInfoLbl, gridBagConstraints6);
            myPlatyTopPnl.add(myPlatyProgressFrameLbl, gridBagConstraints7);
            myPlatyInfoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyInfoLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyInfoLbl.setPreferredSize(new Dimension(150, 20));
            myPlatyInfoLbl.setMinimumSize(new java.awt.Dimension(100, 16));
            myPlatyInfoLbl.setMaximumSize(new java.awt.Dimension(280, 16));

            myPlatyProgressFrameLbl.setIcon(new EMImageIcon(ImagesPath.PROGRESS_INDICATOR_IMG));
            myPlatyProgressFrameLbl.setHorizontalAlignment(SwingConstants.CENTER);
        }
        EMLogger.logMethodExit();
        return myPlatyTopPnl;
    }

    /**
     * initialize progress dialog components, works as constructor
     */
    private void initialize() {
        EMLogger.logMethodEntry();
        // The owner comes from the given frame when there is one, otherwise from Popup.getOwner().
        if (parentFrame == null) {
            myDialog = EMDialogEDT.getInstance(Popup.getOwner());
        } else {
            myDialog = EMDialogEDT.getInstance(parentFrame);
        }
        myDialog.setName("ProgressDialog");
        myDialog.setTitle(TransmissionUtilities.getMessage(ResourceBundleType.PROGRESS_DIALOG_TITLE));
        // This is the root content pane: the top panel goes in CENTER and the button panel in
        // SOUTH.
        myPlatyPnl = EMPanel.getInstance(new BorderLayout());
        myPlatyPnl.setName("ProgressDialogPnl");
        myPlatyPnl.setBackground(EpsilonTheme.getNewUserBackground());
        myPlatyPnl.add(getMyPlatyPnl(), BorderLayout.CENTER);
        myPlatyPnl.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
        myDialog.setContentPane(myPlatyPnl);
        // The size must be set before centring below, because the centring reads getSize().
        myDialog.setSize(308, 183);
        myDialog.setModal(true);
        myDialog.setResizable(false);
        // Key and window events from the dialog come back to this object (keyPressed,
        // windowClosing).
        myDialog.addWindowListener(this);
        myDialog.addKeyListener(this);

        try {
            if(parentFrame==null) {
                // Only this lookup can throw EMException. In that case the error is logged and the
                // dialog keeps its default location.
                GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

                JFrame parent = appIf.getEMUIReference();
                Rectangle bounds = parent.getBounds();
                Dimension size = myDialog.getSize();
                // This centres the dialog on the parent, with integer division truncating.
                // Example: parent x=100, width=1000, dialog width 308 gives 100 + (1000-308)/2 =
                // 446. If the parent is narrower than the dialog, the offset goes negative and the
                // dialog starts left of the parent.
                myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);
            } else {
                Rectangle bounds = parentFrame.getBounds();
                Dimension size = myDialog.getSize();
                myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);
            }

        } catch (EMException e) {
            EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
        }
        EMLogger.logMethodExit();
    }

    public void setNodeName(String NodeName){
        // This replaces the localized title set in initialize().
        myDialog.setTitle(NodeName);
    }
    /**
     * enable stop button to stop searching process of nodes
     *
     * @param state
     *            boolean for enable or disable button state
     */
    public void enableStopBtn(boolean state) {
        EMLogger.logMethodEntry();
        // The stop button is never created, so guard against it being absent
        if (myPlatyStopBtn != null) {
            myPlatyStopBtn.setEnabled(state);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Over ride super class function, control window when windowClosing
     */
    @Override
    public void windowClosing(WindowEvent e) {
        EMLogger.logMethodEntry();
        // DISPOSE_ON_CLOSE is switched on while the close is being handled, so this window close
        // disposes the dialog.
        myDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        EMLogger.logMethodExit();
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {

        // Enter closes the dialog only when the event source is an EMButton. Escape closes it from
        // any source.
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER
                && keyEvent.getSource() instanceof EMButton) {
            myDialog.dispose();
        }

        if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
            myDialog.dispose();
        }
    }


    /**
     * Display Information popup.
     *
     * @param alertString
     *            Alert String.
     * @param messageInfo
     *            Message Information.
     * @param dialogTitle
     *            Dialog Title.
     * @throws EMException
     *             if the action fails.
     */
    public void showInfoPopupDialog(final String alertString, final String messageInfo, final String dialogTitle)
    throws EMException {
        EMLogger.logMethodEntry();
        // The popup is shown without an explicit owner.
        Popup.informationDialog(alertString, messageInfo, dialogTitle);
        EMLogger.logMethodExit();
    }
    
     /**
     * Display Information popup.
     *
     * @param alertString
     *            Alert String.
     * @param messageInfo
     *            Message Information.
     * @param dialogTitle
     *            Dialog Title.
     * @throws EMException
     *             if the action fails.
     */
    public void showInfoPopupDialog(final String alertString, final String messageInfo, final String dialogTitle, JDialog owner)
    throws EMException {
        EMLogger.logMethodEntry();
        // Same as the three-argument form, but owner is passed on to Popup.informationDialog.
        Popup.informationDialog(alertString, messageInfo, dialogTitle,owner);
        EMLogger.logMethodExit();
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // Only keyPressed reacts to keys. Released and typed events are just logged.
        EMLogger.logInfo("This method is not implemented here");
    }

    @Override
    public void keyTyped(KeyEvent e) {
        EMLogger.logInfo("This method is not implemented here");
    }
}
