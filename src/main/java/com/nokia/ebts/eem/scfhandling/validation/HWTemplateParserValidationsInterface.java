/*
 * Lists the checks a hardware template parser exposes. These are the validateMO entry point over
 * raw rows and a scope, and a single-tag check. Per-object checks are named after ERxA, ECxA,
 * ESMA, EXxA, ESEA, BBU, antenna and passive unit objects, plus SCF version and BTSNE objects, and
 * each takes a caller-owned modified-rows vector. A cabling check and a resource bundle message
 * lookup complete the set. HWTemplateParserValidations defines none of these itself, so it meets
 * this contract with the methods it inherits.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

import java.util.Vector;

public interface HWTemplateParserValidationsInterface {

    Vector<ModifiedSCFRowModel> validateMO(Vector scfMoVector, CmDataScopeType cmDataScopeType);

    /**
     * Checks one tag of mo from its meaning and value, and takes the same kind of output vector
     * under the name updationList.
     */
    void validateTag(RAMLManagedObject mo, String tagMeaning, String tagValue,
                     Vector<ModifiedSCFRowModel> updationList);

    void validateERxAmoData(Vector rowData, RAMLManagedObject rxaMo,
                            Vector<ModifiedSCFRowModel> modifiedRows);

    void validateBBUmoData(Vector rowData, RAMLManagedObject bbumo,
                           Vector<ModifiedSCFRowModel> modifiedRows);

    void validateAntennamoData(Vector rowData, RAMLManagedObject antenna,
                               Vector<ModifiedSCFRowModel> modifiedRows);

    void validateECxAmoData(Vector rowData, RAMLManagedObject ecxaMo,
                            Vector<ModifiedSCFRowModel> modifiedRows);

    void validateESMAmoData(Vector rowData, RAMLManagedObject esmaMo,
                            Vector<ModifiedSCFRowModel> modifiedRows);

    void validateEXxAmoData(Vector rowData, RAMLManagedObject exxamo,
                            Vector<ModifiedSCFRowModel> modifiedRows);

    void validatePassiveUnitmoData(Vector rowData, RAMLManagedObject passiveUnits,
                                   Vector<ModifiedSCFRowModel> modifiedRows);

    void validateESEAmoData(Vector rowData, RAMLManagedObject eseaMo,
                            Vector<ModifiedSCFRowModel> modifiedRows);

    /**
     * The one method here that returns text looked up from a resource bundle rather than checking
     * data.
     */
    String getMessageFromResBundle(ResourceBundleType resBundle);

    /**
     * The only method in this interface that declares EMException, so its outcome can surface as
     * an exception instead of through a modified-rows vector.
     */
    void validateCabling(RAMLManagedObject passiveUnitList, RFCablingSourceType cablingSource)
            throws EMException;

    void validateSCFVerMoData(Vector rowData, RAMLManagedObject mo,
                              Vector<ModifiedSCFRowModel> modifiedRows);

    void validateBTSNeMoData(Vector rowData, RAMLManagedObject mo,
                             Vector<ModifiedSCFRowModel> modifiedRows);
}
