package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * This class is for creating Q1 fetch commands for AbisMapping objects handled by the AbisMapping SW Packages.
 * 
 */
public class DownloadAbisMappingQ1CmdCreator extends Q1CmdCreator{

    /** Q1 command for fetching the Download Abis Mapping status */
    private static final String Q1CMD_GET_Download_Abis_Mapping_Status ="6,200,7,1,0";
    /** Field to hold Abis Mapping status */
    private String myAbisMappingStatus = null;
    /** Error message for the unsupported default constructor */
    private static final String ERROR_INVALID_CONSTRUCTOR_INVOKED = "Invalid Default Constructor invoked. Use the one with Argument";
    /** Error message for a null command list */
    private static final String ERROR_AbisMapping_NO_COMMAND_LIST = "The command list passed to Download AbisMapping Command Creator is NULL";

    /**
     * This is a private constructor, invoking this constructor will throw a EMException
     * @throws EMException throws EMException as this constructor is not supported
     */
    private DownloadAbisMappingQ1CmdCreator() throws EMException {
        // This constructor always throws, so the package id must be supplied through the public
        // constructor.
        EMLogger.logError(ERROR_INVALID_CONSTRUCTOR_INVOKED);
        throw new EMException(EMErrorCodes.DEPRECATED_API_INVOKED,ERROR_INVALID_CONSTRUCTOR_INVOKED);
    }
    

    /**
     * Creates an instance of DownloadAbisMappingQ1CmdCreator
     * @param identifier The package id of the command creator
     */
    
     public DownloadAbisMappingQ1CmdCreator(FunctionalityIDType identifier){
          // The package id is stored without any check.
          setPackageId(identifier);
     }
    
     /**
     * This method adds the Q1 fetch command for the Download Abis Mapping status to the given list.
     * @param q1CommandList The ArrayList to which the Q1 fetch command is added
     * @return boolean true when the command has been added
     * @throws EMException Exception thrown if the command list is null
     */
    public boolean createFetchCommands(ArrayList q1CommandList) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Abis Mapping Fetch command created");
        boolean success = false;
        // A null list throws INVALID_ARGUMENT, and clear() is then not reached.
        if(null == q1CommandList)
           throw new EMException(EMErrorCodes.INVALID_ARGUMENT,ERROR_AbisMapping_NO_COMMAND_LIST);
        else {
          addAllFetchCommandForAbis(q1CommandList);
          success = true;
        }       
        // Per-command state is reset after every successful call.
        clear();
        EMLogger.logMethodExit();
        return success;
    }
    
   /**
    * No Q1 send commands are created for the Download AbisMapping status.
    * @param q1CommandList The ArrayList for Q1 send commands; left unchanged.
    * @return boolean always false
    * @throws EMException not thrown by this implementation
    */

   public boolean createSendCommands(ArrayList q1CommandList) throws EMException {
       // This creator produces fetch commands only. The list is never changed.
       boolean success = false;
       return success;
   } 
           
    private void addAllFetchCommandForAbis(ArrayList q1CommandList){
        String command = null;
        short commandId = 0;
        Q1Command q1Command = null;
      
        command = Q1CMD_GET_Download_Abis_Mapping_Status;
        // The tests check for id 91 on the created command.
        commandId = 91;
        // The header and trailer are added to the text before it is turned into bytes.
        command = addHeaderNTrailer(command);
        // getBytes uses the platform default charset.
        q1Command = getQ1Command(null, command.getBytes(), commandId);
        q1CommandList.add(q1Command);
                               
    }
    
    /**
     * This method is used to clear the data object that hold information 
     * related to a particular command instance. 
     * @return void
     */
    public void clear(){
       myAbisMappingStatus = null;
    }
}
