package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * Reads and writes the Q1 management MOs of the current SCF model, picked by operation tag
 * (CREATE, AUTO, EXIST, DELETE). Edits go into the CREATE MO, and reads fall back to the AUTO MO
 * where the CREATE MO holds no value.
 */
public class Q1ManagementAssociations {

    private SCFDataModel myCurrentScfModel = null;

    public Q1ManagementAssociations(final SCFDataModel newScfModel) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myCurrentScfModel = newScfModel;
    }

    /**
     * Rebinds this instance, so later lookups search only the new model's Q1 management list.
     */
    public void updateSCFInstance(final SCFDataModel newScfModel) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myCurrentScfModel = newScfModel;
    }

    /**
     * A null string is passed on as a null baud rate. If conversion fails, the error is logged and
     * nothing is written.
     */
    public void setBaudRate(final String baudRateStr) {

        EMLogger.logMethodEntry();

        try {
            if (baudRateStr == null) {
                final BaudRateType nullType = null;
                setBaudRate(nullType);
            } else { // Convert non-null String
                final BaudRateType baudRate = BaudRateType.convertToBaudRateType(baudRateStr);
                setBaudRate(baudRate);
            }
        } catch (final EMException e1) {
            EMLogger.logInfo("String to BaudRateType conversion failed");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        EMLogger.logMethodExit();
    }

    /**
     * If the CREATE MO holds no rate yet, a rate equal to the AUTO MO's rate is not written, so
     * choosing the value already in effect records no change.
     */
    public void setBaudRate(final BaudRateType baudRate) {

        EMLogger.logMethodEntry();

        try {
            // Written to the CREATE MO if it already holds a baud rate,
            // otherwise only when it differs from the AUTO MO's value
            Q1Mgmtmo createMo = getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

            if (createMo == null) {
                throw new EMException();
            }
            if (createMo.getQ1RemoteBaudRate() != null) {
                createMo.setQ1RemoteBaudRate(baudRate);
            } else {
                final Q1Mgmtmo existMo = getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

                if (existMo == null || existMo.getQ1RemoteBaudRate() != baudRate) {
                    createMo.setQ1RemoteBaudRate(baudRate);
                }
            }

        } catch (final EMException e) {

            EMLogger.logInfo("MO with attribute create not found");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Null is passed on as -9999, the value this class uses for an address that is not set.
     * Non-numeric text is logged and nothing is written.
     */
    public void setQ1Address(final String q1AddressStr) {

        EMLogger.logMethodEntry();

        try {

            if (q1AddressStr == null) {
                setQ1Address(-9999);
            } else { // Convert non-null String
                final int q1Address = Integer.parseInt(q1AddressStr);
                setQ1Address(q1Address);
            }
        } catch (final NumberFormatException e) {
            EMLogger.logInfo("Parse int failed for Q1 remote Address");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * -9999 in the CREATE MO means no address is set there yet. In that case the value is written
     * only if it differs from the AUTO MO's address. Example: AUTO holds 5 and CREATE holds -9999,
     * so setting 5 writes nothing and setting 7 writes 7.
     */
    public void setQ1Address(final int q1Address) {

        EMLogger.logMethodEntry();

        try {

            Q1Mgmtmo createMo = getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

            if (createMo == null) {
                throw new EMException();
            }
            if (createMo.getQ1RemoteAddress() != -9999) {
                createMo.setQ1RemoteAddress(q1Address);
            } else {

                final Q1Mgmtmo existMo = getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

                if (existMo == null || existMo.getQ1RemoteAddress() != q1Address) {
                    createMo.setQ1RemoteAddress(q1Address);
                }
            }
        } catch (final EMException e) {

            EMLogger.logInfo("MO with attribute create not found");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Same conversion as setQ1Address, applied to the group address.
     */
    public void setQ1groupAddress(final String q1GroupAddressStr) {

        EMLogger.logMethodEntry();

        try {

            if (q1GroupAddressStr == null) {
                setQ1groupAddress(-9999);
            } else { // Convert non-null String
                final int q1Address = Integer.parseInt(q1GroupAddressStr);
                setQ1groupAddress(q1Address);
            }
        } catch (final NumberFormatException e) {
            EMLogger.logInfo("Parse int failed for Q1 remote group Address");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Same rule as setQ1Address, applied to the group address, with -9999 meaning not set.
     */
    public void setQ1groupAddress(final int q1GroupAddress) {

        EMLogger.logMethodEntry();

        try {

            Q1Mgmtmo createMo = getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

            if (createMo == null) {
                throw new EMException();
            }
            if (createMo.getQ1RemoteGroupAddress() != -9999) {
                createMo.setQ1RemoteGroupAddress(q1GroupAddress);
            } else {

                final Q1Mgmtmo existMo = getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

                if (existMo == null || existMo.getQ1RemoteGroupAddress() != q1GroupAddress) {
                    createMo.setQ1RemoteGroupAddress(q1GroupAddress);
                }
            }
        } catch (final EMException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logInfo("MO with attribute create or exist not found");
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method will return Baud Rate. Baud Rate will be first searched in
     * create mo and if not present in create MO searched by Auto Operation Type
     * MO
     *
     * @return BaudRate
     * @throws EMException
     *
     */

    public String getBaudRate() throws EMException {

        Q1Mgmtmo tempMo = getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
        if (tempMo == null) {
            return null;
        }
        // The AUTO MO is consulted only when the CREATE rate is unset. A set CREATE rate wins even
        // if the AUTO MO holds a different one.
        if (tempMo.getQ1RemoteBaudRate() == null) {

            tempMo = getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
        }

        // The AUTO MO may be absent, and then null is returned.
        if (tempMo != null) {
            if (tempMo != null) {
                if (tempMo.getQ1RemoteBaudRate() == null) {
                    return null;
                }
            }
            return tempMo.getQ1RemoteBaudRate().getBaudRateString();
        }
        return null;

    }

    /**
     * Returns the CREATE MO's address unless it is -9999. Otherwise it returns the AUTO MO's
     * address, which may itself be -9999.
     */
    public int getQ1RemoteAddress() throws EMException {

        EMLogger.logMethodEntry();

        Q1Mgmtmo tempMo = getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

        if (tempMo != null && tempMo.getQ1RemoteAddress() == -9999) {
            tempMo = getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
        }

        EMLogger.logMethodExit();

        return tempMo == null ? -9999 : tempMo.getQ1RemoteAddress();
    }

    /**
     * Same fallback as getQ1RemoteAddress, applied to the group address.
     */
    public int getQ1RemoteGroupAddress() throws EMException {

        EMLogger.logMethodEntry();

        Q1Mgmtmo tempMo = getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

        if (tempMo != null && tempMo.getQ1RemoteGroupAddress() == -9999) {
            tempMo = getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
        }

        EMLogger.logMethodExit();

        return tempMo == null ? -9999 : tempMo.getQ1RemoteGroupAddress();
    }

    /**
     * This method will return Q1Mgmtmo for the given operation value type.
     * <p>
     * Description: This method returns the Q1Mgmtmo for the given operation
     * value type.
     * <p>
     *
     * @param operation
     *            operation value for Q1Mgmtmo
     * @return Q1Mgmtmo with the given operation value if it exists, NULL if
     *         it could not be found or if SCFDataModel is null or its
     *         internal data is null.
     */
    public Q1Mgmtmo fetchQ1MgmtMo(final MoAttributeTagOperationValueType operation) {

        // Variant for callers that do not handle EMException. A failure is logged and null is
        // returned.
        EMLogger.logMethodEntry();

        Q1Mgmtmo retMo = null;

        try {
            retMo = getQ1MgmtMo(operation);
        } catch (final EMException e) {
            EMLogger.logInfo("Q1Mgmtmo not found for the operation " + operation.getMoAttributeTagOperationValueTypeStr());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();

        return retMo;
    }

    /**
     * This method will return Q1Mgmtmo for the given operation value type.
     * <p>
     * Description: This method returns the Q1Mgmtmo for the given operation
     * value type.
     * <p>
     *
     * @param operation
     *            operation value for Q1Mgmtmo
     * @return Q1Mgmtmo with the given operation value if it exists, NULL if it
     *         could not be found or if SCFDataModel or its internal data is
     *         missing
     * @throws EMException
     */
    public Q1Mgmtmo getQ1MgmtMo(final MoAttributeTagOperationValueType operation) throws EMException {

        EMLogger.logMethodEntry();

        Q1Mgmtmo returnMo = null;

        if ((myCurrentScfModel != null)
            && (myCurrentScfModel.getMyTRScmData() != null)
            && (myCurrentScfModel.getMyTRScmData().getQ1MgmtList() != null)
            && (myCurrentScfModel.getMyTRScmData().getQ1MgmtList().size() > 0)) {
            // If several MOs carry the same operation, the last one in list order is returned,
            // because each match overwrites the previous one.
            for (int i = 0; i < myCurrentScfModel.getMyTRScmData().getQ1MgmtList().size(); i++) {
                final Q1Mgmtmo mo = (Q1Mgmtmo) myCurrentScfModel.getMyTRScmData().getQ1MgmtList().get(i);
                if (mo.getMyOperationAtrb().equals(operation)) {
                    returnMo = mo;
                }
            }
        }

        EMLogger.logMethodExit();
        return returnMo;

    }

    /**
     * This method will set ItemList's in the given operation value type MO.
     * <p>
     * Description: This method will set ItemList's in the given operation values
     * type MO.
     * <p>
     *
     * @param operation
     *            operation value for Q1Mgmtmo
     * @param itemList
     *            ItemList to be set
     * @throws EMException
     */
    @SuppressWarnings("unchecked")
    public void setItemList(final MoAttributeTagOperationValueType operation, final ArrayList itemList)
                                                                                                        throws EMException {

        // The call does nothing when no MO has this operation. The list is stored as passed, not
        // copied here.
        EMLogger.logMethodEntry();

        final Q1Mgmtmo mo = getQ1MgmtMo(operation);

        if (mo != null) {
            mo.setEocSettingItemList(itemList);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method will reset the data of the Q1Mgmtmo with given operation
     * value type.
     * <p>
     *
     * Description: This method clears the EOC setting item list and baud rate
     * and resets the remote addresses of the Q1Mgmtmo with given operation
     * value type.
     * <p>
     *
     * @param operation
     *            operation value type of the Q1Mgmtmo to be reset
     * @throw NullPointerException if no Q1Mgmtmo with the given operation
     *        value type is found.
     */
    public void flushManagedObject(final MoAttributeTagOperationValueType operation) throws EMException {

        EMLogger.logMethodEntry();

        final Q1Mgmtmo mo = getQ1MgmtMo(operation);

        // These are the same not-set values that the getters and setters test for: a null rate and
        // -9999 addresses.
        mo.setEocSettingItemList(null);
        mo.setQ1RemoteBaudRate(null);
        mo.setQ1RemoteAddress(-9999);
        mo.setQ1RemoteGroupAddress(-9999);

        EMLogger.logMethodExit();
    }

    /**
     * This method will set Q1Mgmtmo with given operation value type into
     * SCFDataModel.
     * <p>
     *
     * Description: This method will set Q1Mgmtmo with given operation value type
     * into SCFDataModel.
     * <p>
     *
     * @param operation
     *            operation value type of the Q1Mgmtmo to be set
     * @param mo
     *            ManagedObject Q1Mgmtmo
     * @throws EMException if SCFDataModel or its internal data or mo are
     *        null.
     */
    public void setManagedObject(final MoAttributeTagOperationValueType operation, final Q1Mgmtmo mo) throws EMException {

        EMLogger.logMethodEntry();

        // When an MO with this operation already exists, only the first match is removed and the
        // new MO is appended at the end, so list order changes. The MO is tagged with the
        // operation before insertion so that lookups find it.
        if ((myCurrentScfModel != null)
            && (myCurrentScfModel.getMyTRScmData() != null)
            && (myCurrentScfModel.getMyTRScmData().getQ1MgmtList() != null)
            && (mo != null)) {

            for (int i = 0; i < myCurrentScfModel.getMyTRScmData().getQ1MgmtList().size(); i++) {
                final Q1Mgmtmo tempMo = (Q1Mgmtmo) myCurrentScfModel.getMyTRScmData().getQ1MgmtList().get(i);
                if (tempMo.getMyOperationAtrb() == operation) {
                    mo.setMyOperationAtrb(operation);
                    myCurrentScfModel.getMyTRScmData().getQ1MgmtList().remove(i);
                    myCurrentScfModel.getMyTRScmData().getQ1MgmtList().add(mo);
                    return;
                }
            }
            mo.setMyOperationAtrb(operation);
            myCurrentScfModel.getMyTRScmData().getQ1MgmtList().add(mo);

        } else {
            // A missing model, TRScmData, list or MO throws, and the list is left unchanged.
            throw new EMException();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will create Q1Mgmtmo with given operation value type.
     * <p>
     *
     * Description: This method will create Q1Mgmtmo with given operation value
     * type.
     * <p>
     *
     * @param operation
     *            operation value type of the Q1Mgmtmo to be created
     * @return Q1Mgmtmo
     */
    public static Q1Mgmtmo createQ1SettingsMo(final MoAttributeTagOperationValueType operation) {

        EMLogger.logMethodEntry();

        // Only the class and operation tags are set. All other fields keep the Q1Mgmtmo defaults.
        final Q1Mgmtmo retMo = new Q1Mgmtmo();
        retMo.setMyClassAtrb(MoAttributeTagClassValueType.Q1_MANAGEMENT);
        retMo.setMyOperationAtrb(operation);

        EMLogger.logMethodExit();
        return retMo;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList getCurrentAllocations(final ArrayList existList,
                                                  final ArrayList createList,
                                                  final ArrayList deleteList) {

        // The result is the exist items that match no delete item, followed by all create items.
        // Example: exist [A,B,C], delete [B] and create [D] give [A,C,D]. A null list counts as
        // empty. Create items are not checked against the delete list, and duplicates are kept.
        final ArrayList currentAllocation = new ArrayList();

        for (int i = 0; (existList != null && i < existList.size()); i++) {
            int j = 0;
            if (deleteList != null) {
                // The scan stops at the first matching delete item, so j equal to the delete list
                // size means no match.
                for (; (j < deleteList.size() && !compareEOCSignal((EocSettingsItem) existList.get(i),
                                                                   (EocSettingsItem) deleteList.get(j))); j++);
            }
            if (deleteList == null || j == deleteList.size()) {
                currentAllocation.add(existList.get(i));
            }
        }

        if (createList != null) {
            currentAllocation.addAll(createList);
        }

        return currentAllocation;

    }

    /**
     * This method will return current allocation which is calculated from
     * delete,create and exist Q1Mgmtmo.
     * <p>
     *
     * Description: This method will return current allocation which is
     * calculated from delete,create and exist Q1Mgmtmo.
     * <p>
     *
     * @return ArrayList (contains parameters)
     * @throws EMException
     *
     */
    @SuppressWarnings("unchecked")
    public ArrayList getCurrentAllocations() throws EMException {

        EMLogger.logMethodEntry();

        ArrayList existList = null;
        ArrayList deleteList = null;
        ArrayList createList = null;
        Q1Mgmtmo existMo = null;

        // ME and FC BTS use the AUTO object instead of the EXIST object

        LaunchingModeBTSType btsType = null;
        // If the controller lookup fails, the failure is logged and btsType stays null, which
        // selects the EXIST MO below.
        try {
            final ControllerInterface ctrlIf =
                ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            btsType = ((SCFHandlingController) ctrlIf).getLaunchingMode();
        } catch (final EMException e) {
            EMLogger.logError("Controller ControllerId.SCFHANDLING_CONTROLLER_ID not found in ControllerRepository");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

        // The equals calls are made on the constants, so a null btsType falls through to the EXIST
        // branch.
        if (LaunchingModeBTSType.ME.equals(btsType) || LaunchingModeBTSType.FC.equals(btsType)) {

            existMo = getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
            if (existMo != null) {
                existList = existMo.getEocSettingItemList();
            }
        } else {
            existMo = getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);

            if (existMo != null) {
                existList = existMo.getEocSettingItemList();
            }
        }

        final Q1Mgmtmo deleteMo = getQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);

        if (deleteMo != null) {
            deleteList = deleteMo.getEocSettingItemList();
        }

        final Q1Mgmtmo createMo = getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);

        if (createMo != null) {
            createList = createMo.getEocSettingItemList();
        }
        EMLogger.logMethodExit();
        return getCurrentAllocations(existList, createList, deleteList);
    }

    /**
     * Two items match when all six listed fields are equal. Any other fields are ignored.
     */
    public static boolean compareEOCSignal(final EocSettingsItem itemA,
                                           final EocSettingsItem itemB) {

        EMLogger.logMethodEntry();

        if (itemA.getEocBitRate() == itemB.getEocBitRate()
            && itemA.getEocInterface() == itemB.getEocInterface()
            && itemA.getEocTS() == itemB.getEocTS()
            && itemA.getEocBits() == itemB.getEocBits()
            && itemA.getEocUse() == itemB.getEocUse()
            && itemA.getProtectingInterface() == itemB.getProtectingInterface()) {
            EMLogger.logMethodExit();
            return true;
        }

        EMLogger.logMethodExit();
        return false;
    }

}
