package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1MgmtQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SynchQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnQ1OperationType;

import java.util.ArrayList;

public class TRSSendResponseProcessor extends ResponseProcessor
{
    /**
     * Must be set before any send method runs, because every command creator is taken from it.
     */
    private TRSSendResponseProcessorBuilder myBuilder = null;

    /**
     * Set by createSendAllocationCommands on every non-TDM call; true when the plain allocation
     * cross connections were used.
     */
    private boolean noAbisProtectionSpecified = false;

    private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor = null;

    /**
     * Creates the cross connection command creator for the inactive bank and
     * sends the resulting commands to the TRS.
     *
     * @param crossConnectiondata The cross connections to create and delete.
     * @param cId The controller calling this method.
     * @throws EMException If any problem occurs during transmission handling.
     */
    public void sendCrossConnectionsToInactiveBank(CrossConnectionModel crossConnectiondata,
                                                   ControllerInterface cId) throws EMException
    {
        EMLogger.logMethodEntry();

        ArrayList creatorList = new ArrayList();
        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();

        CrossConn8kmo createMO = crossConnectiondata.getBank1();
        CrossConn8kmo deleteMO = crossConnectiondata.getBank2();

        ArrayList createList = null;
        ArrayList deleteList = null;
        // Bank 1 is the target bank. Its connections are created, and the connections of bank 2
        // are deleted from it.
        BankIDType inactiveBankId = crossConnectiondata.getBank1Id();

        // Either bank may be absent; the creator then receives a null list for that side.
        if (null != createMO)
        {
            createList = createMO.getMyCrossConn8kItemList();
        }

        if (null != deleteMO)
        {
            deleteList = deleteMO.getMyCrossConn8kItemList();
        }
        crossConnCreator.setSendCommandData(createList,
                                            deleteList,
                                            inactiveBankId,
                                            null,
                                            CrossConnQ1OperationType.CREATE_DELETE_CROSS_CONN);

        creatorList.add(crossConnCreator);

        createPostSendCommands(creatorList, cId);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to create and store all the transmission send command
     * creators for the transmission configuration data for the activate action. It 
     * then calls the method which creates all the send commands and sends the commands to 
     * the TRS for bank activation.
     *
     * @param trsAllocationData All the send data related to Transmission.
     * @param activeBankID The currently active bank.
     * @param activeCrossConnections The currently active cross connections.
     * @param controller The controller calling this method.
     * @throws EMException If any problem occurs during transmission handling.
     */
    public void sendActivateInactiveBank(TransmissionSendDataModel trsAllocationData,
                                         BankIDType activeBankID,
                                         ArrayList activeCrossConnections,
                                         ControllerInterface controller) throws EMException
    {
        // The copy is the list that the TDM mapping step changes and that the allocation commands
        // are built from. Both steps therefore see the same mapped connections.
        ArrayList activeCCListCopy = getCopyOfCrossConn8kItemList(activeCrossConnections);
        makeMappingForCrossConnectionsForTDMMode(activeCCListCopy);
        // Interfaces must be updated for TDM mode before the allocation commands are created,
        // because those commands read trsAllocationData.
        checkAndUpdateAllInterfacesForTDMMode(trsAllocationData);
        ArrayList creatorList = createSendAllocationCommands(trsAllocationData,
                                                             activeBankID,
                                                             activeCCListCopy);

        //The Activate inactive bank must be adding the Cross Conn Creator to the list.

        EMLogger.logInfo("The Cross Connection Bank IDs have not yet been swapped");
        // The bank IDs are not swapped yet, so the bank to activate is still the model's inactive
        // bank.
        BankIDType inactiveBankID = trsAllocationData.getInactiveBankId();

        CrossConnCmdCreator crossConnCreatorActivate = myBuilder.getCrossConnCmdCreator();
        crossConnCreatorActivate.setSendCommandData(null,
                                                    null,
                                                    inactiveBankID,
                                                    null,
                                                    CrossConnQ1OperationType.ACTIVATE_CROSS_CONN);
        // Activation is queued after all allocation creators, so it is sent only after their
        // commands. The line interface and synch creators follow it.
        creatorList.add(crossConnCreatorActivate);

        PlatformInterfaceSettingsItem[] data =
                checkUpdateLIFDataForTDMMode(trsAllocationData.getLIFData());

        // A line interface creator is queued only when the TDM check returns settings to send.
        if (null != data)
        {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();
            lifCreator.setSendData(data);
            creatorList.add(lifCreator);
        }

        ArrayList priorityList = trsAllocationData.getSynchPriorityList();
        // A synch creator is sent only when exactly two priorities exist. The list returned by
        // copySyncData is the one adjusted and sent.
        if (null != priorityList && priorityList.size() == 2)
        {
            priorityList = copySyncData(priorityList);
            checkUpdateSyncData(priorityList, null, null, null);
            SynchQ1CmdCreator synchCreator = myBuilder.getSynchQ1CmdCreator();
            synchCreator.setSendData(priorityList, null, null);
            creatorList.add(synchCreator);
        }

        createPostSendCommands(creatorList, controller);
        EMLogger.logMethodExit();
    }

    /**
     * Creates all the send commands required for transmission configuration.
     * They are separately stored in delete list and create list.
     *
     * @param trsAllocationData The TRS configuration data in the form of MO's to be sent.
     * @param activeBank The currently active bank; may be null.
     * @param activeCrossConnections The currently active cross connections.
     * @return A list containing all the Q1 Command Creators required for
     * transmission configuration send command.
     * @throws EMException If the data is null or command creation fails.
     */
    private ArrayList createSendAllocationCommands(TransmissionSendDataModel trsAllocationData,
                                                   BankIDType activeBank,
                                                   ArrayList activeCrossConnections) throws EMException
    {
        // A null model is rejected before anything is queued.
        if (null == trsAllocationData)
        {
            EMLogger.logError("Null Data to Send to TRS");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "Null Data to Send to TRS");
        }

        ArrayList creatorList = new ArrayList();

        // In PAoTDM mode only the Abis protection creators are returned, deletes before creates.
        // Synch, traffic, Q1 management and cross connection commands are not built. Every getter
        // in this chain must return non-null.
        if (trsAllocationData.getSCFData().getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PAoTDMMode)
        {
            // Creating send commands for delete and create.
            AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
            AbisProtectionQ1CmdCreator abisProCreator_Delete = null;

            AbisTerminationmo createAbisTerminationMo = null;
            AbisTerminationmo deleteAbisTerminationMo = null;

            ArrayList abisTermList = trsAllocationData.getSCFData().getMyTRScmData().getMyAbisTerminationList();
            if(abisTermList != null)
            {
                // Each CREATE or DELETE entry replaces the creator chosen for the earlier one, so
                // only the last entry of each kind is sent. Entries with any other operation are
                // ignored.
                for (int index = 0; index < abisTermList.size(); index++)
                {
                    AbisTerminationmo abisTerminationMo = (AbisTerminationmo)abisTermList.get(index);
                    if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.CREATE)
                    {
                        createAbisTerminationMo = abisTerminationMo;

                        if (createAbisTerminationMo != null)
                        {
                            abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
                            abisProCreatorCreate.setSendData(null, createAbisTerminationMo);
                        }
                    }
                    else if (abisTerminationMo.getMyOperationAtrb() == MoAttributeTagOperationValueType.DELETE)
                    {
                        deleteAbisTerminationMo = abisTerminationMo;
                        if (deleteAbisTerminationMo != null)
                        {
                            abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
                            abisProCreator_Delete.setSendData(deleteAbisTerminationMo, null);
                        }
                    }
                }
            }

            // Passing all NULL's for all attributes except AbisProtectionQ1CmdCreator.
            // Because, this block of code handling will be executed for TDM Mode.
            setCreatorDelete(creatorList,
                             null,
                             null,
                             null,
                             abisProCreator_Delete);

            setCreatorCreate(creatorList,
                             null,
                             null,
                             null,
                             abisProCreatorCreate);

            return creatorList;
        }

