/*
 * Compares the per-TRX power of each local sector in the handler's current SCF data model with the
 * sector of the same index in its fallback model. It reports whether any sector changed and stores
 * the changed sector indices on the handler. evaluateResult puts the outcome in the inherited
 * result field and returns this rule; if an exception is thrown it is logged and result is left as
 * it was.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * This class contains the logic to evaluate rule for per TRX power.
 */
public class PerTRXPowerChangeRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

    /**
     * Constructor of the class.
     */
    public PerTRXPowerChangeRule() {
        ruleId = "perTRXPowerChangeRule";
    }

    /**
     * This method evaluates the rule value.
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        try {
            result = isPerTRXPowerChanged(paramValue);
        } catch (Exception exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[] { this };
    }

    /**
     * This method contains the logic to evaluate the rule.
     *
     * @param paramValue
     *            - This will have the value reqd for sending SCF .
     * @return - Returns boolean.
     */
    private boolean isPerTRXPowerChanged(SendSCFActionHandler paramValue) {

        SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
        SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
        boolean isPerTRXPowerChanged = false;

        // Without fallback data the method returns false and the handler's set of changed sectors
        // is not touched.
        if (null != myFallBackSCFDataModel) {

            ArrayList<LSECTmo> lSectMOList = mySCFDataModel.getLSECTList();
            ArrayList<LSECTmo> fallBackLSectMOList = myFallBackSCFDataModel.getLSECTList();
            HashSet<String> localSectorIDSet = new HashSet<String>();

            // If either list is null or empty, the flag stays false, but an empty set is still
            // stored on the handler below.
            if (null != lSectMOList && lSectMOList.size() > 0 && null != fallBackLSectMOList
                    && fallBackLSectMOList.size() > 0) {
                for (LSECTmo lsectMO : lSectMOList) {
                    for (LSECTmo fallBackLSectObj : fallBackLSectMOList) {
                        // Sectors are paired by the index taken from their distinguished name,
                        // trimmed and compared ignoring case.
                        if (MEManagedObjectUtil.getLSectDistNameIndex(lsectMO.getMyDistNameAtrb()).trim()
                                .equalsIgnoreCase(
                                        MEManagedObjectUtil.getLSectDistNameIndex(fallBackLSectObj.getMyDistNameAtrb())
                                                .trim())) {
                            // Powers are compared as strings ignoring case; a null on either side
                            // counts as unchanged.
                            if (null != lsectMO.getPerTrxPower() && null != fallBackLSectObj.getPerTrxPower()
                                    && !lsectMO.getPerTrxPower().toString()
                                            .equalsIgnoreCase(fallBackLSectObj.getPerTrxPower().toString())) {
                                isPerTRXPowerChanged = true;
                                // The HashSet keeps each changed index once, even if the current
                                // list repeats a sector.
                                localSectorIDSet.add(MEManagedObjectUtil.getLSectDistNameIndex(lsectMO
                                        .getMyDistNameAtrb()).trim());
                            }
                            // Only the first fallback sector with a matching index is compared;
                            // any later duplicates are skipped.
                            break;
                        }
                    }
                }
            }
            // A new set is handed to the handler on each evaluation that has fallback data.
            paramValue.setPerTRXPwrChangedLocalSectorIDs(localSectorIDSet);
        }
        return isPerTRXPowerChanged;
    }
}
