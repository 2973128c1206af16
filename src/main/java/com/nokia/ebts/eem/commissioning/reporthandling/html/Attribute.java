package com.nokia.ebts.eem.commissioning.reporthandling.html;

/**
* Small helper class. Models an XML attribute.
*/
public class Attribute
{
/**
	 * The string defining the attribute. Must be set.
	 */
	private String attribute;

	/** Getter for the attribute.
	 * @return attribute
	 */
  public String getAttribute()
	{  
    return attribute; 
  }

	/** Setter for the attribute.
	* @param v New value for the attribute
	*/
  public void setAttribute( String v )
	{  
    attribute = v; 
  }

	
	/**
	 * The string defining the value of the attribute. May be null for some attribute=value pairs.
	 */
	String value;

	/** Getter for the value.
	 * @return value
	 */
  public String getValue()
	{  
    return value;
  }

	/** Setter for the value.
    * @param v New value for the value
  */
  public void setValue( String v )
	{  
    value = v;
	}

	/** Default constructor. Sets everything to null.
	*/
  public Attribute()
  {
		attribute = null;
		value     = null;
  }

	/**	Simple constructor.
	* 	@param attr The attribute
  */	
	public Attribute( String attr )
	{
		// this() runs first, so value starts null until the two-argument constructor sets it.
		this();
		attribute = attr;
	}
	
	/**	Simple constructor.
    	@param attr The attribute
    	@param value The value
  */	
	public Attribute( String attr, String value )
	{
		this( attr );
		this.value = value;
	}
	
	/**	Returns the string representation of the attribute. The string looks like that:<br>
 		[ <i>attribute</i>=\"<i>value</i>\" ]
	* 	@return The string representation of the attribute
  */	
  public String toString()
  {
		// A missing name renders as an empty string, even when a value is set.
		if (attribute == null)
			return "";
			
		if (value != null)
		{
	  	// Only the name is lowercased and the value is written as given: ("HREF", "a.html") gives
	  	// href="a.html". With a null value only the name is written, e.g. nowrap.
	  	return (attribute.toLowerCase() + "=\"" + value + "\"");
		}
		else
   		return (attribute.toLowerCase());
	}
}
