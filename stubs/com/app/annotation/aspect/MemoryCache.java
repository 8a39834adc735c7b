// Stand-in for the AOP annotation com.app.annotation.aspect.MemoryCache, not served by the registry. No aspect
// weaver is part of the build, so it only marks the method.
package com.app.annotation.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose results an aspect would cache in memory.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface MemoryCache {
}
