/*
 * Mutable x and y position; both start at Integer.MIN_VALUE until setLocation stores them
 * together.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.log.EMLogger;

public class ViewLocation implements Cloneable{

    
    private int xLocation = Integer.MIN_VALUE;
    private int yLocation = Integer.MIN_VALUE;
    
    public int getXLocation(){
        return xLocation;
    }
    
    public void setLocation(int xLocation, int yLocation){
        this.xLocation = xLocation;
        this.yLocation = yLocation;
    }
    
    public int getYLocation(){
        return yLocation;
    }
    
    @Override
    public Object clone(){
        try{
            // Object.clone copies both int fields; since the class implements Cloneable, the catch
            // that logs and returns null is reached only if Object.clone refuses.
            return super.clone();
        }catch(CloneNotSupportedException exception){
            EMLogger.logError("Clone Not supported for ViewLocation",exception);
        }
        return null;
    }
}
