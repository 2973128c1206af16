package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

/**
 *  This class is parent class for all the validation rules.
 */
public abstract class ValidationRule
{
    /**
     *  This method is used to validate SCFDataModel.
     *
     *  @param scfModel This is SCF data model.
     *  @return list of validation rule result.
     */
    public ArrayList validate(SCFDataModel scfModel) {
        // Child classes override this function to make validation
        return null;
    }
}
