/*
 * Builds Q1 commands for fetching, deleting and creating Abis protection. Callers first store
 * input with setFetchData or setSendData, then call createFetchCommands or createSendCommands.
 * Those methods append Q1Command objects to the given list and then clear all stored input, so
 * each create call needs fresh setter calls. Commands come from comma-separated templates:
 * placeholder words are replaced with interface IDs, timeslots, bit values and condition keys, the
 * result is wrapped by addHeaderNTrailer, and it is turned into bytes. Send commands list every
 * deletion before any creation.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * Class for creating Q1 Abis protection commands.
 */
public class AbisProtectionQ1CmdCreator extends Q1CmdCreator {
    /**
     * Interfaces whose protection is fetched. When this array is non-empty it wins, and the status
     * interface is ignored for that call.
     */
    private InterfaceIDType[] myInterfaces = null;

    // PLACE HOLDERS FOR CREATING Q1 COMMANDS
    // FOR PROTECTION CREATION
    private static final String PROTECTED_INTERFACE_ID_PLACE_HOLDER = "protectedSB";
    private static final String PROTECTING_INTERFACE_ID_PLACE_HOLDER = "protectingSB";
    private static final String COND_TYPE_PLACE_HOLDER = "conditionType";
    private static final String COND_ONE_INTERFACE_ID_PLACE_HOLDER = "condition1sb";
    private static final String COND_ONE_TIMESLOT_PLACE_HOLDER = "condition1ts";
    private static final String COND_ONE_BIT_PLACE_HOLDER = "condition1bit";
    private static final String COND_TWO_INTERFACE_ID_PLACE_HOLDER = "condition2sb";
    private static final String COND_TWO_TIMESLOT_PLACE_HOLDER = "condition2ts";
    private static final String COND_TWO_BIT_PLACE_HOLDER = "condition2bit";

    /**
     * In the fetch, status and delete templates, the text "SB" is replaced by the interface ID.
     */
    private static final String Q1CMD_FETCH_ABIS_PROTECTION = "6,200,6,0,1,SB";
    // Fetch protection-Condition bit data
    private static final String Q1CMD_FETCH_ABIS_PROTECTION_STATUS_BITS = "6,200,6,3,1,SB";
    private static final String Q1CMD_DELETE_ABIS_PROTECTION = "6,200,6,2,1,SB";
    /**
     * The equal template carries a second condition after the first. The priority template below
     * has fixed zeros in that place, so filling it never reads the protecting-condition fields.
     */
    private static final String Q1CMD_CREATE_EQUAL_ABIS_PROTECTION = "6,200,6,1,1,protectedSB,1,protectingSB,conditionType,1,condition1sb,condition1ts,condition1bit,0,1,condition2sb,condition2ts,condition2bit,0";
    private static final String Q1CMD_CREATE_PRIORITY_ABIS_PROTECTION = "6,200,6,1,1,protectedSB,1,protectingSB,conditionType,1,condition1sb,condition1ts,condition1bit,0,0,0,0,0,0";

    /**
     * Termination MO whose protection is turned into create commands; null skips creation.
     */
    private AbisTerminationmo myCreateMo;

    /**
     * Termination MO whose configured protections are turned into delete commands; null skips
     * deletion.
     */
    private AbisTerminationmo mydeleteMo;

    /**
     * Interface for the condition-bit status fetch; it is used only when myInterfaces is null or
     * empty.
     */
    private InterfaceIDType myInterfaceForFetchingStatus = null;


    /**
     * constructor
     * 
     * @param p_funcID
     * @param p_feNum
     */
    public AbisProtectionQ1CmdCreator(FunctionalityIDType p_funcID, FENumberTSC p_feNum) {
        this.setPackageId(p_funcID);
        this.setFENumber(p_feNum);
    }

    /**
     * Drops all stored input. Both create methods call this when they finish, even if they added
     * no command.
     */
    @Override
    public void clear() {
        myInterfaces = null;
        myCreateMo = null;
        mydeleteMo = null;
        myInterfaceForFetchingStatus = null;
    }

    /**
     * sets the interfaces for fetching protection data
     * 
     * @param p_interfaces
     * @param interfaceForGettingStatus
     */
    public void setFetchData(final InterfaceIDType[] p_interfaces,
            final InterfaceIDType interfaceForGettingStatus) {
        myInterfaces = p_interfaces;
        myInterfaceForFetchingStatus = interfaceForGettingStatus;
    }

