package com.nokia.ebts.eem.scfhandling.raml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * The Class RAMLCMData.
 * It holds the header and managed objects of a RAML message.
 *
 */
public class RAMLCMData extends RAMLObject
{
	/**
	 * myMOs gives lookup by key and myMOsList keeps insertion order. Every add and remove must
	 * update both so they hold the same objects.
	 */
	private HashMap<String, RAMLManagedObject> myMOs;
	private Vector<RAMLManagedObject>  myMOsList;
	private RAMLHeader  myHeader;
	
	/**
	 * Instantiates a new rAML cm data.
	 */
	public RAMLCMData()
    {
		super();    	
    	createHeader();
    	myMOs = new HashMap<String, RAMLManagedObject>();
    	myMOsList = new Vector<RAMLManagedObject>();
		return;
	}
	
	/**
	 * Gets the MOs.
	 * 
	 * @return the MOs
	 */
	public Vector<RAMLManagedObject> getMOs()
	{
		// Shallow copy: callers cannot reorder or resize the internal list, but they share the MO
		// objects.
		return (Vector<RAMLManagedObject>)myMOsList.clone();
	}
	
	/**
	 * Adds the MO.
	 * 
	 * @param obj the obj
	 */
	public void addMO(RAMLManagedObject obj)
	{
		// MOs with an empty distName or MO class are ignored without any error.
		if( obj != null && !obj.getDistName().equals("") && !obj.getMOClass().equals(""))
		{
			String key = obj.getKey();
			// A replacement takes the old entry's list position, so order stays as first added.
			if (myMOs.containsKey(key)){
				for(int i=0;i< myMOsList.size();i++)
				{
					 RAMLManagedObject mo = (RAMLManagedObject)myMOsList.get(i);
					 String moKey = mo.getKey();
					 if(key.equals(moKey)){
						 myMOsList.set(i, obj);
					 }
					 
				}
			}else{
			 myMOsList.add(obj);	
			}
			
			myMOs.put(key,obj);
			obj.setCMData(this);
		}		
	}
	
	/**
	 * Removes the mo.
	 * 
	 * @param distName the dist name
	 * @param operation the operation
	 */
	public void removeMO(String distName,String operation)
	{
		String key = null;
		if(operation != null){
		   // Builds the same key as getMO, "distName|operation", or the bare distName when there
		   // is no operation.
		   key = distName+"|"+operation;
		}else{
		   key = distName;
		}
		// For an unknown key, get returns null and the list is left unchanged.
		myMOsList.remove(myMOs.get(key));		
		myMOs.remove(key);
	}
	
	/**
	 * Removes the given MO, found by its distName and operation.
	 * 
	 * @param mo the MO
	 */
	public void removeMO(RAMLManagedObject mo)
	{
		removeMO(mo.getDistName(), mo.getOperation());
	}

	/**
	 * Removes each of the given MOs.
	 * 
	 * @param mos the MOs
	 */
	public void removeMOs(List<RAMLManagedObject> mos)
	{
		for (RAMLManagedObject mo : mos)
		{
			removeMO(mo);
		}
	}

	/**
	 * Removes the m os.
	 * 
	 * @param rootDistName the root dist name
	 */
    public void removeMOs(String rootDistName)
    {
        // The trailing slash keeps siblings with a shared prefix safe, e.g. removing "A/B" does
        // not remove "A/B1".
        String childDistName = rootDistName.concat("/");
        String key;

        // --
        // -- Remove all children of the MO, and the MO itself when stored under an operation key
        // --
        Set keySet = myMOs.keySet();
        Iterator ite = keySet.iterator();
        
        while (ite.hasNext())
        {
        	key = (String)ite.next();
        	
        	if (key.startsWith(childDistName) || key.startsWith(rootDistName + "|"))
            {
                myMOsList.remove(myMOs.get(key));

                // Removing through the iterator keeps the key set iteration valid. Removing from
                // the map directly would throw ConcurrentModificationException.
                ite.remove();
            }
        }
        
        // --
        // -- Remove the MO
        // --
        key = rootDistName;

        myMOsList.remove(myMOs.get(key));
        myMOs.remove(key);
    }
	
	/**
	 * Gets the mo.
	 * 
	 * @param distName the dist name
	 * @param operation the operation
	 * @return the mo
	 */
	public RAMLManagedObject getMO(String distName,String operation)
	{
		if(operation != null)
			return (RAMLManagedObject)myMOs.get(distName+"|"+operation);
		else
			return (RAMLManagedObject)myMOs.get(distName);
	}
	
	/**
	 * Gets the m os by class.
	 * 
	 * @param className the class name
	 * @return the m os by class
	 */
	public Vector<RAMLManagedObject> getMOsByClass(String className)
	{
		Vector<RAMLManagedObject> mosByClass = new Vector<RAMLManagedObject>();
		// Results follow insertion order.
		Iterator ite = myMOsList.iterator();
		
		while (ite.hasNext())
	    {
	      RAMLManagedObject tempMO = (RAMLManagedObject)ite.next();
	      if ( className.equals(tempMO.getMOClass()) )
	    		  mosByClass.add(tempMO);
	    }
		
		return mosByClass;
	}
	
	public Vector<RAMLManagedObject> getMOsByClassAndOperation(String className,String operationName)
	{
		Vector<RAMLManagedObject> mosByClass = new Vector<RAMLManagedObject>();
		Iterator ite = myMOsList.iterator();
		
		while (ite.hasNext())
	    {
	      RAMLManagedObject tempMO = (RAMLManagedObject)ite.next();
	      if ( className.equals(tempMO.getMOClass()) && (tempMO.getOperation() != null) && (operationName.equals(tempMO.getOperation()))){
	    		  mosByClass.add(tempMO);
	      }
	    }
		
		return mosByClass;
	}
	/**
	 * Gets the header.
	 * 
	 * @return the header
	 */
	public RAMLHeader getHeader()
	{
		return myHeader;
	}
	
	/**
	 * Creates the header.
	 */
	protected void createHeader()
	{
		myHeader = new RAMLHeader();
	}
	
	/*
	 * Destroys the header and all managed objects, then releases the references.
	 */
	protected void destroy()
	{
		RAMLHeader hdr = getHeader();
		// Iterates over a copy of the MO list, then nulls the fields. The object cannot be used
		// after destroy.
		hdr.destroy();

		Vector  MOs = getMOs();
		for (int i = 0; i < MOs.size(); i++)
		{
			( (RAMLManagedObject)MOs.get(i) ).destroy();
		}
				
		myMOs.clear();
		myMOs     = null;
		myMOsList.clear();
		myMOsList =null;
		myHeader = null;
		
		super.destroy();
		
	}
	
}
