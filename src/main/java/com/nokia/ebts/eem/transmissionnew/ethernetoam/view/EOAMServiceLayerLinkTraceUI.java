/*
 * Builds the Swing panel for an Ethernet OAM link-trace session: it shows domain, association and
 * MEP settings as labels, lets the user pick a remote MEP or MIP target, a VLAN priority and a
 * TTL, and shows the trace result with its hop MAC addresses. A model drives it through the
 * listener callbacks. notifyInitialData stores the MEP data and fills the target combo.
 * notifySessionConfigChanged copies an existing session into the form or resets it.
 * notifySessionResultChanged fills the hop table and result labels, and notifySessionStatusChanged
 * turns status codes into messages or error dialogs. The stored MEP data, the combo model and the
 * hop table model are state shared across these callbacks. The constructor must create the combo
 * model before layout, because the combo binds to that field when it is built.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkTraceModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.HopMacAddList;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.jalsalor.widgets.spinner.SpinnerIntegerModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.lang.StringUtils;

public class EOAMServiceLayerLinkTraceUI extends EOMAbstractDialogPanel implements
    LinkTraceModelListenerInterface {

    public static final int TTL_DEFAULT = 10;
    /**
     * Step and bounds for the TTL spinner model built in getMySpinerModel, so the spinner offers
     * whole values from 1 through 255.
     */
    private static final int TTL_SPINNER_STEP = 1;
    private static final int MIN_TTL = 1;
    private static final int MAX_TTL = 255;
    private final EMPanel contentPanel = EMPanel.getInstance();
    /**
     * Created lazily by getPanelProgressIndicator and placed in the last layout row; result, reset
     * and error paths call stopProgress on it.
     */
    private ProgressIndicatorComponent panelProgressIndicator;
    private EMButton emStartBtn;
    /**
     * Caption labels take their text from the resource bundle, while each matching value label
     * starts empty and is filled by the setters further down.
     */
    private EMLabel lblRemoteMEPId = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.REMOTE_MEP_ID_LABEL));
    /**
     * Built lazily by getCmbRemoteMepId; initialize calls that getter before adding its action
     * listener to this field, which would otherwise still be null.
     */
    private EMComboBoxEDT cmbRemoteMepId;
    private final EMLabel lblEthernetInterface = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.ETHERNET_INTERFACE));
    private final EMLabel lblEthInterfaceValue = EMLabel.getInstance("");
    private final EMLabel lblDomainLevel = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.DOMAIN_LEVEL_LABEL));
    private final EMLabel lblDomainLevelValue = EMLabel.getInstance("");
    private final EMLabel lblDomainId = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.DOMAIN_ID_LABEL));
    private final EMLabel lblDomainIdValue = EMLabel.getInstance("");
    private final EMLabel lblAssociationId = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.ASSOCIATION_ID_LABEL));
    private final EMLabel lblAssoIdValue = EMLabel.getInstance("");
    private final EMLabel lblVLANId = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.VLAN_ID_LABEL));
    private final EMLabel lblVLANIdValue = EMLabel.getInstance("");
    private EMLabel lblVLANPriority = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.VLAN_PRIORITY_LABEL));
    private final EMLabel lblTransactionId = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.TRANSACTION_ID_LABEL));
    private final EMLabel lblTransIdValue = EMLabel.getInstance("");
    private final EMLabel lblTTL = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.TTL_LABEL));
    private final EMLabel lblSourceMACAddr = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.MAC_ADDRESS_LABEL));
    private final EMLabel lblSrcMacAddrValue = EMLabel.getInstance("");
    private final EMLabel lblTargetMACAddr = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.TARGET_MAC_ADDRESS_LABEL));
    private final EMLabel lblTarMACAddr = EMLabel.getInstance("");
    private final EMLabel lblLstOfHopMACAddr = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.LIST_OF_HOP_MAC_ADDRESSES_LABEL));
    private final EMLabel lblNoOfHop = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.NUMBER_OF_HOPS_LABEL));
    private final EMLabel lblNoOfHops = EMLabel.getInstance("");
    private final EMLabel lblResults = EMLabel.getInstance(EMResourceBundle
        .getMessage(ResourceBundleType.RESULT_LABEL));
    private final EMLabel lblResultValue = EMLabel.getInstance("");
    /**
     * Null until notifyInitialData or notifyRmepTypeChange stores it; initmyCmbRemoteMEPModel and
     * sortMACAddr dereference it, so they throw NullPointerException if called first.
     */
    private MEPConfigData myMEPData;
    private DefaultComboBoxModel myCmbRemoteMepIdModel;
    /**
     * Stays null until getMyListHopMacAddrTbl builds the table; initialize calls that getter, so
     * the model exists once construction ends.
     */
    private DefaultTableModel myHopAddressTblModel;
    private EMTable myListHopMacAddrTbl;
    private EMComboBoxEDT vlanPriorityComboBox;
    private SpinnerIntegerModel mySpinerModel;
    private EMSpinner myTTLSpinner;

    /**
     * Builds the hop table once: a single unnamed column, column reordering off, and a header with
     * zero preferred size so no header row takes up space. It creates myHopAddressTblModel as a
     * side effect.
     */
    public EMTable getMyListHopMacAddrTbl() {
        if (myListHopMacAddrTbl == null) {
            myListHopMacAddrTbl = EMTable.getInstance();
            myListHopMacAddrTbl.getTableHeader().setReorderingAllowed(false);
            myListHopMacAddrTbl.getTableHeader().setPreferredSize(new Dimension(0, 0));
            myListHopMacAddrTbl.setColumnSelectionAllowed(false);
            myListHopMacAddrTbl.setAutoscrolls(true);
            myHopAddressTblModel = new DefaultTableModel(new Object[][] {},
                new String[] { null });
            myListHopMacAddrTbl.setModel(myHopAddressTblModel);
        }
        return myListHopMacAddrTbl;
    }

    /**
     * Creates the TTL model on first use with bounds 1 to 255 and step 1; the spinner reads it
     * only when the spinner itself is first built.
     */
    public SpinnerIntegerModel getMySpinerModel() {
        if (mySpinerModel == null) {
            mySpinerModel = new SpinnerIntegerModel();
            mySpinerModel.setMaximum(MAX_TTL);
            mySpinerModel.setMinimum(MIN_TTL);
            mySpinerModel.setStepSize(TTL_SPINNER_STEP);
        }
        return mySpinerModel;
    }

    /**
     * getMyTTLSpinner reads the model only while the spinner is still null, and the constructor
     * builds the spinner, so a model set here after construction never reaches the spinner.
     */
    public void setMySpinerModel(SpinnerIntegerModel mySpinerModel) {
        this.mySpinerModel = mySpinerModel;
    }

    private final EMScrollPane scrollPane = EMScrollPane.getInstance();
    /**
     * Both radios join one button group, so selecting one deselects the other; initialize makes
     * the remote MEP radio the default.
     */
    private final EMRadioButton remoteMepRadio = EMRadioButton.getInstance("Remote MEP");
    private final EMRadioButton mipRadio = EMRadioButton.getInstance("MIP");
    private final EMButtonGroup buttonGroup = EMButtonGroup.getInstance();

    /**
     * Creates the spinner once from the lazily built model. Input methods are turned off on every
     * call, not only on creation.
     */
    public EMSpinner getMyTTLSpinner() {
        if (myTTLSpinner == null) {
            myTTLSpinner =  EMSpinner.getInstance(getMySpinerModel());

        }
        myTTLSpinner.enableInputMethods(false);
        return myTTLSpinner;
    }

    /**
     * The combo model must exist before initialize, since getCmbRemoteMepId binds the combo to the
     * field directly rather than through the getter.
     */
    public EOAMServiceLayerLinkTraceUI() {
        getMyCmbRemoteMepIdModel();
        initialize();

    }

    /**
     * Returns null if called before getMyListHopMacAddrTbl has built the table; after construction
     * it is always set.
     */
    public DefaultTableModel getMyHopAddressTblModel() {
        return myHopAddressTblModel;
    }

    public DefaultComboBoxModel getMyCmbRemoteMepIdModel() {
        if (myCmbRemoteMepIdModel == null) {
            myCmbRemoteMepIdModel = new DefaultComboBoxModel();
        }
        return myCmbRemoteMepIdModel;
    }

    /**
     * The combo is bound to a model only when it is first built. A model set here afterwards is
     * filled by the notify methods but is not the one the combo displays.
     */
    public void setMyCmbRemoteMepIdModel(DefaultComboBoxModel myCmbRemoteMepIdModel) {
        this.myCmbRemoteMepIdModel = myCmbRemoteMepIdModel;
    }

    /**
     * Two columns of 130 and 200 pixels and fifteen rows. Rows 2 to 12 are fixed at 20 pixels,
     * with row 12 also allowed to grow, row 13 is 50 pixels for the hop table, and row 14 holds
     * the progress indicator. Cells are placed out of source order: result is row 10, transaction
     * id row 11 and hop count row 12.
     */
    private void initialize() {
        setLayout(new MigLayout("", "[130px][200px]",
            "[][][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px][:20px:20px,grow][50px][]"));

        buttonGroup.add(remoteMepRadio);
        remoteMepRadio.setHorizontalTextPosition(SwingConstants.LEFT);
        add(remoteMepRadio, "cell 0 0");

        buttonGroup.add(mipRadio);
        mipRadio.setHorizontalTextPosition(SwingConstants.LEFT);
        remoteMepRadio.setSelected(true);

        add(mipRadio, "cell 1 0");
        add(lblRemoteMEPId, "cell 0 1");

        // This first getter call creates the combo that the listener at the end of this method
        // attaches to.
        getCmbRemoteMepId().setEditable(false);

        add(getCmbRemoteMepId(), "cell 1 1,alignx left");
        add(lblEthernetInterface, "cell 0 2");
        add(lblEthInterfaceValue, "cell 1 2");
        add(lblDomainLevel, "cell 0 3");
        add(lblDomainLevelValue, "cell 1 3");
        add(lblDomainId, "cell 0 4");
        add(lblDomainIdValue, "cell 1 4");
        add(lblAssociationId, "cell 0 5");
        add(lblAssoIdValue, "cell 1 5");
        add(lblVLANId, "cell 0 6");
        add(lblVLANIdValue, "cell 1 6");
        add(lblVLANPriority, "cell 0 7");
        add(getVlanPriorityComboBox(), "cell 1 7");
        add(lblTransactionId, "cell 0 11");
        add(lblTransIdValue, "cell 1 11,alignx left,aligny center");
        add(lblTTL, "cell 0 8");
        add(getMyTTLSpinner(), "cell 1 8");
        add(lblSourceMACAddr, "cell 0 9");
        add(lblSrcMacAddrValue, "cell 1 9");
        add(lblLstOfHopMACAddr, "cell 0 13,aligny top");
        // The scroll pane takes the grow constraint so the hop table fills its 50-pixel row; the
        // table is set as the viewport view right after.
        add(scrollPane, "cell 1 13,grow");
        scrollPane.setViewportView(getMyListHopMacAddrTbl());
        add(lblNoOfHop, "cell 0 12");
        add(lblNoOfHops, "cell 1 12");
        add(lblResults, "cell 0 10");
        add(lblResultValue, "cell 1 10");
        // The span 2 1 lets the progress indicator stretch across both columns.
        add(getPanelProgressIndicator(), "cell 0 14 2 1,grow");

        // Every action event from the combo, including ones fired when the model's selection is
        // changed in code, passes the stored MEP data to update.
        cmbRemoteMepId.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                update(myMEPData);

            }
        });

    }

    /**
     * A config whose association id or domain id is zero counts as no session: the form is reset
     * and any running progress is stopped. Otherwise the session values are copied into the labels
     * and the VLAN priority and TTL controls, and the matching target is selected.
     */
    @Override
    public void notifySessionConfigChanged(LinkTraceSessionConfig linkTraceSessionConfig) {
        if (!dataIsvalid(linkTraceSessionConfig)) {
            resetUIForms();
            getPanelProgressIndicator().stopProgress();
            return;
        }
        setLblAssoIdValue(String.valueOf(linkTraceSessionConfig.getAssocId()));
        setLblDomainIdValue(linkTraceSessionConfig.getDomainId());
        setLblDomainLevelValue(String.valueOf(linkTraceSessionConfig.getMdLevel()));
        setLblSrcMacAddrValue(linkTraceSessionConfig.getMacAddress());
        // The priority enum's ordinal is used as the combo entry text, so an ordinal of 5 selects
        // the item "5".
        setLblVLANPrioValue(linkTraceSessionConfig.getPriority().ordinal());
        // Uses the field directly; it is already set because initialize built the spinner during
        // construction.
        myTTLSpinner.setValue(linkTraceSessionConfig.getLtIndex());
        setLblResultValue("Link Trace session exist");
        // Needs myMEPData from an earlier notifyInitialData, or the lookup throws
        // NullPointerException.
        sortMACAddr(myMEPData, linkTraceSessionConfig);

    }

    /**
     * Despite its name this does not sort anything. It searches remote MEPs first and then MIPs
     * for the first endpoint whose MAC equals the session's MAC, ignoring case. It then sets the
     * radio to that endpoint's kind and selects the endpoint in the combo model. With no match
     * nothing changes. A null session MAC throws NullPointerException.
     */
    public void sortMACAddr(MEPConfigData myMEP, LinkTraceSessionConfig config) {

        List<RemoteEndpointData> list = new ArrayList<>();
        list.addAll(myMEP.getRemoteEndpointList());
        list.addAll(myMEP.getRmipList());

        for (RemoteEndpointData endpoint : list) {
            if (config.getMacAddress().equalsIgnoreCase(
                endpoint.getMACAddress())) {
                remoteMepRadio.setSelected(endpoint.isMep());
                mipRadio.setSelected(!endpoint.isMep());
                // DefaultComboBoxModel accepts a selected item that is not among its elements, so
                // the endpoint can show as selected even if the list currently holds the other
                // kind.
                getMyCmbRemoteMepIdModel().setSelectedItem(endpoint);
                break;
            }
        }

    }

    /**
     * Clears only the result-side fields: transaction id, hop rows, hop count and result text. The
     * configuration labels keep their values.
     */
    private void resetUIForms() {
        setLblTransIdValue("");
        // setDataVector replaces rows and keeps the single unnamed column; the extra
        // fireTableDataChanged makes sure listeners repaint the now empty table.
        myHopAddressTblModel.setDataVector(new Object[0][0], new String[] { null });
        myHopAddressTblModel.fireTableDataChanged();
        setLblNoOfHops("");
        setLblResultValue(EMResourceBundle.getMessage(ResourceBundleType.NO_SESSION_EXISTS));
    }

    /**
     * Valid only when both ids are nonzero; for example association 0 with domain 7 gives false,
     * and the caller resets the form. A null id throws NullPointerException.
     */
    public boolean dataIsvalid(LinkTraceSessionConfig linkTraceSessionConfigTemp) {
        return linkTraceSessionConfigTemp.getAssocId().intValue() != 0
            && linkTraceSessionConfigTemp.getDomainId().intValue() != 0;

    }

    /**
     * Table model that keeps MAC strings as rows; setMACList and clear replace or empty the list
     * and notify listeners.
     */
    public static class MacAddrTableModel extends AbstractTableModel {
        private final List<String> macList = new ArrayList<String>();


        /**
         * Copies the given elements into its own list, so later changes to the caller's collection
         * do not reach the table; null is treated as empty.
         */
        public void setMACList(Collection<String> macs) {
            macList.clear();
            if (macs != null) {
                macList.addAll(macs);
            }
            fireTableDataChanged();

        }

        @Override
        public int getRowCount() {
            return macList.size();
        }

        @Override
        public int getColumnCount() {
            return 0;
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            return String.class;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            return null;
        }

        public void clear() {
            macList.clear();
            fireTableDataChanged();
        }

    }

    /**
     * Maps the ready status to a result message, while other statuses leave the previous text. It
     * then rebuilds the hop table with one row per hop MAC and fills the interface, hop count,
     * transaction id and VLAN labels. Progress is stopped last.
     */
    @Override
    public void notifySessionResultChanged(LinkTraceResult linkTraceResult) {
        switch (linkTraceResult.getResultReadyStatus()) {
            case LTM_SENT_REPLY_RECEIVED:
                setLblResultValue(EMResourceBundle
                    .getMessage(ResourceBundleType.LTM_SENT_REPLY_RECEIVED));
                break;
            case LTM_SENT_REPLY_NOT_RECEIVED:
                setLblResultValue(EMResourceBundle
                    .getMessage(ResourceBundleType.LTM_SENT_REPLY_NOT_RECEIVED));
                break;
            case RESULT_NOT_READY:
                setLblResultValue(EMResourceBundle
                    .getMessage(ResourceBundleType.LTM_RESULT_NOT_READY));
                break;
            default:
                break;

        }
        // DefaultTableModel returns its live row vector, so rows are edited in place, and the fire
        // call after the loop is what makes the table show them. For example, three hops give
        // three one-cell rows.
        final Vector<Vector> dataVector = myHopAddressTblModel.getDataVector();
        dataVector.removeAllElements();
        for (HopMacAddList hopMac : linkTraceResult.getHopMacAddList()) {
            Vector<String> row = new Vector<String>();
            row.addElement(hopMac.getHopMacAddress());
            dataVector.add(row);
        }
        myHopAddressTblModel.fireTableDataChanged();
        // The interface number is looked up as a string; when no port type matches, the label is
        // cleared rather than showing the raw number.
        EOMPortType eif = EOMPortType.fromSB(String.valueOf(linkTraceResult.getEthInterface()));
        setLblEthInterfaceValue(eif == null ? "" : eif.toString());
        // The hop count label shows the count reported in the result, which is set apart from the
        // number of rows added above.
        setLblNoOfHops(String.valueOf(linkTraceResult.getNumOfHops()));
        setLblTransIdValue(String.valueOf(linkTraceResult.getTransactionId()));
        setLblVLANIdValue(linkTraceResult.getvLanId());
        getPanelProgressIndicator().stopProgress();
    }

    /**
     * Branches on the enum's ordinal, so it depends on ErrorCodesEnum's declaration order.
     * Ordinals 0 and 1 replace the enum name with a bundle message. Ordinals 2 to 4 keep the name,
     * stop progress and show an error dialog. Any other ordinal only shows the name.
     */
    @Override
    public void notifySessionStatusChanged(ErrorCodesEnum errorCode) {
        // setLblResultValue queues its update, so a later call in the switch runs after this one
        // and its text wins.
        setLblResultValue(errorCode.name());
        switch (errorCode.ordinal()) {
            case 0:
                setLblResultValue(EMResourceBundle
                    .getMessage(ResourceBundleType.LT_SESSION_STARTED));
                break;
            case 1:
                setLblResultValue(EMResourceBundle
                    .getMessage(ResourceBundleType.SESSION_ALREADY_EXIST));
                break;
            case 2:
                getPanelProgressIndicator().stopProgress();
                // A failure to open the dialog is logged rather than passed on, so the callback
                // still returns normally.
                try {
                    Popup.errorDialog("",
                        "No MA with MD level passed exist", "Invalid MD level", this);
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                break;
            case 3:
                getPanelProgressIndicator().stopProgress();
                try {
                    Popup
                        .errorDialog(
                            "",
                            "This happens when there is a mismatch between VLAN ID for the system and the LM P Bits (e.g. VLAN for both the M plane and the other planes is the same but P bits for LM are different). To resolve this the user should either change the VLAN for the system or change the LM P bits via commissioning",
                            "P_BITS Mismatch", this);
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                break;
            case 4:
                getPanelProgressIndicator().stopProgress();
                try {
                    Popup
                        .errorDialog("",
                            "macAdd passed as parameter does not belong to the  MA specified by assocId",
                            "Invalid MAC Address", this);
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Empties the combo model and refills it from the list matching the selected radio. Remote MEP
     * entries are all added, while MIP entries with an empty id are skipped.
     */
    private void initmyCmbRemoteMEPModel() {
        getMyCmbRemoteMepIdModel().removeAllElements();

        if (remoteMepRadio.isSelected()) {
            for (RemoteEndpointData endpoint : myMEPData.getRemoteEndpointList()) {
                getMyCmbRemoteMepIdModel().addElement(endpoint);
            }
        }
        if (mipRadio.isSelected()) {
            for (RemoteEndpointData mip : myMEPData.getRmipList()) {
                if (!StringUtils.isEmpty(mip.getId())) {
                    getMyCmbRemoteMepIdModel().addElement(mip);
                }
            }
        }
    }

    /**
     * Turns on every input control and the start button in one call.
     */
    public void enableUI() {
        getCmbRemoteMepId().setEnabled(true);
        getMyTTLSpinner().setEnabled(true);
        getEMStartBtn().setEnabled(true);
        getRemoteMepRadio().setEnabled(true);
        getMipRadio().setEnabled(true);
        getVlanPriorityComboBox().setEnabled(true);
    }

    /**
     * myMEPData must be stored before initmyCmbRemoteMEPModel reads it. The MIP radio is disabled
     * when the MEP has no MIPs.
     */
    @Override
    public void notifyInitialData(MDConfigData myMDData, MAConfigData myMAData,
        MEPConfigData myMEPData) {
        this.myMEPData = myMEPData;

        initmyCmbRemoteMEPModel();
        setDefaultDatamodel(myMDData, myMAData, myMEPData);
        mipRadio.setEnabled(!myMEPData.getRmipList().isEmpty());
    }

    /**
     * Refills the combo from remote MEPs when rmep is true and from MIPs otherwise, skipping
     * entries with an empty id in both cases. The radio selection itself is left unchanged.
     */
    @Override
    public void notifyRmepTypeChange(boolean rmep, MEPConfigData myMEPData) {
        this.myMEPData = myMEPData;
        List<RemoteEndpointData> list = rmep ? myMEPData.getRemoteEndpointList() : myMEPData
            .getRmipList();
        getMyCmbRemoteMepIdModel().removeAllElements();
        for (RemoteEndpointData endpoint : list) {
            if (!StringUtils.isEmpty(endpoint.getId())) {
                getMyCmbRemoteMepIdModel().addElement(endpoint);
            }
        }

    }

    @Override
    public void notifyRemoteEndpointDataChanged(RemoteEndpointData remoteEndpointData) {
        // The setter ignores null or empty MACs, so a missing address keeps the previous source
        // MAC.
        setLblSrcMacAddrValue(remoteEndpointData.getMACAddress());
    }

    /**
     * Fills labels from the MA first, then overwrites association id, domain id, VLAN id and
     * priority with the MEP's own values when they are not the -9999 marker. For example, an MA
     * association name with a MEP association id of 12 ends as "12". The interface label changes
     * only when the MEP has an interface.
     */
    private void setDefaultDatamodel(final MDConfigData myMDData, final MAConfigData myMAData,
        final MEPConfigData myMEPData) {

        setLblDomainIdValue(myMAData.getDomainId());
        // A null domain level throws NullPointerException at the toString call.
        final LevelEnum domainLevel = myMDData.getDomainLevel();
        setLblDomainLevelValue(domainLevel.toString());
        setLblAssoIdValue(myMAData.getAssociationName());
        setLblVLANIdValue(myMAData.getAssociationVlanId());
        // -9999 marks a value that is not set on the MEP
        if (myMEPData.getAssociationId() != -9999) {
            setLblAssoIdValue(String.valueOf(myMEPData.getAssociationId()));
        }
        if (myMEPData.getDomainId() != -9999) {
            setLblDomainIdValue(myMEPData.getDomainId());
        }
        if (myMEPData.getVlanId() != -9999) {
            setLblVLANIdValue(myMEPData.getVlanId());
        }
        if (myMEPData.getEndpointVlanPriority() != -9999) {
            setLblVLANPrioValue(myMEPData.getEndpointVlanPriority());
        }
        if (myMEPData.getEndpointEthernetInterface() != null) {
            setLblEthInterfaceValue(myMEPData.getEndpointEthernetInterface()
                .getPortIDTypeStrForDisplay());
        }
        if (myMDData.getDomainLevel() != LevelEnum.STRING_0) {
            setLblDomainLevelValue(myMDData.getDomainLevel().toString());
        }
    }

    // Called when the remote MEP selection changes; does nothing here.
    public void update(final MEPConfigData myMEPData) {
    }

    public ProgressIndicatorComponent getPanelProgressIndicator() {
        if (panelProgressIndicator == null) {
            panelProgressIndicator = new ProgressIndicatorComponent();
        }

        return panelProgressIndicator;
    }

    /**
     * The button is built once with its caption from the resource bundle; register attaches the
     * controller listener to it.
     */
    public EMButton getEMStartBtn() {
        if (emStartBtn == null) {
            emStartBtn = EMButton.getInstance(EMResourceBundle
                .getMessage(ResourceBundleType.TRACE_START_BUTTON));
        }
        return emStartBtn;
    }

    @Override
    protected String getDialogTitle() {
        return EMResourceBundle.getMessage(ResourceBundleType.SERVICE_LAYER_OAM_LINK_TRACE_DIALOG_TITLE);
    }

    /**
     * Appends the start button to the parent's list, so that list must allow add, or an
     * UnsupportedOperationException follows.
     */
    @Override
    protected List<EMButton> getAdditionalButtonList() {
        List<EMButton> buttonList = super.getAdditionalButtonList();
        buttonList.add(getEMStartBtn());
        return buttonList;
    }

    /**
     * The start button gets the same listener as the parent's buttons, so its clicks reach the
     * same controller. The remote MEP radio is reselected without refilling the combo.
     */
    @Override
    public void register(ActionListener uiListener) {
        super.register(uiListener);
        getEMStartBtn().addActionListener(uiListener);
        getRemoteMepRadio().setSelected(true);
    }

    public EMRadioButton getMipRadio() {
        return mipRadio;
    }

    public EMRadioButton getRemoteMepRadio() {
        return remoteMepRadio;
    }

    public void setEmStartBtn(EMButton emStartBtn) {
        this.emStartBtn = emStartBtn;
    }

    public EMLabel getLblRemoteMepId() {
        return lblRemoteMEPId;
    }

    public void setLblRemoteMEPId(EMLabel lblRemoteMEPId) {
        this.lblRemoteMEPId = lblRemoteMEPId;
    }

    /**
     * A combo set here is returned as is by getCmbRemoteMepId, without the model, renderer or
     * action listener that the lazy path and initialize attach, and it is not added to the layout.
     */
    public void setComboBox(EMComboBoxEDT comboBox) {
        this.cmbRemoteMepId = comboBox;
    }

    public EMLabel getLblEthernetInterface() {
        return lblEthernetInterface;
    }

    public EMLabel getLblEthInterfaceValue() {
        return lblEthInterfaceValue;
    }

    public void setLblEthInterfaceValue(String myStr) {
        lblEthInterfaceValue.setText(myStr);
    }

    public EMLabel getLblDomainLevel() {
        return lblDomainLevel;
    }

    public EMLabel getLblDomainLevelValue() {
        return lblDomainLevelValue;
    }

    public void setLblDomainLevelValue(String myStr) {
        lblDomainLevelValue.setText(myStr);
    }

    public EMLabel getLblDomainId() {
        return lblDomainId;
    }

    public EMLabel getLblDomainIdValue() {
        return lblDomainIdValue;
    }

    /**
     * The int id is shown as its decimal text.
     */
    public void setLblDomainIdValue(int myValue) {
        lblDomainIdValue.setText(Integer.toString(myValue));
    }

    public EMLabel getLblAssociationId() {
        return lblAssociationId;
    }

    public EMLabel getLblAssoIdValue() {
        return lblAssoIdValue;
    }

    public void setLblAssoIdValue(String myStr) {
        lblAssoIdValue.setText(myStr);
    }

    public EMLabel getLblVlanId() {
        return lblVLANId;
    }

    public EMLabel getLblVlanidvalue() {
        return lblVLANIdValue;
    }

    public void setLblVLANIdValue(int myVlanId) {
        lblVLANIdValue.setText(Integer.toString(myVlanId));
    }

    public EMLabel getLblVlanPriority() {
        return lblVLANPriority;
    }

    public void setLblVLANPriority(EMLabel lblVLANPriority) {
        this.lblVLANPriority = lblVLANPriority;
    }

    /**
     * Selects the combo entry whose text equals the number, for example 3 selects "3".
     */
    public void setLblVLANPrioValue(int myVlanPrioprity) {
        getVlanPriorityComboBox().setSelectedItem(String.valueOf(myVlanPrioprity));
    }

    public EMLabel getLblTransactionId() {
        return lblTransactionId;
    }

    public EMLabel getLblTransIdValue() {
        return lblTransIdValue;
    }

    public void setLblTransIdValue(String myStr) {
        lblTransIdValue.setText(myStr);
    }

    public EMLabel getLblTTL() {
        return lblTTL;
    }

    public EMLabel getLblSourceMacAddr() {
        return lblSourceMACAddr;
    }

    public EMLabel getLblSrcMacAddrValue() {
        return lblSrcMacAddrValue;
    }

    public void setLblSrcMacAddrValue(String myStr) {
        // StringUtils.isEmpty is true for null and "", so both keep the existing text.
        if (!StringUtils.isEmpty(myStr)) {
            lblSrcMacAddrValue.setText(myStr);
        }
    }

    public EMLabel getLblTargetMacAddr() {
        return lblTargetMACAddr;
    }

    public EMLabel getLblTarMACAddr() {
        return lblTarMACAddr;
    }

    public void setLblTarMACAddr(String myStr) {
        lblTarMACAddr.setText(myStr);
    }

    public EMLabel getLblLstOfHopMACAddr() {
        return lblLstOfHopMACAddr;
    }

    public EMLabel getLblNoOfHop() {
        return lblNoOfHop;
    }

    public EMLabel getLblNoOfHops() {
        return lblNoOfHops;
    }

    public void setLblNoOfHops(String myStr) {
        lblNoOfHops.setText(myStr);
    }

    public EMLabel getLblResults() {
        return lblResults;
    }

    public EMLabel getLblResultValue() {
        return lblResultValue;
    }

    /**
     * Unlike the other setters, this one queues the text change on the Swing event thread, so it
     * can be called from any thread; queued calls run in the order they were made.
     */
    public void setLblResultValue(final String myStr) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {

                lblResultValue.setText(myStr);
            }
        });

    }

    public EMPanel getContentPanel() {
        return contentPanel;
    }

    /**
     * The indicator already added to the layout stays there, so one set here after construction
     * receives stopProgress calls but is not shown.
     */
    public void setPanelProgressIndicator(ProgressIndicatorComponent panelProgressIndicator) {
        this.panelProgressIndicator = panelProgressIndicator;
    }

    /**
     * Built once at 50 by 25 pixels and bound to the field myCmbRemoteMepIdModel directly, which
     * the constructor creates beforehand; the renderer shows endpoint ids.
     */
    public EMComboBoxEDT getCmbRemoteMepId() {
        if (cmbRemoteMepId == null) {

            cmbRemoteMepId = EMComboBoxEDT.getInstance();
            cmbRemoteMepId.setPreferredSize(new Dimension(50, 25));
            cmbRemoteMepId.setModel(myCmbRemoteMepIdModel);
            cmbRemoteMepId.setRenderer(new RemoteEnpointRenderer());

        }

        return cmbRemoteMepId;
    }

    /**
     * Built once from the priority model shared through MEPConfigUI.VLAN_PRIORITY_MODEL.
     */
    public EMComboBoxEDT getVlanPriorityComboBox() {
        if (vlanPriorityComboBox == null) {
            vlanPriorityComboBox = EMComboBoxEDT.getInstance(MEPConfigUI.VLAN_PRIORITY_MODEL);
        }
        return vlanPriorityComboBox;
    }

    /**
     * Shows a RemoteEndpointData by its id instead of its toString; any other value keeps the
     * default rendering from the superclass.
     */
    private static class RemoteEnpointRenderer extends DefaultListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof RemoteEndpointData) {
                RemoteEndpointData data = (RemoteEndpointData) value;
                setText(data.getId());
            }
            return this;
        }

    }

}
