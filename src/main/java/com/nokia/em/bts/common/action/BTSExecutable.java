package com.nokia.em.bts.common.action;

/**This interface shall be implemented by the Action classes.
 */
public interface BTSExecutable {
	/**Implementation of this method shall have the algorithm for the action to be performed.
	 */
	void execute();
	/**dispose of (i.e. reset) all the instance variable of the BTSExecutable implementing object.
	 * This method shall be called as soon as the method execute() finishes.
	 */
	void dispose();
	
}
