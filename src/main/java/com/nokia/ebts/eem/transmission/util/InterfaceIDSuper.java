package com.nokia.ebts.eem.transmission.util;

/**
 * This is the super class for the Interface ID type classes.
 */
public abstract class InterfaceIDSuper{

	/**
	 * equals and hashCode depend on this public field, so changing it while the object is a hash
	 * key breaks lookup.
	 */
	public String myInterfaceID;
	
	/**
	 * Returns the interface ID
	 */
	@Override
	public String toString() {
		return getInterfaceID();
	}

	/**
	 * @return the interfaceID
	 */
	public String getInterfaceID() {
		return myInterfaceID;
	}

	/**
	 * @return the interfaceID as an int
	 */
	public int getInt() {
		// Throws NumberFormatException when the ID is null or not a decimal integer.
		return Integer.parseInt(myInterfaceID);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return myInterfaceID == null ? 0 : myInterfaceID.hashCode();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so different subclasses with the same ID are never equal.
		if (getClass() != obj.getClass())
			return false;
		InterfaceIDSuper other = (InterfaceIDSuper) obj;
		if (myInterfaceID == null) {
			if (other.myInterfaceID != null)
				return false;
		} else if (!myInterfaceID.equals(other.myInterfaceID))
			return false;
		return true;
	}
}
