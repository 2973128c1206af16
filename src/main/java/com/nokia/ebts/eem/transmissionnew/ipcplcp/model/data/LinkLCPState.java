/*
 * Holds one link's LCP state keyed by bundle, interface and start timeslot, and exposes each int
 * also as a String. The numeric getters return fields directly, while the Str getters wrap the
 * conversion in EMLogger entry and exit calls. getStateStr maps the code through
 * IPCP_LCPSublevelController.getState instead of String.valueOf. The no-arg constructor leaves all
 * four fields at 0 until setters run.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data;

import com.nokia.ebts.eem.application.siteinformationreport.IPCP_LCPSublevelController;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * POJO class which keeps the state of an LCP link, identified by bundle,
 * interface and start timeslot.
 *
 */

public class LinkLCPState {

    int bundleSB;
    int intrface;
    int startTimeslot;
    int state;

    public LinkLCPState(){
    	
    }
    
    /**
     * The bundle argument fills bundleSB.
     */
    public LinkLCPState(int bundle, int intrface, int startTimeslot, int state) {
        this.bundleSB = bundle;
        this.intrface = intrface;
        this.startTimeslot = startTimeslot;
        this.state = state;
    }


    public int getBundleSB() {
        return bundleSB;
    }
    
    public String getBundleSBStr() {
    	EMLogger.logMethodEntry();
    	String strBundle =  String.valueOf(this.getBundleSB());
    	EMLogger.logMethodExit();
    	return strBundle;
    }

    public void setBundleSB(int bundleSB) {
        this.bundleSB = bundleSB;
    }

    public int getIntrface() {
        return intrface;
    }
    public String getIntrfaceStr() {
    	EMLogger.logMethodEntry();
    	String strIntrfce =  String.valueOf(this.getIntrface());
    	EMLogger.logMethodExit();
        return strIntrfce;
    }

    public void setIntrface(int intrface) {
        EMLogger.logMethodEntry();    
    	EMLogger.logMethodExit();
    	// The only setter that logs, and it logs both entry and exit before assigning the field.
    	this.intrface = intrface;
    }

    public int getStartTimeslot() {
        return startTimeslot;
    }
    public String getStartTimeslotStr() {
    	EMLogger.logMethodEntry();
    	String strStartTS =  String.valueOf(this.getStartTimeslot());
    	EMLogger.logMethodExit();
        return strStartTS;
    }

    public void setStartTimeslot(int startTimeslot) {
        this.startTimeslot = startTimeslot;
    }

    public int getState() {
        return state;
    }
    public String getStateStr() {
    	EMLogger.logMethodEntry();
    	// The resulting text depends entirely on how the controller maps the code.
    	String strState =  IPCP_LCPSublevelController.getState(getState());
    	EMLogger.logMethodExit();
        return strState;
    }

    public void setState(int state) {
        this.state = state;
    }

}
