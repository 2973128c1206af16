package com.nokia.em.poseidon.frameworks.i18n.localizer;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Localizer is responsible for localizing the entire object hierarchy.
 * The hierarchy is iterated by the ObjectHierarchyIterator and each object of the hierarchy is localized by the
 * appropriate IObjectLocalizer iff such a localizer has been registered before for this object type.
 * 
 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer
 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.ObjectHierarchyIterator
 * 
 */
public class Localizer implements Cloneable {

    /**
     * This constant is used to construct the approriate "set" method 
     * for the setProperty method.
     */
    private static final String SET_METHOD_PREFIX = "set";
    
    /**
     * Maps between object type and it's localizer.
     */
    private Map<Class,IObjectLocalizer> myObjectLocalizerMap;

    /**
     * Contains all information needed for the localization
     */
    protected ResourceBundle myResourceBundle;

    /**
     * Creates a new Localizer. Constructs a new empty map between object 
     * type and its localizer.
     */
    public Localizer() {
        // The default bundle is the base bundle from I18n; use the bundle constructor or
        // setResourceBundle to work with another one.
        myObjectLocalizerMap = new HashMap<Class,IObjectLocalizer>();
        myResourceBundle = I18n.getI18n().getBaseBundle();
    }

    /**
     * Creates a new Localizer setting the specified bundle.
     * 
     * @param bundle
     *            the bundle
     */
    public Localizer(ResourceBundle bundle) {
        // Unlike setResourceBundle, this constructor stores the bundle as given, including null.
        myObjectLocalizerMap = new HashMap<Class,IObjectLocalizer>();
        myResourceBundle = bundle;
    }

    /**
     * Registers an IObjectLocalizer for a object type. Registered localizers 
     * are used when localizing an object hierarchy.
     * 
     * @param objectClass
     *            the type of the object to localize
     * @param localizer
     *            the object localizer
     */
    public void registerObjectLocalizer(Class objectClass, IObjectLocalizer localizer) {
        // Keys are exact classes. A second registration for the same class replaces the first, and
        // subclasses are reached only through the supertype loop in localizeObject.
        myObjectLocalizerMap.put(objectClass, localizer);
    }

    /**
     * Unregisters an IObjectLocalizer for a object type.
     * 
     * @param objectClass
     *            the type of the object to localize
     */
    public void unregisterObjectLocalizer(Class objectClass) {
        myObjectLocalizerMap.remove(objectClass);
    }

    /**
     * Gets the current bundle.
     * 
     * @return the currently used bundle
     */
    public ResourceBundle getResourceBundle() {
        return myResourceBundle;
    }

    /**
     * If the given bundle is not null it get a bundle specified.
     * 
     * @param bundle
     *            the given bundle
     */
    public void setResourceBundle(ResourceBundle bundle) {
        // A null bundle is ignored, so the previous bundle stays in use.
        if (bundle != null) {
            this.myResourceBundle = bundle;
        }
    }

    /**
     * Sets the specified value to a class field identified by the property name. 
     * This is done using the Java reflection. If no field could be found the setter method
     * of the class is used. If no setter method could be found nothing has been done.
     * 
     * @param propertyName
     *            the field/property name
     * @param propertyValue
     *            the value of the field/property
     */
    public void setProperty(String propertyName, Object propertyValue) {
        Field field;

        // A public field takes precedence over a setter with the same name. Both lookups ignore
        // case, so "text" matches a field "Text".
        if ((field = findClassField(propertyName)) != null) {
            try {
                // Access failures are swallowed, and the property is then simply left unchanged.
                field.set(this, propertyValue);
            } catch (IllegalAccessException ex) {
            }

        } else {
            Method method;

            // The setter is chosen by name only, ignoring case and parameter types. If several
            // overloads match, the choice depends on the order returned by getMethods, which is
            // not specified.
            if ((method = findSetMethod(propertyName)) != null) {
                Object[] methodParams = new Object[1];
                methodParams[0] = propertyValue;

                try {
                    // Any failure raised while invoking the setter is swallowed, so the call has
                    // no effect.
                    method.invoke(this, methodParams);
                } catch (IllegalArgumentException ex) {
                } catch (IllegalAccessException ex) {
                } catch (InvocationTargetException ex) {
                }
            }
        }
    }

