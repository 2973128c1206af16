package com.nokia.ebts.eem.scfhandling.raml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Managed object whose distName, class and operation live as plain attributes. Lists and
 * parameters are each held twice, in a map by name and in a Vector in insertion order, and every
 * change must update both.
 */
public class RAMLManagedObject extends RAMLObject {
    private HashMap<String, RAMLList<?>> myItemLists;
    private HashMap<String, RAMLParameter> myParameters;
    private Vector<RAMLList<?>> myItemListsCollection;
    private Vector<RAMLParameter> myParametersCollection;
    private RAMLCMData myCMData;

    /**
     * Constructs an empty RAMLManagedObject.
     */
    public RAMLManagedObject() {
    	myItemLists = new HashMap<String, RAMLList<?>>();
    	myParameters = new HashMap<String, RAMLParameter>();
    	myItemListsCollection = new Vector<RAMLList<?>>();
    	myParametersCollection = new Vector<RAMLParameter>();
    }

    /**
     * Constucts a RAMLManagedObject with given parameters and adds it to myCMData.
     * @param distName
     * @param moClass
     * @param cmData
     * @see RAMLManagedObject#setDistName(String distName)
     * @see RAMLManagedObject#setMOClass(String moClass)
     * @see RAMLCMData#addMO(RAMLManagedObject aMO)
     */
    public RAMLManagedObject(String distName, String moClass,
            RAMLCMData cmData) {
    	this();
        // Class and name are set before addMO, so cmData receives an object that is already named.
        // The writers pass a null cmData and add the object themselves.
        setMOClass(moClass);
        setDistName(distName);
        myCMData = cmData;
		if (myCMData != null) {
			myCMData.addMO(this);
		}
    }

    /**
     * Constructs a RAMLManagedObject with given parameters and adds it to myCMData.
     * @param distName
     * @param moClass
     * @param operation
     * @param cmData
     * @see RAMLManagedObject#setDistName(String distName)
     * @see RAMLManagedObject#setMOClass(String moClass)
     * @see RAMLManagedObject#setOperation(String operation)
     * @see RAMLCMData#addMO(RAMLManagedObject aMO)
     */
    public RAMLManagedObject(String distName, String moClass,
            String operation, RAMLCMData cmData) {
    	this();
        setMOClass(moClass);
        setDistName(distName);
        setOperation(operation);
        myCMData = cmData;
        if (myCMData != null) {
        	myCMData.addMO(this);
        }
    }

    /**
     * Argument order differs from the other constructors: moClass comes first here, distName
     * second. A null version is still stored as a "version" attribute with a null value.
     */
    public RAMLManagedObject(String moClass, String distName, String operation, String version,
            RAMLCMData cmData) {
    	this(distName, moClass, operation, cmData);
        setAttribute("version", version);
    }

    /**
     * Only rebinds the reference and does not call addMO, so the object is not registered in
     * cmData.
     */
    void setCMData(RAMLCMData cmData) {
    	myCMData = cmData;
    }
    
    /**
     * Returns the RAMLList with given name from Object's myItemList.
     * @param name
     */
    public RAMLList<?> getList(String name) {
        return myItemLists.get(name);
    }

    /**
     * Returns the RAMLParameter with given name from MO's myParameters.
     * @param name
     * @see RAMLParameter#getName()
     */
    public RAMLParameter getParameter(String name) {
        return (RAMLParameter) myParameters.get(name);
    }

    /**
     * Adds a RAMLList to the Object's ItemLists.
     * @param list
     * @see RAMLList#getName()
     */
    public void addList(RAMLList<?> list) {
        // Lists with an empty name are ignored. A list whose name is null throws
        // NullPointerException here.
        if (list != null && !list.getName().equals("")) {
        	// Replacing a list keeps the old one's position in the Vector. Only new names are
        	// appended at the end.
        	if (myItemLists.containsKey(list.getName())) {
        		RAMLList<?> currentItemInCollection;
        		for (int i = 0; i < myItemListsCollection.size(); i++) {
        			currentItemInCollection = myItemListsCollection.get(i);
        			if (currentItemInCollection.getName().equals(list.getName())) {
        				myItemListsCollection.set(i, list);
        			}
        		}
        	} else {
        		myItemListsCollection.add(list);
        	}
        	myItemLists.put(list.getName(), list);
        }
    }

