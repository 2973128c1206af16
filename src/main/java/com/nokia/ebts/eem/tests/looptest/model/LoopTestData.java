/*
 * Collects the lookup tables a loop test draws on: maps that tie loopback points, looped bit
 * patterns, modulation types, receiver branches and channels each to an MIV, one map that ties a
 * TRX type to a receiver branch, and a list of channel types kept in the order added. Callers fill
 * the tables through the set methods and read them back through the getters, which hand out the
 * live collections themselves.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TRXTypesEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class LoopTestData {
	/**
	 * MIV point source
	 */
	private HashMap<LoopbackPointsEnum, MIV> myLoopbackPointsInfoMap = null;
	private HashMap<LoopedBitPatternsEnum, MIV> myLoopedBitPatternInfoMap = null;
	private HashMap<ModulationTypesEnum, MIV> myModulationTypesInfoMap = null;
	private HashMap<ReceiverBranchesEnum, MIV> myReceiverBranchInfoMap = null;
	/**
	 * Unlike the other maps its values are enum constants, not MIVs: it gives the receiver branch
	 * for each TRX type.
	 */
	private HashMap<TRXTypesEnum, ReceiverBranchesEnum> myReceiverBranchTypeInfoMap = null;
	private HashMap<ChannelsEnum, MIV> myChannelsInfoMap =null;
	/**
	 * A list rather than a map or set, so setChannelType keeps insertion order and the same
	 * channel can appear more than once.
	 */
	private ArrayList<ChannelsEnum> myChannelTypesInfoList = null;

	/**
	 * Creates every collection up front so the set methods can put into them without null checks;
	 * every table starts empty.
	 */
	public LoopTestData()
	{
		myLoopbackPointsInfoMap = new HashMap<LoopbackPointsEnum, MIV>();
		myLoopedBitPatternInfoMap = new HashMap<LoopedBitPatternsEnum, MIV>();
		myModulationTypesInfoMap = new HashMap<ModulationTypesEnum, MIV>();
		myReceiverBranchInfoMap = new HashMap<ReceiverBranchesEnum, MIV>();
		myReceiverBranchTypeInfoMap = new HashMap<TRXTypesEnum, ReceiverBranchesEnum>();
		myChannelsInfoMap = new HashMap<ChannelsEnum, MIV>();
		myChannelTypesInfoList = new ArrayList<ChannelsEnum>();

	}

	/**
	 * Returns the field itself, so a change a caller makes to the map shows up in this object; the
	 * other getters behave the same way.
	 */
	public HashMap<LoopbackPointsEnum, MIV> getMyLoopbackPointsInfoMap() {
		return myLoopbackPointsInfoMap;
	}

	public void setLoopbackPoint(LoopbackPointsEnum loopBackPoint, MIV miv) {
		this.myLoopbackPointsInfoMap.put(loopBackPoint,miv);
	}

	public HashMap<LoopedBitPatternsEnum, MIV> getMyLoopedBitPatternInfoMap() {
		return myLoopedBitPatternInfoMap;
	}
	public void setLoopedBitPattern(LoopedBitPatternsEnum loopedBitPattern, MIV miv) {
		this.myLoopedBitPatternInfoMap.put(loopedBitPattern, miv);
	}

	public HashMap<ModulationTypesEnum, MIV> getMyModulationTypesInfoMap() {
		return myModulationTypesInfoMap;
	}

	public void setModulationType(ModulationTypesEnum modulationType, MIV miv) {
		this.myModulationTypesInfoMap.put(modulationType,miv);
	}

	public HashMap<ReceiverBranchesEnum, MIV> getMyReceiverBranchInfoMap() {
		return myReceiverBranchInfoMap;
	}

	public void setReceiverBranch(ReceiverBranchesEnum receiverBranch, MIV miv) {
		this.myReceiverBranchInfoMap.put(receiverBranch, miv);
	}

	public HashMap<TRXTypesEnum, ReceiverBranchesEnum> getMyReceiverBranchTypeInfoMap() {
		return myReceiverBranchTypeInfoMap;
	}

	public void setReceiverBranchType(TRXTypesEnum trxType, ReceiverBranchesEnum receiverBranchType) {
		this.myReceiverBranchTypeInfoMap.put(trxType, receiverBranchType);
	}

	public HashMap<ChannelsEnum, MIV> getMyChannelsInfoMap() {
		return myChannelsInfoMap;
	}

	public void setChannel(ChannelsEnum channel, MIV miv) {
		this.myChannelsInfoMap.put(channel,miv);
	}

	public ArrayList<ChannelsEnum> getMyChannelTypesInfoList() {
		return myChannelTypesInfoList;
	}

	/**
	 * Appends instead of keying by channel, so it fills a different collection from setChannel
	 * even for the same channel value.
	 */
	public void setChannelType(ChannelsEnum channelType) {
		this.myChannelTypesInfoList.add(channelType);
	}
}