    /**
     * sets the mos for deleting and creating protection data
     * 
     * @param p_deleteMo
     * @param p_createMo
     */
    public void setSendData(final AbisTerminationmo p_deleteMo, final AbisTerminationmo p_createMo) {
        mydeleteMo = p_deleteMo;
        myCreateMo = p_createMo;
    }

    @Override
    public boolean createFetchCommands(final ArrayList p_cmdList) throws EMException {
        EMLogger.logMethodEntry();

        boolean toRet = false;

        if (null == p_cmdList) {
            EMLogger.logError("null arraylist passed as argument");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "null arraylist passed as argument");
        }
        // Example: interface ID "5" makes "6,200,6,0,1,5" before header and trailer. Null entries
        // are skipped, but toRet is set on every loop pass, so an array of only nulls still
        // returns true with no command added.
        if (myInterfaces != null && myInterfaces.length > 0) {
            for (int index = 0; index < myInterfaces.length; ++index) {

                if (null != myInterfaces[index]) {
                    String cmd = Q1CMD_FETCH_ABIS_PROTECTION;
                    // substitute the place holder in fetch command with actual
                    // sb interface id
                    cmd = cmd.replaceAll("SB", myInterfaces[index].getInterfaceID());

                    cmd = this.addHeaderNTrailer(cmd);
                    byte[] cmdBytes = cmd.getBytes();
                    // Each command kind passes its own short value to getQ1Command: 76 for this
                    // fetch, 77 for the status fetch, 78 for delete and 79 for create.
                    Q1Command q1Cmd = this.getQ1Command(myInterfaces[index], cmdBytes, (short) 76);
                    p_cmdList.add(q1Cmd);
                }
                toRet = true;
            }

        } else if (null != myInterfaceForFetchingStatus) {
            String cmd = Q1CMD_FETCH_ABIS_PROTECTION_STATUS_BITS;
            // substitute the place holder in fetch command with actual sb
            // interface id
            cmd = cmd.replaceAll("SB", myInterfaceForFetchingStatus.getInterfaceID());
            cmd = this.addHeaderNTrailer(cmd);
            byte[] cmdBytes = cmd.getBytes();
            Q1Command q1Cmd = this.getQ1Command(myInterfaceForFetchingStatus, cmdBytes, (short) 77);
            p_cmdList.add(q1Cmd);
            toRet = true;
        } else {
            // When neither input was set, the list stays unchanged and false is returned.
            EMLogger.logInfo("no interfaces for fetching Abis protection");
        }