    /**
     * Removes a RAMLList, which has given name, from Object's ItemLists
     * @param name
     */
    public void removeList(String name) {
        // Removes the Vector entry that equals the list mapped to name. For an unknown name this
        // removes nothing, because addList never stores null.
        myItemListsCollection.remove(myItemLists.get(name));
    	myItemLists.remove(name);
    }

    /**
     * Adds a RAMLParameter to MO's myParameters.
     * @param param
     * @see RAMLParameter#getName()
     */
    public void setParameter(RAMLParameter param) {
        // Unlike addList, an empty name is accepted here.
        if (param != null) {
        	if (myParameters.containsKey(param.getName())) {
        		RAMLParameter currentItemInCollection;
        		for (int i = 0; i < myParametersCollection.size(); i++) {
        			currentItemInCollection = (RAMLParameter) myParametersCollection.get(i);
        			if (currentItemInCollection.getName().equals(param.getName())) {
        				myParametersCollection.set(i, param);
        			}
        		}
        	} else {
        		myParametersCollection.add(param);
        	}
        	myParameters.put(param.getName(), param);
        	param.setManagedObject(this);
        }
    }

    /**
     * Removes a RAMLParameter with given name from MO's myParameters.
     * @param name
     */
    public void removeParameter(String name) {
		myParametersCollection.remove(myParameters.get(name));
        myParameters.remove(name);
    }
    
    /**
     * Returns a Vector of RAMLManagedObjects, which matches the given className,
     * that are chilren of the Object.
     * @param className
     * @return childMOsByClass a Vector which consists of RAMLManagedObjects
     */
    public Vector<RAMLManagedObject> getChildMOsByClass(String className) {
    	Vector<RAMLManagedObject> childMOsByClass = new Vector<RAMLManagedObject>();
		// The trailing slash stops "BTS-1" from matching "BTS-10". "BTS-1/" matches "BTS-1/TRX-2"
		// and "BTS-1/TRX-2/CH-0", so descendants at every depth are returned, not just direct
		// children.
		String childDistName = getDistName().concat("/");
		Vector allMOsByClass = myCMData.getMOsByClass(className);
		Iterator ite = allMOsByClass.iterator();
		RAMLManagedObject tempMO;
		
		while (ite.hasNext()) {
			tempMO = (RAMLManagedObject) ite.next();
			if (tempMO.getDistName().startsWith(childDistName)) {
				childMOsByClass.add(tempMO);
			}
		}
		
		return childMOsByClass;
    }

    /**
     * Add's a new child to the Object.
     * @param obj
     * @see RAMLManagedObject#getDistName()
     * @see RAMLManagedObject#getMOClass()
     * @see RAMLManagedObject#setDistName(String distName)
     * @see RAMLCMData#addMO(RAMLManagedObject aMO)
     */
    public void addChild(RAMLManagedObject obj) {
        if (obj != null && !obj.getDistName().equals("") && !obj.getMOClass().equals("")) {
        	// The child's distName is taken as relative and prefixed with this one, so "TRX-2"
        	// under "BTS-1" becomes "BTS-1/TRX-2". Adding the same object twice prefixes it twice.
        	// The child's own cmData reference is left unchanged.
        	obj.setDistName(getDistName().concat("/").concat(obj.getDistName()));
        	myCMData.addMO(obj);
        }
    }

    /**
     * Returns a Vector of RAMLManagedObjects that are children of object.
     * @return childMOs Vector which consists of RAMLManagedObjects
     * @see RAMLCMData#getMOs()
     */
    public Vector<RAMLManagedObject> getChildMOs() {
    	Vector<RAMLManagedObject> childMOs = new Vector<RAMLManagedObject>();
		String distName = getDistName().concat("/");
		Vector allMOs = myCMData.getMOs();
		Iterator ite = allMOs.iterator();
		RAMLManagedObject tempMO;
		
		while (ite.hasNext()) {
			tempMO = (RAMLManagedObject) ite.next();
			if (tempMO.getDistName().startsWith(distName)) {
				childMOs.add(tempMO);
			}
		}
		
		return childMOs;
    }