        TrafficAllocQ1CmdCreator trafficCreatorCreate = null;
        TrafficAllocQ1CmdCreator trafficCreator_Delete = null;

        AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
        AbisProtectionQ1CmdCreator abisProCreator_Delete = null;

        AbisTerminationmo abisTermCreateList = trsAllocationData.getAbisCreateList();
        AbisMappingmo abisMapCreateList = trsAllocationData.getAbisMapCreateList();

        AbisTerminationmo abisTermDeleteList = trsAllocationData.getAbisDeleteList();
        AbisMappingmo abisMapDeleteList = trsAllocationData.getAbisMapDeleteList();

        SynchQ1CmdCreator synchCreatorCreate = null;
        SynchQ1CmdCreator synchCreatorDelete = null;

        DownloadAbisMappingStatusType abisMappingStatus =
                TRSCommonData.getInstance().getAbisSignalMAppingStatus();
        // A missing mapping status is treated as "no Abis mapping usage", so the traffic
        // allocation creators below are still built.
        if (abisMappingStatus == null)
            abisMappingStatus = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;

        ArrayList deleteSendList = null;
        ArrayList createSendList = null;
        ArrayList updatemcblcbList = trsAllocationData.getCreateMCBLCBList();
        ArrayList existmcblcbList = trsAllocationData.getExistMCBLCBList();
        ArrayList priorityList = trsAllocationData.getSynchPriorityList();

