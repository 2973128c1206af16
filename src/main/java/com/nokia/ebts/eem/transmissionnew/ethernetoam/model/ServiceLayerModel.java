/*
 * Keeps the Ethernet service-layer OAM configuration as a tree of domain (MD), association (MA)
 * and endpoint (MEP) entries, and maps Swing tree nodes to those entries through configTreeMap.
 * Data comes in through updateDataFromSCF, which uses a mediator read. It goes out through
 * updateSCFFromData and through Q1 command creators, each handed the current serviceLayerData.
 * Panel edits reach the entry selected in the currentMD/MA/MEP fields, which updateConfigTree and
 * the addNew methods set; the setters then update every mapped entry whose domain and association
 * IDs match. Most of them finish with updateServiceLayerData, which rebuilds the MD list from the
 * map and notifies observers. configTreeMap must exist (initializeTableModels or
 * updateConfigTreeMap) before the add and change methods, which read it without a null check.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerChangeInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerQueryInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ServiceLayerMAConfigCommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ServiceLayerMAConfigForDomainCommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ServiceLayerMDConfigCommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ServiceLayerOAMInUseCommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ServiceLayerQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ServiceLayerResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.RemoteEndpointData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.mediator.ETHOAMSLCSCFMediator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.ServiceLayerDataValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The model for Service Layer Panel. The model holds SCF data model and based
 * on this, it stores the information about service layer configuration into
 * serviceLayerData.
 **/

