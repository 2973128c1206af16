package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.control.LicensingController;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Registry of controllers keyed by ControllerId. All state is static; an instance only serves as
 * the CreateControllerInterface and as the enclosing object needed to build a ControllerKey.
 */
public class ControllerRepository implements CreateControllerInterface{
    
    /**
     * Hashtable rejects null keys and values. Each check-then-act sequence below locks on this
     * table, so a containsKey and the get or remove after it see the same contents.
     */
    private static Hashtable theControllers = new Hashtable();

	private static ControllerCreator theControllerCreator = null;
	
	private static ControllerSelectorInfoInterface theControllerSelector = null;

	// Created before the fields below are initialised; the builder set by this constructor call is kept, as that field has no initialiser
	private final static ControllerKey controllerKey = (new ControllerRepository()).new ControllerKey();
     
    private static CreateControllerInterface theCreateControllerInterface = null;
	
    /**
     * Set whenever a ControllerRepository is constructed, including the instance built for
     * controllerKey during class initialisation, so it is available before setControllerSelectorInfo
     * or the first create builds a creator.
     */
    private static ControllerRepositoryBuilderInterface theControllerRepositoryBuilder;	
    
	/**
	 * Private constructor
	 */
	private ControllerRepository() {
		// Each construction replaces the shared static builder, so the most recent instance
		// decides which builder produces the ControllerCreator.
		theControllerRepositoryBuilder  = new ControllerRepositoryBuilder();		
	}
	
    /**
     * Method getCreateControllerInstance
     * 
     * 
     * @return CreateControllerInterface
     */
    public static synchronized CreateControllerInterface getCreateControllerInstance(){
    	// Locked on the class, so concurrent first calls construct only one instance and every
    	// later call returns that same one.
    	if (null == theCreateControllerInterface) {
    		theCreateControllerInterface  = new ControllerRepository();
    	} else {    		
    		EMLogger.logInfo("theCreateControllerInterface has already been initialized");
    	}    	
		return theCreateControllerInterface;
    }
	
	//Register Methods
	public static void register (ControllerId controllerID, ControllerInterface controller)
	{
		// put replaces any controller already held under the same ID. A null ID or controller
		// throws NullPointerException before anything is logged.
		synchronized(theControllers) {
			theControllers.put(controllerID,controller);
			EMLogger.logInfo("Registered Controller: "+ controllerID.getControllerString());
		}
	}
	
	// Deregister Controller
	public static void deregister (ControllerId controllerID)
	{
		synchronized (theControllers) {
			// An unknown ID is ignored and nothing is logged.
			if(theControllers.containsKey(controllerID)) {
				theControllers.remove(controllerID);
				EMLogger.logInfo("Deregistered Controller: "+ controllerID.getControllerString());
			}
		}
	}
	
	// Get Controller Method
	public static ControllerInterface getController(ControllerId controllerID) throws EMException
	{
		ControllerInterface controller = null;
         
		synchronized(theControllers)
        {
			// Never returns null: a missing ID throws EMException with
			// CONTROLLER_REFERENCE_NOT_FOUND, and the table cannot hold null values.
			if(theControllers.containsKey(controllerID))
			{
				controller =(ControllerInterface) theControllers.get(controllerID);
			}
			else throw new EMException(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND,"Controller referece not found for ID :"+ controllerID.getControllerString() );
        }
        return controller;
	}
    
    // Deregister All Controllers
    public static void deregisterAll() {
        Iterator itr = theControllers.keySet().iterator();
        ControllerId ctrlID;
        synchronized(theControllers) {
            while (itr.hasNext()){
                
                ctrlID = (ControllerId)itr.next();

                // Identity comparison, so only the shared constant instances of these three IDs
                // are kept. Every other entry is removed through the iterator, which is how a
                // Hashtable key set may be changed while it is being walked.
                if(ctrlID == ControllerId.APPLICATION_EVENT_CONTROLLER_ID ||
                   ctrlID == ControllerId.CONNECTION_CONTROLLER_ID ||
                   ctrlID == ControllerId.APPLICATION_MAIN_CONTROLLER_ID )
                {
                    EMLogger.logError(ctrlID.getControllerString() + " is not being deregistered");                   
                }
                else {				
                    itr.remove();
                    EMLogger.logInfo("Deregistered Controller: "+ ctrlID.getControllerString());
                }
            }
        }
    }
    
