package com.nokia.ebts.eem.transmissionnew.mplane.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.data.TransmissionCurrentData;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.mplane.model.command.MPlaneQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.mplane.model.command.MPlaneQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.mplane.model.mediator.MPlaneSCFMediator;
import com.nokia.ebts.eem.transmissionnew.mplane.model.validator.MPlaneField;
import com.nokia.ebts.eem.transmissionnew.mplane.model.validator.MPlaneValidator;

import java.util.List;
import java.util.Vector;

/**
 * MPlaneModel module acts as a state holding class (knows what to do with validation etc.) for MPlane TAB.
 * 
 * Instantiate the class objects for the following classes during construction:-
 * 
 *              a)MPlane object --> object is passed for further usages.
 *              
 *              b) ValidationResutls object --> it holds the result of the validation
 *              
 * MPlaneModel modeule implements the following interfaces:-
 * 
 *  a) StateQuery and
 *  
 *  b) StateChange
 *  
 * 
 */
public class MPlaneModel implements StateQuery<MPlane>, StateChange<MPlane> {
    /**
     * Replaced wholesale by every update method, and each replacement re-applies the IPsec flag.
     */
    private MPlane data;
    private final ValidationResults validationResults;
    private final TransmissionCurrentData trsCurrentData;
    private boolean dataUpdated;
    private final Vector<Observer> observers;
    /**
     * Kept apart from data so that each newly supplied MPlane object can be given the current
     * IPsec state.
     */
    private boolean isIPSECEnabled = false;

    public MPlaneModel() {
        observers = new Vector<>();
        data = new MPlane();
        validationResults = new ValidationResults();
        trsCurrentData = TransmissionCurrentData.getInstance();
    }

    /**
     * Set the IPsec state.
     * @param isIPSecEnabled
     */
    public void setIPSecState(boolean isIPSecEnabled) {
        // Stored here for later data objects and also pushed into the current one, so both stay in
        // step.
        this.isIPSECEnabled = isIPSecEnabled;
        this.data.setIPSecEnabled(isIPSecEnabled);
    }

    /**
     * When data is updated this method it will update all the observer end up in UI display of the TAB data
     * 
     */
    private void updateAllObserversAboutDataChange() {
        // Observers receive this model and the current data object itself.
        for (Observer observer : observers) {
            observer.update(this, data);
        }
    }

    /**
     * This method takes the field which needs to be validated as argument and do the validation for that particular field alone by creating
     * a MPlaneValidator object.
     * 
     * 
     * @param fieldToValidate
     */
    public void validate(final Field fieldToValidate) {
        // A fresh validator is bound to the current data on each call, so it always checks the
        // latest MPlane.
        Validator<MPlane> validator = new MPlaneValidator();
        validator.set(data);
        List<ValidationResult> results = validator.validate(fieldToValidate);
        // The list also holds the results of the IP and subnet checks, whatever field was asked
        // for, because the validator adds them on every call.
        validationResults.addResults(results, fieldToValidate);
    }

    /**
     * This method call the validation method to validate each field of MPlane TAB
     * 
     */
    private void validate() {
        // Each call re-runs the IP and subnet checks, so the address results are recomputed seven
        // times in one full pass.
        validate(MPlaneField.BTS_IP_FIELD);
        validate(MPlaneField.SUBNET_MASK_FIELD);
        validate(MPlaneField.REMOTE_IP_FIELD);
        validate(MPlaneField.MPLANE_GATEWAY_IP_FIELD);
        validate(MPlaneField.CUPLANE_GATEWAY_IP_FIELD);
        validate(MPlaneField.UPLANE_VOICE_TIMER_FIELD);
        validate(MPlaneField.UPLANE_DATA_TIMER_FIELD);
    }

    /**
     * This method returns the MPlane domain.
     * 
     * @return MPlane data
     */
    @Override
    public MPlane get() {
        return data;
    }

    /**
     * This method returns the validation result
     * 
     * @return ValidationResult
     */
    @Override
    public ValidationResults getValidationResult() {
        return validationResults;
    }

