package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * Congestion_Control bean class
 */
public class Congestion_ControlBean {
	/**
	 * Package-private, so classes in this package can change it without the setter.
	 */
	String myCongestionControl = "";
  
	/**
	 * @return returns Congestion control ;
	 */
	public String getCongestionControl() {
		return myCongestionControl;
	}
    
	/**
	 * Sets the Congestion control.
	 * @param myCongestionControl The Congestion control to set.
	 */
	public void setMyCongestionControl(String myCongestionControl){
		// The setter keeps the My prefix while the getter drops it, so JavaBeans introspection
		// sees two separate properties.
		this.myCongestionControl = myCongestionControl;
	}
}
