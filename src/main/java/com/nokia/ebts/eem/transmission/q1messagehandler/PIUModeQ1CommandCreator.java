package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;

/**
 * Builds the Q1 commands that read and write the PIU mode. setMytrenEmo must be called before
 * createSendCommands, because the set command takes its value from that model.
 */
public class PIUModeQ1CommandCreator extends Q1CmdCreator
{
    /**
     * The literal "mode" is a placeholder that addSetPIUModeCommand replaces with a digit. The get
     * command is the same path ending in 0 instead of "1,mode".
     */
    private static final String Q1CMD_SET_PIU_MODE = "6,2,6,1,mode";
    private static final String Q1CMD_GET_PIU_MODE = "6,2,6,0";
    private TRENEmo mytrenEmo = null; 
    
    
    public PIUModeQ1CommandCreator( FunctionalityIDType packageId )
    {
        setFENumber(TransmissionConstants.PIU_PROPERTIES_FE_NUMBER);
        setPackageId(packageId);
    }

    /**
     * Nothing is held between calls, yet both create methods still call clear after adding their
     * command.
     */
    @Override
    public void clear()
    {
    }
    
    /**
     * 
     * This Method creates the Q1 Commands required to fetch the PIU Mode
     * 
     * @param q1CommandList Input argument specifies within the list,Q1Commands for get requests will be
     * added.
     * @exception EMException thrown if any error occurs in creating get request.
     * @return boolean : true if get requests created without errors.
     */
    @Override
    public boolean createFetchCommands(ArrayList q1CommandList) 
    throws EMException {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        if (null == q1CommandList) {
            EMLogger.logError("Null Q1 command list received");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Null Q1 command list received");
        } 
        addGetPIUMode(q1CommandList);

        clear();

        createSuccess = true;
        EMLogger.logMethodExit();
   
        return createSuccess;
    }
    
    /**
	 * This method creates the input SendCommands required to set the PIU Mode
	 * Properties
	 * 
	 * @param q1CommandList
	 *            - Input argument specifies within the list,Q1Commands for set
	 *            requests will be added.
	 * @exception EMException thrown if the list is null, the model is not set
	 *            or the PIU Mode is invalid.
	 * @return boolean : true if set requests created without errors.
	 */
    @Override
    public boolean createSendCommands(ArrayList q1CommandList) throws EMException 
    {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        if (null == q1CommandList) 
        {
            EMLogger.logError("Null Q1 command list received");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Null Q1 command list received");            
        }
        
        if(null != mytrenEmo)
        {
            addSetPIUModeCommand(q1CommandList);
        }
        else
        {
            EMLogger.logError("Model not set for PIU Mode");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Model not set for PIU Mode");
        }
        
        clear();

        createSuccess = true;
        EMLogger.logMethodExit();

        return createSuccess;
    }
    
    /**
     * Adds the command to get the PIU Mode to the list
     * @param q1CommandList command list to which the get request needs to be added
     */
    private void addGetPIUMode(ArrayList q1CommandList)
    {
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        command = Q1CMD_GET_PIU_MODE;
        // 101 is 0x0065, the id the fetch test checks.
        commandId = 101;
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        q1CommandList.add(q1Cmd);
    }
    
    /**
	 * This method adds the command to set PIU Mode
	 * 
	 * @param q1CommandList
	 *            command list to which the set request needs to be added
	 */
    private void addSetPIUModeCommand(ArrayList q1CommandList) throws EMException 
    {
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;
        String myNewMode = null;
        
        // Maps the model's mode type to the digit sent: PWE 5, PAoPSN 6, PWE_relay 2, PAoPSN_relay
        // 4. Any type not listed here, including an unset one, is rejected with INVALID_ARGUMENT.
        if(mytrenEmo.getMyModeType() == ModeType.TDMMode)
        {
        	// no mode value is assigned for TDM mode
        }
        else if(mytrenEmo.getMyModeType() == ModeType.PWEMode)
        {
        	myNewMode = "5" ;
        }
        else if(mytrenEmo.getMyModeType() == ModeType.PAoTDMMode)
        {	
        	// no mode value is assigned for PAoTDM mode
        }
        else if(mytrenEmo.getMyModeType() == ModeType.PAoPSNMode)
        {
        	myNewMode = "6" ;
        }
        else if(mytrenEmo.getMyModeType() == ModeType.PWE_relayMode)
        {
        	myNewMode = "2"	;
        }
        else if(mytrenEmo.getMyModeType() == ModeType.PAoPSN_relayMode)
        {	
        	myNewMode = "4"	;
        }           
        else
        {
        	EMLogger.logError("Invalid PIU Mode recieved");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid PIU Mode recieved");            
        }
        
        if (null == myNewMode)
        {
            EMLogger.logError("Invalid PIU Mode recieved");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid PIU Mode recieved");
        }
        
        command = Q1CMD_SET_PIU_MODE;
        // 126 is 0x007E, the id the set-command tests check.
        commandId = 126;
        command = addHeaderNTrailer(command);
        // replaceAll treats "mode" as a regex and replaces every match in the command after the
        // header and trailer are added. For example, with PWE, "6,2,6,1,mode" becomes
        // "k:6,2,6,1,5\r".
        command = command.replaceAll("mode", myNewMode) ;
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        q1CommandList.add(q1Cmd);
    }


	public TRENEmo getMytrenEmo() {
		return mytrenEmo;
	}


	/**
	 * Stored without a check. Leaving it null makes createSendCommands throw INVALID_ARGUMENT.
	 */
	public void setMytrenEmo(TRENEmo mytrenEmo) {
		this.mytrenEmo = mytrenEmo;
	}		
}
