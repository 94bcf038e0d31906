/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.fennorex.quanclubs;

public class DataBindingInfo {
}
