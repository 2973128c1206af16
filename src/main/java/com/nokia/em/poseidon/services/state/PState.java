package com.nokia.em.poseidon.services.state;

/**
 * A state that the platform's holders can be asked to change to. Its level tells which holders
 * take part in the change: plug-ins, other holders or all.
 */
public class PState {

    /** Which state holders a change to the state concerns. */
    public enum Level { ALL, PLUGINS, LISTENERS }

    private final String myName;
    private final Level myLevel;

    /**
     * @param theName name of the state
     * @param theLevel holders the state concerns
     */
    public PState(String theName, Level theLevel) {
        myName = theName;
        myLevel = theLevel;
    }

    /** @return the name of the state */
    public String getName() {
        return myName;
    }

    /** @return the holders the state concerns */
    public Level getLevel() {
        return myLevel;
    }

    @Override
    public boolean equals(Object theOther) {
        return theOther instanceof PState && ((PState) theOther).myName.equals(myName)
                && ((PState) theOther).myLevel == myLevel;
    }

    @Override
    public int hashCode() {
        return myName.hashCode();
    }

    @Override
    public String toString() {
        return myName + "(" + myLevel + ")";
    }
}