    /**
     * Returns managed object that is parent of current object.
     * @return parentMo.
     * 				-null if no parent is found.
     * @see RAMLManagedObject#getDistName()
     * @see RAMLCMData#getMOs()
     */
    public RAMLManagedObject getParentMO() {
    	RAMLManagedObject parentMO = null;
    	Vector allMOs = myCMData.getMOs();
    	RAMLManagedObject tempMO;
    	String tempDistName;
    	String parentDistName = getDistName();
    	// The parent name is everything before the last slash. A name without a slash has no
    	// parent, and if several objects carry the parent name, the last one found wins.
    	int lastIndex = parentDistName.lastIndexOf("/");
    	
    	if (lastIndex == -1)
    		return null;
    	
    	parentDistName = parentDistName.substring(0, lastIndex);
        
    	Iterator ite = allMOs.iterator();
        while (ite.hasNext()) {
        	tempMO = (RAMLManagedObject) ite.next();
        	tempDistName = tempMO.getDistName();
        	if (tempDistName.equals(parentDistName)) {
        		parentMO = tempMO;
        	}
        }
        
        return parentMO;
    }

    /**
     * Removes all the child MOs of Object.
     * @see RAMLManagedObject#getDistName()
     * @see RAMLManagedObject#getAttribute(String name)
     * @see RAMLCMData#removeMO(String distName, String operation)
     * @see RAMLCMData#getMOs()
     */
    public void removeChildMOs() {
        String myDistName = getDistName().concat("/");
        RAMLManagedObject tempMO;
        Vector allMOs = myCMData.getMOs();
        
        Iterator ite = allMOs.iterator();
        while (ite.hasNext()) {
        	tempMO = (RAMLManagedObject) ite.next();
        	if (tempMO.getDistName().startsWith(myDistName)) {
        		// Each descendant is removed by its distName together with its operation
        		// attribute, which may be null.
        		myCMData.removeMO(tempMO.getDistName(), tempMO.getAttribute("operation"));
        	}
        }
    }
    
    
    public Vector<RAMLList<?>> getLists() {
    	// Vector.clone is shallow, so callers may reorder the copy freely but share the list
    	// objects themselves.
    	return (Vector<RAMLList<?>>) myItemListsCollection.clone();
    }
    
    public Vector<RAMLParameter> getParameters() {
    	return (Vector<RAMLParameter>) myParametersCollection.clone();
    }

    /**
     * Owned lists are destroyed, but parameters are only dropped. Afterwards every accessor throws
     * NullPointerException because the collections are null.
     */
    protected void destroy() {
        RAMLList<?> tempList;
        for (int i = 0; i < myItemListsCollection.size(); i++) {
        	tempList = myItemListsCollection.get(i);
        	tempList.destroy();
        }
    	myItemLists.clear();
    	myItemLists = null;
    	myParameters.clear();
    	myParameters = null;
    	myItemListsCollection.clear();
    	myItemListsCollection = null;
    	myParametersCollection.clear();
    	myParametersCollection = null;
    	super.destroy();
    }
    
    public String getDistName() {
        return getAttribute("distName");
    }

    public String getOperation() {
        return getAttribute("operation");
    }

    public String getMOClass() {
        return getAttribute("class");
    }

    /** @return the MO version attribute */
    public String getVersion() {
        return getAttribute("version");
    }

    /**
     * The instance id: the text after the last '-' of the last distName part, so "MRBTS-1/SMOD-2"
     * gives "2".
     */
    public String getId() {
        String distName = getDistName();
        String lastPart = distName.substring(distName.lastIndexOf('/') + 1);
        return lastPart.substring(lastPart.lastIndexOf('-') + 1);
    }
    
    /**
     * The key joins name and operation with "|", so "A/B" with operation "op" gives "A/B|op".
     * Without an operation the key is just the distName.
     */
    public String getKey() {
    	String key = null;
    	if (this.getOperation() != null) {
    		key = this.getDistName() + "|" + this.getOperation();
    	} else {
    		key = this.getDistName();
    	}
    	return key;
    }

    public void setDistName(String distName) {
        // A null argument is ignored, so the previous value stays in place.
        if (distName != null) {
        	setAttribute("distName", distName);
        }
    }

    public void setOperation(String operation) {
        if (operation != null) {
        	setAttribute("operation", operation);
        }
    }

    /** @param version the MO version attribute; null is ignored */
    public void setVersion(String version) {
        if (version != null) {
        	setAttribute("version", version);
        }
    }

    public void setMOClass(String moClass) {
        if (moClass != null) {
        	setAttribute("class", moClass);
        }
    }
}
