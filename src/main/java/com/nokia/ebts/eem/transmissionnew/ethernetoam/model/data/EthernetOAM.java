/*
 * Gathers Ethernet CFM configuration: a collection of MEG settings, a VLAN map keyed by traffic
 * plane, a VLAN priority map, VLAN p-bits, and the loopback, loss measurement and link trace
 * settings. The query methods filter the MEG collection by MEG level, MAC address or MEG id and
 * return new sets. These lookups return null when no collection has been set, while isMEP then
 * returns false and getAvailabelMEGLevels returns an empty array. Both maps are handed out by
 * reference so that callers can edit them in place. isSessionComplete checks the loopback results
 * for any that are not ready yet.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.Collections;

/**
 * Class representing settings for Ethernet CFM (Connectivity Fault Management) domain.
 *
 */
public class EthernetOAM {
	
	/*************************************
	 *---------- Attributes
	 **************************************/
	
	private Collection<MEGSetting> megSetting;
	
	private Map<TrafficPlaneType, String> vlanMap;
	private Map<String, VLANPriority> vlanPriorityMap;
	
	/*  VLAN PBits */
	private OamMeasVlanPBits vlanPBits = new OamMeasVlanPBits();
	
	/* LoopBack */
	private LoopBack loopBack;
	/* Loss Measurement */
	private LossMeasurement lossMeasurement;
	private LinkTrace linkTrace;
	
	/*****************************************
	 * Constructors 
	 *****************************************/
	
	public EthernetOAM(){
		// Creates empty maps and default loopback, loss and link trace objects, so those getters
		// return non-null values, but megSetting stays null until it is set.
		vlanMap = new HashMap<TrafficPlaneType, String>();
		vlanPriorityMap = new HashMap<String, VLANPriority>();
		loopBack = new LoopBack();
		lossMeasurement = new LossMeasurement();
		linkTrace = new LinkTrace();
	}
	
	/**
	 * Constructor.
	 */
	public EthernetOAM(Collection<MEGSetting> megSetting, OamMeasVlanPBits vlanPBits,
					   LoopBack loopBack, LossMeasurement lossMeasurement, LinkTrace linkTrace ) {
		
		// Stores the arguments exactly as given, so any of them may be null. If loopBack is null,
		// isSessionComplete fails with a NullPointerException.
		vlanMap = new HashMap<TrafficPlaneType, String>();
		vlanPriorityMap = new HashMap<String, VLANPriority>();
		this.megSetting = megSetting;
		this.vlanPBits = vlanPBits;
		this.loopBack = loopBack;
		this.lossMeasurement = lossMeasurement;
		this.linkTrace = linkTrace;
		
	}
	
	/*****************************************
	 * --------- Getters
	 ******************************************/
	
	
	/**
	 * @return the vlanPBits
	 */
	public OamMeasVlanPBits getVlanPBits() {
		return vlanPBits;
	}

	/**
	 * @param vlanPBits the vlanPBits to set
	 */
	public void setVlanPBits(OamMeasVlanPBits vlanPBits) {
		this.vlanPBits = vlanPBits;
	}

	/**
	 * @return the megSetting
	 */
	public Collection<MEGSetting> getMegSetting() { return megSetting; }
	
	/**
	 * @param megSetting the megSetting to set
	 */
	public void setMegSetting(Collection<MEGSetting> megSetting) {
		this.megSetting = megSetting;
	}
	
	/**
	 * @return the loopBack
	 */
	public LoopBack getLoopBack() {
		return loopBack;
	}
	
	/**
	 * @param loopBack the loopBack to set
	 */
	public void setLoopBack(LoopBack loopBack) {
		this.loopBack = loopBack;
	}
	
	/**
	 * @return the lossMeasurement
	 */
	public LossMeasurement getLossMeasurement() {
		return lossMeasurement;
	}
	
	/**
	 * @param lossMeasurement the lossMeasurement to set
	 */
	public void setLossMeasurement(LossMeasurement lossMeasurement) {
		this.lossMeasurement = lossMeasurement;
	}
	
	/**
	 * @return the linkTrace
	 */
	public LinkTrace getLinkTrace() {
		return linkTrace;
	}
	
	/**
	 * @param linkTrace the linkTrace to set
	 */
	public void setLinkTrace(LinkTrace linkTrace) {
		this.linkTrace = linkTrace;
	}
	
	/**
	 * @return collection of MEG settings for specified MEG level
	 */
	public Collection<MEGSetting> getMEGSettings(MEGLevel megLevel) {
		
		if(megLevel == null || megSetting == null) {
			return null;
		}
		
		// A HashSet merges MEGs that are equal and does not keep the collection's order. Levels
		// are compared by reference with ==.
		Set<MEGSetting> megs = new HashSet<MEGSetting>();
		for(MEGSetting meg : megSetting) {
			if(meg.getMegLevel() == megLevel) {
				megs.add(meg);
			}
		}
		
		return megs;
	}
	
	
	public Collection<MEPSetting> getMEPSettings(MEGLevel megLevel) {
        if(megLevel == null || megSetting == null) {
			return null;
		}
		// Merges the MEP settings of every MEG at the level. A MEP that appears under two such
		// MEGs is returned once if the two entries are equal.
		Set<MEPSetting> meps = new HashSet<MEPSetting>();
		for(MEGSetting meg : megSetting) {
            if(meg.getMegLevel() == megLevel) {
                   Collection<MEPSetting>  mepSettings =  meg.getMepSetting();
                   if (mepSettings == null) {
                	   continue;
                   }
                   for (MEPSetting mep : mepSettings) {
                	   meps.add(mep);
				}
            }
		}
		return meps;
	}
	

