/*
 * Holds the IDNSmo with the DNS server settings and moves it between the SCF, the Q1 fetch and
 * registered UI observers. Data arrives through the update methods: fetched data and SCF data
 * replace the object and then notify observers, while update(IDNSmo) replaces it silently.
 * getUpdatedSCF writes the current object back to the SCF through IDNSDataSCFMediator.
 * getCommandCreator and getResponseHandler supply the Q1 helpers used for fetching. Validity is a
 * flag set from outside, and isDataValid(String, String) checks a primary and secondary address
 * pair.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.packetabistransport.idns.model.mediator.IDNSDataSCFMediator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.util.ArrayList;

/**
 * The Class serves as the data model for Internal DNS information MO
 */
public class IDNSDataModel implements StateQuery<IDNSmo> , StateChange<IDNSmo>
{


    private IDNSmo idnsMo;
    /**
     * Starts as true; within this class only setIsdataValid changes it, and isDataValid() reports
     * it.
     */
    private boolean isdataValid = true;

    public boolean isIsdataValid() {
        return isdataValid;
    }

    public void setIsdataValid(boolean isdataValid) {
        this.isdataValid = isdataValid;
    }

    ContextType context;

    private final ValidationResults validationResults;
    private final ArrayList<Observer> idnsUIObservers;

    /**
     * Instantiates a new iDNS data model.
     *
     * @param theContext the the context
     */
    public IDNSDataModel(ContextType theContext)
    {
        context = theContext;
        validationResults = new ValidationResults();
        idnsUIObservers = new ArrayList<Observer>();

    }

    public IDNSmo getIdnsMo() {
        return idnsMo;
    }

    public void setIdnsMo(IDNSmo idnsMo) {
        this.idnsMo = idnsMo;
    }

    /**
     * Passes this model and the current object to each observer. It runs only after a fetch or SCF
     * update, not after setIdnsMo or update(IDNSmo).
     */
    private void updateViewOnDataChange()
    {
        for(Observer observer : idnsUIObservers)
        {
            observer.update(this,this.idnsMo);
        }
    }

    @Override
    public void register(Observer observer) {
        // The list accepts duplicates, so an observer registered twice is notified twice per
        // change. Deregister removes one occurrence.
        idnsUIObservers.add(observer);
    }

    @Override
    public void deregister(Observer observer) {
        idnsUIObservers.remove(observer);
    }

    @Override
    public void update(IDNSmo data) {
        // Replaces the object without notifying observers.
        setIdnsMo(data);
    }

    @Override
    public void update(IDNSmo data, Field updatedField) {

    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
        setIdnsMo(fetchedData.getIdnSmo());
        updateViewOnDataChange();
    }

    @Override
    public void update(SCFDataModel scfData) {
        try
        {
            SCFMediator<IDNSmo> idnsDataSCFMediator = new IDNSDataSCFMediator();
            // On success the mediator returns a fresh object. On a mediation error the error is
            // logged, the previous object stays and observers are not told.
            idnsMo = idnsDataSCFMediator.read(scfData);
            updateViewOnDataChange();
        }
        catch (SCFMediationException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    @Override
    public IDNSmo get() {
        return idnsMo;
    }

    @Override
    public boolean isDataUpdated() {
        return false;
    }

    @Override
    public boolean isDataValid() {
        return this.isIsdataValid();
    }

    @Override
    public ValidationResults getValidationResult() {
        return validationResults;
    }

    @Override
    public void getUpdatedSCF(SCFDataModel scfData) {
        try
        {
            SCFMediator<IDNSmo> idnsDataSCFMediator = new IDNSDataSCFMediator();
            // If the current object is null, the mediator's write does nothing. Errors are logged
            // and not passed to the caller.
            idnsDataSCFMediator.write(scfData, get());
        }
        catch (SCFMediationException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    @Override
    public Q1CmdCreator getCommandCreator()
    {
        // A new creator is made on each call and bound to the object held at that moment; a later
        // setIdnsMo does not reach it.
        IDNSQ1CommandCreator commandCreator = new IDNSQ1CommandCreator();
        commandCreator.setData(idnsMo);

        return commandCreator;
    }

    @Override
    public Q1ResponseHandler getResponseHandler()
    {
        // The handler is not given this model's object; it reads and writes the IDNSmo held in the
        // operation's fetch data.
        return new IDNSQ1ResponseHandler();
    }


    /**
     * To validate ip address
     */
    public boolean isDataValid(String primaryIP , String secondaryIP){

        boolean isDataValid = true;
        isDataValid = isBothIpNotSame(primaryIP, secondaryIP);
        if(isDataValid){
            isDataValid = validateIP(primaryIP);

            if(isDataValid){
                isDataValid = validateIP(secondaryIP);
            }
        }

    return isDataValid;
    }



    public boolean validateIP(String ipAdd){

        boolean isValid = true;


        // A null or blank address counts as valid; only non-blank text is checked by
        // Validator.validateIPAdd.
        if(ipAdd != null && !ipAdd.trim().isEmpty()){

            ValidationResponse ret = Validator.validateIPAdd(ipAdd);
            isValid = ret.isValid();
        }

        return isValid ;
    }


    public boolean isBothIpNotSame(String primaryIp,String secIp){

        boolean isBothValueNotSame = true;
        if(primaryIp != null  && primaryIp.trim().length() !=0){
            if(primaryIp.equals(secIp))
                isBothValueNotSame = false;
        }

        return isBothValueNotSame;
    }

}
