package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Class : GoalSelectionType 
 * This class describes the Type of Goals the user can select .
 */

public class GoalSelectionType {

	/** Local integer to hold the goal selection. */
	private int myGoalSelInt = 0;
	
	/**
	 * Constructor to initialize the Goal type integer
	 * @param GoalSelection
	 */
	private GoalSelectionType(int GoalSelection)
	{
		// The constructor is private, so the six constants below are the only instances. Each has
		// a distinct value from 1 to 6.
		this.myGoalSelInt = GoalSelection;
	}
	
	/** The static constant to depict the Start Goal EW*/
	public static final GoalSelectionType GOAL_SEL_EW_OPTION = new GoalSelectionType(1);

	/** The static constant to depict the Up load From BTS*/
	public static final GoalSelectionType GOAL_SEL_SCF_OPTION = new GoalSelectionType(2);
	
	/** The static constant to depict the manual process*/
	public static final GoalSelectionType GOAL_SEL_MANUAL_OPTION = new GoalSelectionType(3);
	
	/** This is Goal Selection type to Undo*/
	public static final GoalSelectionType GOAL_SEL_UNDO_OPTION = new GoalSelectionType(4);
	
	/** The static constant to depict the EW TRS option*/
	public static final GoalSelectionType GOAL_SEL_EW_TRS_OPTION = new GoalSelectionType(5);
	
	/** The static constant to depict the default goal selection*/
	public static final GoalSelectionType GOAL_SEL_DEFAULT = new GoalSelectionType(6);
	
	/**
	 * Method to get the goal selection integer
	 * @return myGoalSelInt
	 */
	public int getGoalSelectionIntVal()
	{
		// Callers that need a number instead of the constant get 1 to 6 here. For example,
		// GOAL_SEL_UNDO_OPTION returns 4.
		return this.myGoalSelInt;
	}
}