public class ServiceLayerModel implements ServiceLayerChangeInterface,
        ServiceLayerQueryInterface {

    /**
     * Root data object. updateDataFromSCF replaces it whole, and updateServiceLayerData rebuilds
     * its MD list from configTreeMap, so entries reach this list only through the map.
     */
    private ServiceLayerData serviceLayerData = null;
    /**
     * Created lazily by register. Every notification loop checks for null and empty first, so
     * notifying with no listeners does nothing.
     */
    private ArrayList<ServiceLayerModelListenerInterface> observers = null;
    /**
     * Set to true by each change setter that finds a current selection; nothing in this class sets
     * it back to false.
     */
    private boolean dataUpdated;
    /**
     * Set by updateSCFDataModel or updateDataFromSCF. Read when the OAM-in-use state is written
     * back and by syncVlanId, both of which do nothing with it while it is null.
     */
    private SCFDataModel scfData = null;
    /**
     * Stays null until initializeTableModels builds it with this model.
     */
    private RemoteEndpointTableModel remoteEndpointTableModel = null;
    /**
     * Maps each tree node to its MD, MA or MEP data. It is the source from which
     * updateServiceLayerData rebuilds the MD list, and the domain and association IDs held in it
     * are what the setters match on.
     */
    private HashMap<TreeNode, ServiceLayerData> configTreeMap = null;
    /**
     * Selection targets: the MD setters act on this field, the MA setters on the next one and the
     * endpoint setters on the MEP one. Each is set by the config-tree builders and the addNew
     * methods.
     */
    private MDConfigData currentMDConfigData = null;
    private MAConfigData currentMAConfigData = null;
    private MEPConfigData currentMEPConfigData = null;

    /**
     * Starts true. Overwritten by validateUI and by setEndpointId, which use different checks.
     */
    private boolean isDataValid = true;
    /**
     * Null means no validation error. Set by validateUI, which may set it back to null, and by the
     * two name-length validators, which only ever set an error.
     */
    private ResourceBundleType reason = null;
    /**
     * Only stored and returned by this class; nothing here reads it to make a decision.
     */
    private boolean vlanIdMandatory = false;

    /** Flag to enable/disable total length MD+MA validation */
    private boolean isDomainNameModified = false;

    /** Flag to enable/disable total length MD+MA validation */
    private boolean isAssociationNameModified = false;

    /**
     * The context argument is not used. configTreeMap stays null until initializeTableModels or
     * updateConfigTreeMap creates it.
     */
    public ServiceLayerModel(ContextType contextType) {
        serviceLayerData = new ServiceLayerData();
    }

    /**
     * The list accepts duplicates, so a listener registered twice receives every callback twice.
     */
    public void register(ServiceLayerModelListenerInterface listenerInterface) {
        if (observers == null) {
            observers = new ArrayList<ServiceLayerModelListenerInterface>();
        }
        observers.add(listenerInterface);
    }

    /**
     * ArrayList.remove drops only the first occurrence of a listener registered more than once.
     */
    public void deregister(ServiceLayerModelListenerInterface listenerInterface) {
        if (observers != null && !(observers.isEmpty())) {
            observers.remove(listenerInterface);
        }
    }

    @Override
    public void updateEthernetServiceOAMInUseState(ServiceLayerOamEnum inUse) {

        // Order matters: the value is stored first, then written to the SCF model if one is known,
        // then modelUpdated is sent, then the general state-change notice.
        serviceLayerData.setEthernetServiceOAMInUse(inUse);
        // Without an SCF model the new state lives only in serviceLayerData until a later write.
        if (null != scfData) {
            updateSCFFromData(scfData);
        }

        if (observers != null && !(observers.isEmpty())) {
            for (ServiceLayerModelListenerInterface obs : observers) {
                obs.modelUpdated();
            }
        }

        notifyModelStateChange();
    }

    /**
     * Provides reference to the SCF data model to be used in updateDataFromSCF
     * method.
     * 
     * @param scfData
     */
    public void updateSCFDataModel(SCFDataModel scfData) {
        // Only stores the reference. Unlike updateDataFromSCF, nothing is read into
        // serviceLayerData here.
        this.scfData = scfData;
    }

    /**
     * Creates the map on first use. A second put for the same node replaces the data it had
     * before.
     */
    public void updateConfigTreeMap(TreeNode node, ServiceLayerData data) {
        if (configTreeMap == null) {
            configTreeMap = new HashMap<TreeNode, ServiceLayerData>();
        }
        configTreeMap.put(node, data);
    }

    @Override
    public void updateConfigTree(TreeNode treeNode) {
        // The type of the mapped data picks which UI builder runs. A node with no data, or with
        // data of another type, leads to no callback.
        ServiceLayerData data = configTreeMap.get(treeNode);
        if (null != treeNode) {
            if (data instanceof MDConfigData) {
                updateMDConfigTree((MDConfigData) data);
            } else if (data instanceof MAConfigData) {
                updateMAConfigTree((MAConfigData) data);
            } else if (data instanceof MEPConfigData) {
                updateMEPConfigTree((MEPConfigData) data);
            }
        }
    }

    private void updateMDConfigTree(MDConfigData mdConfigData) {
        // The selection is set inside the observer loop, so with no registered observers the
        // current MD does not change. Setting it before the callback lets an observer that queries
        // the model see the new selection.
        if (observers != null && !(observers.isEmpty())) {
            for (ServiceLayerModelListenerInterface obs : observers) {
                setCurrentMDConfigData(mdConfigData);
                obs.createMDConfigUI(mdConfigData);
            }
        }
    }

    private void updateMAConfigTree(MAConfigData maConfigData) {
        // As for MD: the current MA is set only when at least one observer is registered, and
        // before each createMAConfigUI call.
        if (observers != null && !(observers.isEmpty())) {
            for (ServiceLayerModelListenerInterface obs : observers) {
                setCurrentMAConfigData(maConfigData);
                obs.createMAConfigUI(maConfigData);
            }
        }
    }

    private void updateMEPConfigTree(MEPConfigData mepConfigData) {
        // The current MEP is set only when observers exist, just before each createMEPConfigUI
        // call.
        if (observers != null && !(observers.isEmpty())) {
            for (ServiceLayerModelListenerInterface obs : observers) {
                setCurrentMEPConfigData(mepConfigData);
                obs.createMEPConfigUI(mepConfigData);
            }
        }
    }

    public void updateMDNodeName(TreeNode node, int id, String newName) {
        // The node must be a DefaultMutableTreeNode. Example: id 3 with name "core" gives the
        // Domain label followed by " 3 ( core )"; an empty name gives the label and " 3" only. A
        // null node or name leaves the label unchanged.
        if (null != node && null != newName) {
            if (newName.equals("")) {
                ((DefaultMutableTreeNode) node)
                        .setUserObject(ServiceLayerEnum.Domain.toString() + " "
                                + id);
            } else {
                ((DefaultMutableTreeNode) node)
                        .setUserObject(ServiceLayerEnum.Domain.toString() + " "
                                + id + " ( " + newName + " )");
            }
        }
    }

    public void updateMANodeName(TreeNode node, int id, String newName) {
        // Same label format as domains, using the Association text. For example, id 2 named "x"
        // gives " 2 ( x )" after it.
        if (null != node && null != newName) {
            if (newName.equals("")) {
                ((DefaultMutableTreeNode) node)
                        .setUserObject(ServiceLayerEnum.Association.toString()
                                + " " + id);
            } else {
                ((DefaultMutableTreeNode) node)
                        .setUserObject(ServiceLayerEnum.Association.toString()
                                + " " + id + " ( " + newName + " )");
            }
        }
    }

    public void updateMEPNodeName(TreeNode node, String newName) {
        // No id here; an empty name leaves the Endpoint text followed by a single trailing space.
        if (null != node && null != newName) {
            ((DefaultMutableTreeNode) node)
                    .setUserObject(ServiceLayerEnum.Endpoint.toString() + " "
                            + newName);
        }
    }

    @Override
    public MDConfigData addNewMDConfig(TreeNode node,
            MDConfigData mdConfigData) {
        // Picks the domain ID. A supplied ID from 1 to 10 is kept as is; any other value gets the
        // lowest free ID. Example: existing IDs {1,2,4} make getMissingDomainId return 2, which is
        // incremented to 3. A null list leaves perConfig at 0, which becomes 1.
        ArrayList<MDConfigData> dataList = serviceLayerData.getMDConfigList();
        int perConfig = 0;
        int domainId = mdConfigData.getDomainId();
        if (domainId > 0 && domainId < 11) {
            perConfig = domainId; //ensure valid domain ID
            if (dataList == null) {
                dataList = new ArrayList<MDConfigData>();
            }
        } else {
            // An empty but non-null list makes getMissingDomainId return 0, so the new domain also
            // gets ID 1.
            if (dataList != null) {
                //get missing domain ID value from the list
                perConfig = getMissingDomainId(serviceLayerData
                        .getMDConfigList());
            } else {
                dataList = new ArrayList<MDConfigData>();
            }

            //increment the value of domain ID
            perConfig++;
        }

        //initialize the Domain ID
        mdConfigData.setDomainId(perConfig);

        //change the name as per domain ID
        String newName = mdConfigData.getDomainName();
        // A null name is treated as empty, so the tree label shows only the ID.
        if (newName == null) {
            newName = "";
        }
        updateMDNodeName(node, perConfig, newName);

        // The contains check uses MDConfigData equality. For data already in the list, neither the
        // list nor the current selection is changed, but the ID and label are still updated above.
        if (!dataList.contains(mdConfigData)) {
            dataList.add(mdConfigData);
            serviceLayerData.setMDConfigList(dataList);
            setCurrentMDConfigData(mdConfigData);
        }
        // The rebuild replaces the MD list with the MD entries of configTreeMap, so the new domain
        // stays in the list only if its node is already mapped through updateConfigTreeMap.
        updateServiceLayerData();
        return mdConfigData;
    }

    @Override
    public MAConfigData addNewMAConfig(TreeNode node,
            MAConfigData maConfigData) {
        int perConfig = 0;
        int associationId = maConfigData.getAssociationId();
        // The parent domain is found through the parent tree node's mapping. With no mapping, the
        // MA is returned without an ID and only the rebuild runs.
        MDConfigData mdConfigData = (MDConfigData) configTreeMap.get(node
                .getParent());
        if (mdConfigData != null) {
            ArrayList<MAConfigData> maConfigList = mdConfigData
                    .getMAConfigList();
            // Same ID rules as domains, except that an empty list is handled like a null one.
            // Example: with association IDs {2,3}, getMissingAssociationId returns 0 and the new
            // MA gets 1.
            if (associationId > 0 && associationId < 11) {
                perConfig = associationId;
                if (maConfigList == null) {
                    maConfigList = new ArrayList<MAConfigData>();
                }
            } else {
                if (maConfigList != null && !maConfigList.isEmpty()) {
                    perConfig = getMissingAssociationId(maConfigList);
                } else {
                    maConfigList = new ArrayList<MAConfigData>();
                }
                perConfig++;
            }
            maConfigData.setAssociationId(perConfig);
            // Copying the parent's domain ID lets the MA setters and the MEP linking match this
            // entry by domain and association ID.
            maConfigData.setDomainId(mdConfigData.getDomainId());
            String newName = maConfigData.getAssociationName();
            if (newName == null) {
                newName = "";
            }
            updateMANodeName(node, perConfig, newName);
            // Equal data already in the list is not added again and does not become the current
            // MA.
            if (maConfigList != null
                    && !(maConfigList.contains(maConfigData))) {
                maConfigList.add(maConfigData);
                mdConfigData.setMAConfigList(maConfigList);
                setCurrentMAConfigData(maConfigData);
            }
        }
        updateServiceLayerData();
        return maConfigData;
    }

    @Override
    public MEPConfigData addNewMEPConfig(TreeNode node,
            MEPConfigData mepConfigData) {
        // The parent MA comes from configTreeMap. When the node's parent is unmapped, the MEP
        // keeps its own IDs and is attached nowhere.
        MAConfigData maConfigData = (MAConfigData) configTreeMap.get(node
                .getParent());
        if (null != maConfigData) {
            // The MEP takes the parent MA's domain and association IDs; every endpoint setter and
            // the deletion logic match on this pair.
            mepConfigData.setDomainId(maConfigData.getDomainId());
            mepConfigData.setAssociationId(maConfigData.getAssociationId());
            maConfigData.setMEPConfigData(mepConfigData);
            updateMEPNodeName(node, "");
            // The MD list must be non-null here. The MEP is also attached to each listed MA with
            // the same IDs, which covers list entries that are separate objects from the mapped
            // parent.
            ArrayList<MDConfigData> list = serviceLayerData.getMDConfigList();
            for (MDConfigData mdConfigData : list) {
                if (mdConfigData.getDomainId() == maConfigData.getDomainId()) {
                    ArrayList<MAConfigData> maConfigList = mdConfigData
                            .getMAConfigList();
                    if (maConfigList != null) {
                        for (MAConfigData maData : maConfigList) {
                            if (mepConfigData.getAssociationId() == maData
                                    .getAssociationId()) {
                                maData.setMEPConfigData(mepConfigData);
                            }
                            // Runs for every MA of the matching domain, so the new MEP becomes
                            // current whenever that domain has at least one MA, matched or not.
                            setCurrentMEPConfigData(mepConfigData);
                        }
                    }
                }
            }
        }
        updateServiceLayerData();
        return mepConfigData;
    }

    public void setCurrentMDConfigData(MDConfigData mdConfigData) {
        currentMDConfigData = mdConfigData;
    }

    public void setCurrentMAConfigData(MAConfigData maConfigData) {
        currentMAConfigData = maConfigData;
    }

    public void setCurrentMEPConfigData(MEPConfigData mepConfigData) {
        currentMEPConfigData = mepConfigData;
    }

    /**
     * Updates the SCF data model from Service Layer Model.
     * 
     * @param scfData
     */
    public void updateSCFFromData(SCFDataModel scfData) {
        try {
            SCFMediator<ServiceLayerData> serviceLayerSCFMediator = new ETHOAMSLCSCFMediator();
            // A new mediator is made on each call. A mediation failure is only logged, so callers
            // get no signal that the SCF model was left unwritten.
            serviceLayerSCFMediator.write(scfData, this.serviceLayerData);
        } catch (SCFMediationException exception) {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    /**
     * Checks if Model has valid data
     * 
     * @return TRUE/FALSE based on data validity.
     */
    @Override
    public boolean isDataValid() {
        // Each call runs full validation again. Through setReasonForInvalidData, that also makes
        // every observer refresh its error message.
        validateUI();
        return isDataValid;
    }

    /**
     * Checks if Model has updated data
     * 
     * @return TRUE/FALSE based on whether the data is updated or not.
     */
    public boolean isDataUpdated() {
        // Reports whether any change setter ran with a selection present.
        return this.dataUpdated;
    }

    /**
     * Validate Service layer UI. Validation is done for Service Layer data. Due
     * to validation, if data is invalid, then error is shown.
     * */
    @Override
    public void validateUI() {
        // A new validator is built on this model for each call. A null reason means valid, and the
        // reason is always stored, so an earlier error is cleared when validation passes.
        ServiceLayerDataValidator validator = new ServiceLayerDataValidator(
                this);
        ResourceBundleType reason = validator.validate();

        isDataValid = (reason == null);
        setReasonForInvalidData(reason);

    }

    /**
     * Validate Domain Name length. Total length (MD Name+MA Name) should not
     * exceed 44 characters.
     * 
     * @param mdConfigData Current MDConfigurationData to be considered for
     *            validation
     * @return Returns false if validation fails, else returns true.
     */
    public boolean validateDomainNameLength(MDConfigData mdConfigData) {
        boolean isValid = true;
        // Checks only when the latest name edit was a domain name (set by setDomainName). The
        // domain name and each MA's association name must be non-null. Example: a 30-character
        // domain with a 15-character association gives 45, which is over 44, so the check fails
        // and stops at that MA.
        if (mdConfigData != null && isDomainNameModified) {
            String mdName = mdConfigData.getDomainName();
            int mdNameLength = mdName.length();
            ArrayList<MAConfigData> maConfigList = mdConfigData
                    .getMAConfigList();
            if (maConfigList != null) {
                for (MAConfigData maConfigData : maConfigList) {
                    int maNameLength = maConfigData.getAssociationName()
                            .length();
                    int totalLength = mdNameLength + maNameLength;
                    if (totalLength > 44) {
                        isValid = false;
                        // The reason is stored and observers are told. A passing check does not
                        // clear an earlier reason.
                        reason = ResourceBundleType.TOTAL_LENGTH_MD_MA_NAME_INVALID;
                        setReasonForInvalidData(reason);
                        break;
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Validate Association Name length. Total length (MD Name+MA Name) should
     * not exceed 44 characters.
     * 
     * @param associationName Association name to be considered for validation
     * @param domainId Id of the domain the association belongs to
     * @return Returns false if validation fails, else returns true.
     */
    public boolean validateAssociationNameLength(String associationName,
            int domainId) {
        boolean isValid = true;
        // Runs only after setAssociationName; setDomainName clears the flag. The MD list and the
        // matched domain's name must be non-null.
        if (isAssociationNameModified) {

            ArrayList<MDConfigData> list = serviceLayerData.getMDConfigList();
            for (MDConfigData mdConfigData : list) {

                // Only the domain with the given ID counts. Example: domain name of 40 characters
                // plus association name of 5 gives 45, which is invalid; with a 4-character
                // association name the total is 44, which passes.
                if (domainId == mdConfigData.getDomainId()) {
                    String mdName = mdConfigData.getDomainName();
                    int mdNameLength = mdName.length();
                    int maNameLength = associationName.length();

                    int totalLength = mdNameLength + maNameLength;

                    if (totalLength > 44) {
                        isValid = false;
                        reason = ResourceBundleType.TOTAL_LENGTH_MD_MA_NAME_INVALID;
                        setReasonForInvalidData(reason);
                        break;
                    }
                }
            }
        }
        return isValid;
    }

    public void setVlanStatus(boolean state) {
        this.vlanIdMandatory = state;
    }

    public boolean getVlanStatus() {
        return vlanIdMandatory;
    }

    @Override
    public void setReasonForInvalidData(ResourceBundleType reason) {
        // Observers get no argument; they can read the stored value back through
        // getReasonForInvalidData.
        this.reason = reason;
        if (observers != null && !(observers.isEmpty())) {
            for (ServiceLayerModelListenerInterface obs : observers) {
                obs.setErrorMessage();
            }
        }
    }

    @Override
    public ResourceBundleType getReasonForInvalidData() {
        return this.reason;
    }

    public void setRemoteEndpointTableData(
            ArrayList<RemoteEndpointData> remoteEndpointList) {
        // Without a selected MEP the list is dropped silently.
        if (null != currentMEPConfigData) {
            currentMEPConfigData.setRemoteEndpointList(remoteEndpointList);
        }
    }

    public void setEditIcon(int rowIndex, int columnIndex) {
        // Forwards the table cell coordinates to every observer unchanged.
        if (observers != null && !(observers.isEmpty())) {
            for (ServiceLayerModelListenerInterface obs : observers) {
                obs.setEditIcon(rowIndex, columnIndex);
            }
        }
    }

    public void setMIPList(List<RemoteEndpointData> mipList) {
        // Like the remote endpoint list, this needs a selected MEP and is ignored otherwise.
        if (null != currentMEPConfigData) {
            currentMEPConfigData.setRmipList(mipList);
        }
    }

    public void initializeTableModels() {
        // Replaces any existing configTreeMap with an empty one, so node mappings made earlier are
        // discarded.
        remoteEndpointTableModel = new RemoteEndpointTableModel(this);
        configTreeMap = new HashMap<TreeNode, ServiceLayerData>();
    }

    /**
     * Populate the Service Layer UI from the data read from SCF data model.
     * 
     * @param scfData
     */

    @Override
    public void updateDataFromSCF(SCFDataModel scfData) {
        // The SCF reference is stored before the read, so syncVlanId and later write-backs use it
        // even when the read fails. On failure serviceLayerData keeps its previous content.
        this.scfData = scfData;
        try {
            SCFMediator<ServiceLayerData> serviceLayerSCFMediator = new ETHOAMSLCSCFMediator();
            serviceLayerData = serviceLayerSCFMediator.read(scfData);
        } catch (SCFMediationException exception) {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    /** This method takes the MD config list as an argument and provides the missing
     * MD Id value from the list
     * @param list
     * @return  Missing value from list. Else returns the list size if list is compact
     */
    private int getMissingDomainId(ArrayList<MDConfigData> list) {
        // Returns one less than the lowest unused ID among 1 to list size, or the size when all
        // are used; the caller adds one. Examples: {1,3} returns 1, giving ID 2; {1,2} returns 2,
        // giving 3; {5} returns 0, giving 1. An empty list returns 0.
        int missingValue = 0;
        ArrayList<Integer> valList = new ArrayList<Integer>();
        for (MDConfigData data : list) {
            valList.add(data.getDomainId());
        }
        for (int i = 1; i <= valList.size(); i++) {
            if (!(valList.contains(i))) {
                missingValue = i - 1;
                break;
            } else {
                missingValue = valList.size();
            }
        }
        return missingValue;
    }

    /** This method takes the MA config list as an argument and provides the missing MA Id value from the list
     * @param list 
     * @return Missing value from list. Else returns the list size if list is compact
     */
    private int getMissingAssociationId(ArrayList<MAConfigData> list) {
        // Same scheme as getMissingDomainId, applied to association IDs. Example: {1,2,4} returns
        // 2, so the caller assigns 3.
        int missingValue = 0;
        ArrayList<Integer> valList = new ArrayList<Integer>();
        for (MAConfigData data : list) {
            valList.add(data.getAssociationId());
        }
        for (int i = 1; i <= valList.size(); i++) {
            if (!(valList.contains(i))) {
                missingValue = i - 1;
                break;
            } else {
                missingValue = valList.size();
            }
        }
        return missingValue;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerQueryInterface#updateConfigMapForDeletion(javax.swing.tree.DefaultMutableTreeNode)
     */
    @Override
    public void updateConfigMapForDeletion(DefaultMutableTreeNode node) {
        // Children are handled first, so an MEP is removed before its MA and an MA before its MD.
        // The node must still be attached to its parents, because the deletion step walks up to
        // find them. Each level rebuilds and notifies, so one notice is sent per deleted node.
        if (null != configTreeMap && null != node) {
            Enumeration children = node.children();
            while (null != children && children.hasMoreElements()) {
                updateConfigMapForDeletion((DefaultMutableTreeNode) children
                        .nextElement());
            }
            updateConfigForDeleteInConfigTree(node);
            updateServiceLayerData();
        }
    }

    private void updateConfigForDeleteInConfigTree(DefaultMutableTreeNode node) {
        // A deleted MD node only leaves the map here; it drops out of the MD list at the rebuild
        // that follows.
        ServiceLayerData data = configTreeMap.get(node);
        if (data instanceof MAConfigData) {
            DefaultMutableTreeNode parentMDNode = (DefaultMutableTreeNode) node
                    .getParent();
            MDConfigData mdConfigDataToUpdate = (MDConfigData) configTreeMap
                    .get(parentMDNode);
            MAConfigData maDataToDelete = (MAConfigData) data;
            ArrayList<MAConfigData> maConfigList = mdConfigDataToUpdate
                    .getMAConfigList();
            // The parent MD receives a new list holding every MA whose association ID differs from
            // the deleted one. The set call runs on each pass, and after the last pass the whole
            // filtered list is in place.
            ArrayList<MAConfigData> tempMAConfigList = new ArrayList<MAConfigData>();
            for (MAConfigData maConfigData : maConfigList) {
                if (maConfigData.getAssociationId() != maDataToDelete
                        .getAssociationId()) {
                    tempMAConfigList.add(maConfigData);
                }
                mdConfigDataToUpdate.setMAConfigList(tempMAConfigList);
            }
        } else if (data instanceof MEPConfigData) {
            // An MEP node sits two levels below its MD, so the parent of the parent gives the
            // domain whose MAs are searched.
            DefaultMutableTreeNode parentMANode = (DefaultMutableTreeNode) node
                    .getParent();
            DefaultMutableTreeNode parentMDNode = (DefaultMutableTreeNode) parentMANode
                    .getParent();
            MDConfigData mdConfigDataToUpdate = (MDConfigData) configTreeMap
                    .get(parentMDNode);
            MEPConfigData mepDataToDelete = (MEPConfigData) data;
            ArrayList<MAConfigData> maConfigList = mdConfigDataToUpdate
                    .getMAConfigList();
            for (MAConfigData maConfigData : maConfigList) {
                if (maConfigData.getAssociationId() == mepDataToDelete
                        .getAssociationId()) {
                    // Clears the MEP on every MA in that domain whose association ID matches the
                    // deleted endpoint's.
                    maConfigData.setMEPConfigData(null);
                }
            }
        }
        // The node leaves the map whatever its data type, including MD nodes and nodes without
        // data.
        configTreeMap.remove(node);
    }

    /**
     * ************************************************************************
     * === Implementation of ServiceLayerChangeInterface Section ===
     * ************************************************************************
     */

    @Override
    public void setAssociationName(String associationName) {
        // Switching the flags makes only the association length check active until the next domain
        // name edit.
        isAssociationNameModified = true;
        isDomainNameModified = false;
        if (null != currentMAConfigData) {
            dataUpdated = true;
            // Every mapped MA with the same domain and association ID as the selection is renamed
            // and relabelled, and the length check runs for each match. Nothing changes when there
            // is no selection.
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MAConfigData) {
                    MAConfigData maConfigData = (MAConfigData) configTreeMap
                            .get(node);
                    if (maConfigData.getDomainId() == currentMAConfigData
                            .getDomainId()
                            && maConfigData.getAssociationId() == currentMAConfigData
                                    .getAssociationId()) {
                        currentMAConfigData.setAssociationName(associationName);
                        maConfigData.setAssociationName(associationName);
                        updateMANodeName(node,
                                maConfigData.getAssociationId(), associationName);
                        validateAssociationNameLength(associationName,
                                maConfigData.getDomainId());
                    }
                }
            }
            updateServiceLayerData();
        }
    }

    @Override
    public void setAssociationVlanId(int associationVlanId) {
        // Uses the same domain and association ID match as the name setter, with no validation of
        // the value.
        if (null != currentMAConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MAConfigData) {
                    MAConfigData maConfigData = (MAConfigData) configTreeMap
                            .get(node);
                    if (maConfigData.getDomainId() == currentMAConfigData
                            .getDomainId()
                            && maConfigData.getAssociationId() == currentMAConfigData
                                    .getAssociationId()) {
                        currentMAConfigData
                                .setAsssociationVlanId(associationVlanId);
                        maConfigData.setAsssociationVlanId(associationVlanId);
                    }
                }
            }
            updateServiceLayerData();
        }
    }

    @Override
    public void setDomainLevel(LevelEnum domainLevel) {
        // Updates every mapped MD with the selected domain ID and adjusts the endpoints of its MAs
        // to the new level.
        if (null != currentMDConfigData) {
            dataUpdated = true;
            for (Object entry : configTreeMap.values()) {
                if (entry instanceof MDConfigData) {
                    MDConfigData mdConfigData = (MDConfigData) entry;
                    if (currentMDConfigData.getDomainId() == mdConfigData
                            .getDomainId()) {
                        currentMDConfigData.setDomainLevel(domainLevel);
                        mdConfigData.setDomainLevel(domainLevel);
                        ArrayList<MAConfigData> maConfigList = mdConfigData
                                .getMAConfigList();
                        if (null != maConfigList) {
                            for (MAConfigData maConfigData : maConfigList) {
                                MEPConfigData mepConfigData = maConfigData
                                        .getMEPConfigData();
                                if (null != mepConfigData) {
                                    // At level STRING_7, AIS is switched off on each endpoint, the
                                    // client level is set to -9999 and the interval to
                                    // INVALID_INTERVAL.
                                    if (domainLevel
                                            .equals(LevelEnum.STRING_7)) {
                                        mepConfigData
                                                .setEndpointAISInUse(AISEnabledEnum.FALSE);
                                        mepConfigData.setAisClientMDLevel(-9999);
                                        mepConfigData
                                                .setEndpointAISTransmissionInterval(IntervalEnum.INVALID_INTERVAL);
                                    } else {
                                        // When AIS is on and the domain level is not below the
                                        // client level, the client level is raised to one above
                                        // the domain. Example: domain numeric level 3 with client
                                        // level 2 or 3 becomes client level 4; a client level of 5
                                        // is left alone.
                                        if (AISEnabledEnum.TRUE
                                                .equals(mepConfigData
                                                        .getEndpointAISInUse())
                                                && domainLevel.getNumericVal() >= mepConfigData
                                                        .getAisClientMDLevel()) {
                                            mepConfigData
                                                    .setAisClientMDLevel(domainLevel
                                                            .getNumericVal() + 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            updateServiceLayerData();
        }
    }

    @Override
    public void setDomainName(String domainName) {
        // The flags swap, so only the domain length check is active until the next association
        // name edit.
        isAssociationNameModified = false;
        isDomainNameModified = true;
        if (null != currentMDConfigData) {
            dataUpdated = true;
            // Each mapped MD with the selected domain ID is renamed and relabelled, then checked
            // against the lengths of its MA names.
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MDConfigData) {
                    MDConfigData mdConfigData = (MDConfigData) configTreeMap
                            .get(node);
                    if (mdConfigData.getDomainId() == currentMDConfigData
                            .getDomainId()) {
                        currentMDConfigData.setDomainName(domainName);
                        mdConfigData.setDomainName(domainName);
                        updateMDNodeName(node, mdConfigData.getDomainId(),
                                domainName);
                        validateDomainNameLength(currentMDConfigData);
                    }
                }
            }
            updateServiceLayerData();
        }
    }

    @Override
    public void setEndpointAISInUse(AISEnabledEnum endpointAISInUse) {
        // Each endpoint setter updates every mapped MEP whose domain and association IDs match the
        // selected MEP, and the selection object itself.
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData.setEndpointAISInUse(endpointAISInUse);
                        currentMEPConfigData
                                .setEndpointAISInUse(endpointAISInUse);
                    }
                }
            }
            // Observers get the new AIS state after the data is changed, through
            // setAISTransmissionIntervalStatus.
            if (observers != null && !(observers.isEmpty())) {
                for (ServiceLayerModelListenerInterface obs : observers) {
                    obs.setAISTransmissionIntervalStatus(endpointAISInUse);
                }
            }
            updateServiceLayerData();
        }

    }

    @Override
    public void setEndpointAISTransmissionInterval(
            IntervalEnum endpointAISTransmissionInterval) {
        // Same selection and ID matching as the AIS setter; the interval is stored without checks.
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData
                                .setEndpointAISTransmissionInterval(endpointAISTransmissionInterval);
                        currentMEPConfigData
                                .setEndpointAISTransmissionInterval(endpointAISTransmissionInterval);
                    }
                }
            }
            updateServiceLayerData();
        }

    }

    @Override
    public void setEndpointAISClientMdLevel(int aisClientMdLevel) {
        // Stores the client level as given; the level adjustment in setDomainLevel happens only
        // when the domain level changes.
        EMLogger.logMethodEntry();
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData.setAisClientMDLevel(aisClientMdLevel);
                        currentMEPConfigData
                                .setAisClientMDLevel(aisClientMdLevel);
                    }
                }
            }
            updateServiceLayerData();
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setEndpointCCMInterval(IntervalEnum endpointCCMInterval) {
        // Stores the CCM interval on the matching endpoints. canAddMoreEndPoint reads it to pick
        // the bucket that an endpoint's remote endpoints count toward.
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData
                                .setEndpointCCMInterval(endpointCCMInterval);
                        currentMEPConfigData
                                .setEndpointCCMInterval(endpointCCMInterval);
                    }
                }
            }
            updateServiceLayerData();
        }
    }

    @Override
    public void setEndpointCCMSendingEnabled(
            EnableCcmEnum endpointCCMSendingEnabled) {
        // After the update, observers receive the new CCM sending state through
        // setCCMIntervalStatus.
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData
                                .setEndpointCCMSendingEnabled(endpointCCMSendingEnabled);
                        currentMEPConfigData
                                .setEndpointCCMSendingEnabled(endpointCCMSendingEnabled);
                    }
                }
            }
            if (observers != null && !(observers.isEmpty())) {
                for (ServiceLayerModelListenerInterface obs : observers) {
                    obs.setCCMIntervalStatus(endpointCCMSendingEnabled);
                }
            }
            updateServiceLayerData();
        }
    }

    @Override
    public void setEndpointEthernetInterface(
            PortIDType endpointEthernetInterface) {
        // Stores the interface on the matching endpoints and the selection, without validation.
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData
                                .setEndpointEthernetInterface(endpointEthernetInterface);
                        currentMEPConfigData
                                .setEndpointEthernetInterface(endpointEthernetInterface);
                    }
                }
            }
            updateServiceLayerData();
        }
    }

    @Override
    public void setEndpointId(int endpointId) {
        // Unlike the other setters, this one checks its input afterwards.
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData.setEndpointId(endpointId);
                        currentMEPConfigData.setEndpointId(endpointId);

                    }
                }
            }
            ServiceLayerDataValidator validator = new ServiceLayerDataValidator(
                    this);
            // The range check runs first, and uniqueness over the whole MD list runs only if it
            // passes. The result sets isDataValid but not the stored reason. A later isDataValid()
            // call runs validateUI again and overwrites it.
            isDataValid = validator.isMEPIdValid(endpointId);
            if (isDataValid) {
                isDataValid = validator.isMEPIdUnique(serviceLayerData
                        .getMDConfigList());
            }
            updateServiceLayerData();

        }
    }

    @Override
    public void setEndpointVlanPriority(int endpointVlanPriority) {
        // Stores the priority on the matching endpoints and the selection, without a range check.
        if (null != currentMEPConfigData) {
            dataUpdated = true;
            for (TreeNode node : configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MEPConfigData) {
                    MEPConfigData mepConfigData = (MEPConfigData) configTreeMap
                            .get(node);
                    if (mepConfigData.getDomainId() == currentMEPConfigData
                            .getDomainId()
                            && mepConfigData.getAssociationId() == currentMEPConfigData
                                    .getAssociationId()) {
                        mepConfigData
                                .setEndpointVlanPriority(endpointVlanPriority);
                        currentMEPConfigData
                                .setEndpointVlanPriority(endpointVlanPriority);
                    }
                }
            }
            updateServiceLayerData();
        }
    }

    /**
     * ************************************************************************
     * === Implementation of ServiceLayerQueryInterface Section ====
     * ************************************************************************
     */
    @Override
    public ServiceLayerOamEnum getEthernetServiceOAMInUse() {
        // Reads from the current serviceLayerData, which updateDataFromSCF may have replaced.
        return this.serviceLayerData.getEthernetServiceOAMInUse();
    }

    @Override
    public ArrayList<MDConfigData> getMDConfigList() {
        // Returns the live list, rebuilt by each updateServiceLayerData call.
        return serviceLayerData.getMDConfigList();
    }

    public void setMDConfigList(ArrayList<MDConfigData> mdConfigList) {
        // A later updateServiceLayerData replaces this list from configTreeMap whenever the map
        // exists.
        serviceLayerData.setMDConfigList(mdConfigList);
    }
    public void updateMDConfigListWithMAConfigList(ArrayList<MAConfigData> maConfigList) {
        // Each MA is added to the first MD with its domain ID. MAs with no matching domain are
        // skipped, and the MD list must be non-null.
        if (maConfigList != null) {
            for (MAConfigData maConfigData : maConfigList) {
                ArrayList<MDConfigData> mdConfigList = serviceLayerData.getMDConfigList();
                for (MDConfigData mdConfigData : mdConfigList) {
                    if(maConfigData.getDomainId() == mdConfigData.getDomainId()) {
                        mdConfigData.addMAConfig(maConfigData);
                        break;
                    }
                }
            }
        }
    }
    public void updateMAConfigDataWithMEPConfigList(ArrayList<MEPConfigData> mepConfigList) {
        // Null entries are skipped. Each MEP is attached to every MA across all domains with the
        // same domain and association IDs, and that MA's VLAN ID is set from the MEP's.
        if(mepConfigList !=null) {
            ArrayList<MDConfigData> mdConfigList = this.serviceLayerData.getMDConfigList();
            for(MEPConfigData mepConfigData:mepConfigList){
                if(mepConfigData == null) {
                    continue;
                }
                for(MDConfigData mdConfigData : mdConfigList) {
                    ArrayList<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
                    if (maConfigList != null) {
                        for(MAConfigData maConfigData:maConfigList){
                            if((mepConfigData.getDomainId() == maConfigData.getDomainId())
                                && (mepConfigData.getAssociationId() == maConfigData.getAssociationId())) {
                                maConfigData.setMEPConfigData(mepConfigData);
                                maConfigData.setAsssociationVlanId(mepConfigData.getVlanId());
                            }
                        } 
                        // Sets back the same list objects, so the change is in place; the MD list
                        // must be non-null.
                        mdConfigData.setMAConfigList(maConfigList);
                    }
                }
                this.serviceLayerData.setMDConfigList(mdConfigList);
                
            }
            
        }
    }

    @Override
    public RemoteEndpointTableModel getRemoteEndpointTableModel() {
        // Null until initializeTableModels has run.
        return remoteEndpointTableModel;
    }

    /**
     * Returns Service Layer Data commandCreator
     * 
     * @return
     */
    public Q1CmdCreator getCommandCreator() {
        // Each call builds a new creator and gives it the serviceLayerData object held at that
        // moment; a later updateDataFromSCF does not change what an existing creator holds.
        ServiceLayerQ1CommandCreator commandCreator = new ServiceLayerQ1CommandCreator();
        commandCreator.setServiceLayerData(serviceLayerData);
        return commandCreator;
    }

    /**
     * Returns Service Layer Data commandCreator
     * 
     * @return
     */
    public Q1CmdCreator getServiceLayerInUseCommandCreator() {
        ServiceLayerOAMInUseCommandCreator commandCreator = new ServiceLayerOAMInUseCommandCreator();
        // Same pattern as the general creator; this class sets no operation code on this creator.
        commandCreator.setServiceLayerData(serviceLayerData);
        return commandCreator;
    }

    /**
     * Returns Service Layer Data commandCreator
     * 
     * @return
     */
    public Q1CmdCreator getServiceLayerMDConfigCommandCreator() {
        ServiceLayerMDConfigCommandCreator commandCreator = new ServiceLayerMDConfigCommandCreator();
        commandCreator.setServiceLayerData(serviceLayerData);
        // Operation code 17 is set here, 18 and 20 in the two MA creators below; their meaning
        // lies in the command creators.
        commandCreator.setOperation((short) 17);
        return commandCreator;
    }

    /**
     * Returns Service Layer Data commandCreator
     * 
     * @return
     */
    public Q1CmdCreator getServiceLayerMAConfigForDomainCommandCreator() {
        ServiceLayerMAConfigForDomainCommandCreator commandCreator = new ServiceLayerMAConfigForDomainCommandCreator();
        commandCreator.setServiceLayerData(serviceLayerData);
        commandCreator.setOperation((short) 18);
        return commandCreator;
    }

    /**
     * Returns Service Layer Data commandCreator
     * 
     * @return
     */
    public Q1CmdCreator getServiceLayerMAConfigCommandCreator() {
        ServiceLayerMAConfigCommandCreator commandCreator = new ServiceLayerMAConfigCommandCreator();
        commandCreator.setServiceLayerData(serviceLayerData);
        commandCreator.setOperation((short) 20);
        return commandCreator;
    }

    public Q1ResponseHandler getResponseHandler() {
        // Returns a new handler on each call, built without any reference to this model.
        return new ServiceLayerResponseHandler();
    }

    @Override
    public HashMap<TreeNode, ServiceLayerData> getConfigTreeMap() {
        // Returns the live map, so changes made by callers act directly on this model's mappings.
        return this.configTreeMap;
    }

    public void updateServiceLayerData() {
        if (this.configTreeMap != null) {
            // The MD list is rebuilt from every MD entry in configTreeMap, in HashMap iteration
            // order rather than domain ID order. MAs and MEPs are reached only through their MD
            // objects.
            ArrayList<MDConfigData> mdConfigList = new ArrayList<MDConfigData>();
            for (TreeNode node : this.configTreeMap.keySet()) {
                if (configTreeMap.get(node) instanceof MDConfigData) {
                    MDConfigData mdConfigData = (MDConfigData) configTreeMap
                            .get(node);
                    mdConfigList.add(mdConfigData);
                }
            }
            this.serviceLayerData.setMDConfigList(mdConfigList);
        }
        // Observers are notified even when there is no map and no rebuild.
        notifyModelStateChange();
    }

    public void notifyModelStateChange() {
        // Sends the same notifyModelStateChange call to every listener, in registration order.
        if (observers != null && !(observers.isEmpty())) {
            for (ServiceLayerModelListenerInterface obs : observers) {
                obs.notifyModelStateChange();
            }
        }
    }

    /**
     * Checks whether the remote endpoints of all MEPs, grouped by their CCM
     * interval, still fit into the allowed CCM load when one more remote
     * endpoint is added to the current MEP.
     */

    public boolean canAddMoreEndPoint(boolean isNodeValidate) {

        // These accumulate remote endpoint counts per CCM bucket across all configured MEPs; the
        // totals are then tested against one fixed budget.
        float sumOfInterval3 = 0;
        float sumOfInterval4 = 0;
        float sumOfInterval5 = 0;

        // The MD list must be non-null. Every MEP with data needs a non-null CCM sending value,
        // and when sending is not FALSE, a non-null interval for the switch.
        for (MDConfigData mdConfigData : this.getMDConfigList()) {
            if (mdConfigData.getMAConfigList() == null) {
                continue;
            }

            for (MAConfigData maConfigData : mdConfigData.getMAConfigList()) {
                MEPConfigData mepConfigData = maConfigData
                        .getMEPConfigData();

                if (mepConfigData == null) {
                    continue;
                }

                // Remote endpoints of MEPs that do not send CCM go into the sumOfInterval5 bucket,
                // together with those of any interval other than INTERVAL_4.
                if (mepConfigData.getEndpointCCMSendingEnabled().equals(
                        EnableCcmEnum.FALSE)) {

                    if (null != mepConfigData.getRemoteEndpointList()) {

                        sumOfInterval5 = sumOfInterval5
                                + mepConfigData.getRemoteEndpointList()
                                        .size();
                    }
                    continue;
                }

                IntervalEnum endpointCCMInterval = mepConfigData
                        .getEndpointCCMInterval();

                switch (endpointCCMInterval) {

                case INTERVAL_4:
                    if (null != mepConfigData.getRemoteEndpointList()) {

                        sumOfInterval4 = sumOfInterval4
                                + mepConfigData.getRemoteEndpointList()
                                        .size();
                    }
                    break;

                default:
                    if (null != mepConfigData.getRemoteEndpointList()) {

                        sumOfInterval5 = sumOfInterval5
                                + mepConfigData.getRemoteEndpointList()
                                        .size();
                    }

                }

            }
        }

        // With no selected MEP there is nothing to add to, so the answer is true whatever the
        // tallies are.
        if (null == currentMEPConfigData) {

            return true;
        }

        // Count the row to be added unless only the existing node is validated
        int deletedRowCount = isNodeValidate ? 0 : 1;

        // One extra row goes into the bucket of the selected MEP (none when only validating).
        // Every return branch tests the same budget: sumOfInterval4 + 0.8 × sumOfInterval5 ≤ 10 ×
        // (4 − sumOfInterval3).
        if (currentMEPConfigData.getEndpointCCMSendingEnabled().equals(
                EnableCcmEnum.TRUE)) {

            IntervalEnum interval = currentMEPConfigData
                    .getEndpointCCMInterval();

            if (interval == (IntervalEnum.INTERVAL_4)) {

                sumOfInterval4 = sumOfInterval4 + deletedRowCount;

                double checkCondition;

                // Example with sumOfInterval3 at 0: sumOfInterval4 = 30 (after the added row) and
                // sumOfInterval5 = 12 give 40 − 30 − 9.6 = 0.4, so the result is true; with 31 it
                // is −0.6, so false.
                checkCondition = ((4 - sumOfInterval3) * 10)
                        - sumOfInterval4 - (sumOfInterval5 * 100 / 125);

                return (0 <= checkCondition);

            }

            sumOfInterval5 = sumOfInterval5 + deletedRowCount;

            double checkCondition;

            // The same budget divided by 10. Example: sumOfInterval5 = 50 with nothing else gives
            // 4 − 4.0 = 0, so true; 51 gives 4 − 4.08, so false.
            checkCondition = 4 - sumOfInterval3
                    - ((sumOfInterval4 + (sumOfInterval5 * 100 / 125)) / 10);

            return (0 <= checkCondition);

        }

        // A selected MEP whose CCM sending is not TRUE counts its extra row in sumOfInterval5,
        // just as MEPs with sending disabled do in the tally.
        sumOfInterval5 = sumOfInterval5 + deletedRowCount;

        double checkCondition;

        checkCondition = 4
                - sumOfInterval3
                - ((sumOfInterval4 + (sumOfInterval5 * 100 / 125)) / 10);

        return (0 <= checkCondition);
    }

    @Override
    public void refreshSelectedNode(ServiceLayerData serviceLayerData) {
        EMLogger.logMethodEntry();
        // The parameter hides the serviceLayerData field. A refresh happens only when the argument
        // has the same type and IDs as the current selection; otherwise the call does nothing.
        boolean dataAsSelection = false;
        if (serviceLayerData instanceof MDConfigData
                && currentMDConfigData != null) {
            MDConfigData mdConfigData = (MDConfigData) serviceLayerData;
            dataAsSelection = currentMDConfigData.getDomainId() == mdConfigData
                    .getDomainId();
        } else if (serviceLayerData instanceof MAConfigData
                && currentMAConfigData != null) {
            MAConfigData maConfigData = (MAConfigData) serviceLayerData;
            dataAsSelection = currentMAConfigData.getDomainId() == maConfigData
                    .getDomainId()
                    && currentMAConfigData.getAssociationId() == maConfigData
                            .getAssociationId();
        } else if (serviceLayerData instanceof MEPConfigData
                && currentMEPConfigData != null) {
            MEPConfigData mepConfigData = (MEPConfigData) serviceLayerData;
            dataAsSelection = currentMEPConfigData.getDomainId() == mepConfigData
                    .getDomainId()
                    && currentMEPConfigData.getAssociationId() == mepConfigData
                            .getAssociationId();
        }
        if (dataAsSelection) {
            // The first map entry equal to the argument is rebuilt through updateConfigTree, which
            // also sets the current selection again. Every map value must be non-null for the
            // equals call.
            for (Map.Entry<TreeNode, ServiceLayerData> entry : configTreeMap
                    .entrySet()) {
                if (entry.getValue().equals(serviceLayerData)) {
                    updateConfigTree(entry.getKey());
                    break;
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    public MEPConfigData getCurrentMEPConfigData() {
        // Returns the selected MEP; remote endpoint edits and canAddMoreEndPoint use the same
        // object.
        return this.currentMEPConfigData;
    }


    @Override
    public int getAssociationVlanId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // -9999 is returned when no association is selected.
        return currentMAConfigData == null ? -9999 : currentMAConfigData
                .getAssociationVlanId();
    }
    
    public ServiceLayerData getServiceLayerData() {
        // Returns the field itself, so callers see later edits but not a replacement made by
        // updateDataFromSCF.
        return this.serviceLayerData;
    }
    
    public boolean syncVlanId(int associationVlanId) {
        // Returns true when there is no SCF model, no TRENE object, or a transport mode other than
        // the four handled; otherwise the outcome depends on the mode.
        if (this.scfData != null) {
            boolean result = true;
            if (this.scfData.getTRENE() == null) {
                return true;
            }
            // In the two PA-over-PSN modes the association VLAN must match the M-plane or C-plane
            // VLAN ID when a VLAN is in use or the M-plane ID is not "4095". A missing PA object
            // leaves the result true.
            if (this.scfData.getTRENE().getTrsMode() == ModeType.PAoPSNMode
                    || this.scfData.getTRENE().getTrsMode() == ModeType.PAoPSN_relayMode) {
                PATransportMo paMO = scfData.getPABTRS();
                if (paMO != null) {

                    if (paMO.getMyVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES
                            || !"4095".equals(paMO.getMPlaneVlanId())) {
                        String mPlaneVlanId = paMO.getMPlaneVlanId();
                        try {

                            // A null M-plane ID ends the check early with true.
                            if (mPlaneVlanId == null) {
                                return result;
                            }
                            int vlanId = Integer.parseInt(mPlaneVlanId);
                            // Example: M-plane "100", C-plane "200" with association 200: the
                            // first test fails and the second matches, so the result is true;
                            // association 300 gives false.
                            result = vlanId == associationVlanId;
                            if (result) 
                                return result;
                           
                            String cPlaneVlanId = paMO.getCPlaneVlanId();
                            // A null or non-numeric C-plane ID makes parseInt throw
                            // NumberFormatException, which the catch turns into a false result.
                            vlanId = Integer.parseInt(cPlaneVlanId);
                            return vlanId == associationVlanId;

                        } catch (NumberFormatException e) {
                            result = false;
                            EMLogger.logError(e.getStackTrace().toString(), e);
                        } 
                    } else if (associationVlanId != 4095) {
                        // When no VLAN is in use and the association ID is not 4095, every OAMMA
                        // object in the SCF model is set to VLAN 4095 and the check passes; the
                        // list must be non-null.
                        ArrayList<OAMMAmo> list = scfData.getMyOAMMAMoList();
                        for (OAMMAmo oammAmo : list) {
                            oammAmo.setVlanId(4095);
                        }
                        result = true;
                    }
                }
            }

            else if (this.scfData.getTRENE().getTrsMode() == ModeType.PWEMode
                    || this.scfData.getTRENE().getTrsMode() == ModeType.PWE_relayMode) {

                // In the two PWE modes only the first PSN tunnel item is checked, so its list must
                // be non-empty. A missing PWEC object leaves the result true.
                if (scfData.getPWEC() != null) {
                    List<PSNTunnelConfigItem> psnItems = scfData.getPWEC()
                            .getMyPSNTunnelConfigItemList();
                    PSNTunnelConfigItem item = psnItems.get(0);
                    // With the tunnel VLAN in use, the association VLAN must equal the item's VLAN
                    // ID. Otherwise the OAMMA objects are reset to 4095 just as in the PA branch.
                    if (InterfaceUsageType.INTERFACE_USAGE_YES == item.getVlanInUse()) {
                        if (associationVlanId != item.getVlanID()) {
                            result = false;
                        }
                    } else if (associationVlanId != 4095) {
                        ArrayList<OAMMAmo> list = scfData.getMyOAMMAMoList();
                        for (OAMMAmo oammAmo : list) {
                            oammAmo.setVlanId(4095);
                        }
                        result = true;
                    }

                }
            }
            // Reached by the PA and PWE paths that do not return early; the result stays true
            // unless a comparison or parse failed.
            return result;
        }
        return true;

    }

}
