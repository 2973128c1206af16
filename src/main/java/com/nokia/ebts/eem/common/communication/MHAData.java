/*
 * Collects MHA names into three separate lists, one per MHA kind. Each set method appends rather
 * than replaces, and each get method returns the live list, so a caller's changes to it show up in
 * later reads.
 */
package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/**
 * 
 * MHAData.java holds the lists of MHA names grouped by MHA kind
 *
 **/


public class MHAData
{
	private ArrayList<String> AISG2dot0MHAList = new ArrayList<String>();
	private ArrayList<String> Mot7dot68dot0MHAList = new ArrayList<String>();
	private ArrayList<String> NonAISGMHAList = new ArrayList<String>();
	
	/**
	 * Duplicates are kept: adding "X" twice leaves two entries.
	 */
	public void setAISG2dot0MHAList(String argMHAname)
	{
		this.AISG2dot0MHAList.add(argMHAname);
	}
	public void setMot7dot68MHAList(String argMHAname)
	{
		this.Mot7dot68dot0MHAList.add(argMHAname);
	}
	public void setNonAISGMHAList(String argMHAname)
	{
		this.NonAISGMHAList.add(argMHAname);
	}
	public ArrayList<String> getAISG2dot0MHAList()
	{
		return AISG2dot0MHAList;
	}
	public ArrayList<String> getMot7dot68MHAList()
	{
		return Mot7dot68dot0MHAList;
	}
	public ArrayList<String> getNonAISGMHAList()
	{
		return NonAISGMHAList;
	}
}
