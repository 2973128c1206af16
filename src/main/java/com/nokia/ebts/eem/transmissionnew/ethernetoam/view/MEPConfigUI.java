/*
 * Builds and drives a Swing form for one maintenance endpoint: an ID field, CCM and AIS checkboxes
 * with their interval combos, an AIS client MD level combo, an Ethernet interface combo filled
 * from the ports reported in use, a VLAN priority combo, a remote endpoint table and four action
 * buttons. Each widget is created lazily by its getter, and getMEPComponentPanel places them all
 * into one MigLayout panel, so the remote endpoint table model must be set before that panel is
 * first built. The controller passed to register receives the action, key, item, mouse and table
 * model events. Most value setters push data only into widgets that already exist and do nothing
 * otherwise. The table renderers colour cells red when the model's isValid says so, and strike
 * through rows whose last column holds true.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.MEPConfigUIListener;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.RemoteEndpointTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import net.miginfocom.swing.MigLayout;

/**
 * Although this class extends EMPanel, the form is built into the separate panel returned by
 * getMEPComponentPanel. The isShowing override at the end reports on both panels.
 */
public class MEPConfigUI extends EMPanel {

    /**
     * Priorities are held as the strings "0" to "7". setVlanPriority and setVlanPriCombobox must
     * pass strings of that exact form to match an entry.
     */
    public static final String VLAN_PRIORITY_MODEL[] = { "0", "1", "2", "3", "4", "5", "6", "7" };
    /**
     * Kept in ascending order because setAISClientMdLevel uses the first and last entries, 0 and
     * 7, as its accepted bounds.
     */
    public static final Integer AIS_CLIENT_MD_LEVEL_MODEL[] = { 0, 1, 2, 3, 4, 5, 6, 7 };

    private EMPanel componentPanel = null;
    private EMLabel headingLabel = null;
    private EMLabel idLabel = null;
    private EMTextField idTextField = null;
    private EMLabel idRangeLabel = null;
    private EMLabel errorIcon = null;
    private EMCheckBox ccmSendingEnabledCheckBox = null;
    private EMLabel ccmIntervalLabel = null;
    private EMComboBoxEDT ccmIntervalComboBox = null;
    private EMLabel ethernetInterfaceLabel = null;
    private EMComboBoxEDT ethernetInterfaceComboBox = null;
    private EMCheckBox aisInUseCheckBox = null;
    private EMLabel aisTransmissionIntervalLabel = null;
    private EMComboBoxEDT aisTransmissionIntervalComboBox = null;
    private EMLabel vlanPriorityLabel = null;
    private EMComboBoxEDT vlanPriorityComboBox = null;
    private EMLabel remoteEndpointLabel = null;
    private EMScrollPane scrollPane = null;
    private EMTable remoteEndpointTable = null;
    private RemoteEndpointTableModel remoteEndpointTableModel = null;
    private EMPanel buttonPanel = null;
    private EMButton linkTraceButton = null;
    private EMButton loopBackButton = null;
    private EMButton continuityCheckButton = null;
    private EMButton lossMeasurementButton = null;
    private EMTextField remoteIdTextField = null;
    private EMFormattedTextField remoteMACTextField = null;
    private EMCheckBox remoteDeleteCheckBox = null;
    /**
     * Filled while the object is being constructed, by querying the port service handler before
     * any getter runs. refreshEthernetInterfaces later recomputes it and swaps the combo model.
     */
    private String ethernetInterfaceComboBoxModel[] = getEthernetInterfaceComboBoxModel();
    /**
     * AIS offers only these two intervals. The CCM combo below offers every IntervalEnum constant,
     * in declaration order.
     */
    private final IntervalEnum aisTransmissionIntervalComboBoxModel[] = { IntervalEnum.INTERVAL_4,
            IntervalEnum.INTERVAL_6 };
    private final IntervalEnum ccmIntervalComboBoxModel[] = IntervalEnum.values();
    /**
     * Holds the indexes of rows that show the edit icon, stored as decimal strings such as "3".
     * setEditIcon appends to it and EditIconRenderer looks rows up in it, so entries build up for
     * the life of the panel.
     */
    private final ArrayList < String > editIconRowList = new ArrayList < String >();
    private EMLabel aisClientMdLevelLabel;
    private EMComboBoxEDT aisClientMdLevelComboBox;

    /**
     * This method is used to initialize the MEP component panel
     * 
     * @return EMPanel
     */
    public EMPanel getMEPComponentPanel() {
        // Built once; later calls return the same panel. Building it reaches
        // getRemoteEndpointsTabel through getSettingsScrollPane, so setRemoteEndpointTableModel
        // must have been called first.
        if (componentPanel == null) {
            componentPanel = EMPanel.getInstance(
                    new MigLayout("", "0[][][][]0", "0[][][][][][][][][][][grow,fill][]0"));
            componentPanel.setBackground(EpsilonTheme.getNewUserBackground());
            componentPanel.add(getHeadingLabel(), "cell 0 0,wrap");
            componentPanel.add(getIdLabel(), "cell 0 1");
            componentPanel.add(getIdTextField(), "cell 1 1");
            componentPanel.add(getIdRangeLabel(), "cell 2 1");
            componentPanel.add(getErrorIcon(), "cell 3 1,wrap");
            componentPanel.add(getCCMSendingEnabledCheckBox(), "cell 0 2,wrap");
            componentPanel.add(getCCMIntervalLabel(), "cell 0 3");
            // span lets the combo take the rest of row 3. The AIS rows, the table row and the
            // button row use the same constraint.
            componentPanel.add(getCCMIntervalComboBox(), "cell 1 3,span, wrap");
            componentPanel.add(getEthernetInterfaceLabel(), "cell 0 4");
            componentPanel.add(getEthernetInterfaceComboBox(), "cell 1 4,wrap");
            componentPanel.add(getAISInUseCheckBox(), "cell 0 5,wrap");
            componentPanel.add(getAisClientMdLevelLabel(), "cell 0 6");
            componentPanel.add(getAisClientMdLevelComboBox(), "cell 1 6,span, wrap");
            componentPanel.add(getAISTransmissionIntervalLabel(), "cell 0 7");
            componentPanel.add(getAISTransmissionIntervalComboBox(), "cell 1 7,span, wrap");
            componentPanel.add(getVlanPriorityLabel(), "cell 0 8");
            componentPanel.add(getVlanPriorityComboBox(), "cell 1 8,wrap");
            componentPanel.add(getRemoteEndpointsLabel(), "cell 0 9,wrap");
            componentPanel.add(getSettingsScrollPane(), "cell 0 10,span, wrap");
            componentPanel.add(getButtonPanel(), "cell 0 11,span");
        }
        return componentPanel;
    }

