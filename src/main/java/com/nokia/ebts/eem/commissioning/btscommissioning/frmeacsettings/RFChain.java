package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.Iterator;
import java.util.TreeSet;

import org.example.radioTypes.RadioType;

/**
 * This class represents the RF chain of the BTS.
 */
public class RFChain implements java.lang.Comparable<RFChain>{

    /**
     * The position of the RF chain.
     */
    private LinkIdEnum rfChainPosition = null;

    /**
     * The maxFrmPerChain defines the maximum FRM position that can be defined in the RF chain.
     */
    private int maxFrmPerChain = 3;

    /**
    Collection of unique FRMs for each RF chain in the list. 
    */
    private TreeSet<FRM> frms = new TreeSet<FRM>();
	
	/**
	 * Parameterized constructor.
	 * 
	 * @param rfChainPosition - Position of the RF chain
	 * @param maxFrmPerChain - Maximum FRM that can be added for this RF chain
	 */
	public RFChain (LinkIdEnum rfChainPosition,  int maxFrmPerChain)
	{
		// Only this constructor sets the limit. The one-argument form keeps the default of 3.
		this.rfChainPosition=rfChainPosition;
		this.maxFrmPerChain=maxFrmPerChain;
	}
	
	/**
	 * Parameterized constructor.
	 * 
	 * @param rfChainPosition - Position of the RF chain
	 */
	public RFChain (LinkIdEnum rfChainPosition)
	{
		this.rfChainPosition=rfChainPosition;
	}
	
	
	/**
	 * Getter method for the FRMs.
	 * 
	 * @return frms of the current RF chain
	 */
	public TreeSet<FRM> getFrms() {
		return frms;
	}
	
	/**
	 * This method adds the FRM into the current RF chain.
	 * 
	 * @param positionInChain 
	 * 						position in the chain
	 * @param hwType 
	 * 						HW Type of the FRM
	 */
	public void addFRM (PositionInChainEnum positionInChain,RadioType hwType) {
		if (null == positionInChain) {
			// add to log
			EMLogger.logError("FRM position passed null");
		}
		else {
			// The position's text must be numeric or Integer.valueOf throws NumberFormatException.
			// For example, "2" gives 2, which is accepted when the limit is 3.
			int position =Integer.valueOf(positionInChain.toString());
			if(position <= maxFrmPerChain)
            {
                // The static selected EAC line is set to this chain before the FRM is constructed.
                EACLine.setEacLineSelected(rfChainPosition);
				FRM frm = new FRM(rfChainPosition,positionInChain,hwType);
			   // The TreeSet orders and deduplicates with FRM.compareTo. An FRM with the same link
			   // and position as one already held is not added, and the existing one is kept.
			   frms.add(frm);
            }
            else
            {
        	   // add to log
        	   EMLogger.logError("Position in Chain passed is more than"
				                  + maxFrmPerChain);
            }
		}
		
	}
	
	/**
	 * This method returns an FRM based on the FRM position.
	 * 
	 * @param frmPosition
	 * 					PositionInChainEnum of the FRMLine
	 * @return frm
	 * 					FRM
	 */
	public FRM getFRMByPosition(PositionInChainEnum frmPosition) {
		FRM frm = null;
		if (null == frmPosition) {
	    	// add to log
		    EMLogger.logError("FRM position passed null");
		}
		else {
			// Returns null when the set is empty or when no FRM has the given position.
			if (frms.size() <=0) {
				frm=null;
			}
			else
			{
			    Iterator<FRM> itr = frms.iterator();
			    for (; itr.hasNext();) {
				   frm = (FRM)(itr.next());
				   // Enum constants are compared by identity.
				   if (frm.getFRMPosition()==frmPosition) {
					   break;
				   }
				   else
				   {
					   frm = null;
				   }
			    }
			}
		}
		return frm;
	}
	
	/**
	 * This method removes the FRM into the current RF chain.
	 * 
	 * @param positionInChain 
	 * 						position in the chain
	 */
	public void removeFRM (PositionInChainEnum positionInChain) {
		if (null == positionInChain) {
	    	// add to log
		    EMLogger.logError("FRM position passed null");
		}
		else {
			if (frms.size() <= 0) {
       		   // add to log
			       EMLogger.logInfo("List size zero");
			}
			else
			{
			       // For an unknown position getFRMByPosition returns null, and
			       // nothing is removed.
			       FRM frm = getFRMByPosition(positionInChain);
			       if (null != frm) {
			           frms.remove(frm);
			       }
			}
		}
	}
	/**
	 * This method removes all the FRMs in the current RF chain.
	 * 
	 */
	public void disposeFRMs () {
        // Removing through the iterator empties the set, the same as clear().
        Iterator<FRM> itr = frms.iterator();
	    for (; itr.hasNext();) {
	      itr.next();
	      itr.remove();
	    }
	}
	
	/**
	 * Overrides the equals method from the Object class in order to compare
	 * 2 RC objects
	 * 
	 * @param	o
	 * 			object to be tested for equality
	 * @return	true, if two RF chain objects are equal
	 * 			false, if two RF chain objects are not equal
	 */
	public boolean equals(Object o) {
		boolean result = false;
		if ( null == o ) {
			EMLogger.logInfo(
				"Object passed was found null.");
			result = false;
		}
		else {
			// Equality uses only rfChainPosition. The FRMs held and the limit are ignored, which
			// matches compareTo.
			if (o instanceof RFChain){
				result = this.rfChainPosition.equals(((RFChain)o).
					getRfChainPosition());
			}
			else {
				result = false;
			}
		}
		return result;
	}
    public int compareTo(RFChain o)
	{
	    if (o == null)
	    {
	        throw new NullPointerException("RFChain passed is null");
	    }
	    // Link ids are compared as parsed integers, so "10" sorts after "9". Text that is not
	    // numeric throws NumberFormatException.
	    return Integer.valueOf(rfChainPosition.toString()).compareTo(Integer.valueOf(o.getRfChainPosition().toString()));
	}
	
	public FRM[] getFRMList(){
		// The array is sized to the set and filled in ascending FRM order.
		FRM[] frmArray = new FRM[frms.toArray().length];
		frms.toArray(frmArray);
		return frmArray;
	}
	public int getNumberOfFRMs(){
		return frms.size();
	}
	
	/**
	 * @return the rfChainPosition
	 */
	public LinkIdEnum getRfChainPosition() {
		return rfChainPosition;
	}

}
