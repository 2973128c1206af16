package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import javax.security.auth.Subject;

/**
 * This class will provide the wrapper for trying to actually perform someone's
 * action. This is the class for holding subject for the current thread of
 * execution and checking permissions depending on it.
 *
 * @see javax.security.auth.Subject#doAsPrivileged
 */

public class EMAuthorizationSubjectHandler {
	private Subject mySubject;

	/**
	 * holds reference to the single instance of this class
	 */
	private static EMAuthorizationSubjectHandler mySelfSubRef;

	/** Holds reference to the EMAuthorizationSubjectHandlerBuilder class. */
	private static EMAuthorizationSubjectHandlerBuilder myBuilder;

	/**
	 * This is the constructor of the class.
	 */
	private EMAuthorizationSubjectHandler() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myBuilder = new EMAuthorizationSubjectHandlerBuilder();
	}

	/**
	 * setter method for overriding builder instance created at the time of
	 * instantiation of this class
	 * 
	 * @param inBuilder
	 * 
	 */
	public void setEMAuthorizationBuilderInstance(
			EMAuthorizationSubjectHandlerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myBuilder = inBuilder;
	}

	/**
	 * This method will allow the caller to get the instance of this class. As
	 * only one instance of this class is allowed, singleton pattern has been
	 * followed.
	 * 
	 * @return self instance of this method
	 */
	public static synchronized EMAuthorizationSubjectHandler getInstance() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if (mySelfSubRef == null) {
			mySelfSubRef = new EMAuthorizationSubjectHandler();
		}
		return mySelfSubRef;
	}

	/**
	 * this method sets the current subject of user.
	 * 
	 * @param inSub
	 */
	public void setSubject(Subject inSub) {
		EMLogger.logMethodEntry();
		mySubject = inSub;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is the getter method for getting the subject which holds the
	 * current subject associated with the currently logged in user.
	 * 
	 * @return subject
	 */
	public Subject getSubject() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySubject;
	}

	/**
	 * This method will first create a permission for a specific user action
	 * depending on the instance of inFeatureType and will call
	 * EMAuthorizationAction#run
	 * 
	 * @see com.nokia.ebts.eem.sm.emjaas.EMAuthorizationAction#run()
	 * 
	 * @param inFeatureType
	 * @return UserAccessLevels indicating the access level granted by the
	 *         security policy
	 */
	public EMSecurityConstants.UserAccessLevels checkPermissionForAction(
			EMSecurityConstants.FeatureUnderUALC inFeatureType) {
		EMLogger.logMethodEntry();
		if (inFeatureType == null) {
			EMLogger.logMethodExit();
			EMLogger
					.logError("Cannot check permission for a null object, returning unknown access level");
			return EMSecurityConstants.UserAccessLevels.Unknown;
		}

		/**
		 * create the ID and the action depending on the type of object and
		 * permission
		 */
		String ID = null, Action = null;

		ID = inFeatureType.toString();
		Action = EMSecurityConstants.FeaturePermission.Read_Write.toString();

		EMAuthorizationAction act = null;
		act = myBuilder.getAuthorizationActionInstance(ID, Action);
		EMLogger.logMethodExit();
		return myBuilder.runDoAsPrivilegedOfSubject(
				mySubject, act);
	}

	/**
	 * This method sets the principal as passed as a part in logged in subject
	 * mySubject with principal as inputPrincipal.
	 * 
	 * @param inputPrincipal
	 * 
	 * @return true once the principal has been set
	 * @throws EMException
	 */
	public boolean updatePrincipal(EMSecurityConstants.UserAccessLevels inputPrincipal)
			throws EMException {
		EMLogger.logMethodEntry();
		if (inputPrincipal == null) {
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		/**
		 * create the principal of type input and clear the current principals
		 */
		EMAuthSubjectsPrincipals userPrincipal = myBuilder
				.getSubjectPrincipalsInstance(inputPrincipal.toString());
		mySubject.getPrincipals().clear();

		/**
		 * add the principal reference to the subject handler
		 */
		mySubject.getPrincipals().add(userPrincipal);

		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Builder for the objects used by {@link EMAuthorizationSubjectHandler}.
	 *
	 */

	protected class EMAuthorizationSubjectHandlerBuilder {

		/**
		 * getter method for EMAuthorizationAction instance
		 * @param featureName
		 * @param desiredAccess
		 * @return the authorization action
		 */
		public EMAuthorizationAction getAuthorizationActionInstance(
				String featureName, String desiredAccess) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EMAuthorizationAction(featureName, desiredAccess);
		}

		/**
		 * method for running doAsPrivilegedOfSubject method after the
		 * permissions have been already set.
		 * 
		 * @param inSubject
		 * @param inAction
		 * @return the access level returned by the action
		 */
		public EMSecurityConstants.UserAccessLevels runDoAsPrivilegedOfSubject(Subject inSubject,
				EMAuthorizationAction inAction) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (EMSecurityConstants.UserAccessLevels) Subject.doAsPrivileged(inSubject,
					inAction, null);
		}

		/**
		 * getter method for EMAuthSubjectsPrincipals instance
		 * @param inAccessLevel
		 * @return the principal for the access level
		 */
		public EMAuthSubjectsPrincipals getSubjectPrincipalsInstance(
				String inAccessLevel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EMAuthSubjectsPrincipals(inAccessLevel);
		}
	}

}
