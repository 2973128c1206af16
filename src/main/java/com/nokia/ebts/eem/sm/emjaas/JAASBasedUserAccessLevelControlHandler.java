package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.sm.authorization.ConnectionStateChangeInterface;
import com.nokia.ebts.eem.sm.authorization.EMUIAccessLevelStringProviderInterface;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager;
import com.nokia.ebts.eem.sm.security.OSProvidedUserAccessLevel;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * @file JAASBasedUserAccessLevelControlHandler.java
 * @brief This class handles initiates the authentication and authorization of Epsilon EM.
 */
public class JAASBasedUserAccessLevelControlHandler implements ConnectionStateChangeInterface, EMUIAccessLevelStringProviderInterface,
																UserAccessLevelControlInterface {
	
	/**
	 *  Holds the reference to the @ref JAASBasedUserAccessLevelControlHandlerBuilder
	 */
	private JAASBasedUserAccessLevelControlHandlerBuilder myBuilder;

	/**
	 *  Holds the reference to this object
	 */
	private static JAASBasedUserAccessLevelControlHandler myReference;
	
	/**
	 * holds the EM Level of the application
	 */
	private EMVersionConstants myEMVersion;
	
	/**
	 * Current state of EM Application
	 */
	private EMState myEMState;
	
	/**
	 *  JNI interface to the epsilon native attribute
	 */
	private OSProvidedUserAccessLevel myJNI;
	
	/**
	 * Usert access level. valid values will be  @ref Read_Write or @ref Read_Only 
	 * or @ref Unknown
	 */
	private UserAccessLevels myLogedInUserAccessLevel;
	
	/**
	 * Contructor of the @ref JAASBasedUserAccessLevelControlHandler
	 * will refer to the singleton implementation of the class.
	 */
	private JAASBasedUserAccessLevelControlHandler() throws EMException{
		EMLogger.logMethodEntry();
		// The builder must be set before initialize, which uses it throughout. A builder set later
		// through the setter affects only later calls.
		myBuilder = new JAASBasedUserAccessLevelControlHandlerBuilder();
		// Read_Only is the starting level until a connection state change recomputes it.
		myLogedInUserAccessLevel = UserAccessLevels.Read_Only;
		initialize();
		EMLogger.logMethodExit();
	}
	
	/**
	 *  Sets the builder that needs to be used
	 * @param inBuilder
	 */
	public void setJAASBasedUserAccessLevelControlHandlerBuilder(JAASBasedUserAccessLevelControlHandlerBuilder inBuilder){
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method gets the singleton reference of the class.
	 * @return singleton reference of the class.
	 */
	public static synchronized JAASBasedUserAccessLevelControlHandler getInstance() throws EMException{
		EMLogger.logMethodEntry();
		// If the constructor throws, myReference stays null, so the next call tries again.
		if(myReference == null){
			myReference = new JAASBasedUserAccessLevelControlHandler();
		}
		EMLogger.logMethodExit();
		return myReference;
	}
	
	
	/**
	 * This methods initializes the native interface, creates login context
	 * and setes the security manager and authentication subject.
	 * In case of any discrepancy it throws Epsilon exception.
	 */
	@Override
	public void initialize() throws EMException {
		EMLogger.logMethodEntry();
		myJNI = myBuilder.getNativeInstance();
		myEMVersion = myBuilder.getEMVersion();
		// The security manager is installed JVM-wide before login. System.setSecurityManager
		// throws SecurityException if the current manager denies replacing it.
		myBuilder.setSystemSecurityManager(myBuilder.getEMSecurityManagerInstance());
		LoginContext lc = null;
		try {
			lc = myBuilder.getLoginContext();
			// Any LoginException, whether from creating the context or from login, is reported as
			// a missing configuration and aborts initialization.
			lc.login(); 
		} catch (LoginException le) {
			EMLogger.logError("Cannot create LoginContext."+ le.getMessage(), le);
			throw new EMException("Missing security configuration file, cannot proceed");
		}
		Subject mySubject = lc.getSubject();
		// The logged-in subject is stored on the shared subject handler, and the principal is then
		// started at Read_Only. A failed principal update is only logged, so initialize still
		// completes.
		myBuilder.getEMAuthorizationSubjectHandlerInstance().setSubject(mySubject);
		try {
			myBuilder.getEMAuthorizationSubjectHandlerInstance().updatePrincipal(UserAccessLevels.Read_Only);
		} catch (EMException e) {
			EMLogger.logError("Null Parameter passed in Principal name"+ e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns the access level to the feature.
	 * The valid return values for this method would be
	 * @ref Read_Only or @ref Read_Write or @ref Unknown 
	 * @param inFeatureType type of the feature
	 * @return @ref Read_Only or @ref Read_Write or @ref Unknown
	 */
	@Override 
	public UserAccessLevels getFeatureAccessLevel(FeatureUnderUALC inFeatureType) {
		EMLogger.logMethodEntry();
		// myEMState stays null until the first state change. Until then even the customer version
		// falls through to Read_Write.
		if(myEMVersion == EMVersionConstants.CUSTOMER_VERSION)
		{
			// UALC applies only when remotely online, or when locally online with UALC enabled for
			// local connections.
			if(myEMState == EMState.REMOTELY_ONLINE || 
					(InstanceCreator.isFeatureSupported(FeatureTypeEnum.UALC_ENABLE_FOR_LOCAL_CONN) 
					&& myEMState == EMState.LOCALLY_ONLINE)){
				return getPermissionForTheFeature(inFeatureType);
			}
		}
		// Any version other than customer, including an unknown one, gets Read_Write here.
		// updateUserAccessLevel gives Read_Only in that case.
		return UserAccessLevels.Read_Write;
	}
	
	/**
	 * This method checks the permission for the feature through the
	 * authorization subject handler. Returns @ref Unknown if no feature is given.
	 * @param inFeatureType type of the feature for which permission needs to be checked.
	 */
	private UserAccessLevels getPermissionForTheFeature(FeatureUnderUALC inFeatureType) {
		if(inFeatureType != null){
			EMAuthorizationSubjectHandler authHandler = myBuilder.getEMAuthorizationSubjectHandlerInstance();
			return authHandler.checkPermissionForAction(inFeatureType);
		}
		return UserAccessLevels.Unknown;
	}
	
	/**
	 * This method updates the access level of a user, based on the EM version
	 * and the connection state.<br>
	 * -<u>If EM version is <rnd>,</u> or the connection state is one of
	 * 			"Offline<br>"
	 * 			"Snapshot Mode<br>"
	 * 			"Attempting Connection<br>"
	 * 		then the access level is set to @ref Read_Write.
	 * -<u>If EM version is <customer>, </u><br>
	 * 		if the EM is remotely online, or locally online with UALC enabled for local
	 * 		connections, the access level is determined through the native interface,
	 * 		otherwise it is set to @ref Read_Write.
	 * -For any other EM version the access level is set to @ref Read_Only.
	 */
	private UserAccessLevels updateUserAccessLevel() {
		EMLogger.logMethodEntry();
			// The RND version and the offline, snapshot and attempting states are checked first.
			// They give Read_Write whatever the version.
			if (myEMVersion== EMVersionConstants.RND_VERSION ||
					(myEMState == EMState.OFFLINE || myEMState == EMState.SNAPSHOT ||
							myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || 
							myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION)){
				myLogedInUserAccessLevel = UserAccessLevels.Read_Write;
			}
			else if(myEMVersion == EMVersionConstants.CUSTOMER_VERSION)
			{
				if (myEMState == EMState.REMOTELY_ONLINE ||
				(InstanceCreator.isFeatureSupported(FeatureTypeEnum.UALC_ENABLE_FOR_LOCAL_CONN) 
				&& myEMState == EMState.LOCALLY_ONLINE))
				{
					// The level comes from the native interface only in the same online states
					// that getFeatureAccessLevel uses.
					myLogedInUserAccessLevel = getaccessLevelAsPerKeyAndAdminGroup();
				}
				else
				{
					myLogedInUserAccessLevel = UserAccessLevels.Read_Write;
				}
			}
			else {
			 	EMLogger.logInfo("Either EM Version or EM state is unknown");
			 	myLogedInUserAccessLevel = UserAccessLevels.Read_Only;
			}
		EMLogger.logInfo("Got the access level as "+myLogedInUserAccessLevel.toString());
		EMLogger.logMethodExit();
		return myLogedInUserAccessLevel;
	}
	
	/**
	 * This method gets the access level for the logged in user
	 */
	private UserAccessLevels getaccessLevelAsPerKeyAndAdminGroup() {
		int accessLevelAsPerKeyAndAdminGroup = myJNI.checkUserAccessLevel();
		// The native integer is mapped to an enum by getUserAccessEnum. The mapping lives there,
		// not here.
		return UserAccessLevels.getUserAccessEnum(accessLevelAsPerKeyAndAdminGroup); 
	}
	

	/**
	 * Updates and returns the access level of the logged in user.
	 * @return access level of the logged in user
	 */
	private UserAccessLevels getUserAccessLevel() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Every call recomputes the level and overwrites myLogedInUserAccessLevel.
		return updateUserAccessLevel();
	}
	
	/**
	 * This method returns the access level string to be displayed on the user UI.
	 */
	@Override
	public String provideAccessLevelStringForDisplay() {
		EMLogger.logMethodEntry();
		if(getUserAccessLevel() == UserAccessLevels.Read_Write){
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(ResourceBundleType.EMAUTH_STATUS_FULL_ACCESS);
		}
		else if (getUserAccessLevel() == UserAccessLevels.Read_Only){
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(ResourceBundleType.EMAUTH_STATUS_RES_ACCESS);
		}
		else{
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		}
	}

	/**
	 * This methods invoked by EM UI Controller on a state change event,
	 * by the infcace ConnectionStateChangeInterface.
	 * This method correspondingly updates the principal
	 * vales based on the state change.
	 * If any exception comes up while updating principal, then logs the same without 
	 * throwing it, and continues processing with last loaded principal.
	 */
	@Override
	public void handleConnectionStateChange(EMState inConnectionState) {
		EMLogger.logMethodEntry();
		// A null state is ignored, so the previous state and principal stay in effect.
		if(null == inConnectionState){
			EMLogger.logError(" EM UI Controller has notified connection state as null, return from here");
			EMLogger.logMethodExit();
			return;
		}
		// The state is stored before the level is computed, because updateUserAccessLevel reads
		// myEMState.
		myEMState = inConnectionState;
		try {
			EMAuthorizationSubjectHandler authHandler = myBuilder.getEMAuthorizationSubjectHandlerInstance();
			// The principal follows the newly computed level. On failure the last loaded principal
			// remains.
			authHandler.updatePrincipal(getUserAccessLevel());
			EMLogger.logInfo("Principal got Updated successfully");
		} catch (EMException e) {
			EMLogger.logError("On connection state change, principal update has failed. Continuing with last loaded principal", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns this object as the implementor of the @ref ConnectionStateChangeInterface
	 * Even though this class is the only class implementing the interface it is required. 
	 * So that this class can register itself with the EM UI Controller for handling connection state
	 * change.  
	 */
	@Override
	public ConnectionStateChangeInterface getConnectionStateChangeInterfaceImplementor() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this;
	}

	/**
	 * This method returns this object as the implementor of the @ref EMUIAccessLevelStringProviderInterface
	 * Even though this class is the only class implementing the interface it is required. 
	 * So that this class can register itself with the EM UI Controller for getting access level string
	 * for displaying on the the user UI. 
	 */
	@Override
	public EMUIAccessLevelStringProviderInterface getEMUIAccessLevelStringProviderInterfaceImplementor() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this;
	}
	
	/**
	 * Builder class for @ref JAASBasedUserAccessLevelControlHandler
	 * to decousple external dependies.
	 */
	protected class JAASBasedUserAccessLevelControlHandlerBuilder{
		
		/**
		 * Returns the native interface instance to the @ref OSProvidedUserAccessLevel
		 */
		public OSProvidedUserAccessLevel getNativeInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new OSProvidedUserAccessLevel();
		}
		/**
		 * returns EM Version.
		 */
		public EMVersionConstants getEMVersion(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMVersion.getMyLevel();
		}
		
		/**
		 * Sets the input manager as system security manager
		 * @param inManager
		 */
		public void setSystemSecurityManager(SecurityManager inManager){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			System.setSecurityManager(inManager);
		}
		
		/**
		 * Returns an object of LoginContext and return the reference for the same
		 * @throws LoginException 
		 */
		public LoginContext getLoginContext() throws LoginException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			 // "Epsilon_EM_Login" must name an entry in the JAAS login configuration. Without it,
			 // the LoginContext constructor throws LoginException, unless an "other" entry exists.
			 return new LoginContext("Epsilon_EM_Login", new EMAuthorizationCallbackHandler());
		}
		
		/**
		 * Creates EpsilonEMSeurity Manager object and return the reference of the same.
		 */
		public EpsilonEMSecurityManager getEMSecurityManagerInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EpsilonEMSecurityManager();
		}
		public EMAuthorizationSubjectHandler getEMAuthorizationSubjectHandlerInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// This returns the shared singleton, so every caller works on the same subject.
			return EMAuthorizationSubjectHandler.getInstance();
		}
	}
}
