/*
 * Holds four mutable int settings as ON/OFF pairs, one pair for backhaul and one for packet loss.
 * The constructor sets all four, and each field has its own getter and setter.
 */
package com.nokia.ebts.eem.confdata.model;

public class CongestionReactionConfigData {

	/**
	 * These fields are package-private, so same-package code can bypass the accessors.
	 */
	int my_TON_BackHaul;
	int my_TOFF_BackHaul;
	int my_TON_PacketLoss;
	int my_TOFF_PacketLoss;
	
	/**
	 * Arguments are stored in order: the backhaul pair first, then the packet-loss pair. Nothing
	 * checks an ON value against its OFF value.
	 */
	public CongestionReactionConfigData(int ton_BackHaul, int toff_BackHaul, int ton_PackLoss, int toff_PackLoss){
		this.my_TON_BackHaul = ton_BackHaul; 
		this.my_TOFF_BackHaul = toff_BackHaul;
		this.my_TON_PacketLoss = ton_PackLoss; 
		this.my_TOFF_PacketLoss = toff_PackLoss;
	}

	public int getMy_TON_BackHaul() {
		return my_TON_BackHaul;
	}

	public void setMy_TON_BackHaul(int my_TON_BackHaul) {
		this.my_TON_BackHaul = my_TON_BackHaul;
	}

	public int getMy_TOFF_BackHaul() {
		return my_TOFF_BackHaul;
	}

	public void setMy_TOFF_BackHaul(int my_TOFF_BackHaul) {
		this.my_TOFF_BackHaul = my_TOFF_BackHaul;
	}

	public int getMy_TON_PacketLoss() {
		return my_TON_PacketLoss;
	}

	public void setMy_TON_PacketLoss(int my_TON_PacketLoss) {
		this.my_TON_PacketLoss = my_TON_PacketLoss;
	}

	public int getMy_TOFF_PacketLoss() {
		return my_TOFF_PacketLoss;
	}

	public void setMy_TOFF_PacketLoss(int my_TOFF_PacketLoss) {
		this.my_TOFF_PacketLoss = my_TOFF_PacketLoss;
	}
}
