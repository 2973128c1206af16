package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * For showing the dialog box on abrupt disconnection
 * 
 * 
 */
public class AbruptDisconnectionUI extends JDialog {

    /*
     * Panels used in UI
     */
    private EMPanel myPlatyPnl = null;

    private EMPanel myPlatyButtonPnl = null;

    private EMPanel myPlatyProgressPnl = null;

    /*
     * Label used in UI
     */
    private EMLabel myPlatyImageIconLabel = null;

    private EMMultiLineLabel myPlatyTimeoutLabel = null;

    private EMLabel myPlatyConnectLabel = null;

    /**
     * Progress bar used in UI
     */
    private EMProgressBar myPlatyProgressBar = null;

    /**
     * Button shown at the bottom of the dialog
     */
    private EMButton myPlatyDisconnectBtn = null;

    /**
     * Define the message which is displayed in UI after abrupt disconnection
     */
    private String myDisconnMessage = null;

    /**
     * Define the connection message which is displayed in UI after abrupt disconnection
     */
    private String myConnMessage = null;

    /**
     * Name of the button
     */
    private String myButtonName = null;      
    
    /**
     * This is the constructor of the class. This will create a new instance of
     * the dialog
     * 
     * @parameters : frame on which the dialog is created
     *             
     * @return : None <br>
     */

    public AbruptDisconnectionUI(final JFrame frm, String myDisconnMessage,
            String myConnMessage, String myButtonName) {
        // The given frame becomes the owner of the dialog.
        super(frm);         
        this.myButtonName = myButtonName;
        this.myDisconnMessage = myDisconnMessage;
        this.myConnMessage = myConnMessage;
        
        // The three fields must be assigned before initialize, because building the panels reads
        // the messages and the button name.
        initialize();
    }

    /**
     * This method is used to initialize various Widget in Dialog
     * 
     * @parameters : None
     *            
     * @return : None <br>
     */
    private void initialize() {

              
        this.setContentPane(getJPanel1());
        this.setSize(450, 250);
        // Being modal, setVisible(true) blocks the caller until the dialog is hidden or disposed.
        this.setModal(true);
        this.setResizable(false);      
        // The window's close button does nothing. The dialog goes away only when code hides or
        // disposes it; getJButton is public so the caller can attach that action.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);                
    }

    /**
     * This method is used to initialize JPanel1
     * 
     * @parameters : None
     *            
     * @return : EMPanel <br>
     */
    private EMPanel getJPanel1() {
        // Each getter builds its component only on the first call and returns the same one
        // afterwards.
        if (myPlatyPnl == null) {
            myPlatyPnl = EMPanel.getInstance();
            myPlatyPnl.setLayout(new BorderLayout());
            // The message panel in CENTER takes all the height left after the button strip in
            // SOUTH.
            myPlatyPnl.add(getJPanel2(), java.awt.BorderLayout.SOUTH);
            myPlatyPnl.add(getJPanel3(), java.awt.BorderLayout.CENTER);
        }
        return myPlatyPnl;
    }

    /**
     * This method is used to initialize JPanel2
     * 
     * @parameters : None
     *            
     * @return : EMPanel <br>
     */
    private EMPanel getJPanel2() {
        if (myPlatyButtonPnl == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            myPlatyButtonPnl = EMPanel.getInstance();
            myPlatyButtonPnl.setLayout(new GridBagLayout());
            // In BorderLayout.SOUTH the width 10 is ignored and the panel spans the dialog; only
            // the height of 50 takes effect.
            myPlatyButtonPnl.setPreferredSize(new Dimension(10, 50));
            myPlatyButtonPnl.setBorder(EpsilonTheme
                    .getOceanBlueButtonBorder());
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.ipadx = 11;
            gridBagConstraints.ipady = 0;
            // The button needs 127 + 90 + 11 + 127 = 355 px across, which fits the 450 px dialog,
            // and GridBagLayout centers it in the space left over.
            gridBagConstraints.insets = new Insets(15, 127, 14, 127);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            myPlatyButtonPnl.add(getJButton(), gridBagConstraints);
        }
        return myPlatyButtonPnl;
    }

