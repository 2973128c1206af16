/*
 * Package-private class with no fields, methods or behaviour of its own.
 */
package com.nokia.ebts.eem.common.controller;

class ControllerCreator$1
{
}
