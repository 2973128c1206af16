/*
 * Identifies one parameter value by the managed object's dist name, an optional list name and list
 * index, the parameter name and an optional MO index. The Populate classes use it as the lookup
 * key into a validation result map, so equals and hashCode must agree. Strings compare ignoring
 * case, integers compare exactly, and an optional field left null matches only another null. The
 * three-argument constructor builds keys for parameters that sit directly on an MO.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

/*
 1 DistName (mandatory) : Mo, list, paramlist, sublist item
 2 List name (in case of sublist) 
 3 ListIndex (in case of sublist) 
 4 P name
 5 Mo index   
 */
public class ParameterIdentity {

    /**
     * Required for equality: a null dist name makes equals fail.
     */
    String moDistName;
    String listName;
    /**
     * Position inside listName; null when the parameter is not in a list.
     */
    Integer listIndex;
    String paramName;
    /**
     * Index of the MO among several of the same kind; null matches only null.
     */
    Integer moIndex;

    public ParameterIdentity(String moDistName, String listName, Integer listIndex, String paramName, Integer moIndex) {
        this.moDistName = moDistName;
        this.listName = listName;
        this.listIndex = listIndex;
        this.paramName = paramName;
        this.moIndex = moIndex;

    }

    /**
     * Leaves listName and listIndex null, so this key equals only keys that also have no list
     * part.
     */
    public ParameterIdentity(String moDistName, String paramName, Integer moIndex) {
        this.moDistName = moDistName;
        this.paramName = paramName;
        this.moIndex = moIndex;

    }

    public String getMoDistName() {
        return moDistName;
    }

    public void setMoDistName(String moDistName) {
        this.moDistName = moDistName;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public Integer getListIndex() {
        return listIndex;
    }

    public void setListIndex(Integer listIndex) {
        this.listIndex = listIndex;
    }

    public Integer getMOIndex() {
        return moIndex;
    }

    public void setMOIndex(Integer moIndex) {

        this.moIndex = moIndex;
    }

    @Override
    public boolean equals(Object obj) {

        boolean isEqual = true;

        if (obj instanceof ParameterIdentity) {

            ParameterIdentity newObj = (ParameterIdentity) obj;

            // Each check can only clear the flag, so a match needs all five fields to pass.
            if (null == this.moDistName || !this.moDistName.equalsIgnoreCase(newObj.getMoDistName())) {
                isEqual = false;
            }

            // Optional fields are skipped when both sides are null; otherwise both must be set and
            // equal. Example: "EocList" matches "EOCLIST", but null does not match "EocList".
            if (null != this.listName || null != newObj.listName) {
                if (null == this.listName || !this.listName.equalsIgnoreCase(newObj.getListName())) {
                    isEqual = false;
                }
            }

            if (null != this.listIndex || null != newObj.listIndex) {
                // Integers compare by value with equals, not ignoring any case or offset.
                if (null == this.listIndex || !this.listIndex.equals(newObj.getListIndex())) {
                    isEqual = false;
                }
            }

            if (null != this.moIndex || null != newObj.moIndex) {
                if (null == this.moIndex || !this.moIndex.equals(newObj.getMOIndex())) {
                    isEqual = false;
                }
            }

            // Like the dist name, the parameter name is required and compared ignoring case.
            if (null == this.paramName || !this.paramName.equalsIgnoreCase(newObj.getParamName())) {
                isEqual = false;
            }

        }

        return isEqual;
    }

    @Override
    public int hashCode() {

        // Sums the component hashes, with null fields adding zero; int addition wraps on overflow.
        // Names that differ only in case hash the same, which keeps hashing consistent with the
        // case-insensitive equals.
        int hashCode = 0;
        if (null != this.moDistName) {
            hashCode += caseInsensitiveHash(this.moDistName);
        }
        if (null != this.listName) {
            hashCode += caseInsensitiveHash(this.listName);
        }
        if (null != this.listIndex) {
            hashCode += this.listIndex.hashCode();
        }

        if (null != this.paramName) {
            hashCode += caseInsensitiveHash(this.paramName);
        }
        if (null != this.moIndex) {
            hashCode += this.moIndex.hashCode();
        }
        return hashCode;
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Folds each char to upper then lower case before the usual 31-based polynomial.
            // Example: "ab" and "AB" both give 31*97 + 98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

}
