package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 *   This class contains information about state of validation and the issues found while validating.
 */
public class ValidationResult {
	
	/**
	 * Represents state of validation performed.
	 */
	private ValidationStateTSC myValidationState;
	
	/**
	 * Contains information about issues found during validation.
	 */
	private Set<ValIssueTSC> myIssuesList;

	//--------------------------------------------------------------------------------------//

	/**
	 * Creates ethernet monitoring data validation result.
	 */
	public ValidationResult() {
		// A new result starts as CORRECT with no issues, the same state that resetAll restores.
		myValidationState = ValidationStateTSC.CORRECT;
		myIssuesList = new HashSet<ValIssueTSC>();
	}
	
	//--------------------------------------------------------------------------------------//

	/**
	 *  This method gives Set of issues found during Validation of Ethernet 
	 *  Monitoring Dataset.
	 * @return Set of issues contained in this instance of ValidationResult.
	 */
	public Set<ValIssueTSC> getIssuesList() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This returns the live set, not a copy. A caller's changes alter this result, and the
		// next resetAll empties the set the caller holds.
		return myIssuesList;
	}
	//--------------------------------------------------------------------------------------//
	
	/**
	 * This method updates Set of issues found during Validation of Ethernet 
	 *  Monitoring Dataset.
	 * @param issuesList  The Set of Issues to be set for this instance of ValidationResult.
	 */
	public void setIssuesList(Set<ValIssueTSC> issuesList) {
		EMLogger.logMethodEntry();
		// The given set is kept as is and becomes the set that addIssues, removeIssue and resetAll
		// modify. A null set makes those calls throw NullPointerException.
		myIssuesList = issuesList;
		EMLogger.logMethodExit();
	}
	//--------------------------------------------------------------------------------------//

	/**
	 * This method sets the state of validation for this instance of ValidationResult.
	 * @param validationState state of validation.
	 */
	public void setValidationState(ValidationStateTSC validationState) {
		EMLogger.logMethodEntry();
		myValidationState = validationState;
		EMLogger.logMethodExit();
	}
	//--------------------------------------------------------------------------------------//
	
	/**
	 * This method gives the state of validation for this instance of ValidationResult.
	 * @return state of validation.
	 */
	public ValidationStateTSC getValidationState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myValidationState;
	}
	//--------------------------------------------------------------------------------------//
	
	/**
	 * This method adds issues found during validation of ethernet monitoring dataset.
	 * @param issue new issue found during validation.
	 */
	public void addIssues( ValIssueTSC issue ) {
		EMLogger.logMethodEntry();
		// Adding an issue that is already present leaves the set unchanged.
		myIssuesList.add( issue );
		EMLogger.logMethodExit();
	}
	//--------------------------------------------------------------------------------------//
	
	/**
	 * This method sets initial state so that new operation can be performed.
	 */
	public void resetAll()
	{
		EMLogger.logMethodEntry();
		// The set is cleared rather than replaced, so a set obtained earlier from getIssuesList
		// becomes empty too.
		myIssuesList.clear();
		myValidationState = ValidationStateTSC.CORRECT;
		EMLogger.logMethodExit();
	}
	//--------------------------------------------------------------------------------------//

	/**
	 * Removes particular issue from the issue list.
	 * @param issue Issue to be removed.
	 */
	public void removeIssue( ValIssueTSC issue )
	{
		EMLogger.logMethodEntry();
		// Removing an absent issue does nothing. The state is not touched, so a result can stay
		// ERROR with no issues left.
		myIssuesList.remove( issue );
		EMLogger.logMethodExit();
	}

	
	//--------------------------------------------------------------------------------------//
}