    /**
     * Localizes each object in the given object hierarchy identified by the ObjectHierarchyIterator.
     * 
     * @param hierarchyIterator
     *            the hierarchy iterator which helps to iterate over the hierarchy
     */
    public void localizeObjectHierarchy(ObjectHierarchyIterator hierarchyIterator) {
        // Objects are localized one at a time in the order the iterator returns them.
        while (hierarchyIterator.hasNext()) {
            Object obj = hierarchyIterator.nextObject();
            localizeObject(obj);
        }
    }

    /**
     * Finds the type of the specified object, gets the correspond localizer and performs the
     * localization.
     * 
     * @param object
     *            the given object to localize
     */
    public void localizeObject(Object object) {
        // The object must not be null, since getClass would throw NullPointerException.
        Class classType = object.getClass();
        // The localizer registered for the exact runtime class runs first. A key mapped to null is
        // skipped here.
        if (myObjectLocalizerMap.containsKey(classType)) {
            IObjectLocalizer localizer = myObjectLocalizerMap.get(classType);
            if (localizer != null) {
                localizer.localize(object, this);
            }
        }

        // iterate over objectLocalizerMap and assign correct localizers for syncron target classes,
        // e.g. Swing AbstractButton for CheckBox, RadioButton etc.
        Class parentClassType;
        for (Iterator i = myObjectLocalizerMap.keySet().iterator(); i.hasNext();) {
            parentClassType = (Class) i.next();

            // Every other registered supertype, whether a class or an interface, then localizes
            // the same object. The exact class is excluded so its localizer does not run twice.
            // For example, a JCheckBox with both AbstractButton and JComponent registered is
            // handled by both, in HashMap order.
            if (!parentClassType.equals(classType) && parentClassType.isAssignableFrom(classType)) {
                IObjectLocalizer localizer = myObjectLocalizerMap.get(parentClassType);
                localizer.localize(object, this);
            }
        }
    }

    /**
     * Overriding of the clone method to create a copy of the localizer.
     * 
     * @return the copy of the localizer
     */
    public Object clone() {
        Localizer cloneObject = null;

        try {
            // The clone is shallow, so the IObjectLocalizer instances are shared with the
            // original.
            cloneObject = (Localizer) super.clone();

            // The clone gets its own map, so registering or unregistering on the clone leaves the
            // original untouched.
            cloneObject.myObjectLocalizerMap = new HashMap(myObjectLocalizerMap);
        	// The clone always starts with the base bundle, not the original's bundle.
        	// lookupAndSetBundle relies on replacing it afterwards.
        	cloneObject.myResourceBundle = I18n.getI18n().getBaseBundle();
        } catch (CloneNotSupportedException ex) {
        }
        // Localizer implements Cloneable, so super.clone is not expected to throw and the result
        // is not expected to be null.
        return cloneObject;
    }

    /**
     * Finds a field of this class using the field name.
     * 
     * @param fieldName
     *            the name of the filed
     * @return the corresponding field information
     */
    private Field findClassField(String fieldName) {
        Field resultField = null;
        // getFields returns only public fields, inherited ones included, of the runtime subclass.
        // The first case-insensitive match wins.
        Field[] classFields = this.getClass().getFields();
        Field classField;

        for (int i = 0; i < classFields.length; i++) {
            classField = classFields[i];
            if (classField.getName().equalsIgnoreCase(fieldName)) {
                resultField = classField;
                break;
            }
        }

        return resultField;
    }

    /**
     * Finds a "set" method of this class corresponding to the specified name.
     * 
     * @param fieldName
     *            the name of the field
     * @return the corresponding method information
     */
    private Method findSetMethod(String fieldName) {
        Method resultMethod = null;
        // For example, "text" gives "settext", which matches setText because the comparison
        // ignores case.
        String methodName = SET_METHOD_PREFIX + fieldName;
        Method[] classMethods = this.getClass().getMethods();
        Method classMethod;

        for (int i = 0; i < classMethods.length; i++) {
            classMethod = classMethods[i];
            if (classMethod.getName().equalsIgnoreCase(methodName)) {
                resultMethod = classMethod;
                break;
            }
        }

        return resultMethod;
    }
}
