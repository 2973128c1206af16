package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;

/**
 * Base controller that builds the working SCF model for a PIU type and mode. It makes sure the
 * Abis, Q1, cross connection and sync lists hold their placeholder mos. It also listens for the
 * many transmission notifications declared here.
 */
public abstract class TransmissionBaseController
    implements
        ActionListener,
        MouseListener,
        CommonPDHAllocationConflictListener,
        RemotePweSettingsChangedNotifier,
        ObjectNotificationInterface,
        TunnelNotificationInterface,
        SFPObjectNotification,
        InterfaceSwitchActionNotifier,
        NotifyForNewPWEModeConfiguration,
        NotifySynchronizationForUpdate,
        Q1PollingNotifier,
        CrossConnBankNotifier,
        LineInterfaceUpdateNotifier {
    protected TrafficAssociations myTrafficAssociation;

    protected SCFModelInstanceHandler mySCFModelInstanceHandler = null;

    protected CommonPDHAllocationController myCommonPDHAllocCtrl = null;

    protected Q1ManagementAssociations myQ1MgmtAssoc = null;

    protected BTSParamInfoInterface btsParamInfoInterface;

    /**
     * Makes sure the sync list exists and holds one EXIST and one UPDATE mo, both with id "1". Mos
     * already present are kept, so repeated calls add nothing.
     */
    public void createEmptySyncList(final SCFDataModel scfModel) {
        SynchAssociations syncAssoc = new SynchAssociations(scfModel);
        ArrayList syncMoList = scfModel.getMyTRScmData().getMySynchronizationmo();

        if (null == syncMoList) {
            syncMoList = new ArrayList();
            scfModel.getMyTRScmData().setMySynchronizationmo(syncMoList);
        }

        if (null == syncAssoc.getSynchMo(MoAttributeTagOperationValueType.EXIST)) {
            Synchronizationmo existMo = TransmissionUtilities.getNewSyncmo(
                MoAttributeTagOperationValueType.EXIST,
                "1");
            syncAssoc.setSyncMo(existMo, MoAttributeTagOperationValueType.EXIST);
        }

        if (null == syncAssoc.getSynchMo(MoAttributeTagOperationValueType.UPDATE)) {
            Synchronizationmo existMo = TransmissionUtilities.getNewSyncmo(
                MoAttributeTagOperationValueType.UPDATE,
                "1");
            syncAssoc.setSyncMo(existMo, MoAttributeTagOperationValueType.UPDATE);
        }
    }

    /**
     * Makes sure the Abis termination list holds one CREATE, DELETE and EXIST mo, with ids "1",
     * "2" and "3". Each mo gets an empty reference timeslot list. Existing mos are left as they
     * are. On EMException the error is only logged, and mos added before it stay in place.
     */
    public void createAbisTerminationmos(final SCFDataModel scfModel) {
        // The shared association must point at this model before the lookups below; otherwise they
        // would read the previous model.
        myTrafficAssociation.updateSCFInstance(scfModel);

        try {
            ArrayList abisTerminationList =
                scfModel.getMyTRScmData().getMyAbisTerminationList();

            if (null == abisTerminationList) {
                abisTerminationList = new ArrayList();
                scfModel.getMyTRScmData().setMyAbisTerminationList(abisTerminationList);
            }

            if (myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE) == null) {
                AbisTerminationmo createMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.CREATE,
                    "1");
                createMo.setMyReferenceTimeslotsList(new ArrayList());
                myTrafficAssociation.setAbisTerminationMO(createMo);
            }

            if (null == myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE)) {
                AbisTerminationmo deleteMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.DELETE,
                    "2");
                deleteMo.setMyReferenceTimeslotsList(new ArrayList());
                myTrafficAssociation.setAbisTerminationMO(deleteMo);
            }

            if (null == myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)) {
                AbisTerminationmo existMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.EXIST,
                    "3");
                existMo.setMyReferenceTimeslotsList(new ArrayList());
                myTrafficAssociation.setAbisTerminationMO(existMo);
            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in Creating AbisTerminationMos at TrafficAssociation", ex);
        }
    }

    /**
     * Makes sure the Abis mapping list holds CREATE, DELETE and EXIST mos with ids "1" to "3".
     * Each gets empty signal, EDAP and CSDAP allocation lists.
     */
    public void createAbisMappingmos(final SCFDataModel scfModel) {
        myTrafficAssociation.updateSCFInstance(scfModel);

        try {
            ArrayList abisMappingList =
                scfModel.getMyTRScmData().getMyAbisMappingList();

            if (null == abisMappingList) {
                abisMappingList = new ArrayList();
                scfModel.getMyTRScmData().setMyAbisMappingList(abisMappingList);
            }

            if (myTrafficAssociation.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE) == null) {

                AbisMappingmo createMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.CREATE,
                    "1");
                createMo.setAbisSignalAllocationsItemList(new ArrayList());
                createMo.setEdapAllocationsItemList(new ArrayList());
                createMo.setMyCsdapAllocationsItemList(new ArrayList());
                myTrafficAssociation.setAbisMappingMO(createMo);
            }

            if (null == myTrafficAssociation.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE)) {
                AbisMappingmo deleteMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.DELETE,
                    "2");
                deleteMo.setAbisSignalAllocationsItemList(new ArrayList());
                deleteMo.setEdapAllocationsItemList(new ArrayList());
                deleteMo.setMyCsdapAllocationsItemList(new ArrayList());
                myTrafficAssociation.setAbisMappingMO(deleteMo);
            }

            if (null == myTrafficAssociation.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)) {
                AbisMappingmo existMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.EXIST,
                    "3");
                existMo.setAbisSignalAllocationsItemList(new ArrayList());
                existMo.setEdapAllocationsItemList(new ArrayList());
                existMo.setMyCsdapAllocationsItemList(new ArrayList());
                myTrafficAssociation.setAbisMappingMO(existMo);
            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in Creating AbisMappingMos at TrafficAssociation", ex);
        }
    }

    public void createAbisLists(final SCFDataModel scfModel) {
        // We do not need create AbisMo and AbisTerminationmo for PAoTDM_mode
        if (!ModeType.PAoTDMMode.equals(scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {

            createAbisTerminationmos(scfModel);
            createAbisMappingmos(scfModel);
        }
    }

    /**
     * Makes sure the Q1 management list holds CREATE, DELETE and AUTO mos with ids "1" to "3". The
     * third one is AUTO here, not EXIST. An EMException is logged, not thrown.
     */
    public void createQ1ManagementList(final SCFDataModel scfModel) {
        // The shared Q1 association is re-pointed at this model before the lookups.
        myQ1MgmtAssoc.updateSCFInstance(scfModel);
        try {

            ArrayList q1MgmtList =
                scfModel.getMyTRScmData().getQ1MgmtList();

            if (null == q1MgmtList) {
                q1MgmtList = new ArrayList();
                scfModel.getMyTRScmData().setQ1MgmtList(q1MgmtList);
            }

            if (myQ1MgmtAssoc.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE) == null) {
                Q1Mgmtmo createMo = TransmissionUtilities.getNewQ1Mgmtmo(
                    MoAttributeTagOperationValueType.CREATE,
                    "1");
                myQ1MgmtAssoc.setManagedObject(MoAttributeTagOperationValueType.CREATE, createMo);
            }

            if (null == myQ1MgmtAssoc.fetchQ1MgmtMo(MoAttributeTagOperationValueType.DELETE)) {
                Q1Mgmtmo deleteMo = TransmissionUtilities.getNewQ1Mgmtmo(
                    MoAttributeTagOperationValueType.DELETE,
                    "2");
                myQ1MgmtAssoc.setManagedObject(MoAttributeTagOperationValueType.DELETE, deleteMo);
            }

            if (null == myQ1MgmtAssoc.fetchQ1MgmtMo(MoAttributeTagOperationValueType.AUTO)) {
                Q1Mgmtmo existMo = TransmissionUtilities.getNewQ1Mgmtmo(
                    MoAttributeTagOperationValueType.AUTO,
                    "3");
                myQ1MgmtAssoc.setManagedObject(MoAttributeTagOperationValueType.AUTO, existMo);
            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in Creating Q1Mgmtmos at Q1ManagementAssociations", ex);
        }
    }

    public Q1ManagementAssociations getQ1MangementAss() {
        return myQ1MgmtAssoc;
    }

    /**
     * A new association is made per call over the given model, unlike the shared traffic and Q1
     * associations. It ensures CREATE, DELETE and EXIST cross connection mos with ids "1" to "3".
     */
    public void createCrossConnectionList(final SCFDataModel scfModel) {
        CrossConnAssociations crossConnAssoc = new CrossConnAssociations(scfModel);
        ArrayList crossConnList = scfModel.getMyTRScmData().getMyCrossConnList();
        if (null == crossConnList) {
            crossConnList = new ArrayList();
            scfModel.getMyTRScmData().setMyCrossConnList(crossConnList);
        }

        if (crossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.CREATE) == null) {
            CrossConn8kmo createMo = TransmissionUtilities.getNewCrossConn8kmo(
                MoAttributeTagOperationValueType.CREATE,
                "1");
            crossConnAssoc.setCrossConnections(createMo, MoAttributeTagOperationValueType.CREATE);
        }

        if (null == crossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.DELETE)) {
            CrossConn8kmo deleteMo = TransmissionUtilities.getNewCrossConn8kmo(
                MoAttributeTagOperationValueType.DELETE,
                "2");
            crossConnAssoc.setCrossConnections(deleteMo, MoAttributeTagOperationValueType.DELETE);
        }

        if (null == crossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.EXIST)) {
            CrossConn8kmo existMo = TransmissionUtilities.getNewCrossConn8kmo(
                MoAttributeTagOperationValueType.EXIST,
                "3");
            crossConnAssoc.setCrossConnections(existMo, MoAttributeTagOperationValueType.EXIST);
        }
    }

    public CommonPDHAllocationController getCommonPDHAllocationCtrlRef() {
        return this.myCommonPDHAllocCtrl;
    }

    public void setCommonPDHAllocationCtrlRef(final CommonPDHAllocationController commonPDHAllocationController) {
        this.myCommonPDHAllocCtrl = commonPDHAllocationController;
    }

    public void createNewConfiguration(final PIUType piuType, final HwVariant hwVariant, ModeType piuModeType, final FileType fileType) throws EMException {
        SCFDataModel scfModel = null;
        String fileName = null;
        // A null mode defaults to TDM, except on GF with no PIU, where it becomes PAoPSN.
        if (null == piuModeType) {
            piuModeType = ModeType.TDMMode;
            if (BTSName.isGF() && piuType == PIUType.TYPE_NOPIU) {
                piuModeType = ModeType.PAoPSNMode;
            }
        }

        LaunchingModeBTSType launchMode = this.btsParamInfoInterface.getLaunchingModeBTSType();
        fileName = getConfigFile(piuType, hwVariant, piuModeType, launchMode);
        // When no model can be read from the node file, a new default model is filled for the PIU
        // type instead.
        scfModel = populateDataModelFromFilePath(fileName, fileType);

        if (null != scfModel) {
            ModeType modeType = null;
            try {
                modeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            } catch (NullPointerException e) {
                EMLogger.logError("Not able to fetch PIU Mode type; " + e.getMessage(), e);
            }
            udpatePIUModeTypeWithWizardController(modeType);
        } else {
            // Create New SCF Model
            scfModel = SCFModelInstanceHandler.createNewSCFModel();
            fillDefaultsTxData(scfModel, piuType);
        }

        // FC and GF skip the relay merge on this path.
        if (!BTSName.isFC() && !BTSName.isGF()) {
            // The old model must be read here, before updateCurrentScfModel replaces it below, so
            // it still carries the previous mode for the relay comparison.
            SCFDataModel oldSCFModel = this.mySCFModelInstanceHandler.getLatestScfModel();
            SCFDataModel newSCFModel = (SCFDataModel) scfModel.clone();
            scfModel = updateDataModelForRelayAndNonRelayMode(oldSCFModel, newSCFModel, piuType, piuModeType, fileType);
        }
        // GF: drop the Abis termination list read from the node file; createAbisLists rebuilds it
        if (BTSName.isGF()) {
            ArrayList myAbisData = new ArrayList();
            myAbisData = scfModel.getMyTRScmData().getMyAbisTerminationList();
            // The list is only reset when it holds entries. In PAoTDM mode createAbisLists adds
            // nothing, so the list is then left null.
            if (!(myAbisData.isEmpty())) {
                scfModel.getMyTRScmData().setMyAbisTerminationList(null);
            }
        }
        // The Abis and sync placeholder mos are added before the model becomes current. The PDH
        // allocations are then updated only after it is current.
        createAbisLists(scfModel); // to have AbisMo
        createEmptySyncList(scfModel);
        this.mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        updateCommonPDHAllocations();
    }

    /**
     * This variant never throws; any EMException is logged. On FC and GF it builds the model
     * itself and does the relay merge there. Other BTS types go through the four-argument version
     * with HwVariant.TYPE_UNKNOWN, which applies the null-mode default.
     */
    protected void createNewConfiguration(final PIUType piuType, final ModeType piuModeType, final FileType fileType) {
        if (!BTSName.isFC() && !BTSName.isGF()) {
            try {
                createNewConfiguration(piuType, HwVariant.TYPE_UNKNOWN, piuModeType, fileType);
            } catch (EMException e) {
                EMLogger.logError("Exception Occurred!!!" + e.getStackTrace().toString(), e);
            }
        } else {
            try {
                ModeType originalPiuModeType = piuModeType;
                ModeType finalPiuModeType;
                // Only TDM is used as the default here; the GF no-PIU rule of the other variant
                // does not apply.
                if (null == originalPiuModeType)
                    finalPiuModeType = ModeType.TDMMode;
                else
                    finalPiuModeType = originalPiuModeType;
                LaunchingModeBTSType launchMode = this.btsParamInfoInterface.getLaunchingModeBTSType();

                SCFDataModel oldSCFModel = this.mySCFModelInstanceHandler.getLatestScfModel();
                SCFDataModel newSCFModel = createNewSCFModelFromNodeFile(piuType, finalPiuModeType, fileType, launchMode);
                SCFDataModel scfModel = updateDataModelForRelayAndNonRelayMode(oldSCFModel, newSCFModel, piuType, finalPiuModeType, fileType);

                createAbisLists(scfModel); // to have AbisMo
                createEmptySyncList(scfModel);
                this.mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
                updateCommonPDHAllocations();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * Returns the fileName passed in, unchanged, when the mode is none of the six handled below.
     */
    private String getNodFilenameOthers(
            final PIUType piuType,
            final HwVariant hwVariant,
            final ModeType piuModeType,
            String fileName,
            final String nodeFilePath) {
        if (piuModeType == ModeType.TDMMode) {
            fileName = getNodFileNameForTDMMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PWEMode) {
            fileName = getNodFileNameForPWEMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            fileName = getNodFileNameForPAoPSNMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            fileName = getNodFileNameForPAoTDMMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            fileName = getNodFileNameForPAoPSNRelayMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            fileName = getNodFileNameForPWERelayMode(piuType, hwVariant, nodeFilePath);
        }
        return fileName;
    }

    /**
     * This function is responsible to update SCF data model according to the non-relay and relay
     * mode switching. It makes whatever changes are required on SCF data model.
     */
    private SCFDataModel updateDataModelForRelayAndNonRelayMode(
            final SCFDataModel argOldSCFModel,
            final SCFDataModel argNewSCFModel,
            final PIUType argPiuType,
            final ModeType argPiuModeType,
            final FileType argFileType) {
        SCFDataModel scfReturned = argNewSCFModel;
        TRENEmo previousTrene = null;
        if (null != argOldSCFModel) {
            previousTrene = argOldSCFModel.getTRENE();
        }

        if (null != previousTrene) {
            ModeType previousModeType = previousTrene.getMyModeType();

            // Only a switch between a relay mode and its non-relay partner keeps the old model,
            // with the new TRENE mo put into it. Any other change returns the freshly built model.
            // Both callers default a null mode to TDM first, so the switch never sees null.
            switch (argPiuModeType) {
                /* TDM and PAoTDM not included as we do not change cross connection list there. */
                case PWEMode:
                    if (ModeType.PWE_relayMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        // Leaving PWE relay mode drops the cross connection list. Entering it at
                        // 393 takes the list from the node file instead.
                        argOldSCFModel.setCXCONList(null);
                        scfReturned = argOldSCFModel;
                    }
                break;

                case PWE_relayMode:
                    if (ModeType.PWEMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        argOldSCFModel.setCXCONList(argNewSCFModel.getCXCONList());
                        scfReturned = argOldSCFModel;
                    }
                break;

                case PAoPSNMode:
                    if (ModeType.PAoPSN_relayMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        // For PAoPSN the PWEC data follows the same rule as the cross connections:
                        // it is cleared when leaving relay mode and copied from the node file when
                        // entering it.
                        argOldSCFModel.setPWEC(null);
                        argOldSCFModel.setCXCONList(null);
                        scfReturned = argOldSCFModel;
                    }
                break;

                case PAoPSN_relayMode:
                    if (ModeType.PAoPSNMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        argOldSCFModel.setPWEC(argNewSCFModel.getPWEC());
                        argOldSCFModel.setCXCONList(argNewSCFModel.getCXCONList());
                        scfReturned = argOldSCFModel;
                    }
                break;

                default:
                break;
            }
        }
        return scfReturned;
    }

    /**
     * This function creates a new SCF Data Model from the node file, or a default one when the
     * node file cannot be read.
     */
    private SCFDataModel createNewSCFModelFromNodeFile(
            final PIUType argPiuType,
            final ModeType argPiuModeType,
            final FileType argfileType,
            final LaunchingModeBTSType argLaunchMode) throws EMException {
        // The hardware variant is always TYPE_UNKNOWN on this path.
        String fileName = getConfigFile(argPiuType, HwVariant.TYPE_UNKNOWN, argPiuModeType, argLaunchMode);
        SCFDataModel scfModel = populateDataModelFromFilePath(fileName, argfileType);
        if (null != scfModel) {
            ModeType modeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            udpatePIUModeTypeWithWizardController(modeType);
        } else {
            // Create New SCF Model
            scfModel = SCFModelInstanceHandler.createNewSCFModel();
            fillDefaultsTxData(scfModel, argPiuType);
        }
        return scfModel;
    }

    private String getConfigFile(
            final PIUType piuType,
            final HwVariant hwVariant,
            final ModeType piuModeType,
            final LaunchingModeBTSType launchMode) {
        String fileName;
        // The node file directory depends on the launch mode
        String nodeFilePath = "config";

        // The launch mode selects the node file directory. Any other mode leaves the plain
        // "config" path, which has no trailing slash.
        if (launchMode == LaunchingModeBTSType.EP) {
            nodeFilePath = "config/NodeEP/";
        } else if (launchMode == LaunchingModeBTSType.ME) {
            nodeFilePath = "config/NodeME/";
        } else if (launchMode == LaunchingModeBTSType.FC) {
            nodeFilePath = "config/NodeFC/";
        } else if (launchMode == LaunchingModeBTSType.GF) {
            nodeFilePath = "config/NodeGF/";
        }

        fileName = null;

        // Only GF and FC take the hardware variant into account when picking the node file name.
        if (!BTSName.isGF() && !BTSName.isFC()) {
            fileName = getNodFilenameEx(piuType, piuModeType, fileName, nodeFilePath);
        } else {
            fileName = getNodFilenameOthers(piuType, hwVariant, piuModeType, fileName, nodeFilePath);
        }
        fileName = ConfigResourceUtil.getConfigResource(fileName);
        return fileName;
    }

    /**
     * Same mode dispatch as getNodFilenameOthers but without the hardware variant. An unmatched
     * mode returns the incoming fileName.
     */
    private String getNodFilenameEx(
            final PIUType piuType,
            final ModeType piuModeType,
            String fileName,
            final String nodeFilePath) {
        if (piuModeType == ModeType.TDMMode) {
            fileName = getNodFileNameForTDMMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PWEMode) {
            fileName = getNodFileNameForPWEMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            fileName = getNodFileNameForPAoPSNMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            fileName = getNodFileNameForPAoTDMMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            fileName = getNodFileNameForPAoPSNRelayMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            fileName = getNodFileNameForPWERelayMode(piuType, nodeFilePath);
        }
        return fileName;
    }

}