        this.clear();
        EMLogger.logMethodExit();
        return toRet;
    }

    /**
     * Throws on a null list or when a create command cannot be filled. Otherwise it returns true,
     * even when no command was added.
     */
    @Override
    public boolean createSendCommands(final ArrayList p_cmdList) throws EMException {
        EMLogger.logMethodEntry();
        boolean toRet = false;
        if (null == p_cmdList) {
            EMLogger.logError("null arraylist passed as argument");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "null arraylist passed as argument");
        }

        // delete first
        if (null != mydeleteMo) {

            // Deletions are appended before creations, so when an interface appears in both MOs
            // the list removes its old protection before creating the new one.
            InterfaceIDType intID = mydeleteMo.getMyOmusigInterface();
            InterfaceIDType intProtectingID = mydeleteMo.getMyProtectingSB();
            // The OMUSIG deletion is added only when the delete MO has both an OMUSIG interface
            // and a protecting SB; without a protecting SB no protection is assumed there.
            if (null != intID && null != intProtectingID){
                // delete omusig protection string
                p_cmdList.add(this.getCommandForAbisProtectionDeletion(intID));
            } else {
                EMLogger.logInfo("Abis Protection Deletion not specified for OMUSIG interface");
            }
            ArrayList referenceTimeSlotItemList = mydeleteMo.getMyReferenceTimeslotsList();
            if (referenceTimeSlotItemList != null && referenceTimeSlotItemList.size() > 0){
                ReferenceTimeslotsItem item = null;
                for (int index = 0; index < referenceTimeSlotItemList.size(); index++) {
                    item = (ReferenceTimeslotsItem)referenceTimeSlotItemList.get(index);
                    // A reference item needs both a protecting SB and a protected (extra) SB to
                    // yield a delete command; any other item is logged and skipped.
                    if (item != null && item.getMyExtraProtectingSB()!= null
                    	&& item.getExtraSB() != null){
                        InterfaceIDType interfaceID = item.getExtraSB();
                        p_cmdList.add(this.getCommandForAbisProtectionDeletion(interfaceID));
                    }else{
                    	EMLogger.logInfo("null ReferenceTimeslotsItem @ index "+ index+ "or Abis Protection deletion is not configured for that interface");
                    }
                	
                }
            }else{
                EMLogger.logInfo("null or zero length ReferenceTimeSlot Item list for deletion");
            }
        } else {
            
            EMLogger.logInfo("null delete Mo so no Abis Protection deletion Commands");
        }

        // create Abis protection
        if (null != myCreateMo) {
            InterfaceIDType intID = myCreateMo.getMyProtectingSB();
            InterfaceIDType interfaceIDType = myCreateMo.getMyOmusigInterface();
            // OMUSIG creation requires only these two values. The condition fields are passed as
            // they are and checked only while the template is filled.
            if (null != intID && null != interfaceIDType) {
                p_cmdList.add(getCommandForAbisProtectionCreation(myCreateMo.getMyOmusigInterface(),
                        myCreateMo.getMyProtectingSB(),
                        myCreateMo.getMyConditionType(),
                        myCreateMo.getProtectedConditionSB(),
                        myCreateMo.getMyProtectedConditionTS(),
                        myCreateMo.getMyProtectedConditionBit(),
                        myCreateMo.getProtectingConditionSB(),
                        myCreateMo.getMyProtectingConditionTS(),
                        myCreateMo.getMyProtectingConditionBit()));
            } else {
                EMLogger.logInfo("Abis Protection is not configured for OMUSIG interface");
            }

            ArrayList referenceTSItems = myCreateMo.getMyReferenceTimeslotsList();
            if (referenceTSItems != null && referenceTSItems.size() > 0){
                ReferenceTimeslotsItem item = null;
                for (int index = 0; index < referenceTSItems.size(); index++) {
                    item = (ReferenceTimeslotsItem)referenceTSItems.get(index);
                    // Only the protecting SB is checked here. A missing condition field becomes an
                    // EMException from the creation method, which ends this method: commands
                    // already appended stay in the list, and clear() is not reached.
                    if (item != null &&  item.getMyExtraProtectingSB() != null){
                        p_cmdList.add(this.getCommandForAbisProtectionCreation(item));
                    }else{
                    	EMLogger.logInfo("null ReferenceTimeslotsItem @ index "+ index+ "or Abis Protection creation is not configured for interface");
                    }
                }
            }else{
                EMLogger.logInfo("null or zero length ReferenceTimeSlot Item list for creation");
            }
            
        } else {
            EMLogger.logInfo("null create Mo so no Abis Protection Creation Commands");
        }

        this.clear();
        toRet = true;
        return toRet;
    }

    /**
     * cretaes command for deleting the abis protection for a particular interface
     * 
     * @param intID
     * @return
     * @throws EMException
     */
    private Q1Command getCommandForAbisProtectionDeletion(final InterfaceIDType intID)
            throws EMException {
        EMLogger.logMethodEntry();
        Q1Command toRet = null;

        if (null == intID) {
            EMLogger.logError("null Interface ID Type");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Interface ID Type");
        }

        // Example: interface "5" gives "6,200,6,2,1,5". A deletion needs only the interface ID, no
        // condition data.
        String cmd = Q1CMD_DELETE_ABIS_PROTECTION;
        // substitute the place holder in delete command with actual sb
        // interface id
        cmd = cmd.replaceAll("SB", intID.getInterfaceID());
        cmd = this.addHeaderNTrailer(cmd);
        toRet = this.getQ1Command(intID, cmd.getBytes(), (short) 78);

        EMLogger.logMethodExit();
        return toRet;

    }

    /**
     * The item's extraSB is the protected interface, and the command is addressed to it.
     */
    private Q1Command getCommandForAbisProtectionCreation(final ReferenceTimeslotsItem refItem)
            throws EMException {
        EMLogger.logMethodEntry();

        try {

            ConditionType condType = refItem.getMyConditionType();
            String cmd = null;

            // PRIORITY fills only the condition type here. EQUAL also fills the three
            // second-condition placeholders from the protecting-condition fields. Any other value,
            // including null, raises INVALID_CONFIG_PARAMETERS.
            if (condType == ConditionType.PRIORITY) {
                // Example: protected "5", protecting "6", key k, first condition "7" with timeslot
                // t and bit b give "6,200,6,1,1,5,1,6,k,1,7,t,b,0,0,0,0,0,0".
                cmd = Q1CMD_CREATE_PRIORITY_ABIS_PROTECTION;
                // send the condition type - substitute the place holder in
                // create command with actual condition type
                cmd = cmd.replaceAll(COND_TYPE_PLACE_HOLDER,
                        refItem.getMyConditionType().getQ1CmdKey() + "");
            } else if (condType == ConditionType.EQUAL) {
                cmd = Q1CMD_CREATE_EQUAL_ABIS_PROTECTION;
                // replace interface id
                cmd = cmd.replaceAll(COND_TWO_INTERFACE_ID_PLACE_HOLDER,
                        refItem.getProtectingConditionSB().getInterfaceID());
                // replace timeslot 2
                cmd = cmd.replaceAll(COND_TWO_TIMESLOT_PLACE_HOLDER,
                        refItem.getProtectingConditionTS().getSignalTimeSlotStr());
                // replace status bit
                cmd = cmd.replaceAll(COND_TWO_BIT_PLACE_HOLDER,
                        refItem.getProtectingConditionBit().getValue() + "");
                // send the condition type
                cmd = cmd.replaceAll(COND_TYPE_PLACE_HOLDER,
                        refItem.getMyConditionType().getQ1CmdKey() + "");
            } else {
                EMLogger.logError("null or invalid ConditionType encountered");
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "null or invalid ConditionType encountered");
            }
            // common code for both cases
            // replace Protected SubUnit ID
            cmd = cmd.replaceAll(PROTECTED_INTERFACE_ID_PLACE_HOLDER, refItem.getExtraSB()
                    .getInterfaceID());

            // replace Protecting Sub unit ID
            cmd = cmd.replaceAll(PROTECTING_INTERFACE_ID_PLACE_HOLDER, refItem
                    .getMyExtraProtectingSB().getInterfaceID());

            // replace interface id 1
            cmd = cmd.replaceAll(COND_ONE_INTERFACE_ID_PLACE_HOLDER, refItem
                    .getProtectedConditionSB().getInterfaceID());
            // replace timeslot 1
            cmd = cmd.replaceAll(COND_ONE_TIMESLOT_PLACE_HOLDER, refItem
                    .getProtectedConditionTS().getSignalTimeSlotStr());
            // replace bit 1
            cmd = cmd.replaceAll(COND_ONE_BIT_PLACE_HOLDER, refItem
                    .getProtectedConditionBit().getValue()
                    + "");

            // append header and trailer
            cmd = this.addHeaderNTrailer(cmd);
            // The placeholders are fully replaced only after both the type-specific and the common
            // substitutions have run, so the header and trailer are added last.
            byte[] cmdBytes = cmd.getBytes();

            EMLogger.logMethodExit();

            return this.getQ1Command(refItem.getExtraSB(), cmdBytes, (short) 79);

        } catch (NullPointerException e) {
            // Any null met while filling the template, such as a missing protected-condition
            // timeslot, or raised by getQ1Command, ends up here. It is rethrown as
            // INVALID_CONFIG_PARAMETERS.
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError("Incomplete ReferenceTimeSlot item passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "Incomplete ReferenceTimeSlot item passed");
        }

    }

    /**
     * cretaes command for creating the abis protection for one interface
     * 
     * @param p_protectedSB
     * @param p_protectingSB
     * @param p_cond
     * @param p_firstSb
     * @param p_firstTS
     * @param p_firstBit
     * @param p_secondSb
     * @param p_secondTS
     * @param p_secondBit
     * @return
     * @throws EMException
     */
    private Q1Command getCommandForAbisProtectionCreation(final InterfaceIDType p_protectedSB,
            final InterfaceIDType p_protectingSB,
            final ConditionType p_cond,
            final InterfaceIDType p_firstSb,
            final SignalTimeSlotType p_firstTS,
            final BitType p_firstBit,
            final InterfaceIDType p_secondSb,
            final SignalTimeSlotType p_secondTS,
            final BitType p_secondBit) throws EMException {

        // Wraps the nine values in a temporary item, so OMUSIG creation and reference-item
        // creation share one template filler and the same null handling. The item is not added to
        // any model.
        ReferenceTimeslotsItem item = new ReferenceTimeslotsItem();
        item.setExtraSB(p_protectedSB);
        item.setMyExtraProtectingSB(p_protectingSB);
        item.setMyConditionType(p_cond);
        item.setProtectedConditionSB(p_firstSb);
        item.setProtectedConditionTS(p_firstTS);
        item.setProtectedConditionBit(p_firstBit);

        item.setProtectingConditionSB(p_secondSb);
        item.setProtectingConditionTS(p_secondTS);
        item.setProtectingConditionBit(p_secondBit);

        return getCommandForAbisProtectionCreation(item);
    }
}
