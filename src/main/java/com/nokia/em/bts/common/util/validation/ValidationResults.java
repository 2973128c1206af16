/*
 * Declares a public class with no fields or methods, usable only as a type or an empty instance.
 */
package com.nokia.em.bts.common.util.validation;

public class ValidationResults {
}