	/**
	 * The level is not checked for null, so a null level matches only MEGs whose level is null.
	 * Two MEPs with the same MAC string at the level produce one entry.
	 */
	public Collection<String> getMEPMacAddresses(MEGLevel level) {
		if(megSetting == null) {
			return null;
		}
		
		Set<String> meps = new HashSet<String>();
		for(MEGSetting meg : megSetting) {
			Collection<MEPSetting> mepSettings =  meg.getMepSetting();
			if(mepSettings == null) {
				continue;
			}
			for (MEPSetting mep : mepSettings) {
				if(meg.getMegLevel() == level) {
					meps.add(mep.getMacAddress());
				}
			}
		}
		return meps;
	}
	
	/**
	 * MAC addresses are compared without regard to case, so "AA:BB" matches "aa:bb". The level is
	 * not checked for null.
	 */
	public Collection<MEPSetting> getMEPSettings(MEGLevel level, String macAddress) {
		if(macAddress == null || megSetting == null) {
			return null;
		}
		
		Set<MEPSetting> meps = new HashSet<MEPSetting>();
		for(MEGSetting meg : megSetting) {
			Collection<MEPSetting> mepSettings =  meg.getMepSetting();
			if(mepSettings == null) {
				continue;
			}
			for (MEPSetting mep : mepSettings) {
				if(meg.getMegLevel() == level && mep.getMacAddress().equalsIgnoreCase(macAddress)) {
					meps.add(mep);
				}
			}
		}
		return meps;
	}
	
	/**
	 * Compares megId exactly and with case against each MEG id's encoded string, and returns the
	 * first MEG that matches.
	 */
	public MEGSetting getMEGSetting(String megId) {
		if(megId == null || megSetting == null) {
			return null;
		}
		
		MEGSetting ms = null;
		
		for(MEGSetting meg : megSetting) {
			if(meg.getMegId().getEncodedString().equals(megId)) {
				ms = meg;
				break;
			}
		}
		return ms;
	}

	/**
	 * Returns the live map, so puts made by callers change this object's VLAN settings directly.
	 */
	public Map<TrafficPlaneType, String> getVlanHashMapReference() {
		return vlanMap;
	}
	
	/**
	 * Replaces the map reference without copying it. Passing null makes getVlanHashMapReference
	 * return null.
	 */
	public void  setVlanMap(Map<TrafficPlaneType,String> vlanMap){
		this.vlanMap = vlanMap ;
	}

	public Map<String, VLANPriority> getVlanPriorityMapReference() {
		return vlanPriorityMap;
	}
	
	
	/**
	 * A null level or MAC throws IllegalArgumentException instead of returning false. The break
	 * leaves only the inner loop, so later MEGs are still scanned, but the result does not change.
	 */
	public boolean isMEP(MEGLevel megLevel, String macAddress) {
		if(macAddress == null || megLevel == null) {
			throw new IllegalArgumentException();
		}
		if(megSetting == null) {
			return false;
		}
		boolean isMep = false;
		for(MEGSetting meg : megSetting) {
			if(meg.getMegLevel() == megLevel) {
				
				Collection<MEPSetting> mepSettings =  meg.getMepSetting();
				if (mepSettings == null) {
					continue;
				}
				for (MEPSetting mep : mepSettings) {
					if (mep.getMacAddress().equalsIgnoreCase(macAddress)) {
						isMep = true;
						break;
					}
				}
			}
		}
		return isMep;
	}
	
	
	 
	
	/**
	 * A set removes repeated levels, which are then sorted in their natural order. For example,
	 * three MEGs at two distinct levels give a two-element array in ascending order.
	 */
	public MEGLevel[] getAvailabelMEGLevels() {
		Set<MEGLevel> levels = new HashSet<MEGLevel>();
		if(megSetting != null) {
			for(MEGSetting meg : megSetting) {
				levels.add(meg.getMegLevel());
			}
		}
		
		List<MEGLevel> list = new ArrayList<>();
		list.addAll(levels);
		Collections.sort(list);
		return list.toArray(new MEGLevel[list.size()]);
		
	}
	/**
	 * Returns true when the results are null or empty, and false as soon as any result is flagged
	 * RESULT_NOT_READY.
	 */
	public boolean isSessionComplete() {
		boolean status = true;
		Collection<LoopBackResult> results = loopBack.getLoopBackResult();
		if(results == null) {
			return status;
		}
		
		for(LoopBackResult result :results) {
			if(result.getFlagByte() == FlagByte.RESULT_NOT_READY) {
				status = false;
				break;
			}
		}
		return status;
	}
}