    /**
     * This method is used to initialize the AIS client MD level combo box
     * 
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getAisClientMdLevelComboBox() {
        if (aisClientMdLevelComboBox == null) {
            aisClientMdLevelComboBox = EMComboBoxEDT.getInstance();
            aisClientMdLevelComboBox.setModel(new DefaultComboBoxModel < Integer >(AIS_CLIENT_MD_LEVEL_MODEL));
            aisClientMdLevelComboBox.setName(ServiceLayerEnum.AIS_CLIENT_MD_LEVEL.toString());
            // Equal minimum, maximum and preferred sizes fix the combo at 40 by 25 pixels. The
            // other fields and buttons follow the same pattern with their own widths.
            aisClientMdLevelComboBox.setMinimumSize(new Dimension(40, 25));
            aisClientMdLevelComboBox.setMaximumSize(new Dimension(40, 25));
            aisClientMdLevelComboBox.setPreferredSize(new Dimension(40, 25));
            // Starts disabled. Nothing in this class enables it; only setMEPComponentsDisabled
            // touches its state again.
            aisClientMdLevelComboBox.setEnabled(false);
        }
        return aisClientMdLevelComboBox;
    }

    /**
     * This method is used to initialize the AIS client MD level label
     * 
     * @return EMLabel
     */
    private EMLabel getAisClientMdLevelLabel() {
        if (aisClientMdLevelLabel == null) {
            aisClientMdLevelLabel = EMLabel.getInstance();
            aisClientMdLevelLabel.setText(getMessageFromResourceBundle(ResourceBundleType.AIS_CLIENT_MD_LEVEL));
            aisClientMdLevelLabel.setFont(EpsilonTheme.getFontA());
            aisClientMdLevelLabel.setBackground(EpsilonTheme.getNewUserBackground());
            aisClientMdLevelLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return aisClientMdLevelLabel;
    }

    /**
     * This method is used to register the listener for entire panel
     * 
     * @param uiListener
     */
    public void register(MEPConfigUIListener uiListener) {
        // The listener is added as an action, key, item, mouse and table model listener, so it
        // must implement each of those interfaces.
        getIdTextField().addActionListener(uiListener);
        getIdTextField().addKeyListener(uiListener);
        // Checkbox listeners are only registered when not launched standalone
        if (TransmissionUtilities.myContext != ContextType.LAUNCHED_STANDALONE) {
            getCCMSendingEnabledCheckBox().addItemListener(uiListener);
            getAISInUseCheckBox().addItemListener(uiListener);
        }
        // Combo item listeners are added in every context, unlike the two checkbox listeners
        // above.
        getCCMIntervalComboBox().addItemListener(uiListener);
        getEthernetInterfaceComboBox().addItemListener(uiListener);
        getAISTransmissionIntervalComboBox().addItemListener(uiListener);
        getAisClientMdLevelComboBox().addItemListener(uiListener);
        getVlanPriorityComboBox().addItemListener(uiListener);
        // Calling the table getter here builds the table if it does not exist yet, and that step
        // also needs the model to be set.
        getRemoteEndpointsTabel().addMouseListener(uiListener);
        getLinkTraceButton().addActionListener(uiListener);
        getLoopBackButton().addActionListener(uiListener);
        getContinuityCheckButton().addActionListener(uiListener);
        getLossMeasurementButton().addActionListener(uiListener);
        // Uses the field directly, so a model must already have been supplied through
        // setRemoteEndpointTableModel, or this call throws a NullPointerException. The listener
        // stays on that model object only; a model set later does not get it.
        remoteEndpointTableModel.addTableModelListener(uiListener);
    }

    /**
     * This method is used to initialize the heading label
     * 
     * @return EMLabel
     */
    private EMLabel getHeadingLabel() {
        if (headingLabel == null) {
            headingLabel = EMLabel.getInstance();
            headingLabel.setText(getMessageFromResourceBundle(ResourceBundleType.ENDPOINT_LABEL));
            // The heading and the remote endpoints label use font C; all other labels use font A.
            headingLabel.setFont(EpsilonTheme.getFontC());
            headingLabel.setBackground(EpsilonTheme.getNewUserBackground());
            headingLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return headingLabel;
    }

    /**
     * This method is used to initialize id label
     * 
     * @return EMLabel
     */
    private EMLabel getIdLabel() {
        if (idLabel == null) {
            idLabel = EMLabel.getInstance();
            idLabel.setText(getMessageFromResourceBundle(ResourceBundleType.ID_LABEL));
            idLabel.setFont(EpsilonTheme.getFontA());
            idLabel.setBackground(EpsilonTheme.getNewUserBackground());
            idLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return idLabel;
    }

    /**
     * This method is used to initialize id text field
     * 
     * @return EMTextField
     */
    public EMTextField getIdTextField() {
        if (idTextField == null) {
            idTextField = EMTextField.getInstance();
            idTextField.setName(ServiceLayerEnum.ENDPOINT_ID.toString());
            idTextField.setMinimumSize(new Dimension(50, 25));
            idTextField.setMaximumSize(new Dimension(50, 25));
            idTextField.setPreferredSize(new Dimension(50, 25));
            // Marked as a mandatory entry. setMandatory can later change this together with the
            // Ethernet interface combo.
            idTextField.setMandatoryEntry(true);
        }
        return idTextField;
    }

    /**
     * This method is used to place endpoint id value in the endpointIDTextField
     * 
     * @param id
     */
    public void setEndpointId(final String id) {

        // Does nothing until getIdTextField or getMEPComponentPanel has created the field. A null
        // id leaves the current text unchanged.
        if (null != idTextField && null != id) {
            idTextField.setText(id);
        }
    }

    /**
     * This method is used to initialize id range label
     * 
     * @return EMLabel
     */
    private EMLabel getIdRangeLabel() {
        if (idRangeLabel == null) {
            idRangeLabel = EMLabel.getInstance();
            idRangeLabel.setText(getMessageFromResourceBundle(ResourceBundleType.ID_RANGE_LABEL));
            idRangeLabel.setFont(EpsilonTheme.getFontA());
            idRangeLabel.setBackground(EpsilonTheme.getNewUserBackground());
            idRangeLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return idRangeLabel;
    }

    /**
     * This method is used to initialize the error Icon label
     * 
     * @return EMLabel
     */
    protected EMLabel getErrorIcon() {
        if (errorIcon == null) {
            errorIcon = EMLabel.getInstance();
            errorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorIcon.setBounds(1, 70, 22, 20);
            // Starts hidden; callers reach it through the protected getter to show it.
            errorIcon.setVisible(false);
        }
        return errorIcon;
    }

    /**
     * This method is used to initialize the checkbox to enable or disable CCM
     * interval sending
     * 
     * @return EMCheckBox
     */
    private EMCheckBox getCCMSendingEnabledCheckBox() {
        if (ccmSendingEnabledCheckBox == null) {
            ccmSendingEnabledCheckBox = EMCheckBox.getInstance();
            ccmSendingEnabledCheckBox.setText(getMessageFromResourceBundle(ResourceBundleType.CCM_SENDING_ENABLED_CHECK_BOX_LABEL));
            ccmSendingEnabledCheckBox.setName(ServiceLayerEnum.CCM_SENDING_ENABLED.toString());
            ccmSendingEnabledCheckBox.setFont(EpsilonTheme.getFontA());
            ccmSendingEnabledCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            ccmSendingEnabledCheckBox.setForeground(EpsilonTheme.getSystemText());
        }
        return ccmSendingEnabledCheckBox;
    }

    /**
     * This method is to set the checkbox "CCMSendingEnabled" check status
     * 
     * @param status
     */
    public void setCCMEnabledStatus(final boolean status) {
        // Acts only once the checkbox exists. In the standalone context register adds no item
        // listener to it, so a change here reaches no controller.
        if (null != ccmSendingEnabledCheckBox) {
            ccmSendingEnabledCheckBox.setSelected(status);
        }
    }

    /**
     * This method is used to initialize CCM interval label
     * 
     * @return EMLabel
     */
    private EMLabel getCCMIntervalLabel() {
        if (ccmIntervalLabel == null) {
            ccmIntervalLabel = EMLabel.getInstance();
            ccmIntervalLabel.setText(getMessageFromResourceBundle(ResourceBundleType.CCM_INTERVAL_LABEL));
            ccmIntervalLabel.setFont(EpsilonTheme.getFontA());
            ccmIntervalLabel.setBackground(EpsilonTheme.getNewUserBackground());
            ccmIntervalLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return ccmIntervalLabel;
    }

    /**
     * This method is used to initialize CCM Interval combo box
     * 
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getCCMIntervalComboBox() {
        if (ccmIntervalComboBox == null) {
            ccmIntervalComboBox = EMComboBoxEDT.getInstance();
            // The items are IntervalEnum constants, and CCMRenderer shows each one as its time
            // string rather than its enum name. Selection compares constants, so setCCMInterval
            // takes the enum, not the displayed text.
            ccmIntervalComboBox.setModel(new DefaultComboBoxModel < IntervalEnum >(ccmIntervalComboBoxModel));
            ccmIntervalComboBox.setRenderer(new CCMRenderer());
            ccmIntervalComboBox.setName(ServiceLayerEnum.CCM_INTERVAL.toString());
            ccmIntervalComboBox.setMinimumSize(new Dimension(100, 25));
            ccmIntervalComboBox.setMaximumSize(new Dimension(100, 25));
            ccmIntervalComboBox.setPreferredSize(new Dimension(100, 25));
            // Disabled until setEnabledCCMIntervalComboBox turns it on.
            ccmIntervalComboBox.setEnabled(false);
        }
        return ccmIntervalComboBox;
    }

    /**
     * This method is used to select value for the ccm interval
     * 
     * @param interval
     */
    public void setCCMInterval(IntervalEnum interval) {
        // Ignored before the combo exists or when the interval is null.
        if (null != ccmIntervalComboBox && null != interval) {
            ccmIntervalComboBox.setSelectedItem(interval);
        }
    }

    /**
     * This method is used to initialize Ethernet interface label
     * 
     * @return EMLabel
     */
    private EMLabel getEthernetInterfaceLabel() {
        if (ethernetInterfaceLabel == null) {
            ethernetInterfaceLabel = EMLabel.getInstance();
            ethernetInterfaceLabel.setText(getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_LABEL));
            ethernetInterfaceLabel.setFont(EpsilonTheme.getFontA());
            ethernetInterfaceLabel.setBackground(EpsilonTheme.getNewUserBackground());
            ethernetInterfaceLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return ethernetInterfaceLabel;
    }

    /**
     * This method is used to initialize Ethernet interface combo box
     * 
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getEthernetInterfaceComboBox() {
        if (ethernetInterfaceComboBox == null) {
            ethernetInterfaceComboBox = EMComboBoxEDT.getInstance();
            ethernetInterfaceComboBox.setModel(new DefaultComboBoxModel < String >(ethernetInterfaceComboBoxModel));
            ethernetInterfaceComboBox.setName(ServiceLayerEnum.ETHERNET_INTERFACE.toString());
            ethernetInterfaceComboBox.setMinimumSize(new Dimension(75, 25));
            ethernetInterfaceComboBox.setMaximumSize(new Dimension(75, 25));
            ethernetInterfaceComboBox.setPreferredSize(new Dimension(75, 25));
            // Mandatory, with the default entry text as its empty item. That same text is the
            // first model entry, which setEIF selects for a null port.
            ethernetInterfaceComboBox.setMandatoryEntry(true);
            ethernetInterfaceComboBox.setEmptyItem(getMessageFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return ethernetInterfaceComboBox;
    }

    /**
     * This method is used to get the available ethernet interfaces
     * 
     * @return the default entry followed by the names of the ports in use
     */
    private String[] getEthernetInterfaceComboBoxModel() {
        EMLogger.logMethodEntry();
        // The default entry always comes first, so the array has at least one element and index 0
        // is a valid fallback in refreshEthernetInterfaces.
        List < String > port = new ArrayList < String >();
        port.add(getMessageFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        try {

            EthernetPortServiceHandlerImmutableInterface portHandler = ModelDataBuilder.getInstance()
                    .getImmutableEthernetPortServiceHandler();

            // A port is added only when the handler reports its usage as INTERFACE_USAGE_YES.
            // Ports are checked in the fixed order FE1, FE2, SFP, so with all three in use the
            // result has four entries.
            if (InterfaceUsageType.INTERFACE_USAGE_YES
                    .equals(portHandler.getInterfaceType(PortIDType.Port_FE1))) {
                port.add(PortIDType.Port_FE1.getNameString());
            }
            if (InterfaceUsageType.INTERFACE_USAGE_YES
                    .equals(portHandler.getInterfaceType(PortIDType.Port_FE2))) {
                port.add(PortIDType.Port_FE2.getNameString());
            }
            if (InterfaceUsageType.INTERFACE_USAGE_YES
                    .equals(portHandler.getInterfaceType(PortIDType.Port_SFP))) {
                port.add(PortIDType.Port_SFP.getNameString());
            }

        } catch (final EMException e) {
            // On failure the error is logged and the entries gathered so far are returned, which
            // always includes the default entry.
            EMLogger.logError("", e);
        }
        EMLogger.logMethodExit();
        return port.toArray(new String[port.size()]);
    }

    /**
     * To set the ethenet interface for selection
     * 
     * @param eif
     */
    public void setEIF(final PortIDType eif) {
        // Selects by the port's name string, so it matches only ports in the current model. A null
        // port selects the default entry. Does nothing before the combo exists.
        if (null != ethernetInterfaceComboBox) {
            if (null != eif) {
                ethernetInterfaceComboBox.setSelectedItem(eif.getNameString());
            } else {
                ethernetInterfaceComboBox.setSelectedItem(getMessageFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
            }
        }
    }

    /**
     * This method is used to initialize check box for enabling or disabling Ais
     * in use
     * 
     * @return EMCheckBox
     */
    private EMCheckBox getAISInUseCheckBox() {
        if (aisInUseCheckBox == null) {
            aisInUseCheckBox = EMCheckBox.getInstance();
            aisInUseCheckBox.setText(getMessageFromResourceBundle(ResourceBundleType.AIS_IN_USE_CHECK_BOX_LABEL));
            aisInUseCheckBox.setName(ServiceLayerEnum.AIS_IN_USE.toString());
            aisInUseCheckBox.setFont(EpsilonTheme.getFontA());
            aisInUseCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            aisInUseCheckBox.setForeground(EpsilonTheme.getSystemText());
        }
        return aisInUseCheckBox;
    }

    /**
     * This method is to set the checkbox "AIS in use" check status
     * 
     * @param status
     */
    public void setAISInUse(final boolean status) {
        // Acts only once the checkbox exists; a status for an unbuilt panel is dropped.
        if (null != aisInUseCheckBox) {
            aisInUseCheckBox.setSelected(status);
        }
    }

    /**
     * This method is used to initialize AIS transmission interval label
     * 
     * @return EMLabel
     */
    private EMLabel getAISTransmissionIntervalLabel() {
        if (aisTransmissionIntervalLabel == null) {
            aisTransmissionIntervalLabel = EMLabel.getInstance();
            aisTransmissionIntervalLabel.setText(getMessageFromResourceBundle(ResourceBundleType.AIS_TRANSMISSION_INTERVAL_LABEL));
            aisTransmissionIntervalLabel.setFont(EpsilonTheme.getFontA());
            aisTransmissionIntervalLabel.setBackground(EpsilonTheme.getNewUserBackground());
            aisTransmissionIntervalLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return aisTransmissionIntervalLabel;
    }

    /**
     * This method is used to initialize the AIS transmission interval combo box
     * 
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getAISTransmissionIntervalComboBox() {
        if (aisTransmissionIntervalComboBox == null) {
            aisTransmissionIntervalComboBox = EMComboBoxEDT.getInstance();
            aisTransmissionIntervalComboBox
                    .setModel(new DefaultComboBoxModel < IntervalEnum >(aisTransmissionIntervalComboBoxModel));
            aisTransmissionIntervalComboBox.setRenderer(new AISRenderer());
            aisTransmissionIntervalComboBox.setName(ServiceLayerEnum.AIS_TRANSMISSION_INTERVAL.toString());
            aisTransmissionIntervalComboBox.setMinimumSize(new Dimension(80, 25));
            aisTransmissionIntervalComboBox.setMaximumSize(new Dimension(80, 25));
            aisTransmissionIntervalComboBox.setPreferredSize(new Dimension(80, 25));
            aisTransmissionIntervalComboBox.setEnabled(false);
        }
        return aisTransmissionIntervalComboBox;
    }

    /**
     * This method is used to set the AIS transmission interval value
     * 
     * @param interval
     */
    public void setAISTransmissionInterval(IntervalEnum interval) {
        if (null != aisTransmissionIntervalComboBox && null != interval) {
            // Like setCCMInterval, this selects by enum constant. Only INTERVAL_4 and INTERVAL_6
            // are entries in this combo.
            aisTransmissionIntervalComboBox.setSelectedItem(interval);
        }
    }

    /**
     * This method is used to select the aisClientMdLevel for the service
     * 
     * @param clientMdLevel
     */
    public void setAISClientMdLevel(int clientMdLevel) {

        if (aisClientMdLevelComboBox != null) {

            // Accepts only values from the first to the last model entry, 0 to 7. For example, 5
            // selects entry 5, while 9 or -1 leaves the current selection as it is.
            if ((clientMdLevel >= AIS_CLIENT_MD_LEVEL_MODEL[0].intValue())
                    && (clientMdLevel <= AIS_CLIENT_MD_LEVEL_MODEL[AIS_CLIENT_MD_LEVEL_MODEL.length - 1]
                            .intValue())) {

                // The int is boxed to an Integer, so it equals the Integer entries of the model.
                aisClientMdLevelComboBox.setSelectedItem(clientMdLevel);
            }
        }
    }

    /**
     * This method is used to initialize Vlan priority label
     * 
     * @return EMLabel
     */
    private EMLabel getVlanPriorityLabel() {
        if (vlanPriorityLabel == null) {
            vlanPriorityLabel = EMLabel.getInstance();
            vlanPriorityLabel.setText(getMessageFromResourceBundle(ResourceBundleType.VLAN_PRIORITY_LABEL));
            vlanPriorityLabel.setFont(EpsilonTheme.getFontA());
            vlanPriorityLabel.setBackground(EpsilonTheme.getNewUserBackground());
            vlanPriorityLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return vlanPriorityLabel;
    }

    /**
     * This method is used to initialize Vlan Priority combo box
     * 
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getVlanPriorityComboBox() {
        if (vlanPriorityComboBox == null) {
            vlanPriorityComboBox = EMComboBoxEDT.getInstance();
            vlanPriorityComboBox.setModel(new DefaultComboBoxModel < String >(VLAN_PRIORITY_MODEL));
            vlanPriorityComboBox.setName(ServiceLayerEnum.VLAN_PRIORITY.toString());
            vlanPriorityComboBox.setMinimumSize(new Dimension(40, 25));
            vlanPriorityComboBox.setMaximumSize(new Dimension(40, 25));
            vlanPriorityComboBox.setPreferredSize(new Dimension(40, 25));
        }
        return vlanPriorityComboBox;
    }

    /**
     * This method is used to select the given vlan priority
     * 
     * @param vlanPriority
     */
    public void setVlanPriority(final String vlanPriority) {

        // A null priority or a combo not yet created is ignored. The string must match one of "0"
        // to "7" to name an entry.
        if (null != vlanPriorityComboBox && null != vlanPriority) {
            vlanPriorityComboBox.setSelectedItem(vlanPriority);
        }
    }

    /**
     * This method is used to initialize remote endpoint label
     * 
     * @return EMLabel
     */
    public EMLabel getRemoteEndpointsLabel() {
        if (remoteEndpointLabel == null) {
            remoteEndpointLabel = EMLabel.getInstance();
            remoteEndpointLabel.setText(getMessageFromResourceBundle(ResourceBundleType.REMOTE_ENDPOINTS_LABEL));
            remoteEndpointLabel.setFont(EpsilonTheme.getFontC());
            remoteEndpointLabel.setBackground(EpsilonTheme.getNewUserBackground());
            remoteEndpointLabel.setForeground(EpsilonTheme.getSystemText());
        }
        return remoteEndpointLabel;
    }

    /**
     * This method is used to initialize settings scroll pane
     * 
     * @return EMScrollPane
     */
    private EMScrollPane getSettingsScrollPane() {
        if (scrollPane == null) {
            scrollPane = EMScrollPane.getInstance();
            // Preferred size is 300 by 80. The growing row in the parent layout gives it more room
            // when there is space.
            scrollPane.setPreferredSize(new Dimension(300, 80));
            scrollPane.setViewportView(getRemoteEndpointsTabel());
        }
        return scrollPane;
    }

    /**
     * This method is used to initialize the remote endpoints table
     * 
     * @return EMTable
     */
    public EMTable getRemoteEndpointsTabel() {
        // Needs remoteEndpointTableModel to be set beforehand. The column setup below reads
        // columns 0 to 3, so the model must supply at least four columns.
        if (remoteEndpointTable == null) {
            remoteEndpointTable = EMTable.getInstance();
            remoteEndpointTable.setShowHorizontalLines(false);
            remoteEndpointTable.setRowSelectionAllowed(true);
            remoteEndpointTable.setRowHeight(20);
            remoteEndpointTable.setFont(new Font("Nokia Sans Wide", 0, 12));
            remoteEndpointTable.setShowGrid(true);
            remoteEndpointTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            remoteEndpointTable.setName(ServiceLayerEnum.REMOTE_ENDPOINT_TABLE.toString());
            // The table holds on to this model object. Replacing the field later does not change
            // what the table shows.
            remoteEndpointTable.setModel(remoteEndpointTableModel);
            remoteEndpointTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            remoteEndpointTable.setRowHeight(20);
            remoteEndpointTable.setColumnSelectionAllowed(false);
            remoteEndpointTable.setSurrendersFocusOnKeystroke(true);
            // Preferred widths are 20, 40, 80 and 20 for the icon, ID, MAC address and delete
            // columns. AUTO_RESIZE_SUBSEQUENT_COLUMNS shares out width among the columns to the
            // right of the one being resized.
            remoteEndpointTable.getColumnModel().getColumn(0).setPreferredWidth(20);
            remoteEndpointTable.getColumnModel().getColumn(1).setPreferredWidth(40);
            remoteEndpointTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            remoteEndpointTable.getColumnModel().getColumn(3).setPreferredWidth(20);

            // Column 0 gets no editor here. Columns 1 to 3 are edited through a plain text field,
            // the hex-masked field and a checkbox, and each editor component is shared by every
            // row of its column.
            DefaultCellEditor celEditorCombinerCol1 = new DefaultCellEditor(
                    getRemoteIdTextField());
            DefaultCellEditor celEditorCombinerCol2 = new DefaultCellEditor(
                    getRemoteMACTextField());
            DefaultCellEditor celEditorCombinerCol3 = new DefaultCellEditor(
                    getRemoteDeleteCheckBox());

            // This first edit icon renderer shows no icon, because its flag stays false until
            // setEditIcon installs a new renderer.
            remoteEndpointTable.getColumnModel().getColumn(0).setCellRenderer(new EditIconRenderer());
            remoteEndpointTable.getColumnModel().getColumn(1).setCellEditor(celEditorCombinerCol1);
            remoteEndpointTable.getColumnModel().getColumn(1)
                    .setCellRenderer(new EndpointIdTableCellRenderer());
            remoteEndpointTable.getColumnModel().getColumn(2).setCellEditor(celEditorCombinerCol2);
            remoteEndpointTable.getColumnModel().getColumn(2)
                    .setCellRenderer(getMacAddressTableCellRenderer());
            remoteEndpointTable.getColumnModel().getColumn(3).setCellEditor(celEditorCombinerCol3);
            remoteEndpointTable.getColumnModel().getColumn(0).setHeaderValue("");
            remoteEndpointTable.getColumnModel().getColumn(1).setHeaderValue("ID(1...8191)");
            remoteEndpointTable.getColumnModel().getColumn(2).setHeaderValue("MAC Address");
            remoteEndpointTable.getColumnModel().getColumn(3).setHeaderValue("");
            // The header of column 3 shows a delete icon instead of text, drawn by
            // MyDefaultTableCellRenderer.
            remoteEndpointTable.getTableHeader().getColumnModel().getColumn(3)
                    .setHeaderRenderer(new MyDefaultTableCellRenderer());

            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(
                    remoteEndpointTable);
            remoteEndpointTable.addFocusListener(focusListener);
        }
        return remoteEndpointTable;
    }

    /**
     * This method is used to set the updated remote endpoint table model.
     * 
     * @param remoteEndpointTableModel
     */
    public void setRemoteEndpointTableModel(final RemoteEndpointTableModel remoteEndpointTableModel) {
        // A null model is ignored. Only the field changes: a table already built keeps its model,
        // both cell renderers read isValid from this field each time they paint, and register
        // attaches its listener to whatever model is here at that moment.
        if (null != remoteEndpointTableModel) {
            this.remoteEndpointTableModel = remoteEndpointTableModel;
        }
    }

    /**
     * This method is used to initialize button panel
     * 
     * @return EMPanel
     */
    public EMPanel getButtonPanel() {
        if (buttonPanel == null) {
            // A default MigLayout puts the buttons in one row, left to right, in the order they
            // are added.
            buttonPanel = EMPanel.getInstance(new MigLayout());
            buttonPanel.setBackground(EpsilonTheme.getNewUserBackground());
            buttonPanel.add(getLinkTraceButton());
            buttonPanel.add(getLoopBackButton());
            buttonPanel.add(getContinuityCheckButton());
            buttonPanel.add(getLossMeasurementButton());
        }
        return buttonPanel;
    }

    /**
     * Shows or hides all four buttons at once. Has no effect until getButtonPanel or
     * getMEPComponentPanel has created the panel.
     */
    public void setButtonPanelVisibility(final boolean visibility) {
        if (null != buttonPanel) {
            buttonPanel.setVisible(visibility);
        }
    }

    /**
     * This method is used to initialize the link trace button.
     * 
     * @return EMButton
     */
    private EMButton getLinkTraceButton() {
        if (linkTraceButton == null) {
            linkTraceButton = EMButton.getInstance();
            linkTraceButton.setMinimumSize(new Dimension(100, 25));
            linkTraceButton.setMaximumSize(new Dimension(100, 25));
            linkTraceButton.setPreferredSize(new Dimension(100, 25));
            // Button text and tooltip come from the same bundle entry. setLosMessDisable later
            // changes the tooltip of the loss measurement button only.
            linkTraceButton.setText(getMessageFromResourceBundle(ResourceBundleType.LINK_TRACE_LABEL));
            linkTraceButton
                    .setToolTipText(getMessageFromResourceBundle(ResourceBundleType.LINK_TRACE_LABEL));
            linkTraceButton.setName(ServiceLayerEnum.LINK_TRACE_BUTTON.toString());
        }
        return linkTraceButton;
    }

    /**
     * This method is used to initialize the loop back button
     * 
     * @return EMButton
     */
    private EMButton getLoopBackButton() {
        if (loopBackButton == null) {
            loopBackButton = EMButton.getInstance();
            loopBackButton.setMinimumSize(new Dimension(100, 25));
            loopBackButton.setMaximumSize(new Dimension(100, 25));
            loopBackButton.setPreferredSize(new Dimension(100, 25));
            loopBackButton.setText(getMessageFromResourceBundle(ResourceBundleType.LOOP_BACK_LABEL));
            loopBackButton
                    .setToolTipText(getMessageFromResourceBundle(ResourceBundleType.LOOP_BACK_LABEL));
            loopBackButton.setName(ServiceLayerEnum.LOOP_BACK_BUTTON.toString());
        }
        return loopBackButton;
    }

    /**
     * This method is used to initialize continuity check button
     * 
     * @return EMButton
     */
    private EMButton getContinuityCheckButton() {
        if (continuityCheckButton == null) {
            continuityCheckButton = EMButton.getInstance();
            continuityCheckButton.setMinimumSize(new Dimension(100, 25));
            continuityCheckButton.setMaximumSize(new Dimension(100, 25));
            continuityCheckButton.setPreferredSize(new Dimension(100, 25));
            continuityCheckButton.setText(getMessageFromResourceBundle(ResourceBundleType.CONTINUITY_CHECK_LABEL));
            continuityCheckButton.setToolTipText(
                    getMessageFromResourceBundle(ResourceBundleType.CONTINUITY_CHECK_LABEL));
            continuityCheckButton.setName(ServiceLayerEnum.CONTINUITY_CHECK_BUTTON.toString());
        }
        return continuityCheckButton;
    }

    /**
     * This method is used to initialize loss measurement button
     * 
     * @return EMButton
     */
    private EMButton getLossMeasurementButton() {
        if (lossMeasurementButton == null) {
            lossMeasurementButton = EMButton.getInstance();
            lossMeasurementButton.setMinimumSize(new Dimension(100, 25));
            lossMeasurementButton.setMaximumSize(new Dimension(100, 25));
            lossMeasurementButton.setPreferredSize(new Dimension(100, 25));
            lossMeasurementButton.setText(getMessageFromResourceBundle(ResourceBundleType.LOSS_MEASUREMENT_LABEL));
            lossMeasurementButton.setToolTipText(
                    getMessageFromResourceBundle(ResourceBundleType.LOSS_MEASUREMENT_LABEL));
            lossMeasurementButton.setName(ServiceLayerEnum.LOSS_MEASUREMENT_BUTTON.toString());
        }
        return lossMeasurementButton;
    }

    /**
     * Static, so it keeps its own state: a flag and a reference to the row list. The modify icon
     * is drawn only on rows whose index, as a string, is in that list; other cells get an icon
     * built from an empty path.
     */
    private static class EditIconRenderer extends DefaultTableCellRenderer {

        private boolean editIconVisible = false;
        private ArrayList < String > rowList;

        /**
         * The list is stored by reference, so rows added to it later also get the icon on the next
         * repaint.
         */
        public void setEditIconForRowColumn(boolean state, ArrayList < String > rowList) {
            editIconVisible = state;
            this.rowList = rowList;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // Example: with the list holding "0" and "2", rows 0 and 2 get the modify icon and row
            // 1 gets the empty one.
            if ((editIconVisible == true) && (rowList != null)
                    && (rowList.contains(Integer.toString(row)))) {
                setIcon(new EMImageIcon(ImagesPath.MODIFY_IMG));
            } else {
                setIcon(new EMImageIcon(""));
            }
            setHorizontalAlignment(SwingConstants.CENTER);
            return this;
        }
    }

    /**
     * Header renderer that centres the delete icon, copies the header's background and uses the
     * look and feel's table header cell border so it matches the other headers.
     */
    private static class MyDefaultTableCellRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // These null checks let it render even when there is no table or header.
            if (table != null) {
                JTableHeader header = table.getTableHeader();
                if (header != null) {
                    setBackground(header.getBackground());
                }
            }
            setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
            setHorizontalAlignment(SwingConstants.CENTER);
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            return this;
        }
    }

    /**
     * EndPoint ID Table Cell Renderer
     */
    private class EndpointIdTableCellRenderer extends DefaultTableCellRenderer {
        /**
         * The same renderer instance draws every cell of the column. This flag carries the current
         * cell's deleted state from getTableCellRendererComponent to paintComponent and is cleared
         * after each strike is drawn.
         */
        private boolean isOverstrike = false;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // A null or empty ID shows a prompt text from the bundle instead of a blank cell.
            if ((null == value) || value.equals("")) {
                setText(getMessageFromResourceBundle((ResourceBundleType.ENTER_ENDPOINT_ID)));
            }
            // Cells the model reports as invalid get a red background; all others get white, which
            // replaces whatever background the superclass call set.
            if (!remoteEndpointTableModel.isValid(row, column)) {
                setBackground(Color.RED);
            } else {
                setBackground(Color.WHITE);
            }
            // Reads the deleted flag from the last column, which must hold a Boolean or null. A
            // null value leaves the flag unchanged.
            Object isDeleted = table.getValueAt(row, table.getColumnCount() - 1);
            if (isDeleted != null) {
                isOverstrike = (Boolean) isDeleted;
            }
            return this;
        }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (isOverstrike) {
                g.setColor(getForeground());
                // Draws one line across the middle of the cell. For a 20 pixel row the midpoint is
                // 10, and the line runs from x 0 to the width minus 1.
                int midpoint = getHeight() / 2;
                g.drawLine(0, midpoint, getWidth() - 1, midpoint);
                // Cleared so the next cell painted by this shared instance starts without a
                // strike.
                isOverstrike = false;
            }
        }
    }

    /**
     * MAC Address Renderer
     */
    private DefaultTableCellRenderer getMacAddressTableCellRenderer() {
        // Anonymous inner renderer with the same red or white validity colouring and
        // strike-through as EndpointIdTableCellRenderer, but with no prompt text for empty values.
        return new DefaultTableCellRenderer() {
            private boolean isOverstrike = false;

            @Override
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus, 
                    int row, int column) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (!remoteEndpointTableModel.isValid(row, column)) {
                    setBackground(Color.RED);
                } else {
                    setBackground(Color.WHITE);
                }
                Object isDeleted = table.getValueAt(row, table.getColumnCount() - 1);
                if (isDeleted != null) {
                    isOverstrike = (Boolean) isDeleted;
                }
                return this;
            }

            public void paintComponent(Graphics g) {
                super.paintComponent(g);
                if (isOverstrike) {
                    g.setColor(getForeground());
                    int midpoint = getHeight() / 2;
                    g.drawLine(0, midpoint, getWidth() - 1, midpoint);
                    isOverstrike = false;
                }
            }
        };
    }

    private EMTextField getRemoteIdTextField() {
        // Editor component for column 1, created once and shared by every row.
        if (null == remoteIdTextField) {            
            remoteIdTextField = EMTextField.getInstance();
            remoteIdTextField.setName(ServiceLayerEnum.REMOTE_ENDPOINT_MAC_ADDRESS.toString());
        }
        return remoteIdTextField;
    }

    private EMFormattedTextField getRemoteMACTextField() {
        if (null == remoteMACTextField) {
            try {
                // Each H accepts one hexadecimal character. The mask therefore takes twelve hex
                // digits in six pairs separated by colons, such as 00:1A:2B:3C:4D:5E.
                MaskFormatter maskFormatter = new MaskFormatter();
                maskFormatter.setMask("HH:HH:HH:HH:HH:HH");

                DefaultFormatterFactory defaultFormatterFactory = new DefaultFormatterFactory();
                defaultFormatterFactory.setDefaultFormatter(maskFormatter);

                remoteMACTextField = EMFormattedTextField.getInstance();
                remoteMACTextField.setFormatterFactory(defaultFormatterFactory);
                // With COMMIT, text that fits the mask is stored as the value when focus leaves.
                // Text that does not fit is kept as typed and is not committed.
                remoteMACTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
                remoteMACTextField.setName(ServiceLayerEnum.REMOTE_ENDPOINT_MAC_ADDRESS.toString());

            } catch (final ParseException e) {
                // If building the mask fails, the error is logged and the field stays null, so the
                // next call tries again.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

        }
        return remoteMACTextField;
    }

    /**
     * Editor for column 3. Its checkbox toggles the flag that the ID and MAC renderers read from
     * the last column to draw the strike-through.
     */
    private EMCheckBox getRemoteDeleteCheckBox() {
        if (null == remoteDeleteCheckBox) {
            remoteDeleteCheckBox = EMCheckBox.getInstance();
        }
        return remoteDeleteCheckBox;
    }

    /**
     * This method is used to disable all MEP input components that have been
     * created
     */
    public void setMEPComponentsDisabled() {
        // Disables only the widgets already created. The table and the buttons are not touched.
        // setEnabledCCMIntervalComboBox, setAISInUseCheckBoxEnabled and setVlanPriCombobox can
        // turn single widgets back on.
        if (null != idTextField) {
            idTextField.setEnabled(false);
        }
        if (null != ccmSendingEnabledCheckBox) {
            ccmSendingEnabledCheckBox.setEnabled(false);
        }
        if (null != ccmIntervalComboBox) {
            ccmIntervalComboBox.setEnabled(false);
        }
        if (null != ethernetInterfaceComboBox) {
            ethernetInterfaceComboBox.setEnabled(false);
        }
        if (null != aisInUseCheckBox) {
            aisInUseCheckBox.setEnabled(false);
        }
        if (null != aisTransmissionIntervalComboBox) {
            aisTransmissionIntervalComboBox.setEnabled(false);
        }
        if (null != vlanPriorityComboBox) {
            vlanPriorityComboBox.setEnabled(false);
        }
        if (null != aisClientMdLevelComboBox) {
            aisClientMdLevelComboBox.setEnabled(false);
        }
    }

    /**
     * This method is used to get the message from resource bundle for the given
     * resource type
     * 
     * @param bundleType
     * @return resource string
     */
    private String getMessageFromResourceBundle(final ResourceBundleType bundleType) {
        // Logs method entry on every lookup, and the getters call this for each text and tooltip.
        EMLogger.logMethodEntry();
        return EMResourceBundle.getMessage(bundleType);
    }

    /**
     * This method is used to set enable/disable to CCM Interval combo box.
     * 
     * @param isEnabled
     */
    public void setEnabledCCMIntervalComboBox(boolean isEnabled) {
        // Goes through the getter, so unlike the null-checked setters it creates the combo if it
        // does not exist yet.
        getCCMIntervalComboBox().setEnabled(isEnabled);
    }

    /**
     * Renders AIS interval values by their time string
     */
    private static class AISRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            // Shows an IntervalEnum by its time string. Any other value, such as a null, keeps the
            // text the superclass set.
            if (value instanceof IntervalEnum) {
                setText(((IntervalEnum) value).getTimeString());
            }
            return this;
        }
    }

    /**
     * Renders CCM interval values by their time string
     */
    private static class CCMRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof IntervalEnum) {
                // String.valueOf turns whatever getTimeString returns into the displayed text.
                setText(String.valueOf(((IntervalEnum) value).getTimeString()));
            }
            return this;
        }
    }

    /**
     * This API is used to refresh the ethernet interface combobox based on the
     * interface usage type
     * 
     */
    public void refreshEthernetInterfaces() {
        // Recomputes the list of ports in use, then replaces the combo model while trying to keep
        // the current choice.
        ethernetInterfaceComboBoxModel = getEthernetInterfaceComboBoxModel();
        // Read before setModel, because installing a new model replaces the current selection.
        Object selectedItem = getEthernetInterfaceComboBox().getSelectedItem();

        getEthernetInterfaceComboBox()
                .setModel(new DefaultComboBoxModel < String >(ethernetInterfaceComboBoxModel));
        // Example: with old entries default, A and B, and B selected, a new list of default and B
        // selects index 1. If B is no longer in use, the loop finds no match and index 0, the
        // default entry, is selected.
        int selectedIndex = 0;
        for (int index = 0; index < ethernetInterfaceComboBoxModel.length; index++) {
            if (ethernetInterfaceComboBoxModel[index].equals(selectedItem)) {
                selectedIndex = index;
                break;
            }
        }
        getEthernetInterfaceComboBox().setSelectedIndex(selectedIndex);
    }

    /**
     * This method is used to set mandatory state of mep component.
     * 
     * @param status
     */
    public void setMandatory(boolean status) {
        // Both getters create their widget if needed, so this works before the panel is built.
        getIdTextField().setMandatoryEntry(status);
        getEthernetInterfaceComboBox().setMandatoryEntry(status);

    }

    @Override
    public boolean isShowing() {
        // Reports showing if either this panel or the separately built component panel is on
        // screen. Calling it builds the component panel if it does not exist yet, which needs the
        // table model to be set.
        return super.isShowing() || getMEPComponentPanel().isShowing();
    }

    /**
     * Records the row as a decimal string, skipping duplicates, then installs a new
     * EditIconRenderer on column 0 that shares the whole list. Rows marked by earlier calls
     * therefore keep their icons. The table must already exist, since the field is used directly.
     */
    public void setEditIcon(int rowIndex, int columnIndex) {
        EditIconRenderer editIcon = new EditIconRenderer();

        if (editIconRowList != null && !(editIconRowList.contains(Integer.toString(rowIndex)))) {
            editIconRowList.add(Integer.toString(rowIndex));
        }

        editIcon.setEditIconForRowColumn(true, editIconRowList);
        remoteEndpointTable.getColumnModel().getColumn(0).setCellRenderer(editIcon);
    }

    /**
     * Enables or disables the vlan priority combo box; when disabled the
     * priority is reset to "0"
     */
    public void setVlanPriCombobox(boolean status) {
        // Disabling also resets the selection to "0", so a disabled combo shows priority 0 until
        // it is set again.
        getVlanPriorityComboBox().setEnabled(status);
        if (!status) {
            getVlanPriorityComboBox().setSelectedItem("0");
        }
    }

    public void setAISInUseCheckBoxEnabled(final boolean isEnabled) {
        // Creates the checkbox if needed, so it can be called before the panel is built.
        getAISInUseCheckBox().setEnabled(isEnabled);
    }

    public void setLosMessDisable(boolean isEnabled) {

        // When disabling, the tooltip is replaced with a message that explains why the button is
        // off. Enabling changes only the enabled state.
        getLossMeasurementButton().setEnabled(isEnabled);
        if(!isEnabled) {
            getLossMeasurementButton().setToolTipText(getMessageFromResourceBundle(ResourceBundleType.LOSS_MEASUREMENT_BUTTON_DISABLE));            
        }
        
    }
}
