package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.HashMap;

/**
 * The outcome of the SCF writer validation: the parameters that failed, by their identity, and
 * whether every mandatory MO is present.
 */
public class ValidationResult {

    /** Whether every mandatory MO is present; true until a validation clears it. */
    boolean isAllMOPresent = true;

    private HashMap<ParameterIdentity, RAMLParameter> myResultMap =
        new HashMap<ParameterIdentity, RAMLParameter>();

    /** @return the failed parameters by their identity */
    public HashMap<ParameterIdentity, RAMLParameter> getResultMap() {
        return myResultMap;
    }

    /** @param theResultMap the failed parameters by their identity */
    public void setResultMap(HashMap<ParameterIdentity, RAMLParameter> theResultMap) {
        myResultMap = theResultMap;
    }

    /** @param theAllMOPresent whether every mandatory MO is present */
    public void setAllMOPresent(boolean theAllMOPresent) {
        isAllMOPresent = theAllMOPresent;
    }

    /** @return whether every mandatory MO is present */
    public boolean isAllMOPresent() {
        return isAllMOPresent;
    }
}
