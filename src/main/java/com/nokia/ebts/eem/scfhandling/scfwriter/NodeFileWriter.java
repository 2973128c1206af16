/*
 * Configures the base SCF writer for the TRS_NODE file type and overrides how the Q1 management
 * managed object is built. Each create method supplies the base class with the TRS_NODE variant of
 * one cardinality rule set. populateQ1MgmtMO relies on inherited state, q1MgmtCardinality and
 * conflictValidation, to decide what is mandatory and which EOC settings items conflict. It builds
 * one RAML managed object with its attributes, an optional remote baud rate parameter and an EOC
 * settings item list, then appends it to the supplied CM data.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1ManagementCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;

import java.util.ArrayList;

public class NodeFileWriter extends SCFWriterEP {

    private CrossConnCardinality crossConnCardinlity;

    public NodeFileWriter() {
    }

    public NodeFileWriter(ISCFWriterBuilder iBuilder) {
        super(iBuilder);
    }

    /**
     * Gives the base writer the TRENE cardinality rules for TRS_NODE files.
     */
    protected TRENECardinality createTRENECardinality() {
        return TRENECardinality.getTRENECardinality(FileType.TRS_NODE);
    }

    @Override
    protected UnitCardinality createUnitCardinality() {
        return UnitCardinality.getLIFCardinality(FileType.TRS_NODE);
    }

    @Override
    protected Q1ManagementCardinality createQ1ManagementCardinality() {
        return (Q1ManagementCardinality.getQ1ManagementCardinality(FileType.TRS_NODE));
    }

    @Override
    protected AbisMappingCardinality createAbisMappingCardinality() {
        return (AbisMappingCardinality.getAbisMappingCardinality(FileType.TRS_NODE));
    }

    @Override
    protected AbisTreminationCardinality createAbisTerminationCardinality() {
        // The Abis termination rules come from that class's getAntennaCardinality factory, again
        // for TRS_NODE.
        return (AbisTreminationCardinality.getAntennaCardinality(FileType.TRS_NODE));
    }

    @Override
    protected SynchronizationCardinality createSynchronizationCardinality() {
        return (SynchronizationCardinality.getSynchronizationCardinality(FileType.TRS_NODE));
    }

    @Override
    protected CrossConnCardinality createCrossConnCardinality() {
        return (CrossConnCardinality.getCrossConnCardinality(FileType.TRS_NODE));
    }

    /**
     * Populates the Q1 management list (includes EOCSettings list)
     *
     * @param ramlTRSCmData
     * @param modelQ1Mgmtmo
     *
     */
    @Override
    protected void populateQ1MgmtMO(RAMLCMData ramlTRSCmData, Q1Mgmtmo modelQ1Mgmtmo) {
        // The object is filled step by step and only added to ramlTRSCmData at the end, after its
        // EOC list is attached.
        RAMLManagedObject ramlQ1MgmtMo = new RAMLManagedObject();

        //populate attributes
        populateAttributes(ramlQ1MgmtMo, modelQ1Mgmtmo);

        //populate q1RemoteBaudRate parameter
        if (modelQ1Mgmtmo.getQ1RemoteBaudRate() != null) {
            // The parameter name comes from the enum's string form and the value from the model's
            // baud rate string.
            ramlQ1MgmtMo.setParameter(new RAMLParameter(Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE.getQ1ManagementMoPnameValueTypeStr(), modelQ1Mgmtmo.getQ1RemoteBaudRate().getBaudRateString()));

        } else if (q1MgmtCardinality.isQ1RemoteBaudRateMandatory()) {

            // When the rate is absent but mandatory, a parameter is still written with an empty
            // value and its name passed through addErrorString. When it is absent and optional, no
            // parameter is written.
            ramlQ1MgmtMo.setParameter(new RAMLParameter(addErrorString(Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE.getQ1ManagementMoPnameValueTypeStr()), ""));

            EMLogger.logInfo("Q1RemoteBaudRate set to ");

        }

        // The list is created and attached even when the model has no EOC items, so the output
        // then carries an empty EOCSETTINGS list.
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(ListNamesType.EOCSETTINGS.getListNamesTypeStr());

        EocSettingsItem modelItem;
        RAMLItem item;

        boolean itemInvalid;
        int modelEOCListSize;

        ArrayList<EocSettingsItem> tempmodelEOCSetting = modelQ1Mgmtmo.getEocSettingItemList();

        // A null model list is treated like an empty one.
        if (null != tempmodelEOCSetting) {
            modelEOCListSize = tempmodelEOCSetting.size();
            //populate items
            for (int i = 0; i < modelEOCListSize; i++) {
                // The flag is reset for each item so one invalid item does not mark later ones.
                itemInvalid = false;
                modelItem = tempmodelEOCSetting.get(i);
                item = new RAMLItem();
                //check if whether item is valid or not
                if (Q1MgmtRangeChecks.checkEOCSettingItem(modelItem).getValidationResult() != ResultType.VALRES_SUCCESS
                        || conflictValidation.validateEOCConflict(modelItem).getValidationResult() != ResultType.VALRES_SUCCESS) {
                    // Because of the short-circuit ||, the conflict check runs only when the range
                    // check succeeded; failing either marks the item invalid.
                    EMLogger.logError("Invalid EOCSettings item :" + modelItem.toString());
                    itemInvalid = true;
                }

                // Invalid items are still written, in model order, and the flag tells
                // populateQ1MgmtMOEOCItem how to render them.
                populateQ1MgmtMOEOCItem(item, modelItem, itemInvalid);

                ramlItemList.add(item);

            }

        }

        ramlQ1MgmtMo.addList(ramlItemList);
        ramlTRSCmData.addMO(ramlQ1MgmtMo);

    }

}
