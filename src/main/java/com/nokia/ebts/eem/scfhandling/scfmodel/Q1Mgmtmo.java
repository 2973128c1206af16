package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.OnOffType;

import java.util.ArrayList;

/**
 * This is the class which holds the Q1 Management mo. It extends the Attribute
 * class.
 *
 */

public class Q1Mgmtmo extends Attribute implements Cloneable {

	/* Data members of the class */
	private OnOffType processor;

	/** EOC main setting (On/Off). */
	private OnOffType eOCMain;

	/** Specifies the Q1 remote address. */
	private int q1RemoteAddress;

	/** Specifies the Q1 remote group address. */
	private int q1RemoteGroupAddress;

	/** Specifies the Q1 remote baud rate. */
	private BaudRateType q1RemoteBaudRate;

	/** Specifies the control timeout value. */
	private int controlTimeout;

	/**
	 * List of EocSettingsItem elements
	 */
	private ArrayList eocSettingItemList = null;

	/** Constructor for the class */
	public Q1Mgmtmo() {

		EMLogger.logMethodEntry();
		// The int fields start at the -9999 marker and the item list starts as null. The default
		// version is "EX4.1".
		invalidateData();
		setDefaultVersion("EX4.1");
		EMLogger.logMethodExit();

	}

	/**
	 * Getter method for the control timeout data member
	 *
	 * @return control timeout
	 */
	public int getControlTimeout() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return controlTimeout;
	}

	/**
	 * Setter method for the control timeout data member
	 *
	 * @param controlTimeout
	 */
	public void setControlTimeout(int controlTimeout) {

		EMLogger.logMethodEntry();
		this.controlTimeout = controlTimeout;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter method for the eocSettingItem list data member
	 *
	 * @return eocsetting item list
	 */
	public ArrayList getEocSettingItemList() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return eocSettingItemList;
	}

	/**
	 * Setter method for the eocSettingItem list data member
	 *
	 * @param eocSettingItemList
	 */
	public void setEocSettingItemList(ArrayList eocSettingItemList) {

		EMLogger.logMethodEntry();
		this.eocSettingItemList = eocSettingItemList;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter method for the processor data member
	 *
	 * @return processor
	 */
	public OnOffType getProcessor() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return processor;
	}

	/**
	 * Setter method for the processor data member
	 *
	 * @param processor
	 */
	public void setProcessor(OnOffType processor) {

		EMLogger.logMethodEntry();
		this.processor = processor;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter method for the remote address data member
	 *
	 * @return remoteAddress
	 */
	public int getQ1RemoteAddress() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return q1RemoteAddress;
	}

	/**
	 * Setter method for the remote address data member
	 *
	 * @param remoteAddress
	 */
	public void setQ1RemoteAddress(int remoteAddress) {

		EMLogger.logMethodEntry();
		this.q1RemoteAddress = remoteAddress;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter method for the remote baudRate data member
	 *
	 * @return remoteBaudRate
	 */
	public BaudRateType getQ1RemoteBaudRate() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return q1RemoteBaudRate;
	}

	/**
	 * Getter method for the EOCMain data member
	 *
	 * @return eOCMain
	 */
	public OnOffType getEOCMain() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return eOCMain;
	}

	/**
	 * Setter method for the EOCMain data member
	 *
	 * @param eocMain
	 */
	public void setEOCMain(OnOffType eocMain) {

		EMLogger.logMethodEntry();
		this.eOCMain = eocMain;
		EMLogger.logMethodExit();
	}

	/**
	 * Setter method for the remote baudRate data member
	 *
	 * @param remoteBaudRate
	 */
	public void setQ1RemoteBaudRate(BaudRateType remoteBaudRate) {

		EMLogger.logMethodEntry();
		this.q1RemoteBaudRate = remoteBaudRate;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter method for the remote group address data member
	 *
	 * @return remoteGroupAddress
	 */
	public int getQ1RemoteGroupAddress() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return q1RemoteGroupAddress;
	}

	/**
	 * Setter method for the remote group address data member
	 *
	 * @param remoteGroupAddress
	 */
	public void setQ1RemoteGroupAddress(int remoteGroupAddress) {

		EMLogger.logMethodEntry();
		this.q1RemoteGroupAddress = remoteGroupAddress;
		EMLogger.logMethodExit();
	}

	/** Method to invalidate the data */
	@Override
	public void invalidateData() {

		EMLogger.logMethodEntry();
		super.invalidateData();
		// An int cannot be null, so -9999 marks these values as unset. The enum fields are not
		// touched here.
		q1RemoteAddress = -9999;
		q1RemoteGroupAddress = -9999;
		controlTimeout = -9999;
		// Invalidation leaves the list null, not empty; copyItemList keeps that null in copies.
		eocSettingItemList = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Function to copy the Q1Mgmtmo object.
	 */
	public Q1Mgmtmo copy() {
		EMLogger.logMethodEntry();

		Q1Mgmtmo copyQ1Mgmtmo = null;

		try {
			// super.clone() copies fields shallowly, so the copy would share this object's item
			// list until copyItemList replaces it below. If cloning fails, only an error is
			// logged.
			copyQ1Mgmtmo = (Q1Mgmtmo) super.clone();
		} catch (CloneNotSupportedException e1) {
			EMLogger.logError(
					"Cloning not supported for Q1Mgmtmo class.", e1);
		}
		// The Attribute values are set again explicitly from this object's getters, on top of
		// whatever clone carried over.
		copyQ1Mgmtmo.setMyClassAtrb(super.getMyClassAtrb());
		copyQ1Mgmtmo.setMyOperationAtrb(super.getMyOperationAtrb());
		copyQ1Mgmtmo.setMyTimestampAtrb(super.getMyTimestampAtrb());
		copyQ1Mgmtmo.setMyIdAtrb(super.getMyIdAtrb());
		copyQ1Mgmtmo.setMyVendorAtrb(super.getMyVendorAtrb());
		copyQ1Mgmtmo.setMyVersionAtrb(super.getMyVersionAtrb());
		copyQ1Mgmtmo.setMyDistNameAtrb(super.getMyDistNameAtrb());

		copyQ1Mgmtmo.setControlTimeout(this.controlTimeout);
		copyQ1Mgmtmo.setEOCMain(this.eOCMain);
		copyQ1Mgmtmo.setProcessor(this.processor);
		copyQ1Mgmtmo.setQ1RemoteBaudRate(this.q1RemoteBaudRate);
		copyQ1Mgmtmo.setQ1RemoteAddress(this.q1RemoteAddress);
		copyQ1Mgmtmo.setQ1RemoteGroupAddress(this.q1RemoteGroupAddress);
		// The copy gets its own list with each item copied, so changing items in one object does
		// not affect the other.
		copyQ1Mgmtmo.setEocSettingItemList(this.copyItemList());

		EMLogger.logMethodExit();

		return copyQ1Mgmtmo;
	}

	/** Copies the list of EocSettingsItem items */
	private ArrayList copyItemList() {

		EMLogger.logMethodEntry();
		ArrayList itemList = null;
		// A null list stays null in the copy. Items are copied in order with EocSettingsItem.copy;
		// any element that is not an EocSettingsItem throws ClassCastException.
		if (this.eocSettingItemList != null) {
			itemList = new ArrayList();
			for (int i = 0; i < eocSettingItemList.size(); i++) {
				EocSettingsItem item = (EocSettingsItem) eocSettingItemList
						.get(i);
				itemList.add(item.copy());
			}
		}
		EMLogger.logMethodExit();
		return itemList;
	}

}
