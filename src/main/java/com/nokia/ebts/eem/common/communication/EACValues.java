/*
 * Wraps one int EAC output line state, zero by default, with a copy constructor and unchecked
 * getter and setter.
 */
package com.nokia.ebts.eem.common.communication;

public class EACValues {

    private int myEACOutputLineState;


    public EACValues() {
        super();
        myEACOutputLineState = 0;
    }

    public EACValues(EACValues argEACValues) {
        super();

        myEACOutputLineState = argEACValues.myEACOutputLineState;
    }

    public int getEACOutputLineState() {
        return myEACOutputLineState;
    }

    public void setEACOutputLineState(int argEACOutputLineState) {
        myEACOutputLineState = argEACOutputLineState;
    }

}
