/*
 * Immutable channel span given by a start timeslot and a timeslot count. compareChannel tests both
 * values for equality, and copy makes a new instance with the same values.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

public class PPPChannel
{
  /**
   * The class has no setters, so these values are fixed once the constructor sets them.
   */
  private int timeslots;
  private int startTimeslot;
  
  public PPPChannel(int startTimeslot, int timeslots)
  {
    this.startTimeslot = startTimeslot;
    this.timeslots = timeslots;
  }
  
  public int getTimeslots() {
    return this.timeslots;
  }
  
  public int getStartTimeslot() {
    return this.startTimeslot;
  }
  
  public Boolean compareChannel(PPPChannel channel) {
    if ((this.startTimeslot == channel.startTimeslot) && (this.timeslots == channel.timeslots)) {
      return true;
    }
    return false;
  }
  
  public PPPChannel copy() {
    PPPChannel channel = new PPPChannel(this.startTimeslot, this.timeslots);
    return channel;
  }
}
