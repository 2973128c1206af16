package com.nokia.ebts.eem.transmissionnew.iprouting.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * Field class for IP Routing module
 *
 */
public class IPRoutingField extends Field {

    /**
     * Ids used by getField, copyIdentificationProperties and the validator's switch.
     */
    public static final int REMOTE_IP = 1;
    public static final int SUBNET_MASK = 2;
    public static final int NEXT_HOP_IP = 3;

    /**
     * Shared templates; getField hands out copies so setting a row or column never alters these
     * constants.
     */
    public static final IPRoutingField REMOTE_IP_FIELD = new IPRoutingField("Remote IP", REMOTE_IP);
    public static final IPRoutingField SUBNET_MASK_FIELD = new IPRoutingField("Subnet Mask", SUBNET_MASK);
    public static final IPRoutingField NEXT_HOP_IP_FIELD = new IPRoutingField("Next Hop IP", NEXT_HOP_IP);   

    /**
     * Constructor for Field
     * 
     * @param name
     * 			  Field Name
     * @param id
     *            Field ID
     */
    public IPRoutingField(String name, int id)
    {
        super(name, id);
    }

    /**
     * Returns specified IPRouting field by its id.
     * 
     * @param fieldId ID of the field.
     * 
     * @return IPRouting field.
     */
    public static IPRoutingField getField(int fieldId) {
        IPRoutingField ipRoutingField = null;

        // Any id other than the three known ones returns null.
        switch (fieldId) {
            case REMOTE_IP:
                ipRoutingField = REMOTE_IP_FIELD.copy();
                break;
            case SUBNET_MASK:
                ipRoutingField = SUBNET_MASK_FIELD.copy();
                break;
            case NEXT_HOP_IP:
                ipRoutingField = NEXT_HOP_IP_FIELD.copy();
                break;
        }

        return ipRoutingField;
    }

    public IPRoutingField copy() {
        IPRoutingField copyOfIPRoutingField = new IPRoutingField (getName(), getId());
        copyOfIPRoutingField.setBeanId(this.getBeanId());
        copyOfIPRoutingField.setRow(this.getRow());
        copyOfIPRoutingField.setColumn(this.getColumn());
        return copyOfIPRoutingField;
    }


    /**
     * Method to copy identification properties (beanId, row, column) of the specified field to this field.
     * 
     * @param field - Field to copy its identification properties.
     */
    public void copyIdentificationProperties(Field field)
    {
        setBeanId(field.getBeanId());
        setRow(field.getRow());
        // Assumes the columns run Remote IP, Subnet Mask, Next Hop IP side by side. For example, a
        // Next Hop IP source at column 5 gives Remote IP column 3. Fields are matched by name. A
        // source of the same kind, or an unknown one, leaves this field's column as it was.
        switch (this.getId()) {
			case REMOTE_IP:
				if (field.getName().equals(SUBNET_MASK_FIELD.getName())) {
					setColumn(field.getColumn() - 1);
				} else if (field.getName().equals(NEXT_HOP_IP_FIELD.getName())) {
					setColumn(field.getColumn() - 2);
				}
				break;
			case SUBNET_MASK:
				if (field.getName().equals(REMOTE_IP_FIELD.getName())) {
					setColumn(field.getColumn() + 1);
				} else if (field.getName().equals(NEXT_HOP_IP_FIELD.getName())) {
					setColumn(field.getColumn() - 1);
				}
				break;
			case NEXT_HOP_IP:
				if (field.getName().equals(REMOTE_IP_FIELD.getName())) {
					setColumn(field.getColumn() + 2);
				} else if (field.getName().equals(SUBNET_MASK_FIELD.getName())) {
					setColumn(field.getColumn() + 1);
				}
				break;		
			default:
				// do nothing
		}
    }
}
