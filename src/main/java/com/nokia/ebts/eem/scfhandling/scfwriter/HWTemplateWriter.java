/*
 * Serializes an SCFDataModel into RAML XML text for the hardware-template file type, as a subclass
 * of SCFWriterEP. convertToXML fills a FILE cmData and a BTS cmData from the model, writes the
 * RAML file held by the superclass into an in-memory stream and returns its text.
 * populateBTSCmData walks each managed-object group of the BTS data, caps lists at the maximum
 * from the matching cardinality object, and clears the shared isAllMosPresent flag when a required
 * group is absent. The EXxA, ERxA and ECxA builders turn one model object into a
 * RAMLManagedObject, writing missing mandatory or rejected values under a name passed through
 * addErrorString. The create...Cardinality overrides choose the HW_TEMPLATE rules.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BBUCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.ECxARangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ERxARangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.EXxARangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.OtherPassiveUnitsCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Class concrete implementation of SCFWriterEP
 */
public class HWTemplateWriter extends SCFWriterEP {

    /**
     * Default constructor
     */
    public HWTemplateWriter() {
        // Delegates all setup to the no-argument SCFWriterEP constructor before logging.
        super();
        EMLogger.logInfo("HWTemplateWriter instantiated.");
    }

    /**
     * 
     * @param builder
     *            builder object
     */
    protected HWTemplateWriter(final ISCFWriterBuilder builder) {
        // Hands the builder to SCFWriterEP; being protected, this form is open only to subclasses
        // and same-package code.
        super(builder);
        EMLogger.logInfo("HWTemplateWriter instantiated.");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#
     * convertToXML(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public String convertToXML(SCFDataModel scfDataModel)
            throws EMException {
        /* assume from the start that all mandatory mo's are present */
        isAllMosPresent = true;

        // A null model ends the call with null rather than an exception, and the flag is cleared
        // so callers checking isAllMosPresent see the failure.
        if (scfDataModel == null) {
            EMLogger.logFatal("null SCFDataModel.");
            isAllMosPresent = false;
            return null;
        }
        /* Populate FILE RAMLCMData with FILE cmData */
        RAMLCMData ramlFILECmData = getMyRAMLFile().createCMData();
        // The FILE cmData is filled without a null check on getMyFILEcmData, unlike the BTS part
        // below; any null handling is up to populateFILECmData.
        populateFILECmData(ramlFILECmData, scfDataModel.getMyFILEcmData());

        /* Populate BTS RAMLCMData with BTS cmData */
        if (scfDataModel.getMyBTScmData() != null) {
            // A second cmData is created on the same RAML file object, so both sections are
            // serialized by the single writeToDisk call below.
            RAMLCMData ramlBtsCmData = getMyRAMLFile().createCMData();
            populateBTSCmData(ramlBtsCmData, scfDataModel.getMyBTScmData());
        } else {
            /* mandatory. If not, mark operation as not success */
            isAllMosPresent = false;
            // A missing BTS cmData does not stop the write: the FILE part is still serialized and
            // returned, and only the flag reports the gap.
            EMLogger.logError("Mandatory BTSCMData missing");
        }

        // Despite the writeToDisk name, the target here is an in-memory stream whose bytes become
        // the returned string.
        ByteArrayOutputStream scfStream = new ByteArrayOutputStream();
        byte[] tempArray = null;
        try {
            /* write to SCF stream */
            getMyRAMLFile().writeToDisk(scfStream);
            tempArray = scfStream.toByteArray();
        } catch (IOException e) {
            // I/O failures map to FILE_IO_EXCEPTION, so callers can tell them apart from the
            // generic EMException thrown for any other failure in the next catch.
            EMLogger.logError("Error encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION);
        } catch (Exception e) {
            EMLogger.logError("Exception encountered while creating outputStream" + e.getMessage(), e);
            throw new EMException();
        }

        // new String(byte[]) decodes with the platform default charset; intern() returns the
        // pooled canonical instance of that text.
        String str = new String(tempArray).intern();
        // Reached only on success, since both error paths throw before this point.
        EMLogger.logMethodExit();

        return str;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#populateBTSCmData(com
     * .nokia .ebts.eem.scfhandling.raml.RAMLCMData,
     * com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData)
     */
    @Override
    protected void populateBTSCmData(final RAMLCMData ramlBtsCmData,
            final BTSOMcmData modelBtsCmData) {
        // Reused for every list group below and reassigned before each loop, so no count carries
        // over from one group to the next.
        int listSize = 0;

        // The header goes first, then the groups in a fixed order: BTSNE, passive units, BBU,
        // EXxA, ECxA, ERxA and antennas, all added to the same ramlBtsCmData.
        populateHeader(ramlBtsCmData, modelBtsCmData);

        // BTSNE also takes the phase attribute from the BTS data. When it is absent, the flag is
        // cleared only if the cardinality demands at least one instance; a minimum of 0 makes the
        // group optional.
        if (modelBtsCmData.getMyBTSNEmo() != null) {
            populateBTSNEMO(ramlBtsCmData, modelBtsCmData.getMyBTSNEmo(),
                    modelBtsCmData.getMyPhaseAtrb());
        } else {
            /* mandatory. If not, mark operation as not success */
            if (getBtsNECardinality().getMinimumCardinality() != 0) {
                isAllMosPresent = false;
                EMLogger.logInfo("mandatory BTSNE mo missing.");
            }
        }

        if (modelBtsCmData.getMyPassiveUnitList() != null) {
            ArrayList<PassiveUnitmo> tempModelPassiveUnitsList = modelBtsCmData
                    .getMyPassiveUnitList();

            /* check for max size */
            listSize = tempModelPassiveUnitsList.size();
            // Excess instances are dropped, not rejected: with 5 passive units and a maximum of 3,
            // the loop writes items 0 to 2, logs an error and leaves isAllMosPresent unchanged.
            if (listSize > getOtherPassiveUnitsCardinality().getMaximumCardinality()) {
                EMLogger.logError("passive unit mo instances greater than maximum.");
                listSize = getOtherPassiveUnitsCardinality().getMaximumCardinality();
            }

            // An empty but non-null list writes nothing and does not clear the flag, even when the
            // minimum cardinality is above zero; only a null list counts as missing.
            for (int i = 0; i < listSize; i++) {
                PassiveUnitmo tempPassiveUnitsObj = (PassiveUnitmo) tempModelPassiveUnitsList.get(i);
                populatePassiveUnitsMO(ramlBtsCmData, tempPassiveUnitsObj);
            }
        } else {
            /* mandatory. If not, mark operation as not success */
            if (getOtherPassiveUnitsCardinality().getMinimumCardinality() != 0) {
                isAllMosPresent = false;
                EMLogger.logInfo("mandatory PassiveUnit mo missing.");
            }
        }

        // BBU is a single object, so only its presence is checked and there is no maximum to
        // apply.
        if (modelBtsCmData.getMyBBUmo() != null) {
            populateBBUMO(ramlBtsCmData, modelBtsCmData.getMyBBUmo());
        } else {
            /* mandatory. If not, mark operation as not success */
            if (getBBUCardinality().getMinimumCardinality() != 0) {
                isAllMosPresent = false;
                EMLogger.logInfo("mandatory BBU mo missing.");
            }
        }

        if (modelBtsCmData.getMyExxaList() != null) {
            ArrayList<EXxAmo> tempModelEXxAList = modelBtsCmData.getMyExxaList();

            /* check for max size */
            listSize = tempModelEXxAList.size();
            // The EXxA, ECxA and ERxA cardinality objects use type-specific getters such as
            // getEXxAMaximumCardinality, but the capping and missing-group rules are the same as
            // for passive units.
            if (listSize > getEXxACardinality().getEXxAMaximumCardinality()) {
                EMLogger.logError("EXxA mo instances greater than maximum.");
                listSize = getEXxACardinality().getEXxAMaximumCardinality();
            }

            for (int i = 0; i < listSize; i++) {
                EXxAmo tempEXxAObj = (EXxAmo) tempModelEXxAList.get(i);
                populateEXxAMO(ramlBtsCmData, tempEXxAObj);
            }
        } else {
            /* mandatory. If not, mark operation as not success */
            if (getEXxACardinality().getEXxAMinimumCardinality() != 0) {
                isAllMosPresent = false;
                EMLogger.logInfo("mandatory EXxA mo missing.");
            }
        }

        if (modelBtsCmData.getMyEcxaList() != null) {
            ArrayList<ECxAmo> tempModelECxAList = modelBtsCmData.getMyEcxaList();

            /* check for max size */
            listSize = tempModelECxAList.size();
            if (listSize > getECxACardinality().getECxAMaximumCardinality()) {
                EMLogger.logError("ECxA mo instances greater than maximum.");
                listSize = getECxACardinality().getECxAMaximumCardinality();
            }

            for (int i = 0; i < listSize; i++) {
                ECxAmo tempECxAObj = (ECxAmo) tempModelECxAList.get(i);
                populateECxAMO(ramlBtsCmData, tempECxAObj);
            }
        } else {
            /* mandatory. If not, mark operation as not success */
            if (getECxACardinality().getECxAMinimumCardinality() != 0) {
                isAllMosPresent = false;
                EMLogger.logInfo("mandatory ECxA mo missing.");
            }
        }

        if (modelBtsCmData.getMyErxaList() != null) {
            ArrayList<ERxAmo> tempModelERxAList = modelBtsCmData.getMyErxaList();

            /* check for max size */
            listSize = tempModelERxAList.size();
            if (listSize > getERxACardinality().getERxAMaximumCardinality()) {
                EMLogger.logError("ERxA mo instances greater than maximum.");
                listSize = getERxACardinality().getERxAMaximumCardinality();
            }

            for (int i = 0; i < listSize; i++) {
                ERxAmo tempERxAObj = (ERxAmo) tempModelERxAList.get(i);
                populateERxAMO(ramlBtsCmData, tempERxAObj);
            }
        } else {
            /* mandatory. If not, mark operation as not success */
            if (getERxACardinality().getERxAMinimumCardinality() != 0) {
                isAllMosPresent = false;
                EMLogger.logInfo("mandatory ERxA mo missing.");
            }
        }

        if (modelBtsCmData.getMyAntennaList() != null) {
            ArrayList<Antennamo> tempModelAntennaList = modelBtsCmData.getMyAntennaList();

            /* check for max size */
            listSize = tempModelAntennaList.size();
            if (listSize > getAntennaCardinality().getMaximumCardinality()) {
                EMLogger.logError("Antenna mo instances greater than maximum.");
                listSize = getAntennaCardinality().getMaximumCardinality();
            }

            for (int i = 0; i < listSize; i++) {
                // The antenna list is cut at the antenna maximum the same way, so later antennas
                // beyond the limit never reach populateAntennaMO.
                Antennamo tempAntennaObj = tempModelAntennaList.get(i);
                populateAntennaMO(ramlBtsCmData, tempAntennaObj);
            }
        } else {
            /* mandatory. If not, mark operation as not success */
            if (getAntennaCardinality().getMinimumCardinality() != 0) {
                isAllMosPresent = false;
                EMLogger.logInfo("mandatory Antenna mo missing.");
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#populateEXxAMO(com
     * .nokia.ebts.eem.scfhandling.raml.RAMLCMData,
     * com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo)
     */
    @Override
    protected void populateEXxAMO(final RAMLCMData ramlBtsCmData,
            final EXxAmo modelEXxAMo) {
        // A fresh managed object is made for each call and is attached to the cmData only at the
        // end, after all its parameters are set.
        RAMLManagedObject ramlEXxAmo = new RAMLManagedObject();

        /* populate generic attributes */
        populateAttributes(ramlEXxAmo, modelEXxAMo);

        /* Populate PortIdentifier in EXxA MO */
        if (modelEXxAMo.getMyPortIdentifier() == -9999) {
            // A port identifier equal to -9999 is written only when the cardinality marks it
            // mandatory, and then under the addErrorString name; otherwise the parameter is
            // omitted entirely.
            if (getEXxACardinality().isPortIdentifierMandatory()) {
                ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr()), Integer
                        .toString(-9999)));
                EMLogger.logInfo("PortIdentifier set to ");
            }
        } else if (EXxARangeChecks.validatePortIdentifier(modelEXxAMo.getMyPortIdentifier()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            // Values that pass EXxARangeChecks are written under the plain name; any value the
            // check rejects falls to the else branch and is still written as its decimal text, but
            // under the addErrorString name.
            ramlEXxAmo.setParameter(
                    new RAMLParameter(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr(), Integer.toString(modelEXxAMo
                            .getMyPortIdentifier())));
        } else {
            ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.PORT_IDENTIFIER.getEXxAMoPnameValueTypeStr()), Integer
                    .toString(modelEXxAMo.getMyPortIdentifier())));
        }

        /* Populate TxA */
        if (modelEXxAMo.getMyTxA() == null) {
            // A missing TxA follows the port-identifier rule: it is emitted only when mandatory,
            // with an empty value and the addErrorString name.
            if (getEXxACardinality().isTxAMandatory()) {
                ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.TXA.getEXxAMoPnameValueTypeStr()), ""));//$NON-NLS-1$
                EMLogger.logInfo("TXA set to ");
            }
        } else {
            // A present TxA is written as its getTxCombiningStr text with no range check; TxB
            // below is handled the same way.
            ramlEXxAmo.setParameter(new RAMLParameter(EXxAMoPnameValueType.TXA.getEXxAMoPnameValueTypeStr(), modelEXxAMo.getMyTxA()
                    .getTxCombiningStr()));
        }

        /* Populate TxB */
        if (modelEXxAMo.getMyTxB() == null) {
            if (getEXxACardinality().isTxBMandatory()) {
                ramlEXxAmo.setParameter(new RAMLParameter(addErrorString(EXxAMoPnameValueType.TXB.getEXxAMoPnameValueTypeStr()), ""));//$NON-NLS-1$
                EMLogger.logInfo("TXB set to ");
            }
        } else {
            ramlEXxAmo.setParameter(new RAMLParameter(EXxAMoPnameValueType.TXB.getEXxAMoPnameValueTypeStr(), modelEXxAMo.getMyTxB()
                    .getTxCombiningStr()));
        }

        /* add the EXxA ramlmo to cmdata */
        ramlBtsCmData.addMO(ramlEXxAmo);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#populateERxAMO(com
     * .nokia.ebts.eem.scfhandling.raml.RAMLCMData,
     * com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo)
     */
    @Override
    protected void populateERxAMO(final RAMLCMData ramlBtsCmData,
            final ERxAmo modelERxAMo) {
        // As with EXxA, one managed object is built per call and added to the cmData only after
        // all parameters are set.
        RAMLManagedObject ramlERxAmo = new RAMLManagedObject();

        /* populate generic attributes */
        populateAttributes(ramlERxAmo, modelERxAMo);

        /* Populate PortIdentifier in ERxA MO */
        if (modelERxAMo.getMyPortIdentifier() == -9999) {
            if (getERxACardinality().isPortIdentifierMandatory()) {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()), Integer
                        .toString(-9999)));
                EMLogger.logInfo("PortIdentifier set to ");
            }
        } else if (ERxARangeChecks.validatePortIdentifier(modelERxAMo.getMyPortIdentifier()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            // This check uses ERxARangeChecks, so the accepted ERxA port range comes from that
            // class rather than from the EXxA checks.
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr(), Integer
                    .toString(modelERxAMo.getMyPortIdentifier())));
        } else {
            ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()), Integer
                    .toString(modelERxAMo.getMyPortIdentifier())));
        }

        // The Rx port, external port, VSWR and antenna-port groups are handled by helpers that add
        // their parameters straight to ramlERxAmo before the remaining single values.
        populateERXAmoRxAPorts(modelERxAMo, ramlERxAmo);
        populateERXAmoRxBPorts(modelERxAMo, ramlERxAmo);
        populateERXAmoEXTPorts(modelERxAMo, ramlERxAmo);
        populateERXAmoVSWR(modelERxAMo, ramlERxAmo);
        populateERXAmoAntennaPorts(modelERxAMo, ramlERxAmo);

        /* Populate ExtAntUsedForDivRx */
        if (modelERxAMo.getExtAntUsedForDivRx() == null) {
            // A missing ExtAntUsedForDivRx is emitted only when mandatory, with an empty value
            // under the addErrorString name.
            if (getERxACardinality().isExtAntUsedForDivRxMandatory()) {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr()),
                        ""));//$NON-NLS-1$
                EMLogger.logInfo("ExtAntUsedForDivRx set to ");
            }
        } else {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr(), modelERxAMo
                    .getExtAntUsedForDivRx().getExtAntennaUsedForDivRxTypeStr()));
        }

        /* Populate CableLossValue */
        if ("".equals(modelERxAMo.getCableLossValue())) { //$NON-NLS-1$
            // Only the empty string counts as missing cable loss; any other text is written as
            // given, with no range check.
            if (getERxACardinality().isCableLossMandatory()) {
                ramlERxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr()), ""));//$NON-NLS-1$
                EMLogger.logInfo("CableLoss(db) set to ");
            }
        } else {
            ramlERxAmo.setParameter(new RAMLParameter(ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr(), modelERxAMo
                    .getCableLossValue()));
        }

        /* add the ERxA ramlmo to cmdata */
        ramlBtsCmData.addMO(ramlERxAmo);
    }

    /**
     * Builds one ECxA managed object in the same pattern as the ERxA builder, adding an Rx
     * external output value that is length-checked before the antenna-port and VSWR helpers run.
     */
    @Override
    protected void populateECxAMO(final RAMLCMData ramlBtsCmData, final ECxAmo modelECxAMo) {

        RAMLManagedObject ramlECxAmo = new RAMLManagedObject();

        /* populate generic attributes */
        populateAttributes(ramlECxAmo, modelECxAMo);

        /* Populate the PortIdentifier attribute value */
        if (modelECxAMo.getMyPortIdentifier() == -9999) {
            if (getECxACardinality().isPortIdentifierMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr()), Integer
                        .toString(-9999)));
                EMLogger.logInfo("PortIdentifier set to ");
            }
        } else if (ECxARangeChecks.validatePortIdentifier(modelECxAMo.getMyPortIdentifier()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            // This check uses ECxARangeChecks, so accepted ECxA port values come from that class.
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr(), Integer
                    .toString(modelECxAMo.getMyPortIdentifier())));
        } else {
            ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr()), Integer
                    .toString(modelECxAMo.getMyPortIdentifier())));
        }

        /* Populate the Rx port values in ECxA Mo */
        populateECxAMORxPorts(modelECxAMo, ramlECxAmo);

        /* Populate the Rx External Output value */
        if (modelECxAMo.getRxExtOUT().equals("")) { //$NON-NLS-1$
            // An empty RxExtOUT is emitted only when mandatory. Because equals is called on the
            // result, getRxExtOUT must not return null.
            if (getECxACardinality().isRxEOMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr()), ""));//$NON-NLS-1$
                EMLogger.logInfo("RxExtOUT set to ");
            }
        } else if (ECxARangeChecks.validateRxEOCablingStringLength(modelECxAMo.getRxExtOUT()).getValidationResult() == ResultType.VALRES_SUCCESS) {
            // A non-empty value that passes validateRxEOCablingStringLength is written as is; one
            // that fails keeps its text but uses the addErrorString name.
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr(), modelECxAMo.getRxExtOUT()));
        } else {
            ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr()), modelECxAMo
                    .getRxExtOUT()));
        }

        /* Populate ECxA Mo Antenna ports */
        populateECXAMOAntennaPorts(modelECxAMo, ramlECxAmo);

        /* Populate VSWR values in ECxA Mo */
        populateECxAMOVSWR(modelECxAMo, ramlECxAmo);

        /* Populate the ExtAntennaUsedForDivRxType attribute value */
        if (modelECxAMo.getExtAntennaUsedForDivRxType() == null) {
            if (getECxACardinality().isExtAntUsedForDivRxMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getECxAMoPnameValueTypeStr()),
                        ""));//$NON-NLS-1$
                EMLogger.logInfo("ExtAntUsedForDivRx set to ");
            }
        } else {
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getECxAMoPnameValueTypeStr(), modelECxAMo
                    .getExtAntennaUsedForDivRxType().getExtAntennaUsedForDivRxTypeStr()));
        }

        /* Populate the CableLossValue attribute value */
        if ("".equals(modelECxAMo.getCableLossValue())) { //$NON-NLS-1$
            // As for ERxA, only an empty cable-loss string is treated as missing.
            if (getECxACardinality().isCableLossMandatory()) {
                ramlECxAmo.setParameter(new RAMLParameter(addErrorString(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr()), ""));//$NON-NLS-1$
                EMLogger.logInfo("CableLoss(db) set to ");
            }
        } else {
            ramlECxAmo.setParameter(new RAMLParameter(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr(), modelECxAMo
                    .getCableLossValue()));
        }

        /* add the ECxA ramlmo to cmdata */
        ramlBtsCmData.addMO(ramlECxAmo);

    }

    /**
     * 
     * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#
     *      createOtherPassiveUnitsCardinality()
     */
    @Override
    protected OtherPassiveUnitsCardinality createOtherPassiveUnitsCardinality() {
        // Looks up the HW_TEMPLATE passive-unit rules through the static factory. Nothing is
        // cached here, so each call repeats the lookup.
        return OtherPassiveUnitsCardinality.getOtherPassiveUnitsCardinality(FileType.HW_TEMPLATE);
    }

    /**
     * 
     * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#
     *      createBBUCardinality()
     */
    @Override
    protected BBUCardinality createBBUCardinality() {
        // Same lookup pattern for the BBU rules of the HW_TEMPLATE file type.
        return BBUCardinality.getBBUCardinality(FileType.HW_TEMPLATE);
    }

    /**
     * 
     * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#
     *      createAntennaCardinality()
     */
    @Override
    protected AntennaCardinality createAntennaCardinality() {
        // Same lookup pattern for the antenna rules, which supply the antenna maximum and minimum.
        return AntennaCardinality.getAntennaCardinality(FileType.HW_TEMPLATE);
    }

    /**
     * 
     * @see com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterEP#
     *      createBTSNECardinality()
     */
    @Override
    protected BTSNECardinality createBTSNECardinality() {
        // Same lookup pattern for the BTSNE rules, whose minimum decides whether a missing BTSNE
        // clears the flag.
        return BTSNECardinality.getBTSNECardinality(FileType.HW_TEMPLATE);
    }

}
