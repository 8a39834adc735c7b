/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.lanlaza;

public final class ApiBusFactory {
}
