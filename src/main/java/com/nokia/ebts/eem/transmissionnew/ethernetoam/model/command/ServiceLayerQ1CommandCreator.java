package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;

import java.util.ArrayList;

/**
 * Class used for generating Commands for Service Layer.
 * 
 */
public class ServiceLayerQ1CommandCreator extends Q1CmdCreator
{
    private ServiceLayerData serviceLayerData;
    
    /** Command specific to be included in fetch */
    private short operation;
    
    /**
     * @return the serviceLayerData
     */
    public ServiceLayerData getServiceLayerData()
    {
        return serviceLayerData;
    }

    /**
     * @param serviceLayerData the serviceLayerData to set
     */
    public void setServiceLayerData(ServiceLayerData serviceLayerData)
    {
        this.serviceLayerData = serviceLayerData;
    }
    
    /**
     * Setter method for operation
     * @param operation
     */
    public ServiceLayerQ1CommandCreator setOperation(short operation)
    {
        // Returns this so the operation can be set in a chain of calls on a new creator.
        this.operation = operation;
        return this;
    }
    
    /**
     * This method is used to clear variables before Transmission Operation
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator#clear()
     */
    public void clear()
    {
        
    }

    /**
     * This method is used to create fetch messages.
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator#createFetchCommands(ArrayList)
     */
    public boolean createFetchCommands(ArrayList cmdList) throws EMException
    {
        // The codes match the command types handled in ServiceLayerResponseHandler: 16 OAM in use,
        // 17 MD, 18 MA and 20 MEP. Any other value adds nothing to cmdList but still returns true.
        switch(operation)
        {
        // Service layer OAM in use
        case 16:
        	 // Each case appends its fetch commands to the same cmdList that the caller passed in.
        	 ServiceLayerOAMInUseCommandCreator serviceLayer = new ServiceLayerOAMInUseCommandCreator();
	         serviceLayer.createFetchCommands(cmdList);
            break;
            
        // MD info
        case 17:
            ServiceLayerMDConfigCommandCreator mdCmd = new ServiceLayerMDConfigCommandCreator();
            mdCmd.createFetchCommands(cmdList);
            break;
            
        // MA info
        case 18:
        	ServiceLayerMAConfigForDomainCommandCreator maCmd = new ServiceLayerMAConfigForDomainCommandCreator();
        	maCmd.setServiceLayerData(serviceLayerData);
        	maCmd.createFetchCommands(cmdList);
            break;
            
        // MEP info
        case 20:
            ServiceLayerMAConfigCommandCreator mepCmd = new ServiceLayerMAConfigCommandCreator();
            mepCmd.setServiceLayerData(serviceLayerData);
            mepCmd.createFetchCommands(cmdList);
            break;
        }        
        
        return true;
    }

    /**
     * This method is used to create Send messages.
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator#createSendCommands(ArrayList)
     */
    public boolean createSendCommands(ArrayList cmdList) throws EMException
    {
        // This creator never builds send commands: it always returns false and leaves cmdList
        // unchanged.
        return false;
    }

}
