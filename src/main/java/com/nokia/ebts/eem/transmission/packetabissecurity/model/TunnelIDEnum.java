/*
 * Ties each tunnel ID, 1 to 3, to the labels of its delete and undo buttons, and offers reverse
 * lookups from either label or from the ID. Each lookup scans the constants in declaration order
 * and returns null when nothing matches.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

/**
 * Tunnel IDs with the names of their delete and undo buttons.
 */
public enum TunnelIDEnum {
	
	Mplane( 1 ,"Delete button 1" ,"Undo button 1" ),
	CUTplane( 2 ,"Delete button 2" ,"Undo button 2" ),
	SSEplane( 3 ,"Delete button 3" ,"Undo button 3" );
	TunnelIDEnum(int tunnelID,String deleteButton,String undoButton)
	{
		this.tunnelID = tunnelID;
		this.deleteButton = deleteButton;
		this.undoButton = undoButton;
		
	}
	
	int tunnelID = 0;
	String deleteButton ="";
	String undoButton ="";
	
	public int getTunnelID()
	{
		return this.tunnelID;
	}
	
	public String getDeleteButton()
	{
		return this.deleteButton;
	}
	
    public String getUndoButton()
    {
		return this.undoButton;
	}
   
    /**
     * Compares case-insensitively, e.g. "delete button 2" gives CUTplane; a null argument throws
     * NullPointerException because it is the receiver of equalsIgnoreCase.
     */
    public static TunnelIDEnum getTunnelIDEnumFromDeleteStr(String deleteStr)
    {
    	for (TunnelIDEnum item : TunnelIDEnum.values())
        {
        	if(deleteStr.equalsIgnoreCase(item.getDeleteButton()))
            {
        		return item;
            }
        }
        
        return null;
    	
    }
	
    public static TunnelIDEnum getTunnelIDEnumFromUndoStr(String undoStr)
    {
    	for (TunnelIDEnum item : TunnelIDEnum.values())
        {
        	if(undoStr.equalsIgnoreCase(item.getUndoButton()))
            {
        		return item;
            }
        }
        
        return null;
    	
    }
   
    /**
     * Example: 3 gives SSEplane, while 0 or 4 gives null.
     */
    public static TunnelIDEnum getTunnelIDEnumFromID(int tunnelID)
    {
    	for (TunnelIDEnum item : TunnelIDEnum.values())
        {
        	if(item.getTunnelID() == tunnelID)
            {
        		
        		return item;
            }
        }
        
        return null;
    	
    }
}
