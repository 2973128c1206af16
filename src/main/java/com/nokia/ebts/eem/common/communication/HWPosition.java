/*
 * Holds a hardware position as rack, shelf and slot integers, each zero until set; the copy
 * constructor copies all three.
 */
package com.nokia.ebts.eem.common.communication;

public class HWPosition {

	private int myRack = 0;
	private int myShelf = 0;
	private int mySlot = 0;
	
	public HWPosition() {}
	
	/**
	 * Copies plain ints, so later setter calls on either object leave the other unchanged.
	 */
	public HWPosition(HWPosition argHWPosition) {
		myRack = argHWPosition.myRack;
		myShelf = argHWPosition.myShelf;
		mySlot = argHWPosition.mySlot;
	}
	
	public int getRack() {
		return myRack;
	}
	
	public int getShelf() {
		return myShelf;
	}
	
	public int getSlot() {
		return mySlot;
	}
	
	public void setRack(int argRack) {
		myRack = argRack;
	}
	
	public void setShelf(int argShelf) {
		myShelf = argShelf;
	}
	
	public void setSlot(int argSlot) {
		mySlot = argSlot;
	}
	
}
