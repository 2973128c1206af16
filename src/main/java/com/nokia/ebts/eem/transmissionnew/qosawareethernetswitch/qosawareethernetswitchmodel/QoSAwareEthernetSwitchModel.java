/*
 * Keeps the QoS-aware Ethernet switch settings for one editor session and moves them between the
 * SCF data model, three Swing table models and the Q1 command path. updateDataFromSCF stores the
 * SCF model and reads qosData through ETHQOSSCFMediator, initializeTableModels builds the VLAN ID,
 * pBits and DSCP tables, and getTableModel copies the current qosData lists into them for display.
 * Each setter filters or stores the user's edits in qosData and writes them straight back into
 * scfData, so scfData must be set before edits arrive. isDataValid combines list, mandatory,
 * cross-MO VLAN and duplicate checks, and update() replaces qosData with fetched data and notifies
 * registered observers.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller.QoSAwareEthernetSwitchModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command.QosAwareEthernetSwitchQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command.QosAwareEthernetSwitchResponseHandler;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassMappingStringEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.table.AbstractTableModel;

/**
 * @QoSAwareEthernetSwitchModel : This class is responsible for holding the QoS
 *                              Aware Ethernet Switch data.It also does initialization of the
 *                              table models and applies the changes done by user for the Qos
 *                              Aware Ethernet Switching Enabled state, Traffic Classification Rule
 *                              and the traffic class mappings.
 */