    /**
     * This method updates the SCF Data model using the updated MPlane data
     * 
     * @param scfData
     */
    @Override
    public void getUpdatedSCF(final SCFDataModel scfData) {
        try {
            SCFMediator<MPlane> mPlaneSCFMediator = new MPlaneSCFMediator();
            // A mediation failure is only logged and the caller is not told. scfData keeps
            // whatever the mediator wrote before it failed.
            mPlaneSCFMediator.write(scfData, this.data);
        } catch (SCFMediationException exception) {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    /**
     * This method returns whether the data has been updated
     * 
     * @return boolean
     */
    @Override
    public boolean isDataUpdated() {
        return this.dataUpdated;
    }

    /**
     * This method returns the validation result is pass or not
     * 
     * @return true or false
     */
    @Override
    public boolean isDataValid() {
        return validationResults.isResultPass();
    }

    /**
     * This method returns true when there is no error element except the current field
     * 
     * @param currentField
     * @return
     */
    public boolean isDataValidExceptCurrentField(final Field currentField) {
        return validationResults.isResultPassExceptCurrentField(currentField);
    }

    /**
     * This method sets the class data object with the new data and calls the setter method of TransmissionCurrentData
     * 
     * @param mPlane
     */
    @Override
    public void update(final MPlane mPlane) {
        // Marks the data as changed even if it is identical, and neither validates nor notifies
        // observers.
        this.dataUpdated = true;
        this.data = mPlane;
        // The IPsec flag is set on the caller's object, because data now refers to it.
        this.data.setIPSecEnabled(isIPSECEnabled);
        trsCurrentData.setMplane(mPlane);
    }

    /**
     * This method sets the class data object with the new data and calls setter method of TransmissionCurrentData
     * 
     * @param mPlane
     * @param updatedField
     */
    @Override
    public void update(final MPlane mPlane, final Field updatedField) {
        // Equal data is ignored: dataUpdated, validation results and current data stay as they
        // were.
        if (!this.data.equals(mPlane)) {
            this.dataUpdated = true;
            this.data = mPlane;
            this.data.setIPSecEnabled(isIPSECEnabled);
            trsCurrentData.setMplane(mPlane);
            // Only the changed field (plus the address checks the validator always adds) is
            // revalidated.
            this.validate(updatedField);
        }
    }

    /**
     * This method sets the class object, updates the displaying the tab and validates the data
     * 
     * @param fetchedData
     */
    @Override
    public void update(final TransmissionFetchDataModel fetchedData) {
        // Fetched data counts as unchanged, so dataUpdated is cleared after the swap.
        this.data = fetchedData.getMyRefactoredMPlane();
        this.data.setIPSecEnabled(isIPSECEnabled);
        trsCurrentData.setMplane(this.data);
        this.dataUpdated = false;
        // Observers are told before validation runs, so anything they read from the validation
        // results during update() is still the old state.
        updateAllObserversAboutDataChange();
        this.validate();
    }

    /**
     * This method is responsible for reading the contents of the SCF data model
     * 
     * @param scfData
     */
    @Override
    public void update(final SCFDataModel scfData) {
        // If read fails, data, current data and observers are left as they were. Unlike a fetch,
        // dataUpdated is not touched here.
        try {
            SCFMediator<MPlane> mPlaneSCFMediator = new MPlaneSCFMediator();
            this.data = mPlaneSCFMediator.read(scfData);
            this.data.setIPSecEnabled(isIPSECEnabled);
            trsCurrentData.setMplane(data);
            updateAllObserversAboutDataChange();
            this.validate();
        } catch (SCFMediationException exception) {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    /**
     * This method adds an observer to a vector
     * 
     * @param observer
     */
    @Override
    public void register(final Observer observer) {
        // Duplicates are not checked, so an observer registered twice is notified twice.
        observers.add(observer);
    }

    /**
     * This method removes an observer from the vector
     * 
     * @param observer
     */
    @Override
    public void deregister(final Observer observer) {
        // Removes only the first matching registration.
        observers.remove(observer);
    }

    /**
     * This method instantiate MPlaneQ1CommandCreator class object and set its class data member data to this.data i.e. (MPlane data)
     * 
     * @return MPlaneQ1CommandCreator
     */
    @Override
    public Q1CmdCreator getCommandCreator() {
        // The creator holds the data object current at this call; a later update() replaces
        // this.data but not the creator's copy.
        MPlaneQ1CommandCreator commandCreator = new MPlaneQ1CommandCreator();
        commandCreator.setData(this.data);
        return commandCreator;
    }

    /**
     * This method returns object of the class which is used for handling the response from adapter
     * 
     * @return Q1ResponseHandler
     */
    @Override
    public Q1ResponseHandler getResponseHandler() {
        return new MPlaneQ1ResponseHandler();
    }

    /**
     * This method validates all fields so that error icons (if any) are updated.
     */
    public void updateErrorIconAtTheFirstTime() {
        // Same full pass as the private validate(), so every field's error state is refreshed.
        this.validate();
    }

    public void setDataUpdated(boolean dataUpdated) {
        this.dataUpdated = dataUpdated;
    }
}
