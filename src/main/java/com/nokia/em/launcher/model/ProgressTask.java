/*
 * Describes one progress step: its text, whether it is a subtask, and a State that starts as
 * NOT_STARTED and changes only through setState.
 */
package com.nokia.em.launcher.model;

public class ProgressTask {
	private boolean myIsSubtask = false;
	private String myText;
	private State myState;
	public enum State {
		NOT_STARTED,
		RUNNING,
		DONE,
		TIMEOUT,
		FAILED
	}
	 
	public ProgressTask(String text, boolean isSubtask) {
		myText = text;
		myIsSubtask = isSubtask;
		myState = State.NOT_STARTED;
	}
	
	public void setState(State state) {
		myState=state;
	}
	
	public boolean isSubtask() {
		return myIsSubtask;
	}
	
	public String getText() {
		return myText;
	}
	
	public State getState() {
		return myState;
	}
}