    // Deregister list
	public static void deregisterControllers(ArrayList controllerList){
		
		// Each element must be a ControllerInterface with a non-null getControllerID. The ID comes
		// from the controller itself, and the same three core IDs are kept.
		int i = 0;
		while(i < controllerList.size()){
			ControllerInterface ctrlRef = (ControllerInterface)controllerList.get(i);
	        ControllerId ctrlID = ctrlRef.getControllerID();

			synchronized(theControllers) {

                if(ctrlID == ControllerId.APPLICATION_EVENT_CONTROLLER_ID ||
                   ctrlID == ControllerId.CONNECTION_CONTROLLER_ID ||
                   ctrlID == ControllerId.APPLICATION_MAIN_CONTROLLER_ID )
                {
                    EMLogger.logError(ctrlID.getControllerString() + " is not being deregistered");
                }
                else {				
                    theControllers.remove(ctrlID);
                    EMLogger.logInfo("Deregistered Controller: "+ ctrlID.getControllerString());
                }


		            // i advances on both branches, so each element is visited once; a duplicate
		            // just repeats a remove that finds nothing.
		            i++;
			}
		}
        // Only a hint to the JVM; no collection is guaranteed.
        System.gc();
    }
    
    //Returns an ArrayList of controllers registered for use
    public static ArrayList getAllControllers(){
    	// Returns a new list, so callers can change it without touching the registry. Its order
    	// follows the Hashtable and is unspecified.
    	ArrayList returnList = new ArrayList();
    	ControllerInterface attrValue;
    	Enumeration itr = theControllers.keys();
    	synchronized(theControllers) {
			while(itr.hasMoreElements()) {
				attrValue = (ControllerInterface)theControllers.get(itr.nextElement());
				EMLogger.logInfo("Controller ID returned: " + attrValue.getControllerID().getControllerString());
				returnList.add(attrValue);
			} 
    	}
    	return returnList;
    }
	
	/**
	 * Not synchronized, and shares the lazily built creator with create: it is built once and
	 * reused on later calls. A null selector is forwarded unchanged.
	 */
	public static void setControllerSelectorInfo(ControllerSelectorInfoInterface infoInterface) throws EMException {
		theControllerSelector = infoInterface;
		if (null == theControllerCreator) {
			theControllerCreator = theControllerRepositoryBuilder.getControllerCreatorInstance(controllerKey);
		} else {			
			EMLogger.logInfo("instance of controller creator is non null");
		}		
		theControllerCreator.setControllerSelectorInfo(theControllerSelector);
	}
	
	/**
     * creates an instance of EM Controller as defined by its controller id object passed as parameter 
     * @param controllerID : Id of the controller to be created
     * @return ControllerInterface : reference of the newly created controller is returned
     * @throws EMException : in case the passed controller id belongs to a controller which has
     * already been created, or the controller creator fails to create it
     */	
	@Override
	public ControllerInterface create(ControllerId controllerID) throws EMException{
		ControllerInterface controller = null;
		// The duplicate check, creator setup and registration all run under one lock, so two
		// threads cannot register the same ID. register takes the same lock again, which Java
		// monitors allow. If the creator throws, nothing is registered.
		synchronized(theControllers){
			if(theControllers.containsKey(controllerID)){
				EMLogger.logError("this controller has already been created");
				throw new EMException("this controller has already been created");
			}  

			if (null == theControllerCreator) {
				theControllerCreator = theControllerRepositoryBuilder.getControllerCreatorInstance(controllerKey);
			} else {			
				EMLogger.logInfo("controller creator instance is non null");
			}

			controller = theControllerCreator.create(controllerID);



			//Add the controller created into the list of existing controllers
			register(controllerID, controller);
			
		}
		return controller;
	}
	
	public interface ControllerRepositoryBuilderInterface {
		public ControllerCreator getControllerCreatorInstance(ControllerKey controllerKey) throws EMException;
		public LicensingController getLicenceController() throws EMException; 
	}
	
	protected class ControllerRepositoryBuilder implements ControllerRepositoryBuilderInterface {

		@Override
		public LicensingController getLicenceController() throws EMException {
			// Goes through the shared create, so the licensing controller is registered, and a
			// second call throws because the ID already exists.
			return (LicensingController) (ControllerRepository.getCreateControllerInstance().create(ControllerId.LICENSING_CONTROLLER_ID));
		}

		@Override
		public ControllerCreator getControllerCreatorInstance(ControllerKey controllerKey) throws EMException {
			return new ControllerCreator(controllerKey);
		}

	}

	/**
	 * The private constructor means keys can only be made inside ControllerRepository, so a
	 * ControllerCreator only receives a key handed out from here. As an inner class it needs an
	 * enclosing instance, which is why the key field constructs a ControllerRepository during
	 * class initialisation.
	 */
	public class ControllerKey {
		private ControllerKey() {
		}
	}

}
