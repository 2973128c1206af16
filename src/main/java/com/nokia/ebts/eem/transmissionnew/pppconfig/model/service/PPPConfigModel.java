/*
 * Holds the PPP mode settings in two forms, the form-side PPPAllocations and the domain-side
 * PPPDomainData, and converts between them with the shared PPPDataConverter instance. Data arrives
 * from a device fetch or from an SCF file, is changed through the update methods, and leaves
 * either as SCF content in getUpdatedSCF or as a Set command from getCommandCreator. Registered
 * observers receive either the form data or the validation results after each change. The
 * dataUpdated flag is set by edits and cleared when fetched data arrives.
 */
package com.nokia.ebts.eem.transmissionnew.pppconfig.model.service;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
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
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.PPPDataConverter;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.mediator.PPPBundlingSCFMediator;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.command.PPPConfigCommandCreator;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.command.PPPConfigResponseHandler;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.validator.PPPConfigValidator;

import java.util.List;
import java.util.Vector;

public class PPPConfigModel implements StateQuery<PPPAllocations>, StateChange<PPPAllocations>
{

    /**
     * Form-side data; edits and SCF reads replace the reference, while a device fetch hands the
     * existing object to the converter.
     */
    private PPPAllocations data;
    private PPPDomainData domainData;
    private final ValidationResults validationResults;
    /**
     * True after an edit through update(PPPAllocations...), false after
     * update(TransmissionFetchDataModel).
     */
    private boolean dataUpdated;
    /**
     * Observers are notified in registration order; Vector.add accepts duplicates, so an observer
     * registered twice is notified twice.
     */
    private final Vector<Observer> observers = new Vector<Observer>();

    public PPPConfigModel() 
    {
        data = new PPPAllocations();
        validationResults = new ValidationResults();
    }

    private void updateAllObserversAboutDataChange()
    {
        for(Observer observer : observers)
        {
            observer.update(this, data);
        }
    }

    private void updateAllObserversAboutDataValidityChange()
    {
        for(Observer observer : observers)
        {
            observer.update(this, validationResults);
        }
    }

    /**
     * Old results and action fields are cleared first, so the results hold only the outcome for
     * this one field; observers then receive the results object, not the data.
     */
    private void validate(Field fieldToValidate)
    {
        validationResults.getResults().clear();
        validationResults.getAction().clearActionFields();
        Validator<PPPAllocations> validator = new PPPConfigValidator();
        validator.set(data);
        List<ValidationResult> results = validator.validate(fieldToValidate);
        validationResults.getAction().setActiveActionField(fieldToValidate);
        validationResults.addResults(results, fieldToValidate);

        updateAllObserversAboutDataValidityChange();
    }

    @Override
    public PPPAllocations get()
    {
        return data;
    }

    @Override
    public ValidationResults getValidationResult()
    {
        return validationResults;
    }

    /**
     * The PIU type must be set on the shared converter before conversion; a mediation failure is
     * only logged, so the caller gets no signal.
     */
    @Override
    public void getUpdatedSCF(SCFDataModel scfData)
    {

        try
        {
            PPPDataConverter pppDataConverter = PPPDataConverter.getInstance();
            pppDataConverter.setPiuType(scfData.getTRENE().getPiuType());
            domainData = pppDataConverter.convertUIToDomainData(data);
            SCFMediator<PPPDomainData> pppSCFMediator = new PPPBundlingSCFMediator();
            pppSCFMediator.write(scfData, domainData);
        }
        catch(SCFMediationException exception)
        {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    /**
     * No PIU type is set here, so the conversion uses whatever type was last set on the shared
     * converter.
     */
    public void update()
    {
            PPPDataConverter pppDataConverter = PPPDataConverter.getInstance();
            domainData = pppDataConverter.convertUIToDomainData(data);
    }

    @Override
    public boolean isDataUpdated()
    {
        return dataUpdated;
    }

    /**
     * Stores the given object itself without validating it or notifying observers.
     */
    @Override
    public void update(PPPAllocations pppAllocations)
    {
        data = pppAllocations;
        dataUpdated = true;
    }

    /**
     * Also revalidates the given field, which notifies observers with the new results.
     */
    @Override
    public void update(PPPAllocations pppAllocations, Field updatedField)
    {
        data = pppAllocations;
        dataUpdated = true;
        validate(updatedField);
    }

    /**
     * The PIU type comes from the BTS model rather than from an SCF file; dataUpdated is cleared
     * because the form now mirrors the fetched values.
     */
    @Override
    public void update(TransmissionFetchDataModel fetchedData)
    {
        domainData = fetchedData.getPppData();
        PPPDataConverter pppDataConverter = PPPDataConverter.getInstance();
        pppDataConverter.setPiuType(TransmissionUtilities.getPIUTypeFromBTSModel());
        pppDataConverter.convertToUIData(domainData, data);
        dataUpdated = false;

        updateAllObserversAboutDataChange();
    }

    /**
     * The SCF is read before data is cleared, so a read failure leaves the previous data and sends
     * no notification; dataUpdated is not touched.
     */
    @Override
    public void update(SCFDataModel scfData)
    {

        try
        {
            SCFMediator<PPPDomainData> pppSCFMediator = new PPPBundlingSCFMediator();
            domainData = pppSCFMediator.read(scfData);
            data = null;

            PPPDataConverter pppDataConverter = PPPDataConverter.getInstance();
            pppDataConverter.setPiuType(scfData.getTRENE().getPiuType());
            data = pppDataConverter.convertToUIData(domainData);
            updateAllObserversAboutDataChange();
        }
        catch(SCFMediationException exception)
        {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }

    @Override
    public void register(Observer observer)
    {
        observers.add(observer);
    }

    @Override
    public void deregister(Observer observer)
    {
        observers.remove(observer);
    }

    /**
     * The mode string is copied into a new creator on each call, so edits made after this call do
     * not reach an earlier creator.
     */
    @Override
    public Q1CmdCreator getCommandCreator()
    {
    	PPPConfigCommandCreator commandCreator = new PPPConfigCommandCreator();
    	commandCreator.setData(data.getPppMode());
        return commandCreator;
    }

    @Override
    public Q1ResponseHandler getResponseHandler()
    {
        return new PPPConfigResponseHandler();
    }

    /**
     * Reflects only the last validate run; update(PPPAllocations) without a field does not
     * revalidate.
     */
    @Override
    public boolean isDataValid()
    {
        return validationResults.isResultPass();
    }

    public PPPDomainData getDomainData()
    {
        return domainData;
    }

    public void setDataUpdated(boolean dataUpdate)
    {
        dataUpdated = dataUpdate;
    }

}
