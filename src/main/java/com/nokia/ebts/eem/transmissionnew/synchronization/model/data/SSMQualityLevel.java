/*
 * Stores three quality levels, one per eif field, and picks one of them for a given backhaul port
 * ID.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.data;

public class SSMQualityLevel {
	
	
	private QualityLevel eif1;
	private QualityLevel eif2;
	private QualityLevel eif3;
	
	
	public QualityLevel getEif1() {
		return eif1;
	}
	
	public void setEif1(QualityLevel eif1) {
		this.eif1 = eif1;
	}
	
	public QualityLevel getEif2() {
		return eif2;
	}
	
	public void setEif2(QualityLevel eif2) {
		this.eif2 = eif2;
	}
	
	public QualityLevel getEif3() {
		return eif3;
	}
	
	public void setEif3(QualityLevel eif3) {
		this.eif3 = eif3;
	}
	
	
	/**
	 * This API returns quality level for given backhaul port ID
	 * @param backhaulPortID
	 * @return QualityLevel
	 */
	public QualityLevel getBackhaulQualityLevel(int backhaulPortID) {
		 switch (backhaulPortID) {
		         
		 // Ports do not map in numeric order: port 1 reads eif3, port 2 reads eif1 and port 3
		 // reads eif2.
		 case 1:
			return getEif3();
		         
		 case 2:
			return getEif1();
		 
		 case 3: 
			return getEif2();
			        
		 // Any other ID, including 0 or a negative number, falls back to eif1, so the result is
		 // null if eif1 was never set.
		 default:
            return getEif1();

		}

	}
	
	

}