        /*
         * When an updated list is present, the existing list is sent for deletion
         * and the updated list for creation.
         */
        if ((updatemcblcbList != null && existmcblcbList != null) || (updatemcblcbList != null && existmcblcbList == null))
        {
            deleteSendList = existmcblcbList;
            createSendList = updatemcblcbList;
        }
        else
        {
            deleteSendList = null;
            createSendList = null;
        }

        if (deleteSendList != null)
        {
            // The delete creator is added to the list whenever an existing list is present. Its
            // send data is set only when that list has exactly two entries.
            synchCreatorDelete = myBuilder.getSynchQ1CmdCreator();
            if (null != deleteSendList
                    && deleteSendList.size() == 2)
            {
                deleteSendList = copyMCBLCBData(deleteSendList);

                // priorityList must be non-null whenever an MCB/LCB list is present, or this loop
                // throws. The same call is repeated once per priority entry, so an empty priority
                // list skips the update entirely.
                for(int i = 0; i < priorityList.size(); i++)
                {
                    checkUpdateSyncData(null, deleteSendList, null, null);
                }
                synchCreatorDelete.setSendData(null, deleteSendList, null );
            }
        }

        if (createSendList != null)
        {
            createSendList = copyMCBLCBData(createSendList);

            // This also depends on priorityList being non-null. The update runs once per priority
            // entry, on the list returned by copyMCBLCBData.
            for(int i = 0; i < priorityList.size(); i++)
            {
                checkUpdateSyncData(null, null, createSendList, null);
            }
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(null, null, createSendList);
        }

        InterfaceIDType createIfID = null;
        InterfaceIDType deleteIfID = null;
        SignalTimeSlotType createTS = null;
        SignalTimeSlotType deleteTS = null;
        SignalPosType createBit = null;
        SignalPosType deleteBit = null;
        SignalWidthType createWidth = null;
        SignalWidthType deleteWidth = null;

        // Traffic creators are built only when Abis signal mapping is not in use.
        if (abisMappingStatus == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO)
        {
            boolean isOMUSIGchanged = true;
            /* Check whether OMUSIG has changed. Send OMUSIG command only if OMUSIG has changed */

            if ((abisTermCreateList != null) && (abisTermDeleteList != null))
            {
                createIfID = abisTermCreateList.getMyOmusigInterface();
                deleteIfID = abisTermDeleteList.getMyOmusigInterface();

                createTS = abisTermCreateList.getMyOmusigTS();
                deleteTS = abisTermDeleteList.getMyOmusigTS();

                createBit = abisTermCreateList.getMyOmusigPos();
                deleteBit = abisTermDeleteList.getMyOmusigPos();

                createWidth = abisTermCreateList.getMyOmusigWidth();
                deleteWidth = abisTermDeleteList.getMyOmusigWidth();
            }
            // The pairs are compared with ==, so the OMUSIG settings count as unchanged only when
            // each create value is the same object as its delete value, or both are null. If
            // either Abis termination is missing, all eight values stay null and isOMUSIGchanged
            // ends up false.
            if ((createIfID == deleteIfID) && (createTS == deleteTS) &&
                (createBit == deleteBit) && (createWidth == deleteWidth))
            {
                isOMUSIGchanged = false;
            }
            // A traffic create command needs both the termination and the mapping MOs. Likewise, a
            // delete needs both delete MOs.
            if (abisTermCreateList != null && abisMapCreateList != null)
            {
                trafficCreatorCreate = myBuilder.getTrafficQ1CmdCreator();

                trafficCreatorCreate.setSendData(null,
                                                 abisTermCreateList,
                                                 null,
                                                 abisMapCreateList,
                                                 isOMUSIGchanged);
            }

            if (abisTermDeleteList != null && abisMapDeleteList != null)
            {
                trafficCreator_Delete = myBuilder.getTrafficQ1CmdCreator();

                trafficCreator_Delete.setSendData(abisTermDeleteList,
                                                  null,
                                                  abisMapDeleteList,
                                                  null,
                                                  isOMUSIGchanged);
            }
        }