public class QoSAwareEthernetSwitchModel implements QoSAwareEthernetSwitchChangeInterface,
    QoSAwareEthernetSwitchQueryInterface
{

    /**
     * Working copy of the QoS settings; replaced by updateDataFromSCF and update(), and set to
     * null by suspendModel, after which methods that dereference it throw NullPointerException.
     */
    private QoSAwareEthernetSwitchData qosData = null;
    /**
     * SCF model that every setter writes into; set only by updateDataFromSCF and
     * updateSCFDataModel, not by the constructor.
     */
    private SCFDataModel scfData = null;
    /**
     * Created lazily on the first register call, so it stays null until a listener is added.
     */
    private ArrayList<QoSAwareEthernetSwitchModelListenerInterface> observers = null;
    /**
     * The three table models are created only by initializeTableModels; getTableModel and
     * setMandatoryTable rely on that call having been made first.
     */
    private VlanIdTableModel vlanIdTableModel = null;
    private PBitsTableModel pBitsTableModel = null;
    private DSCPTableModel dscpTableModel = null;
    /**
     * Cross-MO VLAN flags start true and are recomputed by crossMOValidationForVlanId; a flag
     * whose MO is absent keeps the value from the previous run.
     */
    private boolean pweMOVlanIDPresent = true;
    private boolean mPlaneMOVlanIDPresent = true;
    private boolean cPlaneMOVlanIDPresent = true;
    /**
     * Set true when the switching state or classification rule is changed here, and cleared by
     * update() once freshly fetched data is loaded.
     */
    private boolean dataUpdated;
    /**
     * Computed by setIsVlanIdListEmpty during update() and handed to the Q1 command creator
     * together with qosData.
     */
    private boolean isVlanIdListEmpty;

    /**
     * @return the firstLaunch
     */
    public boolean isFirstLaunch()
    {
        return firstLaunch;
    }

    /**
     * @param firstLaunch
     *            the firstLaunch to set
     */
    public void setFirstLaunch(boolean firstLaunch)
    {
        this.firstLaunch = firstLaunch;
    }

    public void setDataUpdated(boolean dataUpdated)
    {
        this.dataUpdated = dataUpdated;
    }

    /**
     * While true, checkIfVlanExistInEthOAM shows no dialog even when the VLAN is found in an OAM
     * maintenance association.
     */
    private boolean launchUIOrExitFlag = true;
    /**
     * Only read and written through its accessors in this class.
     */
    private boolean firstLaunch = true;
    /**
     * DSCP codes that the non-FC/GF table defaults to traffic class 1, taken as the numeric values
     * of the named enum constants; dscpValueTrafficClass2 holds the class 2 codes the same way.
     */
    private int[] dscpValueTrafficClass1 = { TrafficClassComponentEnum.STRING_10.getNumericVal(),
        TrafficClassComponentEnum.STRING_12.getNumericVal(), TrafficClassComponentEnum.STRING_14.getNumericVal(),
        TrafficClassComponentEnum.STRING_18.getNumericVal(), TrafficClassComponentEnum.STRING_20.getNumericVal(),
        TrafficClassComponentEnum.STRING_22.getNumericVal() };
    private int[] dscpValueTrafficClass2 = { TrafficClassComponentEnum.STRING_26.getNumericVal(),
        TrafficClassComponentEnum.STRING_28.getNumericVal(), TrafficClassComponentEnum.STRING_30.getNumericVal(),
        TrafficClassComponentEnum.STRING_34.getNumericVal(), TrafficClassComponentEnum.STRING_36.getNumericVal(),
        TrafficClassComponentEnum.STRING_38.getNumericVal() };
    /**
     * Default pBits to traffic class table used when no stored pBits data applies; consecutive
     * pairs share a class, e.g. pBits 4 and 5 both map to STRING_2.
     */
    private static HashMap<Integer, String> pbitdefault = new HashMap<Integer, String>();
    /**
     * Default DSCP code to traffic class table for the FC/GF path; it has 14 keys, and any code
     * from 0 to 63 not listed gets STRING_0 in initDefaultDSCPTableModel.
     */
    private static HashMap<Integer, String> dscpdefault = new HashMap<Integer, String>();
    /**
     * Runs once when the class loads, so both static maps are shared by every instance and must
     * not be altered per instance.
     */
    static
    {
        pbitdefault.put(0, TrafficClassComponentEnum.STRING_0.toString());
        pbitdefault.put(1, TrafficClassComponentEnum.STRING_0.toString());
        pbitdefault.put(2, TrafficClassComponentEnum.STRING_1.toString());
        pbitdefault.put(3, TrafficClassComponentEnum.STRING_1.toString());
        pbitdefault.put(4, TrafficClassComponentEnum.STRING_2.toString());
        pbitdefault.put(5, TrafficClassComponentEnum.STRING_2.toString());
        pbitdefault.put(6, TrafficClassComponentEnum.STRING_3.toString());
        pbitdefault.put(7, TrafficClassComponentEnum.STRING_3.toString());
        dscpdefault.put(0, TrafficClassComponentEnum.STRING_0.toString());
        dscpdefault.put(10, TrafficClassComponentEnum.STRING_1.toString());
        dscpdefault.put(12, TrafficClassComponentEnum.STRING_1.toString());
        dscpdefault.put(14, TrafficClassComponentEnum.STRING_1.toString());
        dscpdefault.put(18, TrafficClassComponentEnum.STRING_2.toString());
        dscpdefault.put(20, TrafficClassComponentEnum.STRING_2.toString());
        dscpdefault.put(22, TrafficClassComponentEnum.STRING_2.toString());
        dscpdefault.put(26, TrafficClassComponentEnum.STRING_3.toString());
        dscpdefault.put(28, TrafficClassComponentEnum.STRING_3.toString());
        dscpdefault.put(30, TrafficClassComponentEnum.STRING_3.toString());
        dscpdefault.put(34, TrafficClassComponentEnum.STRING_3.toString());
        dscpdefault.put(36, TrafficClassComponentEnum.STRING_3.toString());
        dscpdefault.put(38, TrafficClassComponentEnum.STRING_3.toString());
        dscpdefault.put(46, TrafficClassComponentEnum.STRING_3.toString());
    }

    /**
     * @param contextType
     *            : Launch context type
     * @param scfDataModel
     *            : SCF Data Model
     */
    public QoSAwareEthernetSwitchModel(ContextType contextType, SCFDataModel scfDataModel)
    {
        // Builds the initial qosData from the given SCF model; scfData is not stored here, so
        // updateDataFromSCF or updateSCFDataModel must run before any setter writes back.
        qosData = new QoSAwareEthernetSwitchData(scfDataModel);
    }

    /**
     * @param listenerInterface
     */
    public void register(QoSAwareEthernetSwitchModelListenerInterface listenerInterface)
    {
        // The list is created on first use and has no duplicate check, so a listener registered
        // twice is notified twice on each update.
        if (observers == null)
        {
            observers = new ArrayList<QoSAwareEthernetSwitchModelListenerInterface>();
        }
        observers.add(listenerInterface);
    }

    /**
     * @param listenerInterface
     */
    public void deregister(QoSAwareEthernetSwitchModelListenerInterface listenerInterface)
    {
        // Safe to call before any register; ArrayList.remove drops only the first matching entry,
        // so a listener added twice needs two calls.
        if (observers != null)
        {
            if (!observers.isEmpty())
            {
                observers.remove(listenerInterface);
            }
        }
    }

    /**
     * Initializes the Vlan ID, pBits and DSCP table models
     */
    public void initializeTableModels()
    {
        // Each call creates fresh models, discarding rows and mandatory flags set on the previous
        // ones.
        initializeVlanIdTableModel();
        initializePBitsTableModel();
        initializeDSCPTableModel();
    }

    /**
     * Fills the Vlan ID table model with empty rows
     */
    private void initializeVlanIdTableModel()
    {
        // Exactly 63 blank rows are created, matching the 63-entry limit used by
        // setVlanIdTableModelListFromData and updateVlanIdInQoSData.
        vlanIdTableModel = new VlanIdTableModel(this);
        for (int i = 0; i < 63; i++)
        {
            vlanIdTableModel.addRow(new VlanIdTrafficClassMapping(QoSAwareEthernetSwitchConstants.EMPTY_STRING,
            QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING));
        }
    }

    /**
     * Fills the pBits table model from the QoS data or with default values
     */
    private void initializePBitsTableModel()
    {
        pBitsTableModel = new PBitsTableModel(this);
        // Without feature support the stored pBits data is ignored and the built-in defaults are
        // shown.
        if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH))
        {
            initDefaultPBitsTableModel();
        }
        else
        {
            // A non-null but empty stored list adds no rows, so the table starts empty instead of
            // falling back to defaults.
            if (qosData != null && qosData.getPBitsTrafficClassMappingList() != null)
            {
                ArrayList<PBitsTrafficClassMapping> pBitsTrafficClassMappingList = qosData
                    .getPBitsTrafficClassMappingList();
                for (PBitsTrafficClassMapping pBitsTrafficClassMapping : pBitsTrafficClassMappingList)
                {
                    pBitsTableModel.addRow(new PBitsTrafficClassMapping(pBitsTrafficClassMapping.getPBits(),
                    pBitsTrafficClassMapping.getTrafficClass()));
                }
            }
            else
            {
                initDefaultPBitsTableModel();
            }
        }
    }

    private void initDefaultPBitsTableModel()
    {
        // Eight rows, one per pBits value; row i's label comes from
        // getTrafficClassComponentEnum(i) and its class from pbitdefault, e.g. i = 3 gives
        // STRING_1.
        for (int i = 0; i < 8; i++)
        {
            String value = pbitdefault.get(i);
            pBitsTableModel.addRow(new PBitsTrafficClassMapping(
            TrafficClassComponentEnum.getTrafficClassComponentEnum(i).toString(), value));
        }
    }

    /**
     * Fills the DSCP table model depending on the BTS type and the QoS data
     */
    private void initializeDSCPTableModel()
    {
        dscpTableModel = new DSCPTableModel(this);
        // On BTS types other than FC and GF, all 64 rows come from built-in rules, regardless of
        // stored data or feature support.
        if (!BTSName.isFC() && !BTSName.isGF())
        {
            // If BTS Type is not FC or GF
            for (int i = 0; i < 64; i++)
            {
                // The code equal to STRING_46's numeric value is always given traffic class 3,
                // before the class 1 and class 2 arrays are consulted.
                if (i == TrafficClassComponentEnum.STRING_46.getNumericVal())
                {
                    // Set static value for Traffic class 3
                    dscpTableModel.addRow(new DSCPTrafficClassMapping(getTrafficClassMappingString(i),
                    TrafficClassComponentEnum.STRING_3.toString()));
                }
                else
                {
                    // A code found in dscpValueTrafficClass1 gets class 1 and its label from
                    // getTrafficClassMappingString; a code in neither array falls through to class
                    // 0 with the generic enum label.
                    if (dscpValueForTrafficClass1(i))
                    {
                        dscpTableModel.addRow(new DSCPTrafficClassMapping(getTrafficClassMappingString(i),
                        TrafficClassComponentEnum.STRING_1.toString()));
                    }
                    else if (dscpValueForTrafficClass2(i))
                    {
                        dscpTableModel.addRow(new DSCPTrafficClassMapping(getTrafficClassMappingString(i),
                        TrafficClassComponentEnum.STRING_2.toString()));
                    }
                    else
                    {
                        // Set default value of Traffic class 0
                        dscpTableModel.addRow(new DSCPTrafficClassMapping(TrafficClassComponentEnum
                            .getTrafficClassComponentEnum(i).toString(), TrafficClassComponentEnum.STRING_0.toString()));
                    }
                }
            }
        }
        else
        {
            // FC and GF follow the pBits pattern: defaults without feature support, otherwise the
            // stored DSCP list when it is present.
            if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH))
            {
                initDefaultDSCPTableModel();
            }
            else
            {
                // As with pBits, a non-null empty stored list leaves the DSCP table with no rows.
                if (qosData != null && qosData.getDSCPTrafficClassMappingList() != null)
                {
                    ArrayList<DSCPTrafficClassMapping> dscpTrafficClassMappingList = qosData
                        .getDSCPTrafficClassMappingList();
                    for (DSCPTrafficClassMapping dscpTrafficClassMapping : dscpTrafficClassMappingList)
                    {
                        dscpTableModel.addRow(new DSCPTrafficClassMapping(dscpTrafficClassMapping.getDSCP(),
                        dscpTrafficClassMapping.getTrafficClass()));
                    }
                }
                else
                {
                    initDefaultDSCPTableModel();
                }
            }
        }
    }

    private void initDefaultDSCPTableModel()
    {
        // Always produces 64 rows, one per code from 0 to 63, in ascending order.
        for (int i = 0; i < 64; i++)
        {
            String value = dscpdefault.get(i);
            // A non-null value means the code is one of the dscpdefault keys.
            if (null != value)
            {
                // getTrafficClassMappingString returns an empty string for codes it does not name,
                // in which case the label "0" is used instead.
                String trafficClassMappingString = getTrafficClassMappingString(i);
                // Set Default value
                dscpTableModel.addRow(new DSCPTrafficClassMapping(trafficClassMappingString.isEmpty() ? "0"
                : trafficClassMappingString, value));
            }
            else
            {
                // Codes without a default entry get the generic enum label and traffic class
                // STRING_0.
                dscpTableModel.addRow(new DSCPTrafficClassMapping(
                TrafficClassComponentEnum.getTrafficClassComponentEnum(i).toString(),
                TrafficClassComponentEnum.STRING_0.toString()));
            }
        }
    }

    /**
     * Linear scan over the six class 1 codes; it stops at the first match.
     */
    private boolean dscpValueForTrafficClass1(int i)
    {
        boolean trafficClass1 = false;
        for (int val : dscpValueTrafficClass1)
        {
            if (val == i)
            {
                trafficClass1 = true;
                break;
            }
        }
        return trafficClass1;
    }

    /**
     * Same check for the class 2 codes; it scans the whole array without stopping early, but the
     * result is the same.
     */
    private boolean dscpValueForTrafficClass2(int i)
    {
        boolean trafficClass2 = false;
        for (int val : dscpValueTrafficClass2)
        {
            if (val == i)
            {
                trafficClass2 = true;
            }
        }
        return trafficClass2;
    }

    /**
     * @param tableType
     * @return
     */
    @Override
    public AbstractTableModel getTableModel(QoSAwareEthernetSwitchComponentEnum tableType)
    {
        // The lists are read fresh on every call, so each returned table reflects the current
        // qosData.
        ArrayList<VlanIdTrafficClassMapping> vlanIdList = qosData != null ? qosData.getVlanIdTrafficClassMappingList()
        : null;
        ArrayList<PBitsTrafficClassMapping> pBitsList = qosData != null ? qosData.getPBitsTrafficClassMappingList()
        : null;
        ArrayList<DSCPTrafficClassMapping> dscpList = qosData != null ? qosData.getDSCPTrafficClassMappingList()
        : null;

        AbstractTableModel tableModel = null;

        // The VLAN table is rewritten whenever the list is non-null, even if it is empty, which
        // blanks all 63 rows; pBits and DSCP tables are rewritten only from non-empty lists and
        // otherwise keep their previous rows.
        if (tableType == QoSAwareEthernetSwitchComponentEnum.Vlan_ID)
        {
            if (vlanIdList != null)
            {
                setVlanIdTableModelListFromData(vlanIdList);
            }
            tableModel = vlanIdTableModel;
        }
        else if (tableType == QoSAwareEthernetSwitchComponentEnum.pBits)
        {
            if (pBitsList != null && !pBitsList.isEmpty())
            {
                setPBitsTableModelListFromData(pBitsList);
            }
            tableModel = pBitsTableModel;
        }
        else if (tableType == QoSAwareEthernetSwitchComponentEnum.DSCP)
        {
            // The DSCP list is first converted by getDSCPTrafficClassMappingListForDisplay and
            // only then copied into the table.
            QoSAwareEthernetSwitchUtility qosUtility = new QoSAwareEthernetSwitchUtility();
            if (dscpList != null && !dscpList.isEmpty() && qosUtility != null)
            {
                setDSCPTableModelListFromData(qosUtility.getDSCPTrafficClassMappingListForDisplay(dscpList));
            }
            tableModel = dscpTableModel;
        }
        // Returns null for any component type other than the three table types.
        return tableModel;
    }

    /**
     * @param list
     */
    private void setVlanIdTableModelListFromData(ArrayList<VlanIdTrafficClassMapping> list)
    {
        // Copies entry i into row i; a VLAN ID is written only if it is non-empty, numeric and
        // accepted by isValidValue for 1 to 4094, and the traffic class only if accepted for 0 to
        // the maximum class range. A rejected or unparsable cell keeps its previous content, and
        // parse failures are logged without stopping the loop.
        if (vlanIdTableModel != null && list != null)
        {
            QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
            if (!list.isEmpty())
            {
                for (int i = 0; i < list.size(); i++)
                {
                    VlanIdTrafficClassMapping mapping = list.get(i);
                    try
                    {
                        if (!dataValidator.isEmptyValue(mapping.getVlanId()))
                        {
                            int vlanId = Integer.parseInt(mapping.getVlanId());
                            if (dataValidator.isValidValue(vlanId, 1, 4094))
                            {
                                vlanIdTableModel.setValueAt(mapping.getVlanId(), i, 0);
                            }
                        }
                    }
                    catch(Exception e)
                    {
                        EMLogger.logError("Invalid value of Traffic Class recieved", e);
                    }
                    try
                    {
                        int trafficClass = Integer.parseInt(mapping.getTrafficClass());
                        if (dataValidator.isValidValue(trafficClass, 0,
                        QoSAwareEthernetSwitchConstants.get_MAX_TRAFFIC_CLASS_RANGE()))
                        {
                            vlanIdTableModel.setValueAt(mapping.getTrafficClass(), i, 1);
                        }
                    }
                    catch(Exception e)
                    {
                        EMLogger.logError("Invalid value of Traffic Class recieved", e);
                    }
                }
            }

            // Blanks every row after the last list entry so values from an earlier, longer list do
            // not remain; e.g. with 5 entries, rows 5 to 62 are cleared in both columns.
            for (int i = list.size(); i < 63; i++)
            {
                vlanIdTableModel.setValueAt(QoSAwareEthernetSwitchConstants.EMPTY_STRING, i, 0);
                vlanIdTableModel.setValueAt(QoSAwareEthernetSwitchConstants.EMPTY_STRING, i, 1);
            }
        }
    }

    /**
     * @param list
     */
    private void setPBitsTableModelListFromData(ArrayList<PBitsTrafficClassMapping> list)
    {
        // Writes entry i into row i only, with pBits accepted for 0 to 7 and the class for 0 to
        // the maximum range; rows after the list's end are left as they are.
        if (pBitsTableModel != null && list != null && !list.isEmpty())
        {
            QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
            for (int i = 0; i < list.size(); i++)
            {
                PBitsTrafficClassMapping mapping = list.get(i);
                try
                {
                    int pBits = Integer.parseInt(mapping.getPBits());
                    // Valid PBits is 0-7
                    if (dataValidator.isValidValue(pBits, 0, 7))
                    {
                        pBitsTableModel.setValueAt(mapping.getPBits(), i, 0);
                    }
                }
                catch(Exception e)
                {
                    EMLogger.logError("Invalid value of pBits recieved", e);
                }
                try
                {
                    int trafficClass = Integer.parseInt(mapping.getTrafficClass());
                    // Rule out invalid Traffic class
                    if (dataValidator.isValidValue(trafficClass, 0,
                    QoSAwareEthernetSwitchConstants.get_MAX_TRAFFIC_CLASS_RANGE()))
                    {
                        pBitsTableModel.setValueAt(mapping.getTrafficClass(), i, 1);
                    }
                }
                catch(Exception e)
                {
                    EMLogger.logError("Invalid value of Traffic Class recieved", e);
                }
            }
        }
    }

    /**
     * @param list
     */
    private void setDSCPTableModelListFromData(ArrayList<DSCPTrafficClassMapping> list)
    {
        // The DSCP column is copied without any check; only the traffic class column is parsed and
        // range-checked before it is written.
        if (dscpTableModel != null && list != null && !list.isEmpty())
        {
            QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
            for (int i = 0; i < list.size(); i++)
            {
                DSCPTrafficClassMapping mapping = list.get(i);
                dscpTableModel.setValueAt(mapping.getDSCP(), i, 0);
                try
                {
                    int trafficClass = Integer.parseInt(mapping.getTrafficClass());

                    // Rule out invalid Traffic class
                    if (dataValidator.isValidValue(trafficClass, 0,
                    QoSAwareEthernetSwitchConstants.get_MAX_TRAFFIC_CLASS_RANGE()))
                    {
                        dscpTableModel.setValueAt(mapping.getTrafficClass(), i, 1);
                    }
                }
                catch(Exception e)
                {
                    EMLogger.logError("Invalid value of Traffic Class recieved", e);
                }
            }
        }
    }

    /**
     * @param state
     *            : QoS Aware Ethernet switching Enabled state
     */
    @Override
    public void setQoSAwareEthernetSwitchingState(QoSAwareEthernetSwitchingStateEnum state)
    {
        // The change is written into scfData immediately, and dataUpdated records that the model
        // now differs from the last fetch.
        qosData.setQoSAwareEthernetSwitchingEnabled(state);
        dataUpdated = true;
        updateSCFFromData(scfData);
    }

    /**
     * @param trafficClassificationRuleType
     */
    @Override
    public void setTrafficClassificationRuleType(TrafficClassificationRuleEnum trafficClassificationRuleType)
    {
        // Same write-through pattern as the switching state: store in qosData, mark as updated,
        // then push to scfData.
        qosData.setTrafficClassificationRuleType(trafficClassificationRuleType);
        dataUpdated = true;
        updateSCFFromData(scfData);
    }

    /**
     * Stores the SCF Data and reads the QoS Aware data from it
     */
    public void updateDataFromSCF(SCFDataModel scfData)
    {
        // scfData is stored before the read, so later setters write into this model even if
        // reading fails; on a mediation failure qosData keeps its previous value and the error is
        // only logged.
        this.scfData = scfData;
        try
        {
            SCFMediator<QoSAwareEthernetSwitchData> qosSCFMediator = new ETHQOSSCFMediator();
            qosData = qosSCFMediator.read(scfData);
        }
        catch(SCFMediationException exception)
        {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    /**
     * Writes the QoS Aware data into the SCF Data
     */
    public void updateSCFFromData(SCFDataModel scfData)
    {
        try
        {
            // A new mediator is created for each write, and a failure is logged rather than passed
            // on to the caller.
            SCFMediator<QoSAwareEthernetSwitchData> qosSCFMediator = new ETHQOSSCFMediator();
            qosSCFMediator.write(scfData, qosData);
        }
        catch(SCFMediationException exception)
        {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    /**
     * @return
     */
    public boolean isDataValid()
    {
        // All six checks must pass; because && short-circuits, getCrossMOVlanIDValidation, which
        // also refreshes the cross-MO flags, runs only when the earlier checks succeed.
        boolean isDataValid = false;
        if (isVlanIdTrafficClassMappingListValid() && isPBitsTrafficClassMappingListValid()
        && isDSCPTrafficClassMappingListValid() && !isMandatoryMissing() && getCrossMOVlanIDValidation()
        && !isDuplicateVlanId())
        {
            isDataValid = true;
        }

        return isDataValid;
    }

    /**
     * @return
     */
    @Override
    public boolean isMandatoryMissing()
    {
        // A missing classification rule is treated as DSCP.
        boolean mandatoryMissing = false;
        String trafficRule;
        if (qosData.getTrafficClassificationRuleType() == null)
        {
            trafficRule = TrafficClassificationRuleEnum.DSCP.toString();
        }
        else
        {
            trafficRule = qosData.getTrafficClassificationRuleType().toString();
        }
        ArrayList<VlanIdTrafficClassMapping> vlanIdList = qosData.getVlanIdTrafficClassMappingList();
        ArrayList<PBitsTrafficClassMapping> pBitsList = qosData.getPBitsTrafficClassMappingList();
        ArrayList<DSCPTrafficClassMapping> dcpList = qosData.getDSCPTrafficClassMappingList();

        // Nothing is mandatory unless switching is ENABLED; in any other state, including null,
        // the result is false.
        if (qosData.getQoSAwareEthernetSwitchingEnabled() != null
        && qosData.getQoSAwareEthernetSwitchingEnabled() == QoSAwareEthernetSwitchingStateEnum.ENABLED)
        {
            // The Vlan_Id rule needs all three lists non-empty, pBits needs the pBits and DSCP
            // lists, and DSCP needs only DSCP; e.g. rule pBits with an empty VLAN list but filled
            // pBits and DSCP lists gives false.
            if (trafficRule.equals(TrafficClassificationRuleEnum.Vlan_Id.toString()))
            {
                if (vlanIdList == null || vlanIdList.isEmpty() || pBitsList == null || pBitsList.isEmpty()
                || dcpList == null || dcpList.isEmpty())
                {
                    mandatoryMissing = true;
                }
            }
            else if (trafficRule.equals(TrafficClassificationRuleEnum.pBits.toString()))
            {
                if (pBitsList == null || pBitsList.isEmpty() || dcpList == null
                || dcpList.isEmpty())
                {
                    mandatoryMissing = true;
                }
            }
            else if (trafficRule.equals(TrafficClassificationRuleEnum.DSCP.toString()))
            {
                if (dcpList == null || dcpList.isEmpty())
                {
                    mandatoryMissing = true;
                }
            }
        }
        return mandatoryMissing;
    }

    /**
     * @param vlanIdTrafficClassMappingList
     */
    public void setVlanIdTrafficClassMappingList(ArrayList<VlanIdTrafficClassMapping> vlanIdTrafficClassMappingList)
    {
        // Rows whose VLAN ID and traffic class are both empty are dropped, so the 63 blank table
        // rows are not stored, while a half-filled row is kept for the validator to reject. A null
        // argument leaves the stored list unchanged, but scfData is still rewritten.
        QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
        ArrayList<VlanIdTrafficClassMapping> vlanIdList = new ArrayList<>();
        if (vlanIdTrafficClassMappingList != null)
        {
            int listSize = vlanIdTrafficClassMappingList.size();
            for (int i = 0; i < listSize; i++)
            {
                String vlanIdValue = vlanIdTrafficClassMappingList.get(i).getVlanId();
                String trafficClassValue = vlanIdTrafficClassMappingList.get(i).getTrafficClass();
                if (!dataValidator.isEmptyValue(vlanIdValue) || !dataValidator.isEmptyValue(trafficClassValue))
                {
                    vlanIdList.add(vlanIdTrafficClassMappingList.get(i));
                }
            }
            qosData.setVlanIdTrafficClassMappingList(vlanIdList);
        }

        updateSCFFromData(scfData);
    }

    /**
     * @param pBitsTrafficClassMappingList
     */
    public void setPBitsTrafficClassMappingList(ArrayList<PBitsTrafficClassMapping> pBitsTrafficClassMappingList)
    {
        // Same filtering as the VLAN setter: rows empty in both columns are dropped, and the
        // result is written through to scfData.
        QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
        ArrayList<PBitsTrafficClassMapping> pBitsList = new ArrayList<>();
        if (pBitsTrafficClassMappingList != null)
        {
            int listSize = pBitsTrafficClassMappingList.size();
            for (int i = 0; i < listSize; i++)
            {
                String pBitValue = pBitsTrafficClassMappingList.get(i).getPBits();
                String trafficClassValue = pBitsTrafficClassMappingList.get(i).getTrafficClass();
                if (!dataValidator.isEmptyValue(pBitValue) || !dataValidator.isEmptyValue(trafficClassValue))
                {
                    pBitsList.add(pBitsTrafficClassMappingList.get(i));
                }
            }
            qosData.setPBitsTrafficClassMappingList(pBitsList);
        }
        updateSCFFromData(scfData);
    }

    /**
     * @param dscpTrafficClassMappingList
     */
    public void setDSCPTrafficClassMappingList(ArrayList<DSCPTrafficClassMapping> dscpTrafficClassMappingList)
    {
        // Same filtering for DSCP rows; a row with only the DSCP or only the class filled is kept.
        QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
        ArrayList<DSCPTrafficClassMapping> dscpList = new ArrayList<>();
        if (dscpTrafficClassMappingList != null)
        {
            int listSize = dscpTrafficClassMappingList.size();
            for (int i = 0; i < listSize; i++)
            {
                String dscpValue = dscpTrafficClassMappingList.get(i).getDSCP();
                String trafficClassValue = dscpTrafficClassMappingList.get(i).getTrafficClass();
                if (!dataValidator.isEmptyValue(dscpValue) || !dataValidator.isEmptyValue(trafficClassValue))
                {
                    dscpList.add(dscpTrafficClassMappingList.get(i));
                }
            }
            qosData.setDSCPTrafficClassMappingList(dscpList);
        }
        updateSCFFromData(scfData);
    }

    /**
     * @see QoSAwareEthernetSwitchChangeInterface#fetchQoSAwareEthernetSwitchFromTRS()
     */
    @Override
    public void fetchQoSAwareEthernetSwitchFromTRS()
    {
    }

    /**
     * @see QoSAwareEthernetSwitchChangeInterface#sendQoSAwareEthernetSwitchToTRS()
     */
    @Override
    public void sendQoSAwareEthernetSwitchToTRS()
    {
    }

    /**
     * @see QoSAwareEthernetSwitchChangeInterface#stopQ1Operation(boolean)
     */
    @Override
    public void stopQ1Operation(boolean isUserStop)
    {
    }

    /**
     * @param scfData
     */
    @Override
    public void updateSCFDataModel(SCFDataModel scfData)
    {

        // Replaces only the target SCF model; qosData is not re-read from it.
        this.scfData = scfData;
    }

    /**
     * @return
     */
    @Override
    public boolean isDSCPTrafficClassMappingListValid()
    {
        // DSCP mappings are always reported valid, so this check never fails isDataValid.
        return true;
    }

    /**
     * @return
     */
    @Override
    public boolean isPBitsTrafficClassMappingListValid()
    {
        // Validation of the pBits list is delegated entirely to QoSAwareEthernetSwitchValidator.
        QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
        return dataValidator.isPBitsTrafficClassMappingListValid(qosData.getPBitsTrafficClassMappingList());
    }

    /**
     * @return
     */
    @Override
    public boolean isVlanIdTrafficClassMappingListValid()
    {
        // Validation of the VLAN list is likewise delegated to the validator.
        QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
        return dataValidator.isVlanIdTrafficClassMappingListValid(qosData.getVlanIdTrafficClassMappingList());
    }

    /**
     * @return
     */
    @Override
    public QoSAwareEthernetSwitchingStateEnum getQoSAwareEthernetSwitchingEnabled()
    {
        return qosData.getQoSAwareEthernetSwitchingEnabled();
    }

    /**
     * @return
     */
    @Override
    public TrafficClassificationRuleEnum getTrafficClassificationRuleType()
    {
        return qosData.getTrafficClassificationRuleType();
    }

    /**
     * @param trafficRule
     */
    @Override
    public void setMandatoryTable(QoSAwareEthernetSwitchComponentEnum trafficRule)
    {
        // Mirrors the rule table in isMandatoryMissing: Vlan_ID marks all three tables mandatory,
        // pBits marks pBits and DSCP, DSCP marks only DSCP, and any other value clears all three.
        // The table models must already exist.
        if (trafficRule == QoSAwareEthernetSwitchComponentEnum.Vlan_ID)
        {
            vlanIdTableModel.setVlanIdEntryMandatory(true);
            pBitsTableModel.setPBitsEntryMandatory(true);
            dscpTableModel.setDSCPEntryMandatory(true);
        }
        else if (trafficRule == QoSAwareEthernetSwitchComponentEnum.pBits)
        {
            vlanIdTableModel.setVlanIdEntryMandatory(false);
            pBitsTableModel.setPBitsEntryMandatory(true);
            dscpTableModel.setDSCPEntryMandatory(true);
        }
        else if (trafficRule == QoSAwareEthernetSwitchComponentEnum.DSCP)
        {
            vlanIdTableModel.setVlanIdEntryMandatory(false);
            pBitsTableModel.setPBitsEntryMandatory(false);
            dscpTableModel.setDSCPEntryMandatory(true);
        }
        else
        {
            vlanIdTableModel.setVlanIdEntryMandatory(false);
            pBitsTableModel.setPBitsEntryMandatory(false);
            dscpTableModel.setDSCPEntryMandatory(false);
        }
    }

    /**
     * Check if any Vlan_ID is configured in the PSN tunnels or the M-plane / C-plane transport, if so add it
     * to QoS Aware Ethernet Switching
     */
    public void updateVlanId(SCFDataModel scfData)
    {
        // Adds to the QoS VLAN list, with traffic class STRING_0, each VLAN ID used by a PSN
        // tunnel or by the M-plane or C-plane transport that is not already listed.
        if (scfData != null)
        {
            TRScmData trsCMData = scfData.getMyTRScmData();
            if (trsCMData != null)
            {
                PseudoWireConfigmo myPseudoWireConfigmo = trsCMData.getMyPseudoWireConfigmo();
                if (myPseudoWireConfigmo != null)
                {
                    ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = myPseudoWireConfigmo
                        .getMyPSNTunnelConfigItemList();
                    // Every tunnel's VLAN ID is passed on; updateVlanIdInQoSData ignores IDs
                    // outside 1 to 4094.
                    for (PSNTunnelConfigItem item : myPSNTunnelConfigItemlist)
                    {
                        int pweVlanId = item.getVlanID();
                        updateVlanIdInQoSData(pweVlanId);
                    }
                }
                PATransportMo myPATransportmo = trsCMData.getMyPATransportMo();
                if (myPATransportmo != null)
                {
                    String mPlaneVlanIdString = myPATransportmo.getMPlaneVlanId();
                    // A null or empty string is skipped; any other non-numeric value makes
                    // Integer.parseInt throw NumberFormatException, which is not caught here.
                    if (null !=  mPlaneVlanIdString && !mPlaneVlanIdString.equals(""))
                    {
                        int mPlaneVlanId = Integer.parseInt(mPlaneVlanIdString);
                        updateVlanIdInQoSData(mPlaneVlanId);
                    }
                    String cPlaneVlanIdString = myPATransportmo.getCPlaneVlanId();
                    if (null != cPlaneVlanIdString && !cPlaneVlanIdString.equals(""))
                
                    {
                        int cPlaneVlanId = Integer.parseInt(cPlaneVlanIdString);
                        updateVlanIdInQoSData(cPlaneVlanId);
                    }
                }
            }
        }
    }

    /**
     * Only IDs from 1 to 4094 are considered, and only when a list exists; a null list is never
     * created here. Entries whose VLAN ID cannot be parsed are logged and skipped, and the new ID
     * is appended only while the list has fewer than 63 entries, e.g. at 63 entries it is logged
     * and not added.
     */
    private void updateVlanIdInQoSData(int vlanIdCrossMo)
    {
        boolean crossMOVlanIdPresent = false;
        if ((vlanIdCrossMo >= 1 && vlanIdCrossMo <= 4094))
        {
            ArrayList<VlanIdTrafficClassMapping> vlanIdList = qosData.getVlanIdTrafficClassMappingList();
            if (vlanIdList != null)
            {
                int vlanListSize = vlanIdList.size();
                for (VlanIdTrafficClassMapping vlanIdTrafficMapping : vlanIdList)
                {
                    try
                    {
                        int vlanIdQoS = Integer.parseInt(vlanIdTrafficMapping.getVlanId());
                        if (vlanIdCrossMo == vlanIdQoS)
                        {
                            crossMOVlanIdPresent = true;
                        }
                    }
                    catch(Exception e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }

                }
                // The whole list is scanned before this decision, so any matching entry prevents a
                // duplicate from being added.
                if (crossMOVlanIdPresent == true)
                {
                    EMLogger.logInfo("No need to add VlanID");

                }
                else if (vlanListSize < 63)
                {
                    String vlanIdValue = Integer.toString(vlanIdCrossMo);
                    String trafficClassValue = TrafficClassComponentEnum.STRING_0.toString();
                    vlanIdList.add(new VlanIdTrafficClassMapping(vlanIdValue, trafficClassValue));
                    qosData.setVlanIdTrafficClassMappingList(vlanIdList);
                }
                else
                {
                    EMLogger.logInfo("QoS list cann't be updated");
                }

            }

        }

    }

    /**
     * Checks whether the Vlan IDs used by the PSN tunnels and the M-plane / C-plane transport are present in
     * the QoS Vlan ID list
     */
    public void crossMOValidationForVlanId(SCFDataModel scfData)
    {
        // Recomputes the three flags read by getCrossMOVlanIDValidation. The tunnel flag is the
        // AND over all tunnels, so a single missing ID makes it false. An unparsable or null
        // M-plane ID counts as present, and a null C-plane ID leaves its flag as it was.
        if (scfData != null)
        {
            TRScmData trsCMData = scfData.getMyTRScmData();
            if (trsCMData != null)
            {
                PseudoWireConfigmo myPseudoWireConfigmo = trsCMData.getMyPseudoWireConfigmo();
                if (myPseudoWireConfigmo != null)
                {
                    pweMOVlanIDPresent = true;
                    ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = myPseudoWireConfigmo
                        .getMyPSNTunnelConfigItemList();
                    for (PSNTunnelConfigItem item : myPSNTunnelConfigItemlist)
                    {
                        int pweVlanId = item.getVlanID();
                        // With && the lookup is skipped once the flag is false, but the result is
                        // the same AND over all tunnels.
                        pweMOVlanIDPresent = pweMOVlanIDPresent && isCrossMoVlanIdPresentInQoSVlanIdList(pweVlanId);
                    }
                }
                PATransportMo myPATransportmo = trsCMData.getMyPATransportMo();
                if (myPATransportmo != null)
                {
                    String mPlaneVlanIdString = myPATransportmo.getMPlaneVlanId();
                    try
                    {
                        int mPlaneVlanId = Integer.parseInt(mPlaneVlanIdString);
                        mPlaneMOVlanIDPresent = isCrossMoVlanIdPresentInQoSVlanIdList(mPlaneVlanId);
                    }
                    catch(Exception e)
                    {
                        EMLogger.logWarning(e.getStackTrace().toString(), e);
                        mPlaneMOVlanIDPresent = true;
                    }
                    String cPlaneVlanIdString = myPATransportmo.getCPlaneVlanId();
                    try
                    {
                        if (null != cPlaneVlanIdString)
                        {
                            int cPlaneVlanId = Integer.parseInt(cPlaneVlanIdString);
                            cPlaneMOVlanIDPresent = isCrossMoVlanIdPresentInQoSVlanIdList(cPlaneVlanId);
                        }
                    }
                    catch(Exception e)
                    {
                        EMLogger.logWarning(e.getStackTrace().toString(), e);
                        cPlaneMOVlanIDPresent = true;
                    }

                }
            }
        }
    }

    /**
     * @param state
     */
    @Override
    public void setLaunchUIOrExitFlag(boolean state)
    {
        launchUIOrExitFlag = state;
    }

    /**
     * Informs the user if the given Vlan ID is already configured in an Ethernet OAM maintenance association
     */
    public void checkIfVlanExistInEthOAM(String vlanString)
    {
        // Only integer strings are considered, and only when launched standalone; the value -9999
        // is excluded. At most one dialog is shown, because the loop stops at the first
        // maintenance association with the same VLAN, and none is shown while launchUIOrExitFlag
        // is true.
        if (vlanString.matches("-?\\d+")
        && ContextType.LAUNCHED_STANDALONE.equals(TransmissionUtilities.myContext))
        {
            int vlan = Integer.parseInt(vlanString);
            if (vlan != -9999 && null != scfData)
            {
                TRScmData trsCMData = scfData.getMyTRScmData();
                ArrayList<OAMMAmo> maList = trsCMData.getMyOAMMAmoList();
                if (maList != null)
                {
                    for (OAMMAmo maMO : maList)
                    {
                        if (vlan == maMO.getVlanId().intValue() && !launchUIOrExitFlag)
                        {
                            try
                            {
                                Popup.informationDialog(TransmissionUtilities
                                .getMessage(ResourceBundleType.SERVICE_LAYER_CONFIG_INFO_TITLE),
                                TransmissionUtilities.getMessage(ResourceBundleType.VLAN_CONFIGURED_AT_ETHOAM_WARNING),
                                TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_OAM_TITLE));
                            }
                            catch(EMException e)
                            {
                                EMLogger.logError(e.getStackTrace().toString(), e);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * IDs outside 1 to 4094 count as present, so they never fail cross-MO validation; an in-range
     * ID needs a matching list entry. E.g. 0 gives true, 100 with list [100] gives true, and 100
     * with an empty or null list gives false.
     */
    private boolean isCrossMoVlanIdPresentInQoSVlanIdList(int vlanIdCrossMo)
    {
        boolean crossMOVlanIdValid = true;
        if ((vlanIdCrossMo >= 1 && vlanIdCrossMo <= 4094))
        {
            crossMOVlanIdValid = false;
            ArrayList<VlanIdTrafficClassMapping> vlanIdList = qosData.getVlanIdTrafficClassMappingList();
            if (vlanIdList != null && !vlanIdList.isEmpty())
            {
                for (VlanIdTrafficClassMapping vlanIdTrafficMapping : vlanIdList)
                {
                    try
                    {
                        int vlanIdQoS = Integer.parseInt(vlanIdTrafficMapping.getVlanId());
                        if (vlanIdCrossMo == vlanIdQoS)
                        {
                            crossMOVlanIdValid = true;
                        }
                    }
                    catch(Exception e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            }
        }
        return crossMOVlanIdValid;
    }

    @Override
    public boolean getCrossMOVlanIDValidation()
    {
        // The flags are refreshed from scfData first, and all three must be true.
        crossMOValidationForVlanId(scfData);
        boolean isCrossMOVlanIDValid = true;
        if (true == pweMOVlanIDPresent && true == mPlaneMOVlanIDPresent && true == cPlaneMOVlanIDPresent)
        {
            isCrossMOVlanIDValid = true;
        }
        else
        {
            isCrossMOVlanIDValid = false;
        }
        if (null != qosData)
        {
            // Exception: when the rule is not Vlan_Id and the VLAN list exists but is empty,
            // missing cross-MO IDs are tolerated. E.g. rule DSCP with an empty list and a tunnel
            // on VLAN 100 gives true, but rule DSCP with list [200] and the same tunnel gives
            // false; a null list gets no exception.
            if ((qosData.getTrafficClassificationRuleType() != TrafficClassificationRuleEnum.Vlan_Id)
            && (null != qosData.getVlanIdTrafficClassMappingList()))
            {
                if (qosData.getVlanIdTrafficClassMappingList().isEmpty() && false == isCrossMOVlanIDValid)
                {
                    isCrossMOVlanIDValid = true;
                }
            }
        }
        return isCrossMOVlanIDValid;
    }

    public Q1CmdCreator getCommandCreator()
    {
        // A new creator is built on each call from the current qosData and the isVlanIdListEmpty
        // value computed at the last update().
        QosAwareEthernetSwitchQ1CommandCreator cmdCreator = new QosAwareEthernetSwitchQ1CommandCreator();
        cmdCreator.setQoSAwareEthernetSwitchData(qosData, isVlanIdListEmpty);
        return cmdCreator;
    }

    public Q1ResponseHandler getResponseHandler()
    {
        // A fresh handler is returned on each call.
        return new QosAwareEthernetSwitchResponseHandler();
    }

    public void update(TransmissionFetchDataModel fetchedData)
    {
        // Fetched data replaces qosData entirely, the VLAN emptiness flag is recomputed for later
        // commands, and dataUpdated is cleared because the model now matches the fetch; observers
        // are then notified in registration order.
        qosData = fetchedData.getQoSAwareEthernetSwitchData();
        setIsVlanIdListEmpty();
        dataUpdated = false;
        if (observers != null)
            if (!observers.isEmpty())
            {
                for (QoSAwareEthernetSwitchModelListenerInterface obs : observers)
                {
                    obs.notifyModelStateChangeForFetchComplete();
                }
            }
    }

    private void setIsVlanIdListEmpty()
    {
        // True when qosData exists and its VLAN list is null or empty; when qosData itself is null
        // the flag is false.
        if ((qosData != null && qosData.getVlanIdTrafficClassMappingList() != null && qosData
        .getVlanIdTrafficClassMappingList().isEmpty())
        || (qosData != null && qosData.getVlanIdTrafficClassMappingList() == null))
            isVlanIdListEmpty = true;
        else
            isVlanIdListEmpty = false;

    }

    public void suspendModel()
    {
        // Releases all session state; afterwards updateDataFromSCF or update and
        // initializeTableModels must run again before the setters, validators or table accessors
        // are used.
        qosData = null;
        scfData = null;
        observers = null;
        vlanIdTableModel = null;
        pBitsTableModel = null;
        dscpTableModel = null;
    }

    /**
     * @return
     */
    public boolean isDataUpdated()
    {
        return dataUpdated;
    }

    private String getTrafficClassMappingString(int i)
    {
        // Maps a DSCP code to its display string and returns an empty string for codes not listed.
        // The code equal to STRING_0's numeric value gets a string only on GF or FC, and on those
        // types that match skips the remaining comparisons.
        String val = "";
        if ((BTSName.isGF() || BTSName.isFC()) && (i == TrafficClassComponentEnum.STRING_0.getNumericVal()))
        {
            val = TrafficClassMappingStringEnum.STRING_0.toString();
        }
        else
        {
            if (i == TrafficClassComponentEnum.STRING_10.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_10.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_12.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_12.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_14.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_14.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_18.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_18.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_20.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_20.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_22.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_22.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_26.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_26.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_28.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_28.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_30.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_30.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_34.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_34.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_36.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_36.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_38.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_38.toString();
            }
            else if (i == TrafficClassComponentEnum.STRING_46.getNumericVal())
            {
                val = TrafficClassMappingStringEnum.STRING_46.toString();
            }
        }
        return val;
    }

    @Override
    public boolean isDuplicateVlanId()
    {
        // Duplicate detection over the stored VLAN list is delegated to the validator.
        QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
        return dataValidator.isDuplicateVlanId(qosData.getVlanIdTrafficClassMappingList());

    }
}
