/*
 * Holds one bridge's spanning-tree settings as plain strings, each starting at a default, so a
 * fresh instance already describes a complete configuration. Getters and setters pass values
 * through unchanged, with no parsing, range check or null check, so whatever a setter receives,
 * null included, is what later readers get. copy builds a new instance field by field, so a caller
 * can edit the copy without touching the source.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.AutoEdgeEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LosTriggerEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;

public class BridgeConfigurationdata {

	
	/**
	 * The mode and the two enum-based flags below are stored as the toString text of their enum
	 * constants, so any code comparing them must use that same text form.
	 */
	private String spanningTreeMode = SpanningTreeModeEnum.NONE.toString();
	/**
	 * The MST configuration name, revision level and max hop count start as empty strings rather
	 * than with a value, and copy carries them over like any other field.
	 */
	private String mstConfigurationName = "";
	private String revisionLevel ="";
	private String maxHopCount = "";
	/**
	 * Numeric settings are kept as decimal text: priority 32768, forward delay 15, max age 20,
	 * hello time 1 and hold count 10. Nothing here computes with them, so a non-numeric string is
	 * stored as given.
	 */
	private String forceProtocolVersion = "RST BPDU";
	private String bridgePriority = "32768";
	private String bridgeForwardDelay = "15";
	private String bridgeMaxAge = "20";
	private String bridgeHelloTime = "1";
	private String transmitHoldCount = "10";
	private String losTriggerEnabled  = LosTriggerEnabledEnum.YES.toString();
	private String autoEdgeEnabled  = AutoEdgeEnabledEnum.NO.toString();
	
	public String getSpanningTreeMode() {
		return spanningTreeMode;
	}
	public void setSpanningTreeMode(String spanningTreeMode) {
		this.spanningTreeMode = spanningTreeMode;
	}
	
	public String getLosTriggerEnabled() {
		return losTriggerEnabled;
	}
	public void setLosTriggerEnabled(String losTriggerEnabled) {
		this.losTriggerEnabled = losTriggerEnabled;
	}
	
	public String getAutoEdgeEnabled() {
		return autoEdgeEnabled;
	}
	public void setAutoEdgeEnabled(String autoEdgeEnabled) {
		this.autoEdgeEnabled = autoEdgeEnabled;
	}
	public String getForceProtocolVersion() {
		return forceProtocolVersion;
	}
	public void setForceProtocolVersion(String forceProtocolVersion) {
		this.forceProtocolVersion = forceProtocolVersion;
	}
	public String getBridgePriority() {
		return bridgePriority;
	}
	public void setBridgePriority(String bridgePriority) {
		this.bridgePriority = bridgePriority;
	}
	public String getBridgeHelloTime() {
		return bridgeHelloTime;
	}
	public void setBridgeHelloTime(String bridgeHelloTime) {
		this.bridgeHelloTime = bridgeHelloTime;
	}
	public String getBridgeMaxAge() {
		return bridgeMaxAge;
	}
	public void setBridgeMaxAge(String bridgeMaxAge) {
		this.bridgeMaxAge = bridgeMaxAge;
	}
	public String getBridgeForwardDelay() {
		return bridgeForwardDelay;
	}
	public void setBridgeForwardDelay(String bridgeForwardDelay) {
		this.bridgeForwardDelay = bridgeForwardDelay;
	}
	public String getTransmitHoldCount() {
		return transmitHoldCount;
	}
	public void setTransmitHoldCount(String transmitHoldCount) {
		this.transmitHoldCount = transmitHoldCount;
	}
	public String getMSTConfigurationName() {
		return mstConfigurationName;
	}
	public void setMSTConfigurationName(String mstConfigurationName) {
		this.mstConfigurationName = mstConfigurationName;
	}
	public String getRevisionLevel() {
		return revisionLevel;
	}
	public void setRevisionLevel(String revisionLevel) {
		this.revisionLevel = revisionLevel;
	}
	public String getMaxHopCount() {
		return maxHopCount;
	}
	public void setMaxHopCount(String maxHopCount) {
		this.maxHopCount = maxHopCount;
	}

	 /**
	  * All twelve fields are copied through their setters. Because String is immutable, sharing
	  * the references still keeps the copy independent. A field added to the class must also be
	  * added here, or the copy keeps that field's default instead of the source value.
	  */
	 public BridgeConfigurationdata copy() {
			
			BridgeConfigurationdata copyBridgeConfigurationData = new BridgeConfigurationdata();
			
			copyBridgeConfigurationData.setSpanningTreeMode(this.spanningTreeMode);
			copyBridgeConfigurationData.setLosTriggerEnabled(this.losTriggerEnabled);
			copyBridgeConfigurationData.setForceProtocolVersion(this.forceProtocolVersion);
			copyBridgeConfigurationData.setAutoEdgeEnabled(this.autoEdgeEnabled);
			
			copyBridgeConfigurationData.setBridgePriority(this.bridgePriority);
			copyBridgeConfigurationData.setBridgeHelloTime(this.bridgeHelloTime);
			copyBridgeConfigurationData.setBridgeMaxAge(this.bridgeMaxAge);
			copyBridgeConfigurationData.setBridgeForwardDelay(this.bridgeForwardDelay);
			copyBridgeConfigurationData.setTransmitHoldCount(this.transmitHoldCount);
			
			copyBridgeConfigurationData.setMSTConfigurationName(this.mstConfigurationName);
			copyBridgeConfigurationData.setRevisionLevel(this.revisionLevel);
			copyBridgeConfigurationData.setMaxHopCount(this.maxHopCount);
			return copyBridgeConfigurationData;
		}
}