        // Abis protection creators are built whatever the mapping status is. Traffic creators
        // above are built only when the mapping is not in use.
        if (abisTermCreateList != null)
        {
            abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
            abisProCreatorCreate.setSendData(null, abisTermCreateList);
        }

        if (abisTermDeleteList != null)
        {
            abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
            abisProCreator_Delete.setSendData(abisTermDeleteList, null);
        }

        Q1MgmtQ1CmdCreator q1MgmtCreatorCreate = null;

        Q1Mgmtmo q1Mo = trsAllocationData.getQ1MgmtMo();

        // The result of copy() is what gets adjusted for TDM interfaces and sent. The getter is
        // called a second time for this, so it must keep returning an MO.
        if (q1Mo != null)
        {
            q1Mo = trsAllocationData.getQ1MgmtMo().copy();

            checkupdateSendQ1ManagementForTDMInterfaces(q1Mo,
                                                        trsAllocationData.getQ1EOCDeleteInterfaceList());

            q1MgmtCreatorCreate = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);

            q1MgmtCreatorCreate.setSendData(q1Mo, null);
        }

        Q1MgmtQ1CmdCreator q1MgmtCreatorDelete = null;

        InterfaceIDType[] q1EOCDelIFList = trsAllocationData.getQ1EOCDeleteInterfaceList();

        if (q1EOCDelIFList != null)
        {
            // A delete MO from getDeleteQ1MgmtMo must exist whenever a delete interface list is
            // present, because copy() is called on it without a null check.
            Q1Mgmtmo q1MoDelete = trsAllocationData.getDeleteQ1MgmtMo().copy();

            checkupdateSendQ1ManagementForTDMInterfaces(q1MoDelete,
                                                        q1EOCDelIFList);

            q1MgmtCreatorDelete = myBuilder.getQ1MgmtCmdCreator(FENumberTSC.TRS_ENTITY_ZERO);

            q1MgmtCreatorDelete.setSendData(null, q1EOCDelIFList, q1MoDelete);
        }

        // Order of the list: deletes (synch, traffic, Q1 management, Abis protection), then cross
        // connection commands, then creates in the same group order. Changing this changes the
        // order in which commands reach the TRS.
        setCreatorDelete(creatorList,
                         synchCreatorDelete,
                         trafficCreator_Delete,
                         q1MgmtCreatorDelete,
                         abisProCreator_Delete);

        ArrayList crossConnectionsForAbisProtection = trsAllocationData.getCrossConnectionsForAbisProtection();
        // Cross connections for Abis protection are used only when there is an active bank and the
        // list is non-empty. Otherwise the plain allocation cross connections are added. The flag
        // keeps the result of the last call on this instance.
        if (activeBank != null && crossConnectionsForAbisProtection != null &&
            crossConnectionsForAbisProtection.size() != 0)
        {
            // abis protection specified
            noAbisProtectionSpecified = false;
            createSendCommandsForCrossConnections(creatorList,
                                                  crossConnectionsForAbisProtection,
                                                  trsAllocationData, activeBank,
                                                  activeCrossConnections);
        }
        else
        {
            // no abis protection specified
            noAbisProtectionSpecified = true;
            createSendAllocationCommandsForCrossConnections(trsAllocationData,
                                                            creatorList);
        }

        setCreatorCreate(creatorList,
                         synchCreatorCreate,
                         trafficCreatorCreate,
                         q1MgmtCreatorCreate,
                         abisProCreatorCreate);
        return creatorList;
    }

    /**
     * Creates all the pseudo wire configuration send commands
     *
     * @param trsAllocationData The PW configuration data in the form of MO's to be sent.
     * 
     * @return A list containing all the Q1 Command Creators required for
     * pseudo wire configuration send command.
     * @throws EMException If the data is null or command creation fails.
     */
    private ArrayList createPWESendAllocationCommands(TransmissionSendDataModel trsAllocationData) throws EMException
    {
        if (null == trsAllocationData)
        {
            EMLogger.logError("Null Data to Send to TRS");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "Null Data to Send to TRS");
        }

        ArrayList creatorList = new ArrayList();

        TrafficAllocQ1CmdCreator trafficCreatorCreate = null;
        TrafficAllocQ1CmdCreator trafficCreator_Delete = null;

        AbisProtectionQ1CmdCreator abisProCreatorCreate = null;
        AbisProtectionQ1CmdCreator abisProCreator_Delete = null;

        AbisTerminationmo abisTermCreateList = trsAllocationData.getAbisCreateList();
        AbisMappingmo abisMapCreateList = trsAllocationData.getAbisMapCreateList();

        AbisTerminationmo abisTermDeleteList = trsAllocationData.getAbisDeleteList();
        AbisMappingmo abisMapDeleteList = trsAllocationData.getAbisMapDeleteList();

        SynchQ1CmdCreator synchCreatorCreate = null;
        SynchQ1CmdCreator synchCreatorDelete = null;

        DownloadAbisMappingStatusType abisMappingStatus =
                TRSCommonData.getInstance().getAbisSignalMAppingStatus();
        if (abisMappingStatus == null)
            abisMappingStatus = DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO;

        ArrayList deleteSendList = null;
        ArrayList createSendList = null;
        ArrayList updatemcblcbList = trsAllocationData.getCreateMCBLCBList();
        ArrayList existmcblcbList = trsAllocationData.getExistMCBLCBList();
        ArrayList priorityList = trsAllocationData.getSynchPriorityList();

        /*
         * When an updated list is present, the existing list is sent for
         * deletion and the updated list for creation.
         */
        if ((updatemcblcbList != null && existmcblcbList != null)
                || (updatemcblcbList != null && existmcblcbList == null))
        {
            deleteSendList = existmcblcbList;
            createSendList = updatemcblcbList;
        }
        else
        {
            deleteSendList = null;
            createSendList = null;
        }

        if (deleteSendList != null)
        {
            synchCreatorDelete = myBuilder.getSynchQ1CmdCreator();
            if (null != deleteSendList
                    && deleteSendList.size() == 2)
            {
                deleteSendList = copyMCBLCBData(deleteSendList);

                for (int i = 0; i < priorityList.size(); i++)
                {
                    checkUpdateSyncData(null, deleteSendList, null, null);
                }
                synchCreatorDelete.setSendData(null, deleteSendList, null);
            }
        }

        if (createSendList != null)
        {
            createSendList = copyMCBLCBData(createSendList);

            for (int i = 0; i < priorityList.size(); i++)
            {
                checkUpdateSyncData(null, null, createSendList, null);
            }
            synchCreatorCreate = myBuilder.getSynchQ1CmdCreator();
            synchCreatorCreate.setSendData(null, null, createSendList);
        }

        InterfaceIDType createIfID = null;
        InterfaceIDType deleteIfID = null;
        SignalTimeSlotType createTS = null;
        SignalTimeSlotType deleteTS = null;
        SignalPosType createBit = null;
        SignalPosType deleteBit = null;
        SignalWidthType createWidth = null;
        SignalWidthType deleteWidth = null;

        if (abisMappingStatus == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO)
        {
            boolean isOMUSIGchanged = true;
            /*
             * Check whether OMUSIG has changed. Send OMUSIG command only if
             * OMUSIG has changed
             */

            if ((abisTermCreateList != null) && (abisTermDeleteList != null))
            {
                createIfID = abisTermCreateList.getMyOmusigInterface();
                deleteIfID = abisTermDeleteList.getMyOmusigInterface();

                createTS = abisTermCreateList.getMyOmusigTS();
                deleteTS = abisTermDeleteList.getMyOmusigTS();

                createBit = abisTermCreateList.getMyOmusigPos();
                deleteBit = abisTermDeleteList.getMyOmusigPos();

                createWidth = abisTermCreateList.getMyOmusigWidth();
                deleteWidth = abisTermDeleteList.getMyOmusigWidth();
            }
            // The pairs are compared with ==, so the OMUSIG settings count as unchanged only when
            // each pair is the same object or both are null. If either Abis termination is
            // missing, all eight values stay null and isOMUSIGchanged becomes false.
            if ((createIfID == deleteIfID) && (createTS == deleteTS)
                    && (createBit == deleteBit) && (createWidth == deleteWidth))
            {
                isOMUSIGchanged = false;
            }
            if (abisTermCreateList != null && abisMapCreateList != null)
            {
                trafficCreatorCreate = myBuilder.getTrafficQ1CmdCreator();

                trafficCreatorCreate.setSendData(null, abisTermCreateList, null, abisMapCreateList,
                                                 isOMUSIGchanged);
            }

            if (abisTermDeleteList != null && abisMapDeleteList != null)
            {
                trafficCreator_Delete = myBuilder.getTrafficQ1CmdCreator();

                trafficCreator_Delete.setSendData(abisTermDeleteList, null, abisMapDeleteList, null,
                                                  isOMUSIGchanged);
            }
        }

        if (abisTermCreateList != null)
        {
            abisProCreatorCreate = myBuilder.getAbisProtectionCmdCreator();
            abisProCreatorCreate.setSendData(null, abisTermCreateList);
        }

        if (abisTermDeleteList != null)
        {
            abisProCreator_Delete = myBuilder.getAbisProtectionCmdCreator();
            abisProCreator_Delete.setSendData(abisTermDeleteList, null);
        }

        // Deletes come first, then pseudo wire commands when a map is present, then creates. No Q1
        // management creators are built in the pseudo wire flow.
        setCreatorDelete(creatorList,
                         synchCreatorDelete,
                         trafficCreator_Delete,
                         null, abisProCreator_Delete);

        // myPseudoWireSendFetchProcessor must be set before pseudo wire data is sent. It appends
        // its commands directly into creatorList at this point.
        if (null != trsAllocationData.getPseudoWireDataHashMap())
        {
            myPseudoWireSendFetchProcessor.addPseudoWireSendCommands(trsAllocationData, creatorList);
        }

        setCreatorCreate(creatorList,
                         synchCreatorCreate,
                         trafficCreatorCreate,
                         null,
                         abisProCreatorCreate);
        return creatorList;
    }

    /**
     * Adds the non-null creation command creators to the list.
     *
     * @param creatorList The list of command creator objects
     * @param synchCreatorCreate  Synch creator object for allocation
     * @param trafficCreatorCreate Traffic creator object for allocation
     * @param q1MgmtCreatorCreate Q1Management creator object for allocation
     * @param abisProCreatorCreate Abis Protection creator object for allocation
     */
    private void setCreatorCreate(ArrayList creatorList,
                                  SynchQ1CmdCreator synchCreatorCreate,
                                  TrafficAllocQ1CmdCreator trafficCreatorCreate,
                                  Q1MgmtQ1CmdCreator q1MgmtCreatorCreate,
                                  AbisProtectionQ1CmdCreator abisProCreatorCreate)
    {
        // Null creators are skipped. The add order (synch, traffic, Q1 management, Abis
        // protection) is the send order within the create group.
        if (null != synchCreatorCreate)
        {
            creatorList.add(synchCreatorCreate);
        }

        if (null != trafficCreatorCreate)
        {
            creatorList.add(trafficCreatorCreate);
        }

        if (null != q1MgmtCreatorCreate)
        {
            creatorList.add(q1MgmtCreatorCreate);
        }

        if (null != abisProCreatorCreate)
        {
            creatorList.add(abisProCreatorCreate);
        }
    }

    /**
     * Adds the non-null deletion command creators to the list.
     *
     * @param creatorList The list of command creator objects
     * @param synchCreatorDelete Synch creator object for deletion
     * @param trafficCreator_Delete Traffic creator object for deletion
     * @param q1MgmtCreatorDelete Q1Management creator object for deletion
     * @param abisProCreator_Delete Abis Protection creator object for deletion
     */
    private void setCreatorDelete(ArrayList creatorList,
                                  SynchQ1CmdCreator synchCreatorDelete,
                                  TrafficAllocQ1CmdCreator trafficCreator_Delete,
                                  Q1MgmtQ1CmdCreator q1MgmtCreatorDelete,
                                  AbisProtectionQ1CmdCreator abisProCreator_Delete)
    {
        // Null creators are skipped. The add order (synch, traffic, Q1 management, Abis
        // protection) is the send order within the delete group.
        if (null != synchCreatorDelete)
        {
            creatorList.add(synchCreatorDelete);
        }

        if (null != trafficCreator_Delete)
        {
            creatorList.add(trafficCreator_Delete);
        }

        if (null != q1MgmtCreatorDelete)
        {
            creatorList.add(q1MgmtCreatorDelete);
        }

        if (null != abisProCreator_Delete)
        {
            creatorList.add(abisProCreator_Delete);
        }
    }

}
