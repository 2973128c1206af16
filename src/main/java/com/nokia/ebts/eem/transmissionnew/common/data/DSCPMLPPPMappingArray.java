/*
 * Holds six int arrays of transmission settings: three sized 6 for scheduling, DSCP class mapping
 * and multiclass PPP class mapping, and three sized 4 for backhaul utilization, packet loss
 * threshold and traffic drop period. Each getter returns the held array itself, so a caller's
 * writes change this object. Five setters store a copy of their argument, while the scheduling
 * setter keeps the caller's array.
 */
package com.nokia.ebts.eem.transmissionnew.common.data;

import java.util.Arrays;

public class DSCPMLPPPMappingArray {
	int []		schedulingDataArray;
	int []		dscpClassMappingArray;
	int	[]		mcPPPClassMappingArray;
	
	
	int []		backhaulUtilizationParamArray;
	int []		packetLossThresholdParamArray;
	int []		trafficDropPeriodArray;
		
	
	/**
	 * Java fills every element with zero, so a new instance reads as all-zero settings until the
	 * setters run.
	 */
	public DSCPMLPPPMappingArray(){
		schedulingDataArray 			= new int[6];
		dscpClassMappingArray 			= new int[6];
		mcPPPClassMappingArray 			= new int[6];		
		backhaulUtilizationParamArray 	= new int[4];
		packetLossThresholdParamArray 	= new int[4];
		trafficDropPeriodArray 			= new int[4];
		
	}
	

	public int[] getSchedulingDataArray() {
		return schedulingDataArray;
	}

	/**
	 * Stores the reference, so later changes the caller makes to the array show up here.
	 */
	public void setSchedulingDataArray(int[] schedulingDataArray) {
		this.schedulingDataArray = schedulingDataArray;
	}

	public int[] getDscpClassMappingArray() {
		return dscpClassMappingArray;
	}

	public void setDscpClassMappingArray(int[] dscpClassMappingArray) {
		// The copy takes the argument's length, not 6, so a shorter or longer array replaces the
		// default size; a null argument throws NullPointerException when its length is read.
		this.dscpClassMappingArray = Arrays.copyOf(dscpClassMappingArray, dscpClassMappingArray.length);;
	}

	public int[] getMcPPPClassMappingArray() {
		return mcPPPClassMappingArray;
	}

	public void setMcPPPClassMappingArray(int[] mcPPPClassMappingArray) {
		this.mcPPPClassMappingArray = Arrays.copyOf(mcPPPClassMappingArray, mcPPPClassMappingArray.length);
	}

	public int[] getBackhaulUtilizationParamArray() {
		return backhaulUtilizationParamArray;
	}

	public void setBackhaulUtilizationParamArray(
			int[] backhaulUtilizationParamArray) {
		this.backhaulUtilizationParamArray = Arrays.copyOf(backhaulUtilizationParamArray, backhaulUtilizationParamArray.length);
	}

	public int[] getPacketLossThresholdParamArray() {
		return packetLossThresholdParamArray;
	}

	public void setPacketLossThresholdParamArray(
			int[] packetLossThresholdParamArray) {
		this.packetLossThresholdParamArray = Arrays.copyOf(packetLossThresholdParamArray, packetLossThresholdParamArray.length);;
	}

	public int[] getTrafficDropPeriodArray() {
		return trafficDropPeriodArray;
	}

	public void setTrafficDropPeriodArray(int[] trafficDropPeriodArray) {
		this.trafficDropPeriodArray = Arrays.copyOf(trafficDropPeriodArray, trafficDropPeriodArray.length);
	}

	
}
