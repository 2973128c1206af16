/*
 * Validates the description text field on each key release and shows the result. keyReleased runs
 * the character and length rules from DescTextFieldValidation on the field text, colours the field
 * white or red, updates the error label, and then asks the controller to validate the whole
 * screen. setControllerRef must be called before the first key is released, because both
 * keyReleased and the success branch go through myCtrl.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * This class gets the key events of the description text field on UI and
 * validates its value.
 */
public class DescTextFieldActionHandler implements KeyListener {

    /** The SCF data model. */
    private SCFDataModel mySCFDataModel = null;
    private FRMEACUIDataProvider myFRMEACUIDataProvider = null;
    protected FRMEACUIHelper myUI;
    protected FRMEACUIControllerBase myCtrl = null;
    private BTSStateType myBTSStateType = null;

    /**
     * This constructor takes a class object.
     * 
     * @param familyObject
     */
    public DescTextFieldActionHandler(final FRMEACUIHelper familyObject) {
        myUI = familyObject;
        myFRMEACUIDataProvider = new FRMEACUIDataProvider();
    }

    /**
     * Sets the instance of SCFDataModel.
     * 
     * @param scfDataModel
     */
    public void setSCFDataModelInstance(final SCFDataModel scfDataModel) {
        mySCFDataModel = scfDataModel;
    }

    /**
     * To set controller.
     * 
     * @param ctrl
     */
    public void setControllerRef(final FRMEACUIControllerBase ctrl) {
        myCtrl = ctrl;
    }

    /**
     * @param btsState
     */
    public void setConnectionState(final BTSStateType btsState) {
        myBTSStateType = btsState;

    }

    @Override
    public void keyPressed(final KeyEvent ke) {
    }

    @Override
    public void keyReleased(final KeyEvent ke) {
        // The field's own colour and error message are set first, and the screen-wide check runs
        // after them.
        validateThroughKeyListener();
        myCtrl.validateScreenData();
    }

    @Override
    public void keyTyped(final KeyEvent ke) {
    }

    /**
     * Validates the description text field and updates its background and
     * the error label.
     */
    public void validateThroughKeyListener() {
            String validationParam = myUI.getDescriptionTextField().getText().toString();

            DescTextFieldValidation descTextFieldValidator = new DescTextFieldValidation();
            EMBaseRule[] ruleResults = descTextFieldValidator.evaluateResult(validationParam);
            // Both flags start false, so if a rule id is missing from the results, that check
            // counts as failed. Ids are compared without regard to case.
            boolean characterCheck = false;
            boolean  lengthCheck = false;
            for (EMBaseRule rule : ruleResults)

            {
                String ruleId = rule.getRuleId();

                if ("characterCheck".equalsIgnoreCase(ruleId)) {
                    characterCheck = rule.getResult();
                } else if ("lengthCheck".equalsIgnoreCase(ruleId)) {
                    lengthCheck = rule.getResult();
                }
            }      
                // The character check is decided first. For example, a 70-character text that also
                // contains a bad character shows only the unsupported-character message, not the
                // length message.
                if (characterCheck) {
                    if (lengthCheck) {
                        myUI.getDescriptionTextField().setBackground(Color.WHITE);
                        // When both checks pass, the error label is refreshed through the
                        // controller's data provider instead of being written here.
                        myCtrl.getMyFRMEACUIDataProvider().updateErrorLabelOnUI(myUI);
                    } else {
                        myUI.getDescriptionTextField().setBackground(Color.RED);
                        myUI.getErrorLabel().setForeground(Color.RED);
	                    // "DescTextField" is the key under which this field's error is entered in
	                    // the shared error label.
	                    myUI.updateErrorLabel("DescTextField", false,
                        EMResourceBundle.getMessage(ResourceBundleType.DESC_LENGTH_CHECK));

                    }
                } else {
                    myUI.getDescriptionTextField().setBackground(Color.RED);
                    myUI.getErrorLabel().setForeground(Color.RED);
                    // The message ends with the offending character reported by
                    // BTSElementsASCIIRangecheck after its last range check.
                    myUI.updateErrorLabel("DescTextField", false,
                    EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION)
                                        + " : "
                                        + BTSElementsASCIIRangecheck.getUnsupportedCharacter());

            }

        }

}
