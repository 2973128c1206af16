/*
 * Validates the per-TRX power setting of LSECT/LCELC cells that have TX power pooling enabled.
 * validate picks the data source: with an SCF data model it checks the single LSECT MO at the
 * rule's MO index, otherwise it scans every LCELC MO in the RAML data. In both paths a pooled cell
 * passes only if its per-TRX power equals PER_TRX_DBM_ROW_41_8 or PER_TRX_DBM_ROW_43_0. The SCF
 * path also requires the first resource item's antenna to resolve, through ANTL and RMOD, to an
 * RMOD of hardware type RM. Cells without pooling enabled pass. The rule map is only stored
 * through setRulesMap and read back per operation mode.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.HWTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PerTRXPowerValueCheck extends Rule
{
    /**
     * Rule lists keyed first by operation mode, then by ConfigParserEnum; setRulesMap replaces the
     * whole map.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
    /**
     * Supplies the LCELC class name that RAML MOs are matched against in validateLCELCMo2.
     */
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException
    {
        ValRes validResult = new ValRes();
        // A null RuleInfo also goes to the RAML path, which then returns the ValRes with no result
        // set.
        if ((null == ruleInfo) || (null == ruleInfo.getScfDataModel()))
        {
            validResult = validateLCELCMo2(ruleInfo);
        }
        else
        {
            validResult = validateLCELCMo1(ruleInfo);
        }

        return validResult;

    }

    /**
     * Checks only the LSECT MO at ruleInfo's MO index; if the LSECT list is null the ValRes comes
     * back with no result set.
     */
    private ValRes validateLCELCMo1(RuleInfo ruleInfo) throws EMException
    {
        ValRes validResult = new ValRes();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        ArrayList<LSECTmo> lcelcList = scfDataModel.getLSECTList();

        if (null != lcelcList)
        {
            LSECTmo lsectMO = lcelcList.get(ruleInfo.getMOIndex());
            TXPowerPooling txPowerPooling = lsectMO.getTxPowerPooling();
            PerTrxDbmPowerEnum perTRXPower = lsectMO.getPerTrxPower();

            // Disabled or unset pooling passes at once; with pooling enabled both the power value
            // and the antenna's hardware must fit.
            if (TXPowerPooling.ENABLED.equals(txPowerPooling))
            {
                // The enum values are compared by their string forms.
                if (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.toString().equals(perTRXPower.toString())
                        || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString()))
                {
                    ArrayList<Integer> rscList = lsectMO.getResourceItemList();

                    // Only the first resource item is used as the antenna id, and a null or empty
                    // list fails. Example: item 2 whose ANTL points to an RMOD of type RM makes
                    // isAntennaAssociatedToRRHUnit return false, so the cell passes.
                    if ((null != rscList) && !rscList.isEmpty()
                            && (!isAntennaAssociatedToRRHUnit(rscList.get(0).intValue(), scfDataModel)))
                    {
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    }
                    else
                    {
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                    }
                }
                else
                {
                    validResult.setValidationResult(ResultType.VALRES_FAILURE);
                }
            }
            else
            {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
        }

        return validResult;
    }

    /**
     * Checks every LCELC MO in the RAML data. The first failing LCELC MO ends the check.
     */
    private ValRes validateLCELCMo2(RuleInfo ruleInfo) throws EMException
    {
        ValRes validResult = new ValRes();

        if ((null != ruleInfo) && (null != ruleInfo.getRamlcmData()))
        {
            List<RAMLManagedObject> ramlMOs = ruleInfo.getRamlcmData().getMOs();
            // Reset for each LCELC MO, so a parameter missing on one MO is taken as empty.
            String perTRXPower = "";
            String txPowerPooling = "";

            // Each LCELC MO overwrites the result, so after the loop it reflects the last MO
            // checked unless a failure broke out early; with no LCELC MO it stays unset.
            for (RAMLManagedObject mo : ramlMOs)
            {
                if (mo.getMOClass().equals(moClassMaxSixCharlen.getLCELC().getMoAttributeTagClassValueTypeStr()))
                {
                    perTRXPower = "";
                    txPowerPooling = "";
                    if (null != mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString()))
                    {
                        perTRXPower = mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString()).getValue();
                    }
                    if (null != mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString()))
                    {
                        txPowerPooling = mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString()).getValue();
                    }
                    // A missing parameter stays empty, so missing pooling counts as not enabled
                    // and passes, while missing power with pooling enabled fails.
                    if (TXPowerPooling.ENABLED.toString().equals(txPowerPooling))
                    {
                        if (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.toString().equals(perTRXPower.toString())
                                || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString()))
                        {
                            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                        }
                        else
                        {
                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                            break;
                        }
                    }
                    else
                    {
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    }
                }
            }
        }

        return validResult;
    }

    /**
     * Returns false only when the antenna resolves to a listed RMOD whose hardware type is RM; any
     * missing list, unmatched id or other type gives true, which makes validateLCELCMo1 fail.
     */
    private boolean isAntennaAssociatedToRRHUnit(int antennaId, SCFDataModel scfDataModel)
    {
        Integer antIndex;
        // -1 marks that no ANTL matched; an ANTL whose RModId is itself -1 is handled the same
        // way.
        int rmodID = -1;

        if ((scfDataModel == null) || (scfDataModel.getANTLList() == null) || scfDataModel.getANTLList().isEmpty())
        {
            return true;
        }

        for (ANTLmo antlmo : scfDataModel.getANTLList())
        {
            // ANTL and RMOD instances are identified by the index taken from their distinguished
            // name, not by list position.
            antIndex = new Integer(MEManagedObjectUtil.getDistNameIndex(antlmo.getMyDistNameAtrb()));

            if (antIndex.intValue() == antennaId)
            {
                rmodID = antlmo.getRModId();
                break;
            }
        }

        if (rmodID != -1)
        {
            if ((scfDataModel == null) || (scfDataModel.getRMODList() == null) || scfDataModel.getRMODList().isEmpty())
            {
                return true;
            }
            else
            {
                for (RMODmo rmodmo : scfDataModel.getRMODList())
                {
                    Integer rmodIndex = new Integer(MEManagedObjectUtil.getDistNameIndex(rmodmo.getMyDistNameAtrb()));
                    if (rmodIndex.intValue() == rmodID)
                    {
                        if (HWTypeEnum.RM.toString().equals(rmodmo.getHwType().toString()))
                        {
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
        else
        {
            return true;
        }

        return true;
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode)
    {
        // Returns null when no rules are stored for that mode.
        return ruleMap.get(oprMode);
    }

    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap)
    {
        // Keeps the caller's map reference, so later changes to that map are seen here.
        this.ruleMap = ruleMap;
    }
}