    /**
     * This method is used to initialize JPanel3
     * 
     * @parameters : None
     *            
     * @return : EMPanel <br>
     */
    private EMPanel getJPanel3() {
        if (myPlatyProgressPnl == null) {
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraintscc = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            myPlatyConnectLabel = new EMLabel();
            myPlatyTimeoutLabel = EMMultiLineLabel.getInstance();
            myPlatyImageIconLabel = EMLabel.getInstance();
            myPlatyProgressPnl = EMPanel.getInstance();
            
            // The icon sits inside its own vertically laid out panel, and that panel fills the
            // grid cell.
            EMPanel myIconPnl = EMPanel.getInstance(new PVerticalLayout());
            

            myPlatyProgressPnl.setLayout(new GridBagLayout());            
            myPlatyImageIconLabel.setText("");
            myPlatyImageIconLabel.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.EAC_INFORM)));
            myPlatyTimeoutLabel.setText(myDisconnMessage);
            myPlatyTimeoutLabel.setFont(EpsilonTheme.getFontA());
            myPlatyConnectLabel.setText(myConnMessage);
            myPlatyConnectLabel.setFont(EpsilonTheme.getFontA());     
            
            myIconPnl.add(myPlatyImageIconLabel);
             //Defining grid constraints for EMLabel myPlatyImageIconLabel
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            // The icon spans rows 0 and 1, so both message labels sit to its right in column 1.
            gridBagConstraints.gridheight = 2;
            gridBagConstraints.ipady = 2;
            gridBagConstraints.ipadx = 10;
            gridBagConstraints.insets = new Insets(14, 10, 19, 8);
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            //Defining grid constraints for EMLabel myPlatyTimeOutLabel
            gridBagConstraints1.gridx = 1;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 10;
            gridBagConstraints1.fill = GridBagConstraints.BOTH;
            gridBagConstraints1.insets = new Insets(16, 0, 1, 64);
            //Defining grid constraints for EMLabel myPlatyConnectLabel
            gridBagConstraintscc.gridx = 1;
            gridBagConstraintscc.gridy = 1;
            gridBagConstraintscc.ipadx = 0;
            gridBagConstraintscc.ipady = 2;
            gridBagConstraintscc.fill = GridBagConstraints.HORIZONTAL;
            // The 300 px right inset leaves the connection label only the width of column 1 minus
            // 300 px.
            gridBagConstraintscc.insets = new Insets(1, 0, 5, 300);
            //Defining grid constraints for EMProgressBar 
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            // The progress bar spans both columns on row 2, below the icon and the messages. Its
            // ipadx of 172 adds to its minimum width.
            gridBagConstraints2.gridwidth = 2;
            gridBagConstraints2.ipadx = 172;
            gridBagConstraints2.ipady = 3;
            gridBagConstraints2.anchor = GridBagConstraints.SOUTH;
            gridBagConstraints2.insets = new Insets(6, 2, 12, 2);
            myPlatyProgressPnl.add(myIconPnl, gridBagConstraints);
            myPlatyProgressPnl.add(myPlatyTimeoutLabel, gridBagConstraints1);
            myPlatyProgressPnl.add(myPlatyConnectLabel, gridBagConstraintscc);
            myPlatyProgressPnl.add(getJProgressBar(), gridBagConstraints2);
        }
        return myPlatyProgressPnl;
    }

    /**
     * This method is used to initialize ProgressBar
     * 
     * @parameters : None
     *            
     * @return : EMProgressBar <br>
     */
    private EMProgressBar getJProgressBar() {
        if (myPlatyProgressBar == null) {
            myPlatyProgressBar = EMProgressBar.getInstance();
            // Indeterminate mode animates without any completion amount being set.
            myPlatyProgressBar.setIndeterminate(true);
        }
        return myPlatyProgressBar;
    }

    /**
     * This method is used to initialize EMButton
     * 
     * @parameters : None
     *            
     * @return : EMButton <br>
     */
    public EMButton getJButton() {
        if (myPlatyDisconnectBtn == null) {
            myPlatyDisconnectBtn = EMButton.getInstance();
            myPlatyDisconnectBtn.setPreferredSize(new Dimension(90, 25));
            // The button shows the caller's text at a fixed preferred size of 90 x 25.
            myPlatyDisconnectBtn.setText(myButtonName);
            myPlatyDisconnectBtn.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyDisconnectBtn;
    }
}
