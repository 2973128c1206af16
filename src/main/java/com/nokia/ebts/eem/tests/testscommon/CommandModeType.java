package com.nokia.ebts.eem.tests.testscommon;

/**
 * This class is used to get type of commands, for tests.
 *
 */
public class CommandModeType
{
	/**
	 * Always set by the private constructor, so only the values of START and STOP occur.
	 */
	private int mode = 0;
	//constructor
	private CommandModeType(int mode)
	{
		this.mode = mode;
	}

	/**
	 * This method is used to get the Command Type.
	 *
	 * @return   mode.
	 */
	public int toIntValue()
	{
		// 1 for START, 2 for STOP. The constructor is private, so instances can also be compared
		// with ==.
		return this.mode;
	}
	
	/** Integer value for 'START' command type. */
	public static final CommandModeType START = new CommandModeType(1);
	
	/** Integer value for 'STOP' command type. */
	public static final CommandModeType STOP = new CommandModeType(2);
}
