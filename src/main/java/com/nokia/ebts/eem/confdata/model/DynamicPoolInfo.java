/*
 * Mutable holder for a PCM id and two time-slot ranges, a pool range and an EGPRS range, each
 * given as start and end values.
 */
package com.nokia.ebts.eem.confdata.model;

public class DynamicPoolInfo {

	/**
	 * There is no constructor, so every field starts at 0 until its setter is called. Nothing
	 * checks that a start stays at or below its end.
	 */
	private int myPCMID;
	private int myPoolStartTSL;
	private int myPoolEndTSL;
	private int myEGPRSstartTSL;
	private int myEGPRSendTSL;
	
	
	public int getEGPRSendTSL() {
		return myEGPRSendTSL;
	}

	public void setEGPRSendTSL(int myEGPRSendTSL) {
		this.myEGPRSendTSL = myEGPRSendTSL;
	}

	public int getEGPRSstartTSL() {
		return myEGPRSstartTSL;
	}

	public void setEGPRSstartTSL(int myEGPRSstartTSL) {
		this.myEGPRSstartTSL = myEGPRSstartTSL;
	}

	public int getPCMID() {
		return myPCMID;
	}

	public void setPCMID(int myPCMID) {
		this.myPCMID = myPCMID;
	}

	public int getPoolEndTSL() {
		return myPoolEndTSL;
	}

	public void setPoolEndTSL(int myPoolEndTSL) {
		this.myPoolEndTSL = myPoolEndTSL;
	}

	public int getPoolStartTSL() {
		return myPoolStartTSL;
	}

	public void setPoolStartTSL(int myPoolStartTSL) {
		this.myPoolStartTSL = myPoolStartTSL;
	}
}
