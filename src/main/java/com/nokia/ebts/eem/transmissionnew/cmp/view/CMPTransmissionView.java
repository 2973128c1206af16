package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * This class is used to display the operations for the Certificate Management Protocol
 *
 */
public class CMPTransmissionView extends EMPanel implements Observer,
        ViewQuery<CMP> {

    /*
     * UI Components
     */
    private static final long serialVersionUID = 1L;

    /** The my heading label. */
    private EMLabel myHeadingLabel = null;

    /**
     * This is a tabbed pane that has two tabs, configuration and deletion.
     */
    private EMTabbedPane myCMPTabbedPane;

    private EMPanel myButtonPanel;

    /** The my heading panel. */
    private EMPanel myHeadingPanel = null;

    /** This panel belongs to the Configuration tab . */
    private EMPanel myConfigurationPanel;

    /** This panel belongs to the Deletion tab . */
    private EMPanel myDeletionPanel;

    /** The my cmp state. */
    private EMLabel myCmpState;

    /** The my cert auth ip. */
    private EMLabel myCertAuthIP;

    /** The my cert auth port. */
    private EMLabel myCertAuthPort;

    /** The my cert rep ip. */
    private EMLabel myCertRepIP;

    /** The my cert rep port. */
    private EMLabel myCertRepPort;

    /** The my psk ca state. */
    private EMLabel myPSKCAState;

    /** The my bts cert state. */
    private EMLabel myBtsCertState;

    /** The my ca old with new state. */
    private EMLabel myCAOldWithNewState;

    /** The my ca new with new state. */
    private EMLabel myCANewWithNewState;

    /**
     * The "INIT SEQ" label of the Configuration tab.
     */
    private EMLabel myDownloadFrmCRLabel;

    /**
     * The serial number field of the Deletion tab.
     */
    private EMTextField mySerialNo;

    /** The my issuer name. */
    private EMTextField myIssuerName;

    /** The my bts certificate radio btn. */
    private EMRadioButton myBTSCertificateRadioBtn;

    /** The my ca certificate radio btn. */
    private EMRadioButton myCACertificateRadioBtn;

    /** The my del cert btn. */
    private EMButton myDelCertBtn = null;

    /** The dim. */
    Dimension dim = null;

    /** The model query. */
    StateQuery<CMP> modelQuery;

    /** The cmp data. */
    CMP cmpData;

    /*
     * Listeners
     */
    /** The refresh action listener. */
    private ActionListener refreshActionListener = null;

    /** The apply all action listener. */
    private ActionListener applyAllActionListener = null;

    /** The fetch cert chk box listener. */
    private CMPController.FetchCertChkListener fetchCertChkBoxListener;

    /** The renew cert chk box listener. */
    private CMPController.RenewCertChkBoxListener renewCertChkBoxListener;

    /** The cert rev list chk box listener. */
    private CMPController.CertRevListChkBoxListener certRevListChkBoxListener;

    /** The ca cert down load chk box listener. */
    private CMPController.CACertDownLoadChkBoxListener CaCertDownLoadChkBoxListener;

    /** The crl timer field listener. */
    private CMPController.CRLTimerFieldListener crlTimerFieldListener;

    /** The serial number field listener. */
    private CMPController.SerialNumberFieldListener serialNumberFieldListener;

    /** The issuer name field listener. */
    private CMPController.IssuerNameFieldListener issuerNameFieldListener;

    /** The delete btn action listener. */
    private CMPController.DeleteBtnActionListener deleteBtnActionListener;

    /** The bts cert radio btn listener. */
    private CMPController.BTSCertRadioBtnListener btsCertRadioBtnListener;

    /** The ca cert radio btn listener. */
    private CMPController.CACertRadioBtnListener caCertRadioBtnListener;

    /*
     * UI Components for Configuration Tab
     */

    /** The bts cert renew check box. */
    private EMCheckBox btsCertRenewCheckBox = null;

    /** The fetch new cert check box. */
    private EMCheckBox fetchNewCertCheckBox = null;

    /** The cet revok list check box. */
    private EMCheckBox cetRevokListCheckBox = null;

    /** The ca cert download check box. */
    private EMCheckBox caCertDownloadCheckBox = null;

    /** The download timer text field. */
    private EMTextField downloadTimerTextField = null;

    /** The cert rep port error icon. */
    private EMLabel certRepPortErrorIcon = null;

    /** The error message lbl. */
    private EMLabel errorMessageLbl = null;

    /**
     * The action handler to perform appropriate action on the basis of validation results.
     */
    ValidatorActionHandler actionHandler;

    /** The action panel. */
    private RefreshAndApplyAllActionPanel actionPanel;

    /** The cert rev after label. */
    private EMLabel certRevAfterLabel = null;

    /** The cert rev sec label. */
    private EMLabel certRevSecLabel = null;

    /**
     * Creates a CMPTransmissionView instance and registers it with the model.
     *
     * @param modelQuery the query to the CMP model
     */
    public CMPTransmissionView(StateQuery<CMP> modelQuery) {
        this.modelQuery = modelQuery;
        // The view registers before any component exists. updateView still works if an event
        // arrives early, because every getter it uses creates its component on first call.
        modelQuery.register(this);

    }

    /**
     * Method to update the view<br>
     * The data in the view is refreshed with the data available in model<br>
     */
    private void updateView() {
        // Data is fetched through modelQuery
        cmpData = modelQuery.get();
        // With a null model nothing is cleared, and every label keeps its previous text.
        if (cmpData != null) {

            // This line sets current CMP state in the view.
            getCmpStateText().setText(cmpData.getCmpStateStringVal());

            // Additional Data Fields are added for enable state,Auth ip,
            // Auth port,Rep ip and Rep port
            if (cmpData.getCmpState() == State.ENABLED) {

                getCertAuthIP().setText(cmpData.getCmpAuthIP().toString());
                getCertAuthPort().setText(
                        String.valueOf(cmpData.getCmpAuthPort()));
                getCertRepIP().setText(cmpData.getRepositoryIP().toString());
                getCertRepPort().setText(
                        String.valueOf(cmpData.getRepositoryPort()));

                // These eight controls are shown or hidden as one set, so both branches must list
                // the same controls.
                getInitSeqLabel().setVisible(true);
                getBtsCertRenewCheckBox().setVisible(true);
                getFetchNewCertCheckBox().setVisible(true);
                getGetCertRevokListCheckBox().setVisible(true);
                getCertRevokAfterLabel().setVisible(true);
                getDownloadTimerTextField().setVisible(true);
                getCertRevokTimerLabel().setVisible(true);
                getCaCertDownloadCheckBox().setVisible(true);

            } else {

                // This value fills all four address and port labels whenever the state is not
                // ENABLED.
                final String NOT_APPLICABLE = "NA";
                getCertAuthIP().setText(NOT_APPLICABLE);
                getCertAuthPort().setText(NOT_APPLICABLE);
                getCertRepIP().setText(NOT_APPLICABLE);
                getCertRepPort().setText(NOT_APPLICABLE);

                getInitSeqLabel().setVisible(false);
                getBtsCertRenewCheckBox().setVisible(false);
                getFetchNewCertCheckBox().setVisible(false);
                getGetCertRevokListCheckBox().setVisible(false);
                getCertRevokAfterLabel().setVisible(false);
                getDownloadTimerTextField().setVisible(false);
                getCertRevokTimerLabel().setVisible(false);
                getCaCertDownloadCheckBox().setVisible(false);
            }

            getPSKCAAndRefnumState().setText(
                    cmpData.getPskCaAndRefnumCertState().getStateString());
            getBtsCertState().setText(
                    cmpData.getBtsCertAndPrivateKeyState().getStateString());

            // The comparison is exact and case-sensitive against the state string. Any other text
            // disables Renew. The enabled flag is set even while the checkbox is hidden, so it is
            // already correct when the ENABLED branch makes it visible.
            if (!"Installed".equals(cmpData.getBtsCertAndPrivateKeyState().getStateString())) {
                getBtsCertRenewCheckBox().setEnabled(false);
            } else {
                getBtsCertRenewCheckBox().setEnabled(true);
            }

            getCAOldWithNewCertState().setText(
                    cmpData.getCaOldWithNewCertState().getStateString());
            getCANewWithNewCertState().setText(
                    cmpData.getCaNewWithNewCertState().getStateString());
        }
    }

    /**
     * Method to update the view upon observing change in validation results
     *
     * @param results validation results
     */
    private void updateDataValidityView(ValidationResults results) {
        actionHandler.takeValidationAction(results);
    }

    /**
     * Method to initialization UI component. Creates all panels and other required components for the dialog.
     */
    public void initialize() {
        // The heading prefers 40 pixels and the tabs prefer 440, which is 480 together. The
        // preferred height here is 682, and the initial size is 580.
        this.setPreferredSize(new Dimension(512, 682));
        this.setLayout(new BorderLayout());
        this.setSize(new Dimension(512, 580));
        this.add(getHeadingPanel(), BorderLayout.NORTH);

        this.add(getCMPTabbedPane(), BorderLayout.CENTER);
        // The labels are filled right after the components are built, so the model's current data
        // shows before any model event arrives.
        updateView();
    }

    /**
     * @return Panel Returns the Heading Panel
     */
    private EMPanel getHeadingPanel() {
        if (null == myHeadingPanel) {
            myHeadingPanel = EMPanel.getInstance();
            // With a null layout every child needs explicit bounds. The heading label sets its own
            // at (12, 8).
            myHeadingPanel.setLayout(null);
            // dim is a shared scratch field that each panel getter overwrites, so it holds no
            // lasting value.
            dim = new Dimension(512, 40);
            myHeadingPanel.setSize(dim);
            myHeadingPanel.setBackground(new Color(230, 230, 230));
            myHeadingPanel.setPreferredSize(dim);
            myHeadingPanel.add(getHeadingLabel());

        }
        return myHeadingPanel;
    }

    /**
     * Returns the Heading Label.
     *
     * @return EMLabel
     */
    private EMLabel getHeadingLabel() {
        if (null == myHeadingLabel) {
            myHeadingLabel = EMLabel.getInstance();
            myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD,
                    12));
            myHeadingLabel.setBounds(new Rectangle(12, 8, 156, 20));
            myHeadingLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CERT_MNGMT));
        }
        return myHeadingLabel;
    }

    /**
     * This method initializes myCMPTabbedPane.
     *
     * @return EMTabbedPane
     */
    private EMTabbedPane getCMPTabbedPane() {
        if (null == myCMPTabbedPane) {
            myCMPTabbedPane = EMTabbedPane.getInstance();
            dim = new Dimension(512, 440);
            myCMPTabbedPane.setPreferredSize(dim);
            myCMPTabbedPane.setFont(EpsilonTheme.getFontA());
            myCMPTabbedPane.setLocation(new Point(0, 4));
            myCMPTabbedPane.setBackground(EpsilonTheme.getUserBackground());
            // The Configuration tab is added first at index 0, and Deletion follows at index 1.
            myCMPTabbedPane.addTab(TransmissionUtilities
                    .getMessage(ResourceBundleType.CERT_CONFIG),
                    new EMImageIcon(""), getConfigurationPane()); // Configuration
            // Tab.

            myCMPTabbedPane.addTab(TransmissionUtilities
                    .getMessage(ResourceBundleType.CERT_DELETE),
                    new EMImageIcon(""), getDeletionPane()); // Deletion
        }
        return myCMPTabbedPane;
    }

    // Configuration Tab Panel Starts here

    /**
     * This method initializes myConfigurationPanel.
     *
     * @return EMPanel
     */
    private EMPanel getConfigurationPane() {
        if (null == myConfigurationPanel) {
            myConfigurationPanel = EMPanel.getInstance();
            // With a null layout every child positions itself with setLocation and setSize, or
            // with setBounds. Names sit in a column at x=12 with width 185, and values sit at
            // x=209, which is 12 + 185 plus a 12-pixel gap.
            myConfigurationPanel.setLayout(null);
            myConfigurationPanel.setBackground(EpsilonTheme
                    .getNewUserBackground());
            dim = new Dimension(500, 440);
            myConfigurationPanel.setSize(dim);
            myConfigurationPanel.setPreferredSize(dim);
            // The order here is only the order in which children are added, since the null layout
            // ignores it for placement.
            myConfigurationPanel.add(getCmpLabel());
            myConfigurationPanel.add(getCmpStateText());
            myConfigurationPanel.add(getCertAuthIPLabel());
            myConfigurationPanel.add(getCertAuthIP());
            myConfigurationPanel.add(getCertAuthPortLabel());
            myConfigurationPanel.add(getCertAuthPort());
            myConfigurationPanel.add(getCertRepIPLabel());
            myConfigurationPanel.add(getCertRepIP());
            myConfigurationPanel.add(getCertRepPortLabel());
            myConfigurationPanel.add(getCertRepPort());
            myConfigurationPanel.add(getPSKCAAndRefnumLabel());
            myConfigurationPanel.add(getPSKCAAndRefnumState());
            myConfigurationPanel.add(getBtsCertLabel());
            myConfigurationPanel.add(getBtsCertState());
            myConfigurationPanel.add(getCACertLabel());
            myConfigurationPanel.add(getCAOldWithNewCertLabel());
            myConfigurationPanel.add(getCAOldWithNewCertState());
            myConfigurationPanel.add(getCANewWithNewCertLabel());
            myConfigurationPanel.add(getCANewWithNewCertState());

            // For INIT SEQ activities.
            myConfigurationPanel.add(getInitSeqLabel());
            myConfigurationPanel.add(getBtsCertRenewCheckBox());
            myConfigurationPanel.add(getFetchNewCertCheckBox());
            myConfigurationPanel.add(getErrorMessageLbl());

            myConfigurationPanel.add(getGetCertRevokListCheckBox(), null);
            myConfigurationPanel.add(getDownloadTimerTextField(), null);
            myConfigurationPanel.add(getTimerErrorIcon(), null);
            myConfigurationPanel.add(getCaCertDownloadCheckBox(), null);

            myConfigurationPanel.add(getCertRevokAfterLabel(), null);
            myConfigurationPanel.add(getCertRevokTimerLabel(), null);
        }
        return myConfigurationPanel;
    }

    // Deletion Tab Panel starts here

    /**
     * This method initializes myDeletionPanel.
     *
     * @return EMPanel
     */
    private EMPanel getDeletionPane() {
        if (null == myDeletionPanel) {
            myDeletionPanel = EMPanel.getInstance();
            myDeletionPanel.setLayout(null);
            myDeletionPanel.setBackground(EpsilonTheme.getNewUserBackground());
            dim = new Dimension(500, 440);
            myDeletionPanel.setSize(dim);
            myDeletionPanel.setPreferredSize(dim);
            myDeletionPanel.add(getSerialNoLabel());
            myDeletionPanel.add(getSerialNo());
            myDeletionPanel.add(getIssuerNameLabel());
            myDeletionPanel.add(getIssuerName());
            myDeletionPanel.add(getMyDelCertBtn());
            myDeletionPanel.add(getBtsCertificateRadioBtn());
            myDeletionPanel.add(getCACertificateRadioBtn());

            // The group makes the two radio buttons mutually exclusive. It reads the fields
            // directly, so the two getter calls above must run before it; otherwise the fields
            // would still be null here.
            EMButtonGroup myDeleteCertificateGrp = EMButtonGroup.getInstance();
            myDeleteCertificateGrp.add(myBTSCertificateRadioBtn);
            myDeleteCertificateGrp.add(myCACertificateRadioBtn);

        }
        return myDeletionPanel;
    }

    // Methods to get labels used in configuration tab
    /**
     * Returns the Certificate Management Protocol label.
     *
     * @return EMLabel
     */
    private EMLabel getCmpLabel() {
        // A new label is built on every call and is not cached. This method must be called only
        // once per panel, or a second copy is added.
        EMLabel cmpLabel = null;
        cmpLabel = EMLabel.getInstance();
        cmpLabel.setForeground(EpsilonTheme.getSystemText());
        cmpLabel.setSize(185, 20);
        cmpLabel.setLocation(new Point(12, 12));
        cmpLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        cmpLabel.setVerticalTextPosition(SwingConstants.TOP);
        // Style 0 is Font.PLAIN.
        cmpLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        cmpLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_MNGMT_PROTOCOL));
        return cmpLabel;
    }

    /**
     * Returns the label showing the current CMP state next to the Certificate Management Protocol label.
     *
     * @return EMLabel
     */
    public EMLabel getCmpStateText() {
        if (null == myCmpState) {
            myCmpState = EMLabel.getInstance();
            myCmpState.setForeground(Color.black);
            myCmpState.setSize(132, 20);
            myCmpState.setLocation(new Point(209, 12));
            myCmpState.setFont(new Font("Nokia Sans Wide Regular", 0, 12));

        }
        return myCmpState;
    }

    /**
     * Returns the Label "Certificate Authority IP".
     *
     * @return EMLabel
     */
    private EMLabel getCertAuthIPLabel() {
        // The label is built on every call and not cached, like the other name labels, so it is
        // added only once from getConfigurationPane.
        EMLabel ipLabel = null;
        ipLabel = EMLabel.getInstance();
        ipLabel.setForeground(EpsilonTheme.getSystemText());
        ipLabel.setSize(185, 20);
        ipLabel.setLocation(12, 35);
        ipLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        ipLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_AUTHORITY_IP));
        return ipLabel;
    }

    /**
     * Returns the Label "CertAuthIP" or "NA" (corresponding to the current CMPState) next to the Label
     * "Certificate Authority IP".
     *
     * @return EMLabel
     */
    public EMLabel getCertAuthIP() {
        if (null == myCertAuthIP) {
            myCertAuthIP = EMLabel.getInstance();
            myCertAuthIP.setForeground(Color.black);
            myCertAuthIP.setSize(132, 20);
            myCertAuthIP.setLocation(new Point(209, 35));
            myCertAuthIP.setFont(new Font("Nokia Sans Wide Regular", 0, 12));

        }
        return myCertAuthIP;
    }

    /**
     * Returns the Label "Certificate Authority Port".
     *
     * @return EMLabel
     */
    private EMLabel getCertAuthPortLabel() {
        EMLabel portLabel = null;
        portLabel = EMLabel.getInstance();
        portLabel.setForeground(EpsilonTheme.getSystemText());
        portLabel.setSize(185, 20);
        portLabel.setLocation(12, 57);
        portLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        portLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_AUTHORITY_PORT));
        return portLabel;
    }

    /**
     * Returns the Label "CertAuthPort" or "NA" (corresponding to the current CMPState) next to the Label
     * "Certificate Authority Port".
     *
     * @return EMLabel
     */
    public EMLabel getCertAuthPort() {
        if (null == myCertAuthPort) {
            myCertAuthPort = EMLabel.getInstance();
            myCertAuthPort.setForeground(Color.black);
            myCertAuthPort.setSize(132, 20);
            myCertAuthPort.setLocation(new Point(209, 57));
            myCertAuthPort.setFont(new Font("Nokia Sans Wide Regular", 0, 12));

        }
        return myCertAuthPort;
    }

    /**
     * Returns the Label "Certificate Repository IP".
     *
     * @return EMLabel
     */
    private EMLabel getCertRepIPLabel() {
        EMLabel ipLabel = null;
        ipLabel = EMLabel.getInstance();
        ipLabel.setForeground(EpsilonTheme.getSystemText());
        ipLabel.setSize(185, 20);
        ipLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        ipLabel.setLocation(12, 79);
        ipLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_REPOSITORY_IP));
        return ipLabel;
    }

    /**
     * Returns the Label "CertRepIP" or "NA" (corresponding to the current CMPState) next to the Label
     * "Certificate Repository IP".
     *
     * @return EMLabel
     */
    public EMLabel getCertRepIP() {
        if (null == myCertRepIP) {
            myCertRepIP = EMLabel.getInstance();
            myCertRepIP.setForeground(Color.black);
            myCertRepIP.setSize(132, 20);
            myCertRepIP.setLocation(new Point(209, 79));
            myCertRepIP.setFont(new Font("Nokia Sans Wide Regular", 0, 12));

        }
        return myCertRepIP;
    }

    /**
     * Returns the Label "Certificate Repository Port".
     *
     * @return EMLabel
     */
    private EMLabel getCertRepPortLabel() {
        EMLabel portLabel = null;
        portLabel = EMLabel.getInstance();
        portLabel.setForeground(EpsilonTheme.getSystemText());
        portLabel.setSize(185, 20);
        portLabel.setLocation(11, 102);
        portLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        portLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_REPOSITORY_PORT));
        return portLabel;
    }

    /**
     * Returns the Label "CertRepPort" or "NA" (corresponding to the current CMPState) next to the Label
     * "Certificate Repository Port".
     *
     * @return EMLabel
     */
    public EMLabel getCertRepPort() {
        if (null == myCertRepPort) {
            myCertRepPort = EMLabel.getInstance();
            myCertRepPort.setForeground(Color.black);
            myCertRepPort.setSize(132, 20);
            myCertRepPort.setLocation(new Point(209, 102));
            myCertRepPort.setFont(new Font("Nokia Sans Wide Regular", 0, 12));

        }
        return myCertRepPort;
    }

    /**
     * Returns the Label "PSK/CA and refnum Certificates state".
     *
     * @return EMLabel
     */
    private EMLabel getPSKCAAndRefnumLabel() {
        EMLabel cLabel = null;
        cLabel = EMLabel.getInstance();
        cLabel.setForeground(EpsilonTheme.getSystemText());
        cLabel.setSize(126, 20);
        cLabel.setLocation(13, 153);
        cLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        cLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_PSK_CA));
        return cLabel;
    }

    /**
     * Returns the label showing the current PSK/CA and refnum Certificate's state
     * next to the Label "PSK/CA and refnum Certificate state".
     *
     * @return EMLabel
     */
    public EMLabel getPSKCAAndRefnumState() {
        if (null == myPSKCAState) {
            myPSKCAState = EMLabel.getInstance();
            myPSKCAState.setForeground(Color.black);
            myPSKCAState.setSize(81, 20);
            myPSKCAState.setLocation(new Point(209, 153));
            myPSKCAState.setFont(new Font("Nokia Sans Wide Regular", 0, 12));

        }
        return myPSKCAState;
    }

    /**
     * Returns the Label "BTS certificate and private key state".
     *
     * @return EMLabel
     */
    private EMLabel getBtsCertLabel() {
        EMLabel refnumLabel = null;
        refnumLabel = EMLabel.getInstance();
        refnumLabel.setForeground(EpsilonTheme.getSystemText());
        refnumLabel.setSize(164, 20);
        refnumLabel.setLocation(13, 212);
        refnumLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        refnumLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE));
        return refnumLabel;

    }

    /**
     * Returns the label showing the current BTS certificate and private key state
     * next to the Label "BTS certificate and private key state".
     *
     * @return EMLabel
     */
    public EMLabel getBtsCertState() {
        if (null == myBtsCertState) {
            myBtsCertState = EMLabel.getInstance();
            myBtsCertState.setForeground(Color.black);
            myBtsCertState.setSize(81, 20);
            myBtsCertState.setLocation(new Point(209, 213));
            myBtsCertState.setFont(new Font("Nokia Sans Wide Regular", 0, 12));

        }
        return myBtsCertState;
    }

    /**
     * Returns the "Installation status" heading label.
     *
     * @return EMLabel
     */
    private EMLabel getCACertLabel() {

        EMLabel instlStatusLabel = null;
        instlStatusLabel = EMLabel.getInstance();
        instlStatusLabel.setForeground(EpsilonTheme.getSystemText());
        instlStatusLabel.setSize(185, 20);
        instlStatusLabel.setLocation(12, 130);
        // Style 1 is Font.BOLD, which marks this label as a heading. It sits at y=130, between the
        // repository port row (y=102) and the PSK/CA row (y=153).
        instlStatusLabel.setFont(new Font("Nokia Sans Wide Regular", 1, 12));
        instlStatusLabel.setText("Installation status");
        return instlStatusLabel;
    }

    /**
     * Returns the Label "CA certificate (Old with new)".
     *
     * @return EMLabel
     */
    private EMLabel getCAOldWithNewCertLabel() {
        EMLabel caOldWithNewCertLabel = null;
        caOldWithNewCertLabel = EMLabel.getInstance();
        caOldWithNewCertLabel.setForeground(EpsilonTheme.getSystemText());
        caOldWithNewCertLabel.setSize(164, 20);
        caOldWithNewCertLabel.setLocation(13, 174);
        caOldWithNewCertLabel.setFont(new Font("Nokia Sans Wide Regular", 0,
                12));
        caOldWithNewCertLabel.setText("CA certificate (Old with new):");
        return caOldWithNewCertLabel;

    }

    /**
     * Returns the label showing the current CA Old with New Certificate's
     * state next to the Label "CA certificate (Old with new)".
     *
     * @return EMLabel
     */
    public EMLabel getCAOldWithNewCertState() {
        if (null == myCAOldWithNewState) {
            myCAOldWithNewState = EMLabel.getInstance();
            myCAOldWithNewState.setForeground(Color.black);
            myCAOldWithNewState.setSize(81, 20);
            myCAOldWithNewState.setLocation(new Point(209, 174));
            myCAOldWithNewState.setFont(new Font("Nokia Sans Wide Regular", 0,
                    12));

        }
        return myCAOldWithNewState;
    }

    /**
     * Returns the Label "CA certificate (New with new)".
     *
     * @return EMLabel
     */
    private EMLabel getCANewWithNewCertLabel() {
        EMLabel caNewWithNewCertLabel = null;
        caNewWithNewCertLabel = EMLabel.getInstance();
        caNewWithNewCertLabel.setForeground(EpsilonTheme.getSystemText());
        caNewWithNewCertLabel.setSize(164, 20);
        caNewWithNewCertLabel.setLocation(13, 192);
        caNewWithNewCertLabel.setFont(new Font("Nokia Sans Wide Regular", 0,
                12));
        caNewWithNewCertLabel.setText("CA certificate (New with new):");
        return caNewWithNewCertLabel;

    }

    /**
     * Returns the label showing the current CA New with New Certificate's
     * state next to the Label "CA certificate (New with new)".
     *
     * @return EMLabel
     */
    public EMLabel getCANewWithNewCertState() {
        if (null == myCANewWithNewState) {
            myCANewWithNewState = EMLabel.getInstance();
            myCANewWithNewState.setForeground(Color.black);
            myCANewWithNewState.setSize(81, 20);
            myCANewWithNewState.setLocation(new Point(209, 192));
            myCANewWithNewState.setFont(new Font("Nokia Sans Wide Regular", 0,
                    12));

        }
        return myCANewWithNewState;
    }

    /**
     * Returns the label INIT Sequence.
     *
     * @return EMLabel
     */
    public EMLabel getInitSeqLabel() {
        if (myDownloadFrmCRLabel == null) {
            myDownloadFrmCRLabel = EMLabel.getInstance();
            myDownloadFrmCRLabel.setForeground(EpsilonTheme.getSystemText());
            myDownloadFrmCRLabel.setSize(261, 20);
            myDownloadFrmCRLabel.setLocation(new Point(12, 266));
            myDownloadFrmCRLabel.setFont(new Font("Nokia Sans Wide Regular",
                    Font.BOLD, 12));
            // This second setLocation replaces the one above, so the label ends at (17, 274).
            myDownloadFrmCRLabel.setLocation(new Point(17, 274));
            myDownloadFrmCRLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CERT_INIT_SEQ));
        }
        return myDownloadFrmCRLabel;
    }

    // Deletion Tab starts here.
    /**
     * Returns the Label "Serial No".
     *
     * @return EMLabel
     */
    private EMLabel getSerialNoLabel() {
        EMLabel serialNoLabel = null;
        serialNoLabel = EMLabel.getInstance();
        serialNoLabel.setForeground(EpsilonTheme.getSystemText());
        serialNoLabel.setSize(120, 20);
        serialNoLabel.setLocation(new Point(14, 44));
        serialNoLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        serialNoLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_SERIAL_NO));
        return serialNoLabel;
    }

    /**
     * This method initializes Serial No textfield.
     *
     * @return EMTextField
     */
    public EMTextField getSerialNo() {
        if (null == mySerialNo) {
            mySerialNo = EMTextField.getInstance();
            mySerialNo.setForeground(Color.black);
            mySerialNo.setSize(132, 20);
            mySerialNo.setLocation(new Point(144, 44));
            mySerialNo.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
            // The focus listener is captured only at creation, so setSerialNoFieldListener must be
            // called before initialize builds the Deletion tab.
            mySerialNo.addFocusListener(serialNumberFieldListener);

        }
        return mySerialNo;
    }

    /**
     * Returns the Label "Issuer Name".
     *
     * @return EMLabel
     */
    private EMLabel getIssuerNameLabel() {
        EMLabel serialNoLabel = null;
        serialNoLabel = EMLabel.getInstance();
        serialNoLabel.setForeground(EpsilonTheme.getSystemText());
        serialNoLabel.setSize(120, 20);
        serialNoLabel.setLocation(new Point(14, 70));
        serialNoLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
        serialNoLabel.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CERT_ISSUER_NAME));
        return serialNoLabel;
    }

    /**
     * Returns Issuer Name textfield.
     *
     * @return EMTextField
     */
    public EMTextField getIssuerName() {
        if (null == myIssuerName) {
            myIssuerName = EMTextField.getInstance();
            myIssuerName.setForeground(Color.black);
            myIssuerName.setSize(132, 20);
            myIssuerName.setLocation(new Point(144, 70));
            myIssuerName.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
            // The focus listener is captured only at creation, so setIssuerNameFieldListener must
            // be called before initialize.
            myIssuerName.addFocusListener(issuerNameFieldListener);

        }
        return myIssuerName;
    }

    /**
     * Returns Delete Certificate Button.
     *
     * @return EMButton
     */
    public EMButton getMyDelCertBtn() {
        if (myDelCertBtn == null) {
            myDelCertBtn = EMButton.getInstance();

            myDelCertBtn.setSize(75, 20);
            myDelCertBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CERT_DEL_LBL));
            myDelCertBtn.setLocation(new Point(288, 70));
            myDelCertBtn.setFont(EpsilonTheme.getFontA());
            // The action listener is captured only at creation, so setDeleteBtnListener must be
            // called before initialize.
            myDelCertBtn.addActionListener(deleteBtnActionListener);
        }
        return myDelCertBtn;
    }

    /**
     * @return Returns BTS Certificate Radio Button.
     */
    public EMRadioButton getBtsCertificateRadioBtn() {
        if (myBTSCertificateRadioBtn == null) {
            myBTSCertificateRadioBtn = EMRadioButton.getInstance();
            myBTSCertificateRadioBtn.setBounds(new Rectangle(12, 12, 120, 20));
            myBTSCertificateRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myBTSCertificateRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE));
            myBTSCertificateRadioBtn.setFont(EpsilonTheme.getFontA());
            // The button is selected before its listener is attached, so the default BTS choice
            // does not notify btsCertRadioBtnListener.
            myBTSCertificateRadioBtn.setSelected(true);
            myBTSCertificateRadioBtn.addItemListener(btsCertRadioBtnListener);
        }
        return myBTSCertificateRadioBtn;
    }

    /**
     * @return Returns CA Certificate Radio Button.
     */
    public EMRadioButton getCACertificateRadioBtn() {
        if (myCACertificateRadioBtn == null) {

            myCACertificateRadioBtn = EMRadioButton.getInstance();
            myCACertificateRadioBtn
                    .setBounds(new Rectangle(144, 12, 120, 20));
            myCACertificateRadioBtn
                    .setForeground(EpsilonTheme.getSystemText());
            myCACertificateRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CERT_CA_CERTIFICATE));
            myCACertificateRadioBtn.setFont(EpsilonTheme.getFontA());
            myCACertificateRadioBtn.addItemListener(caCertRadioBtnListener);
        }
        return myCACertificateRadioBtn;
    }

    /**
     * Returns Button Panel.
     *
     * @return EMPanel
     */
    public EMPanel getButtonPanel() {
        return myButtonPanel;
    }

    /**
     * Any non-null event refreshes the whole view, and that includes ValidationResults. A null
     * event does nothing at all.
     */
    @Override
    public void update(Observable o, Object events) {

        // Validation results go to the action handler first, and the view is refreshed from the
        // model only after that.
        if (events instanceof ValidationResults) {
            updateDataValidityView((ValidationResults) events);
        }

        if (events != null) {
            updateView();
        }
    }

    /**
     * Initialize for transmission online.
     */
    public void initializeForTransmissionOnline() {
        // initialize runs first so the heading and the tabs hold NORTH and CENTER before the
        // action panel takes SOUTH. This is the only place actionPanel is assigned.
        initialize();
        // The refresh and apply-all listeners are read only here, when the action panel is built,
        // so setRefreshActionListener and setApplyAllActionListener must be called before this
        // method. Setting them afterwards does not change the panel's buttons.
        actionPanel = new RefreshAndApplyAllActionPanel(refreshActionListener,
                applyAllActionListener);
        this.add(actionPanel, BorderLayout.SOUTH);
    }

    /**
     * Initialize for transmission offline.
     */
    public void initializeForTransmissionOffline() {
        // Offline mode adds no action panel, so actionPanel stays null and disableApplyAll and
        // enableApplyAll do nothing in this mode.
        initialize();
    }

    /**
     * Sets the fetch cert chk box listener.
     *
     * @param genCertRadioBtnListener the listener for fetch certificate checkbox
     */
    public void setFetchCertChkBoxListener(
            CMPController.FetchCertChkListener genCertRadioBtnListener) {
        this.fetchCertChkBoxListener = genCertRadioBtnListener;
    }

    /**
     * Sets the renew cert chk box listener.
     *
     * @param renewCertRadioBtnListener the listener for renew cert checkbox
     */
    public void setRenewCertChkBoxListener(
            CMPController.RenewCertChkBoxListener renewCertRadioBtnListener) {
        this.renewCertChkBoxListener = renewCertRadioBtnListener;
    }

    /**
     * Sets the serial no field listener.
     *
     * @param serialNumberFieldListener the listener for serial number text field
     */
    public void setSerialNoFieldListener(
            CMPController.SerialNumberFieldListener serialNumberFieldListener) {
        this.serialNumberFieldListener = serialNumberFieldListener;
    }

    /**
     * Sets the issuer name field listener.
     *
     * @param issuerNameFieldListener the listener for Issuer name text field
     */
    public void setIssuerNameFieldListener(
            CMPController.IssuerNameFieldListener issuerNameFieldListener) {
        this.issuerNameFieldListener = issuerNameFieldListener;
    }

    /**
     * Sets the delete btn listener.
     *
     * @param deleteBtnActionListener the listener for delete button
     */
    public void setDeleteBtnListener(
            CMPController.DeleteBtnActionListener deleteBtnActionListener) {
        this.deleteBtnActionListener = deleteBtnActionListener;
    }

    /**
     * Sets the BTS cert radio btn listener.
     *
     * @param btsCertRadioBtnListener the listener for BTS radio button
     */
    public void setBTSCertRadioBtnListener(
            CMPController.BTSCertRadioBtnListener btsCertRadioBtnListener) {
        this.btsCertRadioBtnListener = btsCertRadioBtnListener;
    }

    /**
     * Sets the CA cert radio btn listener.
     *
     * @param caCertRadioBtnListener the listener for CA radio button
     */
    public void setCACertRadioBtnListener(
            CMPController.CACertRadioBtnListener caCertRadioBtnListener) {
        this.caCertRadioBtnListener = caCertRadioBtnListener;
    }

    /**
     * Sets the Cert Rev list chk box listener.
     *
     * @param certRevListChkBoxListener the listener for Certificate Revocation list checkbox
     */
    public void setCertRevListChkBoxListener(
            CMPController.CertRevListChkBoxListener certRevListChkBoxListener) {
        this.certRevListChkBoxListener = certRevListChkBoxListener;

    }

    /**
     * Sets the CA certificate download chk box listener.
     *
     * @param caCertDownLoadChkBoxListener the listener for CA certificate download checkbox
     */
    public void setCaCertDownLoadChkBoxListener(
            CMPController.CACertDownLoadChkBoxListener caCertDownLoadChkBoxListener) {
        // The field name starts with a capital C, so it differs from the parameter only by case
        // and needs no "this." qualifier.
        CaCertDownLoadChkBoxListener = caCertDownLoadChkBoxListener;
    }

    /**
     * Sets the CRL timer text field listener.
     *
     * @param crlTimerFieldListener the listener for CRL timer text field
     */
    public void setCrlTimerFieldListener(
            CMPController.CRLTimerFieldListener crlTimerFieldListener) {
        this.crlTimerFieldListener = crlTimerFieldListener;
    }

    /**
     * Refresh action listener.
     *
     * @param refreshActionListener the refresh action listener
     */
    public void setRefreshActionListener(ActionListener refreshActionListener) {
        this.refreshActionListener = refreshActionListener;
    }

    /**
     * Sets the apply all action listener.
     *
     * @param applyAllActionListener the apply all action listener
     */
    public void setApplyAllActionListener(ActionListener applyAllActionListener) {
        this.applyAllActionListener = applyAllActionListener;
    }

    @Override
    public CMP getUpdatedData(Field field) {
        // The chosen options are written into the object returned by modelQuery.get(), and that
        // same object is returned.
        CMP cmp = modelQuery.get();
        // Field ids map to controls as follows: 9 is fetch new certificates, 10 is renew, 17 is
        // the revocation list, 18 is the CA download and 19 is the timer text. Any other id
        // returns the model object unchanged.
        switch (field.getId()) {
            case 9: // fetch new certificates check box
                boolean state = getFetchNewCertCheckBox().isSelected();
                if (state) {
                    cmp.setFetchNewCertSelected(CMP.InitSeqEnum.FETCH_NEW_CERT);
                } else {
                    cmp.setFetchNewCertSelected(CMP.InitSeqEnum.NONE);
                }
                break;
            case 10: // renew check box
                boolean renewChkState = getBtsCertRenewCheckBox()
                        .isSelected();
                if (renewChkState) {
                    cmp.setRenewCertSelected(CMP.InitSeqEnum.REN_EXT_CERT);
                } else {
                    cmp.setRenewCertSelected(CMP.InitSeqEnum.NONE);
                }
                break;
            case 17: // certificate revocation list check box
                boolean revlstChkState = getGetCertRevokListCheckBox().isSelected();

                if (revlstChkState) {
                // Besides updating the model, this case enables or disables the timer field. It is
                // the only place in this class where that field becomes editable.
                getDownloadTimerTextField().setEnabled(true);
                cmp.setDownLoadCRLSelected(CMP.DownLoadCertEnum.CERT_REVKL_LIST);
                } else {
                    getDownloadTimerTextField().setEnabled(false);
                    cmp.setDownLoadCRLSelected(CMP.DownLoadCertEnum.NONE);
                }
                break;
            case 18: // CA certificates download check box

                boolean dwnldChkState = getCaCertDownloadCheckBox().isSelected();
                if (dwnldChkState) {
                    cmp.setDownLoadCASelected(CMP.DownLoadCertEnum.CA_CERT_CR);
                } else {
                    cmp.setDownLoadCASelected(CMP.DownLoadCertEnum.NONE);
                }
                break;
            case 19: // CRL download timer text field
                // Leading and trailing spaces are removed before storing. An empty field is stored
                // as an empty string, and this method applies no range check.
                cmp.setDownLoadTimer(getDownloadTimerTextField().getText().trim());
                break;
            default:
                break;
        }
        return cmp;
    }

    /**
     * @return Returns BTS Certificates RenewCheckBox.
     */
    public EMCheckBox getBtsCertRenewCheckBox() {
        if (btsCertRenewCheckBox == null) {
            btsCertRenewCheckBox = EMCheckBox.getInstance();
            btsCertRenewCheckBox.setBounds(new Rectangle(289, 215, 69, 18));
            btsCertRenewCheckBox.setFont(new Font("Nokia Sans Wide Regular",
                    Font.PLAIN, 12));
            btsCertRenewCheckBox.setText("Renew");
            // The listener is attached only here, when the checkbox is first created.
            // setRenewCertChkBoxListener must therefore run before initialize, because a listener
            // set later is never attached to this checkbox.
            btsCertRenewCheckBox.addItemListener(renewCertChkBoxListener);
        }
        return btsCertRenewCheckBox;
    }

    /**
     * Returns Fetch New certificates Checkbox.
     *
     * @return JCheckBox
     */
    private JCheckBox getFetchNewCertCheckBox() {
        if (fetchNewCertCheckBox == null) {
            fetchNewCertCheckBox = EMCheckBox.getInstance();
            fetchNewCertCheckBox.setBounds(new Rectangle(14, 237, 147, 21));
            fetchNewCertCheckBox.setFont(new Font("Nokia Sans Wide Regular",
                    Font.PLAIN, 12));
            fetchNewCertCheckBox.setText("Fetch new certificates");
            // The listener is captured only at creation, so setFetchCertChkBoxListener must be
            // called before initialize builds the Configuration tab.
            fetchNewCertCheckBox.addItemListener(fetchCertChkBoxListener);

        }
        return fetchNewCertCheckBox;
    }

    /**
     * Returns Certificate Revocation List Check Box.
     *
     * @return EMCheckBox
     */
    public EMCheckBox getGetCertRevokListCheckBox() {
        if (cetRevokListCheckBox == null) {
            cetRevokListCheckBox = EMCheckBox.getInstance();
            cetRevokListCheckBox.setFont(new Font("Nokia Sans Wide Regular",
                    Font.PLAIN, 12));
            cetRevokListCheckBox.setBounds(new Rectangle(16, 296, 158, 15));
            cetRevokListCheckBox.setText("Certificate revocation list");
            // The listener is captured only at creation, so setCertRevListChkBoxListener must be
            // called before initialize.
            cetRevokListCheckBox.addItemListener(certRevListChkBoxListener);
        }
        return cetRevokListCheckBox;
    }

    /**
     * Returns Label After near the Certificate Revocation List.
     *
     * @return EMLabel
     */
    public EMLabel getCertRevokAfterLabel() {
        if (certRevAfterLabel == null) {
            certRevAfterLabel = EMLabel.getInstance();
            certRevAfterLabel.setForeground(EpsilonTheme.getSystemText());
            certRevAfterLabel.setText("After:");
            certRevAfterLabel.setBounds(new Rectangle(33, 317, 34, 16));
            certRevAfterLabel.setFont(new Font("Nokia Sans Wide Regular",
                    Font.PLAIN, 12));
        }
        return certRevAfterLabel;
    }

    /**
     * Returns Certificate Revocation Sec Label.
     *
     * @return EMLabel
     */
    private EMLabel getCertRevokTimerLabel() {
        if (certRevSecLabel == null) {
            certRevSecLabel = EMLabel.getInstance();
            certRevSecLabel.setForeground(EpsilonTheme.getSystemText());
            certRevSecLabel.setText("Sec");
            certRevSecLabel.setBounds(new Rectangle(119, 318, 27, 16));
            certRevSecLabel.setFont(new Font("Nokia Sans Wide Regular",
                    Font.PLAIN, 12));
        }
        return certRevSecLabel;
    }

    /**
     * Returns CA Certificate Download Check Box.
     *
     * @return EMCheckBox
     */
    public EMCheckBox getCaCertDownloadCheckBox() {
        if (caCertDownloadCheckBox == null) {
            caCertDownloadCheckBox = EMCheckBox.getInstance();
            caCertDownloadCheckBox.setText("CA certificates");
            caCertDownloadCheckBox.setBounds(new Rectangle(16, 344, 107, 15));
            caCertDownloadCheckBox.setFont(new Font("Nokia Sans Wide Regular",
                    Font.PLAIN, 12));
            // The listener is captured only at creation, so setCaCertDownLoadChkBoxListener must
            // be called before initialize.
            caCertDownloadCheckBox.addItemListener(CaCertDownLoadChkBoxListener);
        }
        return caCertDownloadCheckBox;
    }

    /**
     * Returns CRL Download Timer Text Field.
     *
     * @return EMTextField
     */
    public EMTextField getDownloadTimerTextField() {
        if (downloadTimerTextField == null) {
            downloadTimerTextField = EMTextField.getInstance();
            downloadTimerTextField.setMandatoryEntry(true);
            downloadTimerTextField.setBounds(new Rectangle(71, 317, 44, 18));
            // The field starts disabled. It is enabled only when the revocation-list checkbox is
            // selected, through field id 17 in getUpdatedData.
            downloadTimerTextField.setEnabled(false);
            // The CRL timer listener is attached at creation for both focus and document events,
            // so setCrlTimerFieldListener must come before initialize.
            downloadTimerTextField.addFocusListener(crlTimerFieldListener);
            downloadTimerTextField.addDocumentListener(crlTimerFieldListener);

        }
        return downloadTimerTextField;
    }

    /**
     * Returns the error icon shown next to the CRL download timer field.
     *
     * @return EMLabel
     */
    public EMLabel getTimerErrorIcon() {
        if (null == certRepPortErrorIcon) {
            certRepPortErrorIcon = EMLabel.getInstance();
            certRepPortErrorIcon
                    .setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            certRepPortErrorIcon.setBounds(new Rectangle(151, 318, 20, 17));
            // The icon is hidden at creation. updateView never shows or hides it.
            certRepPortErrorIcon.setVisible(false);
        }
        return certRepPortErrorIcon;
    }

    /**
     * Returns Error Message error Field.
     *
     * @return EMLabel
     */
    public EMLabel getErrorMessageLbl() {
        if (errorMessageLbl == null) {
            errorMessageLbl = EMLabel.getInstance();
            errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
            errorMessageLbl.setFont(EpsilonTheme.getFontA());
            errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
            // The label is visible from the start but shows nothing until its text is set.
            errorMessageLbl.setText("");
            errorMessageLbl.setBounds(new Rectangle(11, 373, 435, 25));
            errorMessageLbl.setVisible(true);
        }
        return errorMessageLbl;
    }

    /**
     * Disables Apply All Button from Action panel.
     */
    public void disableApplyAll() {
        if (actionPanel != null) {
            // actionPanel is non-null only after initializeForTransmissionOnline, so the null
            // check makes this call do nothing in offline mode.
            actionPanel.setApplyAllButtonState(false);
        }
    }

    /**
     * Enables Apply All Button from Action panel.
     */
    public void enableApplyAll() {
        if (actionPanel != null) {
            // This does nothing in offline mode, for the same reason as disableApplyAll.
            actionPanel.setApplyAllButtonState(true);
        }
    }

}
